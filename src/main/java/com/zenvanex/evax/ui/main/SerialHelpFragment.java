/*
 * Static help screen for the device serial number, opened from the serial field icons on the
 * profile and sign-up screens. onCreateView inflates the layout. When the shared toolbar already
 * shows a navigation icon, it sets the toolbar's title and a white back icon. It also makes the
 * back text pop the navigation stack. The binding is cleared in onDestroyView.
 */
package com.zenvanex.evax.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvanex.evax.R;
import com.zenvanex.evax.databinding.FragmentSerialHelpBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class SerialHelpFragment extends Fragment {

    /**
     * Live only between onCreateView and onDestroyView.
     */
    private FragmentSerialHelpBinding binding;

    public SerialHelpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSerialHelpBinding.inflate(inflater, container, false);
        MaterialToolbar materialToolbar = requireActivity().findViewById(R.id.toolbar);

        // With no navigation icon present, the toolbar keeps its current title and icon.
        if (materialToolbar.getNavigationIcon() != null) {
            materialToolbar.setTitle(R.string.device_serial_number);
            materialToolbar.setNavigationIcon(R.drawable.ic_back);
            materialToolbar.getNavigationIcon().setTint(ContextCompat.getColor(requireContext(), R.color.white));
        }

        // popBackStack returns to whichever screen navigated here.
        binding.tvBack.setOnClickListener(v -> {
            // Return to the previous screen
            NavHostFragment.findNavController(this).popBackStack();
        });

        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

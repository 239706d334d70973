/*
 * Shows the stored patient's full name on a progress screen. onCreate reads first and last name
 * from Keystore once and joins them with a space into mPatientFullName. onViewCreated runs each
 * time a view is made; it puts that cached name in the patient name text and swaps the toolbar's
 * navigation icon for a white back arrow.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvanex.evax.R;
import com.zenvanex.evax.databinding.FragmentProgressUpdateBinding;
import com.zenvanex.evax.security.Keystore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProgressUpdateFragment extends Fragment {

    private FragmentProgressUpdateBinding binding;
    /**
     * Set once in onCreate, for example "Ada" and "Lee" give "Ada Lee". Stays null when no details
     * are stored or a name key is missing.
     */
    private String mPatientFullName;

    public ProgressUpdateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject userDetails = Keystore.getUserDetails(getContext());
        // Both names are read before the join, so a missing key leaves the field unset rather than
        // half-built.
        if (userDetails.length() > 0) {
            try {
                String firstname = userDetails.getString("firstName");
                String lastname = userDetails.getString("lastName");
                mPatientFullName = firstname + " " + lastname;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProgressUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaterialToolbar materialToolbar = requireActivity().findViewById(R.id.toolbar);
        // Only the icon is changed here; the toolbar title is left as it is.
        if (materialToolbar.getNavigationIcon() != null) {
            materialToolbar.setNavigationIcon(R.drawable.ic_back);
            materialToolbar.getNavigationIcon().setTint(ContextCompat.getColor(requireContext(), R.color.white));
        }


        // Uses the value cached in onCreate, so a view recreated from the back stack shows the
        // same name without reading Keystore again.
        binding.textviewPatientName.setText(mPatientFullName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

/*
 * Shows which wearable, if any, is paired, and lets the user forget it. The paired address is read
 * from the PAIRED_DEVICE_PREFS preferences file. When it is present and non-empty, the no-device
 * note is hidden and the address appears in a read-only field beside a disconnect button.
 * Disconnecting removes the stored address and asks the service held in
 * PatientMainActivity.sBluetoothLeService to disconnect. It then returns to the previous screen.
 */
package com.zenvanex.evax.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvanex.evax.R;
import com.zenvanex.evax.databinding.FragmentSettingsBinding;
import com.zenvanex.evax.utils.Utils;

/**
 * A simple {@link Fragment} subclass.
 */
public class SettingsFragment extends Fragment {

    /**
     * Set in onCreateView and used by the click handlers below.
     */
    private FragmentSettingsBinding binding;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        MaterialToolbar materialToolbar = requireActivity().findViewById(R.id.toolbar);
        if (materialToolbar.getNavigationIcon() != null) {
            materialToolbar.setTitle(R.string.action_settings);
            materialToolbar.setNavigationIcon(R.drawable.ic_back);
            materialToolbar.getNavigationIcon().setTint(ContextCompat.getColor(requireContext(), R.color.white));
        }

        // Locked before any text is set, so the address can be read but not edited.
        binding.textInputDeviceId.setFocusable(false);
        binding.textInputDeviceId.setClickable(false);
        binding.textInputDeviceId.setLongClickable(false);

        SharedPreferences prefs = requireActivity().getSharedPreferences(Utils.PAIRED_DEVICE_PREFS, Context.MODE_PRIVATE);
        // The null default means no pairing was saved.
        String pairedDeviceAddress = prefs.getString(Utils.PAIRED_DEVICE_ADDRESS, null);
        // An empty string is treated like a missing key, so the no-device layout stays in place
        // for both.
        if (pairedDeviceAddress != null && !pairedDeviceAddress.isEmpty()) {
            binding.textNoDevice.setVisibility(View.GONE);
            binding.btnBleDisconnect.setVisibility(View.VISIBLE);
            binding.textInputLayoutConnectedDevice.setVisibility(View.VISIBLE);
            binding.textInputDeviceId.setText(pairedDeviceAddress);
        }

        // Button handler to disconnect & forget BLE wearable
        binding.btnBleDisconnect.setOnClickListener(v -> {
            SharedPreferences.Editor editor = requireActivity().getSharedPreferences(Utils.PAIRED_DEVICE_PREFS, Context.MODE_PRIVATE).edit();
            editor.remove(Utils.PAIRED_DEVICE_ADDRESS);
            // commit() writes synchronously, so the address is already removed before the service
            // disconnects and the screen pops.
            editor.commit();

            // The service is reached through a static field rather than a binding; it is
            // null-checked because the field may be unset, and then only the stored address is
            // dropped.
            if (PatientMainActivity.sBluetoothLeService != null) {
                PatientMainActivity.sBluetoothLeService.disconnect();
            }

            // Leaving the screen means the connected-device layout is not left showing; reopening
            // runs onCreateView again and finds no address.
            NavHostFragment.findNavController(this).popBackStack();
        });

        // On back button click, return to the previous screen
        binding.tvBack.setOnClickListener(v -> {
            // Haptic feedback onClick
            binding.tvBack.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            NavHostFragment.findNavController(this).popBackStack();
        });

        return binding.getRoot();
    }

}

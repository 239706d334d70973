/*
 * Shows the signed-in user's profile as read-only fields and offers sign-out. onCreateView does
 * all the work. It retitles the host activity's toolbar, fills first name, last name and email
 * from the details Keystore returns, and wires three click handlers. The serial field's end icon
 * opens the serial help screen, and the back text pops the navigation stack. The sign-out button
 * runs signOut, which removes the stored token, stops BluetoothLeService and restarts at
 * PublicMainActivity. It then closes the signed-in activities through finishAffinity.
 */
package com.zenvanex.evax.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvanex.evax.R;
import com.zenvanex.evax.databinding.FragmentProfileBinding;
import com.zenvanex.evax.security.Keystore;
import com.zenvanex.evax.service.BluetoothLeService;
import com.zenvanex.evax.ui.signin.PublicMainActivity;
import com.zenvanex.evax.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProfileFragment extends Fragment {

    private ActionBar actionBar;
    /**
     * Set in onCreateView and set to null in onDestroyView, so the fragment does not hold the old
     * view tree after its view is destroyed.
     */
    private FragmentProfileBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // The toolbar belongs to the host activity's layout, not this fragment's, so it is looked
        // up through requireActivity().
        MaterialToolbar materialToolbar = requireActivity().findViewById(R.id.toolbar);

        // The title and white back icon are applied only when the toolbar already shows a
        // navigation icon; with none, the toolbar is left as it is.
        if (materialToolbar.getNavigationIcon() != null) {
            materialToolbar.setTitle(R.string.profile);
            materialToolbar.setNavigationIcon(R.drawable.ic_back);
            materialToolbar.getNavigationIcon().setTint(ContextCompat.getColor(requireContext(), R.color.white));
        }

        JSONObject userDetails = Keystore.getUserDetails(getContext());
        // An empty object means no stored details, and the three fields keep their layout
        // contents.
        if (userDetails.length() > 0) {
            try {
                // All three values are read before any view is touched, so if one key is missing
                // getString throws and no field is changed or locked.
                String firstname = userDetails.getString("firstName");
                String lastname = userDetails.getString("lastName");
                String email = userDetails.getString("email");
                // The fields are made non-focusable, non-clickable and non-long-clickable so the
                // profile can only be read; the text is set after locking.
                binding.textInputFirstname.setFocusable(false);
                binding.textInputFirstname.setClickable(false);
                binding.textInputFirstname.setLongClickable(false);
                binding.textInputLastname.setFocusable(false);
                binding.textInputLastname.setClickable(false);
                binding.textInputLastname.setLongClickable(false);
                binding.textInputEmail.setFocusable(false);
                binding.textInputEmail.setClickable(false);
                binding.textInputEmail.setLongClickable(false);
                binding.textInputFirstname.setText(firstname);
                binding.textInputLastname.setText(lastname);
                binding.textInputEmail.setText(email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The serial field's end icon navigates by destination id to the serial help screen.
        binding.textInputLayoutDeviceSerial.setEndIconOnClickListener(x -> NavHostFragment.findNavController(this).navigate(R.id.SerialHelpFragment));

        binding.btnSignout.setOnClickListener(v -> {
            signOut();
        });

        // When the back button is clicked, return to the previous screen
        binding.tvBack.setOnClickListener(v -> {
            // Haptic Feedback onClick
            binding.tvBack.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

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

    /**
     * Clears the stored token, stops the Bluetooth service and returns the user to the public main activity.
     **/
    private void signOut() {
        // commit() writes synchronously, so the token is removed before the service is stopped and
        // the next activity starts.
        SharedPreferences.Editor editor = requireActivity().getSharedPreferences(Utils.SECRET_SHARED_USER_DETAILS, Context.MODE_PRIVATE).edit();
        editor.remove(Utils.SECRET_SHARED_PREFS_TOKEN);
        editor.commit();

        Intent bluetoothService = new Intent(requireActivity(), BluetoothLeService.class);
        // Stops BluetoothLeService through an explicit component intent; stopping a service that
        // is not running has no effect.
        requireActivity().stopService(bluetoothService);
        startActivity(new Intent(requireActivity(), PublicMainActivity.class));
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // Back from PublicMainActivity does not return to signed-in screens.
        requireActivity().finishAffinity();
    }

}

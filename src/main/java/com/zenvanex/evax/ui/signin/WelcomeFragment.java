/*
 * Shows the landing screen of the sign-in flow. onCreateView inflates the layout, hides the host's
 * action bar, and gives each of three controls a click handler that plays a key-press haptic and
 * follows a navigation action to the sign-in, sign-up or about destination. The binding field
 * holds the views from onCreateView until onDestroyView.
 */
package com.zenvanex.evax.ui.signin;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvanex.evax.R;
import com.zenvanex.evax.databinding.FragmentWelcomeBinding;

public class WelcomeFragment extends Fragment {

    private FragmentWelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);

        // The cast throws if the host is not an AppCompatActivity, and getSupportActionBar can
        // return null; either exception is caught and printed so the screen still renders.
        try {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.hide();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Action ids resolve against the controller's current destination, so each handler
        // navigates only while this fragment is that destination.
        binding.btnSignIn.setOnClickListener(view -> {
            binding.btnSignIn.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            NavHostFragment.findNavController(WelcomeFragment.this).navigate(R.id.action_WelcomeFragment_to_PatientSignInFragment);
        });

        binding.btnSignup.setOnClickListener(view -> {
            binding.btnSignup.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            NavHostFragment.findNavController(WelcomeFragment.this).navigate(R.id.action_WelcomeFragment_to_PatientSignUpFragment);
        });

        binding.tvLearnMore.setOnClickListener((view -> {
            binding.tvLearnMore.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            NavHostFragment.findNavController(WelcomeFragment.this).navigate(R.id.action_WelcomeFragment_to_AboutFragment);
        }));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment itself may
        // stay on the back stack.
        binding = null;
    }
}

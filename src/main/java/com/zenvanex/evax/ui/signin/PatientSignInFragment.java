/*
 * Signs a patient in against the remote server and moves to the main app on success. The sign-in
 * click trims the email and password and flags each empty one on its own field. Only when both are
 * present does it swap the button for a progress bar and run PatientSignInTask with an email and
 * password JSON body. For a response carrying a token, the id, names, email and token are stored
 * through Keystore, then PatientMainActivity starts and the earlier activities are finished. An
 * error key, a failure, or a storage or parse exception restores the button, and error keys and
 * failures also show their message.
 */
package com.zenvanex.evax.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvanex.evax.R;
import com.zenvanex.evax.data.remote.PatientAccountAPICallback;
import com.zenvanex.evax.data.remote.PatientSignInTask;
import com.zenvanex.evax.databinding.FragmentPatientSigninBinding;
import com.zenvanex.evax.security.Keystore;
import com.zenvanex.evax.ui.main.PatientMainActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class PatientSignInFragment extends Fragment {

    /**
     * Set to null in onDestroyView; the request callbacks check it because a reply can arrive
     * after the view is gone.
     */
    private FragmentPatientSigninBinding binding; // Accessor to UI elements

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPatientSigninBinding.inflate(inflater, container, false);

        // Forgot Password Navigation Handler
        binding.tvForgotPassword.setOnClickListener(x -> NavHostFragment.findNavController(this).navigate(R.id.action_PatientSignInFragment_to_ForgotPasswordFragment));

        binding.btnSignIn.setOnClickListener(v -> {
            // Haptic Feedback
            binding.btnSignIn.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            // The general error is cleared here and the field errors below, so each click shows
            // only current problems.
            binding.textLayoutError.setError(null);
            String email = String.valueOf(binding.textInputEmail.getText()).trim();
            // The password is trimmed too, so leading and trailing spaces typed into it are not
            // sent.
            String password = String.valueOf(binding.textInputPassword.getText()).trim();

            TextInputLayout email_alert = binding.textInputLayoutEmail;
            TextInputLayout password_alert = binding.textInputLayoutPassword;

            email_alert.setError(null);
            password_alert.setError(null);

            // Display alerts to validate user input
            if (email.isEmpty()) {
                email_alert.setError("Email required");
            }
            // The two checks are independent, so an empty email and an empty password are flagged
            // together on one click.
            if (password.isEmpty()) {
                password_alert.setError("Password required");
            }

            // Submit form to remote server
            if (!email.isEmpty() && !password.isEmpty()) {
                // The button is hidden while the request runs so it cannot be pressed again; each
                // callback restores it when the view still exists.
                binding.btnSignIn.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                // Body sent to the server: an object with "email" and "password" string keys.
                JSONObject userAuth = new JSONObject();
                try {
                    userAuth.put("email", email);
                    userAuth.put("password", password);

                    {
                        /* Make API request to authenticate user */
                        PatientSignInTask patientSignInTask = new PatientSignInTask(new PatientAccountAPICallback() {
                            @Override
                            public void onSuccess(@Nullable JSONObject response) {
                                // The screen may be gone before the reply comes; then it is dropped.
                                if (binding == null) {
                                    return;
                                }
                                try {
                                    // If signed in, send user to dashboard
                                    if (response.has("token")) {
                                        // getInt throws JSONException if id is missing or not a
                                        // number; the catch below then logs it, and the UI is
                                        // restored without signing in.
                                        Integer id = response.getInt("id");
                                        String firstname = response.get("firstName").toString();
                                        String lastname = response.get("lastName").toString();
                                        String email = response.get("email").toString();
                                        String token = response.get("token").toString();
                                        // Details are stored before PatientMainActivity is
                                        // launched; if storing throws, the launch is skipped and
                                        // the catch below runs.
                                        Keystore.storeUserDetails(id, firstname, lastname, email, token, getContext());
                                        startActivity(new Intent(getActivity(), PatientMainActivity.class));
                                        // finishAffinity closes the sign-in activities so Back
                                        // from the main screen does not return to them.
                                        getActivity().finishAffinity();
                                    }
                                    // Else, display errors
                                    if (response.has("error")) {
                                        // Runs when the response has an error key; if a response
                                        // held both token and error, both branches would run.
                                        binding.btnSignIn.setVisibility(View.VISIBLE);
                                        binding.progressBar.setVisibility(View.GONE);
                                        binding.textLayoutError.setError((CharSequence) response.get("error"));
                                    }
                                } catch (GeneralSecurityException | IOException | JSONException e) {
                                    // Parse and storage failures are only logged; the lines below
                                    // still restore the button.
                                    e.printStackTrace();
                                }
                                // Reached on every path that does not throw, including after the
                                // token branch has already started the next activity.
                                binding.btnSignIn.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                            }
                            @Override
                            public void onFailure(String message){
                                // The screen may be gone before the reply comes; then it is dropped.
                                if (binding == null) {
                                    return;
                                }
                                // The failure text is shown in the general error line under the
                                // form, with the button back in place.
                                binding.btnSignIn.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                binding.textLayoutError.setError(message);
                            }
                        });
                        // The outcome arrives only through the callback above, not as a return
                        // value here.
                        patientSignInTask.execute(userAuth);
                    }
                } catch (JSONException e) {
                    // The busy state is undone before rethrowing, so the button is not left
                    // hidden.
                    binding.btnSignIn.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    throw new RuntimeException(e);
                }
            }
        });

        binding.tvBack.setOnClickListener(v -> {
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

}

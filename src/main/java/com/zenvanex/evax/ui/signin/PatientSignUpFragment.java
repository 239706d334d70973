/*
 * Registers a new patient account. On success it stores the returned id and token with the entered
 * details and opens IntroActivity. A text watcher flags short passwords as the user types. The
 * sign-up click checks every field again, then sends names, email, password and device serial
 * through PatientSignUpTask. The reply arrives through PatientAccountAPICallback: a token
 * completes sign-up, an error key is shown on the email field, and a failure shows its message in
 * the general error line. The serial field's help icon opens SerialHelpFragment, and the back text
 * pops the navigation stack.
 */
package com.zenvanex.evax.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zenvanex.evax.data.remote.PatientSignUpTask;
import com.zenvanex.evax.databinding.FragmentPatientSignupBinding;
import com.zenvanex.evax.security.Keystore;
import com.zenvanex.evax.ui.main.IntroActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class PatientSignUpFragment extends Fragment {

    /**
     * Live between onCreateView and onDestroyView; the text watcher, click handlers and request
     * callbacks all reach the views through it.
     */
    private FragmentPatientSignupBinding binding;

    /**
     * The error messages below repeat 8 literally; keep them in step with this constant. Both the
     * live watcher and the submit check use it.
     */
    private static final int MIN_PASSWORD_LENGTH = 8;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPatientSignupBinding.inflate(inflater, container, false);

        // Shows error message when user enters short passwords
        binding.textInputPassword .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }
            // Runs after every edit, so the error appears and clears as the length crosses
            // MIN_PASSWORD_LENGTH.
            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text including spaces, while the submit check uses the trimmed
                // text. For example, "abcdefg " is 8 here and passes, but it trims to 7 and fails
                // on submit.
                if (s.length() < MIN_PASSWORD_LENGTH) {
                    binding.textInputLayoutPassword.setError("Minimum 8 characters required");
                } else {
                    binding.textInputLayoutPassword.setError(null);
                }
            }
        });

        // Open the device serial number help article, if help icon is clicked
        binding.textInputLayoutDeviceSerial.setEndIconOnClickListener(x -> NavHostFragment.findNavController(PatientSignUpFragment.this)
                .navigate(R.id.action_SignUpFragment_to_SerialHelpFragment));


        // Validation reports every problem in one pass; the request is sent only if the combined
        // condition below holds.
        binding.btnSignup.setOnClickListener(v -> {
            //haptic feedback
            binding.btnSignup.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            String firstname = String.valueOf(binding.textInputFirstname.getText()).trim();
            String lastname = String.valueOf(binding.textInputLastname.getText()).trim();
            String email = String.valueOf(binding.textInputEmail.getText()).trim();
            // Both passwords are trimmed before comparing and sending, so "secret12 " and
            // "secret12" count as a match.
            String password = String.valueOf(binding.textInputPassword.getText()).trim();
            String repass = String.valueOf(binding.textInputConfirmPassword.getText()).trim();
            // Nothing checks the serial; it is trimmed and sent even when empty.
            String serial = String.valueOf(binding.textInputDeviceSerial.getText()).trim();

            TextInputLayout firstname_alert = binding.textInputLayoutFirstname;
            TextInputLayout lastname_alert = binding.textInputLayoutLastname;
            TextInputLayout email_alert = binding.textInputLayoutEmail;
            TextInputLayout password_alert = binding.textInputLayoutPassword;
            TextInputLayout repass_alert = binding.textInputLayoutConfirmPassword;

            // Every error is cleared before rechecking, so each click shows only current problems.
            firstname_alert.setError(null);
            lastname_alert.setError(null);
            email_alert.setError(null);
            password_alert.setError(null);
            repass_alert.setError(null);
            binding.textLayoutError.setError(null);

            if (firstname.isEmpty()) {
                firstname_alert.setError("First name required");
            }
            if (lastname.isEmpty()) {
                lastname_alert.setError("Last name required");
            }
            if (email.isEmpty()) {
                email_alert.setError("Email required");
            }
            // The else-if shows one password message at a time: empty takes precedence over too
            // short.
            if (password.isEmpty()) {
                password_alert.setError("Password required");
            } else if (password.length() < MIN_PASSWORD_LENGTH) {
                password_alert.setError("Minimum 8 characters required");
            }
            // Two empty strings are equal, so with both boxes empty no mismatch is shown, but the
            // password check above still fails.
            if (!repass.equals(password)) {
                repass_alert.setError("Passwords do not match");
            }

            if (!firstname.isEmpty() && !lastname.isEmpty() && !email.isEmpty() && password.length() >= MIN_PASSWORD_LENGTH && repass.equals(password)) {
                // Update user interface
                binding.btnSignup.setVisibility(View.GONE);
                // The button is hidden during the request so it cannot be sent twice; the
                // callbacks bring it back when the view still exists.
                binding.progressBar.setVisibility(View.VISIBLE);

                // New patient registration object
                JSONObject newPatientAccount = new JSONObject();
                try {
                    newPatientAccount.put("firstName",firstname);
                    newPatientAccount.put("lastName",lastname);
                    newPatientAccount.put("email", email);
                    newPatientAccount.put("password", password);
                    // Body keys are firstName, lastName, email, password and deviceSerial.
                    newPatientAccount.put("deviceSerial", serial);

                    {
                        /* Make API request */
                        PatientSignUpTask patientSignUpTask = new PatientSignUpTask(new PatientAccountAPICallback() {

                            @Override
                            public void onSuccess(@Nullable JSONObject response) {
                                // The screen may be gone before the reply comes; then it is dropped.
                                if (binding == null) {
                                    return;
                                }
                                try {
                                    // Only id and token are read from the reply; the names and
                                    // email come from this form, captured by the click handler.
                                    if (response.has("token")) {
                                        Integer id = response.getInt("id");
                                        String token = response.get("token").toString();
                                        // Storage happens before IntroActivity starts; a
                                        // GeneralSecurityException or IOException here skips the
                                        // launch and goes to the catch.
                                        Keystore.storeUserDetails(id, firstname, lastname, email, token, getContext());
                                        startActivity(new Intent(PatientSignUpFragment.this.getActivity(), IntroActivity.class));
                                        // finishAffinity closes the sign-in activities so Back
                                        // from IntroActivity does not return to them.
                                        PatientSignUpFragment.this.getActivity().finishAffinity();
                                    }
                                    if (response.has("error")) {
                                        // A server error key is shown on the email field through
                                        // the layout reference taken at click time.
                                        email_alert.setError((CharSequence) response.get("error"));
                                    }
                                } catch (GeneralSecurityException | IOException | JSONException e) {
                                    // These exceptions are only logged; the button is restored
                                    // below either way.
                                    e.printStackTrace();
                                }
                                // Runs after every path that does not throw, including a
                                // successful one that has already launched IntroActivity.
                                binding.btnSignup.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // The screen may be gone before the reply comes; then it is dropped.
                                if (binding == null) {
                                    return;
                                }
                                binding.btnSignup.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                binding.textLayoutError.setError(errorMessage);
                            }

                        });
                        // The outcome comes back only through the callback above.
                        patientSignUpTask.execute(newPatientAccount);
                    }
                } catch (JSONException e) {
                    // The button is restored before rethrowing so the form is not left in its busy
                    // state.
                    binding.btnSignup.setVisibility(View.VISIBLE);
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

/*
 * Asks the server to send a password reset email. Clicking the reset button trims the email and
 * clears old errors. If the email is non-empty, it hides the button and runs a ForgotPasswordTask
 * with a JSON body holding only the email. The task reports through PatientAccountAPICallback. A
 * response with an email key, or a failure message of "Undefined", swaps the input for a sent
 * notice. An error key or any other failure shows the message and brings the button back. Each
 * callback drops its result if the view has been destroyed.
 */
package com.zenvanex.evax.ui.signin;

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
import com.zenvanex.evax.data.remote.ForgotPasswordTask;
import com.zenvanex.evax.data.remote.PatientAccountAPICallback;
import com.zenvanex.evax.databinding.FragmentForgotPasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ForgotPasswordFragment extends Fragment {

    /**
     * Cleared in onDestroyView; the request callbacks test it for null because they may arrive
     * after that.
     */
    private FragmentForgotPasswordBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false);

        binding.btnPasswordReset.setOnClickListener(v1 -> {
            // Haptic feedback for button onClick
            binding.btnPasswordReset.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            // Trimming makes input of only spaces count as empty, so it fails the check below.
            String email = String.valueOf(binding.textInputEmail.getText()).trim();

            TextInputLayout email_alert = binding.textInputLayoutEmail;
            // Both the field error and the general error are cleared first, so only the result of
            // this click is shown.
            email_alert.setError(null);
            binding.textLayoutError.setError(null);

            if (email.isEmpty()) {
                email_alert.setError("Email required");
            }

            // Exactly one of this test and the one above is true, so a click either flags the
            // field or sends a request.
            if (!email.isEmpty()) {

                // Hiding the button while the request is in flight blocks a second submit; it
                // comes back only on an error.
                binding.btnPasswordReset.setVisibility(View.GONE);
                JSONObject forgotPasswordRequestObject = new JSONObject();
                try {
                    forgotPasswordRequestObject.put("email", email);

                    {
                        /* Make API request */
                        ForgotPasswordTask forgotPasswordTask = new ForgotPasswordTask(new PatientAccountAPICallback() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                // The screen may be gone before the reply comes; then it is dropped.
                                if (binding == null) {
                                    return;
                                }
                                try {
                                    // An email key marks success: the input is hidden and the sent
                                    // notice shown, while the button stays hidden.
                                    if (response.has("email")) {
                                        binding.textInputLayoutEmail.setVisibility(View.GONE);
                                        binding.tvEmailSent.setVisibility(View.VISIBLE);
                                    }

                                    // If the response holds both keys, both branches run and the
                                    // error is shown beside the sent notice.
                                    if (response.has("error")) {
                                        binding.btnPasswordReset.setVisibility(View.VISIBLE);
                                        binding.textLayoutError.setError((CharSequence) response.get("error"));
                                    }

                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }

                            @Override
                            public void onFailure( String errorMessage) {
                                // The screen may be gone before the reply comes; then it is dropped.
                                if (binding == null) {
                                    return;
                                }
                                // This exact failure text is handled like success and shows the
                                // sent notice; any other text is shown as an error with the button
                                // restored.
                                if (errorMessage.equals("Undefined")) {
                                    binding.textInputLayoutEmail.setVisibility(View.GONE);
                                    binding.tvEmailSent.setVisibility(View.VISIBLE);
                                }
                                else {
                                    binding.textLayoutError.setError(errorMessage);
                                    binding.btnPasswordReset.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        // The request body goes to the task here, and its outcome comes back only
                        // through the callback above.
                        forgotPasswordTask.execute(forgotPasswordRequestObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.tvBack.setOnClickListener(v -> {

            // Haptic feedback for text onClick
            binding.tvBack.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // Return to previous fragment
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

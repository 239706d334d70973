package com.zenvanex.evax.ui.main;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvanex.evax.R;

/**
 * Tells the patient about the treatment. The welcome screen has hidden the action bar, so the
 * back link is the way out.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about, container, false);

        View tvBack = root.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(v -> {
            tvBack.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            NavHostFragment.findNavController(this).popBackStack();
        });

        return root;
    }
}

package com.zenvanex.evax.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvanex.evax.R;

/**
 * Shown once after sign-up: the intro text, then Continue into the signed-in area.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        findViewById(R.id.btn_continue).setOnClickListener(v -> {
            startActivity(new Intent(this, PatientMainActivity.class));
            finish();
        });
    }
}

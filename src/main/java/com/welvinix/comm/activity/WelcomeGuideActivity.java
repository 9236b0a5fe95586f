package com.welvinix.comm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.tfj.R;
import com.welvinix.utils.AuthPreferences;

/**
 * The guide of the first start: once passed, later starts go straight to the home page.
 */
public class WelcomeGuideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        Button start = findViewById(R.id.btn_guide_start);
        start.setOnClickListener(v -> {
            AuthPreferences.saveFirst("0");
            startActivity(new Intent(this, HomePageActivity.class));
            finish();
        });
    }
}

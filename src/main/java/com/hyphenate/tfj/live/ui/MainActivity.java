package com.hyphenate.tfj.live.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvinix.comm.activity.HomePageActivity;

/**
 * Entry of the live module for a user already logged in to chat: the app's home page holds it.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }
}

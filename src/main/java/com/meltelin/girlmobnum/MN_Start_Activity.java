/*
 * Shows the start screen and keeps its button disabled until the application reports through
 * StartAdListener that ads have loaded. Once enabled, the button opens MN_Start_ActivityTWO, and
 * back opens the exit screen.
 */
package com.meltelin.girlmobnum;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First start screen. Asks the application for its ad configuration and enables the start
 * button once it has loaded.
 */
public class MN_Start_Activity extends AppCompatActivity implements MN_MyApplication.StartAdListener {
    ImageView btn_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        btn_start = findViewById(R.id.btn_start);
        // The button is disabled before the listener is registered, so taps made before
        // onAdsLoaded do nothing.
        btn_start.setEnabled(false);
        btn_start.setOnClickListener(v -> startActivity(new Intent(this, MN_Start_ActivityTWO.class)));
        ((MN_MyApplication) getApplication()).setStartAdListener(this);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MN_AdViewExit.class));
    }

    @Override
    public void onAdsLoaded() {
        btn_start.setEnabled(true);
    }

    @Override
    public void onAdsFailed() {
        // A failure only shows a toast and does not enable the button; only a later onAdsLoaded
        // call can enable it.
        Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
    }
}

package com.meltelin.girlmobnum;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thank-you screen opened by the exit screen's Yes. Shows the thanks and sends the ACTION_CLOSE
 * broadcast that MN_Start_ActivityTWO's CloseReceiver finishes on.
 */
public class MN_ThankyouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // Sent on every creation, so any receiver registered for ACTION_CLOSE at that moment gets
        // it.
        sendBroadcast(new Intent("ACTION_CLOSE"));
    }
}

/*
 * Shows a title-less dialog with one phone number and lets the user call it, copy it, share it or
 * close the dialog. onCreate inflates custom_dialog, wires the controls to the single onClick
 * handler, and writes the number from the static selectedGirlInfo into txt_girl_mobileno. The
 * call, copy and share actions read that text back, so selectedGirlInfo must hold a non-null
 * GirlInfo before show() triggers onCreate.
 */
package com.meltelin.girlmobnum.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.meltelin.girlmobnum.R;

public class GirlContactDialog extends Dialog implements View.OnClickListener {
    /**
     * Static and so shared by every dialog instance; MN_UsaGirlDetailActivity reads the same
     * object for the profile it shows, so both screens show the same person.
     */
    public static GirlInfo selectedGirlInfo;
    /**
     * Host activity, used for the permission check and for starting the call and share intents.
     */
    public Activity activity;
    public ImageView imageview_copy,imageview_share,imageView_contact;
    LinearLayout linearLayout,relativeLayout;
    public TextView txt_direct_contact,txt_girl_mobileno;
    public ImageView imageView_close;

    public GirlContactDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The two text views are also wired to this listener, but their ids match no case, so
        // tapping them does nothing.
        switch (v.getId()) {
            case R.id.close_imageview:
                dismiss();
                break;
            case R.id.contac_imageview:
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission, so
                // without it the permission is asked for and the user taps again once granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + txt_girl_mobileno.getText().toString()));
                activity.startActivity(intent);
                break;
            case R.id.copy_imageview:
                // "Contact Number" is only the clip's label; pasting yields the bare number.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Contact Number", txt_girl_mobileno.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.share_imageview:
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // plain text, and the number is the whole message.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt_girl_mobileno.getText().toString());
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; once content is added, the
        // platform throws instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        relativeLayout = findViewById(R.id.relative_dialog);
        linearLayout = findViewById(R.id.linearlayout_dialog);
        txt_direct_contact = findViewById(R.id.txt_direct_contanct);
        txt_girl_mobileno = findViewById(R.id.txt_girl_mobileno);
        txt_direct_contact.setOnClickListener(this);
        txt_girl_mobileno.setOnClickListener(this);
        imageview_share = findViewById(R.id.share_imageview);
        imageview_share.setOnClickListener(this);
        imageview_copy = findViewById(R.id.copy_imageview);
        imageview_copy.setOnClickListener(this);
        imageView_close = findViewById(R.id.close_imageview);
        imageView_close.setOnClickListener(this);
        imageView_contact = findViewById(R.id.contac_imageview);
        imageView_contact.setOnClickListener(this);


       // If selectedGirlInfo is still null here, this throws a NullPointerException while the
       // dialog is being created.
       txt_girl_mobileno.setText(selectedGirlInfo.girl_contactNumber);


    }


}

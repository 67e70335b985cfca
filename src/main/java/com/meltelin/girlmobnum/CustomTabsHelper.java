package com.meltelin.girlmobnum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Opens a custom-tab VIEW intent with its start options.
 */
public class CustomTabsHelper {

    public static int getToolbarColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void launchCustomTab(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}

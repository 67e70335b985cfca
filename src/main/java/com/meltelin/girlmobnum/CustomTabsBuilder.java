package com.meltelin.girlmobnum;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom-tab intent with the options it is started with.
 */
public class CustomTabsBuilder {
    /**
     * Both references are final, but the intent and bundle themselves can still be changed by
     * whoever holds them.
     */
    public final Intent intent;
    public final Bundle options;

    public CustomTabsBuilder(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}

package com.meltelin.girlmobnum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a promoted-apps list: the app's icon and name.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public ImageView appicon;
    public TextView appname;

    public AdViewHolder(View itemView) {
        super(itemView);
        // The row layout must contain views with ids appicon and appname; otherwise these fields
        // are null.
        appicon = itemView.findViewById(R.id.appicon);
        appname = itemView.findViewById(R.id.appname);
    }
}

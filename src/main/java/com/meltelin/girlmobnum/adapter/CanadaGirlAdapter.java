/*
 * Displays a list of GirlInfo entries in a RecyclerView using the adp_canada_girl_list row layout,
 * and passes the tapped row's adapter position to an optional listener. onCreateViewHolder
 * inflates a row and the holder looks up its views once. onBindViewHolder fills the name, interest
 * and city text and the image from the entry at that position. Because the list is shared by
 * reference with the caller, it must stay in step with the notify calls the caller makes.
 */
package com.meltelin.girlmobnum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.activity.GirlInfo;

import java.util.ArrayList;

public class CanadaGirlAdapter extends RecyclerView.Adapter<CanadaGirlAdapter.CanadaViewHolder> {


    /**
     * Not copied; mutations by the caller are visible here immediately.
     */
    ArrayList<GirlInfo> CanadaArraylist;

    Context context;
    /**
     * Null means taps on a row do nothing.
     */
    CanadaItemClickListener select_position_canada_girl;

    public CanadaGirlAdapter(ArrayList<GirlInfo> CanadaArraylist, Context context, CanadaItemClickListener select_position_canada_girl) {
        this.CanadaArraylist = CanadaArraylist;
        this.context = context;
        this.select_position_canada_girl = select_position_canada_girl;
    }


    @Override
    public int getItemCount() {
        // Reads the list's current size on every call.
        return CanadaArraylist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CanadaViewHolder holder, int position) {

        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        GirlInfo girlInfo = CanadaArraylist.get(position);
        holder.textView1.setText(girlInfo.girl_name);
        holder.textView2.setText(girlInfo.girl_intrest);
        holder.textView3.setText(girlInfo.girl_city);

        // girl_image must be a valid drawable resource id, or the image lookup fails.
        holder.imageView_canada_girl.setImageResource(girlInfo.girl_image);


    }

    @NonNull
    @Override
    public CanadaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the row XML's layout params apply, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adp_canada_girl_list, parent, false);
        return new CanadaViewHolder(view);
    }

    public interface CanadaItemClickListener {
        void onItemClick(int position);
    }


    public class CanadaViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener  {
        ImageView imageView_canada_girl;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        RelativeLayout relativeLayout;

        public CanadaViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relative_canada_country_detail1);
            // Only the RelativeLayout is wired for clicks in this holder.
            relativeLayout.setOnClickListener(this);

            textView1 = itemView.findViewById(R.id.textview_first_canada);
            textView2 = itemView.findViewById(R.id.textview_second_canada);
            textView3 = itemView.findViewById(R.id.textview_third_canada);
            imageView_canada_girl = itemView.findViewById(R.id.image_girl_canada);
            // Placeholder until the first bind replaces it with the entry's own image.
            imageView_canada_girl.setImageResource(R.drawable.c10);


        }

        @Override
        public void onClick(View v) {
            // Guarded so a null listener is allowed.
            if (select_position_canada_girl != null) {
                // getAdapterPosition reflects pending adapter changes and is -1 for a row being
                // removed.
                select_position_canada_girl.onItemClick(getAdapterPosition());
            }

        }
    }
}

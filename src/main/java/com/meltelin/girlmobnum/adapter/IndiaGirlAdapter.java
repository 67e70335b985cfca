/*
 * Adapts a list of GirlInfo entries to RecyclerView rows inflated from adp_india_girl_list, and
 * forwards row taps to an optional listener as adapter positions. View lookups happen once, in the
 * holder constructor. onBindViewHolder then writes the entry's fields into those cached views at
 * each position. In this adapter the city goes to the second text view and the interest to the
 * third.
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

public class IndiaGirlAdapter extends RecyclerView.Adapter<IndiaGirlAdapter.IndiaViewHolder> {


    /**
     * Shared with the caller by reference; getItemCount and binding always see its current
     * contents.
     */
    ArrayList<GirlInfo> indiaInfoarrayList;
    Context context;
    /**
     * May be null, which turns off tap reporting.
     */
    IndiaItemClickListener select_position_india_girl;

    public IndiaGirlAdapter(ArrayList<GirlInfo> indiaInfoarrayList, Context context, IndiaItemClickListener select_position_india_girl) {
        this.indiaInfoarrayList = indiaInfoarrayList;
        this.context = context;
        this.select_position_india_girl = select_position_india_girl;
    }


    @Override
    public int getItemCount() {
        // Zero for an empty list, so no rows are bound.
        return indiaInfoarrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IndiaViewHolder holder, int position) {

        GirlInfo girlInfo = indiaInfoarrayList.get(position);
        holder.textView1.setText(girlInfo.girl_name);
        // Interest goes to the third text view and city to the second, following the view ids
        // textview_third_india and textview_second_india.
        holder.textView3.setText(girlInfo.girl_intrest);
        holder.textView2.setText(girlInfo.girl_city);


        // The field holds a drawable resource id, applied directly.
        holder.imageView_india_girl.setImageResource(girlInfo.girl_image);


    }

    @NonNull
    @Override
    public IndiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row layout for this list; parent supplies layout params, and RecyclerView does the
        // attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.adp_india_girl_list, parent, false);
        return new IndiaViewHolder(view);
    }

    public interface IndiaItemClickListener {
        void onItemClick(int position);
    }


    public class IndiaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView_india_girl;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        RelativeLayout relativeLayout;

        public IndiaViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relative_india_country_detail1);
            // One listener per holder, set at creation, so rebinding a recycled holder needs no
            // new listener.
            relativeLayout.setOnClickListener(this);

            textView1 = itemView.findViewById(R.id.textview_first_india);
            textView2 = itemView.findViewById(R.id.textview_second_india);
            textView3 = itemView.findViewById(R.id.textview_third_india);
            imageView_india_girl = itemView.findViewById(R.id.image_girl_india);
            // Default shown before the first bind; every bind overwrites it.
            imageView_india_girl.setImageResource(R.drawable.ind10);

        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no listener was given.
            if (select_position_india_girl != null) {
                // Reports -1 if the row is being removed at the time of the tap.
                select_position_india_girl.onItemClick(getAdapterPosition());
            }
        }
    }
}

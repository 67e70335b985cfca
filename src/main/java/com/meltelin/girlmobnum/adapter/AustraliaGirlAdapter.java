/*
 * Feeds a RecyclerView one row per GirlInfo entry from a caller-supplied list, and reports row
 * taps back to the caller by adapter position. onCreateViewHolder inflates the
 * adp_australia_girl_list row, and the view holder looks up its views once. onBindViewHolder then
 * copies name, interest, city and image from the entry at each position into those views. The list
 * is held by reference, so its current size drives getItemCount, and the caller must notify the
 * adapter after changing it.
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

public class AustraliaGirlAdapter extends RecyclerView.Adapter<AustraliaGirlAdapter.AustraliaViewHolder> {


    /**
     * Same list object the caller passed in; both getItemCount and onBindViewHolder read it live.
     */
    ArrayList<GirlInfo> AusArrayList;
    Context context;
    /**
     * May be null, in which case row taps are ignored.
     */
    AustraliaItemClickListener select_position_aus_girl;

    public AustraliaGirlAdapter(ArrayList<GirlInfo> AusArrayList, Context context, AustraliaItemClickListener select_position_aus_girl) {
        this.AusArrayList = AusArrayList;
        this.context = context;
        this.select_position_aus_girl = select_position_aus_girl;
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return AusArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AustraliaViewHolder holder, int position) {

        // position runs from 0 to size minus one, as bounded by getItemCount.
        GirlInfo girlInfo = AusArrayList.get(position);
        holder.textView1.setText(girlInfo.girl_name);
        holder.textView2.setText(girlInfo.girl_intrest);
        holder.textView3.setText(girlInfo.girl_city);

        // girl_image is treated as a drawable resource id and replaces the placeholder set in the
        // holder constructor.
        holder.imageView_aus_girl.setImageResource(girlInfo.girl_image);


    }

    @NonNull
    @Override
    public AustraliaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.adp_australia_girl_list, parent, false);
        return new AustraliaViewHolder(view);
    }

    public interface AustraliaItemClickListener {
        void onItemClick(int position);
    }


    public class AustraliaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView_aus_girl;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        RelativeLayout relativeLayout;

        public AustraliaViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relative_australia_country_detail1);
            // The listener is registered once per holder rather than per bind, so recycled holders
            // keep working without re-registering.
            relativeLayout.setOnClickListener(this);


            textView1 = itemView.findViewById(R.id.textview_first_australia);
            textView2 = itemView.findViewById(R.id.textview_second_australia);
            textView3 = itemView.findViewById(R.id.textview_third_australia);
            imageView_aus_girl = itemView.findViewById(R.id.image_girl_australia);
            // Placeholder shown only until onBindViewHolder sets the entry's image.
            imageView_aus_girl.setImageResource(R.drawable.ind10);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is mid-removal,
            // and that value is passed on unchanged.
            if (select_position_aus_girl != null) {
                select_position_aus_girl.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Binds a list of GirlInfo entries to RecyclerView rows inflated from adp_belgium_girl_list, and
 * forwards row taps to a caller-supplied listener as an adapter position. The holder caches three
 * text views, one image view and a clickable RelativeLayout when it is created. onBindViewHolder
 * only reads from the list and fills the views. Unlike the other country adapters, this
 * constructor takes the listener before the Context, so callers must pass arguments in that order.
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

public class BelgiumGirlAdapter extends RecyclerView.Adapter<BelgiumGirlAdapter.BelgiumViewHolder> {


    /**
     * Kept by reference; a change to this list is reflected in getItemCount at once, but rows
     * refresh only after a notify call.
     */
    ArrayList<GirlInfo> belgiumArrayList;
    /**
     * Optional; null disables tap reporting without any other effect.
     */
    BelgiumItemClickListener select_position_belgium_girl;
    Context context;

    public BelgiumGirlAdapter(ArrayList<GirlInfo> arrayList,BelgiumItemClickListener select_position_belgium_girl , Context context) {
        belgiumArrayList = arrayList;
        this.select_position_belgium_girl=select_position_belgium_girl;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows nothing.
        return belgiumArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BelgiumViewHolder holder, int position) {


        GirlInfo girlInfo = belgiumArrayList.get(position);

        // Text views map in order: first gets the name, second the interest, third the city.
        holder.belgiumtextView1.setText(girlInfo.girl_name);
        holder.belgiumtextView2.setText(girlInfo.girl_intrest);
        holder.belgiumtextView3.setText(girlInfo.girl_city);

        // The int field is used directly as a drawable resource id.
        holder.imageView_belgium_girl.setImageResource(girlInfo.girl_image);


    }

    @NonNull
    @Override
    public BelgiumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater comes from the stored Context, not from parent, so the row uses that
        // Context's theme.
        View view = LayoutInflater.from(context).inflate(R.layout.adp_belgium_girl_list,parent,false);

        return new BelgiumViewHolder(view);
    }

    public interface BelgiumItemClickListener {
        void onItemClick(int position);
    }


    public class BelgiumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView_belgium_girl;
        TextView belgiumtextView1;
        TextView belgiumtextView2;
        TextView belgiumtextView3;
        RelativeLayout relativeLayout;

        public BelgiumViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout=itemView.findViewById(R.id.relative_belgium_country_detail1);
            // This holder itself is the click listener, so a tap reaches onClick with access to
            // its own adapter position.
            relativeLayout.setOnClickListener(this);



            belgiumtextView1=itemView.findViewById(R.id.textview_first_belgium);
            belgiumtextView2=itemView.findViewById(R.id.textview_second_belgium);
            belgiumtextView3=itemView.findViewById(R.id.textview_third_belgium);
            imageView_belgium_girl = itemView.findViewById(R.id.image_girl_belgium);
            // Default image, overwritten for every bound row by onBindViewHolder.
            imageView_belgium_girl.setImageResource(R.drawable.belginum8);

        }

        @Override
        public void onClick(View v) {
            // The null check lets the adapter be built without a listener.
            if (select_position_belgium_girl != null){
                // The position can be -1 (NO_POSITION) if the row is being removed when tapped.
                select_position_belgium_girl.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Renders GirlInfo entries as rows of the adp_ireland_girl_list layout in a RecyclerView, and
 * sends the adapter position of a tapped row to an optional listener. The holder finds its three
 * text views, image view and clickable RelativeLayout once. onBindViewHolder then fills name,
 * interest, city and image from the entry at each position. The list is not copied, so the caller
 * owns it and must notify the adapter when it changes.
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

public class IrelandGirlAdapter extends RecyclerView.Adapter<IrelandGirlAdapter.IrelandViewHolder> {


    /**
     * Read directly on each count and bind; no private copy exists.
     */
    ArrayList<GirlInfo> IrelandArrayList;

    Context context;
    /**
     * Null is allowed and simply means no callback on tap.
     */
    IrelandItemClickListener select_position_ireland_girl;

    public IrelandGirlAdapter(ArrayList<GirlInfo> IrelandArrayList, Context context, IrelandItemClickListener select_position_ireland_girl) {
        this.IrelandArrayList = IrelandArrayList;
        this.context = context;
        this.select_position_ireland_girl = select_position_ireland_girl;
    }


    @Override
    public int getItemCount() {
        // Row count tracks the list size live.
        return IrelandArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IrelandViewHolder holder, int position) {

        GirlInfo girlInfo = IrelandArrayList.get(position);
        holder.textView1.setText(girlInfo.girl_name);
        // City is written to the third view and interest to the second; the statement order does
        // not matter since each targets a different view.
        holder.textView3.setText(girlInfo.girl_city);
        holder.textView2.setText(girlInfo.girl_intrest);
        // girl_image is used as a drawable resource id.
        holder.imageView_ireland_girl.setImageResource(girlInfo.girl_image);


    }

    @NonNull
    @Override
    public IrelandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, since RecyclerView adds the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.adp_ireland_girl_list, parent, false);
        return new IrelandViewHolder(view);
    }

    public interface IrelandItemClickListener {
        void onItemClick(int position);
    }


    public class IrelandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView_ireland_girl;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        RelativeLayout relativeLayout;

        public IrelandViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relative_ireland_country_detail1);
            // This holder is the listener, so onClick can read its own adapter position.
            relativeLayout.setOnClickListener(this);


            textView1 = itemView.findViewById(R.id.textview_first_ireland);
            textView2 = itemView.findViewById(R.id.textview_second_ireland);
            textView3 = itemView.findViewById(R.id.textview_third_ireland);
            imageView_ireland_girl = itemView.findViewById(R.id.image_girl_ireland);
            // Placeholder image, always replaced in onBindViewHolder.
            imageView_ireland_girl.setImageResource(R.drawable.ind10);

        }

        @Override
        public void onClick(View v) {
            // The null check makes the listener optional.
            if (select_position_ireland_girl != null) {
                // NO_POSITION (-1) is passed through if the row is mid-removal.
                select_position_ireland_girl.onItemClick(getAdapterPosition());
            }
        }
    }
}

/*
 * Shows a list of countries as RecyclerView rows, each with a name from one array and an image
 * resource from a parallel array at the same index. Taps on either the image or the text report
 * the row's adapter position to a listener. The two arrays are kept by reference and read by index
 * on each bind.
 */
package com.meltelin.girlmobnum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.R;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {


    String[] country_list;
    Context context;
    /**
     * Parallel to country_list; it needs at least as many entries, since index i here pairs with
     * country name i.
     */
    int[] girlimage;
    /**
     * Must be non-null, since onClick calls it without a check.
     */
    CountryItemClickListener selectCountrylist;

    public CountryAdapter(String[] country_list, Context context, int[] girlimage, CountryItemClickListener selectCountrylist) {

        this.country_list = country_list;
        this.context = context;
        this.girlimage = girlimage;
        this.selectCountrylist = selectCountrylist;
    }

    @Override
    public int getItemCount() {


        // The count comes from the names array only; for example, 5 names and 4 images make
        // binding position 4 throw ArrayIndexOutOfBoundsException.
        return country_list.length;
    }


    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {

        // The same position indexes both arrays, which keeps each image paired with its country
        // name.
        holder.imageView.setImageResource(girlimage[position]);
        holder.textView.setText(country_list[position]);
    }

    @NonNull
    @Override
    public CountryAdapter.CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with the stored Context; attachToRoot is false because RecyclerView attaches
        // rows.
        View view = LayoutInflater.from(context).inflate(R.layout.item_country_list, parent, false);


        return new CountryAdapter.CountryViewHolder(view);
    }

    public interface CountryItemClickListener {
        void onItemClick(int position);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        TextView textView;


        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.girls_image);
            // Placeholder until onBindViewHolder sets the image for this position.
            imageView.setImageResource(R.drawable.girl1);
            imageView.setOnClickListener(this);

            textView = itemView.findViewById(R.id.text_country_list);

            // Both image and text share this holder as listener, so either tap gives the same
            // position.
            textView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The position is -1 (NO_POSITION) if the row is being removed at tap time.
            selectCountrylist.onItemClick(getAdapterPosition());

        }
    }
}

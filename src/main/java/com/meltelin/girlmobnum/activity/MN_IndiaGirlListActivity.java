/*
 * Gives CountryGirlListActivity the India-specific pieces it needs: the layout, the native and
 * banner containers, the back icon, the list view and the detail screen class. createAdapter
 * builds an IndiaGirlAdapter over the entries. populateGirlList appends ten fixed entries to the
 * inherited arrayList, and their order sets the row order.
 */
package com.meltelin.girlmobnum.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.adapter.IndiaGirlAdapter;

import java.util.ArrayList;

/**
 * List screen for the India entries; a row tap opens MN_IndiaGirlDetailActivity.
 */
public class MN_IndiaGirlListActivity extends CountryGirlListActivity implements IndiaGirlAdapter.IndiaItemClickListener {

    public MN_IndiaGirlListActivity() {
        // The order matches the Australia screen: layout, native container, banner container, back
        // icon, recycler and detail class.
        super(R.layout.activity_india_girl_list, R.id.indiagirlnativelay, R.id.indiagirlbannerlay, R.id.imageview_back_india,
                R.id.recyclerview_indialist, MN_IndiaGirlDetailActivity.class);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<GirlInfo> entries) {
        // Implementing IndiaItemClickListener lets this activity be one of the two arguments
        // passed for itself.
        return new IndiaGirlAdapter(entries, this, this);
    }

    @Override
    protected void populateGirlList() {
        // Each entry carries name, number, city, image resource, age as text and a category label,
        // and ind1 sits at position 0.
        arrayList.add(new GirlInfo("Priya","+91-00000-00171","Mumbai" , R.drawable.ind1, "20", "Online Dating"));
        arrayList.add(new GirlInfo("Ananya","+91-00000-00170","Delhi" , R.drawable.ind2, "21", "Relationship"));
        arrayList.add(new GirlInfo("Kavya","+91-00000-00181","Bengaluru" , R.drawable.ind3, "19", "Friendship"));
        arrayList.add(new GirlInfo("Aditi","+91-00000-00196","Chennai" , R.drawable.ind4, "24", "Friendship"));
        arrayList.add(new GirlInfo("Neha","+91-00000-00177","Kolkata" , R.drawable.ind5, "22", "Online Dating"));
        arrayList.add(new GirlInfo("Ishita","+91-00000-00126","Hyderabad" , R.drawable.ind6, "20", "Relationship"));
        arrayList.add(new GirlInfo("Riya","+91-00000-00136","Pune" , R.drawable.ind7, "19", "Online Dating"));
        arrayList.add(new GirlInfo("Meera","+91-00000-00169","Jaipur" , R.drawable.ind8, "21", "Online Dating"));
        arrayList.add(new GirlInfo("Pooja","+91-00000-00185","Ahmedabad" , R.drawable.ind9, "22", "Friendship"));
        arrayList.add(new GirlInfo("Sneha","+91-00000-00164","Lucknow" , R.drawable.ind10, "20", "Relationship"));
    }
}

/*
 * Gives CountryGirlListActivity the Australia-specific pieces it needs. The constructor passes the
 * screen layout, the native and banner containers, the back icon, the list view and the detail
 * screen to open. createAdapter wraps the entries in AustraliaGirlAdapter, and populateGirlList
 * fills the inherited arrayList with ten fixed entries.
 */
package com.meltelin.girlmobnum.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.adapter.AustraliaGirlAdapter;

import java.util.ArrayList;

/**
 * List screen for the Australia entries; a row tap opens MN_AustraliaGirlsDetailActivity.
 */
public class MN_AustraliaGirlListActivity extends CountryGirlListActivity implements AustraliaGirlAdapter.AustraliaItemClickListener {

    public MN_AustraliaGirlListActivity() {
        // The arguments go in this order: layout, native container, banner container, back icon,
        // recycler and detail class, all of them ids under the Australia layout.
        super(R.layout.activity_australia_girl_list, R.id.ausgirlnativelay, R.id.ausgirlbannerlay, R.id.imageview_back_australia,
                R.id.recyclerview_australialist, MN_AustraliaGirlsDetailActivity.class);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<GirlInfo> entries) {
        // The activity is passed for two arguments; because it implements
        // AustraliaItemClickListener, it can serve as the row click listener.
        return new AustraliaGirlAdapter(entries, this, this);
    }

    @Override
    protected void populateGirlList() {
        // Rows appear in the order they are added, so this first entry (image aus1) becomes
        // position 0. The age is stored as a string such as "20", not as a number.
        arrayList.add(new GirlInfo("Chloe","+61-491-570-006","Sydney" , R.drawable.aus1, "20", "Online Dating"));
        arrayList.add(new GirlInfo("Olivia","+61-491-570-110","Melbourne" , R.drawable.aus2, "21", "Relationship"));
        arrayList.add(new GirlInfo("Mia","+61-491-570-156","Brisbane" , R.drawable.aus3, "19", "Friendship"));
        arrayList.add(new GirlInfo("Charlotte","+61-491-570-157","Perth" , R.drawable.aus4, "24", "Friendship"));
        arrayList.add(new GirlInfo("Ruby","+61-491-570-158","Adelaide" , R.drawable.aus5, "22", "Online Dating"));
        arrayList.add(new GirlInfo("Isla","+61-491-570-159","Hobart" , R.drawable.aus6, "20", "Relationship"));
        arrayList.add(new GirlInfo("Matilda","+61-491-570-313","Canberra" , R.drawable.aus7, "19", "Online Dating"));
        arrayList.add(new GirlInfo("Zoe","+61-491-570-737","Darwin" , R.drawable.aus8, "21", "Online Dating"));
        arrayList.add(new GirlInfo("Sienna","+61-491-571-266","Gold Coast" , R.drawable.aus9, "22", "Friendship"));
        arrayList.add(new GirlInfo("Harper","+61-491-571-491","Newcastle" , R.drawable.aus10, "20", "Relationship"));
    }
}

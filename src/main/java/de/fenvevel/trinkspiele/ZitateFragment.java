/*
 * Shows a fixed set of quote collections as a grid of cards. Each card gets the same image, a
 * title string, a count string and a two-letter key. Tapping a card starts ZitatActivity and
 * passes it the card's name in the extra "zitatName". The adapter and the click handler share one
 * list, so a grid position always points to the card shown there.
 */
package de.fenvevel.trinkspiele;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class ZitateFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view holds the grid, and onCreateView returns it at the end.
        View view = inflater.inflate(R.layout.fragment_pop_music, container, false);
        GridView gridview = (GridView) view.findViewById(R.id.gridview);

        // The list is final so the anonymous listener can read it, and the adapter uses the same
        // list, so positions line up.
        final List<CardSpiel> allItems = getAllItemObject();
        SpielCustomAdapter customAdapter = new SpielCustomAdapter(getActivity(), allItems);

        gridview.setAdapter(customAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The position indexes allItems directly, so the order in getAllItemObject decides
            // which entry each cell opens.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //Die Zahl ist in diesem Fall die IDs anhach der Position des Items.
                CardSpiel spielObject = allItems.get(position);

                //Einen String mit dem Spielnamen übergeben
                String zitatName = spielObject.getSpielName();
                Intent myIntent = new Intent(ZitateFragment.this.getActivity(),
                        ZitatActivity.class);
                // The receiving activity has to read the same "zitatName" key to get the name.
                myIntent.putExtra("zitatName",zitatName);
                ZitateFragment.this.startActivity(myIntent);

            }
        });

        return view;
    }
    /**
     * Builds eleven cards. Each title and count comes from getString, which needs the fragment
     * attached to an activity, as it is during onCreateView.
     */
    private List<CardSpiel> getAllItemObject(){

        List<CardSpiel> items = new ArrayList<CardSpiel>();
        // Each key matches the middle part of its own string names, for example "bf" with
        // zitate_bf_title and zitate_bf_anzahl, so a new entry needs both strings defined.
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_bf_title), getString(R.string.zitate_bf_anzahl),
                "bf"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_cd_title), getString(R.string.zitate_cd_anzahl),
                "cd"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_ch_title), getString(R.string.zitate_ch_anzahl),
                "ch"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_fs_title), getString(R.string.zitate_fs_anzahl),
                "fs"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_gb_title), getString(R.string.zitate_gb_anzahl),
                "gb"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_hs_title), getString(R.string.zitate_hs_anzahl),
                "hs"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_jg_title), getString(R.string.zitate_jg_anzahl),
                "jg"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_jo_title), getString(R.string.zitate_jo_anzahl),
                "jo"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_mt_title), getString(R.string.zitate_mt_anzahl),
                "mt"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_ob_title), getString(R.string.zitate_ob_anzahl),
                "ob"));
        items.add(new CardSpiel(R.drawable.zitate,getString(R.string.zitate_rl_title), getString(R.string.zitate_rl_anzahl),
                "rl"));

        // The grid shows the cards in this list order.
        return items;
    }

}

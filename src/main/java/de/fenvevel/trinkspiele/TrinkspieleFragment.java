/*
 * Shows a fixed catalogue of drinking games as cards in a grid and opens the chosen one in
 * TrinkSpielActivity. getAllItemObject builds a fresh list of CardSpiel each time the view is
 * created, from drawables and strings named after each game key. The same list goes to
 * SpielCustomAdapter and to the click listener. Only the game key travels to the next screen, as
 * an intent extra.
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

public class TrinkspieleFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses the same grid layout as the music list.
        View view = inflater.inflate(R.layout.fragment_pop_music, container, false);

        final GridView gridview = (GridView) view.findViewById(R.id.gridview);

        final List<CardSpiel> allItems = getAllItemObject();


        // Adapter and click listener share allItems, so a grid position is a list index as long as
        // the adapter shows the list in order.
        SpielCustomAdapter customAdapter = new SpielCustomAdapter(getActivity(), allItems);

        gridview.setAdapter(customAdapter);


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                CardSpiel spielObject = allItems.get(position);
                String spielName = spielObject.getSpielName();
                Intent myIntent = new Intent(getActivity(), TrinkSpielActivity.class);
                // Only the key, e.g. "pasta", is passed on, under the extra name spielName.
                myIntent.putExtra("spielName", spielName);
                startActivity(myIntent);

            }
        });
        return view;
    }

    private List<CardSpiel> getAllItemObject() {

        // A new list per call; the order of the adds is the order of the cards in the grid.
        List<CardSpiel> items = new ArrayList<>();
        //Bilder, Spielname und Spieleranzahl Parameter müssen pro Spiel in objekt_object Strings.xml und Drawable hinzugefügt werden
        items.add(new CardSpiel(R.drawable.nochnie, getString(R.string.nochnie_title), getString(R.string.nochnie_spieler), "nochnie"));
        // The key is the last argument and is the only value a click passes on.
        items.add(new CardSpiel(R.drawable.klopfen, getString(R.string.klopfen_title), getString(R.string.klopfen_spieler), "klopfen"));
        items.add(new CardSpiel(R.drawable.roulette, getString(R.string.roulette_title), getString(R.string.roulette_spieler), "roulette"));
        items.add(new CardSpiel(R.drawable.gulli, getString(R.string.gulli_title), getString(R.string.gulli_spieler), "gulli"));
        items.add(new CardSpiel(R.drawable.pasta, getString(R.string.pasta_title), getString(R.string.pasta_spieler), "pasta"));
        items.add(new CardSpiel(R.drawable.anna, getString(R.string.anna_title), getString(R.string.anna_spieler), "anna"));
        items.add(new CardSpiel(R.drawable.tot, getString(R.string.tot_title), getString(R.string.tot_spieler), "tot"));
        items.add(new CardSpiel(R.drawable.karussel, getString(R.string.karussel_title), getString(R.string.karussel_spieler), "karussel"));
        items.add(new CardSpiel(R.drawable.flunky, getString(R.string.flunky_title), getString(R.string.flunky_spieler), "flunky"));
        items.add(new CardSpiel(R.drawable.ente, getString(R.string.ente_title), getString(R.string.ente_spieler), "ente"));
        items.add(new CardSpiel(R.drawable.topfspiel, getString(R.string.topfspiel_title), getString(R.string.topfspiel_spieler), "topfspiel"));
        items.add(new CardSpiel(R.drawable.pyramide, getString(R.string.pyramide_title), getString(R.string.pyramide_spieler), "pyramide"));
        items.add(new CardSpiel(R.drawable.pinnchen, getString(R.string.pinnchen_title), getString(R.string.pinnchen_spieler), "pinnchen"));
        items.add(new CardSpiel(R.drawable.monopoly, getString(R.string.monopoly_title), getString(R.string.monopoly_spieler), "monopoly"));
        items.add(new CardSpiel(R.drawable.maexchen, getString(R.string.maexchen_title), getString(R.string.maexchen_spieler), "maexchen"));
        items.add(new CardSpiel(R.drawable.luegen, getString(R.string.luegen_title), getString(R.string.luegen_spieler), "luegen"));
        items.add(new CardSpiel(R.drawable.kartenblasen, getString(R.string.kartenblasen_title), getString(R.string.kartenblasen_spieler), "kartenblasen"));
        items.add(new CardSpiel(R.drawable.buuh, getString(R.string.buuh_title), getString(R.string.buuh_spieler), "buuh"));
        items.add(new CardSpiel(R.drawable.freeman, getString(R.string.freeman_title), getString(R.string.freeman_spieler), "freeman"));
        items.add(new CardSpiel(R.drawable.eis, getString(R.string.eis_title), getString(R.string.eis_spieler), "eis"));
        items.add(new CardSpiel(R.drawable.damenwahl, getString(R.string.damenwahl_title), getString(R.string.damenwahl_spieler), "damenwahl"));
        // getString needs the fragment to be attached, which holds here because this runs from
        // onCreateView.
        items.add(new CardSpiel(R.drawable.aschenbecher, getString(R.string.aschenbecher_title), getString(R.string.aschenbecher_spieler), "aschenbecher"));


        // Each call rebuilds the cards, so the strings are read again for every new view.
        return items;

    }
}

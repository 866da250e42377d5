/*
 * ArrayAdapter of CardSpiel that fills grid_item tiles. Each tile gets its image from the card's
 * drawable id, its title from getMusicName and its players line from getMusicAuthor.
 */
package de.fenvevel.trinkspiele;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Tiles of the game and quote grids: image, title and players line of each CardSpiel.
 */
public class SpielCustomAdapter extends ArrayAdapter<CardSpiel> {

    public SpielCustomAdapter(Context context, List<CardSpiel> items) {
        super(context, R.layout.grid_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile is reused as it is; all three of its fields are overwritten below, so
        // nothing from an earlier card stays on it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.grid_item, parent, false);
        }
        CardSpiel spiel = getItem(position);
        ((ImageView) convertView.findViewById(R.id.bild)).setImageResource(spiel.getScreenShot());
        ((TextView) convertView.findViewById(R.id.titel)).setText(spiel.getMusicName());
        ((TextView) convertView.findViewById(R.id.spieler)).setText(spiel.getMusicAuthor());
        return convertView;
    }
}

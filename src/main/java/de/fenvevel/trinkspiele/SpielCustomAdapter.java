package de.fenvevel.trinkspiele;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Tiles of the game and quote grids: image, title and players line of each CardSpiel.
 */
public class SpielCustomAdapter extends BaseAdapter {

    private Context context;

    private List<CardSpiel> items;

    public SpielCustomAdapter(Context context, List<CardSpiel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        CardSpiel spiel = items.get(position);
        ((ImageView) convertView.findViewById(R.id.bild)).setImageResource(spiel.getScreenShot());
        ((TextView) convertView.findViewById(R.id.titel)).setText(spiel.getMusicName());
        ((TextView) convertView.findViewById(R.id.spieler)).setText(spiel.getMusicAuthor());
        return convertView;
    }
}

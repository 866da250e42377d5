package de.fenvevel.trinkspiele;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

/**
 * Tiles of the music grid: the track's artwork, loaded with Volley, its title and its plays.
 */
public class MusikAdapter extends ArrayAdapter<MusikObject> {

    public MusikAdapter(Context context, List<MusikObject> items) {
        super(context, R.layout.grid_item, items);
    }

    /**
     * Builds a new tile each time, so an artwork that arrives late never lands on a reused tile.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.grid_item, parent, false);
        MusikObject musik = getItem(position);
        ImageView bild = (ImageView) view.findViewById(R.id.bild);
        AppController.getInstance().getImageLoader().get(musik.getScreenShot(),
                ImageLoader.getImageListener(bild, 0, 0));
        ((TextView) view.findViewById(R.id.titel)).setText(musik.getMusicName());
        ((TextView) view.findViewById(R.id.spieler)).setText(musik.getMusicAuthor());
        return view;
    }
}

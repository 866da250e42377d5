/*
 * Lists a SoundCloud user's tracks in a grid and opens a chosen track's stream in an external
 * player. onCreateView binds an adapter to the items list, then queues a Volley JSON array request
 * through AppController. On response each track becomes a MusikObject appended to items, and the
 * adapter is notified. A click builds a stream URL from the track id at that position and fires an
 * ACTION_VIEW intent. Network and parse failures show a toast.
 */
package de.fenvevel.trinkspiele;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusikFragment extends Fragment {

    private Context mContext;

    /**
     * Backs the grid: the same list object goes to the adapter, the response handler appends to
     * it, and clicks index into it by grid position.
     */
    private List<MusikObject> items = new ArrayList<>();

    private MusikAdapter customAdapter;

    private String
            title,
            plays,
            stream_url,
            jsonResponse,
            // Base of the SoundCloud API; the system property soundcloud.api points it elsewhere.
            api = System.getProperty("soundcloud.api", "http://api.soundcloud.com"),
            url = api + "/users/1791390/tracks?client_id=YOUR_SOUNDCLOUD_CLIENT_ID";//Request Url für die Tracks des Users

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pop_music, container, false);

        final GridView gridview = (GridView) view.findViewById(R.id.gridview);

        final List<MusikObject> allItems = getAllItemObject();

        // allItems is items itself, so this empties the field; a recreated view starts empty
        // before the new request refills it.
        allItems.clear();

        customAdapter = new MusikAdapter(getActivity(), allItems);

        gridview.setAdapter(customAdapter);

        //Tracks von Soundcloud als Json laden
        makeJsonArrayRequest();

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Intent startMusic = new Intent(Intent.ACTION_VIEW);
                // musicLink holds the track id, so id 123 gives api + "/tracks/123/stream" plus
                // the client id; the audio/mp3 type lets a player app take the intent.
                Uri musicUri = Uri.parse(api + "/tracks/" + items.get(position).getMusicLink() + "/stream?client_id=YOUR_SOUNDCLOUD_CLIENT_ID");
                startMusic.setDataAndType(musicUri, "audio/mp3");
                startActivity(startMusic);

                Log.d("stream url ", items.get(position).getMusicLink());

            }
        });
        return view;
    }

    private void makeJsonArrayRequest() {

        JsonArrayRequest req = new JsonArrayRequest(url,

                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {

                        Log.d("onResponse: ", response.toString());
                        // A JSONException midway keeps the tracks already added and ends with the
                        // toast.
                        try {


                            // Durchparsen der Json Dateien
                            jsonResponse = "";

                            for (int i = 0; i < response.length(); i++) {


                                JSONObject track = (JSONObject) response.get(i);

                                // Every title gets the same fixed suffix appended.
                                title = track.getString("title") + " - Jan Muster ";
                                track.getString("genre");
                                stream_url = track.getString("id");
                                plays = track.getString("playback_count") + " plays";
                                String pic = track.getString("artwork_url");

                                // The play-count text goes in the author slot and the track id in
                                // the link slot.
                                items.add(new MusikObject(
                                        pic, title, plays, stream_url));
                                Log.d("item" + Integer.toString(i), title);
                                // Notified after each track, so the grid grows as the loop runs.
                                customAdapter.notifyDataSetChanged();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AppController.getInstance().getApplicationContext(), "Musik konnte nicht von Soundcloud bereitgestellt werden.", Toast.LENGTH_LONG).show();
                        }
                    } // ENDE von onResponse
                },
                // Interface für Fehlermeldungen durch die Volley Lib
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(AppController.getInstance().getApplicationContext(), "Musik konnte nicht von Soundcloud bereitgestellt werden.", Toast.LENGTH_LONG).show();
                    }
                }
        ); // ENDE des JsonArrayRequest inkl. Listener
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);
    }


    /**
     * Returns the field itself, not a copy, which is what ties adapter, response handler and click
     * listener to one list.
     */
    private List<MusikObject> getAllItemObject() {

        return items;

    }
}

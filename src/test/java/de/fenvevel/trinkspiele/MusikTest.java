package de.fenvevel.trinkspiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import soundcloud.SoundCloudServer;

@RunWith(RobolectricTestRunner.class)
public class MusikTest {

    private static final String TOAST = "Musik konnte nicht von Soundcloud bereitgestellt werden.";

    private SoundCloudServer server;

    private MainActivity main;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the music tab against the stand-in at base + path and waits for its answer. */
    private GridView musicTab(SoundCloudServer standIn, String path, int tiles) throws Exception {
        server = standIn;
        System.setProperty("soundcloud.api", server.getBase() + path);
        main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = MainScreenTest.grid(main, 2, MusikFragment.class);
        for (int i = 0; i < 100 && grid.getAdapter().getCount() < tiles && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }

    @Test
    public void tracksShowAndATapPlaysTheStream() throws Exception {
        GridView grid = musicTab(new SoundCloudServer(0), "", 4);
        assertEquals(4, grid.getAdapter().getCount());
        MusikObject first = (MusikObject) grid.getAdapter().getItem(0);
        assertEquals("Sweep - Jan Muster ", first.getMusicName());
        assertEquals("1520 plays", first.getMusicAuthor());

        grid.performItemClick(null, 0, 0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.parse(server.getBase() + "/tracks/145303428/stream?client_id=YOUR_SOUNDCLOUD_CLIENT_ID"),
                play.getData());
        assertEquals("audio/mp3", play.getType());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tileShowsTitlePlaysAndTheLoadedArtwork() throws Exception {
        GridView grid = musicTab(new SoundCloudServer(0), "", 4);
        android.view.View tile = grid.getAdapter().getView(1, null, grid);
        assertEquals("Sikar - Jan Muster ", ((TextView) tile.findViewById(R.id.titel)).getText().toString());
        assertEquals("980 plays", ((TextView) tile.findViewById(R.id.spieler)).getText().toString());
        ImageView artwork = tile.findViewById(R.id.bild);
        for (int i = 0; i < 100 && artwork.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(artwork.getDrawable());
    }

    @Test
    public void failedRequestShowsTheToast() throws Exception {
        GridView grid = musicTab(new SoundCloudServer(0), "/nowhere", 1);
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void trackWithoutAFieldShowsTheToastAndKeepsTheTracksBefore() throws Exception {
        GridView grid = musicTab(new SoundCloudServer(
                Paths.get("src/test/resources/soundcloud/tracks-without-genre.tsv"), 0), "", 3);
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());
    }
}

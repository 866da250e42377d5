/*
 * Robolectric tests of the GreenDroid list screens and the single game and quote screens they lead
 * to. tap clicks a row and returns the next intent the list started. assertRowsOpen checks that
 * the row count equals the number of expected screens and that each row, in order, starts its
 * class. Further tests launch the key-bound subclasses and compare what they show with fresh Spiel
 * or Zitat lookups for the same key. The music list is checked for its stream intent and its
 * web-page intent.
 */
package de.fenvevel.trinkspiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.fenvevel.trinkspiele.musik.ListeMusikActivity;
import de.fenvevel.trinkspiele.zitate.BenjaminFranklin;
import de.fenvevel.trinkspiele.zitate.CharlieHarper;
import de.fenvevel.trinkspiele.zitate.CraigDavid;
import de.fenvevel.trinkspiele.zitate.FrankSinatra;
import de.fenvevel.trinkspiele.zitate.GeorgBest;
import de.fenvevel.trinkspiele.zitate.HomerSimpson;
import de.fenvevel.trinkspiele.zitate.JohannGoethe;
import de.fenvevel.trinkspiele.zitate.JohnOsborne;
import de.fenvevel.trinkspiele.zitate.MarkTwain;
import de.fenvevel.trinkspiele.zitate.OttoBismarck;
import de.fenvevel.trinkspiele.zitate.RobertLembke;

import greendroid.app.GDListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Taps the row of the list screen and returns what it started. */
    private static Intent tap(GDListActivity activity, int position) {
        ListView list = activity.getListView();
        // performItemClick with a null view still calls the list's item click listener with the
        // position and its id, which is all the rows use here.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each row, in order, opens the screen given for it. */
    private static void assertRowsOpen(Class<? extends GDListActivity> type, Class<?>... screens) {
        GDListActivity activity = Robolectric.setupActivity(type);
        // Comparing the counts makes a missing or extra row fail even when the first rows match.
        assertEquals(screens.length, activity.getListView().getCount());
        for (int i = 0; i < screens.length; i++) {
            // The "row i" message names the failing position.
            assertEquals("row " + i, screens[i].getName(), tap(activity, i).getComponent().getClassName());
        }
    }

    @Test
    public void firstGameListRowsOpenTheirGames() {
        assertRowsOpen(Liste1Activity.class, AschenbecherActivity.class, DamenwahlActivity.class,
                EisActivity.class, FreemanActivity.class, BallActivity.class, KartenblasenActivity.class,
                KartenkloppenActivity.class, BuuhActivity.class, LuegenActivity.class, MonopolyActivity.class,
                MaexchenActivity.class, PinnchenActivity.class, PyramideActivity.class, RingActivity.class,
                SaugenActivity.class, SilvesterActivity.class, TopfspielActivity.class, ZahlenActivity.class);
    }

    @Test
    public void secondGameListRowsOpenTheirGames() {
        assertRowsOpen(Liste2Activity.class, IchHabActivity.class, KlopfenActivity.class, EnteActivity.class,
                FlunkyActivity.class, KarusselActivity.class, TotActivity.class, AnnaActivity.class,
                PastaActivity.class, GulliActivity.class, RouletteActivity.class);
    }

    @Test
    public void quoteListRowsOpenTheirPeople() {
        assertRowsOpen(ZitateActivity.class, BenjaminFranklin.class, CharlieHarper.class, CraigDavid.class,
                FrankSinatra.class, GeorgBest.class, HomerSimpson.class, JohannGoethe.class, JohnOsborne.class,
                MarkTwain.class, OttoBismarck.class, RobertLembke.class);
    }

    @Test
    public void gameScreensOfTheListsShowTheirOwnRules() {
        Class<?>[] screens = {TotActivity.class, SaugenActivity.class, SilvesterActivity.class, TopfspielActivity.class};
        String[] keys = {"tot", "saugen", "silvester", "topfspiel"};
        for (int i = 0; i < screens.length; i++) {
            // screens is typed Class<?>, so asSubclass narrows it for setupActivity and fails at
            // once if a class is not a TrinkSpielActivity.
            TrinkSpielActivity spiel = (TrinkSpielActivity) Robolectric.setupActivity(screens[i].asSubclass(TrinkSpielActivity.class));
            // The expected values come from a fresh Spiel for the same key. What is checked is
            // that each subclass passes its own key, not the wording of the rules.
            Spiel rules = new Spiel(spiel, keys[i]);
            assertEquals(spiel.getString(rules.getTitle(keys[i])), spiel.getTitle());
            // Both sides go through Html.fromHtml and toString, so only the visible text is
            // compared and markup does not matter.
            assertEquals(Html.fromHtml(spiel.getString(rules.getInhalt(keys[i]))).toString(),
                    ((TextView) spiel.findViewById(R.id.spielInhalt)).getText().toString());
            assertNotNull(((ImageView) spiel.findViewById(R.id.spielBild)).getDrawable());
        }
    }

    @Test
    public void quoteScreensShowTheirOwnPerson() {
        Class<?>[] screens = {BenjaminFranklin.class, CharlieHarper.class, CraigDavid.class, FrankSinatra.class,
                GeorgBest.class, HomerSimpson.class, JohannGoethe.class, JohnOsborne.class, MarkTwain.class,
                OttoBismarck.class, RobertLembke.class};
        String[] keys = {"bf", "ch", "cd", "fs", "gb", "hs", "jg", "jo", "mt", "ob", "rl"};
        for (int i = 0; i < screens.length; i++) {
            ZitatActivity zitat = Robolectric.setupActivity(screens[i].asSubclass(ZitatActivity.class));
            Zitat quotes = new Zitat(zitat, keys[i]);
            assertEquals(zitat.getString(quotes.getTitle(keys[i])), zitat.getTitle());
            // Quote text is compared as a plain string, matching ZitatActivity, which sets it
            // without HTML parsing.
            assertEquals(zitat.getString(quotes.getInhalt(keys[i])),
                    ((TextView) zitat.findViewById(R.id.spielInhalt)).getText().toString());
        }
    }

    @Test
    public void musicListRowsOpenStreamsAndTheLastOneTheWebPage() {
        ListeMusikActivity activity = Robolectric.setupActivity(ListeMusikActivity.class);
        // Row 0 must start a VIEW intent for the track's stream address with type audio/mp3, so
        // that a player app can handle it.
        Intent stream = tap(activity, 0);
        assertEquals(Intent.ACTION_VIEW, stream.getAction());
        assertEquals(Uri.parse("http://api.soundcloud.com/tracks/145303428/stream?client_id=YOUR_CLIENT_ID"),
                stream.getData());
        assertEquals("audio/mp3", stream.getType());
        // Row 8 must start a VIEW of a web-page address rather than a stream.
        Intent page = tap(activity, 8);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://music-artist.example/"), page.getData());
    }
}

/*
 * Robolectric tests of MainActivity and the grids in its tabs. grid switches the pager, idles the
 * main looper so the page's fragment is attached, and returns that fragment's gridview. tap clicks
 * a tile and returns the next intent started. The tests check the tab labels and the tile counts.
 * They check the intent a tile sends and what the receiving screen shows. They check that each
 * card's key resolves through Spiel or Zitat to the same image and texts the tile carries.
 */
package de.fenvevel.trinkspiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own freshly
     * set-up MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** The grid of the given tab's fragment, with that tab shown. */
    static GridView grid(MainActivity main, int tab, Class<? extends Fragment> type) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Without idling, the fragment transaction for the new page may not have run yet, and the
        // fragment or its view could be missing.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.gridview);
            }
        }
        // Thrown when no attached fragment has the type, e.g. when the tab index and the fragment
        // class do not match.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the tile and starts the screen it asks for. */
    private Intent tap(GridView grid, int position) {
        grid.performItemClick(null, position, grid.getItemIdAtPosition(position));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startsWithThreeTabs() {
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Trinkspiele", tabs.getTabAt(0).getText());
        assertEquals("Zitate", tabs.getTabAt(1).getText());
        assertEquals("Musik", tabs.getTabAt(2).getText());
    }

    @Test
    public void gameTileOpensItsRules() {
        GridView grid = grid(main, 0, TrinkspieleFragment.class);
        // There are 22 game tiles; position 8, the ninth tile, carries the key "flunky".
        assertEquals(22, grid.getAdapter().getCount());
        Intent intent = tap(grid, 8);
        assertEquals(TrinkSpielActivity.class.getName(), intent.getComponent().getClassName());
        // Grid tiles start the generic TrinkSpielActivity with the key as an extra, while list
        // rows start the key-bound subclasses.
        assertEquals("flunky", intent.getStringExtra("spielName"));

        // The same intent is fed back into TrinkSpielActivity to check that the receiving side
        // resolves the key to the flunky title, players, rules and image.
        TrinkSpielActivity spiel = Robolectric.buildActivity(TrinkSpielActivity.class, intent).setup().get();
        assertEquals(spiel.getString(R.string.flunky_title), spiel.getTitle());
        assertEquals(spiel.getString(R.string.flunky_spieler),
                ((TextView) spiel.findViewById(R.id.spieler)).getText().toString());
        assertEquals(Html.fromHtml(spiel.getString(R.string.flunky_inhalt)).toString(),
                ((TextView) spiel.findViewById(R.id.spielInhalt)).getText().toString());
        assertEquals(R.drawable.flunky,
                shadowOf(((ImageView) spiel.findViewById(R.id.spielBild)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyGameTileFindsItsImageTitleAndRules() {
        GridView grid = grid(main, 0, TrinkspieleFragment.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CardSpiel card = (CardSpiel) grid.getAdapter().getItem(i);
            String key = card.getSpielName();
            Spiel spiel = new Spiel(main, key);
            // The key as the message names the failing card. getMusicName must hold the game title
            // and getMusicAuthor the players line, both equal to the Spiel lookups.
            assertEquals(key, card.getScreenShot(), spiel.getBild(key));
            assertEquals(key, card.getMusicName(), main.getString(spiel.getTitle(key)));
            assertEquals(key, card.getMusicAuthor(), main.getString(spiel.getSpieler(key)));
            // A rules id of 0 would mean Spiel found no rules for the key.
            assertNotEquals(key, 0, spiel.getInhalt(key));
        }
    }

    @Test
    public void quoteTileOpensThatPersonsQuotes() {
        GridView grid = grid(main, 1, ZitateFragment.class);
        // There are 11 quote tiles; position 8 carries the key "mt".
        assertEquals(11, grid.getAdapter().getCount());
        Intent intent = tap(grid, 8);
        assertEquals(ZitatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mt", intent.getStringExtra("zitatName"));

        ZitatActivity zitat = Robolectric.buildActivity(ZitatActivity.class, intent).setup().get();
        assertEquals("Mark Twain", zitat.getTitle());
        assertEquals(zitat.getString(R.string.zitate_mt_anzahl),
                ((TextView) zitat.findViewById(R.id.spieler)).getText().toString());
        assertEquals(zitat.getString(R.string.zitate_mt_inhalt),
                ((TextView) zitat.findViewById(R.id.spielInhalt)).getText().toString());
        assertEquals(R.drawable.z_mt,
                shadowOf(((ImageView) zitat.findViewById(R.id.spielBild)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyQuoteTileFindsItsPicture() {
        GridView grid = grid(main, 1, ZitateFragment.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CardSpiel card = (CardSpiel) grid.getAdapter().getItem(i);
            String key = card.getSpielName();
            Zitat zitat = new Zitat(main, key);
            // A picture id of 0 would mean Zitat has no image for the key; the count line must
            // match the tile's second text.
            assertNotEquals(key, 0, zitat.getBild(key));
            assertEquals(key, card.getMusicName(), main.getString(zitat.getTitle(key)));
            assertEquals(key, card.getMusicAuthor(), main.getString(zitat.getAnzahl(key)));
            assertNotEquals(key, 0, zitat.getInhalt(key));
        }
    }
}

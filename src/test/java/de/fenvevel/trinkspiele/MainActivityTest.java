package de.fenvevel.trinkspiele;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithThreeTabsAndTheGameGrid() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Trinkspiele", tabs.getTabAt(0).getText());
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(22, grid.getAdapter().getCount());
    }
}

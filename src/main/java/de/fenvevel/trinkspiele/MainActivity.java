/*
 * Sets up a ViewPager of three fragments with the TabLayout bound to it. The adapter maps position
 * 0 to TrinkspieleFragment, 1 to ZitateFragment and any other position to MusikFragment. TABS
 * supplies both the page count and the tab labels, so its order must match getItem.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: three tabs, the game grid, the quote grid and the music grid.
 */
public class MainActivity extends AppCompatActivity {

    private static final String[] TABS = {"Trinkspiele", "Zitate", "Musik"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so each page's fragment is made once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new TrinkspieleFragment();
                } else if (position == 1) {
                    return new ZitateFragment();
                }
                return new MusikFragment();
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position is always within 0 to getCount() - 1, so the index stays inside
                // TABS.
                return TABS[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}

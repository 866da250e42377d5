/*
 * Starts one app activity under Robolectric and prints the texts it shows, one per line, to
 * standard output. main starts a SoundCloudServer and puts its base address in the system property
 * "soundcloud.api". It joins the command-line arguments into the property "app.screen" and runs
 * the single test Screen.show through JUnit. show reads both properties back inside the sandbox,
 * builds the activity with the given extras, moves the pager to the chosen tab, pumps the main
 * looper, then walks the visible view tree with print. Failures are printed as stack traces, and
 * the exit code is 0 only when the test passed.
 */
package de.fenvevel.trinkspiele.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import soundcloud.SoundCloudServer;

/**
 * Starts the app here, where Robolectric is its host, with the SoundCloud stand-in running, and
 * prints what the screen shows. Arguments: the activity (default MainActivity, a name relative to
 * de.fenvevel.trinkspiele), then "tab=N" to move MainActivity to tab N, and "name=value" extras.
 */
public class AppHost {

    public static void main(String[] args) throws Exception {
        // The server runs for the whole JUnit run and is stopped only after it, so it can answer
        // every request the screen makes while show runs.
        SoundCloudServer server = new SoundCloudServer(0);
        System.setProperty("soundcloud.api", server.getBase());
        // Robolectric loads Screen anew in its sandbox, so the arguments travel as a property.
        System.setProperty("app.screen", String.join(" ", args));
        // runClasses blocks until Screen has finished, so the server is still up during every step
        // of show.
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        // An exit code of 1 on any failure lets a calling script tell a broken screen from a good
        // one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        public void show() throws Exception {
            // With no arguments the joined property is "", and "".split(" ") gives one empty
            // element, so the next line picks MainActivity.
            String[] arguments = System.getProperty("app.screen").split(" ");
            String name = arguments[0].isEmpty() ? "MainActivity" : arguments[0];
            Intent intent = new Intent();
            int tab = 0;
            for (int i = 1; i < arguments.length; i++) {
                // The limit of 2 keeps any later '=' in the value, e.g. "q=a=b" gives key "q" and
                // value "a=b". An argument without '=' has no pair[1], and a non-numeric tab makes
                // parseInt throw; either way the test fails.
                String[] pair = arguments[i].split("=", 2);
                if (pair[0].equals("tab")) {
                    tab = Integer.parseInt(pair[1]);
                } else {
                    intent.putExtra(pair[0], pair[1]);
                }
            }
            // The name is relative to the app package, so a subpackage class is given as
            // "zitate.MarkTwain". asSubclass throws ClassCastException if the class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName("de.fenvevel.trinkspiele." + name)
                    .asSubclass(Activity.class);
            // setup drives the activity through create, start, resume and visible, so its views
            // exist and are laid out before they are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ViewPager pager = activity.findViewById(de.fenvevel.trinkspiele.R.id.viewpager);
            // For an activity whose layout has no viewpager this is null, and any tab argument is
            // ignored.
            if (pager != null) {
                pager.setCurrentItem(tab);
            }
            // Lets the network answer (the music tab) before the screen is read.
            for (int i = 0; i < 20; i++) {
                // idle runs the tasks queued on the main thread, and the sleep gives background
                // network threads real time to answer. Twenty rounds of 100 ms allow about two
                // seconds in all.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            System.out.println("== " + activity.getTitle());
            View root = activity.findViewById(android.R.id.content);
            if (pager != null) {
                print(activity.findViewById(de.fenvevel.trinkspiele.R.id.tabs));
                // With a pager, the tabs are printed first. The content root is then replaced by
                // the fragment whose user-visible hint is set; FragmentPagerAdapter sets that hint
                // only on the current page, so the neighbouring pages it keeps alive are not
                // printed.
                for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment.getUserVisibleHint()) {
                        root = fragment.getView();
                    }
                }
            }
            print(root);
        }

        /** Prints each text shown, a line each; a list or grid prints all its rows. */
        private static void print(View view) {
            // An invisible or gone view is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // AdapterView is tested before ViewGroup because it is a ViewGroup too, and its
            // children are only the rows laid out on screen. Asking the adapter for every
            // position, with a null convertView, also prints rows that were never shown. Each row
            // starts with "- " on the same line as its first text.
            if (view instanceof AdapterView) {
                Adapter adapter = ((AdapterView<?>) view).getAdapter();
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    System.out.print("- ");
                    print(adapter.getView(i, null, (ViewGroup) view));
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
        }
    }
}

/*
 * Robolectric tests for the interactive game screens: the "ich hab noch nie" and truth-or-dare
 * text screens, the dice and both bottle-spin screens. press clicks a button and advances the main
 * looper clock so the text fade finishes before the text is read. shared clicks the share button
 * and unwraps the chooser to read the text handed out. The expected lines are read from the app's
 * string arrays, so the tests follow the resources rather than fixed texts.
 */
package de.fenvevel.trinkspiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * The text shown once a list is used up; it must match the screen's text exactly.
     */
    private static final String END = "Das war das letzt Spiel :( Schicke uns doch Vorschläge :)";

    /** Presses the button and lets the fade out and in run. */
    private static String press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // idleFor moves the paused main looper clock ahead by 2100 ms and runs everything that
        // falls due. The fade out and in are expected to finish in that time, and only then is the
        // text read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return ((TextView) activity.findViewById(R.id.spielInhalt)).getText().toString();
    }

    /** The text that the share button hands to the chooser. */
    private static String shared(Activity activity) {
        activity.findViewById(R.id.fab).performClick();
        // getNextStartedActivity removes the intent it returns, so each recorded start is seen
        // once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, and the shared text is
        // in that inner intent's EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void ichHabNochNieFadesThroughAllLinesThenEnds() {
        IchHabActivity game = Robolectric.setupActivity(IchHabActivity.class);
        List<String> lines = Arrays.asList(game.getResources().getStringArray(R.array.ich_hab_noch_nie));
        String shown = ((TextView) game.findViewById(R.id.spielInhalt)).getText().toString();
        assertTrue(lines.contains(shown));
        // A height above zero checks that the text view is laid out and not collapsed.
        assertTrue(game.findViewById(R.id.spielInhalt).getHeight() > 0);

        String next = press(game, R.id.button_ichhab_reload);
        assertTrue(lines.contains(next));
        // The line after a press must differ from the one shown before it.
        assertNotEquals(shown, next);
        assertEquals(1f, game.findViewById(R.id.spielInhalt).getAlpha(), 0f);
        assertTrue(shared(game).startsWith("Ich hab noch nie " + next));

        for (int i = 2; i < lines.size(); i++) {
            assertTrue(lines.contains(press(game, R.id.button_ichhab_reload)));
        }
        assertEquals(END, press(game, R.id.button_ichhab_reload));
    }

    @Test
    public void wahrheitOderPflichtShowsTheChosenListUntilItRunsOut() {
        WahrheitPflichtActivity game = Robolectric.setupActivity(WahrheitPflichtActivity.class);
        List<String> wahrheit = Arrays.asList(game.getResources().getStringArray(R.array.wahrheit));
        List<String> pflicht = Arrays.asList(game.getResources().getStringArray(R.array.pflicht));
        // No question or dare is shown before the first press.
        assertEquals("", ((TextView) game.findViewById(R.id.spielInhalt)).getText().toString());
        assertTrue(game.findViewById(R.id.spielInhalt).getHeight() > 0);

        String truth = press(game, R.id.button_wahrheit_reload);
        assertTrue(wahrheit.contains(truth));
        assertEquals("Wahrheit", game.getTitle());
        String dare = press(game, R.id.button_pflicht_reload);
        assertTrue(pflicht.contains(dare));
        assertEquals("Pflicht", game.getTitle());
        assertTrue(shared(game).startsWith("Wahrheit oder Pflicht: " + dare));

        // One dare is already drawn, so size minus 1 further presses use up the dares. With 5
        // dares that is 1 + 4, then END. The truth press after that checks that each list runs out
        // on its own.
        for (int i = 1; i < pflicht.size(); i++) {
            assertTrue(pflicht.contains(press(game, R.id.button_pflicht_reload)));
        }
        assertEquals(END, press(game, R.id.button_pflicht_reload));
        assertTrue(wahrheit.contains(press(game, R.id.button_wahrheit_reload)));
    }

    @Test
    public void wuerfelRollsTwoDiceFaces() {
        Wuerfel wuerfel = Robolectric.setupActivity(Wuerfel.class);
        List<Integer> faces = Arrays.asList(R.drawable.w1, R.drawable.w2, R.drawable.w3, R.drawable.w4,
                R.drawable.w5, R.drawable.w6);
        // Every one of the 20 rolls checks that both dice are on screen and show one of the six
        // face drawables, known by the resource id Robolectric records for a drawable.
        for (int roll = 0; roll < 20; roll++) {
            wuerfel.findViewById(R.id.button_shake).performClick();
            for (int die : new int[] {R.id.myImageView, R.id.myimageView2}) {
                ImageView view = wuerfel.findViewById(die);
                assertTrue(view.getGlobalVisibleRect(new Rect()));
                assertTrue(faces.contains(shadowOf(view.getDrawable()).getCreatedFromResId()));
            }
        }
    }

    private static float degrees(RotateAnimation animation, String field) throws Exception {
        // mFromDegrees and mToDegrees are private fields of RotateAnimation with no getters, so
        // they are read by reflection.
        java.lang.reflect.Field value = RotateAnimation.class.getDeclaredField(field);
        value.setAccessible(true);
        return value.getFloat(animation);
    }

    /** Each spin turns at least twice, ends on one of eight directions and starts where the last one ended. */
    private static void assertSpins(Activity activity) throws Exception {
        assertTrue(activity.findViewById(R.id.myImageView).getGlobalVisibleRect(new Rect()));
        float last = 0;
        for (int spin = 0; spin < 5; spin++) {
            activity.findViewById(R.id.button_shake).performClick();
            RotateAnimation rotation = (RotateAnimation) activity.findViewById(R.id.myImageView).getAnimation();
            // Each spin starts at the angle where the previous one ended, and the first starts at
            // 0.
            assertEquals(last, degrees(rotation, "mFromDegrees"), 0f);
            last = degrees(rotation, "mToDegrees");
            // At least 720 degrees means at least two full turns. A remainder of 0 modulo 45 puts
            // the end on one of eight directions; e.g. 1035 = 23 × 45 passes.
            assertTrue(last >= 720);
            assertEquals(0f, last % 45, 0f);
            // fillAfter keeps the bottle at its end angle after the animation stops, which the
            // next spin's start angle relies on.
            assertTrue(rotation.getFillAfter());
        }
    }

    @Test
    public void bottleSpins() throws Exception {
        // Both bottle screens must keep the same rules.
        assertSpins(Robolectric.setupActivity(Flaschendrehen.class));
        assertSpins(Robolectric.setupActivity(FlaschendrehenActivity.class));
    }
}

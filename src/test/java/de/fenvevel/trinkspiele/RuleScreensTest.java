package de.fenvevel.trinkspiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuleScreensTest {

    private static final Class<?>[] SCREENS = {AnnaActivity.class, AschenbecherActivity.class, BallActivity.class,
            BuuhActivity.class, DamenwahlActivity.class, EisActivity.class, EnteActivity.class, FlunkyActivity.class,
            FreemanActivity.class, GulliActivity.class, KartenblasenActivity.class, KartenkloppenActivity.class,
            KarusselActivity.class, KlopfenActivity.class, LuegenActivity.class, MaexchenActivity.class,
            MonopolyActivity.class, PastaActivity.class, PinnchenActivity.class, PyramideActivity.class,
            RingActivity.class, RouletteActivity.class, ZahlenActivity.class};

    /** A PageIndicator's dot count or active dot, which it keeps to itself. */
    private static int dot(Activity activity, int id, String field) throws Exception {
        java.lang.reflect.Field value = PageIndicator.class.getDeclaredField(field);
        value.setAccessible(true);
        return value.getInt(activity.findViewById(id));
    }

    /** How many dots an indicator draws highlighted. */
    private static int lit(Activity activity, int id) {
        int[] lit = {0};
        activity.findViewById(id).draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                lit[0] += paint.getColor() == Color.LTGRAY ? 0 : 1;
            }
        });
        return lit[0];
    }

    private static void swipe(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static void assertPage(Activity activity, int page) throws Exception {
        assertEquals(page, ((PagedView) activity.findViewById(R.id.paged_view)).getCurrentPage());
        assertEquals(page, dot(activity, R.id.page_indicator_other, "mActiveDot"));
        assertEquals(page, dot(activity, R.id.page_indicator_prev, "mActiveDot"));
        assertEquals(7 - page, dot(activity, R.id.page_indicator_next, "mActiveDot"));
        assertEquals(page, lit(activity, R.id.page_indicator_prev));
        assertEquals(7 - page, lit(activity, R.id.page_indicator_next));
    }

    @Test
    public void indicatorsAndSwipesMovePagesAndTheDotsFollow() throws Exception {
        AnnaActivity anna = Robolectric.setupActivity(AnnaActivity.class);
        View paged = anna.findViewById(R.id.paged_view);
        assertPage(anna, 0);
        anna.findViewById(R.id.page_indicator_prev).performClick();
        assertPage(anna, 0);
        anna.findViewById(R.id.page_indicator_next).performClick();
        assertPage(anna, 1);
        swipe(paged, paged.getWidth() * 0.9f, paged.getWidth() * 0.1f);
        assertPage(anna, 2);
        swipe(paged, paged.getWidth() * 0.1f, paged.getWidth() * 0.9f);
        assertPage(anna, 1);
        anna.findViewById(R.id.page_indicator_prev).performClick();
        assertPage(anna, 0);
    }

    @Test
    public void everyRuleScreenShowsEachOfItsPages() throws Exception {
        for (Class<?> screen : SCREENS) {
            Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
            PagedView paged = activity.findViewById(R.id.paged_view);
            int pages = dot(activity, R.id.page_indicator_other, "mDotCount");
            for (int page = 0; page < pages; page++) {
                String where = screen.getSimpleName() + " page " + page;
                assertEquals(where, page, paged.getCurrentPage());
                View shown = paged.getChildAt(0);
                if (shown instanceof TextView) {
                    assertTrue(where, ((TextView) shown).getText().toString().trim().length() > 0);
                } else {
                    assertNotNull(where, ((ImageView) shown).getDrawable());
                }
                activity.findViewById(R.id.page_indicator_next).performClick();
            }
            assertEquals(screen.getSimpleName(), pages - 1, paged.getCurrentPage());
        }
    }
}

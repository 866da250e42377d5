// A small stand-in for GreenDroid's PageIndicator, written for this app, with only the members
// the app calls.
package greendroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import de.fenvevel.trinkspiele.R;

/**
 * A row of small dots. With the layout's dotType "single" (the default) the dot at the active
 * index is highlighted; with "multiple" the active dot is a count, and that many dots from the
 * left are highlighted. It is clickable, so the activity can react to taps through
 * setOnClickListener.
 */
public class PageIndicator extends View {
    private static final int ACTIVE_COLOR = Color.rgb(0xB7, 0x1C, 0x1C);
    private static final int INACTIVE_COLOR = Color.LTGRAY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private final int mPreferredHeight;
    private int mDotCount;
    private int mActiveDot;
    private final boolean mMultiple;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 6 * density;
        mPreferredHeight = (int) (20 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator);
        mMultiple = a.getInt(R.styleable.PageIndicator_dotType, 0) == 1;
        a.recycle();
        setClickable(true);
    }

    public void setDotCount(int dotCount) {
        if (dotCount != mDotCount) {
            mDotCount = dotCount;
            requestLayout();
            invalidate();
        }
    }

    public void setActiveDot(int activeDot) {
        if (activeDot != mActiveDot) {
            mActiveDot = activeDot;
            invalidate();
        }
    }

    private int dotsWidth() {
        if (mDotCount <= 0) {
            return 0;
        }
        return (int) Math.ceil(mDotCount * 2 * mRadius + (mDotCount - 1) * mGap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dotsWidth() + getPaddingLeft() + getPaddingRight();
        int height = mPreferredHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerWidth - dotsWidth()) / 2f + mRadius;
        float y = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < mDotCount; i++) {
            mPaint.setColor((mMultiple ? i < mActiveDot : i == mActiveDot) ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}

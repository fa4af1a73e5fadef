/*
 * Text view that can paint a red dot right of centre near its top. showTag sets the flag and
 * redraws, and onDraw paints the dot over the normal text.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewRedDot extends TextView {
    private Paint paint = null;

    private boolean isShow = false;

    private int width = 0;

    private int top = 0;

    public TextViewRedDot(Context context) {
        this(context, null);
    }

    public TextViewRedDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        Drawable[] drawable = getCompoundDrawables();
        // Index 1 is the top compound drawable; one added after construction does not move the
        // dot.
        if (drawable[1] != null) {
            width = drawable[1].getMinimumWidth() / 2;
        }
        // Fixed at construction as 8 dp in pixels, e.g. 24 at density 3.
        top = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShow) {
            // Example: 200 px wide with a 60 px top drawable gives width 30 and w 130. Integer
            // division makes radius 70/6 = 11, so the centre x is 11/2+130 = 135.
            int w = getWidth() / 2 + width;
            int radius = (getWidth() - w) / 6;
            canvas.drawCircle(radius / 2 + w, top, radius, paint);
        }
    }

    public void showTag(boolean show) {
        isShow = show;
        invalidate();
    }
}

/*
 * Lays out child views in wrapping rows. onMeasure and onLayout walk the children with the same
 * wrap rule, so the rows placed in onLayout match the height reported by onMeasure. add appends a
 * styled TextView tag, but any child view flows the same way.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tag labels that flow left to right and wrap onto new lines, in the order they were added.
 */
public class FloatView extends ViewGroup {

    private static final int SPACING = 12;

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setPadding(16, 8, 16, 8);
        tag.setBackgroundColor(Color.rgb(232, 240, 254));
        tag.setTextColor(Color.rgb(33, 33, 33));
        addView(tag);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // Wraps only when the row already holds something, so a child wider than the row still
            // sits alone on a line. Example: with width 300 and tags 120 and 150 wide, the first
            // two share a row (120+12+150=282). A third tag 40 wide wraps, since x is then 294 and
            // 294+40 is more than 300.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + SPACING;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + SPACING;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus its tallest child, or 0 with no children. The
        // width always takes the full size given.
        setMeasuredDimension(width, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + SPACING;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + SPACING;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}

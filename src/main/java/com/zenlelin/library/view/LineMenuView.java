package com.zenlelin.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A menu row of a settings screen; its title is android:text.
 */
public class LineMenuView extends TextView {

    public LineMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
    }
}

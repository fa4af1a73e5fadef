/*
 * A ScrollView that reports, on every size change, whether the soft keyboard is judged open. It
 * compares the previous height with the first nonzero previous height it saw. The listener is
 * optional and can be set at any time, and size changes before it is set still record that height.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 监听软键盘打开或关闭状态
 *
 */
public class InputListenerLayout extends ScrollView {

    public InputListenerLayout(Context context) {
        super(context);
    }

    public InputListenerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public interface OnChangedListener{
        public void onChanged(boolean softKeyboardState);
    }
    
    private OnChangedListener onChangedListener = null;
    
    public void setOnChangedListener(OnChangedListener onChangedListener){
        this.onChangedListener = onChangedListener;
    }
    
    /**
     * Set once from the first nonzero old height and never updated afterwards. Zero means no
     * reference height has been seen yet.
     */
    private int screen_h = 0;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The result depends only on oldh against screen_h, not on the new height. So a further
        // shrink from 1000 to 800 still reports false, because 1800 > 1000.
        if (screen_h == 0 && oldh > 0) {
            screen_h = oldh;
        }
        if (onChangedListener != null) {
            // The result depends on the previous height. A full 1800 shrinking to 1000 reports
            // true, and 1000 growing back to 1800 reports false. The first layout (oldh 0) reports
            // false.
            if (oldh == 0 || (screen_h > 0 && screen_h > oldh)) {
                onChangedListener.onChanged(false);
            } else {
                onChangedListener.onChanged(true);
            }
        }
    }  
}

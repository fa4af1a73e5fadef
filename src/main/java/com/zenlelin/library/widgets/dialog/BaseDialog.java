package com.zenlelin.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that knows the screen's size in pixels, to size itself from.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public int getWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }
}

/*
 * Builds a dialog with no title whose only content is a progress spinner. A tap outside does not
 * close it, but the back key still cancels it.
 */
package com.bellatro.owner.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs.
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}

/*
 * A dialog in the CustomDialog style that shows the given layout and sizes its window to 80% of
 * the screen width, so 1080 px gives 864.
 */
package com.bellatro.owner.widgets.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.bellatro.owner.R;
import com.bellatro.owner.utils.WidgetSizeUtil;

public class DialogNormal extends Dialog{

    private Context mContext;

    public DialogNormal(Context context, int viewId) {
        super(context, R.style.CustomDialog);

        mContext = context;

        initViews(viewId);
    }

    private void initViews(int viewId){

        setContentView(viewId);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        // This cast only succeeds when the dialog is built with an Activity context.
        p.width = (int)(WidgetSizeUtil.getScreenWidth((Activity)mContext) * 0.8);
        getWindow().setAttributes(p);
    }

}

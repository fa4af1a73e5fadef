/*
 * Builds an update prompt in code: a vertical layout with the description text, an update button
 * and, unless the update is forced, a second button that closes the dialog. Both buttons report to
 * a CallBack that is set after construction.
 */
package com.zenlelin.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The update prompt: the release notes, 立即更新 (callBack) and 以后再说 (cancel). A forced update
 * ("1") offers no 以后再说 and cannot be dismissed.
 */
public class AlertDialog extends Dialog {

    /**
     * callBack() runs from the update button, which leaves the dialog open; cancel() runs only
     * from the second button, after it has dismissed the dialog.
     */
    public interface CallBack {
        void cancel();

        void callBack();
    }

    /**
     * Null until setCallBack; each click checks it at tap time, so it may be set after
     * construction and taps before that do nothing.
     */
    private CallBack callBack;

    public AlertDialog(Context context, String description, String isForceUpdate) {
        super(context);
        // Only the exact string "1" forces; null or any other value gives an optional update, and
        // calling equals on the literal avoids a null dereference.
        boolean force = "1".equals(isForceUpdate);
        setTitle("发现新版本");
        // When forced, the back key cannot close the dialog either, so the update button is the
        // only way forward.
        setCancelable(!force);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, not density-independent units.
        layout.setPadding(40, 30, 40, 30);
        TextView message = new TextView(context);
        message.setText(description);
        layout.addView(message);
        Button update = new Button(context);
        update.setText("立即更新");
        layout.addView(update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.callBack();
                }
            }
        });
        if (!force) {
            Button later = new Button(context);
            later.setText("以后再说");
            layout.addView(later);
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so cancel() runs with the prompt already
                    // gone.
                    dismiss();
                    if (callBack != null) {
                        callBack.cancel();
                    }
                }
            });
        }
        setContentView(layout);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}

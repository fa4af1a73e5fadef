/*
 * Builds a dialog with no title bar, made in code: an optional title, the message, and a row of
 * equal-width buttons. The second button is always created and wired, but it is added to the
 * layout only when cancelText is not empty. The title is likewise added only when it is not empty.
 * makeDialog builds the dialog and attaches the listener but does not show it.
 */
package com.bellatro.owner.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A prompt with a title, a message and one or two buttons. The first button calls onOkClick, the
 * second onCancelClick; either closes the dialog.
 */
public class TipsDialog extends Dialog implements View.OnClickListener {

    public interface onDialogListener {
        void onOkClick();

        void onCancelClick();
    }

    private final Button okButton;
    private final Button cancelButton;
    private onDialogListener listener;

    public TipsDialog(Context context, String title, String content, String okText) {
        this(context, title, content, okText, null);
    }

    public TipsDialog(Context context, String title, String content, String okText, String cancelText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 30, 40, 20);
        layout.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setPadding(0, 20, 0, 20);
        LinearLayout buttons = new LinearLayout(context);
        okButton = new Button(context);
        okButton.setText(okText);
        cancelButton = new Button(context);
        cancelButton.setText(cancelText);
        // Width 0 with weight 1 splits the row evenly. One button takes the whole width, and two
        // take half each.
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (!TextUtils.isEmpty(cancelText)) {
            buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!TextUtils.isEmpty(title)) {
            layout.addView(titleView);
        }
        layout.addView(contentView);
        layout.addView(buttons);
        setContentView(layout);
        okButton.setOnClickListener(this);
        // Both buttons share this dialog as their click handler, and onClick tells them apart by
        // identity.
        cancelButton.setOnClickListener(this);
    }

    /**
     * Single-button form. It passes a null cancel text, so no second button is shown and no tap
     * can reach onCancelClick.
     */
    public static TipsDialog makeDialog(Context context, String title, String content, String okText,
                                        onDialogListener listener) {
        return makeDialog(context, title, content, okText, null, listener);
    }

    public static TipsDialog makeDialog(Context context, String title, String content, String okText,
                                        String cancelText, onDialogListener listener) {
        TipsDialog dialog = new TipsDialog(context, title, content, okText, cancelText);
        dialog.setDialogListener(listener);
        return dialog;
    }

    public void setDialogListener(onDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The dialog is already dismissed at this point, so with no listener a tap only closes it.
        if (listener == null) {
            return;
        }
        // Only the two buttons use this handler, so anything that is not okButton is the second
        // button.
        if (v == okButton) {
            listener.onOkClick();
        } else {
            listener.onCancelClick();
        }
    }
}

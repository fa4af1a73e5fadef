/*
 * Builds a custom keypad as a popup pinned to the bottom of the activity window and sends its key
 * presses into one EditText at the cursor. The popup is kept in a static field shared by all
 * instances. So showKeyboard on any instance does nothing while a panel is showing, and 完成
 * dismisses whichever panel that field holds.
 */
package com.bellatro.owner.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;

/**
 * The ID number keypad: the digits, X, delete and 完成, in a panel at the bottom of the screen,
 * typing into the given EditText in place of the system keyboard. One panel shows at a time.
 */
public class IdKeyboardUtil {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "删除", "完成"};

    /**
     * Static so that any instance sees an open panel. It is overwritten each time a new panel is
     * built.
     */
    private static PopupWindow shown;

    private final Activity activity;
    private final Context context;
    private final EditText editText;

    public IdKeyboardUtil(Activity activity, Context context, EditText editText) {
        this.activity = activity;
        this.context = context;
        this.editText = editText;
    }

    public void showKeyboard() {
        if (shown != null && shown.isShowing()) {
            return;
        }
        GridLayout keypad = new GridLayout(activity);
        keypad.setColumnCount(3);
        keypad.setBackgroundColor(Color.rgb(224, 224, 224));
        for (final String key : KEYS) {
            Button button = new Button(activity);
            button.setText(key);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type(key);
                }
            });
            keypad.addView(button);
        }
        // Full screen width, with the height wrapped to the 13 keys laid out in 3 columns, which
        // makes 5 rows.
        shown = new PopupWindow(keypad, activity.getResources().getDisplayMetrics().widthPixels,
                GridLayout.LayoutParams.WRAP_CONTENT);
        shown.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void type(String key) {
        Editable text = editText.getText();
        // getSelectionStart gives -1 when the field has no cursor. Clamping it to 0 makes keys
        // insert at the start instead.
        int cursor = Math.max(editText.getSelectionStart(), 0);
        if ("完成".equals(key)) {
            shown.dismiss();
        } else if ("删除".equals(key)) {
            // Removes only the one character before the cursor. At position 0 there is nothing
            // before it, so the key does nothing.
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else {
            text.insert(cursor, key);
        }
    }

    /** Keeps the system keyboard away from the EditText, which keeps its cursor. */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

/*
 * Setters hold the size, row layout and selection callback of a list popup, and getPopupWindow
 * builds a fresh PopupWindow from them on each call. Size and layout must be set before
 * getPopupWindow, which reads them only then. The click handler reads the listener at tap time, so
 * a listener set after the window is built still receives taps.
 */
package com.zenlelin.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Builds a drop-down list in a PopupWindow; each row uses the item layout (a TextView) and a tap
 * reports its position and closes the window.
 */
public class VerticalPopupWindowView {

    public interface OnSelectedListener {
        void setOnPopupWindowSelectedListener(int position);
    }

    private final Context context;
    private int width;
    private int height;
    /**
     * A layout resource whose root must be a TextView, as ArrayAdapter's constructor with one
     * resource id requires.
     */
    private int itemId;
    private OnSelectedListener listener;

    public VerticalPopupWindowView(Context context) {
        this.context = context;
    }

    public void setPopupWindowWidth(int width) {
        this.width = width;
    }

    public void setPopupWindowHeight(int height) {
        this.height = height;
    }

    public void setItemId(int layoutId) {
        this.itemId = layoutId;
    }

    public void setOnPopupWindowSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public PopupWindow getPopupWindow(List<String> list) {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(context, itemId, list));
        // The last argument makes the window focusable, so it takes touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
        // With outside touch enabled and a background drawable set, a tap beyond the list
        // dismisses the window.
        popupWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap only closes the window.
                if (listener != null) {
                    listener.setOnPopupWindowSelectedListener(position);
                }
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }
}

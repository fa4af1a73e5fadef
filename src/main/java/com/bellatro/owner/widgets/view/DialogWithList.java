/*
 * Builds a dialog with no title, made in code: a title TextView above a ListView. Callers set the
 * title and listener, then fill the list with setList or setListNotHot. Both go through one
 * private method that installs a new adapter and click handler. That method never calls
 * Dialog.show, so the caller must still show the dialog. A tap dismisses the dialog first and then
 * reports the tapped row.
 */
package com.bellatro.owner.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A titled list to pick one entry from; a tap reports its position and text and closes the list.
 * setList marks the first entry as the usual choice; setListNotHot shows every entry alike.
 */
public class DialogWithList extends Dialog {

    public interface OnSelectedListener {
        /**
         * Receives the tapped position and the string at that position in the list last passed in.
         */
        void setOnSelectedListener(int position, String content);
    }

    private final TextView titleView;
    private final ListView listView;
    private OnSelectedListener listener;

    public DialogWithList(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setPadding(30, 24, 30, 24);
        titleView.setTextSize(18);
        listView = new ListView(context);
        layout.addView(titleView);
        layout.addView(listView);
        setContentView(layout);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setList(List<String> list, int itemLayoutId) {
        show(list, itemLayoutId, true);
    }

    public void setListNotHot(List<String> list, int itemLayoutId) {
        show(list, itemLayoutId, false);
    }

    /**
     * Each call replaces the previous adapter and click listener. The list is kept as given, so
     * the reported text comes from that same list.
     */
    private void show(final List<String> list, int itemLayoutId, final boolean hot) {
        listView.setAdapter(new ArrayAdapter<String>(getContext(), itemLayoutId, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // The colour is set on every bind because rows are recycled. With hot set, only
                // row 0 is orange, and a reused view that was row 0 goes back to black.
                view.setTextColor(hot && position == 0 ? Color.rgb(239, 108, 0) : Color.BLACK);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.setOnSelectedListener(position, list.get(position));
                }
            }
        });
    }
}

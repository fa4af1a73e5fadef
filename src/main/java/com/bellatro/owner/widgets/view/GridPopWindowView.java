/*
 * Shows a list of strings as a three-column grid in a popup and reports which real entry was
 * tapped. getPopupWindow pads the list with blank cells to fill the last row, then wires the click
 * handler and adapter to the one grid view inflated in the constructor. It returns a new
 * PopupWindow wrapping that grid. The listener is read at click time, so setOnItemSelectedListener
 * may be called before or after getPopupWindow.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.bellatro.owner.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class GridPopWindowView extends PopupWindow {
    private Context context;
    private GridView mGridView;
    /**
     * The popup created by the latest getPopupWindow call. The click handler dismisses it after
     * each tap.
     */
    private PopupWindow mPopupWindow;
    private QuickAdapter<String> adapter;
    private OnPopWindowSelectedListener mListener;


    public GridPopWindowView(Context context) {
        super(context);
        this.context = context;
        mGridView = (GridView) LayoutInflater.from(context).inflate(R.layout.view_grid_pop_window, null);
    }


    public PopupWindow getPopupWindow(String[] datas) {
        // Copied into a LinkedList because the list from Arrays.asList has a fixed size and its
        // add would throw.
        final List<String> data2 = new LinkedList<>(Arrays.asList(datas));
        final int old = datas.length; //原记录条目数
        // Number of blanks needed to fill the last row of three. With 7 entries this is (3 - 1) %
        // 3 = 2, giving 9 cells. With 6 entries it is 3 % 3 = 0, so no padding is added.
        final int len = (3 - datas.length % 3) % 3;   //不能整除的条目数
        for (int i = 0; i < len; i++) {   //添加空白条目项
            data2.add(" ");
        }

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past old are padding cells, so tapping them only closes the
                // popup without notifying the listener.
                if (mListener != null && position < old) {
                    mListener.onItemSelected(view, position, id);
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        adapter = new QuickAdapter<String>(context, R.layout.item_grid_popwindow, data2) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.content, item);
            }
        };

        mGridView.setAdapter(adapter);
        
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        mPopupWindow = new PopupWindow(mGridView, -1, -2);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup is given a background drawable because PopupWindow relies on one to close on
        // outside touches on many platform releases.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.popupAnimation);
        
        return mPopupWindow;
    }

	
    public void setOnItemSelectedListener(OnPopWindowSelectedListener listener) {
        mListener = listener;
    }

    public interface OnPopWindowSelectedListener {
        void onItemSelected(View view, int position, long id);
    }

}

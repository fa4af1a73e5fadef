/*
 * Builds an 8-column grid of buttons from a fixed word array through its own inline adapter, so
 * callers give no adapter. Each button carries a WordButton that holds its index, its text and the
 * Button itself. A tap hands that WordButton to the single registered listener. The 32 entries
 * fill exactly four rows.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.bellatro.owner.bean.WordButton;

/**
 * The province keyboard of licence plates: the 31 province abbreviations, then 取消 at index 31.
 */
public class ProvincesGridView extends GridView {

    public interface IWordButtonClickListener {
        void onWordButtonClick(WordButton wordButton);
    }

    private static final String[] WORDS = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
            "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼", "取消"};

    private IWordButtonClickListener listener;

    public ProvincesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(8);
        setBackgroundColor(Color.WHITE);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return WORDS.length;
            }

            @Override
            public Object getItem(int position) {
                return WORDS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A new WordButton and Button are built on every bind, ignoring convertView. This
                // way each click handler captures the WordButton for its own position.
                final WordButton wordButton = new WordButton();
                wordButton.mIndex = position;
                wordButton.mWordString = WORDS[position];
                wordButton.mViewButton = new Button(getContext());
                wordButton.mViewButton.setText(WORDS[position]);
                wordButton.mViewButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before a listener is registered are dropped.
                        if (listener != null) {
                            listener.onWordButtonClick(wordButton);
                        }
                    }
                });
                return wordButton.mViewButton;
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void reqistOnWordButtonClick(IWordButtonClickListener listener) {
        this.listener = listener;
    }
}

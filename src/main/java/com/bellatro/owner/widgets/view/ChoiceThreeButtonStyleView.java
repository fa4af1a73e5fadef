/*
 * A three-tab selector on a LinearLayout. It inflates its layout into itself, reads optional tab
 * labels from XML attributes, and on a tap restyles the tabs and notifies an optional listener.
 * The chosen tab gets the selected text color and the others the unselected color, and the
 * container background switches to title_bg01, title_bg02 or title_bg03 for left, middle or right.
 * The status methods apply the same styling without calling the listener. The selection is kept in
 * no field, only in the colors and background.
 */
package com.bellatro.owner.widgets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatro.owner.R;

public class ChoiceThreeButtonStyleView extends LinearLayout implements View.OnClickListener {

    public String TAG = "ChoiceView";

    private LinearLayout mChoiceView;
    private TextView mTabLeft;
    private TextView mTabMiddle;
    private TextView mTabRight;
    private String mLeftText;
    private String mRightText;
    private String mMiddleText;

    private onTabClickListener listener;

    /**
     * Both colors are parsed with Color.parseColor on every tap or status call. An invalid hex
     * string here would therefore only fail at that moment, with IllegalArgumentException.
     */
    private String mSelectTextColor = "#FFFFFF";
    private String mUnSelectTextColor = "#1C9F26";

    public ChoiceThreeButtonStyleView(Context context) {
        this(context, null);
    }

    public ChoiceThreeButtonStyleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation comes first so that findViewById in initView succeeds. The attribute labels are
     * applied next, and the click listeners are attached last.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChoiceThreeButtonStyleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_choice_three_button_style, this, true);
        initView(context, attrs);
        setView();
        initListener();
    }

    protected void initView(Context context, AttributeSet attrs) {

        mChoiceView = (LinearLayout) findViewById(R.id.choice_view_ll);

        mTabLeft = (TextView) findViewById(R.id.tab_left);
        mTabRight = (TextView) findViewById(R.id.tab_right);
        mTabMiddle = (TextView) findViewById(R.id.tab_middle);

        // This reuses the ChoiceView styleable, reading indices 0, 1 and 2 as the left, right and
        // middle labels, so they must match that styleable's attribute order. recycle sits in
        // finally so the TypedArray is released even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChoiceView);
        try {
            mLeftText = a.getString(0);
            mRightText = a.getString(1);
            mMiddleText = a.getString(2);
        } finally {
            a.recycle();
        }
    }

    /**
     * A label is applied only when it is non-empty, so a missing or empty attribute keeps whatever
     * text the layout gives that tab.
     */
    protected void setView() {
        if (mLeftText != null && !mLeftText.equals("")) {
            mTabLeft.setText(mLeftText);
        }
        if (mRightText != null && !mRightText.equals("")) {
            mTabRight.setText(mRightText);
        }
        if (!TextUtils.isEmpty(mMiddleText)) {
            mTabMiddle.setText(mMiddleText);
        }
    }

    /**
     * Unlike setView, this sets all three labels without checking them, so an empty string
     * replaces the layout's text.
     */
    public void setText(String leftText, String rightText, String middleText) {
        mTabLeft.setText(leftText);
        mTabRight.setText(rightText);
        mTabMiddle.setText(middleText);
    }

    protected void initListener() {
        mTabLeft.setOnClickListener(this);
        mTabRight.setOnClickListener(this);
        mTabMiddle.setOnClickListener(this);
    }

    public void setOnTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * The tabs are restyled before the listener is called, so a listener that reads the tab colors
     * sees the new selection. With no listener set, a tap only changes how the tabs look.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tab_left) {
            mTabLeft.setTextColor(Color.parseColor(mSelectTextColor));
            mTabMiddle.setTextColor(Color.parseColor(mUnSelectTextColor));
            mTabRight.setTextColor(Color.parseColor(mUnSelectTextColor));
            mChoiceView.setBackgroundResource(R.drawable.title_bg01);
            if (listener != null) {
                listener.onLeftClick();
            }
        } else if (v.getId() == R.id.tab_right) {
            mTabLeft.setTextColor(Color.parseColor(mUnSelectTextColor));
            mTabRight.setTextColor(Color.parseColor(mSelectTextColor));
            mTabMiddle.setTextColor(Color.parseColor(mUnSelectTextColor));
            mChoiceView.setBackgroundResource(R.drawable.title_bg03);
            if (listener != null) {
                listener.onRightClick();
            }
        } else if (v.getId() == R.id.tab_middle) {
            mTabLeft.setTextColor(Color.parseColor(mUnSelectTextColor));
            mTabRight.setTextColor(Color.parseColor(mUnSelectTextColor));
            mTabMiddle.setTextColor(Color.parseColor(mSelectTextColor));
            mChoiceView.setBackgroundResource(R.drawable.title_bg02);
            if (listener != null) {
                listener.onMiddleClick();
            }
        }
    }

    /**
     * Gives the same styling as a left tap but never invokes onLeftClick.
     */
    public void setLeftStatus(){
        mTabLeft.setTextColor(Color.parseColor(mSelectTextColor));
        mTabMiddle.setTextColor(Color.parseColor(mUnSelectTextColor));
        mTabRight.setTextColor(Color.parseColor(mUnSelectTextColor));
        mChoiceView.setBackgroundResource(R.drawable.title_bg01);
    }

    public void setRightStatus(){
        mTabLeft.setTextColor(Color.parseColor(mUnSelectTextColor));
        mTabRight.setTextColor(Color.parseColor(mSelectTextColor));
        mTabMiddle.setTextColor(Color.parseColor(mUnSelectTextColor));
        mChoiceView.setBackgroundResource(R.drawable.title_bg03);
    }

    public void setMiddleStatus(){
        mTabLeft.setTextColor(Color.parseColor(mUnSelectTextColor));
        mTabRight.setTextColor(Color.parseColor(mUnSelectTextColor));
        mTabMiddle.setTextColor(Color.parseColor(mSelectTextColor));
        mChoiceView.setBackgroundResource(R.drawable.title_bg02);
    }

    public interface onTabClickListener {
        void onLeftClick();

        void onRightClick();

        void onMiddleClick();
    }

}

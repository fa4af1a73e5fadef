/*
 * A two-tab selector on a LinearLayout. It inflates its layout into itself, reads optional left
 * and right labels from the ChoiceView attributes, and routes tab taps through onClick. A tap
 * gives the chosen tab the selected color and the other tab the unselected color, and swaps the
 * container background between the tab_left and tab_right drawables. It then notifies the listener
 * if one is set. setLeftStatus and setRightStatus apply the same styling with no callback.
 */
package com.bellatro.owner.widgets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatro.owner.R;

public class ChoiceView extends LinearLayout implements View.OnClickListener {

    public String TAG = "ChoiceView";

    private LinearLayout mChoiceView;
    private TextView mTabLeft;
    private TextView mTabRight;
    private String mLeftText;
    private String mRightText;

    private onTabClickListener listener;

    private String mSelectTextColor = "#39d167";
    private String mUnSelectTextColor = "#333333";

    public ChoiceView(Context context) {
        this(context, null);
    }

    public ChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView needs the inflated children, and initListener needs the fields that initView fills,
     * so these three calls must keep this order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_choice, this, true);
        initView(context, attrs);
        setView();
        initListener();
    }

    protected void initView(Context context, AttributeSet attrs) {

        mChoiceView = (LinearLayout) findViewById(R.id.choice_view_ll);

        mTabLeft = (TextView) findViewById(R.id.tab_left);
        mTabRight = (TextView) findViewById(R.id.tab_right);

        // Index 0 is read as the left label and index 1 as the right. An attribute that is not set
        // yields null, which setView skips.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChoiceView);
        try {
            mLeftText = a.getString(0);
            mRightText = a.getString(1);
        } finally {
            a.recycle();
        }
    }

    protected void setView() {
        if (mLeftText != null && !mLeftText.equals("")) {
            mTabLeft.setText(mLeftText);
        }
        if (mRightText != null && !mRightText.equals("")) {
            mTabRight.setText(mRightText);
        }
    }

    /**
     * Overwrites both labels whatever they contain, bypassing the empty checks in setView.
     */
    public void setText(String leftText, String rightText) {
        mTabLeft.setText(leftText);
        mTabRight.setText(rightText);
    }

    protected void initListener() {
        mTabLeft.setOnClickListener(this);
        mTabRight.setOnClickListener(this);
    }

    public void setOnTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs register this listener, so any other id has no effect.
        if (v.getId() == R.id.tab_left) {
            mTabLeft.setTextColor(Color.parseColor(mSelectTextColor));
            mTabRight.setTextColor(Color.parseColor(mUnSelectTextColor));
            mChoiceView.setBackgroundResource(R.drawable.tab_left);
            if (listener != null) {
                listener.onLeftClick();
            }
        } else if (v.getId() == R.id.tab_right) {
            mTabLeft.setTextColor(Color.parseColor(mUnSelectTextColor));
            mTabRight.setTextColor(Color.parseColor(mSelectTextColor));
            mChoiceView.setBackgroundResource(R.drawable.tab_right);
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

    /**
     * Shows a selection set from code without triggering onLeftClick; setRightStatus does the same
     * for the right tab.
     */
    public void setLeftStatus(){
        mTabLeft.setTextColor(Color.parseColor(mSelectTextColor));
        mTabRight.setTextColor(Color.parseColor(mUnSelectTextColor));
        mChoiceView.setBackgroundResource(R.drawable.tab_left);
    }

    public void setRightStatus(){
        mTabLeft.setTextColor(Color.parseColor(mUnSelectTextColor));
        mTabRight.setTextColor(Color.parseColor(mSelectTextColor));
        mChoiceView.setBackgroundResource(R.drawable.tab_right);
    }

    public interface onTabClickListener {
        void onLeftClick();

        void onRightClick();
    }

}

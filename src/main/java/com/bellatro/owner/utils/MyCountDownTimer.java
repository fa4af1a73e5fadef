package com.bellatro.owner.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Counts the 60 seconds before a new SMS code may be asked for: the button is locked and shows
 * the seconds left, then offers 获取验证码 again and shows the "no code received" row, if any.
 */
public class MyCountDownTimer extends CountDownTimer {

    private static final long COUNT = 60000;
    private static final long INTERVAL = 1000;

    private final Button button;
    private final LinearLayout layout;

    public MyCountDownTimer(Button button) {
        this(button, null);
    }

    public MyCountDownTimer(Button button, LinearLayout layout) {
        super(COUNT, INTERVAL);
        this.button = button;
        this.layout = layout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText("获取验证码");
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }
}

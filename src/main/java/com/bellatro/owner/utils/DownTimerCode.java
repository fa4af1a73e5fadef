/*
 * Counts down on a TextView, making it unclickable and showing the seconds left on each tick, then
 * restores the label and clickability when time runs out; the one-argument constructor uses 60
 * seconds in 1-second ticks.
 */
package com.bellatro.owner.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class DownTimerCode extends CountDownTimer {

	/** 总时长 60000 毫秒 **/
	private static int count = 60000;
	private static int countDownInterval = 1000;
	private TextView mGetCode;

	/**
	 * Construction only sets up the timer; nothing is shown until the caller invokes start().
	 */
	public DownTimerCode(long millisInFuture, long countDownInterval,
			TextView getCode) {
		super(millisInFuture, countDownInterval);
		mGetCode = getCode;
	}

	public DownTimerCode(TextView getCode) {
		super(count, countDownInterval);
		mGetCode = getCode;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		mGetCode.setClickable(false);
		// Integer division floors the remaining time, so 59999 ms shows 59 seconds.
		mGetCode.setText(Html.fromHtml("语音验证码<font color=#333333>（"
				+ millisUntilFinished / 1000 + "秒）</font>"));
	}

	@Override
	public void onFinish() {
		mGetCode.setClickable(true);
		mGetCode.setText("语音验证码");

	}

}

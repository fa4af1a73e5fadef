/*
 * Shows the splash layout and then routes the user. If the first_in preference is false, it opens
 * GuideActivity at once. Otherwise, after a 2000 ms delay, it opens MainActivity when the stored
 * account, password and sessionId are all non-empty, and LoginActivity when they are not.
 */
package com.bellatro.owner.function.auth.activity;

import android.os.Handler;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 类说明：启动页面
 */
public class SplashActivity extends FrameActivity {

    /**
     * 启动页面展示的时间
     */
    private final long SPLASH_DELAY_MILLIS = 2000;

    /**
     * 接收前一个Activity 传递的数据
     */
    @Override
    protected void receiveDataFromPreActivity() {

    }

    /**
     * 获取本地缓存数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 初始化view控件
     */
    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_splash);
        // Nothing in this class writes first_in, so the guide keeps opening until some other code
        // sets it.
        if (!preference.getBoolean("first_in")) {
            openActivity(GuideActivity.class, null);
        } else {
            // The Runnable runs once after SPLASH_DELAY_MILLIS on the looper of the thread that
            // created the Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toMainActivity();
                }
            }, SPLASH_DELAY_MILLIS);
        }
    }

    /**
     * 设置监听事件
     */
    @Override
    protected void initListener() {

    }

    private void toMainActivity() {
        // All three values must be non-empty. RegisterActivity writes account and password after
        // logging in, but sessionId is not written there.
        if (!StringUtil.isEmpty(preference.getString("account")) && !StringUtil.isEmpty(preference.getString("password"))
                && !StringUtil.isEmpty(preference.getString("sessionId"))) {
            openActivity(MainActivity.class, null);
        } else {
            openActivity(LoginActivity.class, null);
        }

    }
}

/*
 * Shows a swipeable run of text pages built in code, one per entry of PAGES, and a start button.
 * initListener uses startBtn, which initComponent looks up, so initComponent has to run first.
 */
package com.bellatro.owner.function.auth.activity;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.FrameActivity;
import com.zenlelin.library.util.StringUtil;

/**
 * The first-run pages. Leaving them marks the guide as seen ("first_in") and goes on as the splash
 * screen does: to the main screen with a stored session, else to login.
 */
public class GuideActivity extends FrameActivity implements View.OnClickListener {

    /**
     * There is one page per string, because getCount reads the array length; adding a string adds
     * a page.
     */
    private static final String[] PAGES = {"发布货源，经纪人快速报价", "比价下单，运输全程可查", "钱包与货运保险，一站办理"};

    private ViewPager viewPager;
    private Button startBtn;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_pager);
        startBtn = (Button) findViewById(R.id.guide_start);
        // The adapter uses no page layouts: each page is a TextView made on demand and removed
        // when the pager drops it.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so the key and the view
                // are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setText(PAGES[position]);
                page.setTextSize(22);
                page.setTextColor(Color.WHITE);
                page.setGravity(Gravity.CENTER);
                page.setBackgroundResource(R.color.color_primary);
                // The view must be added to the container here, because the pager only keeps the
                // returned object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so pages scrolled out of range do
                // not pile up in the container.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initListener() {
        startBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the branch, so both ways out record that the guide was seen.
        preference.putBoolean("first_in", true);
        // Account, password and session id must all be non-empty to go to the main screen; if any
        // one is missing, the user goes to login.
        if (!StringUtil.isEmpty(preference.getString("account")) && !StringUtil.isEmpty(preference.getString("password"))
                && !StringUtil.isEmpty(preference.getString("sessionId"))) {
            openActivity(MainActivity.class, null);
        } else {
            openActivity(LoginActivity.class, null);
        }
    }
}

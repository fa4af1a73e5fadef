/*
 * Shows a two-tab screen where a radio group and a view pager stay in step: page 0 holds a
 * BiddingFragment and page 1 a BidInvalidFragment. initComponent sets the layout, creates both
 * fragments in that order, gives them to the pager through a FragmentAdapter and then attaches the
 * listeners. Checking a button moves the pager, and selecting a page checks the matching button.
 * Both listeners rely on the same fixed mapping: bid_going is page 0 and bid_invalid is page 1.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.fragment.BidInvalidFragment;
import com.bellatro.owner.function.find.fragment.BiddingFragment;
import com.bellatro.owner.function.order.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BidActivity extends FrameActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.bid_radioGroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Pages in the order the pager shows them. Index 0 must stay the bidding fragment and index 1
     * the invalid one, because both listeners map radio ids to these positions.
     */
    private List<Fragment> list = new ArrayList<>();

    /**
     * Moves the pager to the page that matches the newly checked button. Any other id leaves the
     * current page unchanged.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.bid_going:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.bid_invalid:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Reads the pager's current item rather than the position argument. Any value other
            // than 0 or 1 leaves the radio group as it is.
            int position1 = mViewPager.getCurrentItem();
            switch (position1) {
                case 0:
                    mRadioGroup.check(R.id.bid_going);
                    break;
                case 1:
                    mRadioGroup.check(R.id.bid_invalid);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // The layout is set first because every following line uses views from it.
        setContentView(R.layout.activity_bid);
        setToolbar(mToolbar);
        mRadioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        list.add(new BiddingFragment());
        list.add(new BidInvalidFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        // With only two pages, a limit of 2 keeps both fragments alive while the other is on
        // screen, so switching tabs does not rebuild either page.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initListener() {
    }


}

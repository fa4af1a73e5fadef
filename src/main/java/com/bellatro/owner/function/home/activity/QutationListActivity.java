/*
 * Hosts three fragment pages in a ViewPager, with a radio group acting as tabs. The intent's flag
 * picks the first page shown, and two listeners keep the checked radio button and the current page
 * in step. The instance is published in a static field so other screens can finish it.
 */
package com.bellatro.owner.function.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.home.frament.AlreadyFailedFragment;
import com.bellatro.owner.function.home.frament.OftenGoodsFragment;
import com.bellatro.owner.function.home.frament.WaitQutationFragment;
import com.bellatro.owner.function.order.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class QutationListActivity extends FrameActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.order_radioGroup)
    RadioGroup radioGroup;

    @InjectView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> list = new ArrayList<>();
    private int flag;

    /**
     * Set in initComponent to the latest instance. GoodsSourceListDetails finishes the screen
     * through it after a successful delete.
     */
    public static QutationListActivity activity;
    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            flag = bundle.getInt("flag",0);// 决定初始显示的页签
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_qutation);
        setToolbar(toolbar);
        activity = this;
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // The order matters: indexes 0, 1 and 2 here must match the radio ids in onCheckedChanged
        // and the cases in onPageSelected.
        list.add(new WaitQutationFragment());
        list.add(new AlreadyFailedFragment());
        list.add(new OftenGoodsFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),list));
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // With three pages, a limit of 3 keeps every page alive instead of rebuilding pages during
        // swipes.
        viewPager.setOffscreenPageLimit(3);
        // flag 2 opens index 1 and flag 3 opens index 2. A flag of 0, a missing flag or any other
        // value opens index 0.
        if(flag == 2){
            viewPager.setCurrentItem(1);
        }else if(flag == 3){
            viewPager.setCurrentItem(2);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void initListener() {

    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Unknown ids fall through without a page change.
            switch(checkedId){
                case R.id.radio_waite_quoted:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.radio_failed:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.radio_often_goods:
                    viewPager.setCurrentItem(2);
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
            // Reads getCurrentItem rather than position. RadioGroup.check does nothing when that
            // button is already checked, so the two listeners do not keep triggering each other.
            switch(viewPager.getCurrentItem()){
                case 0:
                    radioGroup.check(R.id.radio_waite_quoted);
                    break;
                case 1:
                    radioGroup.check(R.id.radio_failed);
                    break;
                case 2:
                    radioGroup.check(R.id.radio_often_goods);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}

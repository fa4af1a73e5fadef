/*
 * Presents orders on three swipeable pages, one fragment each, with a radio group acting as tabs.
 * The pager and the radio group are kept in step in both directions. A checked radio moves the
 * pager, and a selected page checks the matching radio. An int extra from the calling screen picks
 * the page shown first.
 */
package com.bellatro.owner.function.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.order.adapter.FragmentAdapter;
import com.bellatro.owner.function.order.fragment.OrderCanceFragment;
import com.bellatro.owner.function.order.fragment.OrderDoingFragemtn;
import com.bellatro.owner.function.order.fragment.OrderFinishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends FrameActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.order_radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * getInt returns 0 when the key is absent, which opens the first page.
     */
    private int keyId;
    /**
     * The order in which fragments are added fixes the page indexes, 0 to 2, that both listeners
     * rely on.
     */
    private List<Fragment> list=new ArrayList<>();
    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            keyId=bundle.getInt("keyId");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_my_order);
        setToolbar(toolbar);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        list.add(new OrderDoingFragemtn());
        list.add(new OrderFinishFragment());
        list.add(new OrderCanceFragment());
        // The adapter gets the fragment list in the order it was filled, so index 2 is
        // OrderCanceFragment.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),list));
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // With only three pages, a limit of 3 keeps every page alive instead of rebuilding it when
        // the user swipes away.
        viewPager.setOffscreenPageLimit(3);
        // keyId 3 opens the cancelled-orders page
        if(keyId ==3){
            // The page-change listener is already attached, so this jump also checks the matching
            // radio through onPageSelected.
            viewPager.setCurrentItem(2);
        }else {
            viewPager.setCurrentItem(0);
        }

    }

    @Override
    protected void initListener() {

    }
    /**
     * Each radio id maps to a fixed page index; an unknown id falls through the switch and leaves
     * the pager alone.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i){
                case R.id.radio_order_going:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.radio_order_finish:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.radio_order_cancle:
                    viewPager.setCurrentItem(2);
                    break;
            }
        }
    };
    /**
     * Checking a radio here fires the radio listener, which asks for the page already shown. Both
     * sides name the same index, so the exchange settles without looping.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The switch reads the pager's current item rather than the position argument.
            int psotion= viewPager.getCurrentItem();
            switch (psotion){
                case 0:
                    radioGroup.check(R.id.radio_order_going);
                    break;
                case 1:
                    radioGroup.check(R.id.radio_order_finish);
                    break;
                case 2:
                    radioGroup.check(R.id.radio_order_cancle);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}

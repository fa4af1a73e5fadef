/*
 * Home screen fragment: an auto-scrolling ad ViewPager with a row of dot indicators, shortcut
 * tiles, a banner shown when there is no network, and order and quote counters loaded from
 * HomeAPI. initComponent creates the Handler and pager adapter that onResume and onStop later rely
 * on. On each resume the fragment checks connectivity, rebuilds the dots, restarts the scroll
 * runnable and reloads the counters. On each stop it removes the dots and halts the runnable. The
 * runnable and the page-change listener coordinate through the static
 * FindViewPagerAdapter.pageIndex and the adapter's ad count.
 */
package com.bellatro.owner.function.home;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.NetworkUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.guide.GuidePage;
import com.bellatro.owner.function.home.activity.NetworkActivity;
import com.bellatro.owner.function.home.activity.QutationListActivity;
import com.bellatro.owner.function.home.activity.ReleaseGoodsActivity;
import com.bellatro.owner.function.home.adapter.FindViewPagerAdapter;
import com.bellatro.owner.function.order.activity.MyOrderActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = HomeFragment.class.getSimpleName();
    @InjectView(R.id.indicatorContainer)
    LinearLayout mLayout;
    @InjectView(R.id.Home_ViewPager)
    ViewPager Home_ViewPager;//中部的viewpager
    @InjectView(R.id.tvMessage)
    TextView tvMessage;
    @InjectView(R.id.rl_network)
    RelativeLayout rlNetwork;
    @InjectView(R.id.ll_publish_goods)
    LinearLayout ll_publish_goods;
    @InjectView(R.id.publish_goods)
    TextView publish_goods;
    @InjectView(R.id.ll_phone_release)
    LinearLayout ll_phone_release;
    @InjectView(R.id.ll_quoted_goods)
    LinearLayout ll_quoted_goods;
    @InjectView(R.id.quoted_goods)
    TextView quoted_goods;
    @InjectView(R.id.ll_my_notarization_order)
    LinearLayout ll_my_notarization_order;
    @InjectView(R.id.tv_orderNumber)
    TextView tv_orderNumber;//订单数量
    @InjectView(R.id.tv_quoteNumber)
    TextView tv_quoteNumber;//报价单数量
    @InjectView(R.id.tel_logistic)
    TextView tel_logistic;
    /**
     * Passed to FindViewPagerAdapter as the picture count; set to 3 in initComponent.
     */
    private int status;
    private FindViewPagerAdapter viewPagerAdapter;// 广告界面适配器
    /**
     * Created in initComponent. onResume and onStop call methods on it, so they depend on
     * initComponent having run first.
     */
    private Handler handler = null;// 用于实现焦点动态切换广告的变量

    /**
     * One instance is shared by every getInstance caller. It is volatile so the double-checked
     * locking below never hands out a partly constructed object.
     */
    private static volatile HomeFragment fragment;
    public static HomeFragment getInstance() {
        if (fragment == null) {
            synchronized (HomeFragment.class) {
                if (fragment == null) {
                    fragment = new HomeFragment();
                }
            }
        }
        return fragment;
    }

    private Drawable drawable;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = setContentView(inflater, R.layout.fragment_home);
        return rootView;
    }

    @Override
    protected void receiveDataFromPreActivity() {
    }

    @TargetApi(17)
    @Override
    protected void initComponent() {
        status = 3;//图片张数
        handler = new Handler();
        viewPagerAdapter = new FindViewPagerAdapter(getActivity(), status);
        Home_ViewPager.setAdapter(viewPagerAdapter);// 初始化广告滚动界面适配器
        // Starts the five-second auto-scroll chain. onResume removes and reposts it, so only one
        // chain stays queued.
        handler.post(AdScrollRun);
        // Shows the one-time guide overlay if it has not been shown yet.
        guidePageStatus();
    }
    @Override
    protected void initListener() {
        rlNetwork.setOnClickListener(this);
        ll_publish_goods.setOnClickListener(this);
        ll_phone_release.setOnClickListener(this);
        ll_quoted_goods.setOnClickListener(this);
        ll_my_notarization_order.setOnClickListener(this);
        tel_logistic.setOnClickListener(this);
        Home_ViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // 焦点改变事件
            @Override
            public void onPageSelected(int position) {
                // Highlights the dot for the current ad and resets the others. Pager positions are
                // reduced modulo the ad count. For example, with 3 ads, position 7 highlights dot
                // 1.
                for (int i = 0; i < mLayout.getChildCount(); i++) {
                    if (i == position % viewPagerAdapter.getAdListSize()) {
                        mLayout.getChildAt(i).setBackgroundResource(R.drawable.origin_press_icon);
                    } else {
                        mLayout.getChildAt(i).setBackgroundResource(R.drawable.origin_norma_icon);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_network:
                openActivityNotClose(NetworkActivity.class, null);
                break;
            case R.id.ll_publish_goods: //发布货源
                // The tile opens the next screen only when getReviewStatus returns true; otherwise
                // the tap does nothing here.
                if (getReviewStatus()) {
                    openActivityNotClose(ReleaseGoodsActivity.class, null);
                }
                break;
            case R.id.ll_phone_release: //电话发单
                telPhone(getString(R.string.customer_service_phone));
                break;
            case R.id.ll_quoted_goods: // 已报价的货物
                if (getReviewStatus()) {
                    openActivityNotClose(QutationListActivity.class, null);
                }
                break;
            case R.id.ll_my_notarization_order: // 我的物流订单
                if (getReviewStatus()) {
                    openActivityNotClose(MyOrderActivity.class, null);
                }
                break;
            case R.id.tel_logistic: // 拨打客服电话
                // Logs analytics event "28" through MobclickAgent before dialling the customer
                // service number.
                MobclickAgent.onEvent(getActivity(), "28");
                telPhone(getString(R.string.customer_service_phone));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dots are cleared here because onResume adds a fresh set each time. Without this,
        // every stop and resume cycle would append duplicate dots.
        mLayout.removeAllViews();
        handler.removeCallbacks(AdScrollRun);
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断网络的连接状态
        if (NetworkUtil.checkConnection(getActivity())) {
            rlNetwork.setVisibility(View.GONE);
        } else {
            rlNetwork.setVisibility(View.VISIBLE);
        }
        addIndicator();
        // Removing before posting keeps repeated resumes, plus the post in initComponent, from
        // stacking several scroll chains that would each advance the page.
        handler.removeCallbacks(AdScrollRun);
        handler.post(AdScrollRun);
        // Reloads the counters and title on every resume, not only on first display.
        getTypeStatistics();
    }

    /**
     * 动态向指示器容器中添加控件
     */
    private void addIndicator() {
        // Adds one 25×25 dot per ad, each with a 10 px left margin. The first dot starts
        // highlighted until onPageSelected recolours the row.
        for (int i = 0; i < viewPagerAdapter.getAdListSize(); i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            params.setMargins(10, 0, 0, 0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(20, 20, 20, 20);//内填充
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.origin_press_icon);//设置全局背景
            } else {
                imageView.setBackgroundResource(R.drawable.origin_norma_icon);
            }
            mLayout.addView(imageView);
        }
    }

    //首页统计数据
    private void getTypeStatistics() {
        ((MainActivity) getActivity()).showLoadingDialog();
        HomeAPI.getInstance().getTypeStatistics(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                // The response can arrive after the fragment has detached, when getActivity()
                // returns null, so the dialog is hidden only while still attached.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideLoadingDialog();
                }
                try {
                    // Expects a "data" object inside the response. If "data" is missing or not
                    // JSON, the catch clears the title.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject dataObject = jsonObject.getJSONObject("data");

                    tvMessage.setText(dataObject.optString("indexTitle"));

                    // optInt yields 0 for a missing key, so a missing count hides the badge. Any
                    // count above 0 shows it with the number.
                    tv_orderNumber.setVisibility(dataObject.optInt("tplPssingOrderCount") > 0 ? View.VISIBLE : View.GONE);
                    tv_orderNumber.setText(String.valueOf(dataObject.optInt("tplPssingOrderCount")));

                    tv_quoteNumber.setVisibility(dataObject.optInt("quotedCount") > 0 ? View.VISIBLE : View.GONE);
                    tv_quoteNumber.setText(String.valueOf(dataObject.optInt("quotedCount")));
                } catch (Exception e) {
                    // tvMessage is null once reset has run in onDestroyView, so this check covers
                    // a late response.
                    if (tvMessage != null) {
                        tvMessage.setText("");
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideLoadingDialog();
                }
            }
        });
    }

    //开启定时执行
    private Runnable AdScrollRun = new Runnable() {
        @Override
        public void run() {
            // Moves the pager to the static pageIndex, then increments it. For example, pageIndex
            // 4 shows item 4 and leaves 5 for the next run. Paging stops at Integer.MAX_VALUE or
            // when there are no ads, but the runnable keeps rescheduling itself every 5000 ms
            // until removed.
            if (FindViewPagerAdapter.pageIndex < Integer.MAX_VALUE && viewPagerAdapter.getAdListSize() > 0) {
                Home_ViewPager.setCurrentItem(FindViewPagerAdapter.pageIndex++, true);
            }
            handler.postDelayed(this, 5000);
        }
    };

    //新手引导页面
    public void guidePageStatus() {
        // The "goodsShow" preference flag makes the guide appear once; it is set to true right
        // after the guide is created.
        if (!preference.getBoolean("goodsShow")) {
            // Posting to the tile defers the guide until the UI thread has finished the current
            // setup pass, so the target views are in the layout when the guide reads them.
            ll_publish_goods.post(new Runnable() {
                @Override
                public void run() {
                    // The offset pairs, views and drawables are matched by index: the first entry
                    // goes with publish_goods, the second with quoted_goods.
                    new GuidePage(getActivity(), new int[][]{{0, 250}, {0, 250}}, new View[]{publish_goods, quoted_goods}, R.drawable.guide_publish_goods, R.drawable.guide_quot_goods);
                    preference.putBoolean("goodsShow", true);
                }
            });
        }

    }

}

/*
 * Shows the wallet's fund-flow records in a paged list, filtered by three tabs and, on the third
 * tab, by a grid popup of transaction categories. The filter state lives in type, thisMonth,
 * trading and tradingType. The tab, popup and pull-to-refresh handlers set it, together with the
 * inherited pageNum, loadType and showDialog, and then call getFundFlow. getFundFlow sends these
 * values to MineAPI and merges or replaces datas from the response; when thisMonth and trading are
 * both 0 it also marks month groups through sortData. It then hands the list to refreshDatas, and
 * the adapter reads type while binding rows, so the row layout follows the selected tab.
 */
package com.bellatro.owner.function.mine.activity;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.FundFlowList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.GridPopWindowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金动态
 */
public class MineWalletFundFlowActivity extends FrameActivity {

    /**
     * Its convert method reads the current type field, so rows bound after a tab change use the
     * new tab's layout.
     */
    private QuickAdapter<FundFlowList.FundFlow> adapter;
    private List<FundFlowList.FundFlow> datas;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tabLayout)
    TabLayout mTabLayout;
    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.list)
    ListView mListView;
    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.no_data_result)
    TextView mNoDataResult;

    /**
     * type equals the selected tab position, set in onTabSelected, and the adapter switches on it.
     */
    private int type;// 0:进行中，1:本月，2:全部
    /**
     * These are the eight category labels for the popup grid and the third tab title; when
     * tradingType is not -1 it is an index into this array.
     */
    String[] content;
    /**
     * All three values are sent as request parameters. Tab 0 uses trading 1 with thisMonth 0, tab
     * 1 uses thisMonth 1 with trading 0, and tab 2 sets both to 0.
     */
    int thisMonth,/*1:本月，0:全部*/
            trading, /*1:进行中，0:全部*/
            tradingType;/*content 中的下标；-1:全部，筛选为全部时，传-1*/
    /**
     * Built once in initComponent and shown below the tab strip when the third tab is selected or
     * reselected.
     */
    private PopupWindow mPopup;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    /**
     * Sets defaults that match the first tab (trading 1, no category, page 1) and builds the
     * adapter. Both adapter and content must exist before initComponent attaches the adapter and
     * passes content to the popup.
     */
    @Override
    protected void initData() {
        datas = new ArrayList<FundFlowList.FundFlow>();
        content = new String[]{"账号转账","扫码转账","充值记录","提现记录","合作保证金",
                "购买保险","返现记录","后台充值"};
        type = 0;
        thisMonth = 0;
        trading = 1;
        tradingType = -1;
        pageNum = 1;
        adapter = new QuickAdapter<FundFlowList.FundFlow>(this, R.layout.item_mine_wallet_fund_flow, datas) {
            @Override
            protected void convert(BaseAdapterHelper helper, FundFlowList.FundFlow item) {
                helper.setText(R.id.type, item.getName())
                        .setText(R.id.time, DateUtil.parseToString(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                // Withdrawal rows (tradingType 3) show the withdrawal state instead of the general
                // trading state.
                if (item.getTradingType() == 3) {// 提现
                    helper.setText(R.id.status, item.getWithdrawState());
                } else {
                    helper.setText(R.id.status, item.getTradingState());
                }
                // tradingTo 0 marks income, shown green with a plus prefix. Any other value is an
                // expense, shown orange with a minus prefix.
                if (item.getTradingTo() == 0) {// 收入
                    helper.setTextColorRes(R.id.amount, R.color.text_color_green)
                            .setText(R.id.amount, "+" + StringUtil.toString(item.getTradingAmount()));
                } else {// 支出
                    helper.setTextColorRes(R.id.amount, R.color.text_color_orange)
                            .setText(R.id.amount, "-" + StringUtil.toString(item.getTradingAmount()));
                }
                // Tabs 0 and 1 hide the month timeline. Tab 2 shows it and draws each row from the
                // first/last flags that sortData set.
                switch (type) {
                    case 0:
                    case 1:
                        helper.setVisible(R.id.time_line, View.GONE);
                        break;
                    case 2:
                        helper.setVisible(R.id.time_line, View.VISIBLE);
                        // A month group of a single row shows the month label, with no connecting
                        // lines and no divider.
                        if (item.isFirst() && item.isLast()) {
                            helper.setVisible(R.id.month, View.VISIBLE)
                                    .setText(R.id.month, DateUtil.parseToMMString(item.getCreateDate()))
                                    .setVisible(R.id.line_up, View.GONE)
                                    .setVisible(R.id.line_down, View.GONE)
                                    .setVisible(R.id.line_bottom, View.INVISIBLE)
                                    .setVisible(R.id.divider, View.GONE);
                        } else if (item.isFirst() && !item.isLast()) {
                            // The first row of a longer group shows the month label, with a line
                            // running down only.
                            helper.setVisible(R.id.month, View.VISIBLE)
                                    .setText(R.id.month, DateUtil.parseToMMString(item.getCreateDate()))
                                    .setVisible(R.id.line_up, View.GONE)
                                    .setVisible(R.id.line_down, View.VISIBLE)
                                    .setVisible(R.id.line_bottom, View.INVISIBLE)
                                    .setVisible(R.id.divider, View.GONE);
                        } else if (!item.isFirst() && item.isLast()) {
                            // The last row of a group takes the line from above and closes the
                            // group with the bottom line and divider. The month label is INVISIBLE
                            // rather than GONE, so it still occupies its space.
                            helper.setVisible(R.id.line_up, View.VISIBLE)
                                    .setVisible(R.id.line_down, View.GONE)
                                    .setVisible(R.id.line_bottom, View.VISIBLE)
                                    .setVisible(R.id.divider,View.VISIBLE)
                                    .setVisible(R.id.month, View.INVISIBLE);
                        } else if (!item.isFirst() && !item.isLast()) {
                            // A middle row has lines both up and down and nothing closing it.
                            helper.setVisible(R.id.line_up, View.VISIBLE)
                                    .setVisible(R.id.line_down, View.VISIBLE)
                                    .setVisible(R.id.line_bottom, View.INVISIBLE)
                                    .setVisible(R.id.divider, View.GONE)
                                    .setVisible(R.id.month, View.INVISIBLE);
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_fund_flow);
        setToolbar(mToolbar);
        setRefreshLayout(mRefreshLayout);
        // Uses the adapter from initData, so initData must already have run.
        mListView.setAdapter(adapter);
        // The popup is created here, before the tabs, so the third-tab handlers can show it.
        mPopup = getPopupWindow();
        initTabLayout();
        // The first request uses the tab 0 defaults set in initData.
        getFundFlow();
    }

    @Override
    protected void initListener() {
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.i("msg","onTabSelected----"+tab.getPosition());
                // Each tab writes its own thisMonth/trading pair and empty-list message. After
                // that, every tab clears the category, returns to page 1 in replace mode and
                // reloads with the loading dialog.
                type = tab.getPosition();
                if (tab.getPosition() == 0) {
                    thisMonth = 0;
                    trading = 1;
                    mNoDataResult.setText("您当前还没有进行中的资金动态！");
                } else if (tab.getPosition() == 1) {
                    thisMonth = 1;
                    trading = 0;
                    mNoDataResult.setText("您本月无任何资金动态！");
                } else if (tab.getPosition() == 2) {
                    trading = 0;
                    thisMonth = 0;
                    mNoDataResult.setText("您还没有任何资金记录！");
                    setThirdTab(true);
                    if (mPopup != null) {
                        mPopup.showAsDropDown(mTabLayout);
                    }
                }
                tradingType = -1;
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                showDialog = true;
                getFundFlow();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtil.i("msg","onTabUnselected----"+tab.getPosition());
                // Leaving any tab closes the popup, and leaving the third tab switches its arrow
                // back to the normal drawable.
                if (mPopup != null && mPopup.isShowing()) {
                    mPopup.dismiss();
                }
                if (tab.getPosition() == 2) {
                    setThirdTab(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {// 再次点击选中Tab时
                LogUtil.i("msg","onTabReselected----"+tab.getPosition());
                // Reselecting the third tab toggles the popup, showing it when hidden and
                // dismissing it otherwise. Reselecting another tab dismisses it.
                if (mPopup != null && !mPopup.isShowing() && tab.getPosition() == 2) {
                    mPopup.showAsDropDown(mTabLayout);
                } else {
                    mPopup.dismiss();
                }
                if (tab.getPosition() == 2) {
                    setThirdTab(true);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1 and replaces the list.
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                getFundFlow();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page to append. onFailResponse takes the increment
                // back if the request fails.
                pageNum ++;
                loadType = LoadType.AddAll;
                getFundFlow();
            }
        });
    }

    private void initTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("进行中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("本月"));
        mTabLayout.addTab(mTabLayout.newTab().setText(getThirdTabTitle("分类")));
    }

    /**
     * Puts a down-arrow image after the text. Three spaces are appended and the image span covers
     * only the first of them; for example, a two-character title gets the span over indices 2 to
     * 3.
     */
    public CharSequence getThirdTabTitle(String title) {
        Drawable image = getResources().getDrawable(R.drawable.bg_down_arrow);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        SpannableString sb = new SpannableString(title+"   ");
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, title.length(), title.length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Rebuilds the third tab title from the current category, or from the generic label when
     * tradingType is -1. The arrow is the pressed drawable while the tab is selected and the
     * normal one otherwise, using the same span layout as getThirdTabTitle.
     */
    public void setThirdTab(boolean isTabSelected) {
        String title;
        if (tradingType == -1) {
            title = "分类";
        } else {
            title = content[tradingType];
        }
        Drawable image;
        if (isTabSelected) {
            image = getResources().getDrawable(R.drawable.down_arrow_press);
        } else {
            image = getResources().getDrawable(R.drawable.down_arrow_normal);
        }
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        SpannableString sb = new SpannableString(title+"   ");
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, title.length(), title.length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Index 2 relies on the three tabs that initTabLayout added.
        mTabLayout.getTabAt(2).setText(sb);
    }

    /**
     * 资金流动列表
     */
    private void getFundFlow() {
        // Filter changes set showDialog before calling here, and the success handler clears it, so
        // pull-down and pull-up loads run without the dialog.
        if (showDialog) {
            showLoadingDialog();
        }
        MineAPI.getInstance().getFundFlow(tradingType, trading, thisMonth, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg","jsonResponse1-----" + jsonResponse.toString());
                hideLoadingDialog();
                FundFlowList fundFlowList = jsonResponse.getData(FundFlowList.class);
                // Paging follows the page number and page count the server returned, not the
                // locally incremented value.
                maxPage = fundFlowList.getTotalPage();
                pageNum = fundFlowList.getPageNo();
                showDialog = false;
                // Only the all-records view (tab 2, with or without a category) keeps earlier
                // pages and groups rows by month. Appended pages are regrouped over the whole
                // list, and loadType falls back to ReplaceALL afterwards.
                if (trading == 0 && thisMonth == 0) {
                    if (loadType.getKey() == LoadType.AddAll.getKey()) {
                        datas.addAll(fundFlowList.getData());
                    } else {
                        datas = fundFlowList.getData();
                    }
                    sortData(datas);
                    loadType = LoadType.ReplaceALL;
                } else {
                    // Tabs 0 and 1 show just the returned page.
                    datas = fundFlowList.getData();
                }
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LogUtil.i("msg","getFundFlow0-----" + jsonResponse.toString());
                // Undoes the pull-up increment so the next pull-up requests the same page again.
                if (loadType == LoadType.AddAll) {
                    pageNum --;
                }
            }
        });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Once setListViewStatus has applied datas to the adapter, an empty adapter swaps the
        // inherited refreshLayout for the no-data message set by the tab or popup handler.
        setListViewStatus(adapter, datas);
        if (adapter.getCount() == 0) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private PopupWindow getPopupWindow() {
        // The grid lists the content labels, and the chosen position becomes tradingType directly.
        GridPopWindowView view = new GridPopWindowView(this);
        PopupWindow popup = view.getPopupWindow(content);
        view.setOnItemSelectedListener(new GridPopWindowView.OnPopWindowSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, long id) {
                tradingType = position;
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                showDialog = true;
                // Appends 记录 only when the label lacks it, so 充值记录 is not doubled while 账号转账 gets
                // it added.
                String msg = "您没有任何" + content[position] + (content[position].contains("记录")?"":"记录");
                mNoDataResult.setText(msg);
                setThirdTab(true);
                getFundFlow();
            }
        });
        return popup;
    }

    /**
     * 按月份标记每组的第一条和最后一条记录
     */
    private void sortData(List<FundFlowList.FundFlow> datas) {
        // Groups are runs of consecutive rows with the same year and month, so one month that
        // appears in two separated runs forms two groups. Every row's flags are rewritten.
        int len = datas.size();
        // Returns on an empty list before get(0) can fail.
        if (len == 0) return;
        String yyyyMM, nextYYYYMM;
        int oldPosition = 0;
        yyyyMM = DateUtil.parseToyyyyMMString(datas.get(0).getCreateDate());
        datas.get(0).setFirstAndLast(true, false);
        for (int i = 1; i < len; i++) {
            nextYYYYMM = DateUtil.parseToyyyyMMString(datas.get(i).getCreateDate());
            if (!nextYYYYMM.equals(yyyyMM)) {
                datas.get(oldPosition).setIsLast(true);
                datas.get(i).setFirstAndLast(true, false);
                // Moves the comparison key to the month of row i, which starts the new group.
                yyyyMM = DateUtil.parseToyyyyMMString(datas.get(i).getCreateDate());
            } else {
                datas.get(i).setFirstAndLast(false, false);
            }
            // oldPosition trails i by one, so a month change marks the previous row as last. With
            // months A, A, B: row 0 is first, row 1 is neither, and at row 2 row 1 becomes last
            // while row 2 becomes first. The final line then marks row 2 last, making it a one-row
            // group.
            oldPosition = i;
        }
        datas.get(len - 1).setIsLast(true);
    }

}

/*
 * Shows a paged list of sign-ups for the id passed in the intent extras under "zb_id", with
 * pull-down to reload and pull-up to load the next page. receiveDataFromPreActivity reads the id,
 * and initData builds the adapter, which initComponent needs before it attaches it and sends the
 * first request. getTendersBidList asks FindAPI for page pageNum. On success it stores that page's
 * rows, the server's page number and the total, and refreshDatas then appends or replaces the rows
 * according to loadType and turns pull-up off on the last page.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.FindAPI;
import com.bellatro.owner.bean.BidInfoDetailList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SignUpDetailActivity extends FrameActivity {

    /**
     * Replaced by the intent's extras in receiveDataFromPreActivity; the shown code never reads
     * the initial empty Bundle.
     */
    Bundle bundle = new Bundle();
    @InjectView(value = R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(value = R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @InjectView(value = R.id.list_sign_up_detail)
    ListView mListView;

    private QuickAdapter<BidInfoDetailList.BidInfoDetail> adapter;
    /**
     * Sent with every page request; Bundle.getInt gives 0 when the "zb_id" key is absent.
     */
    private int zb_id;
    /**
     * One-based page to request next; after each successful response it holds the page number the
     * server reports.
     */
    private int pageNum;
    private List<BidInfoDetailList.BidInfoDetail> datas;
    /**
     * Total page count from the last response; when pageNum reaches it, refreshDatas leaves only
     * pull-down enabled.
     */
    private int maxPage;

    @Override
    protected void receiveDataFromPreActivity() {
        bundle = getIntent().getExtras();
        zb_id = bundle.getInt("zb_id");
    }

    @Override
    protected void initData() {
        pageNum = 1;
        datas = new ArrayList<>();
        // Binds each sign-up into an item_sign_up_detail row: avatar, contact name, sign-up time,
        // company, audit badge and a call button.
        adapter = new QuickAdapter<BidInfoDetailList.BidInfoDetail>(this, R.layout.item_sign_up_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, BidInfoDetailList.BidInfoDetail item) {
                ImageView head = helper.getView(R.id.ivHead);
                ImageLoader.getInstance().displayImage(item.getHeadPortrait(), head, UniversalImageLoaderUtil.getInstance());
                //设置数据

                helper.setText(R.id.customer_name, item.getLinkMan())
                        .setText(R.id.sign_up_time_lable, item.getTb_createTime())
                        .setText(R.id.customer_address, item.getCompany());
                // The audit badge shows only when examine is 2; every other value hides it, so a
                // recycled row never keeps a stale badge.
                helper.setVisible(R.id.ivAudit, item.getExamine() == 2 ? View.VISIBLE : View.GONE);
                // Rebound on every convert, so a recycled row dials the mobile of the item it now
                // shows.
                helper.setOnClickListener(R.id.tel_sign_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        telPhone(item.getMobile());
                    }
                });

            }
        };
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_sign_up_details);
        setToolbar(mToolbar);
        setRefreshLayout(mRefreshLayout);
        mListView.setAdapter(adapter);
        // First request, for page 1 as set in initData, sent after the adapter is attached so the
        // response has somewhere to go.
        getTendersBidList();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1, replaces the whole list and re-enables pull-up,
                // which a previous last page may have turned off.
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getTendersBidList();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the following page and appends it; onFailResponse steps pageNum
                // back if that request fails.
                pageNum = pageNum + 1;
                loadType = LoadType.AddAll;
                getTendersBidList();
            }
        });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Skipped entirely while the refresh layout is unbound, in which case the received rows
        // are not shown.
        if (mRefreshLayout != null) {
            // With a total of 3, loading page 3 leaves only pull-down, while page 2 keeps both
            // directions.
            if (pageNum == maxPage)
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            else
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            // Load types are compared by key, so any type other than AddAll replaces the adapter's
            // rows.
            if (loadType.getKey() == LoadType.AddAll.getKey())
                adapter.addAll(datas);
            else
                adapter.replaceAll(datas);
            // Stops the spinner started by either pull gesture.
            if (mRefreshLayout.isRefreshing())
                mRefreshLayout.setRefreshing(false);
        }
    }

    private void getTendersBidList() {
        // showDialog is an inherited flag; the dialog is hidden again in both response callbacks.
        if (showDialog)
            showLoadingDialog();

        FindAPI.getInstance().getTendersBidList(zb_id, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                BidInfoDetailList bidInfoDetailList = jsonResponse.getData(BidInfoDetailList.class);
                // datas holds only the rows of the page just received, not the whole list.
                datas = bidInfoDetailList.getTendersBidList();
                // Takes the page number from the server rather than the one requested, so the next
                // pull-up builds on what was actually returned.
                pageNum = bidInfoDetailList.getPageNo();
                maxPage = bidInfoDetailList.getTotalPage();
                refreshDatas();

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                // A failed pull-up goes back to the last loaded page so the next pull-up asks for it again.
                if (loadType.getKey() == LoadType.AddAll.getKey() && pageNum > 1)
                    pageNum = pageNum - 1;
                // A failure leaves the list as it was and only stops the refresh spinner.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
}

/*
 * Lists blacklisted goods-owner entries page by page, either all of them or those matching a
 * search string, and opens a detail screen for a tapped row. Pull-down, pull-up and the search
 * button set pageNum, loadType and queryType, then call one of two fetch methods. Both fetches
 * copy the server's page into mList, maxPage and pageNum, then call refreshDatas, which appends or
 * replaces adapter rows by loadType. The inherited showDialog flag decides whether a loading
 * dialog appears and is cleared once a response is handled.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.GoodsBlackListList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.QueryType;
import com.bellatro.owner.function.base.FrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主黑名单
 */
public class GoodsBlackListActivity extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.search_content)
    EditText mSearchContent;
    @InjectView(R.id.search_btn)
    Button mSearchBtn;
    @InjectView(R.id.list_view)
    ListView mListView;
    @InjectView(R.id.swipe_container)
    RefreshLayout mSwipeContainer;
    /**
     * Last search text, reused by pull-down and pull-up while queryType is Search.
     */
    private String searchContent;
    /**
     * Check lists everything and Search filters by searchContent; it starts as Check and only
     * search() changes it.
     */
    private QueryType queryType; // 查询(如按条件搜索，或查询全部)
    private QuickAdapter<GoodsBlackListList.GoodsBlackList> mListAdapter;
    /**
     * Holds only the latest page from the server, not every loaded row; refreshDatas hands it to
     * the adapter.
     */
    private List<GoodsBlackListList.GoodsBlackList> mList;
    private int pageNum; // 当前页码
    /**
     * Total page count from the last response; pull-up stops once pageNum would pass it.
     */
    private int maxPage; // 最大页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        // Both counters start at 1. A pull-up before any response therefore makes pageNum 2, which
        // is greater than maxPage 1, so no request is sent.
        mList = new ArrayList<>();
        pageNum = 1;
        maxPage = 1;
        queryType = QueryType.Check;

        // The adapter starts empty and gets rows only from refreshDatas; the blacklist time is
        // turned from a long into a date string for each row.
        mListAdapter = new QuickAdapter<GoodsBlackListList.GoodsBlackList>(GoodsBlackListActivity.this, R.layout.item_goods_blacklist_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, GoodsBlackListList.GoodsBlackList item) {
                helper.setText(R.id.real_name, item.getCustomerName()) // 姓名
                        .setText(R.id.recruitment, item.getPlaceOrigin()) // 籍贯
                        .setText(R.id.phone_number, item.getMobile()) // 手机号
                        .setText(R.id.id_card_number, item.getIdNumber()) // 身份证号
                        .setText(R.id.business_address, item.getCompanyAddress()) // 经营地址
                        .setText(R.id.accident_reason, item.getCause()) // 事故原因
                        .setText(R.id.black_list_time, bellatroUtil.getLongToDateString(item.getBlackTime())); // 拉入时间

            }
        };
    }

    @Override
    protected void initComponent() {
        // mListAdapter must already exist from initData or setAdapter gets null; the first request
        // uses pageNum 1 in Check mode.
        setContentView(R.layout.activity_goods_black_list);
        setToolbar(mToolbar);
        setRefreshLayout(mSwipeContainer);
        mListView.setAdapter(mListAdapter);
        getGooBlacklistList();
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);
        mSearchBtn.setOnClickListener(this);
        /**
         * 上拉加载，下拉刷新
         */
        mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down always restarts at page 1 and replaces the rows, keeping the current
                // query mode.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                if (queryType == QueryType.Check) { // 查询全部
                    getGooBlacklistList();
                } else if (queryType == QueryType.Search) { // 按条件搜索
                    searchGooBlacklist(searchContent);
                }
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page and appends it. With page 2 of 3 shown, page 3 is
                // fetched; with page 3 of 3, pageNum becomes 4, nothing is fetched and the spinner
                // is stopped.
                loadType = LoadType.AddAll;
                pageNum += 1;
                if (pageNum <= maxPage) { // 当前不是最后一页时继续拉取数据
                    if (queryType == QueryType.Check) { // 查询全部
                        getGooBlacklistList();
                    } else if (queryType == QueryType.Search) { // 按条件搜索
                        searchGooBlacklist(searchContent);
                    }
                } else {
                    // No request goes out, so pageNum stays past maxPage until a pull-down or
                    // search sets it back to 1.
                    mSwipeContainer.setRefreshing(false);
                }
            }
        });

    }
    /**
     * 查询货主黑名单列表
     */
    protected void getGooBlacklistList() {
        // Only search() sets showDialog in this class, so pull gestures don't open the dialog.
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getGooBlacklistList(pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // All three fields are overwritten before refreshDatas reads them, so refreshDatas
                // must come last.
                GoodsBlackListList goodsBlackListList = jsonResponse.getData(GoodsBlackListList.class);
                mList = goodsBlackListList.getData();
                maxPage = goodsBlackListList.getTotalPage(); // 获取最大页码
                pageNum = goodsBlackListList.getPageNo(); // 当前页码
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // A failed append moves pageNum back one so the next pull-up asks for the same
                // page again.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                // Cleanup happens here because refreshDatas is not reached on failure.
                showToast(jsonResponse.getStatus() + ";" + jsonResponse.getMessage());
                if (mSwipeContainer.isRefreshing()) {
                    mSwipeContainer.setRefreshing(false);
                }
                if (showDialog) {
                    hideLoadingDialog();
                    showDialog = false;
                }
            }
        });
    }
    /**
     * 搜索货主黑名单
     */
    protected void searchGooBlacklist(String content) {
        if (showDialog) {
            showLoadingDialog();
        }
        // Same flow as getGooBlacklistList, but content is sent along so the server filters the
        // list.
        HomeAPI.getInstance().searchGooBlacklist(content, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                GoodsBlackListList goodsBlackListList = jsonResponse.getData(GoodsBlackListList.class);
                mList = goodsBlackListList.getData();
                maxPage = goodsBlackListList.getTotalPage(); // 获取最大页码
                pageNum = goodsBlackListList.getPageNo(); // 当前页码
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // Same rollback and cleanup as the list failure; the message is shown afterwards
                // through showRequestToast.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                if (mSwipeContainer.isRefreshing()) {
                    mSwipeContainer.setRefreshing(false);
                }
                if (showDialog) {
                    hideLoadingDialog();
                    showDialog = false;
                }
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        if (showDialog) {
            hideLoadingDialog();
            showDialog = false;
        }
        // On the last page only pull-down stays enabled, so no bottom loader shows: page 3 of 3
        // gives TOP and page 2 of 3 gives BOTH.
        if (pageNum == maxPage) { // 表示当前是最后一页，不在显示底部的加载条
            mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
        } else {
            mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
        }
        // Pull-up appends and the other shown paths replace. Any other loadType shows an error
        // toast and leaves the rows as they are.
        if (loadType == LoadType.AddAll) { // 添加所有
            mListAdapter.addAll(mList);
        } else if (loadType == LoadType.ReplaceALL) { // 替换所有
            mListAdapter.replaceAll(mList);
        } else {
            showToast("loadType error!!");
        }
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    /**
     * Empty text falls back to listing everything. Otherwise the text becomes the filter that
     * later pull-down and pull-up reuse.
     */
    protected void search(String content) {
        searchContent = content;
        if (CheckUtil.isNull(content)) { // 搜索内容为空时查询所有
            queryType = QueryType.Check;
        } else { // 否则搜索
            searchContent = content;
            queryType = QueryType.Search;
        }
        // A new query always starts at page 1, replaces the rows and shows the dialog.
        loadType = LoadType.ReplaceALL;
        pageNum = 1;
        showDialog = true;
        if (queryType == QueryType.Check) { // 查询全部
            getGooBlacklistList();
        } else {
            searchGooBlacklist(content);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // The box text is passed exactly as typed, with no trimming here.
                GoodsBlackListActivity.this.search(mSearchContent.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes the adapter's rows, not mList, which holds only the last page; just the
        // entry's id goes to the detail screen under key "id".
        bundle.putLong("id", mListAdapter.getData().get(position).getId());
        openActivityNotClose(GoodsBlackListDetailsActivity.class, bundle);
    }
}

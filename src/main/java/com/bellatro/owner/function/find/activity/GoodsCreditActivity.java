/*
 * Shows a paged list of cargo-owner credit records, either the full list or the results of a
 * keyword search, and opens a details screen when a row is tapped. initData creates the row
 * adapter, initComponent attaches it and starts the first full-list request, and initListener
 * wires the search button, row taps and pull-to-refresh. queryType decides which of the two
 * requests a refresh repeats, while pageNum and maxPage track paging. Both request callbacks store
 * the returned page in mList and call refreshDatas, which merges it into the adapter according to
 * the loadType field and switches between the empty and data layouts.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.bellatro.owner.bean.GoodsCreditstandardList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.QueryType;
import com.bellatro.owner.function.base.FrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主信用标普
 */
public class GoodsCreditActivity extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.search_btn)
    Button mSearchBtn;
    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.data_layout)
    LinearLayout mDataLayout;
    @InjectView(R.id.good_credit_list_view)
    ListView mListView;
    @InjectView(R.id.swipe_container)
    RefreshLayout mSwipeContainer;
    @InjectView(R.id.search_content)
    EditText mContent;

    /**
     * Holds only the most recent page returned by the server; the rows on screen are kept by the
     * adapter.
     */
    private List<GoodsCreditstandardList.GoodsCreditstandard> mList;
    private QuickAdapter<GoodsCreditstandardList.GoodsCreditstandard> mListAdapter;
    /**
     * pageNum is the page to request, or the last one loaded; maxPage is the total page count from
     * the last successful response. Both start at 1.
     */
    private int pageNum,maxPage;
    /**
     * Keyword of the last accepted search, sent again by refreshes while queryType is Search.
     */
    private String searchContent;
    /**
     * Check repeats the full-list request and Search repeats the keyword request; nothing in this
     * class sets it back to Check after a search.
     */
    private QueryType queryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        mList = new ArrayList<GoodsCreditstandardList.GoodsCreditstandard>();
        pageNum = 1;
        maxPage = 1;
        // Starts in Check mode, so the first fetch and any pull-down before a search load the full
        // list.
        queryType = QueryType.Check;

        mListAdapter = new QuickAdapter<GoodsCreditstandardList.GoodsCreditstandard>(this,R.layout.item_goods_credit_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, GoodsCreditstandardList.GoodsCreditstandard item) {
                // Fills one row from a record: the trade total and the sum score are turned into
                // strings, and the star level goes to the rating bar.
                helper.setText(R.id.campany_name,item.getCompanyName())
                        .setText(R.id.real_name,item.getCustomerName())
                        .setText(R.id.recruitment,item.getPlaceOrigin())
                        .setText(R.id.business_address,item.getCompanyAddress())
                        .setRating(R.id.rating_bar,item.getStartLevel())
                        .setText(R.id.trading_number, String.valueOf(item.getTradeTotal()))
                        .setText(R.id.total_score, String.valueOf(item.getSumScore()));
            }
        };
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_goods_credit);
        setToolbar(mToolbar);
        setRefreshLayout(mSwipeContainer);

        // This expects initData to have already created mListAdapter, since refreshDatas later
        // fills that same instance.
        mListView.setAdapter(mListAdapter);
        getGooCreditstandardList();
    }

    @Override
    protected void initListener() {
        mSearchBtn.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down always restarts at page 1 and replaces the adapter's rows with the
                // first page of the current mode.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                if( queryType == QueryType.Check ){
                    getGooCreditstandardList();
                }else if(queryType == QueryType.Search ){
                    searchGooCreditstandardList(searchContent);
                }
            }

            @Override
            public void onPullUpToRefresh() {
                loadType = LoadType.AddAll;
                // The page is incremented before the bound check. For example, pageNum 3 with
                // maxPage 3 becomes 4, which is greater than 3, so no request is sent and the
                // spinner is simply stopped. A request that fails undoes the increment in its
                // failure callback.
                pageNum++;
                if( pageNum <= maxPage ){
                    if( queryType == QueryType.Check ){
                        getGooCreditstandardList();
                    }else if(queryType == QueryType.Search ){
                        searchGooCreditstandardList(searchContent);
                    }
                }else{
                    mSwipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_btn:
                search(mContent.getText().toString());
                break;
        }
    }

    protected void search(String content){
        // Empty input sends no request and leaves searchContent, queryType and pageNum as they
        // were.
        if(CheckUtil.isNull(content)){
            showToast("请输入联系人/公司名称");
        }else{
            // Switches to search mode, resets to page 1 and replaces the list, and sets showDialog
            // so that searchGooCreditstandardList shows the loading dialog.
            searchContent = content;
            queryType = QueryType.Search;
            loadType = LoadType.ReplaceALL;
            pageNum = 1;
            showDialog = true;
            searchGooCreditstandardList(content);
        }
    }

    /**
     * hint:获取货主列表，并在标题中显示总数
     */
    protected void getGooCreditstandardList(){
        HomeAPI.getInstance().getGooCreditstandardList(pageNum,new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // pageNum is taken from the server's pageNo rather than kept as requested, and
                // maxPage from totalPage; pull-up and refreshDatas both compare against these
                // values.
                GoodsCreditstandardList goodsCreditstandardList = jsonResponse.getData(GoodsCreditstandardList.class);
                getSupportActionBar().setTitle("货主信用标普" + goodsCreditstandardList.getTotal() + "位");
                mList = goodsCreditstandardList.getData();
                maxPage = goodsCreditstandardList.getTotalPage();
                pageNum = goodsCreditstandardList.getPageNo();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // A failed pull-up undoes its increment, so the next pull-up asks for the same
                // page again. For example, pageNum goes 2, then 3 on the pull, then back to 2 when
                // the request fails.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                if( mSwipeContainer.isRefreshing() )mSwipeContainer.setRefreshing(false);
                showRequestToast(jsonResponse.getStatus(),jsonResponse.getMessage());
            }
        });
    }

    /**
     * hint:按关键字获取当前页的货主搜索列表
     */
    protected void searchGooCreditstandardList(String content){
        // The dialog appears only when showDialog is set, as search() does; pull refreshes rely on
        // the spinner instead.
        if( showDialog )showLoadingDialog();
        HomeAPI.getInstance().searchGooCreditstandardList(content, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // Unlike the full-list request, this path leaves the toolbar title unchanged.
                GoodsCreditstandardList goodsCreditstandardList = jsonResponse.getData(GoodsCreditstandardList.class);
                mList = goodsCreditstandardList.getData();
                maxPage = goodsCreditstandardList.getTotalPage();
                pageNum = goodsCreditstandardList.getPageNo();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                // The toast joins the status and the message with ";".
                showToast(jsonResponse.getStatus()+";"+jsonResponse.getMessage());
                if( mSwipeContainer.isRefreshing() )mSwipeContainer.setRefreshing(false);
                // Hides the dialog on failure and clears the flag, so later refreshes of the same
                // search do not show it again.
                if( showDialog ){
                    hideLoadingDialog();
                    showDialog = false;
                }
            }
        });
    }

    /**
     * Applies the page just stored in mList to the list and updates the refresh direction, the
     * spinner and the empty-state layout.
     */
    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // The loading dialog opened by search() closes here on success. Clearing the flag keeps
        // pull refreshes from reopening it.
        if( showDialog ){
            hideLoadingDialog();
            showDialog = false;
        }
        // On the last page only pull-down is allowed. For example, pageNo 2 of totalPage 2 gives
        // TOP, and pageNo 1 of 3 gives BOTH. The test is exact equality, so pageNo 1 with
        // totalPage 0 also gives BOTH.
        if( pageNum == maxPage ){
            mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
        }else{
            mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
        }

        // AddAll appends the page and ReplaceALL swaps it in. Any other loadType value shows a
        // toast and leaves the adapter unchanged.
        if( loadType == LoadType.AddAll ){
            mListAdapter.addAll(mList);
        }else if( loadType == LoadType.ReplaceALL ){
            mListAdapter.replaceAll(mList);
        }else{
            showToast("loadType error!!");
        }

        if( mSwipeContainer.isRefreshing() )mSwipeContainer.setRefreshing(false);

        // Visibility follows the adapter's count of all accumulated rows, not just the latest
        // page.
        if(mListAdapter.getCount() != 0){
            mNoDataLayout.setVisibility(View.GONE);
            mDataLayout.setVisibility(View.VISIBLE);
        }else{
            mNoDataLayout.setVisibility(View.VISIBLE);
            mDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The bundle carries a fixed int under "goods_credit_details" along with the customerId of
        // the tapped row.
        bundle.putInt("goods_credit_details",791);

        // The record is read from the adapter's data at the tapped position, so it matches the row
        // as displayed.
        GoodsCreditstandardList.GoodsCreditstandard goodsCreditstandard = mListAdapter.getData().get(position);
        bundle.putLong("customerId",goodsCreditstandard.getCustomerId());
        openActivityNotClose(GoodsCreditDetailsActivity.class,bundle);
    }
}

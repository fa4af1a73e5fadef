/*
 * Shows a paged list of blacklisted vehicles, either the full list or the results of a text
 * search, with pull-down to reload and pull-up to load more. queryType chooses which endpoint
 * runs, and searchContent keeps the search term for later refreshes. pageNum and maxPage track
 * paging, and the inherited loadType decides whether a response replaces the rows or is appended
 * to them. Every request callback stores its page in mList and then calls refreshDatas, which
 * pushes the rows into the adapter, stops the spinner and enables pull-up only while more pages
 * remain. Tapping a row opens its details screen by id.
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
import com.bellatro.owner.bean.CarBlackListList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.QueryType;
import com.bellatro.owner.function.base.FrameActivity;

import java.util.ArrayList;
import java.util.List;

public class CarBlackListActivity extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.search_content)
    EditText mSearchContent;
    @InjectView(R.id.search_btn)
    Button mSearchBtn;
    @InjectView(R.id.car_black_list_view)
    ListView mListView;
    @InjectView(R.id.swipe_container)
    RefreshLayout mSwipeContainer;

    /**
     * Holds only the latest page returned by the server. The adapter keeps the rows collected so
     * far.
     */
    private List<CarBlackListList.CarBlackList> mList;
    private QuickAdapter<CarBlackListList.CarBlackList> mAdapter;
    /**
     * 判断是显示全部，还是搜索显示
     */
    private QueryType queryType;
    /**
     * 搜索的内容
     */
    private String searchContent;

    //加载刷新
    private int maxPage;
    /**
     * pageNum is the page being requested or last received, starting at 1. maxPage is the server's
     * total page count and limits pull-up loading.
     */
    private int pageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        pageNum = 1;
        maxPage = 1;
        // Starts in full-list mode, so the first load triggered from initComponent fetches the
        // whole blacklist.
        queryType = QueryType.Check;
        mAdapter = new QuickAdapter<CarBlackListList.CarBlackList>(this, R.layout.item_car_blacklist_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, CarBlackListList.CarBlackList item) {
                // The plate and the ID number are formatted together with the customer id, and the
                // blacklist time, a long, is turned into a date string.
                helper.setText(R.id.car_number, bellatroUtil.getLicensePlate(item.getLicensePlate(),item.getCustomerId()))
                        .setText(R.id.real_name, item.getCustomerName())
                        .setText(R.id.recruitment, item.getPlaceOrigin())
                        .setText(R.id.owned_company, item.getOwnedCompany())
                        .setText(R.id.phone_number, item.getMobile())
                        .setText(R.id.id_card_number, bellatroUtil.getIdNumber(item.getIdNumber(),item.getCustomerId()))
                        .setText(R.id.accident_reason, item.getCause())
                        .setText(R.id.black_list_time, bellatroUtil.getLongToDateString(
                                item.getBlackTime()));
            }
        };
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_car_black_list);
        setToolbar(mToolbar);
        setRefreshLayout(mSwipeContainer);
        mListView.setAdapter(mAdapter);
        // Fetches page 1 of the full list as soon as the views are set up.
        getVehBlacklistList();
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1 and replaces all rows, repeating whichever query
                // mode is current.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                if (queryType == QueryType.Check) {
                    getVehBlacklistList();
                } else if (queryType == QueryType.Search) {
                    searchVehBlacklistList(searchContent);
                }
            }

            @Override
            public void onPullUpToRefresh() {
                loadType = LoadType.AddAll;
                // Pull-up asks for the next page and appends it. For example, with pageNum 3 and
                // maxPage 3, the increment gives 4, which is past maxPage, so no request is sent
                // and the spinner is stopped.
                pageNum++;
                if (pageNum <= maxPage) {
                    if (queryType == QueryType.Check) {
                        getVehBlacklistList();
                    } else if (queryType == QueryType.Search) {
                        searchVehBlacklistList(searchContent);
                    }
                } else {
                    mSwipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn: {
                search(mSearchContent.getText().toString());
                break;
            }
        }
    }


    protected void search(String content) {
        // An empty query switches back to the full list, for this request and later refreshes.
        searchContent = content;
        if (CheckUtil.isNull(content)) {
            queryType = QueryType.Check;
        } else {
            searchContent = content;
            queryType = QueryType.Search;
        }
        loadType = LoadType.ReplaceALL;
        pageNum = 1;
        // Makes the request show a loading dialog, which refreshDatas or the failure handler later
        // hides and clears.
        showDialog = true;
        if (queryType == QueryType.Check) {
            getVehBlacklistList();
        } else {
            // The same text is also held in searchContent, so a later pull-down or pull-up repeats
            // this search.
            searchVehBlacklistList(content);
        }
    }

    /**
     * Requests page pageNum of the full blacklist. On success, the response's rows, total page
     * count and page number overwrite mList, maxPage and pageNum before refreshDatas applies them.
     */
    protected void getVehBlacklistList() {
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getVehBlacklistList(pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override public void onSuccessResponse(JsonResponse jsonResponse) {
                CarBlackListList carBlackListList = jsonResponse.getData(CarBlackListList.class);
                mList = carBlackListList.getData();
                maxPage = carBlackListList.getTotalPage();
                pageNum = carBlackListList.getPageNo();
                refreshDatas();
            }

            @Override public void onFailResponse(JsonResponse jsonResponse) {
                if (showDialog) {
                    hideLoadingDialog();
                    showDialog = false;
                }
                // A failed append rolls pageNum back, so the next pull-up retries the same page.
                // For example, if page 2 fails, pageNum returns to 1 and the next pull-up asks for
                // 2 again.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                if (mSwipeContainer.isRefreshing()) {
                    mSwipeContainer.setRefreshing(false);
                }
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /**
     * Follows the same flow as getVehBlacklistList but calls the search endpoint with the given
     * text. It shares pageNum, maxPage, the dialog handling and the rollback on failure.
     */
    protected void searchVehBlacklistList(String content) {
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().searchVehBlacklist(content, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override public void onSuccessResponse(JsonResponse jsonResponse) {
                CarBlackListList carBlackListList = jsonResponse.getData(CarBlackListList.class);
                mList = carBlackListList.getData();
                maxPage = carBlackListList.getTotalPage();
                pageNum = carBlackListList.getPageNo();
                refreshDatas();
            }

            @Override public void onFailResponse(JsonResponse jsonResponse) {
                if (showDialog) {
                    hideLoadingDialog();
                    showDialog = false;
                }
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                if (mSwipeContainer.isRefreshing()) {
                    mSwipeContainer.setRefreshing(false);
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
        // On the last page only pull-down stays enabled. Otherwise both directions are enabled:
        // with pageNum 2 and maxPage 5, pull-up can still fetch page 3.
        if (pageNum == maxPage) {
            mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
        } else {
            mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
        }
        // AddAll appends the new page after the existing rows, and ReplaceALL swaps all rows for
        // it. Any other loadType leaves the rows untouched and shows a toast instead.
        if (loadType == LoadType.AddAll) {
            mAdapter.addAll(mList);
        } else if (loadType == LoadType.ReplaceALL) {
            mAdapter.replaceAll(mList);
        } else {
            showToast("loadType error!!");
        }
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The row's id is passed under the key "id", which CarBlackListDetailsActivity reads back
        // with getLong.
        bundle.putLong("id", mAdapter.getData().get(position).getId());
        openActivityNotClose(CarBlackListDetailsActivity.class, bundle);
    }
}

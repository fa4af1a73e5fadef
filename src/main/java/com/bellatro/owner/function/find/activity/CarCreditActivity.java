/*
 * Shows owner credit records in a paged, pull-to-refresh list with a search box; each row shows
 * plate, origin, name, star rating, ID number, trade count and total score. The queryType field
 * holds the mode: Check requests the plain list and only updates the toolbar title with the total,
 * while Search requests matches for the stored searchContent and feeds the adapter through
 * refreshDatas. pageNum, maxPage and the inherited loadType are shared by the refresh listener,
 * the request callbacks and refreshDatas. A pull-down reloads page 1 and replaces the rows, and a
 * pull-up advances one page and appends. Tapping a row opens the details screen for that row's
 * customer id.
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
import com.bellatro.owner.bean.CarCreditstandardList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.QueryType;
import com.bellatro.owner.function.base.FrameActivity;

import java.util.ArrayList;
import java.util.List;

public class CarCreditActivity extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.data_layout)
    LinearLayout mDataLayout;
    @InjectView(R.id.search_content)
    EditText mSearchContent;
    @InjectView(R.id.search_btn)
    Button mSearchBtn;
    @InjectView(R.id.car_credit_list_view)
    ListView mListView;
    @InjectView(R.id.swipe_container)
    RefreshLayout mSwipeContainer;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;




    /**
     * Holds only the rows of the latest search response, not the full list; the adapter keeps the
     * accumulated rows.
     */
    private List<CarCreditstandardList.CarCreditstandard> mList;//list实体类
    private QuickAdapter<CarCreditstandardList.CarCreditstandard> mAdapter;//adapter
    private int pageNum;//页码
    /**
     * Starts at 1 and is overwritten from each successful search's total page count.
     */
    private int maxPage;//最大页
    private String searchContent;//搜索词
    private QueryType queryType;//访问类型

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
        queryType = QueryType.Check;
        // Plate and ID number go through bellatroUtil together with the customer id and are not shown
        // raw.
        mAdapter = new QuickAdapter<CarCreditstandardList.CarCreditstandard>(this, R.layout.item_car_credit_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, CarCreditstandardList.CarCreditstandard item) {
                // The star rating comes from getStartLevel, and the numeric totals are turned into
                // strings because setText takes text.
                helper.setText(R.id.car_number, bellatroUtil.getLicensePlate(item.getLicensePlate(), item.getCustomerId()))
                        .setText(R.id.recruitment, item.getPlaceOrigin())
                        .setText(R.id.real_name, item.getCustomerName())
                        .setRating(R.id.rating_bar, item.getStartLevel())
                        .setText(R.id.id_card_number, bellatroUtil.getIdNumber(item.getIdNumber(), item.getCustomerId()))
                        .setText(R.id.trading_number, String.valueOf(item.getTradeTotal()))
                        .setText(R.id.total_score, String.valueOf(item.getSumScore()));
            }
        };
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_car_credit);
        setToolbar(mToolbar);
        setRefreshLayout(mSwipeContainer);
        // Uses the adapter built in initData, so initData must have run before this method.
        mListView.setAdapter(mAdapter);
        getVehCreditstandardList();
    }

    @Override
    protected void initListener() {
        mSearchBtn.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down always restarts at page 1 and replaces the adapter contents, in
                // whichever mode was last active.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                if (queryType == QueryType.Check){
                    getVehCreditstandardList();
                }else if (queryType == QueryType.Search){
                    searchVehCreditstandard(searchContent);
                }

            }

            @Override
            public void onPullUpToRefresh() {
                loadType = LoadType.AddAll;
                // The page is advanced before the bound check. For example, with maxPage 3 and
                // pageNum 3, it becomes 4, no request is sent, and the spinner is just stopped.
                pageNum++;
                if (pageNum <= maxPage) {
                    if (queryType == QueryType.Check){
                        getVehCreditstandardList();
                    }else if (queryType == QueryType.Search){
                        searchVehCreditstandard(searchContent);
                    }
                }else {
                    mSwipeContainer.setRefreshing(false);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the search button is handled; clicks from other views fall through and do nothing.
        switch (v.getId()){
            case R.id.search_btn:
                search(mSearchContent.getText().toString());
                break;
        }
    }


    /**
     * 查询 车主信用标准 获取标题
     */
    protected void getVehCreditstandardList() {
        HomeAPI.getInstance().getVehCreditstandardList(pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // The success path only sets the title from getTotal and stops the spinner; it
                // does not touch mList or the adapter.
                CarCreditstandardList carCreditstandardList = jsonResponse.getData(CarCreditstandardList.class);
                 getSupportActionBar().setTitle("车主信用标普" + carCreditstandardList.getTotal() + "位");
                if (mSwipeContainer.isRefreshing())
                    mSwipeContainer.setRefreshing(false);
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                if (mSwipeContainer.isRefreshing())
                    mSwipeContainer.setRefreshing(false);
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /**
     * 车主信息
     */
    protected void searchVehCreditstandard(String searchCont) {
        // showDialog is set by search, so the loading dialog appears for a new search but not for
        // pull-to-refresh paging.
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().searchVehCreditstandard(searchCont, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                CarCreditstandardList carCreditstandardList = jsonResponse.getData(CarCreditstandardList.class);
                hideLoadingDialog();
                mList = carCreditstandardList.getData();
                maxPage = carCreditstandardList.getTotalPage();
                // pageNum is taken from the server's page number rather than kept from the local
                // counter, and refreshDatas compares it with maxPage.
                pageNum = carCreditstandardList.getPageNo();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                if (loadType == LoadType.AddAll) {
                    // Undoes the increment made by onPullUpToRefresh, so the next pull-up retries
                    // the same page instead of skipping it.
                    pageNum--;
                }
                if (mSwipeContainer.isRefreshing())
                    mSwipeContainer.setRefreshing(false);
                if (showDialog) {
                    hideLoadingDialog();
                    // Clearing the flag keeps later paging requests from showing the dialog.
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
        // On the last page only pull-down is allowed. For example, with maxPage 2, page 2 gives
        // TOP and page 1 gives BOTH, which keeps pull-up available.
        if (pageNum == maxPage){
            mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
        }else {
            mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
        }
        // AddAll appends the new page after the rows already shown; ReplaceALL discards them. Any
        // other loadType leaves the adapter unchanged and shows an error toast.
        if (loadType == LoadType.AddAll) {
            mAdapter.addAll(mList);
        } else if (loadType == LoadType.ReplaceALL) {
            mAdapter.replaceAll(mList);
        } else {
            showToast("loadType error!!");
        }
        if (mSwipeContainer.isRefreshing())
            mSwipeContainer.setRefreshing(false);
        // Checks the adapter's total row count, not just the last page. So an empty page appended
        // to existing rows still shows the data layout.
        if (mAdapter.getCount() != 0) {
            mNoDataLayout.setVisibility(View.GONE);
            mDataLayout.setVisibility(View.VISIBLE);
        } else {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * search method
     *
     * @param content
     */
    protected void search(String content) {
        // A null or empty term only shows a prompt; the query state and the list stay as they
        // were.
        if (CheckUtil.isNull(content)) {
            showToast("请输入车牌号/姓名");
        } else {
            searchContent = content;
            queryType = QueryType.Search;
            loadType = LoadType.ReplaceALL;
            // Resets paging and switches to Search mode, so later pull-to-refresh calls repeat
            // this term until another search replaces it.
            pageNum = 1;
            showDialog = true;
            searchVehCreditstandard(content);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Passes a fixed int under the key car_credit_details, plus the customer id of the row at
        // the tapped position read from the adapter's data.
        bundle.putInt("car_credit_details", 791);
        bundle.putLong("customerId", mAdapter.getData().get(position).getCustomerId());
        // Opens the details screen without finishing this one, so going back returns to the same
        // list state.
        openActivityNotClose(CarCreditDetailsActivity.class, bundle);
    }

}

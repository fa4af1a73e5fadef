/*
 * Shows a paged, searchable list of logistics cards, where each row's phone control places a call.
 * initData builds the adapter, initComponent attaches it and loads the first page, and
 * initListener wires the search button and the pull gestures. Each request reads the search box
 * and sends that text with pageNum to FindAPI.getLogisticCards. On success the response's page
 * number and page total are stored and refreshDatas runs, which appends or replaces rows according
 * to loadType. refreshDatas also keeps pull-up enabled only while pages remain. pageNum, maxPage
 * and loadType are the state shared by the gestures, the search button and the callbacks.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.FindAPI;
import com.bellatro.owner.bean.DistributeList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流名片
 *
 */
public class LogisticCardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Instance handed out by getInstance. It is volatile so the double-checked creation publishes
     * a fully built object to other threads, and it is cleared in onDestroy.
     */
    public static volatile LogisticCardFragment fragment;
    @InjectView(R.id.swipe_container)
    RefreshLayout mRefreshLayout;

    @InjectView(R.id.list_view)
    ListView logisticList;

    @InjectView(R.id.search_btn)
    Button searchBtn;

    @InjectView(R.id.search_content)
    EditText editText;

    /**
     * Holds only the most recent page from the server; the adapter keeps the accumulated rows.
     */
    private List<DistributeList.Distribution> logisticDatas;

    /**
     * 1-based page to request. It is overwritten with the server's page number on success and
     * stepped back after a failed load-more.
     */
    private int pageNum;
    /**
     * Page total from the last response; refreshDatas compares it with pageNum to decide whether
     * pull-up stays enabled.
     */
    private int maxPage;
    /**
     * Captured at every request, so later pages use whatever is in the search box at that moment.
     */
    private String address;

    /**
     * 得到单例
     *
     */
    public static LogisticCardFragment getInstance() {

        // Unlocked fast path. The second check inside the lock stops two threads that both saw
        // null from creating two instances.
        if (fragment == null) {
            synchronized (LogisticCardFragment.class) {
                if (fragment == null) {
                    fragment = new LogisticCardFragment();
                }
            }
        }

        return fragment;
    }

    /**
     * Created once in initData and reused while this fragment object lives.
     */
    private QuickAdapter<DistributeList.Distribution> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = setContentView(inflater, R.layout.fragment_logistic_cars);

        // Fills the @InjectView fields from the inflated view; initComponent and initListener
        // dereference them.
        ButterKnife.inject(this, view);

        return view;

    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {

        setRefreshLayout(mRefreshLayout);

        logisticList.setAdapter(adapter);

        // Initial load of page 1 using the current search text.
        getLogisticCardsList();

    }

    @Override
    protected void initListener() {
        searchBtn.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down restarts at page 1 and replaces all rows. Pull-up is re-enabled at
                // once, before the response arrives.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getLogisticCardsList();
            }

            @Override
            public void onPullUpToRefresh() {
                // No upper bound is checked here, because refreshDatas only offers pull-up while
                // pageNum differs from maxPage. onFailResponse undoes this step.
                pageNum++;
                loadType = LoadType.AddAll;
                getLogisticCardsList();
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        logisticDatas = new ArrayList<>();
        if (adapter == null) {
            // Each row shows name and address. The phone control records an analytics event, then
            // dials the card's contact number through telPhone.
            adapter = new QuickAdapter<DistributeList.Distribution>(getActivity(), R.layout.item_logistic_card) {
                @Override
                protected void convert(BaseAdapterHelper helper, final DistributeList.Distribution item) {
                    helper.setText(R.id.company_name, item.getName())
                            .setText(R.id.company_addr, item.getAddress())
                            .setOnClickListener(R.id.distribution_tel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(LogisticCardFragment.this.getActivity(), "17");
                                    LogisticCardFragment.this.telPhone(item.getContactMobile());
                                }
                            })
                    ;
                }
            };

        }

    }

    /**
     * 获取物流名片
     */
    private void getLogisticCardsList() {

        address = editText.getText().toString();

        // The loading dialog appears only when showDialog is set, which onClick does for a search;
        // the pull gestures rely on the refresh spinner.
        if (showDialog) {
            ((FrameActivity) getActivity()).showLoadingDialog();
        }

        FindAPI.getInstance().getLogisticCards(address, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {

                // getActivity is null once the fragment is detached, so the dialog call is skipped
                // when a response arrives late.
                if (getActivity() != null) {
                    ((FrameActivity) getActivity()).hideLoadingDialog();
                }

                DistributeList distributeList = jsonResponse.getData(DistributeList.class);

                // Both page fields come from the response. Example: a request for page 3 answered
                // as page 3 of 3 makes pageNum equal maxPage, so refreshDatas turns pull-up off.
                logisticDatas = distributeList.getData();
                pageNum = distributeList.getPageNo();
                maxPage = distributeList.getTotalPage();

                refreshDatas();

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                if (getActivity() != null) {
                    ((FrameActivity) getActivity()).hideLoadingDialog();
                }
                // Undoes the pull-up increment so the next pull-up asks for the same page; a
                // failed load of page 3 leaves pageNum at 2.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
            }

        });

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only if it still refers to this object, so a newer instance
        // is kept.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();

        // When the view is gone, the whole block is skipped, so late data does not touch the
        // adapter either.
        if (mRefreshLayout != null) {
            // Only pull-down is allowed on the last page. Example: page 2 of 2 gives TOP, and page
            // 1 of 2 gives BOTH.
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }

            // Compared by key. AddAll appends the new page; any other load type replaces all rows.
            if (loadType.getKey() == LoadType.AddAll.getKey()) {
                adapter.addAll(logisticDatas);
            } else {
                adapter.replaceAll(logisticDatas);
            }

            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // A search restarts paging at page 1 and replaces all rows with the result, showing
            // the loading dialog.
            case R.id.search_btn:
                pageNum = 1;
                showDialog = true;
                loadType = LoadType.ReplaceALL;
                getLogisticCardsList();
                break;
            default:
                break;
        }

    }
}

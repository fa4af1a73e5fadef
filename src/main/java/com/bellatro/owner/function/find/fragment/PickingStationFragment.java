/*
 * Shows a paged list of distribution stations near the coordinates stored in preferences, with
 * keyword search, pull-down refresh and pull-up paging. initData reads the coordinates and builds
 * the adapter, initComponent attaches it and may load the first page, and initListener wires the
 * search button and refresh gestures. Both request methods send pageNum and, on success, store the
 * total page count, that page's rows and the returned page number before refreshDatas appends or
 * replaces rows according to loadType. pageNum, maxPage, loadType, queryType and the showDialog
 * flag are shared by the listeners, the request callbacks and refreshDatas.
 */
package com.bellatro.owner.function.find.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.StationInformationList;
import com.bellatro.owner.bean.StationInformationList.StationInformation;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.QueryType;
import com.bellatro.owner.enums.TransportInfoType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.find.activity.SiteActivity;

import java.util.ArrayList;
import java.util.List;

public class PickingStationFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = "PickingStationFragment";
    @InjectView(R.id.search_content)
    EditText mSearchContent;
    @InjectView(R.id.search_btn)
    Button mSearchBtn;
    @InjectView(R.id.list_view)
    ListView mListView;

    @InjectView(R.id.swipe_container)
    RefreshLayout mSwipeContainer;

    /**
     * Holds the single instance handed out by getInstance; volatile so the unlocked null check
     * sees a fully built object.
     */
    private static volatile PickingStationFragment fragment;
    /**
     * pageNum is the 1-based page last requested or returned; maxPage is the total page count from
     * the latest successful response.
     */
    private int pageNum, maxPage;

    private double latitude, longitude;
    private List<StationInformation> mList;
    private String searchContent;
    private QuickAdapter<StationInformation> mAdapter;
    private QueryType queryType;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and every caller
     * gets the same fragment.
     */
    public static PickingStationFragment getInstance() {
        if (fragment == null) {
            synchronized (PickingStationFragment.class) {
                if (fragment == null) {
                    fragment = new PickingStationFragment();
                }
            }
        }
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_picking_station);
        // The four @InjectView fields stay null until this binding runs.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        setRefreshLayout(mSwipeContainer);

        // mAdapter comes from initData; once attached, the list shows whatever rows the adapter
        // holds.
        mListView.setAdapter(mAdapter);

        // With maxPage 1 before any response, an early pull-up makes pageNum 2, fails the 2 <= 1
        // check and only stops the spinner.
        pageNum = 1;
        maxPage = 1;

        // The first load happens only when showDialog is set, and it replaces any rows already
        // shown.
        if (showDialog) {
            loadType = LoadType.ReplaceALL;
            getListStationOrInformation();
        }

    }

    @Override
    protected void initListener() {
        mSearchBtn.setOnClickListener(this);
        mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1 and replaces rows; queryType chooses between the
                // plain nearby listing and a search with the stored searchContent.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                if (queryType == QueryType.Check) {
                    getListStationOrInformation();
                } else {
                    searchStationOrInformation();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page and appends it; for example with maxPage 3 and
                // pageNum 3, pageNum becomes 4, fails the check and the spinner is simply stopped.
                loadType = LoadType.AddAll;
                pageNum += 1;
                if (pageNum <= maxPage) {
                    if (queryType == QueryType.Check) {
                        getListStationOrInformation();
                    } else {
                        searchStationOrInformation();
                    }
                } else {
                    mSwipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // Check means plain listing until search sets Search.
        queryType = QueryType.Check;
        // These coordinates are sent unchanged with every list and search request.
        latitude = preference.getFolat("latitude");
        longitude = preference.getFolat("longitude");
        // The adapter is built once per fragment instance; onDestroy nulls it so a later initData
        // builds a fresh one.
        if (mAdapter == null) {
            mAdapter = new QuickAdapter<StationInformation>(getActivity(), R.layout.item_site) {
                @Override
                protected void convert(BaseAdapterHelper helper, final StationInformation item) {
                    // Missing names and addresses show as empty text, while the distance string is
                    // used as returned.
                    helper.setText(R.id.name, item.getStationName() == null ? "" : item.getStationName())
                            .setText(R.id.address, item.getStationAddress() == null ? "" : item.getStationAddress())
                            .setText(R.id.distance, item.getDistanceStr())
                            .setOnClickListener(R.id.cal_btn, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The call button does nothing unless getReviewStatus returns
                                    // true; a null or empty number shows a toast instead of
                                    // dialing.
                                    if(getReviewStatus()){
                                        if (CheckUtil.isNull(item.getStationTel())) {
                                            showToast("号码错误");
                                        } else {
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getStationTel()));//启动拨打电话界面
                                            startActivity(intent);
                                        }
                                    }

                                }
                            });
                }
            };
        }
    }

    /**
     * Requests one page of distribution stations for the stored coordinates, optionally behind the
     * host activity's loading dialog.
     */
    protected void getListStationOrInformation() {

        if (showDialog) {
            ((SiteActivity) getActivity()).showLoadingDialog();
        }


        HomeAPI.getInstance().getListStationOrInformation(latitude, longitude, TransportInfoType.DistributionStation.getKey(),
                pageNum, new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        // The server's page number overwrites pageNum, and mList holds only this
                        // page; refreshDatas decides whether it is added or replaces the list.
                        StationInformationList informationList = jsonResponse.getData(StationInformationList.class);
                        maxPage = informationList.getTotalPage();
                        mList = informationList.getData();
                        pageNum = informationList.getPageNo();
                        refreshDatas();
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        // A failed pull-up rolls the page back, for example 3 back to 2, so the
                        // next pull-up asks for page 3 again.
                        if (loadType == LoadType.AddAll) {
                            pageNum -= 1;
                        }
                        // The rollback happens first because everything after this needs the host
                        // activity.
                        if (getActivity() == null) {
                            return;
                        }
                        ((SiteActivity) getActivity()).showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                        if (mSwipeContainer != null) {
                            mSwipeContainer.setRefreshing(false);
                        }
                        // Clearing the flag keeps later refreshes from showing the dialog again.
                        if (showDialog) {
                            ((SiteActivity) getActivity()).hideLoadingDialog();
                            showDialog = false;
                        }
                    }
                });
    }

    /**
     * Same flow as getListStationOrInformation, with searchContent added to the request; a failure
     * shows status and message joined by a semicolon.
     */
    protected void searchStationOrInformation() {

        if (showDialog) {
            ((SiteActivity) getActivity()).showLoadingDialog();
        }

        HomeAPI.getInstance().searchStationOrInformation(latitude, longitude, TransportInfoType.DistributionStation.getKey(),
                pageNum, searchContent, new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        StationInformationList informationList = jsonResponse.getData(StationInformationList.class);
                        maxPage = informationList.getTotalPage();
                        mList = informationList.getData();
                        pageNum = informationList.getPageNo();
                        refreshDatas();
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        // Same rollback as the list request, so a retried pull-up repeats the
                        // failed page.
                        if (loadType == LoadType.AddAll) {
                            pageNum -= 1;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        showToast(jsonResponse.getStatus() + ";" + jsonResponse.getMessage());
                        if (mSwipeContainer != null) {
                            mSwipeContainer.setRefreshing(false);
                        }
                        if (showDialog) {
                            ((SiteActivity) getActivity()).hideLoadingDialog();
                            showDialog = false;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the callbacks and refreshDatas check
        // mSwipeContainer before using it.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds the host activity, so a new one is built for the next host.
        mAdapter = null;
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // A response can arrive after the fragment has left its activity; nothing is rendered
        // then.
        if (getActivity() == null) {
            return;
        }
        if (showDialog) {
            showDialog = false;
            ((SiteActivity) getActivity()).hideLoadingDialog();
        }
        // Views are gone after onDestroyView, so rows are not pushed to the adapter in that case.
        if (mSwipeContainer == null) {
            return;
        }
        // On the last page the layout switches to TOP direction, so further pull-ups can't request
        // pages beyond maxPage; any other page turns pull-up on again.
        if (pageNum == maxPage) {
            mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
        } else {
            mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
        }

        // AddAll appends this page's rows, so pages 1 and 2 end up shown together; ReplaceALL
        // shows only the new page; any other value only shows a toast.
        if (loadType == LoadType.AddAll) {
            mAdapter.addAll(mList);
        } else if (loadType == LoadType.ReplaceALL) {
            mAdapter.replaceAll(mList);
        } else {
            showToast("loadType error!!");
        }

        // Stops the pull indicator once rows are applied, whichever gesture started the request.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    /**
     * Empty input switches queryType back to Check, otherwise to Search, and later pull-down and
     * pull-up follow that choice. The request made here always goes through
     * searchStationOrInformation with the stored text, starting from page 1 behind the loading
     * dialog and replacing current rows.
     */
    protected void search(String content) {
        searchContent = content;
        if (CheckUtil.isNull(content)) {
            queryType = QueryType.Check;

        } else {
            searchContent = content;
            queryType = QueryType.Search;

        }
        pageNum = 1;

        showDialog = true;
        loadType = LoadType.ReplaceALL;
        searchStationOrInformation();
    }

    @Override
    public void onClick(View v) {
        // Only the search button is registered with this listener, so other ids fall through
        // unhandled.
        switch (v.getId()) {
            case R.id.search_btn:
                search(mSearchContent.getText().toString());
                break;
        }
    }
}

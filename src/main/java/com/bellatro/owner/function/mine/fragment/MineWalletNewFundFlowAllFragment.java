/*
 * Shows the wallet's fund-flow records as an expandable list grouped by month. initComponent
 * resets the paging values and calls getFundFlow, which sends the static tradingType with trading,
 * thisMonth and pageSize through MineAPI. A successful response replaces datas and the paging
 * numbers, then refreshDatas rebuilds the month groups, fills the adapter, expands every group and
 * switches between the list and the empty view. Pull-down and pull-up gestures and
 * setRefreshActivity all load again through getFundFlow. A tap on a record opens a detail screen
 * chosen by its trading type.
 */
package com.bellatro.owner.function.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.FundFlowList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.mine.activity.AgentPayDetail;
import com.bellatro.owner.function.mine.activity.DistributionAndMessageCashBackDetail;
import com.bellatro.owner.function.mine.activity.InvitationToRegisterDetail;
import com.bellatro.owner.function.mine.activity.MineWalletFundFlowDetail;
import com.bellatro.owner.function.mine.activity.TopUpDetail;
import com.bellatro.owner.function.mine.activity.WithdrawalRecordAndInsureanceAndTransferDetail;
import com.bellatro.owner.function.mine.adapter.ExampleAdapter;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.widgets.view.AnimatedExpandableListView;
import com.bellatro.owner.widgets.view.DialogLoading;

import java.util.ArrayList;
import java.util.List;

public class MineWalletNewFundFlowAllFragment extends BaseFragment implements ExpandableListView.OnChildClickListener{


    @InjectView(R.id.list)
    AnimatedExpandableListView mListView;
    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.no_data_result)
    TextView mNoDataResult;

    private DialogLoading loading;
    protected BellatroUtil bellatroUtil;
    /**
     * Shared instance returned by getInstance; onDestroy clears it only while it still points to
     * this fragment, so a newer instance is not dropped.
     */
    private static volatile MineWalletNewFundFlowAllFragment fragment;

    /**
     * trading and thisMonth are sent as request filters and are only ever set to 0 here.
     */
    int trading = 0;
    int thisMonth = 0;
    /**
     * Number of records requested, counted from the start of the results; pull-up makes it larger.
     */
    int pageSize = 20;
    /**
     * Static, so a value set through setRefreshActivity is shared by every instance and used by
     * the next getFundFlow; onPause sets it back to -1.
     */
    static int tradingType = -1;

    /**
     * Month groups rebuilt from datas; refreshDatas checks their count to choose between the list
     * and the empty view.
     */
    private ArrayList<ArrayList<FundFlowList.FundFlow>> list;
    /**
     * Records from the last successful response, replaced as a whole each time.
     */
    private List<FundFlowList.FundFlow> datas;

    private ExampleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.setContentView(inflater, R.layout.fragment_fund_flow_all);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        setRefreshLayout(mRefreshLayout);

        thisMonth = 0;
        trading = 0;
        // pageNum is inherited, and each successful response overwrites it with the page number
        // the server reports.
        pageNum = 1;
        pageSize = 20;
        list = new ArrayList<>();
        adapter = new ExampleAdapter(getActivity());
        mListView.setAdapter(adapter);
        adapter.clear();
        // First load, using whatever tradingType the static field holds at this moment.
        getFundFlow();


    }

    /**
     * 设定为expandableListView默认开启的效果
     */
    private void setExpandableListUnfold() {
        // Called after every data change, so each month group is shown open rather than collapsed.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    /**
     * Keeps the current pageSize, trading and thisMonth and reloads at once with the new type.
     */
    public void setRefreshActivity(int trading) {

        this.tradingType = trading;
        getFundFlow();

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (fragment == this) {
            fragment = null;
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoadingDialog() {
        // Dismisses any earlier dialog before creating a new one, so two loading dialogs never
        // stay open together.
        if (loading != null) {
            loading.dismiss();
        }
        loading = new DialogLoading(getActivity());
        loading.show();
    }
    /**
     * 隐藏加载
     */
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    protected void initListener() {
        mListView.setOnChildClickListener(this);

        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onPullDownToRefresh() {
                // Pull-down starts over: the result replaces everything, pull-up is enabled again
                // and the size goes back to 20.
                loadType = LoadType.ReplaceALL;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                pageNum = 1;
                pageSize = 20;
                getFundFlow();
            }

            @Override
            public void onPullUpToRefresh() {
                loadType = LoadType.AddAll;
                // Pull-up does not ask for the next page; it asks for 20 more records from the
                // start. For example, 20 becomes 40, and the 40 returned records replace datas as
                // a whole.
                pageSize = pageSize + 20;
                getFundFlow();
            }
        });
    }

    public void getFundFlow() {
        // showDialog is set to false after the first success, so the spinner appears only until
        // one load has succeeded.
        if (showDialog) {
            showLoadingDialog();
        }
        System.out.println("请求tradingType： " + tradingType);
        MineAPI.getInstance().getFundFlow(tradingType, trading, thisMonth, pageSize, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "jsonResponse1-----" + jsonResponse.toString());
                hideLoadingDialog();
                FundFlowList fundFlowList = jsonResponse.getData(FundFlowList.class);
                datas = fundFlowList.getData();

                // The page number and total page count from the server decide in refreshDatas
                // whether pull-up stays enabled.
                pageNum = fundFlowList.getPageNo();
                maxPage = fundFlowList.getTotalPage();
                showDialog = false;
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // Only the dialog is hidden; datas, list and the adapter keep what they already
                // showed.
                hideLoadingDialog();
                LogUtil.i("msg", "getFundFlow0-----" + jsonResponse.toString());

            }
        });
    }

    /**
     * Splits datas into month groups by the yyyy-MM of each creation date. Each item is checked
     * against the item before it. With months A, A, B the result is [A, A], [B]. An empty datas
     * leaves list empty.
     */
    private ArrayList<ArrayList<FundFlowList.FundFlow>> updateForKeyTableData() {
        list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            FundFlowList.FundFlow flow = datas.get(i);
            // The grouping key is the year and month of the item's formatted creation date string.
            String formate = DateUtil.parseToString(flow.getFormateCreateDateStr(), "yyyy-MM");

            if (i == 0) {
                ArrayList<FundFlowList.FundFlow> flows = new ArrayList();
                flows.add(flow);
                list.add(flows);
                continue;
            }

            FundFlowList.FundFlow flowOld = datas.get(i - 1);
            String formateOld = DateUtil.parseToString(flowOld.getFormateCreateDateStr(), "yyyy-MM");

            // Same month as the previous item: it is added to the newest group whose first item
            // has this month.
            if (formateOld.equals(formate)) {
                for (int j = list.size() - 1; j >= 0; j--) {
                    ArrayList<FundFlowList.FundFlow> flowList = list.get(j);
                    FundFlowList.FundFlow flowJ = flowList.get(0);
                    String formateJ = DateUtil.parseToString(flowJ.getFormateCreateDateStr(), "yyyy-MM");
                    if (formateJ.equals(formate)) {
                        flowList.add(flow);
                        list.set(j, flowList);
                        break;
                    }
                }
            } else {
                ArrayList<FundFlowList.FundFlow> flows = new ArrayList();
                flows.add(flow);
                list.add(flows);
            }

        }
        return list;
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        if (mRefreshLayout != null) {
            // When the reported page is the last one, only pull-down is allowed. For example,
            // pageNo 3 with totalPage 3 turns pull-up off, while pageNo 1 of 3 leaves both
            // directions on.
            if (pageNum == maxPage) {
                refreshLayout.setDirection(RefreshLayoutDirection.TOP);
            }else {
                refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // The adapter is emptied and refilled from freshly built groups, so groups from an
            // earlier response never remain.
            adapter.clear();
            adapter.setDataList(updateForKeyTableData());
            setExpandableListUnfold();

            // With no records, the refresh layout itself is hidden, so neither pull gesture can be
            // used until a load is started some other way, such as setRefreshActivity.
            if (list.size() == 0) {
                mNoDataLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                mNoDataLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the shared filter back to -1 when the fragment pauses, so a later request does not
        // reuse the type chosen before.
        tradingType = -1;
    }

    /**
     * Double-checked locking on the class. The volatile field makes a fully built instance visible
     * to other threads, and only the first caller while it is null creates one.
     */
    public static MineWalletNewFundFlowAllFragment getInstance() {
        if (fragment == null) {
            synchronized (MineWalletNewFundFlowAllFragment.class) {
                if (fragment == null) {
                    fragment = new MineWalletNewFundFlowAllFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

        Bundle bundle = new Bundle();
        // The record is read from the adapter's list by group and child position; its id and
        // trading type go to the detail screen in the bundle.
        bundle.putInt("id",adapter.getList().get(groupPosition).get(childPosition).getId());
        bundle.putInt("tradingType",adapter.getList().get(groupPosition).get(childPosition).getTradingType());
        int flag = adapter.getList().get(groupPosition).get(childPosition).getTradingType();
        System.out.println("flag: " + flag);
        //根据交易类型打开对应的详情页
        if (flag ==2||flag==9||flag==10||flag==11)
        {
            openActivityNotClose(TopUpDetail.class, bundle);
        } else if(flag==4||flag==5||flag==17||flag==40||flag==18
                ||flag==30||flag==24||flag==25||flag==31||flag==32||flag==41||flag==19||flag==20||flag==21||flag==23){

            openActivityNotClose(MineWalletFundFlowDetail.class, bundle);
        } else if(flag==16){
            openActivityNotClose(AgentPayDetail.class, bundle);
        }else if(flag==12||flag==8){

            openActivityNotClose(InvitationToRegisterDetail.class, bundle);
        }else if(flag==0||flag==1||flag==601||flag==701||flag==3){

            openActivityNotClose(WithdrawalRecordAndInsureanceAndTransferDetail.class, bundle);
        }else if(flag==14||flag==15){
            openActivityNotClose(DistributionAndMessageCashBackDetail.class, bundle);
        }

        return true;
    }
}

/*
 * Shows a paged wallet fund-flow list in one of two modes, chosen by an integer flag passed to
 * getInstance: flag 0 queries in-progress trades and flag 1 queries the current month's records.
 * initData builds the row adapter, initComponent attaches it and starts the first request, and
 * initListener turns pull-down and pull-up gestures into further requests. Each successful
 * getFundFlow response replaces datas and the page counters. refreshDatas then repopulates the
 * adapter, sets which refresh directions are allowed and toggles the empty-state layout. Tapping a
 * row opens a detail screen picked by that row's trading type.
 */
package com.bellatro.owner.function.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MineWalletNewFundFlowUnderwayAndTheMonthFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Overwritten by every getInstance call with the newest instance.
     */
    private static volatile MineWalletNewFundFlowUnderwayAndTheMonthFragment fragment = null;
    /**
     * Static, holds the flag of the most recent getInstance call. Each instance reads its own flag
     * from its arguments.
     */
    private static int activityFlag = 0;

    private int type;

    @InjectView(R.id.list)
    ListView mListView;
    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.no_data_result)
    TextView mNoDataResult;
    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Created in initData and attached to the list view in initComponent.
     */
    private QuickAdapter<FundFlowList.FundFlow> adapter;

    /**
     * Replaced as a whole by each successful response, and reloaded from the adapter in
     * onItemClick.
     */
    private List<FundFlowList.FundFlow> datas;

    int tradingType = -1; // 交易类型
    int trading = 0; //获取交易进行中
    int thisMonth = 0; // 本月交易记录
    int pageSize = 20;//每一页的记录条数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_fund_flow_underway_and_month);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        setRefreshLayout(mRefreshLayout);
        // Relies on the adapter already having been built by initData.
        mListView.setAdapter(adapter);
        // Prefers the flag stored in the arguments by getInstance, which belongs to this instance;
        // the static value from the last getInstance call is used only when there are no arguments
        // or no such key.
        int flag = getArguments() != null ? getArguments().getInt("activityFlag", activityFlag) : activityFlag;
        System.out.println("  activityFlag: " + flag);
        // Flag 0 asks for in-progress trades of any type (trading 1, thisMonth 0), and flag 1 asks
        // for this month's records (thisMonth 1, trading 0); any other flag keeps the field
        // defaults of -1, 0 and 0.
        if (flag == 0) {
            tradingType = -1;
            thisMonth = 0;
            trading = 1;

        } else if (flag == 1) {
            tradingType = -1;
            thisMonth = 1;
            trading = 0;
        }
        getFundFlow();
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down restarts from the first page with the default size of 20 and
                // re-enables both pull directions; the response replaces the whole list.
                loadType = LoadType.ReplaceALL;

                refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                pageNum = 1;
                pageSize = 20;

                getFundFlow();
            }

            @Override
            public void onPullUpToRefresh() {
                loadType = LoadType.AddAll;


                // getFundFlow sends pageSize but not pageNum, so loading more works by enlarging
                // the requested size: the first pull-up asks for 40 records, the next for 60, and
                // each response still replaces datas in full.
                pageNum++;
                pageSize += 20;
                getFundFlow();
            }
        });
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        // Builds each row from one FundFlow: the time, the signed amount, and a category label
        // with an icon.
        adapter = new QuickAdapter<FundFlowList.FundFlow>(getActivity(), R.layout.item_mine_wallet_fund_flow_new, datas) {
            @Override
            protected void convert(BaseAdapterHelper helper, FundFlowList.FundFlow item) {

                // 设置交易时间
                helper.setText(R.id.text_fundFlowTime, item.getCreateDateStr());

                // 设置交易款项+/-
                if (item.getTradingTo() == 0) {
                    helper.setTextColorRes(R.id.text_fundFlowMoney, R.color.text_color_green).setText(R.id.text_fundFlowMoney, "+" + StringUtil.toString(item.getTradingAmount()));
                } else {
                    helper.setTextColorRes(R.id.text_fundFlowMoney, R.color.text_color_orange).setText(R.id.text_fundFlowMoney, "-" + StringUtil.toString(item.getTradingAmount()));
                }

                // 设置头像
                ImageView mHead = helper.getView(R.id.iamg_head);
                // Loads the item's own head image first, using the default avatar while loading,
                // for an empty uri and on failure; the switch below replaces it for most types.
                ImageLoader.getInstance().displayImage(item.getHead(), mHead, initOptions(R.drawable.avatar));

                // 根据交易类型
                switch (item.getTradingType()) {

                    case 0:
                    case 1:
                        helper.setText(R.id.text_category, item.getName() + "-" + item.getTargetName());
                        break;
                    case 2:
                    case 9:
                    case 10:
                    case 11:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_recharge));
                        helper.setText(R.id.text_category, item.getName());
                        break;
                    case 3:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_carry));
                        helper.setText(R.id.text_category, item.getName());
                        break;
                    case 4:
                    case 17:
                    case 40:
                    case 30702:
                        ImageLoader.getInstance().displayImage(item.getHeadRelateOrder(), mHead, initOptions(R.drawable.round_avatar));
                        if (item.getTradingType() == 30702) {
                            helper.setText(R.id.text_category, "信息费" + "-" + item.getCustomerName());
                        } else {
                            helper.setText(R.id.text_category, item.getName() + "-" + item.getCustomerName());
                        }
                        break;
                    case 5:
                    case 30701:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_cash));
                        if (item.getTradingType() == 30701) {
                            helper.setText(R.id.text_category, "公证质保金");
                        } else {
                            helper.setText(R.id.text_category, item.getName());
                        }
                        break;
                    // 购买保险     601, 701
                    case 601:
                    case 701:
                        // 根据id来确定是哪一个保险公司
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(item.getId() > 618095 ? R.drawable.icon_insurance_1 : R.drawable.icon_insurance));
                        helper.setText(R.id.text_category, item.getId() > 618095 ? "购买保险-信达财产保险有限公司深圳分公司" : "购买保险-太平财产保险有限公司广东分公司");
                        break;
                    case 8:
                    case 12:
                    case 14:
                    case 15:
                    case 18:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_return));
                        helper.setText(R.id.text_category, item.getName());
                        break;
                    case 24:
                    case 25:
                    case 30:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_null));
                        helper.setText(R.id.text_category, item.getName() + "-" + item.getCustomerName());
                        break;
                    case 31:
                    case 32:
                    case 41:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_quit));
                        helper.setText(R.id.text_category, item.getName());
                        break;
                    case 19:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_notarization));
                        helper.setText(R.id.text_category, item.getName());
                        break;
                    case 20:
                    case 21:
                    case 23:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_print));
                        helper.setText(R.id.text_category, item.getName());
                        break;
                    // 平台手续费   30703
                    case 30703:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_free));
                        helper.setText(R.id.text_category, "平台手续费");
                        break;

                    // 红包奖励     30708
                    case 30708:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_hb));
                        helper.setText(R.id.text_category, "红包奖励");
                        break;
                    // 保险垫付  30765  30775
                    case 30765:
                    case 30775:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_bx));
                        helper.setText(R.id.text_category, "保险垫付");
                        break;
                    // 运费结算     30767  30777
                    case 30767:
                    case 30777:
                        ImageLoader.getInstance().displayImage("", mHead, initOptions(R.drawable.icon_js));
                        helper.setText(R.id.text_category, "运费结算");
                        break;
                    default:
                        helper.setText(R.id.text_category, item.getName());
                        break;
                }
            }
        };
    }

    /**
     * The same drawable serves as the placeholder while loading, for an empty uri and on failure,
     * so passing an empty uri shows that drawable; results are cached in memory and on disk.
     */
    public static DisplayImageOptions initOptions(int id) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(id)
                .showImageForEmptyUri(id)
                .showImageOnFail(id)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        return options;
    }

    private void getFundFlow() {

        // The success handler clears showDialog, so after one successful load later requests show
        // no loading dialog.
        if (showDialog) {
            showLoadingDialog();
        }
        MineAPI.getInstance().getFundFlow(tradingType, trading, thisMonth, pageSize, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "jsonResponse1-----" + jsonResponse.toString());
                hideLoadingDialog();
                // The server's page replaces datas, and its pageNo and totalPage overwrite the
                // local counters, so a local pageNum++ is overridden by the reply.
                FundFlowList fundFlowList = jsonResponse.getData(FundFlowList.class);
                datas = fundFlowList.getData();
                pageNum = fundFlowList.getPageNo();
                maxPage = fundFlowList.getTotalPage();
                showDialog = false;
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // On failure only the dialog is hidden; refreshDatas isn't called, so the list and
                // refresh layout are left as they were.
                hideLoadingDialog();
                LogUtil.i("msg", "getFundFlow0-----" + jsonResponse.toString());
            }
        });

    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Skips view updates when a response arrives after ButterKnife.reset has nulled the views
        // in onDestroy.
        if (mRefreshLayout != null) {
            // On the last page pull-up is turned off; for example, pageNo 2 of totalPage 2 leaves
            // only pull-down, while pageNo 1 of 2 allows both directions.
            if (pageNum == maxPage) {
                refreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // The adapter is emptied first because each response carries the full list to show.
            adapter.clear();
            setListViewStatus(adapter, datas);
            // An empty result hides the refresh layout behind the no-data layout, so no pull
            // gesture reaches it until another load fills the list.
            if (adapter.getCount() == 0) {
                mNoDataLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                mNoDataLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes the flag both to the static field and to the arguments; initComponent prefers the
     * arguments, so each instance keeps its own mode even after a later call with a different
     * flag.
     */
    public static MineWalletNewFundFlowUnderwayAndTheMonthFragment getInstance(int activityFlag0) {

        fragment = new MineWalletNewFundFlowUnderwayAndTheMonthFragment();
        activityFlag = activityFlag0;
        Bundle args = new Bundle();
        args.putInt("activityFlag", activityFlag0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {

        // Takes the adapter's current list so position indexes the rows actually displayed.
        datas = adapter.getData();
        Bundle bundle = new Bundle();
        System.out.println("id:  " + datas.get(position).getId());
        bundle.putInt("id", datas.get(position).getId());
        bundle.putInt("tradingType", datas.get(position).getTradingType());

        int flag = datas.get(position).getTradingType();
        System.out.println("flag: " + flag);
        // Each listed type opens its own detail screen with the row's id and tradingType; unlisted
        // types, such as 30701 or 30703, do nothing when tapped.
        switch (flag) {
            case 2:
            case 9:
            case 10:
            case 11:
                openActivityNotClose(TopUpDetail.class, bundle);
                break;
            case 4:
            case 5:
            case 17:
            case 18:
            case 30:
            case 24:
            case 25:
            case 31:
            case 32:
            case 19:
            case 20:
            case 21:
            case 23:
            case 40:
            case 41:
                openActivityNotClose(MineWalletFundFlowDetail.class, bundle);
                break;
            case 16:
                openActivityNotClose(AgentPayDetail.class, bundle);
                break;
            case 8:
            case 12:
                openActivityNotClose(InvitationToRegisterDetail.class, bundle);
                break;
            case 0:
            case 1:
            case 601:
            case 701:
            case 3:
                openActivityNotClose(WithdrawalRecordAndInsureanceAndTransferDetail.class, bundle);
                break;
            case 14:
            case 15:
                openActivityNotClose(DistributionAndMessageCashBackDetail.class, bundle);
                break;
        }
    }
}

/*
 * Shows the current user's goods sources that are waiting for quotes, as a paged list with
 * pull-down reload and pull-up paging. Becoming visible, pulling down or returning from the edit
 * screen all reset to page 1 in replace mode and call getGoodsSourceList. Pulling up asks for the
 * next page in append mode. A successful response stores that page, the server's page number and
 * the total page count, then refreshDatas merges the rows into the adapter according to the load
 * type. initData builds the adapter that initComponent attaches to the list, so initData has to
 * run first.
 */
package com.bellatro.owner.function.home.frament;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.QuotationList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.guide.GuidePage;
import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.home.activity.ModifyGoodsSourceActivity;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待报价
 *
 */
public class WaitQutationFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list)
    ListView mListView;
    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.ll_noData)
    LinearLayout ll_noData;
    @InjectView(R.id.ivHint)
    ImageView ivHint;
    @InjectView(R.id.tvHint)
    TextView tvHint;

    /**
     * Holds only the page most recently returned by the server, not every row shown. refreshDatas
     * decides whether it is appended or replaces the adapter's contents.
     */
    private List<QuotationList.GoodsSourceList> datas;
    private QuickAdapter<QuotationList.GoodsSourceList> adapter;
    /**
     * The page being requested. On success it is overwritten with the page number the server
     * reports, and it is compared with maxPage, the server's total page count.
     */
    private int pageNum;
    private int maxPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wait_qutation, container, false);
    }

    /**
     * Runs each time this tab becomes visible and reloads from page 1, replacing the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            pageNum = 1;
            loadType = LoadType.ReplaceALL;
            getGoodsSourceList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        // The adapter is null here unless initData has already run.
        mListView.setAdapter(adapter);
        setRefreshLayout(mRefreshLayout);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                // Re-enables pull-up, which refreshDatas turns off once the last page has been
                // reached.
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getGoodsSourceList();
            }

            @Override
            public void onPullUpToRefresh() {
                // The page is advanced before the request. onFailResponse steps it back if the
                // request fails.
                pageNum += 1;
                loadType = LoadType.AddAll;
                getGoodsSourceList();
            }
        });
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        pageNum = 1;
        adapter = new QuickAdapter<QuotationList.GoodsSourceList>(getActivity(), R.layout.quotation_list_item) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final QuotationList.GoodsSourceList item) {
                // Car type 1 gets the vehicle icon, and any other value gets the carpooling icon.
                // Weight is shown when it is positive; otherwise volume is shown, so weight 0 with
                // volume 12 reads "12方". A quote count of 0 hides the driver count and the
                // lowest-price views.
                helper.setImageResource(R.id.ivCartype, item.getCarType() == 1 ? R.drawable.list_vehicle : R.drawable.list_carpooling)
                        .setText(R.id.tvStartAddr, item.getStartAddress())
                        .setText(R.id.tvEndAddr, item.getEndAddress())
                        .setText(R.id.tvGoodsName, item.getGoodsName())
                        .setText(R.id.tvGoodsWeight, item.getGoodsWeight() > 0 ? item.getGoodsWeight() + "吨" : item.getGoodsValume() + "方")
                        .setText(R.id.tvCarType, StringUtil.isEmpty(item.getVehicleType()) ? "不限车型" : item.getVehicleType())
                        .setText(R.id.tvLoadTime, "装货时间:" + item.getLoadingTime())
                        .setText(R.id.tv_hint, item.getQuotedNum() == 0 ? "当前暂无报价" : "当前已有")
                        .setVisible(R.id.tv_hint2, item.getQuotedNum() == 0 ? View.GONE : View.VISIBLE)
                        .setVisible(R.id.tvDriverNum, item.getQuotedNum() == 0 ? View.GONE : View.VISIBLE)
                        .setVisible(R.id.tvQuotationNum, item.getQuotedNum() == 0 ? View.GONE : View.VISIBLE)
                        .setText(R.id.tvDriverNum, item.getQuotedNum() + "")
                        .setText(R.id.tvQuotationNum, "￥" + item.getLowestQuotation());
                TextView tvQuptaHint = helper.getView(R.id.tv_hint);
                // The hint icon is gray when there are no quotes and red when at least one quote
                // exists.
                if (item.getQuotedNum() == 0) {
                    tvQuptaHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_quota_gray, 0, 0, 0);
                } else {
                    tvQuptaHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_quota_red, 0, 0, 0);
                }
                //车长可能是逗号分隔的多个值，只显示第一个

                if (!StringUtil.isEmpty(item.getVehicleLength()) && item.getVehicleLength().contains(",")) {
                    // For example, "3.5,4.2" shows "3.5". An empty length shows the no-limit text
                    // instead.
                    String[] carLenth = item.getVehicleLength().split(",");
                    helper.setText(R.id.tvCarLenth, carLenth[0]);
                }else {
                    helper.setText(R.id.tvCarLenth, StringUtil.isEmpty(item.getVehicleLength()) ? "不限车长" : item.getVehicleLength());
                }


                helper.setOnClickListener(R.id.rl_resend, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("goodsId", item.getId());
                        // Request code 1 makes onActivityResult reload page 1 after the edit
                        // screen returns.
                        openActivityNotClose(ModifyGoodsSourceActivity.class, bundle, 1);
                    }
                });

                helper.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(getActivity(),"5");
                        // Deletion is only requested after the user confirms in the dialog.
                        deleteGoodsDialog(helper, item);
                    }
                });

                // Runs only while binding the row at position 0 with data present, so the guide
                // anchors to the first card.
                if (helper.getPosition() == 0 && datas.size()>0) {
                    LinearLayout rlQuotation = helper.getView(R.id.rl_QuotationList);
                    guidePageStatus(rlQuotation);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, and resultCode is not checked, so the list reloads
        // however the edit screen closed.
        switch (requestCode) {
            case 1:
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                getGoodsSourceList();
                break;
        }
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        if (mRefreshLayout != null) {
            // The last page allows only pull-down. For example, page 3 of 3 sets TOP, while page 2
            // of 3 keeps BOTH.
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }
            // Append mode adds only the newly fetched page to the rows already shown. Any other
            // mode replaces every row.
            if (loadType.getKey() == LoadType.AddAll.getKey()) {
                adapter.addAll(datas);
            } else {
                adapter.replaceAll(datas);
            }
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            // The no-data hint follows the size of the page just received, not the adapter's total
            // count.
            if (datas.size() > 0) {
                ll_noData.setVisibility(View.GONE);
            } else {
                ll_noData.setVisibility(View.VISIBLE);
                ivHint.setImageResource(R.drawable.list_goods);
                tvHint.setText("暂无货源信息");
            }
        }
    }

    private void deleteGoodsDialog(final BaseAdapterHelper helper, final QuotationList.GoodsSourceList item) {
        // The removal request is started from onCancelClick. onOkClick does nothing.
        TipsDialog.makeDialog(getActivity(),"提示",
                "是否删除该票货源",
                "否",
                "是",
                new TipsDialog.onDialogListener() {
                    @Override
                    public void onOkClick() {

                    }
                    @Override
                    public void onCancelClick() {
                        getDeleteGoods(helper, item.getId());
                    }
                }).show();
    }

    private void getGoodsSourceList() {
        // The inherited showDialog flag only decides whether the loading dialog opens. Both
        // callbacks call hideLoadingDialog regardless.
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getGoodsSourceList(pageNum, 1, new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                QuotationList quotationList = jsonResponse.getData(QuotationList.class);
                // pageNum takes the page number the server reports, so the next pull-up counts on
                // from the page actually returned.
                datas = quotationList.getList();
                pageNum = quotationList.getPageNo();
                maxPage = quotationList.getTotalPage();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast(String.valueOf(jsonResponse.getMessage()));
                // A failed pull-up keeps the last loaded page so the next pull-up asks for it again.
                if (loadType.getKey() == LoadType.AddAll.getKey()) {
                    pageNum -= 1;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void getDeleteGoods(final BaseAdapterHelper helper, long id) {
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getDeleteGoods(id, new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // The row is removed locally by its goods id; the list is not fetched
                // again.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i).getId() == id) {
                        adapter.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                showToast("删除成功");
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast(String.valueOf(jsonResponse.getMessage()));
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MobclickAgent.onEvent(getActivity(),"6");
        // The tapped row is passed on as a JSON string under "goodsInfo", together with flag 1.
        QuotationList.GoodsSourceList goodsList = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("goodsInfo", JsonUtil.toJson(goodsList));
        bundle.putInt("flag", 1);
        openActivityNotClose(GoodsQutationListActivity.class, bundle);
    }


    //引导页list
    public void guidePageStatus(final View view) {
        // The "publishList" preference records that the guide has been shown. Once it is true, the
        // guide never appears again.
        if (!preference.getBoolean("publishList")) {
            // Posting defers the guide until the view has been laid out, so the guide can find
            // where the view sits on screen.
            view.post(new Runnable() {
                @Override
                public void run() {
                    new GuidePage(getActivity(), new int[][]{{0, 0}}, new View[]{view}, R.drawable.guide_quot_list);
                    preference.putBoolean("publishList", true);
                }
            });
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of goods sources, fetched with the fixed list argument 2 and
 * labelled with a fixed status text. Each row can be resent for editing or deleted after a
 * confirmation dialog. Visibility changes, pull gestures and the edit result each set pageNum and
 * loadType, then call getGoodsSourceList. On success that call stores the page in datas, pageNum
 * and maxPage, and refreshDatas either appends to the adapter or replaces its contents. Failures
 * undo the page increment.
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
import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.home.activity.ModifyGoodsSourceActivity;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AlreadyFailedFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Holds only the most recently fetched page; the adapter holds the accumulated rows.
     */
    private List<QuotationList.GoodsSourceList> datas;
    private QuickAdapter<QuotationList.GoodsSourceList> adapter;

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
     * The current page is 1-based and overwritten by the server's page number; maxPage comes from
     * the response's total page count.
     */
    private int pageNum;
    private int maxPage;

    public AlreadyFailedFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wait_qutation, container, false);

    }

    /**
     * Each time the fragment becomes visible, page 1 is reloaded and replaces the list.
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
        // The adapter is created in initData, so that must already have run when this binds it to
        // the list.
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
                // Restoring both directions re-enables pull-up after refreshDatas limited it on
                // the last page.
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getGoodsSourceList();
            }

            @Override
            public void onPullUpToRefresh() {
                // The page is advanced before the request; onFailResponse steps it back if the
                // request fails.
                pageNum = pageNum + 1;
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
                // A car type of 1 selects one icon; any other value selects the other.
                helper.setImageResource(R.id.ivCartype, item.getCarType() == 1 ? R.drawable.list_vehicle : R.drawable.list_carpooling)
                        .setText(R.id.status_track, "已失效")
                        .setText(R.id.tvStartAddr, item.getStartAddress())
                        .setText(R.id.tvEndAddr, item.getEndAddress())
                        .setText(R.id.tvGoodsName, item.getGoodsName())
                        .setText(R.id.tvGoodsWeight, item.getGoodsWeight() > 0 ? item.getGoodsWeight() + "吨" : item.getGoodsValume() + "方")
                        .setText(R.id.tvCarType, StringUtil.isEmpty(item.getVehicleType()) ? "不限车型" : item.getVehicleType())
                        .setText(R.id.tvLoadTime, "装货时间:" + item.getLoadingTime())
                        .setText(R.id.tv_hint, item.getQuotedNum() == 0 ? "当前暂无报价" : "当前已有")
                        .setVisible(R.id.tv_hint2, item.getQuotedNum() == 0 ? View.GONE : View.VISIBLE)
                        .setVisible(R.id.tvDriverNum, item.getQuotedNum() == 0 ? View.GONE : View.VISIBLE)
                        .setVisible(R.id.tvQuotationNum, item.getQuotedNum() != 0 ? View.VISIBLE : View.GONE)
                        .setText(R.id.tvDriverNum, item.getQuotedNum() + "")
                        .setText(R.id.tvQuotationNum, "￥" + item.getLowestQuotation());
                TextView tvQuptaHint = helper.getView(R.id.tv_hint);
                if (item.getQuotedNum() == 0) {
                    tvQuptaHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_quota_gray, 0, 0, 0);
                } else {
                    tvQuptaHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_quota_red, 0, 0, 0);
                }
                // A comma-separated length list shows only its first entry, e.g. "4.2,6.8" shows
                // "4.2". An empty value falls back to a fixed placeholder text.
                if (!StringUtil.isEmpty(item.getVehicleLength()) && item.getVehicleLength().contains(",")) {
                    String[] carLenth = item.getVehicleLength().split(",");
                    helper.setText(R.id.tvCarLenth, carLenth[0]);
                } else {
                    helper.setText(R.id.tvCarLenth, StringUtil.isEmpty(item.getVehicleLength()) ? "不限车长" : item.getVehicleLength());
                }
                helper.setOnClickListener(R.id.rl_resend, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("goodsId", item.getId());
                        // Request code 2 is the one onActivityResult reacts to, reloading the list
                        // after editing.
                        openActivityNotClose(ModifyGoodsSourceActivity.class, bundle, 2);
                    }
                });
                helper.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(getActivity(), "5");
                        // The row's helper and item are passed along so the delete callback can
                        // find the row to remove.
                        deleteGoodsDialog(helper, item);
                    }
                });
            }
        };

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 is handled, and resultCode is not checked, so the reload runs
        // however the edit screen closed.
        switch (requestCode) {
            case 2:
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
            // On the last page, e.g. pageNum 3 and maxPage 3, only pull-down stays enabled, so no
            // further page is requested.
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }
            // loadType values are compared by their keys.
            if (loadType.getKey() == LoadType.AddAll.getKey()) {
                adapter.addAll(datas);
            } else {
                adapter.replaceAll(datas);
            }
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            // The empty hint is based only on the size of the latest fetched page.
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
        // The dialog is given the "否" and "是" labels in that order. Deletion runs from
        // onCancelClick, and onOkClick does nothing.
        TipsDialog.makeDialog(getActivity(), "提示", "是否删除该票货源", "否", "是", new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {

            }

            @Override
            public void onCancelClick() {
                getDeleteGoods(helper, item);
            }
        }).show();
    }

    private void getGoodsSourceList() {
        // The loading dialog is shown only when the showDialog flag is set; both callbacks hide
        // it.
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getGoodsSourceList(pageNum, 2, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                QuotationList quotationList = jsonResponse.getData(QuotationList.class);
                datas = quotationList.getList();
                // The page number is taken from the server, so local pageNum follows the page
                // actually returned.
                pageNum = quotationList.getPageNo();
                maxPage = quotationList.getTotalPage();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // Only an append advanced the page, so only then is it stepped back. Example:
                // pulling up from page 2 requests 3; on failure pageNum returns to 2, so the next
                // pull retries page 3.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                hideLoadingDialog();
                showToast(jsonResponse.getMessage() + "");
                // The refresh layout may already be unbound when the response arrives.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void getDeleteGoods(final BaseAdapterHelper helper, final QuotationList.GoodsSourceList item) {
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getDeleteGoods(item.getId(), new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // Rows are matched by reference to the item bound when the delete button was set
                // up; the first match is removed and the loop stops.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i) == item) {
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
                showToast(jsonResponse.getMessage() + "");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen receives the clicked goods source serialized as JSON together with
        // flag 2.
        QuotationList.GoodsSourceList goodsList = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("goodsInfo", JsonUtil.toJson(goodsList));
        bundle.putInt("flag", 2);
        openActivityNotClose(GoodsQutationListActivity.class, bundle);
    }
}

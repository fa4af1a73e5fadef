/*
 * Shows a paged list of frequently shipped goods sources loaded through HomeAPI, and lets each row
 * be resent or deleted. Every load path sets pageNum and loadType first and then calls
 * getGoodsSourceList. Its success callback stores the returned page in datas, pageNum and maxPage,
 * then calls refreshDatas to append or replace adapter rows. pageNum and loadType are shared by
 * the visibility hook, both refresh gestures and the activity-result handler, so whichever values
 * are set last before a response arrives decide how that response is applied.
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
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.QuotationList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.home.activity.ModifyGoodsSourceActivity;
import com.bellatro.owner.widgets.view.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货人首页 经常走的货
 */
public class OftenGoodsFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    // 1.findViewById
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

    // 2.others
    private QuickAdapter<QuotationList.GoodsSourceList> adapter;
    /**
     * Holds only the most recently received page, not the whole list; refreshDatas hands it to the
     * adapter, which keeps the accumulated rows.
     */
    private List<QuotationList.GoodsSourceList> datas;
    /**
     * pageNum is the page to request, and a successful response overwrites it with the server's
     * page number; maxPage is the server's total page count, which is compared with pageNum to
     * decide whether pull-up stays enabled.
     */
    private int pageNum,maxPage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1.框架基础

        View view =inflater.inflate(R.layout.fragment_wait_qutation, container, false);
        return view;
    }


    /**
     * 可见时加载货源列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads every time the fragment becomes visible, restarting from page 1 and replacing the list.
        if(isVisibleToUser){
            pageNum = 1;
            loadType = LoadType.ReplaceALL;
            getGoodsSourceList();

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void receiveDataFromPreActivity() {
        // 2.es,界面间传值

    }

    @Override
    protected void initComponent() {
        // 3.初始化组件
        mListView.setAdapter(adapter);
        setRefreshLayout(mRefreshLayout);

    }

    @Override
    protected void initListener() {
        // 4.事件绑定
        mListView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageNum =1;
                loadType = LoadType.ReplaceALL;
                // Re-enables pull-up, which refreshDatas turns off on the last page, so paging can
                // resume after a reset to page 1.
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getGoodsSourceList();
            }

            @Override
            public void onPullUpToRefresh() {
                // Advances before the request is sent; if the page fails to load, onFailResponse
                // steps it back, e.g. 3 back to 2, so the next pull retries page 3.
                pageNum += 1;
                loadType = LoadType.AddAll;
                getGoodsSourceList();
            }
        });
    }

    @Override
    protected void initData() {
        // 5.逻辑、网络、数据源
        datas = new ArrayList<>();
        pageNum =1;
        adapter = new QuickAdapter<QuotationList.GoodsSourceList>(getActivity(), R.layout.quotation_list_item) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final QuotationList.GoodsSourceList item) {
                // The row icon depends on carType (1 selects the vehicle icon, anything else the
                // carpooling one). Weight in tons is shown only when above zero, otherwise volume.
                // The quote count and lowest price are hidden when quotedNum is 0.
                helper.setImageResource(R.id.ivCartype, item.getCarType() == 1 ? R.drawable.list_vehicle : R.drawable.list_carpooling)
                        .setText(R.id.tvStartAddr, item.getStartAddress())
                        .setText(R.id.tvEndAddr, item.getEndAddress())
                        .setText(R.id.tvGoodsName, item.getGoodsName())
                        .setText(R.id.tvGoodsWeight, item.getGoodsWeight() > 0 ? item.getGoodsWeight() + "吨" : item.getGoodsValume() + "方")
                        .setText(R.id.tvCarType, StringUtil.isEmpty(item.getVehicleType()) ? "不限车型" : item.getVehicleType())
                        .setText(R.id.tvLoadTime, "装货时间:" + item.getLoadingTime())
                        .setText(R.id.tv_hint, item.getQuotedNum()==0 ? "当前暂无报价":"当前已有")
                        .setVisible(R.id.tv_hint2,item.getQuotedNum()==0 ? View.GONE:View.VISIBLE)
                        .setVisible(R.id.tvDriverNum,item.getQuotedNum()==0 ? View.GONE:View.VISIBLE)
                        .setVisible(R.id.tvQuotationNum,item.getQuotedNum()==0 ? View.GONE:View.VISIBLE)
                        .setText(R.id.tvDriverNum,""+item.getQuotedNum())
                        .setText(R.id.tvQuotationNum,"￥"+item.getLowestQuotation())
                        .setVisible(R.id.rl_QuotationList,View.GONE);

                // A comma-separated length list shows only its first entry, e.g. "9.6,13" shows
                // "9.6"; a single value is shown as is, and an empty one shows the no-limit text.
                if (!StringUtil.isEmpty(item.getVehicleLength()) && item.getVehicleLength().contains(",")) {
                    String[] carLenth = item.getVehicleLength().split(",");
                    helper.setText(R.id.tvCarLenth,  carLenth[0]);
                } else {
                    helper.setText(R.id.tvCarLenth, StringUtil.isEmpty(item.getVehicleLength()) ? "不限车长" : item.getVehicleLength());
                }

                // 重新发货
                helper.setOnClickListener(R.id.rl_resend, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle =new Bundle();
                        // The row's id goes under the key goodsId, and the 3 passed alongside
                        // matches the request code that onActivityResult handles.
                        bundle.putLong("goodsId",item.getId());
                        openActivityNotClose(ModifyGoodsSourceActivity.class, bundle,3);
                    }
                });
                // 删除货源
                helper.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteGoodsDialog(helper, item);
                    }
                });
            }
        };


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 is handled, and resultCode is not checked, so returning from the
        // resend screen reloads page 1 whether or not anything changed.
        switch (requestCode){
            case 3:
                // 重新发布货源刷新
                pageNum=1;
                loadType = LoadType.ReplaceALL;
                getGoodsSourceList();
                break;
        }
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // A null refresh layout means the views are not bound, so the response is dropped without
        // touching the adapter.
        if (mRefreshLayout != null) {
            // On the last page, e.g. page 4 of 4, only pull-down stays enabled; otherwise both
            // directions are allowed. If the server reports 0 total pages while on page 1, the
            // values differ and pull-up stays on.
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }

            // AddAll appends the new page after the existing rows; every other load type replaces
            // all rows with it.
            if (loadType.getKey() == LoadType.AddAll.getKey()) {
                adapter.addAll(datas);
            } else {
                adapter.replaceAll(datas);
            }
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }

            // This checks the adapter's total, so an empty appended page keeps the hint hidden
            // while rows remain.
            if(adapter.getCount()>0){
                ll_noData.setVisibility(View.GONE);
            }else{
                // 暂无货源
                ll_noData.setVisibility(View.VISIBLE);
                ivHint.setImageResource(R.drawable.list_goods);
                tvHint.setText("暂无货源信息");
            }
        }

    }


    /**
     * 删除货源信息
     *
     * @param helper
     * @param item
     */
    private void deleteGoodsDialog(final BaseAdapterHelper helper, final QuotationList.GoodsSourceList item) {
        // Deletion runs only from onCancelClick; onOkClick does nothing, so the item's id is sent
        // only through the cancel callback.
        final TipsDialog dialog = TipsDialog.makeDialog(getActivity(), "提示",
                "是否删除该票货源", "否", "是", new TipsDialog.onDialogListener() {
                    @Override
                    public void onOkClick() {

                    }

                    @Override
                    public void onCancelClick() {
                        getDeleteGoods(helper, item.getId());

                    }
                });
        dialog.show();

    }

    /**
     * 获取货源列表
     */
    private void getGoodsSourceList() {

        // showDialog only decides whether the loading dialog is shown; both callbacks call
        // hideLoadingDialog either way.
        if (showDialog) {
            showLoadingDialog();
        }
        HomeAPI.getInstance().getGoodsSourceList(pageNum,3, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {

                hideLoadingDialog();

                QuotationList quotationList = jsonResponse.getData(QuotationList.class);
                datas = quotationList.getList();
                // The server's page number and total page count replace the local values, so
                // refreshDatas compares what was actually returned.
                pageNum = quotationList.getPageNo();
                maxPage = quotationList.getTotalPage();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast(String.valueOf(jsonResponse.getMessage()));
                // Only a failed append rolls back the page counter, and never below 1. A failed
                // replace keeps pageNum as it was set, and the adapter rows stay unchanged.
                if (loadType.getKey() == LoadType.AddAll.getKey() && pageNum > 1) {
                    pageNum -= 1;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * 删除常发货源
     *
     * @param helper
     * @param goodsId
     */
    private void getDeleteGoods(final BaseAdapterHelper helper, long goodsId) {
        if (showDialog) {
            showLoadingDialog();
        }
        // Read before the request is sent, because the helper can be rebound to another row by the
        // time the response arrives.
        final int position = helper.getPosition();
        HomeAPI.getInstance().getDeleteOftenGoods(goodsId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // This removes the row at the position the helper held when the request was sent.
                adapter.remove(position);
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


    /**
     * Row taps do nothing; only the resend and delete controls inside each row act.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

/*
 * Shows a paged, pull-to-refresh list of finished orders, and lets the user call or rate the agent
 * for each order. setUserVisibleHint and the refresh listener set pageNum and loadType, then call
 * getOrderFinish. On success the response fills datas, pageNum and maxPage, and refreshDatas
 * appends or replaces the adapter rows. Pull-up stays on only while more pages remain. initData
 * must build the adapter before initComponent attaches it, and tapping a row opens the detail
 * screen.
 */
package com.bellatro.owner.function.order.fragment;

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
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.OrderAPI;
import com.bellatro.owner.bean.OrderList;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.order.activity.OrderDetailsActivity;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 已完成
 */
public class OrderFinishFragment extends BaseFragment implements AdapterView.OnItemClickListener{


    /**
     * Set by ButterKnife.inject in onCreateView and set back to null in onDestroyView, which is
     * why refreshDatas checks mRefreshLayout before it touches any view.
     */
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
     * Holds only the latest page from the server; the adapter keeps the rows built up across
     * pages.
     */
    private List<OrderList.Order> datas;
    private QuickAdapter<OrderList.Order> adapter;
    /**
     * 1-based page to request; each successful response overwrites it with the page number the
     * server reports.
     */
    private int pageNum;

    private  String commentUrl = "http://evaluate.example:8888/front/evaluateH5/toTplEvaluateAgent.android?";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = setContentView(inflater, R.layout.fragment_order_list);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    /**
     * Each time the fragment becomes visible it reloads from page 1 and replaces all rows. If this
     * runs before the view exists, refreshDatas skips the view updates.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser){
            pageNum = 1;
            loadType = LoadType.ReplaceALL;
            getOrderFinish();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        setRefreshLayout(mRefreshLayout);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getOrderFinish();

            }

            @Override
            public void onPullUpToRefresh() {
                pageNum++;
                loadType = LoadType.AddAll;
                getOrderFinish();
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        datas = new ArrayList<>();
        // The adapter starts empty here; initComponent gives it to the list, so this must run
        // first or the list gets a null adapter.
        adapter = new QuickAdapter<OrderList.Order>(getActivity(),R.layout.item_my_notarization_order_done) {
            @Override
            protected void convert(BaseAdapterHelper helper, final OrderList.Order item) {
                // Fills one row. A typeId of 1 picks one car icon and any other value picks the
                // other. Weight above 0 is shown in tons, otherwise the volume is shown; for
                // example, weight 0 and volume 12 gives "12方".
                helper.setText(R.id.tvOrderNumber,"订单号："+item.getOrderNo())
                        .setText(R.id.status_track,item.getOrderStatus())
                        .setImageResource(R.id.ivCartype,item.getTypeId()==1? R.drawable.list_vehicle:
                                R.drawable.list_carpooling)
                        .setText(R.id.tvStartAddr,item.getStartAddressShort())
                        .setText(R.id.tvEndAddr,item.getEndAddressShort())
                        .setText(R.id.tvGoodsName,item.getGoodsName())
                        .setText(R.id.tvGoodsWeight,item.getGoodsWeight() > 0 ? item.getGoodsWeight()+"吨" :
                        item.getGoodsValume() + "方")
                        .setText(R.id.tvCarType,item.getVehicleType())
                        .setText(R.id.tvTransPrice,"￥"+bellatroUtil.subZeroAndDot(item.getQuotePrice()))
                        .setText(R.id.order_time,"装货时间："+item.getLoadingTime());
                // A comma-separated length shows only its first entry, so "9.6,13" shows "9.6". An
                // empty value shows the no-limit text, and any other value is shown as it is.
                if(!StringUtil.isEmpty(item.getVehicleLength()) && item.getVehicleLength().contains(",")){
                    helper.setText(R.id.tvCarLenth,item.getVehicleLength().split(",")[0]);
                }else{
                    helper.setText(R.id.tvCarLenth,StringUtil.isEmpty(item.getVehicleLength())?"不限车长":item
                            .getVehicleLength());
                }

                helper.setOnClickListener(R.id.connect_agent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            MobclickAgent.onEvent(getActivity(), "8" );
                            telPhone(item.getMobile());
                    }
                });

                helper.setOnClickListener(R.id.evaluate_agent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Builds the rating page URL from the order number and the stored
                        // customerId. Each is AES-encoded and then URL-encoded as UTF-8, so the
                        // cipher text can be used as a query value. If either step throws, the
                        // trace is printed and the web view still opens, with url left empty.
                        String url = "";
                        try {
                            String orderNum = "orderIdStr=" + URLEncoder.encode
                                    (AES256Cipher.AES_Encode(item.getOrderNo()),"utf-8");

                            String custId= "&custId=" + URLEncoder.encode
                                    (AES256Cipher.AES_Encode(String.valueOf(preference.getLong("customerId"))),"utf-8");
                            url = commentUrl + orderNum + custId;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ZenlelinUtil.openWebViewActivity(getActivity(),"评价",
                                url,"");
                    }
                });
            }
        };
    }

    /**
     * Pull-up turns off once pageNum equals maxPage: page 3 of 3 leaves only pull-down, while page
     * 2 of 3 allows both. For AddAll the page is appended, otherwise it replaces the rows. The
     * spinner is then stopped, and the empty panel shows when the page just received has no
     * orders.
     */
    @Override
    public void refreshDatas() {
        super.refreshDatas();
        if (mRefreshLayout != null) {
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }
            if (loadType.getKey() == LoadType.AddAll.getKey()) {
                adapter.addAll(datas);
            } else {
                adapter.replaceAll(datas);
            }
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            if (datas.size()>0){
                ll_noData.setVisibility(View.GONE);
            }else {
                ll_noData.setVisibility(View.VISIBLE);
                ivHint.setImageResource(R.drawable.list_order);
                tvHint.setText("暂无订单信息");
            }
        }
    }

    /**
     * Asks for page pageNum with a fixed second argument of 2. showDialog, loadType and maxPage
     * come from the base class.
     */
    private void getOrderFinish(){

        if(showDialog){
            showLoadingDialog();
        }
        OrderAPI.getInstance().getOrderList(pageNum,2,new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                OrderList orderList = jsonResponse.getData(OrderList.class);
                datas = orderList.getList();
                // pageNum takes the server's page number, so later pull-ups continue from it.
                pageNum = orderList.getPageNo();
                maxPage = orderList.getTotalPage();
                refreshDatas();

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // On failure the list and maxPage are left as they were, a pull-up's page step is
                // undone, and the dialog and spinner are stopped.
                if (loadType.getKey() == LoadType.AddAll.getKey()) {
                    pageNum--;
                }
                hideLoadingDialog();
                showToast(String.valueOf(jsonResponse.getMessage()));
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Opens the details screen with flag 3 and the tapped order as JSON under orderList; position
     * is used directly as the adapter index.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle bundle = new Bundle();
        bundle.putInt("flag", 3);
        bundle.putString("orderList", JsonUtil.toJson(adapter.getItem(position)));
        openActivityNotClose(OrderDetailsActivity.class, bundle);
    }
}

/*
 * Shows in-progress orders as a paged, pull-to-refresh list, where each row shows a head portrait
 * and a call button, and a tap opens the order's details. Loads begin by setting pageNum and
 * loadType, then getOrderDoing fetches that page, stores the server's page number and total, and
 * refreshDatas appends or replaces rows, toggles pull-up and shows the empty hint. A failed
 * pull-up rolls pageNum back. imageLoader is obtained in initComponent and used while binding
 * rows, and view fields are null outside the onCreateView to onDestroyView span, which the
 * response callbacks guard against.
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
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.OrderAPI;
import com.bellatro.owner.bean.OrderList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.order.activity.OrderDetailsActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * description:进行中TAB
 */
public class OrderDoingFragemtn extends BaseFragment implements AdapterView.OnItemClickListener{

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
     * Created in initData and set on the list in initComponent; the adapter keeps the accumulated
     * rows across pages.
     */
    private QuickAdapter<OrderList.Order> adapter;
    private int pageNum;
    /**
     * Only the latest page's rows; merged into the adapter by refreshDatas.
     */
    private List<OrderList.Order> datas;
    /**
     * Shared singleton fetched in initComponent; convert dereferences it, so rows bound before
     * initComponent would fail.
     */
    private ImageLoader imageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_order_list);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Unlike the cancelled tab, becoming visible always restarts from page 1 and replaces
            // the list.
            pageNum =1;
            loadType = LoadType.ReplaceALL;
            getOrderDoing();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves mRefreshLayout null, which later callbacks test before updating the UI.
        ButterKnife.reset(this);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        setRefreshLayout(mRefreshLayout);
        // Needs the adapter initData built; the image loader is fetched right after, before any
        // row can be drawn.
        mListView.setAdapter(adapter);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);

        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

            // 刷新回调
            @Override
            public void onPullDownToRefresh() {
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                // Pull-up may have been disabled at the last page, so both directions are restored
                // before reloading from page 1.
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getOrderDoing();
            }

            // 加载回调
            @Override
            public void onPullUpToRefresh() {
                // Raised before the request; the AddAll branch of onFailResponse lowers it again,
                // e.g. 4 becomes 5 and returns to 4 if page 5 fails.
                pageNum = pageNum + 1;
                loadType = LoadType.AddAll;
                getOrderDoing();
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        datas = new ArrayList<>();
        adapter = new QuickAdapter<OrderList.Order>(getActivity(), R.layout.item_my_notarization_order_going) {
            @Override
            protected void convert(BaseAdapterHelper helper, final OrderList.Order item) {
                ImageView ivHead = helper.getView(R.id.ivHead);
                // Loads the head portrait asynchronously into the recycled image view with the
                // shared display options.
                imageLoader.displayImage(item.getHeadPortrait(),ivHead, UniversalImageLoaderUtil.getInstance());
                helper.setText(R.id.tvOrderNumber, "订单号：" + item.getOrderNo())
                        .setText(R.id.status_track, item.getOrderStatus())
                        .setImageResource(R.id.ivCartype,item.getTypeId() == 1?R.drawable.list_vehicle:R.drawable.list_carpooling)
                        .setText(R.id.tvStartAddr, item.getStartAddressShort())
                        .setText(R.id.tvEndAddr, item.getEndAddressShort())
                        .setText(R.id.tvGoodsName, item.getGoodsName())
                        .setText(R.id.tvGoodsWeight, item.getGoodsWeight() > 0? item.getGoodsWeight() + "吨" : item.getGoodsValume() + "方")
                        .setText(R.id.tvCarType,item.getVehicleType())
                        .setText(R.id.tvTransPrice,"￥" + bellatroUtil.subZeroAndDot(item.getQuotePrice()))
                        .setText(R.id.order_time,"装货时间：" + item.getLoadingTime());
                // Only the first entry of a comma-separated length is shown ("6.8,9.6" gives
                // "6.8"); empty gives the no-limit text; other values pass through.
                if(!StringUtil.isEmpty(item.getVehicleLength()) && item.getVehicleLength().contains(",")){
                    helper.setText(R.id.tvCarLenth,item.getVehicleLength().split(",")[0]);
                }else {
                    helper.setText(R.id.tvCarLenth,StringUtil.isEmpty(item.getVehicleLength())?"不限车长":item.getVehicleLength());
                }
                helper.setOnClickListener(R.id.tvTel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logs a MobclickAgent event with id "8" before passing the order's mobile
                        // number to telPhone.
                        MobclickAgent.onEvent(getActivity(), "8");
                        telPhone(item.getMobile());
                    }
                });
            }
        };
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        if (mRefreshLayout != null) {
            // Equality is the only test: page 2 of 2 disables pull-up, page 1 of 2 keeps it.
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);  //禁止上拉加载功能
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }
            // AddAll adds the page after current rows; otherwise the page replaces everything.
            if (loadType.getKey() == LoadType.AddAll.getKey()) {
                adapter.addAll(datas);
            } else {
                adapter.replaceAll(datas);
            }
            // Turns off the spinner left by a pull gesture; loads from the visibility hint start
            // none.
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            // Checks all rows now in the adapter, not only the page just received.
            if (adapter.getCount() > 0) {
                ll_noData.setVisibility(View.GONE);
            }else {
                ll_noData.setVisibility(View.VISIBLE);
                ivHint.setImageResource(R.drawable.list_order);
                tvHint.setText("暂无订单信息");
            }
        }

    }

    /**
     * 获取进行中订单列表
     */
    private void getOrderDoing(){
        // Display is optional, but both callbacks always call hideLoadingDialog.
        if (showDialog) {
            showLoadingDialog();
        }
        // Same request as the cancelled tab except the second argument, 1 here instead of 3.
        OrderAPI.getInstance().getOrderList(pageNum, 1, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                OrderList orderList = jsonResponse.getData(OrderList.class);
                datas = orderList.getList();
                // The page the server reports overwrites the requested one, feeding the last-page
                // comparison in refreshDatas.
                pageNum = orderList.getPageNo();
                maxPage = orderList.getTotalPage();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast(jsonResponse.getMessage() + "");
                // Restores the page a pull-up advanced; a replace load needs no change since it
                // stays at page 1.
                if (loadType.getKey() == LoadType.AddAll.getKey()) {
                    pageNum = pageNum - 1;
                }
                // Skipped when the view was already destroyed before the failure returned.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Passes the tapped order as JSON under "orderList"; the index is used directly as an
        // adapter position.
        bundle.putString("orderList", JsonUtil.toJson(adapter.getItem(position)));
        openActivityNotClose(OrderDetailsActivity.class, bundle);
    }
}

/*
 * Shows one goods source's summary above a paged, pull-to-refresh list of price quotes for it, and
 * lets the user call, reactivate or order from a quote. receiveDataFromPreActivity picks one of
 * three modes from the intent extras (order JSON, a bare goods id, or goods-source JSON) and sets
 * goodsSourceId from it. initComponent fills the header, either directly from the extras or, in
 * the goods-id mode, after getUpdateGoodsSource returns. getQuoteGoodsList fetches a page by
 * pageNum and goodsSourceId and stores datas, pageNum and maxPage, and refreshDatas pushes them
 * into the adapter built in initData, with loadType choosing between replace and append.
 */
package com.bellatro.owner.function.home.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.GoodsQuoteList;
import com.bellatro.owner.bean.OrderList;
import com.bellatro.owner.bean.QuotationList;
import com.bellatro.owner.bean.ReleaseGoodsInfo;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.order.activity.AddOrderActivity;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GoodsQutationListActivity extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.ll_goodsInfo_details)
    LinearLayout ll_goodsInfo_details;
    @InjectView(R.id.tvStartAddr)
    TextView tvStartAddr;
    @InjectView(R.id.tvEndAddr)
    TextView tvEndAddr;
    @InjectView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @InjectView(R.id.tvCarId)
    ImageView tvCarId;
    @InjectView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @InjectView(R.id.tvCarLenth)
    TextView tvCarLenght;
    @InjectView(R.id.tvGoodsWeight)
    TextView tvWeight;
    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.tvLoadGoodsTime)
    TextView tvLoadGoodsTime;
    @InjectView(R.id.tvDetails)
    TextView tvDetails;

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
     * Page to request next: pull-down resets it to 1, pull-up adds 1, and each successful response
     * overwrites it with the page number the server reports.
     */
    private int pageNum;
    /**
     * Total page count from the last response; once pageNum reaches it, the refresh layout allows
     * pull-down only.
     */
    private int maxPage;
    private QuickAdapter<GoodsQuoteList.QuoteList> adapter;
    /**
     * Holds only the rows of the most recent response, not the whole list on screen; it is
     * replaced on each success.
     */
    private List<GoodsQuoteList.QuoteList> datas;
    private QuotationList.GoodsSourceList goodsInfo;//查看货源详情
    /**
     * Raw goods-source JSON from the extras, forwarded unchanged to AddOrderActivity; it is set
     * only in the goods-source mode.
     */
    private String goodsListInfo;

    /**
     * Id sent with every quote-list request and with the edit-source lookup; it is 0 if the
     * goodsId extra is absent in the goods-id mode.
     */
    private long goodsSourceId;

    /**
     * Set to the current instance in initComponent so that other code can reach this activity.
     */
    public static GoodsQutationListActivity activity;
    private ProvincesCascade pc;
    /**
     * Filled only by getUpdateGoodsSource; the goods-id branch of getDataParam reads it, so that
     * branch must not run before the response arrives.
     */
    private ReleaseGoodsInfo.ReleaseGoods releaseGoods; //编辑货源
    private int keyId;


    private int orderDetails;
    private OrderList.Order orderList;
    private long goodsId;
    private int flag;

    @Override
    protected void receiveDataFromPreActivity() {
        // orderDetails is tested before keyId, so an intent with both set to 1 is handled as an
        // order. Example: orderDetails 0, keyId 1 and goodsId 42 leave goodsInfo and orderList
        // null and request quotes for source 42.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyId = bundle.getInt("keyId",0);
            orderDetails = bundle.getInt("orderDetails",0);
            if (orderDetails == 1){
                orderList = JsonUtil.fromJson(bundle.getString("orderList"), OrderList.Order.class);
                goodsSourceId = orderList.getGoodsSourceId();
            }else if (keyId == 1){
                goodsSourceId = bundle.getLong("goodsId",0);
            }else{
                goodsListInfo = bundle.getString("goodsInfo");
                // Parses the same goodsInfo extra read on the line above into a GoodsSourceList,
                // whose id becomes goodsSourceId.
                goodsInfo = JsonUtil.fromJson(getIntent().getStringExtra("goodsInfo"), QuotationList.GoodsSourceList.class);
                goodsSourceId = goodsInfo.getId();
                flag = bundle.getInt("flag",0);
            }
        }
    }

    @Override
    protected void initData() {
        // The list and the adapter are created here because initComponent attaches this adapter to
        // the list view.
        datas = new ArrayList<GoodsQuoteList.QuoteList>();
        pageNum = 1;
        // Binds one quote row (avatar, name, price, validity, remark and button label) and
        // installs the call and order click handlers for that row's item.
        adapter = new QuickAdapter<GoodsQuoteList.QuoteList>(this, R.layout.activity_quotation_list_item) {
            protected void convert(BaseAdapterHelper helper, final GoodsQuoteList.QuoteList item) {
                ImageView ivHead = helper.getView(R.id.ivHead);
                ImageLoader.getInstance().displayImage(item.getHeadPortrait(), ivHead, UniversalImageLoaderUtil.getInstance());


                helper.setText(R.id.tvUserName, item.getCustomerName())
                        .setText(R.id.tvQuotationPrice, "￥" + bellatroUtil.subZeroAndDot(item.getQuotePrice()))
                        .setText(R.id.tvValidTime, item.getInvalidTime())
                        .setText(R.id.tvRemark, item.getRemark())
                        .setText(R.id.tvOrderStatus, item.getButtonWord())
                        .setVisible(R.id.status_track, ArrayListMin(helper,item) > 0.0 ? View.VISIBLE : View.GONE)
                        .setVisible(R.id.ll_bottomBtn, orderDetails == 1 || keyId == 1 ? View.GONE : View.VISIBLE);
                helper.setOnClickListener(R.id.rl_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(GoodsQutationListActivity.this,"8");
                        telPhone(item.getMobile());
                    }
                });
                final TextView tv = helper.getView(R.id.tvOrderStatus);
                // State 1 gets the gray icon and secondary text colour; every other state gets the
                // normal icon and black text.
                if (item.getButtonState() == 1) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_place_order_gray, 0, 0, 0);
                    tv.setTextColor(getResources().getColor(R.color.text_color_third));
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_place_order, 0, 0, 0);
                    tv.setTextColor(getResources().getColor(R.color.color_000000));
                }
                helper.setOnClickListener(R.id.rlOrder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button states other than 0, 1 and 2 do nothing on click.
                        switch (item.getButtonState()) {
                            case 0: // 报价已过期，申请激活
                                MobclickAgent.onEvent(GoodsQutationListActivity.this,"10");
                                applyQuoteDialg(item.getId());
                                break;

                            case 1: // 等待经纪人同意激活报价
                                showToast("等待经纪人同意激活报价");
                                break;

                            case 2: // 我要下单
                                MobclickAgent.onEvent(GoodsQutationListActivity.this,"9");
                                // The order screen opens only when getReviewStatus() is true, and
                                // it receives the quote number, the price, the customer id and the
                                // raw goods JSON.
                                if (getReviewStatus()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("goodsListInfo", goodsListInfo);
                                    bundle.putString("quoteNo", item.getQuoteNo());
                                    bundle.putDouble("quotePrice", item.getQuotePrice());
                                    bundle.putLong("customerId", item.getCustomerId());
                                    openActivityNotClose(AddOrderActivity.class, bundle);
                                }
                                break;
                        }
                    }
                });
            }
        };
    }

    /**
     * Returns a minimum over the adapter's quote prices, walking the first datas.size() entries.
     * Only the row at position 0 seeds min with its own price; every other row seeds it with 0.0,
     * which is replaced only by a lower, negative price. Example: prices 5, 3 and 8 give 3 for row
     * 0 and 0.0 for rows 1 and 2. It returns 0.0 when datas is empty, and the catch rethrows the
     * exception unchanged.
     */
    public double ArrayListMin(BaseAdapterHelper helper,GoodsQuoteList.QuoteList item) {
        try {
            double mixDevation = 0.0;
            int totalCount = datas.size();

            if (totalCount >= 1) {
                double min = 0.0;
                if (helper.getPosition() == 0) {
                    min = adapter.getData().get(helper.getPosition()).getQuotePrice();
                }

                for (int i = 0; i < totalCount; i++) {
                    double temp = adapter.getData().get(i).getQuotePrice();

                    if (min > temp) {
                        min = temp;
                    }
                }
                mixDevation = min;
            }
            return mixDevation;
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    protected void initComponent() {
        // The content view is set first because the toolbar, list and refresh views used below
        // belong to this layout.
        setContentView(R.layout.activity_goods_qutation_list);
        setToolbar(toolbar);
        activity = this;
        pc = ProvincesCascade.newInstance(this);
        mListView.setAdapter(adapter);
        setRefreshLayout(mRefreshLayout);
        // The details link is hidden in the goods-id and order modes, where onClick has no
        // goodsInfo to open.
        tvDetails.setVisibility(keyId == 1 || orderDetails ==1 ? View.GONE :View.VISIBLE);

        // In the goods-id mode the header waits for getUpdateGoodsSource; the other two modes
        // already hold their data from the extras.
        if (keyId == 1) {
            getUpdateGoodsSource();
        }
        if (keyId != 1) {
            getDataParam();
        }
    }

    @Override
    protected void onResume() {
        // Reloads quotes on every resume, the first one included, using the current pageNum and
        // loadType; this also refreshes the rows after the user returns from the order or details
        // screens.
        getQuoteGoodsList();
        super.onResume();
    }

    /**
     * Fills the header from the source for the current mode: orderList, releaseGoods or goodsInfo.
     * Weight shows in tons when it is above 0, otherwise the volume is shown. A comma-separated
     * vehicle length shows only its first value, so "4.2,6.8" shows 4.2, and an empty length shows
     * the no-limit text. Type 1 picks the list_vehicle icon and any other type picks
     * list_carpooling.
     */
    private void getDataParam() {
        if (orderDetails == 1){
            tvStartAddr.setText(orderList.getStartAddressShort());
            tvEndAddr.setText(orderList.getEndAddressShort());
            tvGoodsName.setText(orderList.getGoodsName());
            tvWeight.setText(orderList.getGoodsWeight() > 0 ? orderList.getGoodsWeight()+"吨" :orderList.getGoodsValume()+"方");
            tvCarType.setText(orderList.getVehicleType() );
            if (!StringUtil.isEmpty(orderList.getVehicleLength()) && orderList.getVehicleLength().contains(",")) {
                String[] carLenth = orderList.getVehicleLength().split(",");
                tvCarLenght.setText(carLenth[0]);
            }else{
                tvCarLenght.setText(StringUtil.isEmpty(orderList.getVehicleLength()) ? "不限车长" :orderList.getVehicleLength());
            }
            tvLoadGoodsTime.setText(orderList.getLoadingTime());
            tvCarId.setVisibility(View.VISIBLE);
            tvCarId.setImageResource(orderList.getTypeId() == 1 ? R.drawable.list_vehicle : R.drawable.list_carpooling);
        }else if (keyId == 1) {
            // Start and end names come from ProvincesCascade, resolved from the province, city and
            // county ids held in releaseGoods.
            tvStartAddr.setText(pc.getPositionNameById(releaseGoods.getStartProvince(), releaseGoods.getStartCity(), releaseGoods.getStartCounty(), 3));
            tvEndAddr.setText(pc.getPositionNameById(releaseGoods.getEndProvince(), releaseGoods.getEndCity(), releaseGoods.getEndCounty(), 3));
            tvGoodsName.setText(releaseGoods.getGoodsName());
            tvWeight.setText(releaseGoods.getGoodsWeight() > 0 ? releaseGoods.getGoodsWeight()+"吨" :releaseGoods.getGoodsValume()+"方");
            tvCarType.setText(releaseGoods.getVehicleType() );
            if (!StringUtil.isEmpty(releaseGoods.getVehicleLength())&& releaseGoods.getVehicleLength().contains(",")) {
                String[] carLenth = releaseGoods.getVehicleLength().split(",");
                tvCarLenght.setText(carLenth[0]);
            }else{
                tvCarLenght.setText(StringUtil.isEmpty(releaseGoods.getVehicleLength()) ? "不限车长" :releaseGoods.getVehicleLength());
            }
            tvLoadGoodsTime.setText(releaseGoods.getDespatchDate());
            tvCarId.setVisibility(View.VISIBLE);
            tvCarId.setImageResource(releaseGoods.getCarType() == 1 ? R.drawable.list_vehicle : R.drawable.list_carpooling);
        } else {
            tvStartAddr.setText(goodsInfo.getStartAddress());
            tvEndAddr.setText(goodsInfo.getEndAddress());
            tvGoodsName.setText(goodsInfo.getGoodsName());
            tvWeight.setText(goodsInfo.getGoodsWeight() > 0 ? goodsInfo.getGoodsWeight()+"吨" :goodsInfo.getGoodsValume()+"方");
            tvCarType.setText(goodsInfo.getVehicleType());
            if (!StringUtil.isEmpty(goodsInfo.getVehicleLength()) && goodsInfo.getVehicleLength().contains(",")) {
                String[] carLenth = goodsInfo.getVehicleLength().split(",");
                tvCarLenght.setText(carLenth[0]);
            }else{
                tvCarLenght.setText(StringUtil.isEmpty(goodsInfo.getVehicleLength()) ? "不限车长" :goodsInfo.getVehicleLength());
            }
            tvLoadGoodsTime.setText(goodsInfo.getLoadingTime());
            tvCarId.setVisibility(View.VISIBLE);
            tvCarId.setImageResource(goodsInfo.getCarType() == 1 ? R.drawable.list_vehicle : R.drawable.list_carpooling);
        }
    }

    @Override
    protected void initListener() {
        // In order mode the header gets no click listener, so tapping it cannot open the details
        // screen.
        ll_goodsInfo_details.setOnClickListener(orderDetails ==1 ? null : this);
        if (keyId != 1){
            mListView.setOnItemClickListener(this);
        }
        mListView.setOnItemClickListener(this);
        // Pull-down restarts at page 1, replaces the list and re-enables pull-up; pull-up requests
        // the next page and appends it.
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getQuoteGoodsList();
            }

            @Override
            public void onPullUpToRefresh() {
                pageNum++;
                loadType = LoadType.AddAll;
                getQuoteGoodsList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the goodsInfo from the goods-source mode can open the details screen; in the other
        // modes the tap does nothing.
        if (goodsInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", goodsInfo.getId());
            bundle.putInt("flag", flag);
            openActivityNotClose(GoodsSourceListDetails.class, bundle);
            MobclickAgent.onEvent(GoodsQutationListActivity.this,"6");
        }
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        if (mRefreshLayout != null) {
            // On the last page pull-up is turned off. Example: pageNum 3 with maxPage 3 leaves
            // only pull-down, while pageNum 2 of 3 keeps both directions.
            if (pageNum == maxPage) {
                mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
            } else {
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
            }

            // AddAll appends the new page; any other load type replaces everything the adapter
            // shows.
            if(loadType.getKey() == LoadType.AddAll.getKey()){
                adapter.addAll(datas);
            }else{
                adapter.replaceAll(datas);
            }

            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }

            // The empty hint depends on the rows of the latest page, not on the adapter's total.
            if (datas.size() > 0) {
                ll_noData.setVisibility(View.GONE);
            } else {
                ll_noData.setVisibility(View.VISIBLE);
                ivHint.setImageResource(R.drawable.list_order);
                tvHint.setText("暂无报价信息");
            }
        }
    }

    // 获取报价列表
    private void getQuoteGoodsList() {
        // The success handler sets datas, pageNum and maxPage before it calls refreshDatas, which
        // reads all three.
        showLoadingDialog();
        HomeAPI.getInstance().getQuoteList(pageNum, goodsSourceId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                GoodsQuoteList quoteList = jsonResponse.getData(GoodsQuoteList.class);
                datas = quoteList.getList();
                pageNum = quoteList.getPageNo();
                maxPage = quoteList.getTotalPage();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // A failed pull-up undoes its increment, so the next pull-up requests the same
                // page again; for example, pageNum 3 falls back to 2.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                hideLoadingDialog();
                showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));

            }
        });
    }


    // 激活报价
    private void applyQuoteDialg(final long quoteId) {
        // The cancel callback sends the activation request; the OK callback does nothing here.
        TipsDialog.makeDialog(GoodsQutationListActivity.this, "报价已过期",
                getString(R.string.qoute_invalid), "再等等", "申请激活",
                new TipsDialog.onDialogListener() {
                    @Override
                    public void onOkClick() {
                    }

                    @Override
                    public void onCancelClick() {
                        getApplyQuote(quoteId);
                    }
                }).show();
    }


    // 申请激活
    private void getApplyQuote(long quoteId) {
        // On success the quote list is reloaded so that the row's new button state shows.
        showLoadingDialog();
        HomeAPI.getInstance().getApplyQuote(quoteId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast("已申请激活，请等待对方同意！");
                getQuoteGoodsList();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));
            }
        });
    }

    // 编辑货源
    private void getUpdateGoodsSource() {
        showLoadingDialog();
        HomeAPI.getInstance().getUpdateGoodsSource(goodsSourceId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // releaseGoods must be stored before getDataParam is called, because the goods-id
                // branch of getDataParam reads it.
                ReleaseGoodsInfo data = jsonResponse.getData(ReleaseGoodsInfo.class);
                releaseGoods = data.getData();
                getDataParam();
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MobclickAgent.onEvent(GoodsQutationListActivity.this,"7");

        // The encrypted customer id of the tapped row is URL-encoded as UTF-8 and appended as the
        // customerId parameter. If encryption or encoding throws, the stack trace is printed and
        // the page opens with a URL that lacks that value.
        String ownerUrl = "http://owner-info.example:8888/front/f/tpl/getInfo.act?";
        try {
            ownerUrl += "customerId=" + URLEncoder.encode(AES256Cipher.AES_Encode(String.valueOf(adapter.getData().get(position).getCustomerId())), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZenlelinUtil.openWebViewActivity(this, "经纪人资料", ownerUrl, "");
    }
}

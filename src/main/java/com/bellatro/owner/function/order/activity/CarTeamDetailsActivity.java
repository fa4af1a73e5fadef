/*
 * Shows one driver's profile, vehicle and route list, loaded from the server by the id passed in
 * from the previous screen. receiveDataFromPreActivity stores the id and initData builds the route
 * adapter. initComponent sets the layout, attaches that adapter and sends the request, so it
 * relies on those two having run first. The success callback parses the response once and copies
 * each value into a view, appending the routes to the adapter.
 */
package com.bellatro.owner.function.order.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.OrderAPI;
import com.bellatro.owner.bean.CarTeamDetails;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.bellatro.owner.widgets.view.MyGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队详情
 */
public class CarTeamDetailsActivity extends FrameActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.ivHead)
    ImageView ivHead;
    @InjectView(R.id.ivAudit)
    ImageView ivAudit;
    @InjectView(R.id.tvUserName)
    TextView tvUserName;
    @InjectView(R.id.tvUserTel)
    TextView tvUserTel;
    @InjectView(R.id.tv_idCard)
    TextView tv_idCard;
    @InjectView(R.id.tvTradeNumber)
    TextView tvTradeNumber;
    @InjectView(R.id.tvPublishNumber)
    TextView tvPublishNumber;
    @InjectView(R.id.tvLocContent)
    TextView tvLocContent;
    @InjectView(R.id.tvlocTime)
    TextView tvlocTime;
    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.tvCarLenth)
    TextView tvCarLenth;
    @InjectView(R.id.tvCarNumber)
    TextView tvCarNumber;
    @InjectView(R.id.rl_route)
    LinearLayout rl_route;
    @InjectView(R.id.list)
    MyGridView list;

    /**
     * Stays 0 when no extras arrive, and the request is then sent with 0.
     */
    private long id;
    private QuickAdapter<CarTeamDetails.CarTeam > adapter;
    /**
     * Starts as an empty list and is replaced by the route list from the response.
     */
    private List<CarTeamDetails.CarTeam> datas;
    private  BellatroUtil bellatroUtil;
    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
         // The key driverId must match what the calling screen puts in the extras; the 0L default
         // covers a missing key.
         id=bundle.getLong("driverId",0L);

        }
    }

    @Override
    protected void initData() {
        datas=new ArrayList<>();

        // The null check keeps one adapter for the activity's lifetime, even if initData runs
        // again.
        if(adapter==null){
            adapter=new QuickAdapter<CarTeamDetails.CarTeam>(this,R.layout.car_team_details_route) {
                @Override
                protected void convert(BaseAdapterHelper helper, CarTeamDetails.CarTeam item) {
                    // Each route row shows start and end joined by a hyphen, for example start A
                    // and end B give "A-B".
                    helper.setText(R.id.tvRoute1,item.getStartCity()+"-"+item.getEndCity());
                }
            };
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_car_team_details);
        setToolbar(toolbar);
        bellatroUtil=BellatroUtil.getInstance(this);
        // The adapter is attached while still empty; rows appear only when the response adds them.
        list.setAdapter(adapter);
        getCarTeamDetails();

    }

    @Override
    protected void initListener() {

    }
    private void getCarTeamDetails(){
        // Both callbacks hide this dialog, so it closes on success and on failure alike.
        showLoadingDialog();
        OrderAPI.getInstance().getCarTeamDetails(id, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                Log.i("lina","jsonResponse---->"+jsonResponse.toString());
                CarTeamDetails details=jsonResponse.getData(CarTeamDetails.class);
                CarTeamDetails.CarTeamInfo info=details.getInfo();
                datas=details.getLines();
                // addAll appends to whatever the adapter already holds rather than replacing it.
                adapter.addAll(datas);
                // The route section is shown only when the response holds at least one route. An
                // empty list hides the whole block rather than leaving an empty frame.
                rl_route.setVisibility(datas.size()>0?View.VISIBLE:View.GONE);
                ImageLoader.getInstance().displayImage(info.getHeadPortrait(), ivHead, UniversalImageLoaderUtil.getInstance());
                // The audit badge shows only when the reexamine value is exactly 2; every other
                // value hides it.
                ivAudit.setVisibility(info.getReexamine()==2?View.VISIBLE:View.GONE);
                tvUserName.setText(info.getIdcardName());
                tvCarNumber.setText(info.getVehiclePlate());
                tvUserTel.setText(info.getMobile());
                String cardNumber=info.getIdcardNumber();
                // mask the middle of an 18-digit ID card number
                if(!StringUtil.isEmpty(cardNumber)&&cardNumber.length()==18){
                    // Keeps the first six and last two characters and puts ten asterisks in place
                    // of positions 6 to 15, so the length stays 18. For example,
                    // 123456789012345678 becomes 123456**********78.
                    tv_idCard.setText(cardNumber.substring(0,6)+"**********"+cardNumber.substring(16,18));
                }else {
                    // Empty values and numbers of any other length are shown as they are, without
                    // masking.
                    tv_idCard.setText(cardNumber);
                }

                // String.valueOf turns the count into text. If the count is an int, passing it
                // bare to setText would be taken as a resource id.
                tvTradeNumber.setText(String.valueOf(info.getTradeTotal()));
                tvPublishNumber.setText(String.valueOf(info.getSourceTotal()));
                tvLocContent.setText(info.getCurrentLocation());
                tvlocTime.setText(bellatroUtil.getMMddHHmmString(info.getLocationTime()));
                tvCarLenth.setText(bellatroUtil.getVehicleLong(info.getVehicleLong()));
                tvCarType.setText(bellatroUtil.getVehicleType(info.getVehicleType()));
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // String.valueOf shows a null message as the text "null" rather than failing on
                // it.
                showToast(String.valueOf(jsonResponse.getMessage()));
            }
        });
    }
}

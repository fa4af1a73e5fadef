/*
 * Shows one blacklisted vehicle's details. receiveDataFromPreActivity reads the record id from the
 * intent extras, initComponent sets the layout and requests the record, and setDatas fills the
 * views once the response arrives. The owner's portrait path is kept in a field, so tapping the
 * image opens it in a photo viewer. A failed request shows a toast and leaves the views empty.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.CarBlackListDetails;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CarBlackListDetailsActivity extends FrameActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.car_number)
    TextView mCarNumber;
    @InjectView(R.id.car_info)
    TextView mCarInfo;
    @InjectView(R.id.car_owner_avater)
    ImageView mCarOwnerAvater;
    @InjectView(R.id.car_name_phone)
    TextView mCarNamePhone;
    @InjectView(R.id.id_card_number)
    TextView mIdCardNumber;
    @InjectView(R.id.black_list_time)
    TextView mBlackListTime;
    @InjectView(R.id.main_line)
    TextView mMainLine;
    @InjectView(R.id.accident_reason)
    TextView mAccidentReason;
    @InjectView(R.id.accident_details)
    TextView mAccidentDetails;

    /**
     * Record id received from the list screen, used both for the request and for formatting the
     * plate and ID number.
     */
    private long id;
    /**
     * Portrait path from the last loaded record. It stays null until setDatas runs.
     */
    private String headPortrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        // Reads the long stored under "id" by the list screen. Bundle.getLong returns 0 when the
        // key is absent.
        id = bundle.getLong("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_car_black_list_details);
        setToolbar(mToolbar);
        // Must run after receiveDataFromPreActivity has set id, or the request asks for record 0.
        getVehBlackDetail(id);
    }

    @Override
    protected void initListener() {
        mCarOwnerAvater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo viewer with whatever headPortrait holds at tap time, which may
                // be null if the details have not loaded yet.
                bellatroUtil.openDisplayPhotoActivity(CarBlackListDetailsActivity.this, headPortrait);
            }
        });
    }

    /**
     * 获得黑名单车辆详情
     */
    protected void getVehBlackDetail(long id) {
        HomeAPI.getInstance().getVehBlackDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                CarBlackListDetails carBlackListDetails = jsonResponse.getData(CarBlackListDetails.class);
                // A response without a parsable body leaves the screen unfilled rather than
                // failing.
                if (carBlackListDetails != null) {
                    setDatas(carBlackListDetails);
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    public void setDatas(CarBlackListDetails carBlackListDetails) {
        // Kept in the field so the click listener on the image can open the full picture later.
        // The image view itself shows only the thumbnail URL.
        headPortrait = carBlackListDetails.getHeadPortrait();
        ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(headPortrait),
                mCarOwnerAvater, UniversalImageLoaderUtil.getInstance());
        // The plate and ID number are formatted with this record's id, where the list screen
        // passes the customer id.
        mCarNumber.setText(bellatroUtil.getLicensePlate(carBlackListDetails.getLicensePlate(),id));
        // Vehicle type and length are shown on one line, separated by three spaces.
        mCarInfo.setText(bellatroUtil.getVehicleType(carBlackListDetails.getVehicleType()) + "   "
                + bellatroUtil.getVehicleLong(carBlackListDetails.getVehicleLong()));
        mCarNamePhone.setText(carBlackListDetails.getCustomerName() + " " + carBlackListDetails.getMobile());
        mIdCardNumber.setText(bellatroUtil.getIdNumber(carBlackListDetails.getIdNumber(),id));
        mMainLine.setText(carBlackListDetails.getMainContent());
        mBlackListTime.setText(bellatroUtil.getLongToDateString(carBlackListDetails.getBlackTime()));
        mAccidentReason.setText(carBlackListDetails.getCause());
        mAccidentDetails.setText(carBlackListDetails.getCauseDetail());
    }
}

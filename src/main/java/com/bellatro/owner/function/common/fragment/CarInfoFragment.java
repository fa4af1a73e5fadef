/*
 * Shows one driver's vehicle details: type, length, width, height, load, volume, purchase date and
 * licence plate. A driver profile event supplies the profile and customer id. initData later
 * writes them into the views bound in onCreateView, and it writes nothing unless an event has
 * already set a non-null profile. The plate appears in full only when the event's customer id
 * matches the one stored in Preference.
 */
package com.bellatro.owner.function.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.bean.DriverProfile;
import com.bellatro.owner.bean.MessageEvent;
import com.bellatro.owner.function.base.BaseFragment;

public class CarInfoFragment extends BaseFragment {
    private DriverProfile profile;
    @InjectView(R.id.num)
    TextView mNum;
    @InjectView(R.id.type)
    TextView mType;
    @InjectView(R.id.length)
    TextView mLength;
    @InjectView(R.id.width)
    TextView mWidth;
    @InjectView(R.id.height)
    TextView mHeight;
    @InjectView(R.id.weight)
    TextView mWeight;
    @InjectView(R.id.cube)
    TextView mCube;
    @InjectView(R.id.time)
    TextView mTime;

    /**
     * One shared instance, created lazily; volatile plus the second null check inside the lock
     * keep two threads from each creating one.
     */
    private static volatile CarInfoFragment fragment=null;

    public static CarInfoFragment getInstance(){
        if (fragment == null) {
            synchronized (CarInfoFragment.class) {
                if (fragment == null)
                    fragment = new CarInfoFragment();
            }
        }
        return fragment;
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.setContentView(inflater,R.layout.fragment_car_info);
        ButterKnife.inject(this, view);

        return view;
    }

    public void onEventMainThread(MessageEvent.DriverProfileEvent event){
        // Skips the update while the host activity is finishing; the handler only stores data and
        // leaves the views to initData.
        if(getActivity().isFinishing())
            return;
        if(event!=null){
            customerId=event.getCustomerId();
            profile=event.getProfile();
        }
    }

    long customerId;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        if(profile!=null) {
            mType.setText(bellatroUtil.getVehicleType(profile.getVehicleType()));
            mLength.setText(bellatroUtil.getVehicleLong(profile.getVehicleLong()));
            // Raw numbers get unit suffixes: 米 for metres, 吨 for tonnes, 方 for cubic metres, so a
            // width of 2.3 shows as "2.3米".
            mWidth.setText(profile.getVehicleWidth()+"米");
            mHeight.setText(profile.getVehicleHeight()+"米");
            mWeight.setText(profile.getVehicleLoad()+"吨");
            mCube.setText(profile.getSquareNumber()+"方");

            // A purchase date of 0 counts as unset, which leaves the field blank rather than
            // formatting the epoch.
            if(profile.getBuyDate()==0)
                mTime.setText("");
            else {
                mTime.setText(DateUtil.parseToString(profile.getBuyDate(), "yyyy-MM-dd"));
            }
            // For any other customer, the plate goes through StringUtil.parseToLastUnknown with 2
            // before display.
            if(customerId== Preference.getInstance().getLong("customerId"))
            {
                mNum.setText(profile.getLicensePlate());
            }else{
                mNum.setText(StringUtil.parseToLastUnknown(profile.getLicensePlate(),2));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views, because this shared fragment instance can outlive the view it
        // was bound to.
        ButterKnife.reset(this);
    }
}

/*
 * Shows a vehicle owner's credit rating detail screen. It reads from the launching intent whether
 * to show another customer's record or the user's own, requests that record through HomeAPI, and
 * fills the bound views from the response. receiveDataFromPreActivity sets creditType and
 * customerId, and initComponent inflates the layout and starts the matching request. The request
 * callbacks then either call setDatas or show a dialog that closes the screen. setDatas also keeps
 * headPortrait, which the avatar click handlers later open in a photo viewer, and splits the
 * evaluations into car-source and trading groups for the four float views.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.ZenlelinUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.CarCreditstandardDeatils;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.bellatro.owner.widgets.view.FloatView;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the rating standard button and for the avatar id, though
 * initListener later gives the avatar a separate anonymous listener.
 */
public class CarCreditDetailsActivity extends FrameActivity implements View.OnClickListener {
    /**
     * Taken from the intent extra car_credit_details. Only 790 and 791 lead to a request; any
     * other value leaves the screen unfilled.
     */
    private int creditType;
    /**
     * Null until setDatas runs, so a click on the avatar before the response arrives passes null
     * to the photo viewer.
     */
    private String headPortrait;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.rating_bar)
    RatingBar mRatingBar;
    @InjectView(R.id.score)
    TextView mScore;
    @InjectView(R.id.base_info_score)
    TextView mBaseInfoScore;
    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.real_name)
    TextView mRealName;
    @InjectView(R.id.recruitment)
    TextView mRecruitment;
    @InjectView(R.id.base_info_result)
    TextView mBaseInfoResult;
    @InjectView(R.id.car_info_score)
    TextView mCarInfoScore;
    @InjectView(R.id.car_number)
    TextView mCarNumber;
    @InjectView(R.id.car_weight)
    TextView mCarWeight;
    @InjectView(R.id.car_length)
    TextView mCarLength;
    @InjectView(R.id.car_type)
    TextView mCarType;
    @InjectView(R.id.driving_license)
    TextView mDrivingLicense;
    @InjectView(R.id.coty)
    TextView mCoty;
    @InjectView(R.id.guarantee_info_score)
    TextView mGuaranteeInfoScore;
    @InjectView(R.id.has_guarantee_money)
    TextView mHasGuaranteeMoney;
    @InjectView(R.id.has_guarantee_icon)
    ImageView mHasGuaranteeIcon;
    @InjectView(R.id.release_info_score)
    TextView mReleaseInfoScore;
    @InjectView(R.id.release_score)
    TextView mReleaseScore;
    @InjectView(R.id.release_info_number)
    TextView mReleaseInfoNumber;
    @InjectView(R.id.car_loaction_info_score)
    TextView mCarLoactionInfoScore;
    @InjectView(R.id.is_accept_position_score)
    TextView mIsAcceptPositionScore;
    @InjectView(R.id.is_accept_position)
    TextView mIsAcceptPosition;
    @InjectView(R.id.success_loaction_score)
    TextView mSuccessLoactionScore;
    @InjectView(R.id.success_loaction_number)
    TextView mSuccessLoactionNumber;
    @InjectView(R.id.appraise_info_score)
    TextView mAppraiseInfoScore;
    @InjectView(R.id.appraise_good)
    RadioButton mAppraiseGood;
    @InjectView(R.id.appraise_bad)
    RadioButton mAppraiseBad;
    @InjectView(R.id.car_source_good_score)
    TextView mCarSourceGoodScore;
    @InjectView(R.id.car_source_good_number)
    TextView mCarSourceGoodNumber;
    @InjectView(R.id.trading_good_score)
    TextView mTradingGoodScore;
    @InjectView(R.id.trading_good_number)
    TextView mTradingGoodNumber;
    @InjectView(R.id.car_source_bad_score)
    TextView mCarSourceBadScore;
    @InjectView(R.id.car_source_bad_number)
    TextView mCarSourceBadNumber;
    @InjectView(R.id.trading_bad_score)
    TextView mTradingBadScore;
    @InjectView(R.id.trading_bad_number)
    TextView mTradingBadNumber;
    @InjectView(R.id.appraise_radio)
    RadioGroup mAppraiseRadio;
    @InjectView(R.id.appraise_good_div)
    RelativeLayout mAppraiseGoodDiv;
    @InjectView(R.id.appraise_bad_div)
    RelativeLayout mAppraiseBadDiv;
    @InjectView(R.id.rating_standard_btn)
    TextView mRatingStandardBtn;
    /**
     * These four custom FloatView fields receive the per-category evaluation lists in setDatas.
     */
    @InjectView(R.id.trading_bad_floatView)
    FloatView mTradingBadFloatView;
    @InjectView(R.id.car_source_bad_floatView)
    FloatView mCarSourceBadFloatView;
    @InjectView(R.id.car_source_good_floatView)
    FloatView mCarSourceGoodFloatView;
    @InjectView(R.id.trading_good_floatView)
    FloatView mTradingGoodFloatView;
    @InjectView(R.id.id_card_info_result)
    TextView mIdCardInfoResult;
    /**
     * Set only when creditType is 791. Otherwise it stays 0, and that 0 is still passed to
     * bellatroUtil.getLicensePlate in setDatas.
     */
    private long customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void receiveDataFromPreActivity() {
        // getExtras is dereferenced directly, so the intent has to carry extras. A missing key
        // gives 0 from getInt, which matches neither branch in initComponent.
        creditType = getIntent().getExtras().getInt("car_credit_details");
        // 791: another customer's credit, looked up by id
        if (creditType == 791) {
            // Read only for 791, so customerId keeps its default 0 on the own-record path.
            customerId = getIntent().getExtras().getLong("customerId");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // The layout is set before setToolbar and before the request starts, so it is in place by
        // the time setDatas fills the views.
        setContentView(R.layout.activity_car_credit_details);
        setToolbar(mToolbar);
        // 791: another customer's credit, 790: the user's own credit
        if (creditType == 791) {
            // Uses the value saved in receiveDataFromPreActivity, so that method has to run first;
            // otherwise creditType is 0 and neither request starts.
            getVehCreditstandardDetail(customerId);
        } else if (creditType == 790) {
            getMyVehCreditstandardDetail();
        }
    }

    @Override
    protected void initListener() {
        // A view keeps only one click listener, so the anonymous avatar listener set a few lines
        // below replaces this one. As a result, the avatar branch of onClick is not the handler
        // that runs.
        mAvatar.setOnClickListener(this);
        mAppraiseRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the button now checked. Other ids, such as -1 when the
                // group is cleared, match no case and leave both panels as they are.
                switch (checkedId) {
                    case R.id.appraise_good:
                        mAppraiseGoodDiv.setVisibility(View.VISIBLE);
                        mAppraiseBadDiv.setVisibility(View.GONE);
                        break;
                    case R.id.appraise_bad:
                        mAppraiseGoodDiv.setVisibility(View.GONE);
                        mAppraiseBadDiv.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Routes rating_standard_btn to onClick, which opens the rating standard page in a web
        // view.
        mRatingStandardBtn.setOnClickListener(this);
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads headPortrait at click time, so it shows whatever setDatas last stored, and
                // passes R.drawable.avatar along with it.
                ZenlelinUtil.openDisplayPhotoActivity(CarCreditDetailsActivity.this, headPortrait, R.drawable.avatar);
            }
        });
    }

    /**
     * Called only from the examine status 2 branch of the two request callbacks. Writes every
     * bound text view in one pass, using fixed 60 and 40 point labels for the base and car
     * sections and server scores for the rest.
     */
    protected void setDatas(CarCreditstandardDeatils carCreditstandardDeatils) {
        mRatingBar.setRating(carCreditstandardDeatils.getStartLevel());
        // The server's total is concatenated as is with the points unit, so 85 is shown as 85分.
        mScore.setText(carCreditstandardDeatils.getSumScore() + "分");
        mBaseInfoScore.setText("(60分)");
        headPortrait = carCreditstandardDeatils.getHeadPortrait();
        // headPortrait is stored before loading, so the click handlers open the same image the
        // thumbnail came from. The thumbnail URL is derived from it by
        // bellatroUtil.getThumbnailUrl.
        ImageLoader.getInstance().displayImage(
                bellatroUtil.getThumbnailUrl(headPortrait), mAvatar,
                UniversalImageLoaderUtil.getInstance());
        mRealName.setText(carCreditstandardDeatils.getCustomerName());
        mRecruitment.setText(carCreditstandardDeatils.getPlaceOrigin());
        mBaseInfoResult.setText("已审核");
        mIdCardInfoResult.setText("已审核");
        mCarInfoScore.setText("（40分）");
        mCarNumber.setText(bellatroUtil.getLicensePlate(carCreditstandardDeatils.getLicensePlate(), customerId));
        mCarWeight.setText(carCreditstandardDeatils.getVehicleLoad() + "吨");
        mCarLength.setText(bellatroUtil.getVehicleLong(carCreditstandardDeatils.getVehicleLong()));
        mCarType.setText(bellatroUtil.getVehicleType(carCreditstandardDeatils.getVehicleType()));
        mDrivingLicense.setText("已审核");
        mCoty.setText(carCreditstandardDeatils.getVehAge() + "年");
        mGuaranteeInfoScore.setText("（" + carCreditstandardDeatils.getAmountScore() + "分）");
        // Any nonzero guarantee flag counts as yes. Flag 0 shows 否 and hides the icon; flag 1 or 2
        // shows 是 and shows the icon.
        mHasGuaranteeMoney.setText(carCreditstandardDeatils.getGuaranteeFlag() == 0 ? "否" : "是");
        mHasGuaranteeIcon.setVisibility(carCreditstandardDeatils.getGuaranteeFlag() == 0 ? View.GONE : View.VISIBLE);
        mReleaseInfoScore.setText("（" + carCreditstandardDeatils.getSourceScore() + "分）");
        // mReleaseScore receives the same source score text as mReleaseInfoScore.
        mReleaseScore.setText("（" + carCreditstandardDeatils.getSourceScore() + "分）");
        mReleaseInfoNumber.setText(carCreditstandardDeatils.getSourceTotal() + "条");
        mCarLoactionInfoScore.setText("（" + carCreditstandardDeatils.getLocationScore() + "分）");
        mIsAcceptPosition.setText(carCreditstandardDeatils.getAcceptLocation() == 0 ? "否" : "是");
        // This score is fixed here rather than taken from the response: 0 when getAcceptLocation
        // is 0, otherwise 50.
        mIsAcceptPositionScore.setText(carCreditstandardDeatils.getAcceptLocation() == 0 ? "（0分）" : "（50分）");
        // The same getLocationTotal value is shown both as the score and as the count; for
        // example, 4 appears as （4分） and 4次.
        mSuccessLoactionScore.setText("（" + carCreditstandardDeatils.getLocationTotal() + "分）");
        mSuccessLoactionNumber.setText(carCreditstandardDeatils.getLocationTotal() + "次");
        mAppraiseInfoScore.setText("（" + carCreditstandardDeatils.getEvaluationScore() + "分）");
        mAppraiseGood.setText("好评（" + carCreditstandardDeatils.getPraiseCount() + "）");
        mAppraiseBad.setText("差评（" + carCreditstandardDeatils.getBadCount() + "）");
        // Multiplication binds tighter than string concatenation, so 3 source praises give （30分）
        // rather than 310.
        mCarSourceGoodScore.setText("（" + carCreditstandardDeatils.getSourcePraiseCount() * 10 + "分）");
        mCarSourceGoodNumber.setText(carCreditstandardDeatils.getSourcePraiseCount() + "次");
        mTradingGoodScore.setText("（" + carCreditstandardDeatils.getTradePraiseCount() * 50 + "分）");
        mTradingGoodNumber.setText(carCreditstandardDeatils.getTradePraiseCount() + "次");
        // The unary minus applies before the multiplication, so 2 bad source evaluations give -2 *
        // 10 = -20 and the label （-20分). Trading bad counts use 50 per item, so 1 gives （-50分）.
        mCarSourceBadScore.setText("（" + -carCreditstandardDeatils.getSourceBadCount() * 10 + "分）");
        mCarSourceBadNumber.setText(carCreditstandardDeatils.getSourceBadCount() + "次");
        mTradingBadScore.setText("（" + -carCreditstandardDeatils.getTradeBadCount() * 50 + "分）");
        mTradingBadNumber.setText(carCreditstandardDeatils.getTradeBadCount() + "次");

        // evaluate types 1xx belong to car sources, 2xx to trading
        List<CarCreditstandardDeatils.EvalutesEntity> evalutesEntities = carCreditstandardDeatils.getEvalutes();
        // Two fresh lists are built on every call, so repeated calls do not accumulate entries
        // from earlier responses.
        List<CarCreditstandardDeatils.EvalutesEntity> evalutesEntitiesCar = new ArrayList<CarCreditstandardDeatils.EvalutesEntity>();
        List<CarCreditstandardDeatils.EvalutesEntity> evalutesEntitiesTrading = new ArrayList<CarCreditstandardDeatils.EvalutesEntity>();
        // getEvalutes is iterated directly, so the response has to include the list. An empty list
        // leaves both groups empty.
        for (CarCreditstandardDeatils.EvalutesEntity entity : evalutesEntities) {
            // Integer division keeps the hundreds digit. Type 105 goes to the car-source list and
            // 203 to trading, while types below 100 or from 300 up are dropped.
            if (entity.getEvaluateType() / 100 == 1) {
                evalutesEntitiesCar.add(entity);
            } else if (entity.getEvaluateType() / 100 == 2) {
                evalutesEntitiesTrading.add(entity);
            }
        }
        // The four string arrays come from resources. Each is paired below with the full group for
        // its category.
        String[] carSouceGood = getResources().getStringArray(R.array.evaluate_driver_source_good);
        String[] carSouceBad = getResources().getStringArray(R.array.evaluate_driver_source_bad);
        String[] tradingGood = getResources().getStringArray(R.array.evaluate_driver_trading_good);
        String[] tradingBad = getResources().getStringArray(R.array.evaluate_driver_trading_bad);

        // The car-source good and bad views both receive evalutesEntitiesCar, and the two trading
        // views both receive evalutesEntitiesTrading. In each pair, the array passed is what
        // separates good from bad.
        bellatroUtil.showCarEvaluate(carSouceGood, evalutesEntitiesCar, mCarSourceGoodFloatView);
        bellatroUtil.showCarEvaluate(carSouceBad, evalutesEntitiesCar, mCarSourceBadFloatView);
        bellatroUtil.showCarEvaluate(tradingGood, evalutesEntitiesTrading, mTradingGoodFloatView);
        bellatroUtil.showCarEvaluate(tradingBad, evalutesEntitiesTrading, mTradingBadFloatView);
    }

    /**
     * Requests the given customer's record and dispatches on its examine status. Status 2 fills
     * the screen through setDatas, while 1, 3 and any other value show a one-button dialog whose
     * OK closes the activity.
     */
    protected void getVehCreditstandardDetail(long customerId) {
        // The loading dialog is hidden at the start of both callbacks, so it is dismissed on
        // success and on failure alike.
        showLoadingDialog();
        HomeAPI.getInstance().getVehCreditstandardDetail(customerId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse resp) {
                hideLoadingDialog();
                // A null result from getData skips the switch entirely, leaving the screen empty
                // with no dialog.
                CarCreditstandardDeatils carCreditstandardDeatils = resp.getData(CarCreditstandardDeatils.class);
                if (carCreditstandardDeatils != null) {
                    switch (carCreditstandardDeatils.getExamine()) {
                        case 1:
                            // onCancelClick is empty, so only the OK action calls finish.
                            TipsDialog.makeDialog(context, "提示", "未完善资料", "明白", new TipsDialog.onDialogListener() {
                                @Override
                                public void onOkClick() {
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                            break;
                        case 2:
                            setDatas(carCreditstandardDeatils);
                            break;
                        case 3:
                            TipsDialog.makeDialog(context, "提示", "资料审核不通过", "明白", new TipsDialog.onDialogListener() {
                                @Override
                                public void onOkClick() {
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                            break;
                        // Covers every status outside 1 to 3, including 0.
                        default:
                            TipsDialog.makeDialog(context, "提示", "错误状态", "明白", new TipsDialog.onDialogListener() {
                                @Override
                                public void onOkClick() {
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailResponse(JsonResponse resp) {
                hideLoadingDialog();
                // On failure, the response's status and message go to showRequestToast. No retry
                // is made and the views stay unfilled.
                showRequestToast(resp.getStatus(), resp.getMessage());
            }
        });
    }

    /**
     * Requests the current user's own record. Status handling matches getVehCreditstandardDetail.
     */
    protected void getMyVehCreditstandardDetail() {
        // Unlike the 791 path, the request here carries no customer id.
        showLoadingDialog();
        HomeAPI.getInstance().getMyVehCreditstandardDetail(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse resp) {
                hideLoadingDialog();
                CarCreditstandardDeatils carCreditstandardDeatils = resp.getData(CarCreditstandardDeatils.class);
                if (carCreditstandardDeatils != null) {
                    switch (carCreditstandardDeatils.getExamine()) {
                        case 1:
                            TipsDialog.makeDialog(context, "提示", "未完善资料", "明白", new TipsDialog.onDialogListener() {
                                @Override
                                public void onOkClick() {
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                            break;
                        case 2:
                            setDatas(carCreditstandardDeatils);
                            break;
                        case 3:
                            TipsDialog.makeDialog(context, "提示", "资料审核不通过", "明白", new TipsDialog.onDialogListener() {
                                @Override
                                public void onOkClick() {
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                            break;
                        default:
                            TipsDialog.makeDialog(context, "提示", "错误状态", "明白", new TipsDialog.onDialogListener() {
                                @Override
                                public void onOkClick() {
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailResponse(JsonResponse resp) {
                hideLoadingDialog();
                showRequestToast(resp.getStatus(), resp.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; other ids are ignored.
        switch (v.getId()) {
            case R.id.rating_standard_btn:
                // Opens the rating standard page in a web view activity with this title and an
                // empty last argument.
                ZenlelinUtil.openWebViewActivity(this, "信用标普评级", "http://www.app.example/credit/car.html", "");
                break;
            case R.id.avatar:
                // Same call as the anonymous avatar listener in initListener.
                ZenlelinUtil.openDisplayPhotoActivity(this, headPortrait, R.drawable.avatar);
                break;
        }
    }
}

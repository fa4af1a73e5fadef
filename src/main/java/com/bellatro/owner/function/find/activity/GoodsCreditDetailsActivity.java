/*
 * Shows a credit-rating breakdown for either the current user or another customer, chosen by an
 * int extra. receiveDataFromPreActivity reads that extra and, for another customer, their id.
 * initComponent sets the layout and sends the matching HomeAPI request. The success callback
 * checks the examine status and passes the parsed details to setDatas only when it is 2; setDatas
 * fills the injected views and splits the evaluations into goods-source and trading lists. The
 * other statuses show a dialog whose OK button closes the screen. headPortrait is written by
 * setDatas and read by the avatar click handlers.
 */
package com.bellatro.owner.function.find.activity;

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
import com.bellatro.owner.bean.GoodsCreditstandardDeatils;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.bellatro.owner.widgets.view.FloatView;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源标普详情
 */
public class GoodsCreditDetailsActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.rating_bar)
    RatingBar mRatingBar;
    @InjectView(R.id.score)
    TextView mScore;
    @InjectView(R.id.base_info_scroe)
    TextView mBaseInfoScroe;
    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.company_name)
    TextView mCompanyName;
    @InjectView(R.id.chief)
    TextView mChief;
    @InjectView(R.id.business_address)
    TextView mBusinessAddress;
    @InjectView(R.id.recruitment)
    TextView mRecruitment;
    @InjectView(R.id.business_info_score)
    TextView mBusinessInfoScore;
    @InjectView(R.id.business_license)
    TextView mBusinessLicense;
    @InjectView(R.id.trc)
    TextView mTrc;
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
    @InjectView(R.id.appraise_info_score)
    TextView mAppraiseInfoScore;
    @InjectView(R.id.appraise_good)
    RadioButton mAppraiseGood;
    @InjectView(R.id.appraise_bad)
    RadioButton mAppraiseBad;
    @InjectView(R.id.goods_source_good_score)
    TextView mGoodsSourceGoodScore;
    @InjectView(R.id.goods_source_good_number)
    TextView mGoodsSourceGoodNumber;
    @InjectView(R.id.trading_good_score)
    TextView mTradingGoodScore;
    @InjectView(R.id.trading_good_number)
    TextView mTradingGoodNumber;
    @InjectView(R.id.goods_source_bad_score)
    TextView mGoodsSourceBadScore;
    @InjectView(R.id.goods_source_bad_number)
    TextView mGoodsSourceBadNumber;
    @InjectView(R.id.trading_bad_score)
    TextView mTradingBadScore;
    @InjectView(R.id.trading_bad_number)
    TextView mTradingBadNumber;
    @InjectView(R.id.appraise_radio)
    RadioGroup mAppraiseRadio;
    @InjectView(R.id.goods_source_good_floatView)
    FloatView mGoodsSourceGoodFloatView;
    @InjectView(R.id.appraise_good_div)
    RelativeLayout mAppraiseGoodDiv;
    @InjectView(R.id.trading_bad_floatView)
    FloatView mTradingBadFloatView;
    @InjectView(R.id.appraise_bad_div)
    RelativeLayout mAppraiseBadDiv;
    @InjectView(R.id.trading_good_floatView)
    FloatView mTradingGoodFloatView;
    @InjectView(R.id.goods_source_bad_floatView)
    FloatView mGoodsSourceBadFloatView;
    @InjectView(R.id.rating_standard_btn)
    TextView mRatingStandardBtn;

    /**
     * Only filled in, and only sent, when creditType is 791.
     */
    private long customerId;
    private int creditType;//类型 790查看自己的标普信息  791查看其他客户的标普信息
    //头像url
    private String headPortrait;

    @Override
    protected void receiveDataFromPreActivity() {
        // getExtras() must be non-null. A missing goods_credit_details key makes getInt return 0,
        // which matches neither 790 nor 791; initComponent then sends no request and the screen
        // stays empty.
        creditType = getIntent().getExtras().getInt("goods_credit_details");
        if (creditType == 791) {//是查看其他客户的标普
            // Bundle.getLong returns 0 when customerId is absent, and that 0 would then be passed
            // to the request.
            customerId = getIntent().getExtras().getLong("customerId");
        }
    }

    /**
     * Nothing is prepared here; all data comes from the request that initComponent starts.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_goods_credit_details);
        setToolbar(mToolbar);
        // creditType is read here, so this depends on receiveDataFromPreActivity having run first.
        if (creditType == 791) {
            getGoodsCreditstandardDetail(customerId);
        } else if (creditType == 790) {
            getMyGooCreditstandardDetail();
        }
    }

    @Override
    protected void initListener() {
        mAvatar.setOnClickListener(this);
        mAppraiseRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps exactly one panel visible: appraise_good shows the good panel and hides
                // the bad one, and appraise_bad does the reverse. Any other id leaves both panels
                // unchanged.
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

        // A View keeps a single click listener, so this anonymous listener replaces the activity
        // registered above and handles avatar taps. headPortrait stays null until setDatas has
        // run.
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bellatroUtil.openDisplayPhotoActivity(GoodsCreditDetailsActivity.this, headPortrait);
            }
        });
        mRatingStandardBtn.setOnClickListener(this);
    }

    /**
     * Called only for a response with examine status 2, and fills every section from that one
     * object. getEvalutes must return a non-null list, or the loop below throws.
     */
    protected void setDatas(GoodsCreditstandardDeatils deatils) {

        //顶部
        mRatingBar.setRating(deatils.getStartLevel());
        mScore.setText(deatils.getSumScore() + "分");
        // The base-info score label is fixed text and is not taken from the details.
        mBaseInfoScroe.setText("（60分）");

        //资料
        headPortrait = deatils.getHeadPortrait();
        ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(headPortrait), mAvatar, UniversalImageLoaderUtil.getInstance());
        mCompanyName.setText(deatils.getCompanyName());
        mChief.setText(deatils.getCustomerName());
        mBusinessAddress.setText(deatils.getCompanyAddress());
        mRecruitment.setText(deatils.getPlaceOrigin());

        // The business section shows 40 only when reexamine is 2; statuses 1 and 3 show 0. The
        // same status text is written to both the license row and the trc row, and any value
        // outside 1 to 3 leaves both rows blank.
        mBusinessInfoScore.setText(deatils.getReexamine() == 2 ? "（40分）" : "（0分）");
        String reexamine = "";
        switch (deatils.getReexamine()) {
            case 1:
                reexamine = "待审核";
                break;
            case 2:
                reexamine = "通过";
                break;
            case 3:
                reexamine = "不通过";
                break;
        }
        mBusinessLicense.setText(reexamine);
        mTrc.setText(reexamine);

        mGuaranteeInfoScore.setText("（" + deatils.getAmountScore() + "分）");
        // A guaranteeFlag of 0 shows 无 and hides the icon; any nonzero flag shows 有 and makes the
        // icon visible.
        mHasGuaranteeMoney.setText(deatils.getGuaranteeFlag() == 0 ? "无" : "有");
        mHasGuaranteeIcon.setVisibility(deatils.getGuaranteeFlag() == 0 ? View.GONE : View.VISIBLE);

        mReleaseInfoScore.setText("（" + deatils.getSourceScore() + "分）");
        mReleaseScore.setText("（" + deatils.getSourceScore() + "分）");
        mReleaseInfoNumber.setText(deatils.getSourceTotal() + "条");

        mAppraiseInfoScore.setText("（" + deatils.getEvaluationScore() + "分）");
        mAppraiseGood.setText("好评（" + deatils.getPraiseCount() + "）");
        mAppraiseBad.setText("差评（" + deatils.getBadCount() + "）");
        // Points are derived from counts: 10 for each goods-source good review and 50 for each
        // trading good review. For example, 3 source praises print （30分）, because the
        // multiplication happens before the string concatenation.
        mGoodsSourceGoodScore.setText("（" + deatils.getSourcePraiseCount() * 10 + "分）");
        mGoodsSourceGoodNumber.setText(deatils.getSourcePraiseCount() + "次");
        mTradingGoodScore.setText("（" + deatils.getTradePraiseCount() * 50 + "分）");
        mTradingGoodNumber.setText(deatils.getTradePraiseCount() + "次");
        // Bad counts are negated before scaling: a tradeBadCount of 2 gives -2 * 50 = -100 and
        // prints （-100分）, while a count of 0 prints （0分）.
        mGoodsSourceBadScore.setText("（" + -deatils.getSourceBadCount() * 10 + "分）");
        mGoodsSourceBadNumber.setText(deatils.getSourceBadCount() + "次");
        mTradingBadScore.setText("（" + -deatils.getTradeBadCount() * 50 + "分）");
        mTradingBadNumber.setText(deatils.getTradeBadCount() + "次");

        List<GoodsCreditstandardDeatils.EvalutesEntity> evalutes = deatils.getEvalutes();
        List<GoodsCreditstandardDeatils.EvalutesEntity> goodsEvalutes = new ArrayList<>();//货源评价
        List<GoodsCreditstandardDeatils.EvalutesEntity> tradingEvalutes = new ArrayList<>();//交易评价

        for (GoodsCreditstandardDeatils.EvalutesEntity item : evalutes) {
            // Groups evaluations by the hundreds of evaluateType. For an int type, 305 / 100 is 3
            // and goes to the goods list, and 412 / 100 is 4 and goes to trading. Any other group,
            // such as 512, is dropped.
            if (item.getEvaluateType() / 100 == 3) {//货源评价
                goodsEvalutes.add(item);
            } else if (item.getEvaluateType() / 100 == 4) {//交易评价
                tradingEvalutes.add(item);
            }
        }

        String[] list1 = getResources().getStringArray(R.array.evaluate_goods_source_good);
        String[] list2 = getResources().getStringArray(R.array.evaluate_goods_source_bad);
        String[] list3 = getResources().getStringArray(R.array.evaluate_goods_trading_good);
        String[] list4 = getResources().getStringArray(R.array.evaluate_goods_trading_bad);

        // The same goods list feeds both goods-source views, and the same trading list feeds both
        // trading views; only the string array passed with each list differs between the good view
        // and the bad view.
        bellatroUtil.showGoodsEvaluate(list1, goodsEvalutes, mGoodsSourceGoodFloatView);
        bellatroUtil.showGoodsEvaluate(list2, goodsEvalutes, mGoodsSourceBadFloatView);
        bellatroUtil.showGoodsEvaluate(list3, tradingEvalutes, mTradingGoodFloatView);
        bellatroUtil.showGoodsEvaluate(list4, tradingEvalutes, mTradingBadFloatView);
    }

    /**
     * 根据使用方id获取标普详情
     */
    protected void getGoodsCreditstandardDetail(long customerId) {
        // The loading dialog opened here is closed first thing in both callbacks.
        showLoadingDialog();
        HomeAPI.getInstance().getGoodsCreditstandardDetail(customerId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                GoodsCreditstandardDeatils deatils = jsonResponse.getData(GoodsCreditstandardDeatils.class);
                // A null details object only closes the loading dialog; nothing is shown and the
                // screen stays open.
                if (null != deatils) {
                    // examine decides the outcome: 2 renders the details, 1 and 3 show a message
                    // dialog, and any other value shows a generic error dialog. In every dialog OK
                    // closes the activity and cancel does nothing.
                    switch (deatils.getExamine()) {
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
                            setDatas(deatils);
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
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // On failure the server's status and message are shown, and the activity stays
                // open with no data.
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /**
     * 获取自己的标普信息
     */
    protected void getMyGooCreditstandardDetail() {
        // Follows the same flow as getGoodsCreditstandardDetail, but sends no customer id.
        showLoadingDialog();
        HomeAPI.getInstance().getMyGooCreditstandardDetail(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                GoodsCreditstandardDeatils deatils = jsonResponse.getData(GoodsCreditstandardDeatils.class);
                if (null != deatils) {
                    // This switch has no default branch, so an examine value other than 1, 2 or 3
                    // shows nothing and leaves the activity open.
                    switch (deatils.getExamine()) {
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
                            setDatas(deatils);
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
                    }
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rating_standard_btn:
                // Opens a fixed web page in a web view titled 信用标普评级.
                ZenlelinUtil.openWebViewActivity(this, "信用标普评级", "http://www.credit-portal.example/credit/goods.html", "");
                break;
            case R.id.avatar:
                // Passes headPortrait, which is null until setDatas has run.
                bellatroUtil.openDisplayPhotoActivity(this, headPortrait);
                break;
        }
    }
}

/*
 * Lets a goods owner fill in and submit identity details: a name, an ID number, a head photo, an
 * ID-card photo and an optional business licence image. Each picked image is shown, sent as Base64
 * by upload, and the server path returned is kept in a field. getGoodsProfile fills those same
 * fields and the form from a saved profile when the stored review state is not HaveNot. When ID
 * input settles, the name and number are checked with the server and the result is shown.
 * Submitting first checks that both text fields and the two required photo paths are present and
 * that the number passes local validation, then sends everything and closes the screen on success.
 */
package com.bellatro.owner.function.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.photowall.PhotoWallType;
import com.zenlelin.library.util.ClippingPicture;
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.SdCardUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.IdCardValidateUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.bellatro.owner.widgets.view.InputListenerLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

/**
 * 货主认证信息
 * 提交时姓名、身份证号、头像和身份证照都不能为空，且身份证号需通过校验
 */
public class GoodsInfoAuditActivity extends FrameActivity implements View.OnClickListener {


    /**
     * These fields are assigned directly by the generated view injector, which is why they are
     * package-visible.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tvStatue)
    TextView tvStatue;
    @InjectView(R.id.tvStatueHint)
    TextView tvStatueHint;
    @InjectView(R.id.tvPhone)
    TextView tvPhone;
    @InjectView(R.id.edName)
    EditText edName;
    @InjectView(R.id.edIdCard)
    EditText edIdCard;

    @InjectView(R.id.rl_idCardAudit)
    RelativeLayout rl_idCardAudit;
    @InjectView(R.id.tvIdCarStatus)
    TextView tvIdCarStatus;
    @InjectView(R.id.ivIdCardHead)
    ImageView ivIdCardHead;
    @InjectView(R.id.ivHead)
    ImageView ivHead;
    @InjectView(R.id.ivIdCard)
    ImageView ivIdCard;
    @InjectView(R.id.ivbusinessLicense)
    ImageView ivbusinessLicense;
    @InjectView(R.id.btnOk)
    Button btnOk;
    /**
     * Wraps the ID-number input and reports through OnChangedListener whether the input is still
     * changing; getVerify hooks into it.
     */
    @InjectView(R.id.input_idcard)
    InputListenerLayout input_idcard;

    /**
     * Name and number are copied from the inputs only when the submit button is pressed, and
     * updateInfo sends these copies, so they must be set before it runs.
     */
    private String idcardName; //身份证姓名
    private String idcardNuber; //身份证号码
    /**
     * The photo fields hold the server paths returned by upload or loaded by getGoodsProfile. On
     * submit, the head photo and ID-card photo must be non-empty.
     */
    private String idCardPhoto = ""; //身份证照
    private String headPhoto = "";   //个人头像
    /**
     * Filled from the verification response and read only to show the image in ivIdCardHead.
     */
    private String idCardHeadPhoto = ""; //身份证头像照
    private String businessLicensePhone = "";  //营业执照
    /**
     * Guards getVerify so the input listener is registered once per activity instance, even if
     * initComponent runs again.
     */
    private boolean isVerify = true;
    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_goods_info_audit);
        setToolbar(toolbar);
        tvPhone.setText(preference.getString("account"));

        if (isVerify) {
            isVerify = false;
            getVerify();
        }

        // The saved profile is fetched only when the stored review state is something other than
        // HaveNot. Otherwise the form keeps its layout defaults and the photo fields stay empty.
        if ((preference.getInt("mine_profile_is_state")
                != ProfileExamine.HaveNot.getKey())) {
            getGoodsProfile();
        }

    }

    @Override
    protected void initListener() {
        this.ivIdCardHead.setOnClickListener(this);
        this.ivHead.setOnClickListener(this);
        this.ivIdCard.setOnClickListener(this);
        this.btnOk.setOnClickListener(this);
        this.ivbusinessLicense.setOnClickListener(this);


    }

    /**
     * 身份证输入停止变化后，验证姓名与身份证号
     */
    private void getVerify() {
        input_idcard.setOnChangedListener(new InputListenerLayout.OnChangedListener() {
            @Override
            public void onChanged(boolean isCha) {
                // The listener fires with isCha false once input stops changing. Only then, and
                // only if both trimmed fields are non-empty, does the server check start, so a
                // partly typed form sends no request.
                if (!isCha) {
                    String idCarNumber = edIdCard.getText().toString().trim();
                    String name = edName.getText().toString().trim();
                    if (!StringUtil.isEmpty(idCarNumber) && !StringUtil.isEmpty(name)) {
                        getVerifyIdcard(name, idCarNumber);
                    }

                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each image case opens the picker for a single picture with its own request code: 770 for
        // the head photo, 771 for the ID card and 772 for the business licence. onActivityResult
        // uses that code to route the result.
        switch (v.getId()) {
            case R.id.ivHead:
                ZenlelinUtil.openPhotoWallActivity(this, SdCardUtil.getCaremaPath(this), 1, PhotoWallType.PICK.getType(), true, 770);
                break;
            case R.id.ivIdCard:
                ZenlelinUtil.openPhotoWallActivity(this, SdCardUtil.getCaremaPath(this), 1, PhotoWallType.PICK.getType(), true, 771);
                break;
            case R.id.ivbusinessLicense:
                ZenlelinUtil.openPhotoWallActivity(this, SdCardUtil.getCaremaPath(this), 1, PhotoWallType.PICK.getType(), true, 772);
                break;
            case R.id.btnOk:
                idcardName = edName.getText().toString().trim();
                idcardNuber = edIdCard.getText().toString().trim();
                // The business licence path is not checked here, so it may be empty on submission.
                if(StringUtil.isEmpty(idcardName) ||
                        StringUtil.isEmpty(idcardNuber) ||
                        StringUtil.isEmpty(headPhoto)||
                        StringUtil.isEmpty(idCardPhoto)){
                    showToast("请完善资料");
                    return;
                }

                // An ID number that fails the check stops submission; the check itself tells the
                // user why.
                if (!IdCardValidateUtil.getInstance(this).Check(idcardNuber)) {
                    return;
                } else {
                    // The analytics event is recorded only for submissions that passed both checks
                    // above.
                    MobclickAgent.onEvent(this, "2");
                    updateInfo();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only the first path in photo_result is used. The image is decoded with the bounds 480
        // and 800, rotated by the angle readPictureDegree returns, then shown and uploaded. For
        // example, request code 771 puts it in ivIdCard and uploads it with position 2.
        if (data != null) {
            String[] stringArrayExtra = data.getStringArrayExtra("photo_result");
            int degree = ClippingPicture.readPictureDegree(stringArrayExtra[0]);
            Bitmap bitmap = ClippingPicture.decodeResizeBitmapSd(stringArrayExtra[0], 480, 800);
            bitmap = ClippingPicture.rotateBitmap(bitmap, degree);
            if (requestCode == 770) {
                ivHead.setImageBitmap(bitmap);
                upload(ClippingPicture.bitmapToBase64(bitmap), 1);
            } else if (requestCode == 771) {
                ivIdCard.setImageBitmap(bitmap);
                upload(ClippingPicture.bitmapToBase64(bitmap), 2);
            } else if (requestCode == 772) {
                ivbusinessLicense.setImageBitmap(bitmap);
                upload(ClippingPicture.bitmapToBase64(bitmap), 3);
            }
        }
    }

    /**
     * 上传
     *
     * @param base64
     */
    private void upload(String base64, final int position) {
        // position selects which path field a successful response fills: 1 for headPhoto, 2 for
        // idCardPhoto, 3 for businessLicensePhone. Both callbacks hide the loading dialog.
        showLoadingDialog();
        MineAPI.getInstance().upload(base64, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                if (position == 1) {
                    headPhoto = jsonResponse.getData();
                } else if (position == 2) {
                    idCardPhoto = jsonResponse.getData();
                } else if (position == 3) {
                    businessLicensePhone = jsonResponse.getData();
                }
                showToast("上传成功");

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // On failure the image reverts to its placeholder drawable, but the path field
                // keeps its previous value, which may be one loaded by getGoodsProfile.
                if (position == 1) {
                    ivHead.setImageResource(R.drawable.info_head_img);
                } else if (position == 2) {
                    ivIdCard.setImageResource(R.drawable.info_idcard_img);
                } else if (position == 3) {
                    ivbusinessLicense.setImageResource(R.drawable.info_business_img);
                }
                showToast("上传失败");
                hideLoadingDialog();
            }
        });
    }

    /**
     * 货主资料
     */
    private void getGoodsProfile() {
        showLoadingDialog();
        MineAPI.getInstance().getGoodsProfile(preference.getLong("customerId"), new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // Copying the saved paths into the photo fields lets a resubmission without new
                // uploads still pass the submit check.
                GoodsProfile goodsProfile = jsonResponse.getData(GoodsProfile.class);
                headPhoto = goodsProfile.getHeadPortrait();
                idCardPhoto = goodsProfile.getIdPhoto();
                businessLicensePhone = goodsProfile.getBusinessLicense();
                //加载图片
                if (StringUtil.isEmpty(headPhoto)) {
                    ivHead.setImageResource(R.drawable.info_head_img);
                } else {
                    ImageLoader.getInstance().displayImage(headPhoto, ivHead, UniversalImageLoaderUtil.getInstance());
                }
                if (StringUtil.isEmpty(idCardPhoto)) {
                    ivIdCard.setImageResource(R.drawable.info_idcard_img);
                } else {
                    ImageLoader.getInstance().displayImage(idCardPhoto, ivIdCard, UniversalImageLoaderUtil.getInstance());
                }
                if (StringUtil.isEmpty(businessLicensePhone)) {
                    ivbusinessLicense.setImageResource(R.drawable.info_business_img);
                } else {
                    ImageLoader.getInstance().displayImage(businessLicensePhone, ivbusinessLicense, UniversalImageLoaderUtil.getInstance());
                }

                edIdCard.setText(goodsProfile.getIdNumber());
                edName.setText(goodsProfile.getCustomerName());
                if (!StringUtil.isEmpty(goodsProfile.getIdNumber())) {
                    edIdCard.setText(goodsProfile.getIdNumber());
                }
                // Examine values 2 and 4 set the status text and lock the form: submit is hidden,
                // both inputs are disabled and the images are made unclickable, so no picker can
                // open.
                if (goodsProfile.getExamine() == 2 || goodsProfile.getExamine() == 4) {
                    tvStatue.setText("审核中");
                    btnOk.setVisibility(View.GONE);
                    edName.setEnabled(false);
                    edIdCard.setEnabled(false);
                    ivIdCard.setClickable(false);
                    ivHead.setClickable(false);
                    ivbusinessLicense.setClickable(false);
                }
                // The hint is set from the profile's reason text whatever the review state is.
                tvStatueHint.setText(goodsProfile.getReasonFront());
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                showToast(jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }

    /**
     * 更新资料
     */
    private void updateInfo() {
        // Sends the name and number captured in onClick along with all three photo paths. On
        // success the screen finishes.
        showLoadingDialog();
        MineAPI.getInstance().updateGoodsProfile(idcardName, idcardNuber, idCardPhoto, headPhoto, businessLicensePhone,
                new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        showToast("提交成功");
                        finish();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        showToast(String.valueOf(jsonResponse.getMessage()));
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 身份证验证
     *
     * @param idcardName
     * @param idcardNuber
     */
    private void getVerifyIdcard(String idcardName, String idcardNuber) {
        // Both callbacks hide the loading dialog and make the result row visible.
        showLoadingDialog();
        MineAPI.getInstance().getVerifyIdcard(idcardName, idcardNuber, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                GoodsProfile goodsProfile = jsonResponse.getData(GoodsProfile.class);
                // Even when there is no profile data, the success path still reports the pair as
                // matching and disables both inputs, which stops further typing and therefore
                // further checks.
                if (goodsProfile != null) {
                    idCardHeadPhoto = goodsProfile.getIdcardHP();
                    if (StringUtil.isEmpty(idCardHeadPhoto)) {
                        ivIdCardHead.setImageResource(R.drawable.info_head_img);
                    } else {
                        ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(idCardHeadPhoto), ivIdCardHead, UniversalImageLoaderUtil.getInstance());
                    }
                }
                //一致
                rl_idCardAudit.setVisibility(View.VISIBLE);
                tvIdCarStatus.setText("一致");
                edIdCard.setEnabled(false);
                edName.setEnabled(false);
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // On failure the server message is shown and both inputs stay editable, so the
                // next settled edit starts another check.
                hideLoadingDialog();
                tvIdCarStatus.setText(String.valueOf(jsonResponse.getMessage()));
                rl_idCardAudit.setVisibility(View.VISIBLE);
            }
        });
    }
}

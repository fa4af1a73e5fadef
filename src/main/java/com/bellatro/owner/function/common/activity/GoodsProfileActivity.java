/*
 * Shows a goods owner's profile, either for the signed-in customer or for another customer whose
 * id arrives in the intent extras. The id is resolved first. The layout step then compares it with
 * the stored id to pick the toolbar title, and initData fetches the profile and hands the same
 * object to the account, basic and company section views.
 */
package com.bellatro.owner.function.common.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.UserType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.mine.view.AccountInfoView;
import com.bellatro.owner.function.mine.view.BasicInfoView;
import com.bellatro.owner.function.mine.view.CompanyInfoView;

/**
 * 货主资料详情
 */
public class GoodsProfileActivity extends FrameActivity {


    /**
     * Taken from the customerId extra whenever any extras exist, otherwise from the stored
     * customerId. Extras without that key give 0, because Bundle.getLong defaults to 0.
     */
    long customerId;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.account_info)
    AccountInfoView mAccountInfoView;
    @InjectView(R.id.basis_info)
    BasicInfoView mBasisInfoView;
    @InjectView(R.id.company_info)
    CompanyInfoView mCompanyInfoView;

    private GoodsProfile profile;


    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            customerId = preference.getLong("customerId");
        } else {
            customerId = bundle.getLong("customerId");
        }

    }

    @Override
    protected void initData() {
        getGoodsProfile();
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_goods_profile);
        // Relies on customerId being set already. The title changes only when viewing another
        // customer's profile, and it is set before setToolbar is called.
        if (customerId != preference.getLong("customerId")) {
            mToolbar.setTitle("货主资料");
        }
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {

    }

    /**
     * 货主资料
     */
    private void getGoodsProfile() {
        showLoadingDialog();
        MineAPI.getInstance().getGoodsProfile(customerId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg","getGoodsProfile1---"+jsonResponse.toString());
                // The same profile object goes to all three sections: the account section gets the
                // goods user type, and the other two get the customer id. On failure only a log
                // line is written, and the sections keep their layout state.
                profile = jsonResponse.getData(GoodsProfile.class);

                mAccountInfoView.setContent(profile, UserType.Goods.getType());
                mBasisInfoView.setContent(profile, customerId);
                mCompanyInfoView.setContent(profile, customerId);

                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg","getGoodsProfile0---"+jsonResponse.toString());
                hideLoadingDialog();
            }
        });
    }
}

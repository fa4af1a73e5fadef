/*
 * Shows the goods owner's profile page. Avatar, name, a fixed role label and verification status
 * are first drawn from preference, then refreshed by getGoodsProfile, whose success handler writes
 * the profile back into preference and redraws. Each tapped row opens another screen, a web page
 * or a phone call. The scan row starts a scanner for a result, and onActivityResult passes only a
 * three-field code with the expected prefix to the wallet transfer screen. The key
 * mine_profile_is_state ties together the network callback, the status text and the profile click.
 */
package com.bellatro.owner.function.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.ZenlelinUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.activity.GoodsInfoAuditActivity;
import com.bellatro.owner.function.mine.activity.MineInsuranceActivity;
import com.bellatro.owner.function.mine.activity.MineSettingActivity;
import com.bellatro.owner.function.mine.activity.MineWalletActivity;
import com.bellatro.owner.function.mine.activity.MineWalletTransferActivity;
import com.bellatro.owner.function.mine.activity.MyInfomationActivity;
import com.bellatro.owner.function.mine.invitation.fragment.InvitationFragment;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

// 个人中心
public class MineFragment extends BaseFragment implements View.OnClickListener{
    private static volatile MineFragment fragment = null;
    @InjectView(R.id.profile) RelativeLayout mProfileRl;
    @InjectView(R.id.avatar) ImageView mAvatarIv; // 头像
    @InjectView(R.id.nickname) TextView mNickname; // 昵称
    @InjectView(R.id.type) TextView mType; // 身份
    @InjectView(R.id.tvStatue) TextView mState; // 状态
    @InjectView(R.id.mine_icon_money) TextView mMineMoney; // 钱包
    @InjectView(R.id.mine_icon_insurance) TextView mMineSafe; // 保障货物
    @InjectView(R.id.mine_icon_code) TextView mMineCode; // 扫一扫
    @InjectView(R.id.mine_icon_invitation) TextView mMineInvitation; // 推荐好友
    @InjectView(R.id.mine_icon_phone) TextView mMinePhone; //客服电话
    @InjectView(R.id.mine_icon_setting) TextView mMineSetting; // 设置
    @InjectView(R.id.mine_icon_help) TextView mHelp; // 帮助中心
    @InjectView(R.id.mine_icon_reward) TextView mReward; // 任务奖励
    private int examine;
    /**
     * Double-checked locking on the volatile field above, so concurrent callers all get the single
     * instance.
     */
    public static MineFragment getInstance() {
        if (fragment == null) {
            synchronized (MineFragment.class) {
                if (fragment == null) {
                    fragment = new MineFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_mine);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    /**
     * setDatas runs first so stored values appear at once; getGoodsProfile then replaces them when
     * the server answers.
     */
    @Override
    protected void initComponent() {
        setDatas();
        getGoodsProfile();
    }

    /**
     * All nine clickable views share this fragment as listener and are told apart by id in
     * onClick.
     */
    @Override
    protected void initListener() {
        mProfileRl.setOnClickListener(this);
        mMineMoney.setOnClickListener(this);
        mMineSafe.setOnClickListener(this);
        mMineCode.setOnClickListener(this);
        mMineInvitation.setOnClickListener(this);
        mMinePhone.setOnClickListener(this);
        mMineSetting.setOnClickListener(this);
        mHelp.setOnClickListener(this);
        mReward.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profile: // 个人资料
                // Opens the information screen only when the stored state equals
                // ProfileExamine.Have's key; any other state, including one never stored yet,
                // opens the audit screen instead.
                if (preference.getInt("mine_profile_is_state") == ProfileExamine.Have.getKey()) {
                    openActivityNotClose(MyInfomationActivity.class, null);
                } else {
                    openActivityNotClose(GoodsInfoAuditActivity.class, null);
                }
                break;
            case R.id.mine_icon_money: // 钱包
                openActivity(MineWalletActivity.class, null);
                break;
            case R.id.mine_icon_insurance: // 保障货物
                openActivity(MineInsuranceActivity.class, null);
                break;
            case R.id.mine_icon_reward: // 任务奖励
                MobclickAgent.onEvent(getActivity(), "23");
                // The page address carries the customerId read from preference at tap time.
                ZenlelinUtil.openWebViewActivity(getActivity(), "任务奖励", "http://app.example:8888/front/redPagerAction/getRedPagerListToUI.act?customerId=" + preference.getLong("customerId"), "");
                break;
            case R.id.mine_icon_invitation: // 好友邀请
                MobclickAgent.onEvent(getActivity(), "24");
                openActivityNotClose(InvitationFragment.class, null);
                break;
            case R.id.mine_icon_code: // 扫一扫--接受其它信息
                // The scanner opens only when getReviewStatus() returns true; otherwise the tap
                // does nothing here. Its result comes back through onActivityResult.
                if (getReviewStatus()) {
                    MobclickAgent.onEvent(getActivity(), "25");
                    startForResult(null, 806, CaptureActivity.class);
                }
                break;
            case R.id.mine_icon_help: // 帮助中心
                MobclickAgent.onEvent(getActivity(), "26");
                int type = preference.getInt("user_type");
                // userType is inverted from the stored user_type: 1 gives userType=0, and any
                // other value gives 1, for example user_type 2 gives userType=1.
                ZenlelinUtil.openWebViewActivity(getActivity(), "帮助中心", "http://app.example:8888/front/help/helpList.android?device=2" + "&userType=" + (type == 1 ? 0 : 1) + "&isHotspot=1", "");
                break;
            case R.id.mine_icon_setting: // 设置
                MobclickAgent.onEvent(getActivity(), "27");
                openActivityNotClose(MineSettingActivity.class, null);
                break;
            case R.id.mine_icon_phone: // 客服电话
                MobclickAgent.onEvent(getActivity(), "29");
                telPhone(getString(R.string.customer_service_phone));
                break;
        }
    }

    // 扫描结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns silently when no data Intent came back. The scanned text is read from the
        // "result" extra.
        if (data != null) {
            Bundle mBundle = data.getExtras();
            String content = mBundle.getString("result");
            String[] str = content.split(",");
            // A transfer needs text starting with "bellatro" that splits into exactly three
            // comma-separated fields, e.g. "bellatroA,B,C". split drops trailing empty strings, so
            // "bellatroA,B," gives 2 fields and is refused.
            if (content.startsWith("bellatro") && str.length == 3) {
                Bundle bundle = new Bundle();
                // The whole scanned string is forwarded under "content", not the split fields, so
                // the transfer screen parses it again.
                bundle.putInt("wallet_transfer", 808);
                bundle.putString("content", content);
                openActivityNotClose(MineWalletTransferActivity.class, bundle);
            } else {
                // Any other scan, including the prefix with the wrong field count, only shows a
                // toast asking for a wallet receiving code.
                showToast("只能扫描我的钱包--收款码");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields only after the base class has handled the view's destruction.
        ButterKnife.reset(this);
    }
    // 显示用户资料
    protected void setDatas() {
        // Does nothing while the fragment is not visible, so a refresh arriving while the page is
        // hidden leaves the old text.
        if (isVisible()) {
            ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(preference.getString("avatar")), mAvatarIv, UniversalImageLoaderUtil.getInstance());
            mType.setText("货主");
            mNickname.setText(preference.getString("name"));
            // Status mapping: 1 shows not verified, 2 verified and 4 under review. Every other
            // value, for example 3, falls through to the not-approved text.
            if(preference.getInt("mine_profile_is_state")==1){
                mState.setText("未认证");
            }else if(preference.getInt("mine_profile_is_state")==2){
                mState.setText("已认证");
            }else if (preference.getInt("mine_profile_is_state")==4){
                mState.setText("审核中");
            }else{
                mState.setText("认证不通过");
            }
        }
    }
    /**
     * Fetches the profile for the stored customerId. On success it copies avatar, review state,
     * name, star level, role and re-review flag into preference before redrawing, so later reads
     * of those keys see the server values.
     */
    private void getGoodsProfile(){
        MineAPI.getInstance().getGoodsProfile(preference.getLong("customerId"), new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                GoodsProfile userProfileBean = jsonResponse.getData(GoodsProfile.class);
                if (userProfileBean!=null){
                    preference.putString("avatar", userProfileBean.getHeadPortrait());
                    // True exactly when examine equals ProfileExamine.Have's key. The raw examine
                    // value is stored on the next line for setDatas and onClick.
                    preference.putBoolean("mine_profile_is_ok",userProfileBean.getExamine() == ProfileExamine.Have.getKey());
                    preference.putInt("mine_profile_is_state",userProfileBean.getExamine());
                    preference.putString("name", userProfileBean.getCustomerName());
                    preference.putFloat("STAR", userProfileBean.getStartLevel());
                    preference.putInt("ROLE", userProfileBean.getUserRole());
                    preference.putInt("reexamine", userProfileBean.getReexamine());
                    // Redraws from the values just stored; the visibility check in setDatas skips
                    // it if the page is hidden.
                    setDatas();
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // The response can arrive after the fragment is detached, when getActivity() is
                // null; the check keeps showRequestToast from being called on null.
                if(getActivity()!=null){
                    ((MainActivity) getActivity()).showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));
                }
            }
        });
    }
}

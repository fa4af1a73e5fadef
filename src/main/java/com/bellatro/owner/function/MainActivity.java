/*
 * Hosts the main screen: a toolbar above a fragment container. A bottom radio group switches the
 * container among the home, logistics, find and mine fragments. initComponent sets the layout,
 * shows the home fragment and caches the toolbar's title view, and setTitleText then rearranges
 * the header for each tab. initData starts push messaging, binds a stored client id and checks for
 * updates. Each onResume refetches the goods profile into preferences. The back key is intercepted
 * so that leaving the app needs confirmation.
 */
package com.bellatro.owner.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.igexin.sdk.PushManager;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.common.activity.GoodsInfoAuditActivity;
import com.bellatro.owner.function.find.FindFragment;
import com.bellatro.owner.function.home.HomeFragment;
import com.bellatro.owner.function.logisticsPage.LogisticsPageFragment;
import com.bellatro.owner.function.mine.MineFragment;
import com.bellatro.owner.utils.UpdateUtil;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends FrameActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.main_radio)
    public RadioGroup mRadioGroup;
    @InjectView(R.id.TabRadioGroup)
    public RadioGroup radioGroup;
    @InjectView(R.id.TabLeft)
    public RadioButton tabLeft;
    @InjectView(R.id.TabRight)
    public RadioButton tabRight;
    @InjectView(R.id.home_type)
    TextView home_type;
    @InjectView(R.id.rl_title)
    RelativeLayout title;
    /**
     * Found inside mToolbar in initComponent rather than injected. setTitleText and the home tab
     * both dereference it, so it must be set before either runs.
     */
    private TextView mTitle;

    /**
     * Only when the extras carry first_in as true does this prompt for profile details. OK opens
     * GoodsInfoAuditActivity without finishing this activity, and cancel does nothing here.
     */
    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("first_in")) {
            TipsDialog dialog = new TipsDialog(this, "提示", "请完善个人资料", "确定");
            dialog.setDialogListener(new TipsDialog.onDialogListener() {
                @Override
                public void onOkClick() {
                    openActivityNotClose(GoodsInfoAuditActivity.class, null);
                }

                @Override
                public void onCancelClick() {


                }
            });
            dialog.show();
        }
    }

    @Override
    protected void initData() {
        // Initialised with the application context, so the push manager does not hold this
        // activity.
        PushManager.getInstance().initialize(this.getApplicationContext());
        String cid = preference.getString("GETUI_ID");
        // The id stored under GETUI_ID is sent to the server only when CheckUtil.isNull rejects
        // it. When none is stored, no binding call is made.
        if (!CheckUtil.isNull(cid)) {
            AuthAPI.getInstance().bindGetui(cid);
        }
        new UpdateUtil(this).checkUpdate(false);
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_main);
        replaceFragment(R.id.fragment_container, HomeFragment.getInstance(), "home", false);
        // The title is cleared before the toolbar becomes the action bar, so the default title
        // does not show beside the custom title view.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // This lookup must come before setTitleText(0), which uses mTitle.
        mTitle = (TextView) mToolbar.findViewById(R.id.title);
        setTitleText(0);
        // Replaces the app_name text that setTitleText(0) just set, as the home tab case also
        // does.
        mTitle.setText("林安班车");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so the stored profile values are refreshed
        // each time the activity returns to the foreground.
        getGoodsProfile();
    }

    @Override
    protected void initListener() {
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the launch intent and
        // receiveDataFromPreActivity could not see the new extras.
        setIntent(intent);
    }

    /*
    * 底部导航点击，切换Tab
    * */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab swaps its fragment's getInstance result into the same container under its own
        // tag. Only the logistics tab records an analytics event. Ids not listed fall through and
        // change nothing.
        switch (checkedId) {
            case R.id.home:
                replaceFragment(R.id.fragment_container, "home", HomeFragment.getInstance());
                setTitleText(0);
                mTitle.setText("林安班车");
                break;
            case R.id.logistics:
                MobclickAgent.onEvent(this, "16");
                replaceFragment(R.id.fragment_container, "logistics", LogisticsPageFragment.getInstance());
                setTitleText(1);
                break;
            case R.id.find:
                replaceFragment(R.id.fragment_container, "find", FindFragment.getInstance());
                setTitleText(2);
                break;
            case R.id.mine:
                replaceFragment(R.id.fragment_container, "mine", MineFragment.getInstance());
                setTitleText(3);
                break;
        }

    }


    /*
     * 底部导航点击切换标题
     * 0首页，1物流，2发现，3我的
     * */
    private void setTitleText(int i) {
        // Each case sets the visibility of all five header views, so no tab inherits another tab's
        // layout. Only case 1 hides the title layout and mTitle and shows the left/right
        // radioGroup instead. Any other value of i changes nothing.
        switch (i) {
            case 0:
                mToolbar.setVisibility(View.VISIBLE);
                mTitle.setText(R.string.app_name);
                home_type.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                home_type.setText("货主版");
                title.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                break;

            case 1:
                mToolbar.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
                home_type.setVisibility(View.GONE);
                mTitle.setText(R.string.find_logistics);
                mTitle.setVisibility(View.GONE);
                break;
            case 2:
                mToolbar.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                home_type.setVisibility(View.GONE);
                mTitle.setText(R.string.find);
                title.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setVisibility(View.VISIBLE);
                mToolbar.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                home_type.setVisibility(View.GONE);
                mTitle.setText(R.string.mine);
                mTitle.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event opens the dialog, so a held key or its up event does not
            // open more. Back events are consumed here and not passed to super.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                // On yes, analytics is told the process is ending before close() and finish run.
                // No leaves the activity open.
                TipsDialog.makeDialog(MainActivity.this, "提示", "是否退出应用？", "是", "否",
                        new TipsDialog.onDialogListener() {
                            @Override
                            public void onOkClick() {
                                MobclickAgent.onKillProcess(MainActivity.this);
                                close();
                                MainActivity.this.finish();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 获取货主信息
     */
    private void getGoodsProfile() {
        // The customer id comes from preferences. Values are written only when the response parses
        // to a non-null GoodsProfile. Failures are ignored, so previously stored values remain.
        MineAPI.getInstance().getGoodsProfile(preference.getLong("customerId"), new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                GoodsProfile goodsProfile = jsonResponse.getData(GoodsProfile.class);
                if (goodsProfile != null) {
                    preference.putString("avatar", goodsProfile.getHeadPortrait());
                    // The flag is true only when the examine code equals ProfileExamine.Have's
                    // key. The raw code is also stored for checks that need the exact state.
                    preference.putBoolean("mine_profile_is_ok", goodsProfile.getExamine() == ProfileExamine.Have.getKey());
                    preference.putInt("mine_profile_is_state", goodsProfile.getExamine());
                    preference.putString("name", goodsProfile.getCustomerName());
                    preference.putFloat("STAR", goodsProfile.getStartLevel());
                    preference.putString("idNumber", goodsProfile.getIdNumber());
                    preference.putInt("ROLE", goodsProfile.getUserRole());
                    preference.putInt("reexamine", goodsProfile.getReexamine());
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {

            }
        });
    }
}

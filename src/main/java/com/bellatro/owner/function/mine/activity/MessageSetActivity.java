/*
 * Shows four push-notification switches and keeps them in step with the server. getPushInfo loads
 * the stored settings into four string flags, ticks the check boxes from them and hides the detail
 * rows when messages are off. Each click changes one or more flags, writes the ring and vibrate
 * flags to preferences and sends all four flags back through updatePushInfo. The flags hold "1"
 * for on, "0" for off, or null until something has set them.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.MessageSet;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 消息设置界面
 */
public class MessageSetActivity extends FrameActivity implements View.OnClickListener{
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.message_selectBtn)
    CheckBox msgBtn;
    @InjectView(R.id.excuseMsg_selectBtn)
    CheckBox excuseMsgBtn;
    @InjectView(R.id.voice_selectBtn)
    CheckBox voiceBtn;
    @InjectView(R.id.shake_selectBtn)
    CheckBox shakeBtn;
    @InjectView(R.id.rl_excuse_message)
    RelativeLayout rl_excuse_message;
    @InjectView(R.id.ll_voice)
    LinearLayout ll_voice;

    /**
     * These four flags are the only state sent by updatePushInfo; they stay null if the initial
     * fetch fails and no box has been clicked.
     */
    private String isMsg = null;
    private String isDisturb = null;
    private String isRing = null;
    private String isVibrate = null;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_message_set);
        setToolbar(mToolbar);
    }

    /**
     * Uses the injected check boxes, so the views must already be bound; the settings fetch starts
     * here, after the listeners are in place.
     */
    @Override
    protected void initListener() {
        msgBtn.setOnClickListener(this);
        excuseMsgBtn.setOnClickListener(this);
        voiceBtn.setOnClickListener(this);
        shakeBtn.setOnClickListener(this);
        getPushInfo();
    }

    /**
     * A loading dialog covers the screen until either callback hides it.
     */
    private void getPushInfo() {
        showLoadingDialog();
        MineAPI.getInstance().getPushInfo(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                MessageSet messageSet = jsonResponse.getData(MessageSet.class);
                isMsg = messageSet.getPushInfo().getIsMsg();
                isDisturb = messageSet.getPushInfo().getIsDisturb();
                isRing = messageSet.getPushInfo().getIsRing();
                isVibrate = messageSet.getPushInfo().getIsVibrate();

                // A box is ticked only for exactly "1": null, empty or any other text leaves it
                // unticked, and the emptiness test runs first so equals is never called on null.
                msgBtn.setChecked(!StringUtil.isEmpty(isMsg) && isMsg.equals("1"));
                excuseMsgBtn.setChecked(!StringUtil.isEmpty(isDisturb) && isDisturb.equals("1"));
                voiceBtn.setChecked(!StringUtil.isEmpty(isRing) && isRing.equals("1"));
                shakeBtn.setChecked(!StringUtil.isEmpty(isVibrate) && isVibrate.equals("1"));

                // Rows hide only for empty or "0"; with isMsg "2" the master box is unticked by
                // the line above but both rows stay visible.
                if (StringUtil.isEmpty(isMsg) || isMsg.equals("0")) {
                    rl_excuse_message.setVisibility(View.GONE);
                    ll_voice.setVisibility(View.GONE);
                }
                // These preference keys are written here and again when the user toggles a box.
                // The stored values may be null.
                preference.putString("isRing", isRing);
                preference.putString("isVibrate", isVibrate);

            }

            // On failure the flags stay as they were and the boxes keep their layout state.
            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
            }
        });
    }


    /**
     * Sends whatever the four flags hold now; if the fetch failed and the user then ticks only the
     * voice box, isRing goes as "1" and the other three as null.
     */
    private void updatePushInfo() {
        showLoadingDialog();
        MineAPI.getInstance().updatePushInfo(isMsg, isDisturb, isRing, isVibrate, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
            }
        });
    }
    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here is already the
     * new state.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The master switch sets all four flags together; turning it on also ticks the three
            // sub-boxes and shows their rows.
            case R.id.message_selectBtn:
                if (msgBtn.isChecked()) {
                    isMsg = "1";
                    isDisturb = "1";
                    isRing = "1";
                    isVibrate = "1";
                    excuseMsgBtn.setChecked(true);
                    voiceBtn.setChecked(true);
                    shakeBtn.setChecked(true);
                    rl_excuse_message.setVisibility(View.VISIBLE);
                    ll_voice.setVisibility(View.VISIBLE);
                } else {
                    // Turning it off sends "0" for every flag but leaves the sub-boxes' ticks as
                    // they were, only hiding their rows.
                    isMsg = "0";
                    isDisturb = "0";
                    isRing = "0";
                    isVibrate = "0";
                    rl_excuse_message.setVisibility(View.GONE);
                    ll_voice.setVisibility(View.GONE);
                }
                break;
            case R.id.excuseMsg_selectBtn:
                if (excuseMsgBtn.isChecked()) {
                    isDisturb = "1";
                } else {
                    isDisturb = "0";
                }
                break;
            case R.id.voice_selectBtn:
                if (voiceBtn.isChecked()) {
                    isRing = "1";
                } else {
                    isRing = "0";
                }
                break;
            case R.id.shake_selectBtn:
                if (shakeBtn.isChecked()) {
                    isVibrate = "1";
                } else {
                    isVibrate = "0";
                }
                break;
        }
        // Runs after every click, whichever box it was, so the stored ring and vibrate values
        // always match the flags sent in the request below.
        preference.putString("isRing", isRing);
        preference.putString("isVibrate", isVibrate);
        updatePushInfo();
    }

    /**
     * Applies the same flag changes as onClick from the checked value passed in, but writes no
     * preferences before sending the update.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.message_selectBtn:
                    if (isChecked) {
                        isMsg = "1";
                        isDisturb = "1";
                        isRing = "1";
                        isVibrate = "1";
                        excuseMsgBtn.setChecked(true);
                        voiceBtn.setChecked(true);
                        shakeBtn.setChecked(true);
                        rl_excuse_message.setVisibility(View.VISIBLE);
                        ll_voice.setVisibility(View.VISIBLE);
                    } else {
                        isMsg = "0";
                        isDisturb = "0";
                        isRing = "0";
                        isVibrate = "0";
                        rl_excuse_message.setVisibility(View.GONE);
                        ll_voice.setVisibility(View.GONE);
                    }
                    break;
                case R.id.excuseMsg_selectBtn:
                    if (isChecked) {
                        isDisturb = "1";
                    } else {
                        isDisturb = "0";
                    }
                    break;
                case R.id.voice_selectBtn:
                    if (isChecked) {
                        isRing = "1";
                    } else {
                        isRing = "0";
                    }
                    break;
                case R.id.shake_selectBtn:
                    if (isChecked) {
                        isVibrate = "1";
                    } else {
                        isVibrate = "0";
                    }
                    break;
            }
            updatePushInfo();
        }
    };
}

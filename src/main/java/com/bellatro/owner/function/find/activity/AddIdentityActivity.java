/*
 * Screen where the user enters a real name and an ID card number and submits them for
 * verification, or places a phone call. initComponent sets the layout and attaches an
 * IdKeyboardUtil helper to the number field. initListener wires both buttons and filters the name
 * field. On the submit button, validationOfData copies both texts into realName and idCardNumber,
 * and only when it returns true is the pair sent through HomeAPI. Either server reply then leads
 * to IdentityActivity.
 */
package com.bellatro.owner.function.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.IdCardValidateUtil;
import com.bellatro.owner.utils.IdKeyboardUtil;

public class AddIdentityActivity extends FrameActivity implements View
        .OnClickListener{
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.real_name)
    EditText mRealName;
    @InjectView(R.id.id_card_number)
    EditText mIdCardNumber;
    @InjectView(R.id.identity_btn)
    Button mIdentityBtn;
    @InjectView(R.id.call_btn)
    TextView mCallBtn;

    /**
     * Filled by validationOfData and then read by the submit request, so they hold the texts from
     * the most recent validation.
     */
    private String realName, idCardNumber;
    private IdKeyboardUtil idKeyboardUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_add_identity);
        setToolbar(mToolbar);
        idKeyboardUtil = new IdKeyboardUtil(this, getApplicationContext
                (), mIdCardNumber);
        // Touches on the number field go to listener, which builds a helper for the field and
        // calls its showKeyboard and hideSoftInputMethod.
        mIdCardNumber.setOnTouchListener(listener);
    }

    @Override
    protected void initListener() {
        mCallBtn.setOnClickListener(this);
        mIdentityBtn.setOnClickListener(this);
        mRealName.setFilters(bellatroUtil.getNormalFilter(6));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private View.OnTouchListener listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            idKeyboardUtil = new IdKeyboardUtil(AddIdentityActivity.this,
                    getApplicationContext(), mIdCardNumber);
            idKeyboardUtil.showKeyboard();
            idKeyboardUtil.hideSoftInputMethod();
            // Returning false leaves the touch unconsumed, so the EditText still handles it for
            // focus and cursor placement after the helper's calls.
            return false;
        }
    };

    /**
     * An empty name shows a toast and returns false without checking the number. Otherwise the
     * result is whatever IdCardValidateUtil's Check returns for the number. For example, an empty
     * name gives false, while a filled name with Check returning true gives true.
     */
    protected boolean validationOfData() {
        boolean authentication = false;
        realName = mRealName.getText().toString();
        idCardNumber = mIdCardNumber.getText().toString();
        if (CheckUtil.isNull(realName)) {
            showToast("姓名不能为空");
        } else if (IdCardValidateUtil.getInstance(this).Check(idCardNumber)) {
            authentication = true;
        }
        return authentication;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.identity_btn:
                if (validationOfData()) {
                    showLoadingDialog();
                    HomeAPI.getInstance().submitIdCardAuthentication
                            (realName, idCardNumber, new GsonRequest
                                    .GsonListener<JsonResponse>() {
                                @Override
                                public void onSuccessResponse(JsonResponse
                                                                      jsonResponse) {
                                    hideLoadingDialog();
                                    showToast("提交成功");
                                    openActivity(IdentityActivity.class, null);
                                }

                                @Override
                                public void onFailResponse(JsonResponse
                                                                   jsonResponse) {
                                    hideLoadingDialog();
                                    // The failure branch also opens IdentityActivity, then shows a
                                    // toast built from the reply's status and message.
                                    openActivity(IdentityActivity.class, null);
                                    showRequestToast(jsonResponse.getStatus()
                                            , jsonResponse.getMessage());
                                }
                            });
                }
                break;
            case R.id.call_btn:
                // The CALL action dials the fixed number directly rather than opening the dialer,
                // and on Android it needs the call-phone permission.
                Intent phoneIntent = new Intent("android.intent.action.CALL",
                        Uri.parse("tel:" + "4000000000"));
                startActivity(phoneIntent);
                break;
        }
    }
}

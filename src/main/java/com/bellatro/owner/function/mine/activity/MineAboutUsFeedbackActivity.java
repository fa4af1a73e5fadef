/*
 * Lets the user type feedback and send it to the server. initListener attaches a handler to the
 * submit button that checks the text, sends it through MineAPI and shows a loading dialog until
 * the reply arrives. On success the screen closes; on failure it stays open with the typed text
 * kept.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 反馈信息界面
 */
public class MineAboutUsFeedbackActivity extends FrameActivity {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.feedback_content)
    EditText mFeedbackContent;
    @InjectView(R.id.commit_btn)
    Button mCommitBtn;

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
        setContentView(R.layout.activity_mine_about_us_feedback);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CheckUtil.isNull rejects the text, only a toast is shown and no request is
                // sent.
                if (CheckUtil.isNull(mFeedbackContent.getText().toString())) {
                    showToast("反馈内容不能为空");
                } else {
                    showLoadingDialog();
                    // The text is read again at send time, so it is the current contents of the
                    // box that go to the server.
                    MineAPI.getInstance().FeedbackInformation(mFeedbackContent.getText().toString(), new GsonRequest.GsonListener<JsonResponse>() {
                        @Override
                        public void onSuccessResponse(JsonResponse jsonResponse) {
                            hideLoadingDialog();
                            showToast("反馈成功");
                            // Closing the activity only after success means a failed send leaves
                            // the text in place for a retry.
                            finish();
                        }

                        @Override
                        public void onFailResponse(JsonResponse jsonResponse) {
                            hideLoadingDialog();
                            // The toast carries the status and message the server returned.
                            showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                        }
                    });
                }
            }
        });
    }
}

/*
 * Shows the app version and a menu of five rows, each opening something different. initComponent
 * fills the version label, initListener registers this activity as the click listener for every
 * row, and onClick picks the action from the clicked view's id. Two rows open WebViewActivity with
 * a title and url extra, one opens the feedback screen, one runs an update check, and one opens
 * the app's store page through jmupToMarket.
 */
package com.bellatro.owner.function.mine.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.view.LineMenuView;
import com.zenlelin.library.widgets.dialog.AlertDialog;
import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UpdateUtil;

/**
 * 关于我们界面
 */
public class MineAboutUsActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.app_version)
    TextView mAppVersion;
    @InjectView(R.id.evaluation)
    LineMenuView mEvaluation;
    @InjectView(R.id.function_introduction)
    LineMenuView mFunctionIntroduction;
    @InjectView(R.id.feedback)
    LineMenuView mFeedback;
    @InjectView(R.id.agreement_statement)
    LineMenuView mAgreementStatement;
    @InjectView(R.id.check_update)
    LineMenuView mCheckUpdate;

    AlertDialog alertDialog;
    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The label is the version name with a "V" prefix, so a version name of 1.2 shows as V1.2.
     */
    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_about_us);
        setToolbar(mToolbar);
        UpdateUtil updateUtil = new UpdateUtil(MineAboutUsActivity.this);
        String versionName = updateUtil.getVersionName();
        mAppVersion.setText("V" + versionName);
    }

    @Override
    protected void initListener() {
        mEvaluation.setOnClickListener(this);
        mFunctionIntroduction.setOnClickListener(this);
        mFeedback.setOnClickListener(this);
        mAgreementStatement.setOnClickListener(this);
        mCheckUpdate.setOnClickListener(this);
    }

    /**
     * Ids not listed here fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluation:
                jmupToMarket(MineAboutUsActivity.this);
                break;
            // WebViewActivity reads the page to load from the "url" extra and its heading from
            // "title".
            case R.id.function_introduction:
                Intent intent = new Intent(MineAboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "功能介绍");
                intent.putExtra("url", "http://www.company.example/function/function.htm?type=2");
                startActivity(intent);
                break;
            case R.id.feedback:
                openActivityNotClose(MineAboutUsFeedbackActivity.class, null);
                break;
            case R.id.agreement_statement:
                Intent intent2 = new Intent(MineAboutUsActivity.this, WebViewActivity.class);
                intent2.putExtra("title", "协议与声明");
                intent2.putExtra("url", "http://www.company.example/protocol/protocol.html");
                startActivity(intent2);
                break;
            // A new UpdateUtil is built on each click, so no update state is kept between checks.
            case R.id.check_update:
                UpdateUtil updateUtil = new UpdateUtil(MineAboutUsActivity.this);
                updateUtil.checkUpdate(true);
                break;
        }
    }

    //跳转到对应应用市场
    public static void jmupToMarket(Activity act) {
        // Builds a market: URI with this app's package name, so whichever installed store handles
        // that scheme opens the app's own page.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + act.getPackageName()));
        // When no installed app can handle the market: URI, startActivity throws
        // ActivityNotFoundException; it is caught here and shown as a toast instead of crashing.
        try {
            act.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(act, "未找到可应用的市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}

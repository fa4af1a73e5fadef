/*
 * Shows a grid of share targets and sends a fixed title, text and image, plus the URL from the
 * shareUrl intent extra, to the target the user picks. Positions 0 to 3 use the UMeng social SDK:
 * each click starts an OAuth check reported to umAuthListener and a ShareAction reported to
 * umShareListener. onActivityResult passes results on to UMShareAPI so those callbacks can fire.
 * Position 4 hands the text and URL to the SMS app and closes the screen, and the close button
 * also closes it.
 */
package com.bellatro.owner.function.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.MyGridView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

public class YMShareActivity extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {

    @InjectView(R.id.share_gridView)
    MyGridView share_gridView;
    @InjectView(R.id.closeBtn)
    Button closeBtn;
    private ShareAction shareAction;
    private ShareAdapter adapter;
    private UMShareAPI mShareAPI;

    /**
     * Read once in initViews. It is null when the caller passes no shareUrl extra, and the SMS
     * body then ends in the text "null" through string concatenation.
     */
    private String shareUrl;
    private String shareContent;
    private String shareTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Must come after setContentView so the grid and button can be found; initViews uses them
        // right away.
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // mShareAPI is fetched last, but it is used only in click and result callbacks, which run
        // after onCreate returns.
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareAction = new ShareAction(this);
        adapter = new ShareAdapter(this);
        share_gridView.setAdapter(adapter);
        share_gridView.setOnItemClickListener(this);
        closeBtn.setOnClickListener(this);
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The image and both strings are rebuilt on every click. shareContent is set before the
        // switch because the SMS case uses it too.
        UMImage image = new UMImage(YMShareActivity.this, BitmapFactory.decodeResource
                (getResources(), R.drawable.details_share_bidd_img));
        shareContent = getString(R.string.share_qq_content_bid);
        shareTitle = getString(R.string.share_qq_title_bid);
        // The WeChat and QQ cases check that the app is installed and show a toast instead of
        // sharing when it is not; the circle and QZone cases share without that check.
        switch (pos){
            case 0:
                Log.i("lina","shareTitle--->"+shareTitle+"shareContent--->"+shareContent);
                SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                // The OAuth check starts before the install check, so it runs even when sharing is
                // skipped.
                mShareAPI.doOauthVerify(YMShareActivity.this, platform, umAuthListener);
                if(mShareAPI.isInstall(YMShareActivity.this ,platform)) {
                    shareAction.setPlatform(platform).setCallback(umShareListener)
                            .withTitle(shareTitle)
                            .withText(shareContent)
                            .withTargetUrl(shareUrl)
                            .withMedia(image).share();
                }else{
                    Toast.makeText(YMShareActivity.this,"未安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                SHARE_MEDIA platform1 = SHARE_MEDIA.WEIXIN_CIRCLE;
                mShareAPI.doOauthVerify(YMShareActivity.this, platform1, umAuthListener);
                shareAction.setPlatform(platform1).setCallback(umShareListener)
                        .withTitle(shareTitle)
                        .withText(shareContent)
                        .withTargetUrl(shareUrl)
                        .withMedia(image).share();
                break;
            case 2:
                Log.i("lina","shareTitle--->"+shareTitle+"shareContent--->"+shareContent);
                SHARE_MEDIA platform3 = SHARE_MEDIA.QQ;
                mShareAPI.doOauthVerify(YMShareActivity.this, platform3, umAuthListener);
                if(mShareAPI.isInstall(YMShareActivity.this ,platform3)) {
                    shareAction.setPlatform(platform3).setCallback(umShareListener)
                            .withTitle(shareTitle)
                            .withText(shareContent)
                            .withTargetUrl(shareUrl)
                            .withMedia(image).share();
                }else{
                    Toast.makeText(YMShareActivity.this,"未安装QQ", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                SHARE_MEDIA platform4 = SHARE_MEDIA.QZONE;
                mShareAPI.doOauthVerify(YMShareActivity.this, platform4, umAuthListener);
                shareAction.setPlatform(platform4).setCallback(umShareListener)
                        .withTitle(shareTitle)
                        .withText(shareContent)
                        .withTargetUrl(shareUrl)
                        .withMedia(image).share();
                break;
            case 4:
                // An smsto: URI with no number opens the SMS composer with the text and URL as the
                // body and no recipient.
                Uri smsToUri = Uri.parse("smsto:");
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                intent.putExtra("sms_body", shareContent + shareUrl);
                startActivity(intent);
                break;
        }

        // The activity finishes right away only for SMS and positions outside 0–3; for the other
        // platforms it stays open so the share result can be delivered.
        if (pos < 0 || pos > 3) {
            finish();
        }
    }

    /**
     * Only closeBtn registers this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * Shows a toast for each outcome of the OAuth check started in onItemClick; the returned data
     * map is not used.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.i("lina","data----->1111111");
            Toast.makeText(YMShareActivity.this, "授权成功" , Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(YMShareActivity.this, "授权失败" , Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(YMShareActivity.this, "已取消授权" , Toast.LENGTH_SHORT).show();
        }
    };
    //分享结果回调
    private UMShareListener umShareListener = new UMShareListener() {
        // Each outcome shows a toast with the platform's toString followed by the result text.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("lina","bbbbbbbbbb");
            Toast.makeText(YMShareActivity.this,platform + "分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            Log.i("lina","cccccccccc");
            Toast.makeText(YMShareActivity.this,platform + "分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("lina","dddddddddd");
            Toast.makeText(YMShareActivity.this,platform + "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * UMShareAPI needs the result of the platform screen it opened before it can deliver the auth
     * and share callbacks, so this call must stay.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mShareAPI.onActivityResult(requestCode, resultCode, data);
        Log.i("lina","data----->"+data);
    }
}

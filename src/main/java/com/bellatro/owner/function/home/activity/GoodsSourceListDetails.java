/*
 * Shows one goods source as a web page and lets the owner share, delete or re-send it. Intent
 * extras supply the record id and a flag. initData encrypts the ids, and initComponent URL-encodes
 * them into the address that the WebView loads and that the share button passes on. Deleting goes
 * through a dialog, then one of two HomeAPI calls picked by the flag. On success it reopens the
 * quote list with that flag.
 */
package com.bellatro.owner.function.home.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.bellatro.owner.R;
import com.bellatro.owner.function.share.YMShareActivity;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;

public class GoodsSourceListDetails extends FrameActivity implements View.OnClickListener{
	/**
	 * 详情页面
	 */
	@InjectView(R.id.detaile_webview)
	WebView webView;


	@InjectView(R.id.toolbar)
	Toolbar toolbar;
	@InjectView(R.id.ivShare)
	ImageView ivShare;


	@InjectView(R.id.rlDelete)
	RelativeLayout rlDelete;

	@InjectView(R.id.rlResendGoods)
	RelativeLayout rlResendGoods;



	/**
	 * This field is reused: it holds the intent extras after initData, and each share or re-send
	 * click replaces it with a new Bundle.
	 */
	private Bundle bundle = null;
	private String goodsSourceId;
	/**
	 * Holds the encrypted customer id until initComponent, which overwrites it with the finished
	 * query fragment starting with "&customerId="; share relies on that later form.
	 */
	private String custId;
	private String mobile;
	private long id;
	private  String detailsUrl  = "http://app.example:8888/front/f/tpl/goodsSource_detail.act?" ;
	private  long  customerId = 0;
	/**
	 * Tells which list the record came from. 3 routes deletion to getDeleteOftenGoods, and the
	 * value is handed back to QutationListActivity to choose its starting tab.
	 */
	private int flag = 0;
	@Override
	protected void receiveDataFromPreActivity()
	{
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			flag = bundle.getInt("flag", 0);
		}
	}



	@Override
	protected void initData()
	{
			bundle = getIntent().getExtras();
			if (bundle!=null){
				try {
					// If encryption throws, the trace is only printed and the rest of initData
					// still runs, so id and customerId are still read.
					goodsSourceId=AES256Cipher.AES_Encode(String.valueOf(bundle.getLong("id")));
					custId=AES256Cipher.AES_Encode(String.valueOf(preference.getLong("customerId")));
				} catch (Exception e) {
					e.printStackTrace();
				}
				id= bundle.getLong("id");
				customerId = bundle.getLong("customerId", 0);
			}
	}

	@TargetApi(11)
	@Override
	protected void initComponent()
	{
		setContentView(R.layout.activity_goods_source_list_details);
		setToolbar(toolbar);
		// 设置能够浏览HTML页面
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.setWebViewClient(webViewClient);
		try {
			// AES 加密结果含特殊字符，需用 URLEncoder 编码
			detailsUrl = detailsUrl + "goodsSourceNo="+ URLEncoder.encode(goodsSourceId,"utf-8");
			// From here custId holds the whole second parameter, so the loaded address is the
			// base, then goodsSourceNo, then customerId.
			custId ="&customerId=" + URLEncoder.encode(custId,"utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		webView.loadUrl(detailsUrl+custId);
	}

	@Override
	protected void initListener()
	{
		rlDelete.setOnClickListener(this);
		rlResendGoods.setOnClickListener(this);
		ivShare.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

			case R.id.rlDelete:
				MobclickAgent.onEvent(this, "13");//点击事件
				deleteGoodsDialog();
				break;

			case R.id.ivShare: // 分享这个货源页面
				bundle = new Bundle();
				// This is the same address the WebView loaded, since initComponent has already
				// rewritten both fields.
				bundle.putString("shareUrl", detailsUrl + custId);
				openActivityNotClose(YMShareActivity.class, bundle);
				break;

			case R.id.rlResendGoods:
				MobclickAgent.onEvent(this, "14");//点击事件
				bundle = new Bundle();
				bundle.putLong("goodsId", id);
				openActivityNotClose(ModifyGoodsSourceActivity.class, bundle);
				break;
			default:
				break;
		}
	}

	private void deleteGoodsDialog() {
		TipsDialog.makeDialog(this, "提示", "是否删除该票货源", "否", "是",new TipsDialog.onDialogListener() {

			@Override
			public void onOkClick() {

			}

			@Override
			public void onCancelClick() {
				// flag 3 selects the often-goods endpoint; any other value uses the regular one.
				if(flag == 3){
					getDeleteOftenGoods();
				}else {
					getDeleteGoods();
				}
			}
		}).show();

	}

	private void getDeleteGoods() {
		// The loading dialog is shown only when the inherited showDialog is set, yet both
		// callbacks call hideLoadingDialog either way.
		if(showDialog){
			showLoadingDialog();
		}
		HomeAPI.getInstance().getDeleteGoods(id,new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse jsonRes) {
				hideLoadingDialog();
				showToast("删除成功");
				// The new list opens on the tab chosen by flag, e.g. flag 2 gives tab index 1. The
				// list screens held in the static activity fields are then finished.
				Bundle  bundle = new Bundle();
				bundle.putInt("flag",flag);
				openActivity(QutationListActivity.class,bundle);
				QutationListActivity.activity.finish();//待报价
				GoodsQutationListActivity.activity.finish();//货源已报价


			}
			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				showToast(String.valueOf(jsonResponse.getMessage()));
			}
		});
	}

	private void getDeleteOftenGoods() {
		if(showDialog){
			showLoadingDialog();
		}
		// Same flow as getDeleteGoods against the often-goods endpoint. Here flag is 3, so the
		// reopened list starts on tab index 2.
		HomeAPI.getInstance().getDeleteOftenGoods(id,new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse jsonRes) {
				hideLoadingDialog();
				showToast("删除成功");
				Bundle  bundle = new Bundle();
				bundle.putInt("flag",flag);
				openActivity(QutationListActivity.class,bundle);
				QutationListActivity.activity.finish();//待报价
				GoodsQutationListActivity.activity.finish();//货源已报价


			}
			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				showToast(String.valueOf(jsonResponse.getMessage()));
			}
		});
	}




	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{

			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			// On a load error the page load is stopped, and no error text is shown.
			webView.stopLoading();
		}
	};
}

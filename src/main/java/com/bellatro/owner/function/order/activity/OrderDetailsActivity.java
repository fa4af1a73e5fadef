/*
 * Shows one order's detail page in a WebView and offers follow-up actions on that order.
 * receiveDataFromPreActivity takes the order number and goods source id from the intent extras,
 * either as plain extras or by parsing a JSON order, and initComponent relies on those values to
 * build an encrypted, URL-encoded query and load the page. Clicks open a reorder screen, a comment
 * page, or a popup menu whose entries PopwindowListAdapter builds from the parsed order's status
 * and insurance. The popup reads that parsed order, which is set only when keyId is not 2 to 5,
 * and the menu icon is shown only when keyId is zero or negative.
 */
package com.bellatro.owner.function.order.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.bean.OrderList;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.home.activity.ModifyGoodsSourceActivity;
import com.bellatro.owner.function.mine.activity.MineInsuranceDetailActivity;
import com.bellatro.owner.function.order.adapter.PopwindowListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends FrameActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	@InjectView(R.id.toolbar)
	Toolbar toolbar;
	@InjectView(R.id.ivMenu)
	ImageView ivMenu;
	@InjectView(R.id.detaile_webview)
	WebView webView;
	@InjectView(R.id.rlComment)
	RelativeLayout rlComment;
	@InjectView(R.id.rlResendGoods)
	RelativeLayout rlResendGoods;

	/**
	 * Each base URL ends in "?" so encoded query parameters can be appended directly.
	 */
	private String detailsUrl = "http://app.example:8888/front/f/tpl/order_detail.act?";
	private String agentUrl = "http://app.example:8888/front/f/tpl/getInfo.act?";
	private String commentUrl = "http://app.example:8888/front/evaluateH5/toTplEvaluateAgent.android?";
	private String orderAgreementUrl = "http://app.example:8888/front/f/tpl/getTplConsignmenAgreement.act?";

	private String orderNo;
	private long goodsSourceId;
	private String orderNoDetails;
	private String custId;

	/**
	 * Only the value 3 matters in the shown code: it makes the comment row visible.
	 */
	private int flag; // 标签的分类
	/**
	 * Any value above 0 also hides the top-right menu icon.
	 */
	private int keyId; // 判断是否代发货源过来 2 3 4 5代发货源进入调转
	private OrderList.Order order;

	private PopupWindow popupWindow;
	private ListView listView;
	private PopwindowListAdapter adapter;

	private String orderList;//为了传递到查看报价列表使用

	/**
	 * Keeps every link click inside this activity: no link is followed in the page, and only phone
	 * links are acted on.
	 */
	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (StringUtil.isEmpty(url))
				return true;
			// A link such as "tel:123" opens the dialer with the number filled in; ACTION_DIAL
			// does not place the call itself.
			if (url.contains("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL,
						Uri.parse(url));
				startActivity(intent);
			}
			// Returning true for every URL, including non-phone links, means a clicked link never
			// navigates the page.
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// Halts any remaining loading once an error is reported for the page.
			webView.stopLoading();
		}
	};

	@Override
	protected void receiveDataFromPreActivity() {
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			flag = extras.getInt("flag", 0);
			keyId = extras.getInt("keyId", 0);
			// In this branch order and orderList stay unset, so the popup menu must not be
			// reachable, which the keyId > 0 check in initComponent ensures.
			if (keyId == 2 || keyId == 3 || keyId == 4 || keyId == 5) {
				orderNo = extras.getString("orderNo");
				goodsSourceId = extras.getLong("goodsSourceId", 0);
			} else {
				orderList = extras.getString("orderList");
				// Parses the same JSON string kept in orderList, which is later forwarded
				// unchanged to the quotation list.
				order = JsonUtil.fromJson(extras.getString("orderList"),
						OrderList.Order.class);
				orderNo = order.getOrderNo();
				goodsSourceId = order.getGoodsSourceId();
			}
		}
	}

	@Override
	protected void initData() {
	}

	/**
	 * setDisplayZoomControls needs API level 11.
	 */
	@TargetApi(11)
	@Override
	protected void initComponent() {
		this.setContentView(R.layout.activity_order_details);
		// 初始化标题栏
		setToolbar(toolbar);

		// 支持缩放功能
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
		webView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
		webView.getSettings().setSupportZoom(true); // 支持缩放
		// Hides the on-screen zoom buttons, while pinch zoom stays enabled through the built-in
		// zoom controls.
		webView.getSettings().setDisplayZoomControls(false);
		webView.setWebViewClient(webViewClient);

		// Each value is AES-encrypted and then URL-encoded so the characters of the cipher text
		// survive in a query string.
		try {
			orderNoDetails = "orderNo="
					+ URLEncoder.encode(AES256Cipher.AES_Encode(orderNo),
							"utf-8");
			custId = "&customerId="
					+ URLEncoder.encode(
							AES256Cipher.AES_Encode(String.valueOf(preference
									.getLong("customerId"))), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Produces, for example, "...order_detail.act?orderNo=<enc>&customerId=<enc>", where both
		// parts are built in the try block above.
		detailsUrl = detailsUrl + orderNoDetails + custId;
		webView.loadUrl(detailsUrl);

		rlComment.setVisibility(flag == 3 ? View.VISIBLE : View.GONE);
		ivMenu.setVisibility(keyId > 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void initListener() {
		ivMenu.setOnClickListener(this);
		rlComment.setOnClickListener(this);
		rlResendGoods.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rlResendGoods: // 重复发货
			// Records an analytics event before the goods source edit screen opens.
			MobclickAgent.onEvent(OrderDetailsActivity.this, "11");
			Bundle bundle = new Bundle();
			// The target screen reads this id under the key "goodsId".
			bundle.putLong("goodsId", goodsSourceId);
			openActivityNotClose(ModifyGoodsSourceActivity.class, bundle);
			break;
		case R.id.ivMenu:
			popWindow();
			break;
		case R.id.rlComment:
			String url = commentUrl;
			try {
				// The comment page expects different parameter names, orderIdStr and custId; this
				// local custId shadows the field of the same name.
				String orderNum = "orderIdStr="
						+ URLEncoder.encode(AES256Cipher.AES_Encode(orderNo),
								"utf-8");
				String custId = "&custId="
						+ URLEncoder.encode(
								AES256Cipher.AES_Encode(String
										.valueOf(preference
												.getLong("customerId"))),
								"utf-8");
				// url is replaced only after both parts are encoded; if either encryption throws,
				// the bare commentUrl is opened instead.
				url = commentUrl + orderNum + custId;
			} catch (Exception e) {
				e.printStackTrace();
			}
			ZenlelinUtil.openWebViewActivity(this, "评价", url, "");
			break;
		default:
			break;
		}
	}

	// 右上角弹出菜单
	private void popWindow() {
		// 获取自定义布局文件的视图
		View v = LayoutInflater.from(this).inflate(R.layout.popwindow_list,
				null);
		// 装载菜单名称列表
		adapter = new PopwindowListAdapter(this, order.getOrderStatusId(),
				order.getInsuranceType(), order.getInsuranceId());
		// A new adapter is built on each open, so the menu always reflects the order's current
		// status and insurance values.
		listView = (ListView) v.findViewById(R.id.pop_topbtn_List);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Fixed width of 440 pixels with wrapped height; the final true makes the popup focusable.
		popupWindow = new PopupWindow(v, 440, LayoutParams.WRAP_CONTENT, true);
		// A background drawable is set so that touches outside the popup can dismiss it.
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.popwindow_bg));
		// 设置边界是否允许超出
		popupWindow.setClippingEnabled(false);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// The -300 x offset shifts the menu left so it opens under the right-edge icon instead of
		// off screen.
		popupWindow.showAsDropDown(ivMenu, -300, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle;
		String agentId = "", consignorId = "", goodsId = "";
		// Positions follow PopwindowListAdapter's order: 0 to 2 are always present, 3 appears when
		// the order status is 20 or above, and 4 only when the policy entry is also shown.
		switch (position) {
		case 0: // 交易协议
			try {
				goodsId = "goodsSourceId="
						+ URLEncoder.encode(
								AES256Cipher.AES_Encode(String
										.valueOf(goodsSourceId)), "utf-8");
				agentId = "&agentId="
						+ URLEncoder.encode(
								AES256Cipher.AES_Encode(String.valueOf(order
										.getAgentId())), "utf-8");
				consignorId = "&consignorId="
						+ URLEncoder.encode(
								AES256Cipher.AES_Encode(String
										.valueOf(preference
												.getLong("customerId"))),
								"utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			ZenlelinUtil.openWebViewActivity(this, "货主与示例公司交易协议",
					orderAgreementUrl + goodsId + agentId + consignorId, "");
			break;
		case 1: // 查看报价列表
			bundle = new Bundle();
			// orderDetails = 1 lets the quotation list know it was opened from this screen.
			bundle.putString("orderList", orderList);
			bundle.putInt("orderDetails", 1);
			openActivityNotClose(GoodsQutationListActivity.class, bundle);
			break;
		case 2: // 查看经纪人资料
			String url = agentUrl;
			try {
				url = agentUrl
						+ "customerId="
						+ URLEncoder.encode(
								AES256Cipher.AES_Encode(String.valueOf(order
										.getAgentId())), "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			ZenlelinUtil.openWebViewActivity(this, "经纪人资料", url, "");
			break;
		case 3: // 查看司机资料
			// A driver id of 0 or less means no driver is assigned yet, so a toast is shown
			// instead of opening the screen.
			if (order.getDriverId() > 0L) {
				bundle = new Bundle();
				bundle.putLong("driverId", order.getDriverId());
				openActivityNotClose(CarTeamDetailsActivity.class, bundle);
			} else {
				showToast("暂无司机资料");
			}
			break;
		case 4: // 查看保险
			bundle = new Bundle();
			bundle.putInt("id", order.getInsuranceId());
			openActivityNotClose(MineInsuranceDetailActivity.class, bundle);
			break;
		default:
			break;
		}
		// Dismisses the popup after every click, including positions that match no case.
		popupWindow.dismiss();
	}
}

/*
 * Shows a paged list of distribution stations, filtered by start and end places chosen in a
 * drop-down city picker. getDistributionStation reads the two place labels and sends them with
 * cardType and pageNum through FindAPI. On success it stores the page, and refreshDatas appends it
 * or replaces the adapter contents according to the inherited loadType. Pull-down, pull-up and the
 * search button all drive this path with different page and load settings. Tapping a row opens its
 * image, and the phone icon dials the row's contact.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.FindAPI;
import com.bellatro.owner.bean.DistributionList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.fragment.SelectCityActivity;
import com.bellatro.owner.function.find.activity.DistributionImageActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 配货站
 */
public class DistributeStationFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


	@InjectView(R.id.start_place_con)
	LinearLayout mStartPlaceConLayout;

	@InjectView(R.id.start_place)
	TextView mStartPlaceTv;

	@InjectView(R.id.end_place_con)
	LinearLayout mEndPlaceConLayout;

	@InjectView(R.id.end_place)
	TextView mEndPlaceTv;

	@InjectView(R.id.ll_select)
	LinearLayout ll_select;

	@InjectView(R.id.search_btn)
	Button searchBtn;

	@InjectView(R.id.swipe_container)
	RefreshLayout mRefreshLayout;

	@InjectView(R.id.list_view)
	ListView mListView;

	/**
	 * Built once in initData and attached to the ListView in initComponent; it holds every row
	 * loaded so far across pages.
	 */
	private QuickAdapter<DistributionList.DisList> adapter;
	/**
	 * Shared instance, volatile so the double-checked creation in getInstance publishes a fully
	 * built object to other threads; onDestroy clears it.
	 */
	public static volatile DistributeStationFragment fragment;
	private SelectCityActivity selectCityActivity;
	private PopupWindow popupWindow;
	/**
	 * True when the open picker edits the start place and false for the end place; onClick sets it
	 * just before selectCity, and onSelectListener reads it.
	 */
	private boolean isStartAdd;

	/**
	 * Request filters, rebuilt from the place labels in getDistributionStation before each
	 * request, so values the picker writes here are replaced at that point.
	 */
	private String startAddress;
	private String endAddress;

	/**
	 * Parts of the last picked start and end place; the picker listener fills or clears each
	 * side's three fields together.
	 */
	private String startProvince;
	private String endtProvince;
	private String startCity;
	private String endtCity;
	private String startArea;
	private String endtArea;
	/**
	 * Sent unchanged with every station request.
	 */
	private int cardType = 2;

	private List<DistributionList.DisList> distributeDatas;


	/**
	 * Current page, counted from 1; it is set back to 1 for a fresh search and otherwise follows
	 * the page number the server returns.
	 */
	private int pageNum;
	/**
	 * Total page count from the last successful response; refreshDatas compares it with pageNum to
	 * decide whether pull-up stays enabled.
	 */
	private int maxPage;

	/**
	 * Returns the shared instance. It is created under the class lock whenever there is none.
	 */
	public static DistributeStationFragment getInstance() {
		if (fragment == null) {
			synchronized (DistributeStationFragment.class) {
				if (fragment == null) {
					fragment = new DistributeStationFragment();
				}
			}
		}
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = setContentView(inflater, R.layout.fragment_distribute);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	protected void receiveDataFromPreActivity() {
	}

	@Override
	protected void initComponent() {

		// Starts with empty filters and labels, so the first request built from these labels sends
		// empty start and end addresses.
		startAddress = "";
		endAddress = "";
		startProvince = "";
		startCity = "";
		startArea = "";
		endtProvince = "";
		endtCity = "";
		endtArea = "";
		mEndPlaceTv.setText("");
		mStartPlaceTv.setText("");
		setRefreshLayout(mRefreshLayout);

		mListView.setAdapter(adapter);


		getDistributionStation();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void initListener() {
		mListView.setOnItemClickListener(this);

		searchBtn.setOnClickListener(this);
		mStartPlaceConLayout.setOnClickListener(this);
		mEndPlaceConLayout.setOnClickListener(this);

		mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				// Pull-down restarts at page 1, replaces the list and re-enables both directions,
				// since the previous result may have limited refreshing to TOP.
				loadType = LoadType.ReplaceALL;
				pageNum = 1;
				mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
				getDistributionStation();
			}

			@Override
			public void onPullUpToRefresh() {
				// Advances before the request; onFailResponse undoes the step for AddAll. For
				// example, if page 2 fails, pageNum returns to 1 and the next pull-up asks for
				// page 2 again.
				pageNum++;
				loadType = LoadType.AddAll;
				getDistributionStation();

			}
		});

	}

	@Override
	protected void initData() {
		distributeDatas = new ArrayList<>();
		pageNum = 1;
		// Guarded so a repeated initData reuses the existing adapter and its loaded rows.
		if (adapter == null) {
			adapter = new QuickAdapter<DistributionList.DisList>(getActivity(), R.layout.item_distributation) {

				@Override
				protected void convert(BaseAdapterHelper helper, final DistributionList.DisList item) {
					// Binds one station row. The recommend mark shows only when the index is above
					// 99: 100 shows it, 99 hides it. The phone icon logs an analytics event, then
					// dials the row's contact number.
					helper.setText(R.id.company_name, item.getName())
							.setText(R.id.start_addr, item.getStartAddress())
							.setText(R.id.end_addr, item.getEndAddress())
							.setText(R.id.phone_num, item.getContactMobile())
							.setText(R.id.address_detail, item.getAddress())
							.setVisible(R.id.recommend, item.getIndex() > 99 ? View.VISIBLE : View.GONE)
							.setOnClickListener(R.id.logistic_tel, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									MobclickAgent.onEvent(getActivity(), "28");
									telPhone(item.getContactMobile());
								}
							});

				}
			};
		}
	}

	private void getDistributionStation() {

		// The placeholder label or the nationwide label means no start filter, so an empty string
		// is sent; any other label text is sent trimmed.
		if (mStartPlaceTv.getText().toString().equals("起始地") || mStartPlaceTv.getText().toString().equals("全国")) {
			startAddress = "";
		} else {
			startAddress = mStartPlaceTv.getText().toString().trim();
		}

		if (mEndPlaceTv.getText().toString().equals("目的地") || mEndPlaceTv.getText().toString().equals("全国")) {
			endAddress = "";
		} else {
			endAddress = mEndPlaceTv.getText().toString().trim();
		}

		((FrameActivity) getActivity()).showLoadingDialog();

		FindAPI.getInstance().getDistributionStation(startAddress, endAddress, cardType, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse result) {
				// The response can arrive after the fragment has left its activity, and returning
				// here avoids casting a null activity.
				if (getActivity() == null) {
					return;
				}
				((FrameActivity) getActivity()).hideLoadingDialog();
				// The new page replaces distributeDatas here; refreshDatas decides whether it is
				// appended or swapped in. pageNum follows the server so the next pull-up continues
				// from the page actually returned.
				DistributionList list = result.getData(DistributionList.class);
				distributeDatas = list.getData();
				pageNum = list.getPageNo();
				maxPage = list.getTotalPage();

				refreshDatas();
			}

			@Override
			public void onFailResponse(JsonResponse result) {
				// Rolled back before the activity check, so the page counter is restored even when
				// the fragment is detached.
				if (loadType == LoadType.AddAll) {
					pageNum--;
				}
				if (getActivity() == null) {
					return;
				}
				((FrameActivity) getActivity()).hideLoadingDialog();

				((FrameActivity) getActivity()).showRequestToast(result.getStatus(), result.getMessage());
			}
		});


	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared only if this is the shared instance, so destroying a separately created fragment
		// does not drop the one getInstance handed out.
		if (fragment == this) {
			fragment = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The popup is anchored to this fragment's view, so it is closed when the fragment pauses.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	/**
	 * 选择城市
	 */
	private void selectCity() {
		View selectCityView = LayoutInflater.from(getActivity()).inflate(R.layout.public_select_city_fragment, null);//实例化PopupWindow的布局文件
		// A new picker and popup are built on every opening, replacing the previous references.
		selectCityActivity = new SelectCityActivity(getActivity(), selectCityView, 1);
		selectCityActivity.setOnSelectListener(onSelectListener);//设置城市选择监听器
		popWindowSelectCity(selectCityView, ll_select);
	}

	/**
	 * popWindow展示城市选择列表
	 *
	 * @param areaView
	 * @param parent
	 */
	private void popWindowSelectCity(View areaView, LinearLayout parent) {
		popupWindow = new PopupWindow(areaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//创建PopupWindow实例
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_dialog_bg));
		// Not focusable, so touches outside the popup still reach the fragment's views; that is
		// how a second tap on a place row reaches onClick and closes the popup.
		popupWindow.setFocusable(false);
		popupWindow.showAsDropDown(parent);
		// onSelectListener later reads this flag to decide whether the popup should close.
		selectCityActivity.setShow(true);
	}

	@Override
	public void refreshDatas() {
		super.refreshDatas();
		// Hides the loading dialog opened by a search-button tap and resets the flag so it happens
		// once per search.
		if (showDialog) {
			showDialog = false;
			((FrameActivity) getActivity()).hideLoadingDialog();
		}

		// Example: pageNum 3 and maxPage 3 leave only pull-down (TOP), while pageNum 2 and maxPage
		// 3 allow both directions.
		if (mRefreshLayout != null && pageNum == maxPage) {
			mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
		} else if (mRefreshLayout != null) {
			mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
		}
		// Any other loadType leaves the adapter untouched.
		if (loadType == LoadType.AddAll) {
			adapter.addAll(distributeDatas);
		} else if (loadType == LoadType.ReplaceALL) {
			adapter.replaceAll(distributeDatas);
		}
		// Stops the spinner left running by a pull-down or pull-up gesture.
		if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
			mRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the adapter's data directly; an empty image url shows a toast instead
		// of opening the viewer.
		String imgUrl = adapter.getData().get(position).getImgUrl();
		if (StringUtil.isEmpty(imgUrl)) {
			showToast("暂无图片");
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("imgUrl", imgUrl);
			openActivityNotClose(DistributionImageActivity.class, bundle);
		}
	}

	/**
	 * 城市选择监听器
	 */
	private SelectCityActivity.OnSelectListener onSelectListener = new SelectCityActivity.OnSelectListener() {

		@Override
		public void onSelect(SelectCityActivity selectCityActivity, String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode, int samePosition, boolean isCheck) {

			String province_city = provinceName + cityName;
			String province_city_county = provinceName + cityName + countyName;

			if (isStartAdd) {

				// Cases are tested in order, each only when samePosition is 0: a city containing
				// 不限 selects the whole province, a county containing 不限 selects the whole city,
				// and a province containing 全国 selects the whole country. Anything else labels the
				// place with its most specific non-empty name.
				if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && samePosition == 0) {//点击的是省名不限
					selectCityActivity.setShow(false);
					mStartPlaceTv.setText(provinceName);
					startAddress = provinceName;
					startProvince = provinceName;
					startCity = "";
					startArea = "";

				} else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && samePosition == 0) {
					mStartPlaceTv.setText(cityName);
					// A province and city with the same name give just the province name;
					// different names give the two joined with no separator.
					startAddress = (provinceName.equals(cityName)) ? provinceName : province_city;
					startProvince = provinceName;
					startCity = cityName;
					startArea = "";
				} else if (!StringUtil.isEmpty(provinceName) && provinceName.contains("全国") && samePosition == 0) {
					mStartPlaceTv.setText("全国");
					startProvince = "";
					startCity = "";
					startArea = "";
					selectCityActivity.setShow(false);
				} else {
					if (!StringUtil.isEmpty(countyName)) {
						mStartPlaceTv.setText(countyName);
					} else if (!StringUtil.isEmpty(cityName)) {
						mStartPlaceTv.setText(cityName);
					} else if (!StringUtil.isEmpty(provinceName)) {
						mStartPlaceTv.setText(provinceName);
					}
					startProvince = provinceName;
					startCity = cityName;
					startArea = countyName;
				}

				// The popup closes and paging restarts at 1 when a province-wide or nationwide
				// choice has hidden the picker, or when isCheck is set. No request is sent here;
				// the new filter applies on the next search or refresh.
				if (!selectCityActivity.isShow() || isCheck) {
					popupWindow.dismiss();
					pageNum = 1;
				}

			} else {
				// Mirrors the start branch, writing the end label and end fields instead.
				if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && samePosition == 0) {//点击的是省名不限
					selectCityActivity.setShow(false);
					mEndPlaceTv.setText(provinceName);
					endAddress = provinceName;
					endtProvince = provinceName;
					endtCity = "";
					endtArea = "";

				} else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && samePosition == 0) {
					mEndPlaceTv.setText(cityName);
					endAddress = (provinceName.equals(cityName)) ? provinceName : province_city;
					endtProvince = provinceName;
					endtCity = cityName;
					endtArea = "";
				} else if (!StringUtil.isEmpty(provinceName) && provinceName.contains("全国") && samePosition == 0) {
					mEndPlaceTv.setText("全国");
					endtProvince = "";
					endtCity = "";
					endtArea = "";
					selectCityActivity.setShow(false);
				} else {
					if (!StringUtil.isEmpty(countyName)) {
						mEndPlaceTv.setText(countyName);
					} else if (!StringUtil.isEmpty(cityName)) {
						mEndPlaceTv.setText(cityName);
					} else if (!StringUtil.isEmpty(provinceName)) {
						mEndPlaceTv.setText(provinceName);
					}
					endtProvince = provinceName;
					endtCity = cityName;
					endtArea = countyName;
				}

				if (!selectCityActivity.isShow() || isCheck) {
					popupWindow.dismiss();
					pageNum = 1;
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 起始地点
			case R.id.start_place_con:
				// A tap while the popup is showing only closes it; the next tap opens a new picker
				// for the tapped side.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					isStartAdd = true;
					selectCity();
				}
				break;
			// 目的地
			case R.id.end_place_con:
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					isStartAdd = false;
					selectCity();
				}
				break;
			case R.id.search_btn: {
				// A search restarts from page 1 and replaces the list; showDialog tells
				// refreshDatas to hide the loading dialog once data arrives.
				pageNum = 1;
				showDialog = true;
				loadType = LoadType.ReplaceALL;
				getDistributionStation();
				break;
			}
		}
	}
}

/*
 * Shows a paged list of InformationUser-type stations near a stored location, with keyword search
 * and pull-to-refresh paging. Setup builds the adapter and reads the location, then attaches the
 * adapter and wires the search button and refresh container. Both request methods share pageNum,
 * maxPage, mList and the inherited loadType. A success overwrites those fields from the response
 * and calls refreshDatas, which appends or replaces the adapter's rows according to loadType; a
 * failure rolls back a pending page increment. queryType, set by search, picks which request later
 * pulls repeat.
 */
package com.bellatro.owner.function.find.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.StationInformationList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.QueryType;
import com.bellatro.owner.enums.TransportInfoType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.find.activity.SiteActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationUserFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Single shared instance handed out by getInstance. It is volatile so the double-checked lock
	 * sees a fully built object, and onDestroy clears it.
	 */
	private static volatile InformationUserFragment fragment = null;

	@InjectView(R.id.search_content)// 搜索框
	EditText mSearchContent;
	@InjectView(R.id.search_btn)// 搜索按钮
	Button mSearchBtn;
	@InjectView(R.id.list_view)// 数据列表
	ListView mListView;
	@InjectView(R.id.swipe_container)// 控制刷新的容器
	RefreshLayout mSwipeContainer;

	public static InformationUserFragment getInstance() {
		if (fragment == null) {
			synchronized (InformationUserFragment.class) {
				if (fragment == null) {
					fragment = new InformationUserFragment();
				}
			}
		}
		return fragment;
	}

	private QuickAdapter<StationInformationList.StationInformation> mAdapter;

	/**
	 * Current 1-based page. Every replace-all load resets it to 1, and each successful response
	 * overwrites it with the page number the server reports.
	 */
	private int pageNum;
	private int maxPage;
	/**
	 * Holds only the rows of the latest response, not the accumulated list; refreshDatas passes
	 * them to the adapter.
	 */
	private List<StationInformationList.StationInformation> mList;

	/**
	 * Check repeats the plain nearby listing on refresh, and Search repeats the keyword query.
	 */
	private QueryType queryType;

	private String searchContent;

	public static String TAG = "InformationUserFragment";

	private double latitude;
	private double longitude;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = setContentView(inflater, R.layout.fragment_information_user);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	protected void receiveDataFromPreActivity() {
	}

	@Override
	protected void initComponent() {
		setRefreshLayout(mSwipeContainer);
		mListView.setAdapter(mAdapter);
		// Starts at page 1 with one known page until a response reports the real total. The first
		// load runs only when the inherited showDialog flag is set.
		pageNum = 1;
		maxPage = 1;
		if (showDialog) {
			loadType = LoadType.ReplaceALL;
			getListStationOrInformation();
		}
	}

	@Override
	protected void initListener() {
		mSearchBtn.setOnClickListener(this);
		mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				// Pull-down starts again from page 1 and replaces all rows, re-running whichever
				// query queryType names.
				loadType = LoadType.ReplaceALL;
				pageNum = 1;
				if (queryType == QueryType.Check) {
					getListStationOrInformation();
				} else {
					searchStationOrInformation();
				}
			}

			@Override
			public void onPullUpToRefresh() {
				loadType = LoadType.AddAll;
				// The page advances before the check. With maxPage 3 and pageNum 3, pageNum
				// becomes 4, no request is sent, and only the spinner stops.
				pageNum++;
				if (pageNum <= maxPage) {
					if (queryType == QueryType.Check) {
						getListStationOrInformation();
					} else {
						searchStationOrInformation();
					}
				} else {
					mSwipeContainer.setRefreshing(false);
				}
			}
		});
	}

	@Override
	protected void initData() {
		mList = new ArrayList<StationInformationList.StationInformation>();
		queryType = QueryType.Check;
		// The location is read from saved preferences only here, so every later request uses these
		// values.
		latitude = preference.getFolat("latitude");
		longitude = preference.getFolat("longitude");
		// The adapter is built only once, so a recreated view reuses it and its rows.
		// initComponent attaches it, so this must have run first.
		if (mAdapter == null) {
			mAdapter = new QuickAdapter<StationInformationList.StationInformation>(getActivity(), R.layout.item_site) {
				@Override
				protected void convert(BaseAdapterHelper helper, final StationInformationList.StationInformation item) {

					// A null name or address shows as an empty string; the distance text is shown
					// as returned.
					helper.setText(R.id.name, item.getStationName() == null ? "" : item.getStationName())
							.setText(R.id.address, item.getStationAddress() == null ? "" : item.getStationAddress())
							.setText(R.id.distance, item.getDistanceStr())
							.setOnClickListener(R.id.cal_btn, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Dialing happens only when getReviewStatus is true. An empty number
							// shows a wrong-number toast instead of starting the call.
							if (getReviewStatus()) {
								if (CheckUtil.isNull(item.getStationTel())) {
									showToast("号码错误");
								} else {
									Intent intent = new Intent(Intent.ACTION_CALL, Uri
											.parse("tel:" + item.getStationTel()));
									startActivity(intent);
								}
							}
						}
					});
				}
			};
		}
	}

	protected void getListStationOrInformation() {
		// The loading dialog belongs to the host activity, so the cast requires a SiteActivity
		// host.
		if (showDialog) {
			((SiteActivity) getActivity()).showLoadingDialog();
		}
		HomeAPI.getInstance().getListStationOrInformation(latitude, longitude,
				TransportInfoType.InformationUser.getKey(), pageNum,
				new GsonRequest.GsonListener<com.zenlelin.library.http.JsonResponse>() {

					@Override
					public void onSuccessResponse(com.zenlelin.library.http.JsonResponse response) {
						StationInformationList stationOrInformation = response.getData(StationInformationList.class);
						// The server's page number overwrites the locally incremented one.
						maxPage = stationOrInformation.getTotalPage();
						mList = stationOrInformation.getData();
						pageNum = stationOrInformation.getPageNo();
						refreshDatas();
					}

					@Override
					public void onFailResponse(com.zenlelin.library.http.JsonResponse errorResponse) {
						// Undoes the pull-up increment so the next pull-up asks for the same page
						// again; a failed page 2 sets pageNum back to 1.
						if (loadType == LoadType.AddAll) {
							pageNum--;
						}
						((SiteActivity) getActivity()).showRequestToast(errorResponse.getStatus(),
								errorResponse.getMessage());
						if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
							mSwipeContainer.setRefreshing(false);
						}
						// showDialog acts as a one-shot flag and is cleared once the dialog is
						// hidden, either here or in refreshDatas.
						if (showDialog) {
							((SiteActivity) getActivity()).hideLoadingDialog();
							showDialog = false;
						}
					}
				});
	}

	protected void searchStationOrInformation() {
		if (showDialog) {
			((SiteActivity) getActivity()).showLoadingDialog();
		}
		// This requests the page pageNum holds. pageNum is then taken from the
		// response.
		HomeAPI.getInstance().searchStationOrInformation(latitude, longitude,
				TransportInfoType.InformationUser.getKey(), pageNum, searchContent,
				new GsonRequest.GsonListener<com.zenlelin.library.http.JsonResponse>() {

					@Override
					public void onSuccessResponse(com.zenlelin.library.http.JsonResponse response) {
						StationInformationList stationOrInformation = response.getData(StationInformationList.class);
						maxPage = stationOrInformation.getTotalPage();
						mList = stationOrInformation.getData();
						pageNum = stationOrInformation.getPageNo();
						refreshDatas();
					}

					@Override
					public void onFailResponse(com.zenlelin.library.http.JsonResponse errorResponse) {
						if (loadType == LoadType.AddAll) {
							pageNum--;
						}
						// Unlike the list request, this reports the status and message joined by a
						// semicolon in a plain toast.
						showToast(errorResponse.getStatus() + ";" + errorResponse.getMessage());
						if (mSwipeContainer.isRefreshing()) {
							mSwipeContainer.setRefreshing(false);
						}
						if (showDialog) {
							((SiteActivity) getActivity()).hideLoadingDialog();
							showDialog = false;
						}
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
		// Clears the shared instance only if it is still this one, so a newer instance from
		// getInstance is kept.
		if (fragment == this) {
			fragment = null;
		}
	}

	@Override
	public void refreshDatas() {
		super.refreshDatas();
		if (showDialog) {
			showDialog = false;
			((SiteActivity) getActivity()).hideLoadingDialog();
		}

		// On the last page, refreshing is limited to the top direction, so the pull-up gesture no
		// longer loads more.
		if (pageNum == this.maxPage && mSwipeContainer != null) {
			mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
		}
		// AddAll appends the new page after the rows already shown, and ReplaceALL swaps them out.
		// Any other loadType only shows an error toast.
		if (loadType == LoadType.AddAll) {
			mAdapter.addAll(mList);
		} else if (loadType == LoadType.ReplaceALL) {
			mAdapter.replaceAll(mList);
		} else {
			showToast("loadType error!!");
		}

		if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
			mSwipeContainer.setRefreshing(false);
		}
	}

	protected void search(String key) {
		searchContent = key;
		// A blank key switches later refreshes back to the plain listing, but this call still
		// sends the search request with the blank text.
		if (CheckUtil.isNull(searchContent)) {
			queryType = QueryType.Check;
		} else {
			searchContent = key;
			queryType = QueryType.Search;
		}
		// Every search starts again at page 1 with the dialog shown and replaces the current rows.
		pageNum = 1;
		showDialog = true;
		loadType = LoadType.ReplaceALL;
		searchStationOrInformation();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_btn:
			search(mSearchContent.getText().toString());
			break;
		default:
			break;
		}
	}

}

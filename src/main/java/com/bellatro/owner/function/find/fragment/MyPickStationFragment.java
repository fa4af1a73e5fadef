/*
 * Shows the user's pick-up stations, fetched page by page from HomeAPI.getMyStationOrInformation
 * with the DistributionStation type key, inside a FreightInfoActivity host. onResume and pull-down
 * load page 1 and replace the rows. Pull-up loads the next page only while it is within maxPage,
 * and a failure rolls the page back. On success, maxPage, mList and pageNum are taken from the
 * response, and refreshDatas applies them to FreightInfoAdapter and to the allowed pull
 * directions.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.MyStationInformationList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.TransportInfoType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.find.activity.FreightInfoActivity;
import com.bellatro.owner.function.find.adapter.FreightInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提货点
 */
public class MyPickStationFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * pageNum follows the server's confirmed page; maxPage is its page total and bounds pull-up.
	 */
	private int pageNum, maxPage;
	/**
	 * Shared instance from getInstance; volatile for the double-checked creation below.
	 */
	private static volatile MyPickStationFragment fragment;
	public static String TAG = "MyPickStationFragment";
	private FreightInfoAdapter mAdapter;
	private List<MyStationInformationList.MyStationInformation> mList;
	@InjectView(R.id.add_btn)
	Button mAddBtn;
	@InjectView(R.id.list_view)
	ListView mListView;
	@InjectView(R.id.swipe_container)
	RefreshLayout mSwipeContainer;

	/**
	 * 得到单例
	 * 
	 */
	public static MyPickStationFragment getInstance() {

		// The outer check avoids locking once an instance exists; the inner one decides under the
		// lock.
		if (fragment == null) {
			synchronized (MyPickStationFragment.class) {
				if (fragment == null) {
					fragment = new MyPickStationFragment();
				}
			}
		}

		return fragment;
	}

	@Override
	protected void receiveDataFromPreActivity() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = setContentView(inflater, R.layout.fragment_my_pick_station);
		ButterKnife.inject(this, view);

		return view;

	}

	@Override
	protected void initComponent() {
		setRefreshLayout(mSwipeContainer);
		mListView.setAdapter(mAdapter);
	}

	@Override
	protected void initListener() {
		mAddBtn.setOnClickListener(this);
		mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

			@Override
			public void onPullDownToRefresh() {

				loadType = LoadType.ReplaceALL;
				pageNum = 1;
				getMyStationOrInformation();

			}

			@Override
			public void onPullUpToRefresh() {

				loadType = LoadType.AddAll;
				// Advanced before the bound check. Example: with maxPage 2 and pageNum 2 this
				// makes 3, so no request is sent and only the spinner stops.
				pageNum = pageNum + 1;

				//加载更多到达最大页数
				if (pageNum <= maxPage) {
					getMyStationOrInformation();
				}else {
					mSwipeContainer.setRefreshing(false);
				}

			}
		});
	}

	@Override
	protected void initData() {

		mList = new ArrayList<>();
		if (mAdapter == null)
			mAdapter = new FreightInfoAdapter(getActivity());

	}

	@Override
	public void onResume() {

		super.onResume();

		// Every resume restarts at page 1 with maxPage 1, so a pull-up before the first response
		// ends at the bound check.
		pageNum = 1;
		maxPage = 1;
		loadType = LoadType.ReplaceALL;
		getMyStationOrInformation();

	}

	@Override
	public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Leaves a newer instance in place if one has replaced this object.
		if (fragment == this) {
			fragment = null;
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			default:
				break;
		}

	}

	@Override
	public void refreshDatas() {
		super.refreshDatas();

		// The dialog was shown only if showDialog was set before the request; it is hidden once
		// and the flag cleared.
		if(showDialog){
			((FreightInfoActivity) getActivity()).hideLoadingDialog();
			showDialog = false;
		}

		// AddAll appends and ReplaceALL replaces. Any other load type leaves the list unchanged
		// and shows a toast.
		if(loadType == LoadType.AddAll){
			mAdapter.addAll(mList);
		}else if(loadType == LoadType.ReplaceALL){
			mAdapter.replaceAll(mList);
		}else {
			showToast("loadType error!!");
		}

		if(mSwipeContainer != null){
			// Pull-up is switched off on the last page; page 1 of 1 after a resume leaves only
			// pull-down.
			if(pageNum == maxPage){
				mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
			}else {
				mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
			}

			if(mSwipeContainer.isRefreshing()){
				mSwipeContainer.setRefreshing(false);
			}
		}
	}

	/**
	 * 查看分享货源接口
	 */
	protected void getMyStationOrInformation() {

		if(showDialog){
			((FreightInfoActivity) getActivity()).showLoadingDialog();
		}

		// The DistributionStation key selects the station list; the page sent is the current
		// pageNum.
		HomeAPI.getInstance().getMyStationOrInformation(TransportInfoType.DistributionStation.getKey(), pageNum, new GsonRequest.GsonListener<JsonResponse>() {

			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {

				MyStationInformationList myStationInformationList = jsonResponse.getData(MyStationInformationList.class);
				// Page total and page number come from the response, so pageNum reflects what the
				// server actually returned.
				maxPage = myStationInformationList.getTotalPage();
				mList = myStationInformationList.getData();
				pageNum = myStationInformationList.getPageNo();
				refreshDatas();
			}

			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				((FreightInfoActivity) getActivity()).showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());

				// Undoes the pull-up increment so the failed page is asked for again on the next
				// pull-up.
				if(loadType == LoadType.AddAll){
					pageNum = pageNum - 1;
				}

				if(showDialog){
					((FreightInfoActivity) getActivity()).hideLoadingDialog();
					showDialog = false;
				}

				// The null check covers a failure that arrives after onDestroyView has cleared the
				// view fields.
				if(mSwipeContainer != null && mSwipeContainer.isRefreshing()){
					mSwipeContainer.setRefreshing(false);
				}
			}

		});

	}

}

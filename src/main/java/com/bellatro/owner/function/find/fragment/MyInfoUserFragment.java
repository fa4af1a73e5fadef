/*
 * Lists entries of the TransportInfoType.InformationUser kind page by page, inside a
 * FreightInfoActivity host. Every onResume and every pull-down resets to page 1 and reloads.
 * Pull-up asks for the next page only while it does not exceed maxPage. A response from
 * HomeAPI.getMyStationOrInformation updates maxPage, mList and pageNum. refreshDatas then appends
 * or replaces rows in FreightInfoAdapter and decides whether pull-up stays available. The casts to
 * FreightInfoActivity require that activity as host.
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
 * 货源(我的货源)
 */
public class MyInfoUserFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * pageNum is the 1-based page shown or requested. maxPage is the server's page total and is
	 * reset to 1 on each resume.
	 */
	private int pageNum, maxPage;
	/**
	 * Single instance from getInstance, cleared in onDestroy only when it still refers to this
	 * object.
	 */
	private static volatile MyInfoUserFragment fragment;
	public static String TAG = "MyInfoUserFragment";
	private FreightInfoAdapter mAdapter;
	/**
	 * Latest page from the server only; the adapter holds the accumulated rows.
	 */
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
	public static MyInfoUserFragment getInstance() {

		// Double-checked creation: the lock is taken only while no instance exists, and the
		// volatile field makes the new instance visible to other threads.
		if (fragment == null) {
			synchronized (MyInfoUserFragment.class) {
				if (fragment == null) {
					fragment = new MyInfoUserFragment();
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

		View view = setContentView(inflater, R.layout.fragment_my_info_user);
		// Fills mAddBtn, mListView and mSwipeContainer, which initComponent and initListener use.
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

				// Pull-down restarts at page 1 and replaces every row.
				loadType = LoadType.ReplaceALL;
				pageNum = 1;
				getMyStationOrInformation();

			}

			@Override
			public void onPullUpToRefresh() {

				loadType = LoadType.AddAll;
				pageNum++;
				// The counter is raised before the check. Past the last page no request is sent,
				// the spinner stops, and pageNum stays one above maxPage until page 1 is loaded again.
				if (pageNum <= maxPage) {
					getMyStationOrInformation();
				} else {
					mSwipeContainer.setRefreshing(false);
				}

			}
		});
	}

	@Override
	protected void initData() {

		mList = new ArrayList<MyStationInformationList.MyStationInformation>();
		if (mAdapter == null)
			mAdapter = new FreightInfoAdapter(getActivity());

	}

	@Override
	public void onResume() {

		super.onResume();

		// Setting maxPage to 1 means a pull-up before the response arrives moves to page 2. That
		// fails the 2 <= 1 check, so it only stops the spinner.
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

		// Hiding the dialog and clearing the flag together keeps a later refresh from hiding it
		// again.
		if(showDialog){
			((FreightInfoActivity) getActivity()).hideLoadingDialog();
			showDialog = false;
		}

		// AddAll appends the new page and ReplaceALL swaps in the new rows. Any other value only
		// shows a toast and leaves the list unchanged.
		if(loadType == LoadType.AddAll){
			mAdapter.addAll(mList);
		}else if(loadType == LoadType.ReplaceALL){
			mAdapter.replaceAll(mList);
		}else {
			showToast("loadType error!!");
		}

		if(mSwipeContainer != null){
			if(mSwipeContainer.isRefreshing()){
				mSwipeContainer.setRefreshing(false);
			}

			//设置刷新方向
			if(pageNum == maxPage){
				mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
			}else {
				mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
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

		// The type key selects which list the server returns; pageNum is sent unchanged.
		HomeAPI.getInstance().getMyStationOrInformation(TransportInfoType.InformationUser.getKey(), pageNum, new GsonRequest.GsonListener<JsonResponse>() {

			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {

				MyStationInformationList myStationInformationList = jsonResponse.getData(MyStationInformationList.class);
				// pageNum is replaced by the server's page number, so refreshDatas compares the
				// confirmed page with the total.
				maxPage = myStationInformationList.getTotalPage();
				mList = myStationInformationList.getData();
				pageNum = myStationInformationList.getPageNo();
				refreshDatas();
			}

			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				((FreightInfoActivity) getActivity()).showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());

				if(showDialog){
					((FreightInfoActivity) getActivity()).hideLoadingDialog();
					showDialog = false;
				}

				if(showDialog){
					((FreightInfoActivity) getActivity()).hideLoadingDialog();
					showDialog = false;
				}

				// Rolls back the pull-up increment so the same page is requested next time; a
				// failed load of page 3 leaves pageNum at 2.
				if(loadType == LoadType.AddAll){
					pageNum--;
				}

				// mSwipeContainer is null after onDestroyView, so this check keeps a late failure
				// away from a released view.
				if(mSwipeContainer != null && mSwipeContainer.isRefreshing()){
					mSwipeContainer.setRefreshing(false);
				}
			}

		});

	}

}

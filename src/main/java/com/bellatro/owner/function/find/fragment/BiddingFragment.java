/*
 * Shows a paged, pull-to-refresh list of bids requested with isLose set to 0. Each row shows the
 * title, end date and sign-up count, and has buttons for the sign-up list and the bid detail. Tab
 * visibility, pull-down and pull-up set pageNum and loadType, then getBiddingList fetches that
 * page. On success the server's pageNo and totalPage are stored and refreshDatas appends or
 * replaces rows and limits the pull directions. The adapter built in initData must exist before
 * initComponent attaches it, and pageNum, maxPage, loadType and showDialog are shared with
 * BaseFragment.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.FindAPI;
import com.bellatro.owner.bean.BidInfoList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.find.activity.BidDetailActivity;
import com.bellatro.owner.function.find.activity.SignUpDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 招投标，招标中fragment
 */
public class BiddingFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	@InjectView(R.id.refresh_layout)
	RefreshLayout mRefreshLayout;

	@InjectView(R.id.list)
	ListView mListView;

	private QuickAdapter<BidInfoList.BidInfo> adapter;
	/**
	 * Holds only the latest page from the server; the adapter keeps the full set of rows shown.
	 */
	private List<BidInfoList.BidInfo> datas;
	/**
	 * Sent as the first argument of FindAPI.getBiddingList and set to 0 on each request.
	 */
	private int isLose;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = setContentView(inflater, R.layout.fragment_bidding);
		ButterKnife.inject(this, view);

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The superclass is told first, then the list is reloaded from page 1 each time the tab
		// becomes visible, replacing the rows already shown.
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			pageNum = 1;
			loadType = LoadType.ReplaceALL;
			getBiddingList();
		}
	}

	@Override
	protected void receiveDataFromPreActivity() {
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	protected void initComponent() {
		setRefreshLayout(mRefreshLayout);

		mListView.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		mListView.setOnItemClickListener(this);

		mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				pageNum = 1;
				loadType = LoadType.ReplaceALL;
				// Re-enables pull-up, which refreshDatas turns off once the last page has loaded.
				mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);

				getBiddingList();
			}

			@Override
			public void onPullUpToRefresh() {
				// A failed request decrements this again, so the same page is asked for on the
				// next pull-up.
				pageNum++;
				loadType = LoadType.AddAll;
				getBiddingList();
			}
		});
	}

	@Override
	protected void initData() {
		datas = new ArrayList<>();
		pageNum = 1;

		adapter = new QuickAdapter<BidInfoList.BidInfo>(getActivity(), R.layout.item_bidding) {
			@Override
			protected void convert(BaseAdapterHelper helper, final BidInfoList.BidInfo item) {
				// Fills the row's title, deadline and sign-up count text views from the item.
				helper.setText(R.id.bid_notice, item.getTitle()).setText(R.id.deadLine, item.getEndDate() + "截止").setText(R
						.id.num_sign_up, "截止到目前为止有" + String.valueOf(item.getBidNum()) + "人参与报名");
				helper.setOnClickListener(R.id.rl_bid_bottom, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//点击进入报名列表
						if (item.getBidNum() == 0) {
							// A bid with no sign-ups shows a toast instead of opening the sign-up
							// list.
							showToast("该招标暂时无人报名");
						} else {
							Bundle bundle = new Bundle();
							// The sign-up screen gets the bid id under zb_id, while the detail
							// screen below gets it under tendersId.
							bundle.putInt("zb_id", item.getZb_id());
							openActivityNotClose(SignUpDetailActivity.class, bundle);
						}
					}
				});
				helper.setOnClickListener(R.id.tv_check, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//点击查看进入招标详情页面
						Bundle bundle = new Bundle();
						bundle.putInt("tendersId", item.getZb_id());
						openActivityNotClose(BidDetailActivity.class, bundle);
					}
				});
			}
		};
	}

	@Override
	public void refreshDatas() {
		super.refreshDatas();
		if (mRefreshLayout != null) {
			// Example: with totalPage 2, loading page 2 leaves only pull-down (TOP); after page 1
			// both directions remain.
			if (pageNum == maxPage) {//最后一页
				mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
			} else
				mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);

			// Pull-up appends the new page; visibility and pull-down replace every row.
			if (loadType.getKey() == LoadType.AddAll.getKey()) {
				adapter.addAll(datas);
			} else
				adapter.replaceAll(datas);

			if (mRefreshLayout.isRefreshing()) {
				mRefreshLayout.setRefreshing(false);
			}
		}
	}


	private void getBiddingList() {
		// Only this flag differs from the request made by BidInvalidFragment.
		isLose = 0;
		if (showDialog)
			showLoadingDialog();

		FindAPI.getInstance().getBiddingList(isLose, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {
				Log.i("Bidding", "===================>>>>>>>>" + jsonResponse.toString());
				hideLoadingDialog();

				BidInfoList bidInfoList = jsonResponse.getData(BidInfoList.class);

				datas = bidInfoList.getTendersList();
				// Storing the server's page number keeps the next pull-up increment in step with
				// what was actually returned.
				pageNum = bidInfoList.getPageNo();
				maxPage = bidInfoList.getTotalPage();

				refreshDatas();
			}

			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				// The decrement happens before the dialog is hidden, which undoes the increment
				// from onPullUpToRefresh.
				if (loadType == LoadType.AddAll) {
					pageNum--;
				}
				hideLoadingDialog();
				//加载时的网络故障
				if (mRefreshLayout != null) {
					mRefreshLayout.setRefreshing(false);
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		//点击列表item进去招标详情
		Bundle bundle = new Bundle();
		// Uses the adapter row at the clicked position and opens its detail page under tendersId.
		bundle.putInt("tendersId", adapter.getItem(position).getZb_id());
		openActivityNotClose(BidDetailActivity.class, bundle);
	}

}

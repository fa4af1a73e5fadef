/*
 * Shows a paged list of identity-check records fetched through HomeAPI, and opens
 * AddIdentityActivity to add one. It overrides the setup hooks of FrameActivity, and initData must
 * build the adapters before initComponent attaches them. Each onResume and each pull gesture
 * resets or advances pageNum and calls getIdCardList. On success, that call stores the page into
 * mList, pageNum and maxPage, then refreshDatas merges mList into the result list according to
 * loadType. loadType and showDialog are inherited fields shared with the base class.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.ListViewUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.HomeIdentityAuth;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;

import java.util.ArrayList;
import java.util.List;

public class IdentityActivity extends FrameActivity implements View.OnClickListener
{
    @InjectView(R.id.identity_btn)
    TextView  mIdentityBtn;
    @InjectView(R.id.toolbar)
    Toolbar   mToolbar;
    @InjectView(R.id.recent_record_rl)
    ListView  mRecentRecord;
    @InjectView(R.id.identity_list_view)
    ListView  mListView;
    @InjectView(R.id.swipe_container)
            RefreshLayout mSwipeContainer;

    private QuickAdapter<HomeIdentityAuth.IdentityAuth>                                     mResultAdapter;
    private QuickAdapter<HomeIdentityAuth.IdentityAuth> mCommitAdapter;
    private List<HomeIdentityAuth.IdentityAuth>                                             mList;
    /**
     * pageNum is the page last requested, or the one the server reported returning. maxPage is the
     * server's total page count, which decides when paging up stops.
     */
    private int                                                  pageNum, maxPage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity()
    {

    }

    @Override
    protected void initData()
    {
        mList = new ArrayList<>();
        // Both start at 1, so the first request asks for page 1.
        pageNum = 1;
        maxPage = 1;
        mResultAdapter = new QuickAdapter<HomeIdentityAuth.IdentityAuth>(this, R.layout.item_identity_result)
        {
            @Override
            protected void convert(BaseAdapterHelper helper, HomeIdentityAuth.IdentityAuth item)
            {
                helper.setText(R.id.user_name, item.getName()).setText(R.id.id_card_number, item.getIdNumber()).setText(R.id.identity_time, item.getCreateTime());
                // The status range picks the result label: for example, status 15 gets the first
                // label and status 25 the second. Statuses outside 10 to 29 set no label at all.
                if (item.getStatus() >= 10 && item.getStatus() < 20)
                {
                    helper.setText(R.id.identity_result, "不一致");
                } else if (item.getStatus() >= 20 && item.getStatus() < 30)
                {
                    helper.setText(R.id.identity_result, "一致");
                }
                // With no card photo a local drawable is shown. A photo URL is loaded only when
                // the status is in 20 to 29, so status 12 with a URL sets no image.
                if (StringUtil.isEmpty(item.getCardPhoto()))
                {
                    helper.setImageResource(R.id.card_pic, R.drawable.home_accordance);
                } else
                {
                    if (item.getStatus() >= 20 && item.getStatus() < 30)
                    {

                        helper.setImageUrl(R.id.card_pic, item.getCardPhoto(), null);
                    }
                }
            }
        };
        mCommitAdapter = new QuickAdapter<HomeIdentityAuth.IdentityAuth>(this, R.layout.item_identity_commit)
        {

            @Override
            protected void convert(BaseAdapterHelper helper, HomeIdentityAuth.IdentityAuth item)
            {
                helper.setText(R.id.real_name, item.getName()).setText(R.id.id_number, item.getIdNumber());
            }
        };

    }

    @Override
    protected void initComponent()
    {
        setContentView(R.layout.activity_home_identity);
        setToolbar(mToolbar);
        setRefreshLayout(mSwipeContainer);
        // This relies on initData having already created both adapters.
        mListView.setAdapter(mResultAdapter);
        mRecentRecord.setAdapter(mCommitAdapter);

    }

    @Override
    protected void initListener()
    {
        mIdentityBtn.setOnClickListener(this);
        mSwipeContainer.setOnRefreshListener(new RefreshLayout.OnRefreshListener()
        {
            @Override
            public void onPullDownToRefresh()
            {
                // A pull-down restarts from page 1 and replaces the list. It re-enables pulling in
                // both directions, because refreshDatas limits the direction to TOP once the last
                // page is reached.
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                mSwipeContainer.setDirection(RefreshLayoutDirection.BOTH);
                getIdCardList();

            }

            @Override
            public void onPullUpToRefresh()
            {
                // A pull-up asks for the next page and appends it. If the request fails,
                // onFailResponse steps pageNum back, so a retry asks for the same page again.
                loadType = LoadType.AddAll;
                pageNum = pageNum + 1;
                getIdCardList();

            }
        });

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.identity_btn:
                openActivityNotClose(AddIdentityActivity.class, null);
                break;
        }
    }


    protected void getIdCardList()
    {
        HomeAPI.getInstance().getIdCardList(pageNum, new GsonRequest.GsonListener<JsonResponse>()
        {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse)
            {
                // The server's pageNo and totalPage overwrite the local counters, so the page
                // actually returned decides whether paging stops.
                HomeIdentityAuth homeIdentityAuth = jsonResponse.getData(HomeIdentityAuth.class);
                mList = homeIdentityAuth.getList();
                pageNum = homeIdentityAuth.getPageNo();
                maxPage = homeIdentityAuth.getTotalPage();
                refreshDatas();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse)
            {
                // Undoes the increment from a failed pull-up: a failed request for page 3 leaves
                // pageNum at 2. Page 1 is never lowered.
                if (loadType == LoadType.AddAll && pageNum > 1)
                    pageNum = pageNum - 1;
                if (showDialog)
                {
                    showDialog = false;
                    hideLoadingDialog();
                }
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });


    }

    /**
     * Hides the loading dialog if it is showing. It then either sends the user to verification or
     * applies mList to the result adapter, replacing or appending by loadType.
     */
    public void refreshDatas()
    {
        super.refreshDatas();
        if (showDialog)
        {
            showDialog = false;
            hideLoadingDialog();
        }
        if (mSwipeContainer != null)
        {
            // The user is redirected only when page 1 came back empty and the recent-record list
            // has no rows. Otherwise the fetched page is shown.
            if (pageNum == 1 && mList.size() == 0&&mRecentRecord.getCount()==0)
            {
                showToast("您暂未验证身份证，请先验证");
                idCardVerify();
            }else
            {
                // On the last page, for example pageNum 2 of maxPage 2, pulling up is turned off
                // by limiting the direction to TOP.
                if (pageNum == maxPage)
                    mSwipeContainer.setDirection(RefreshLayoutDirection.TOP);
                if (mSwipeContainer.isRefreshing())
                    mSwipeContainer.setRefreshing(false);
                if (loadType == LoadType.AddAll)
                    mResultAdapter.addAll(mList);
                else if (loadType == LoadType.ReplaceALL)
                    mResultAdapter.replaceAll(mList);
                ListViewUtil.setListViewHeightBasedOnChildren(mListView);
            }
        }
    }
    // Waits a second so the toast is seen, then opens the verification screen
    private void idCardVerify() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }finally {

                    // Placed in finally so the screen opens even if the sleep is interrupted.
                    openActivity(AddIdentityActivity.class, null);
                }



            }
        }).start();
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Each return to the foreground refetches from page 1 with the loading-dialog flag set.
        pageNum = 1;
        showDialog = true;
        getIdCardList();
    }
}

/*
 * Shows the user's insurance policies in a pull-to-refresh list, loads them from the server page
 * by page, opens a detail screen for a tapped row and starts a new purchase from a button. The
 * base class hooks share state: initData builds the adapter over the datas list, initComponent
 * sets the layout, attaches that adapter and sends the first request, and initListener wires
 * refresh, row and button handlers. The inherited pageNum, loadType and showDialog fields are set
 * before each getInsuranceList call and read back by its callbacks, which route results through
 * refreshDatas.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.InsuranceList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.activity.PiccActivity;

import java.util.ArrayList;
import java.util.List;

public class MineInsuranceActivity extends FrameActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

    @InjectView(R.id.list)
    ListView mListView;
    /**
     * Built once in initData and read by both refreshDatas and onItemClick, so it must exist
     * before initComponent attaches it to the list.
     */
    private QuickAdapter<InsuranceList.Insurance> adapter;
    /**
     * Holds the rows of the most recently fetched page, not necessarily every row the adapter
     * shows.
     */
    private List<InsuranceList.Insurance> datas;
    @InjectView(R.id.result)
    TextView mResultTv;

    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.data_layout) LinearLayout mDataLayout;
    //暂无数据布局
    @InjectView(R.id.no_data_layout) LinearLayout mNodataLayout;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.insuranceBtn)
    RelativeLayout insuranceBtn;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        // The adapter is created with this list, so replacing datas later does not change what the
        // adapter holds.
        datas = new ArrayList<>();
        if (adapter == null) {
            adapter = new QuickAdapter<InsuranceList.Insurance>(this, R.layout.item_mine_safe_new, datas) {
                @Override
                protected void convert(BaseAdapterHelper helper, InsuranceList.Insurance item) {
                    // The date is shown formatted as yyyy-MM-dd, and the cost is prefixed with the
                    // yuan sign, so a cost of 12.5 reads "￥12.5".
                    helper.setText(R.id.num, item.getInsuranceNo())
                            .setText(R.id.text_time, item.getReateTime())
                            .setText(R.id.start_place, item.getStartPlace())
                            .setText(R.id.end_place, item.getEndPlace())
                            .setText(R.id.text_time, DateUtil.parseToString(item.getReateTime(),"yyyy-MM-dd"))
                            .setText(R.id.text_money,"￥" + String.valueOf(item.getInsuranceCost()));
                }
            };
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_insurance);
        setToolbar(mToolbar);
        setRefreshLayout(mRefreshLayout);

        // Needs the adapter from initData; a null adapter here would leave the list without rows.
        mListView.setAdapter(adapter);

        getInsuranceList();
    }

    @Override
    protected void initListener() {
        insuranceBtn.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down starts over from page 1 and marks the result to replace the list.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                getInsuranceList();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page and marks the result to be appended;
                // onFailResponse undoes this increment.
                loadType = LoadType.AddAll;
                pageNum++;
                getInsuranceList();
            }
        });
    }

    private void getInsuranceList(){
        // showDialog is cleared after the first successful load, so later refreshes run without
        // the loading dialog, while a failed request leaves it set and the dialog appears again on
        // retry.
        if(showDialog) showLoadingDialog();
        MineAPI.getInstance().getInsuranceList(pageNum,new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse o) {
                LogUtil.i("msg","getInsuranceList1 " + o.toString());
                InsuranceList insurances = o.getData(InsuranceList.class);
                datas = insurances.getData();
                showDialog = false;
                // Takes the page number and total page count from the server's reply, so the local
                // counter follows what was actually returned.
                pageNum = insurances.getPageNo();
                maxPage = insurances.getTotalPage();
                refreshDatas();
                hideLoadingDialog();
            }
            @Override
            public void onFailResponse(JsonResponse o) {
                LogUtil.i("msg","getInsuranceList0 " + o.toString());
                // Rolls back the increment from pull-up so the same page is requested next time:
                // on page 2, pull-up sets 3, a failure returns it to 2. A failed pull-down leaves
                // pageNum at 1.
                if (loadType == LoadType.AddAll) pageNum--;
                mRefreshLayout.setRefreshing(false);
                showRequestToast(o.getStatus(), o.getMessage());
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Hands the freshly fetched page to the base class together with the adapter, then the row
        // count decides which layout is visible.
        setListViewStatus(adapter, datas);
        // With 0 rows the empty-state layout shows and the data layout is hidden; any row reverses
        // this.
        if(adapter.getCount() == 0){
            mNodataLayout.setVisibility(View.VISIBLE);
            mDataLayout.setVisibility(View.GONE);
        }else{
            mNodataLayout.setVisibility(View.GONE);
            mDataLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setResult(int total, int success) {
        String[] content = {
                getString(R.string.mine_safe_tip1),
                String.valueOf(total),
                getString(R.string.mine_safe_tip2),
                String.valueOf(success),
                getString(R.string.mine_safe_tip3)
        };
        mResultTv.setText(bellatroUtil.getSpannableResult(this, content));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads rows from the adapter so that position indexes the rows actually displayed rather
        // than only the last fetched page.
        datas = adapter.getData();
        Bundle bundle = new Bundle();
        System.out.println("id:  "+datas.get(position).getId());
        // MineInsuranceDetailActivity reads this value back under the same "id" key.
        bundle.putInt("id", datas.get(position).getId());
        openActivityNotClose(MineInsuranceDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.insuranceBtn:
                // 是否完善档案
                if (!preference.getBoolean("mine_profile_is_ok")){
                    showToast("您还没通过审核，请先完善资料");
                }else {

                    Bundle b = new Bundle();
                    // PiccActivity receives the fixed value 800 under this key.
                    b.putInt("add_insurance_type", 800);
                    openActivityNotClose(PiccActivity.class, b);
                }
                break;
        }
    }
}

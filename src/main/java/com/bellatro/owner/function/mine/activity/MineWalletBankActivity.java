/*
 * Shows the user's bank cards in a pull-to-refresh list that is fetched again on every onResume.
 * When the screen is started with extras, tapping a card returns its number and bank name as a
 * RESULT_OK result and closes the screen. A long press asks for confirmation and deletes the card
 * through MineAPI. Once the profile has been approved, the OK button leads to the password check
 * with 788, the value MineWalletCheckPwdActivity treats as the add-card case.
 */
package com.bellatro.owner.function.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.BankCardList;
import com.bellatro.owner.enums.BankEnum;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.TipsDialog;

import java.util.ArrayList;
import java.util.List;

public class MineWalletBankActivity extends FrameActivity implements View.OnClickListener, AdapterView.OnItemClickListener ,AdapterView.OnItemLongClickListener{

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.ok)
    Button mOkBtn;

    @InjectView(R.id.list)
    ListView mListView;

    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    private Bundle bundle;
    private QuickAdapter<BankCardList.BankCard> adapter;
    private List<BankCardList.BankCard> datas;

    @Override
    protected void receiveDataFromPreActivity() {
        // The extras are null when the caller passed none, and that null later decides whether
        // tapping a card picks it.
        bundle = getIntent().getExtras();
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        // The adapter is built only once. Each row shows the bank name, the card number, a visible
        // default_bank view and an icon looked up by name, where BankEnum key k for the bank name
        // selects the drawable named bank followed by k.
        if (adapter == null) {
            adapter = new QuickAdapter<BankCardList.BankCard>(this, R.layout.item_mine_wallet_bank) {
                @Override
                protected void convert(BaseAdapterHelper helper, BankCardList.BankCard item) {
                    helper.setText(R.id.bank_name, item.getBankName())
                            .setVisible(R.id.default_bank, View.VISIBLE)
                            .setText(R.id.bank_num, item.getBankCard())
                            .setImageResource(R.id.bank_icon,
                                    getResources().getIdentifier("bank" + BankEnum.getKey(item.getBankName()),
                                            "drawable", getPackageName()));
                }
            };
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_bank);
        setToolbar(mToolbar);
        setRefreshLayout(mRefreshLayout);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mOkBtn.setOnClickListener(this);
        // Only a caller that supplied extras gets tap-to-select; long press to delete works in
        // both cases.
        if (bundle != null) mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull down restarts at page 1, replaces the list and re-enables both refresh
                // directions; pull up asks for appended data at the next page.
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getBankCardList();
            }

            @Override
            public void onPullUpToRefresh() {
                loadType = LoadType.AddAll;
                pageNum++;
                getBankCardList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes the list reflect changes made on screens opened from this one once
        // they close.
        getBankCardList();
    }

    /**
     * 银行卡列表
     */
    private void getBankCardList() {
        if (showDialog) showLoadingDialog();
        MineAPI.getInstance().getBankCardList(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getBankCardList1----" + jsonResponse.toString());
                BankCardList bankCardList = jsonResponse.getData(BankCardList.class);
                // The page number and page count are taken from the response, and datas is
                // replaced by this page before refreshDatas hands it to the adapter.
                pageNum = bankCardList.getPageNo();
                maxPage = bankCardList.getTotalPage();
                datas = bankCardList.getData();
                refreshDatas();
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getBankCardList0----" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // The null check skips the update while the views are unbound; an empty adapter hides the
        // whole refresh layout.
        if (mRefreshLayout != null) {
            setListViewStatus(adapter, datas);
            if (adapter.getCount() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Adding a card requires the preference flag mine_profile_is_ok to be true;
                // otherwise only a toast is shown.
                if (!preference.getBoolean("mine_profile_is_ok")) {
                    showToast("不好意思，您还没通过审核");
                } else {
                    bellatroUtil.gotoMineWalletCheckPwdActivity(this, 788);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("bankCard", adapter.getData().get(position).getBankCard());
        intent.putExtra("bankName", adapter.getData().get(position).getBankName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
        TipsDialog dialog = new TipsDialog(this, "提示", "确定删除该项", "确定", "取消");
        dialog.setDialogListener(new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {
                delect(position);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
        // Returning true consumes the long press.
        return true;
    }

    private void delect(final int position){
        showLoadingDialog();
        MineAPI.getInstance().getDelectBankCarList(adapter.getData().get(position).getId(), new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast("删除银行卡信息成功");
                // With fewer than five rows the list is fetched again from the server; otherwise
                // only the removed row is dropped locally, so deleting from seven rows leaves six
                // without a new request.
                if(adapter.getCount()<5){
                    getBankCardList();
                }else{
                    adapter.remove(position);
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }
}

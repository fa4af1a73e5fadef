/*
 * Abstract base for the app's screens: onCreate registers the activity in BaseApplication's list,
 * fetches shared helpers, sets paging defaults, registers with EventBus and then calls the four
 * subclass hooks in a fixed order. Subclasses get shared helpers for paged lists in a
 * RefreshLayout, a loading dialog, request result toasts and dialing. The application-wide
 * activity list is the shared state: finishing the last entry runs close(). A request status of
 * C5000103 clears most stored preferences and opens LoginActivity.
 */
package com.bellatro.owner.function.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zenlelin.library.activity.base.BaseActivity;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.StateCode;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.function.auth.activity.LoginActivity;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.widgets.view.DialogLoading;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;

public abstract class FrameActivity extends BaseActivity{

    protected final String TAG="msg";

    protected Preference preference;

    protected BellatroUtil bellatroUtil;

    private DialogLoading loading;

    /**
     * pageNum starts at 1 in onCreate, but maxPage stays 0 until a subclass sets it, so
     * setListViewStatus treats the list as having more pages.
     */
    protected int pageNum;
    protected int maxPage;

    /**
     * setListViewStatus appends when this is AddAll and replaces for any other value; it starts as
     * ReplaceALL.
     */
    protected LoadType loadType;

    protected RefreshLayout refreshLayout;

    protected boolean showDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).activityList.add(this);
        preference = Preference.getInstance();
        bellatroUtil = BellatroUtil.getInstance(this);
        loadType = LoadType.ReplaceALL;
        showDialog = true;
        pageNum = 1;
        // Sticky registration can deliver already-posted sticky events to onEventMainThread right
        // here, before the hooks below run.
        EventBus.getDefault().registerSticky(this);
        receiveDataFromPreActivity();
        initData();
        initComponent();
        initListener();
    }
    //接收上个Activity传来的数据
    protected abstract void receiveDataFromPreActivity();
    //初始化参数
    protected abstract void initData();
    //初始化组件
    protected abstract void initComponent();
    //初始监听器
    protected abstract void initListener();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Injection runs right after the layout is inflated, so views annotated in the subclass
        // are bound as soon as its layout is set.
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name tags each subclass as its own page in the analytics.
        MobclickAgent.onPageStart(getClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClassName());
        MobclickAgent.onPause(this);
    }

    public String getClassName(){
        return getClass().getSimpleName();
    }

    @Override
    protected void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.title_back_img);
    }

    protected void setRefreshLayout(RefreshLayout refreshLayout){
        refreshLayout.setColorSchemeResources(R.color.color_secondary);
        this.refreshLayout=refreshLayout;
    }

    protected void setListViewStatus(QuickAdapter adapter,List datas){
        // With pageNum 3 and maxPage 3, only pull-down refresh is allowed; on any other page,
        // pulling up to load more is enabled too.
        if (pageNum==maxPage){
            refreshLayout.setDirection(RefreshLayoutDirection.TOP);
        }else{
            refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        }
        if(loadType.getKey()==LoadType.AddAll.getKey()){
            adapter.addAll(datas);
        }else{
            adapter.replaceAll(datas);
        }
        if (refreshLayout!=null&&refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    public void refreshDatas(){
        if(isFinishing()){

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((BaseApplication) getApplication()).activityList.remove(this);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(Object object){

    }

    public void showRequestToast(String status,String info){
        // A C5000103 status shows no toast; any other status shows info when it is non-empty.
        if (!StateCode.C5000103.getStatus().equals(status)&&!StringUtil.isEmpty(info)){
            showToast(info);
        }
        hideLoadingDialog();
        Log.i("lina","status--->"+status);
        // For that status the stored data is cleared except six kept entries, and the login screen
        // opens.
        if (StateCode.C5000103.getStatus().equals(status)){
            savaData();
            openActivity(LoginActivity.class,null);
        }
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
    }

    public void showLoadingDialog(){
        // One dialog is created lazily and reused; show is skipped while it is already showing.
        if (loading==null){
            loading=new DialogLoading(this);
        }
        if (!loading.isShowing()){
            loading.show();
        }
    }

    public void hideLoadingDialog(){
        if(loading!=null){
            loading.dismiss();
        }
    }

    public void telPhone(String telNumber){
        if (StringUtil.isEmpty(telNumber)){
            showToast("该客户暂未提供手机号码");
        }else{
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNumber));
            startActivity(intent);
        }
    }

    public boolean getReviewStatus(){
        boolean flag=false;
        // Returns true only when the stored profile state equals ProfileExamine.Have's key;
        // otherwise it shows a toast and returns false.
        if (preference.getInt("mine_profile_is_state")== ProfileExamine.Have.getKey()){
            flag=true;
        }else{
            Toast.makeText(this,"审核不通过,无权限操作",Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((BaseApplication) getApplication()).activityList.remove(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        ((BaseApplication) getApplication()).activityList.remove(this);
        if (((BaseApplication) getApplication()).activityList.isEmpty()) {
            close();
        }
    }

    public void close(){
        LinkedList<Activity> list = ((BaseApplication) getApplication()).activityList;
        // Each polled activity is already out of the list when its finish runs, so that finish's
        // remove does nothing. Once the last one is polled the list is empty, and the nested
        // close() stops at once.
        while (!list.isEmpty()) {
            list.poll().finish();
        }
    }

    private void savaData(){
        boolean minus_first_in=preference.getBoolean("first_in");
        String  mine_account=preference.getString("account");
        String  mine_profile_portrait_addr=preference.getString("avatar");
        boolean bidding=preference.getBoolean("bidding");
        boolean publishList=preference.getBoolean("publishList");
        boolean goodsShow=preference.getBoolean("goodsShow");
        // The six values are read before clearData and written back after it, so the account,
        // avatar and four flags survive the clear that precedes opening LoginActivity.
        preference.clearData();
        preference.putString("account", mine_account);
        preference.putString("avatar", mine_profile_portrait_addr);
        preference.putBoolean("first_in", minus_first_in);
        preference.putBoolean("bidding", bidding);
        preference.putBoolean("publishList", publishList);
        preference.putBoolean("goodsShow", goodsShow);
    }

}

/*
 * Gives each fragment shared state and helpers: preferences, BellatroUtil, a loading dialog,
 * paging fields and a refresh layout. onCreate sets the defaults and registers with EventBus, and
 * onDestroy unregisters. A subclass builds its view in onCreateView, and onViewCreated then
 * injects views with ButterKnife before onActivityCreated runs the init hooks. List pages keep
 * pageNum, maxPage and loadType current and hand each loaded page to setListViewStatus.
 */
package com.bellatro.owner.function.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bellatro.owner.R;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.widgets.view.DialogLoading;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Base class for the tabs and pages inside a screen, the twin of FrameActivity. The four init
 * hooks run once the view is made, in the order incoming data, data, views, listeners. Screens
 * opened from here leave the host screen open.
 */
public abstract class BaseFragment extends Fragment {

    protected Preference preference;

    protected BellatroUtil bellatroUtil;

    private DialogLoading loading;

    /**
     * pageNum starts at 1, and maxPage stays 0 until a subclass sets it.
     */
    protected int pageNum;
    protected int maxPage;

    /**
     * Decides in setListViewStatus whether a page is appended or replaces the list; it starts as
     * ReplaceALL.
     */
    protected LoadType loadType;

    protected RefreshLayout refreshLayout;

    protected boolean showDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preference = Preference.getInstance();
        bellatroUtil = BellatroUtil.getInstance(getActivity());
        loadType = LoadType.ReplaceALL;
        showDialog = true;
        pageNum = 1;
        // Sticky registration also delivers events that were posted as sticky before this fragment
        // was created.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs from onActivityCreated, so getActivity() is set and the view from onCreateView
        // already exists when the hooks run.
        receiveDataFromPreActivity();
        initData();
        initComponent();
        initListener();
    }

    //接收上个页面传来的数据
    protected abstract void receiveDataFromPreActivity();
    //初始化参数
    protected abstract void initData();
    //初始化组件
    protected abstract void initComponent();
    //初始监听器
    protected abstract void initListener();

    public View setContentView(LayoutInflater inflater, int layoutResId) {
        // Inflates with no parent, so the layout root's own layout parameters are not applied. The
        // returned view is what onCreateView hands back.
        return inflater.inflate(layoutResId, null);
    }

    /** Injects the views of whatever onCreateView made, as FrameActivity.setContentView does. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs right after onCreateView returns, so the injected fields are ready before the init
        // hooks in onActivityCreated.
        ButterKnife.inject(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(Object object) {

    }

    protected void setRefreshLayout(RefreshLayout refreshLayout) {
        // The color is set on the argument before it is stored, so a null argument fails here.
        refreshLayout.setColorSchemeResources(R.color.color_secondary);
        this.refreshLayout = refreshLayout;
    }

    /**
     * Pull-up loading stays enabled only while pages remain. AddAll appends the page; any other
     * load type replaces the list.
     */
    protected void setListViewStatus(QuickAdapter adapter, List datas) {
        // With pageNum 3 and maxPage 3, only pull-down stays on; with page 2 of 3, both directions
        // are on. refreshLayout must already be set through setRefreshLayout before this runs.
        if (pageNum == maxPage) {
            refreshLayout.setDirection(RefreshLayoutDirection.TOP);
        } else {
            refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        }
        // The keys are compared, not the constants; the outcome is the same because each constant
        // has its own key.
        if (loadType.getKey() == LoadType.AddAll.getKey()) {
            adapter.addAll(datas);
        } else {
            adapter.replaceAll(datas);
        }
        // Ends the spinner of the pull that started this load, if one is running.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void refreshDatas() {

    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        // The dialog is made lazily, once, and then reused; the isShowing check keeps a second
        // call from showing it again.
        if (loading == null) {
            loading = new DialogLoading(getActivity());
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never made.
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void telPhone(String telNumber) {
        // An empty number shows a toast instead of opening the dialer. ACTION_DIAL only fills in
        // the number and needs no call permission.
        if (StringUtil.isEmpty(telNumber)) {
            showToast("该客户暂未提供手机号码");
        } else {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNumber)));
        }
    }

    /**
     * True only when the stored profile state is ProfileExamine.Have; otherwise it toasts.
     */
    public boolean getReviewStatus() {
        // Compares the int stored under mine_profile_is_state with the key of ProfileExamine.Have.
        if (preference.getInt("mine_profile_is_state") == ProfileExamine.Have.getKey()) {
            return true;
        }
        Toast.makeText(getActivity(), "审核不通过,无权限操作", Toast.LENGTH_SHORT).show();
        return false;
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // Same as openActivityNotClose, since a fragment has no screen of its own to close.
        openActivityNotClose(cls, bundle);
    }

    public void openActivityNotClose(Class<?> cls, Bundle bundle) {
        startActivity(intent(cls, bundle));
    }

    /** The result comes back to this fragment's onActivityResult. */
    public void openActivityNotClose(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    /**
     * Same as the three-argument openActivityNotClose, with the arguments in another order.
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> cls) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /** Swaps this fragment's own content, in containerId of its view. */
    public void replaceFragment(int containerId, String tag, Fragment fragment) {
        replaceFragment(containerId, fragment, tag, false);
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        // Uses the child fragment manager, so containerId must lie inside this fragment's view,
        // not the host screen's.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Allowing state loss lets the swap commit even after the host's state was saved, but such
        // a swap can be lost when the screen is restored.
        transaction.commitAllowingStateLoss();
    }
}

/*
 * Shows a grid of four cells from FindGridViewAdapter and opens a screen for the tapped cell. The
 * four lookups come through a list dialog, whose picked index selects a class from LOOKUPS. One
 * shared instance comes from getInstance. Once the grid is set, a one-time guide is laid over the
 * adapter's stored cell view, and a preference flag records that it was shown.
 */
package com.bellatro.owner.function.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.guide.GuidePage;
import com.bellatro.owner.function.find.activity.BidActivity;
import com.bellatro.owner.function.find.activity.CarBlackListActivity;
import com.bellatro.owner.function.find.activity.CarCreditActivity;
import com.bellatro.owner.function.find.activity.GoodsBlackListActivity;
import com.bellatro.owner.function.find.activity.GoodsCreditActivity;
import com.bellatro.owner.function.find.activity.IdentityActivity;
import com.bellatro.owner.function.find.adapter.FindGridViewAdapter;
import com.bellatro.owner.function.mine.activity.MineInsuranceActivity;
import com.bellatro.owner.widgets.view.DialogWithList;

import java.util.Arrays;

/**
 * The 发现 tab: 信用标普 offers the four lookups, 货运保险 the owner's policies, and 身份验证 and
 * 我的招标, which act for the owner, open only for an approved account.
 */
public class FindFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * The order must match the dialog labels in onItemClick, because the picked index selects the
     * class; for example, index 2, 车主黑名单, opens CarBlackListActivity.
     */
    private static final Class<?>[] LOOKUPS = {CarCreditActivity.class, GoodsCreditActivity.class,
            CarBlackListActivity.class, GoodsBlackListActivity.class};

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built fragment to other
     * threads.
     */
    private static volatile FindFragment fragment;

    private GridView gridView;
    private FindGridViewAdapter adapter;

    /**
     * Returns one fragment for the whole process, created on the first call.
     */
    public static FindFragment getInstance() {
        if (fragment == null) {
            synchronized (FindFragment.class) {
                if (fragment == null) {
                    fragment = new FindFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the grid is looked up here; it gets its adapter in initComponent, which runs later
        // from onActivityCreated.
        View view = setContentView(inflater, R.layout.fragment_find);
        gridView = (GridView) view.findViewById(R.id.find_gridView);
        return view;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        adapter = new FindGridViewAdapter(getActivity());
    }

    @Override
    protected void initComponent() {
        gridView.setAdapter(adapter);
        guidePageStatus();
    }

    @Override
    protected void initListener() {
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cell positions are fixed: 0 is the lookups, 1 insurance, 2 identity check and 3 tenders.
        switch (position) {
            case 0:
                bellatroUtil.showListDialog(getActivity(), Arrays.asList("车主信用标普", "货主信用标普", "车主黑名单", "货主黑名单"),
                        "信用标普", new DialogWithList.OnSelectedListener() {
                            @Override
                            public void setOnSelectedListener(int position, String content) {
                                openActivityNotClose(LOOKUPS[position], null);
                            }
                        });
                break;
            case 1:
                openActivityNotClose(MineInsuranceActivity.class, null);
                break;
            case 2:
                // Cells 2 and 3 go on only when the adapter's getReviewStatus returns true.
                if (adapter.getReviewStatus()) {
                    openActivityNotClose(IdentityActivity.class, null);
                }
                break;
            case 3:
                if (adapter.getReviewStatus()) {
                    openActivityNotClose(BidActivity.class, null);
                }
                break;
        }
    }

    //新手引导页面
    private void guidePageStatus() {
        // Shown once, over 我的招标, after the grid has laid out its cells.
        if (!preference.getBoolean("bidding")) {
            // If adapter.view is still null when this runs, nothing is shown and the flag stays
            // unset, so the guide is tried again on the next setup.
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter.view != null) {
                        new GuidePage(getActivity(), new int[][]{{0, 0}}, new View[]{adapter.view}, R.drawable.guide_bidding);
                        // Set only after the guide is built, so a run without the cell view does
                        // not mark it as seen.
                        preference.putBoolean("bidding", true);
                    }
                }
            });
        }
    }
}

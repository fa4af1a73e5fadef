/*
 * Shows a two-tab area inside MainActivity. The activity's shared radio group decides which child
 * fragment fills R.id.fragment_container: the left tab shows VehicleSchedulingFragment and the
 * right tab shows DistributeStationFragment. The choice is applied in initComponent and again on
 * every check change through the listener set in initListener, and onResume relabels the
 * activity's two tabs for this page.
 */
package com.bellatro.owner.function.logisticsPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.find.fragment.DistributeStationFragment;
import com.bellatro.owner.function.find.fragment.VehicleSchedulingFragment;

public class LogisticsPageFragment extends BaseFragment {
    private static volatile LogisticsPageFragment fragment = null;

    /**
     * Ignores the checkedId argument and lets setCheckedRadioButton read the current selection
     * from the activity's group.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setCheckedRadioButton();
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_logistics_page);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }
    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two racing threads from each creating one.
     */
    public static LogisticsPageFragment getInstance() {
        if (fragment == null) {
            synchronized (LogisticsPageFragment.class) {
                if (fragment == null) {
                    fragment = new LogisticsPageFragment();
                }
            }
        }
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).tabLeft.setText("整车调度");
        ((MainActivity) getActivity()).tabRight.setText("零担专线");
    }

    @Override
    protected void initComponent() {
        setCheckedRadioButton();
    }

    @Override
    protected void initListener() {
        ((MainActivity) getActivity()).radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads the checked id from MainActivity's group each time. If neither tab is checked, for
     * example -1 after the group is cleared, the container is left unchanged.
     */
    private void setCheckedRadioButton() {
        if (((MainActivity) getActivity()).radioGroup.getCheckedRadioButtonId() == R.id.TabLeft) {
            replaceFragment(R.id.fragment_container, VehicleSchedulingFragment.getInstance(), "vehicle", false);
        } else if (((MainActivity) getActivity()).radioGroup.getCheckedRadioButtonId() == R.id.TabRight) {
            replaceFragment(R.id.fragment_container, "distribute", DistributeStationFragment.getInstance());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}

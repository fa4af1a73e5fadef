/*
 * Hosts two fragments in one container and picks between them with a two-button radio group: the
 * left button shows the distribution station fragment and the right button shows the logistics
 * card fragment. The check-change listener and initComponent both route through
 * setCheckChangeData, which reads the checked button id and replaces the container's fragment.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.fragment.DistributeStationFragment;
import com.bellatro.owner.function.find.fragment.LogisticCardFragment;

public class DistributeStationActivity extends FrameActivity {

    @InjectView(R.id.TabRadioGroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.TabLeft)
    RadioButton tabLeft;
    @InjectView(R.id.TabRight)
    RadioButton tabRight;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Ignores checkedId and re-reads the group's checked id inside setCheckChangeData.
     */
    private RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setCheckChangeData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab labels are set on every resume, overriding any text from the layout.
        tabLeft.setText("配货站");
        tabRight.setText("物流名片");
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_distribute_station);
        setToolbar(mToolbar);
        // Shows the fragment for whichever button the layout checks initially; if neither is
        // checked, nothing is placed in the container.
        setCheckChangeData();
    }

    @Override
    protected void initListener() {
        mRadioGroup.setOnCheckedChangeListener(listener);
    }

    /**
     * 选择TAB数据
     */
    private void setCheckChangeData() {
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.TabLeft) {
            replaceFragment(R.id.fragment_container,
                    DistributeStationFragment.getInstance(), "Distribute", false);
        } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.TabRight) {
            // Uses a different replaceFragment overload from the left tab, with the tag before the
            // fragment and no boolean argument.
            replaceFragment(R.id.fragment_container, "Logistic", LogisticCardFragment.getInstance());
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back closes the screen even when
        // fragments are on the back stack.
        finish();//销毁正在使用的activity
    }

}

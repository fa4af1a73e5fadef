/*
 * A screen with a toolbar and a two-tab ChoiceView that switches between a rating-standard panel
 * and a rating-explanation panel. initComponent sets the layout and the toolbar, and initListener
 * wires the tabs so that each click shows one panel and hides the other. Until the first tab
 * click, the panels keep the visibility set in the layout.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.ChoiceView;

public class GoodsCreditRatingActivity extends FrameActivity{
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.choice)
    ChoiceView mChoice;
    @InjectView(R.id.rating_explain_div)
    LinearLayout mRatingExplainDiv;
    @InjectView(R.id.goods_rating_standard_div)
    LinearLayout mGoodsRatingStandardDiv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_goods_credit_rating);
        setToolbar(mToolbar);

    }

    @Override
    protected void initListener() {
        mChoice.setOnTabClickListener(new ChoiceView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                // The left tab shows the standard panel and the right tab shows the explanation
                // panel. Each handler sets both visibilities, so after any click exactly one panel
                // is visible.
                mGoodsRatingStandardDiv.setVisibility(View.VISIBLE);
                mRatingExplainDiv.setVisibility(View.GONE);
            }

            @Override
            public void onRightClick() {
                mGoodsRatingStandardDiv.setVisibility(View.GONE);
                mRatingExplainDiv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes every menu item straight to the superclass with no handling of its own.
        return super.onOptionsItemSelected(item);
    }
}

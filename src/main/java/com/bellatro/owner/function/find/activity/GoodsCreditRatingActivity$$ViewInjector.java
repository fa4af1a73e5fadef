/*
 * Binds four views from the layout source into the fields of a GoodsCreditRatingActivity, and
 * clears them in reset. Two local variables take turns across the lookups. Each binding finds the
 * view by id and then casts it to the field's type.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.ChoiceView;

/**
 * Class gen by butter knife.
 */
public class GoodsCreditRatingActivity$$ViewInjector<T extends GoodsCreditRatingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing and castView fails when the type does not
        // match, so a mismatch between the layout and the fields shows up at injection.
        View firstView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = ((Toolbar)finder.castView(firstView, R.id.toolbar, "field 'mToolbar'"));
        View secondView = (View)finder.findRequiredView(source, R.id.choice, "field 'mChoice'");
        target.mChoice = ((ChoiceView)finder.castView(secondView, R.id.choice, "field 'mChoice'"));
        firstView = (View)finder.findRequiredView(source, R.id.rating_explain_div, "field 'mRatingExplainDiv'");
        target.mRatingExplainDiv = ((LinearLayout)finder.castView(firstView, R.id.rating_explain_div, "field 'mRatingExplainDiv'"));
        secondView = (View)finder.findRequiredView(source, R.id.goods_rating_standard_div, "field 'mGoodsRatingStandardDiv'");
        target.mGoodsRatingStandardDiv = ((LinearLayout)finder.castView(secondView, R.id.goods_rating_standard_div, "field 'mGoodsRatingStandardDiv'"));
    }

    @Override
    public void reset(T target) {
        // reset nulls exactly the four fields that inject assigns.
        target.mToolbar = null;
        target.mChoice = null;
        target.mRatingExplainDiv = null;
        target.mGoodsRatingStandardDiv = null;
    }
}

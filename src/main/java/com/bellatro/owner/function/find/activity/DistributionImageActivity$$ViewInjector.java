/*
 * Binds the cancel icon and the image view of a DistributionImageActivity by resource id through
 * ButterKnife's Injector contract. reset nulls both fields.
 */
package com.bellatro.owner.function.find.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class DistributionImageActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.DistributionImageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view = finder.findRequiredView(source, R.id.dis_image, "field 'disImg'");
    target.disImg = finder.castView(view, R.id.dis_image, "field 'disImg'");
  }

  @Override public void reset(T target) {
    target.ivCancel = null;
    target.disImg = null;
  }
}

/*
 * Binds the share screen's grid and close button by id when the activity injects itself, and sets
 * both back to null when it resets in onDestroy. A view missing from the layout makes inject fail
 * with that field's name.
 */
package com.bellatro.owner.function.share;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.MyGridView;

public class YMShareActivity$$ViewInjector<T extends com.bellatro.owner.function.share.YMShareActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_gridView, "field 'share_gridView'");
    target.share_gridView = finder.castView(view, R.id.share_gridView, "field 'share_gridView'");
    view = finder.findRequiredView(source, R.id.closeBtn, "field 'closeBtn'");
    target.closeBtn = finder.castView(view, R.id.closeBtn, "field 'closeBtn'");
  }

  @Override public void reset(T target) {
    target.share_gridView = null;
    target.closeBtn = null;
  }
}

/*
 * Binds the feedback screen's toolbar, text box and submit button from the inflated layout and
 * nulls them on reset. Each view is found by resource id through the ButterKnife Finder and cast
 * to its field's type, with the field name as the text reported if it is missing.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineAboutUsFeedbackActivity$$ViewInjector<T extends MineAboutUsFeedbackActivity> implements ButterKnife.Injector<T> {
  /**
   * Binding stops at the first required view the layout does not contain.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.feedback_content, "field 'mFeedbackContent'");
    target.mFeedbackContent = finder.castView(view, R.id.feedback_content, "field 'mFeedbackContent'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mFeedbackContent = null;
    target.mCommitBtn = null;
  }
}

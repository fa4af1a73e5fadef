/*
 * Binds the identity screen's five views from a source into fields of an IdentityActivity, and
 * clears them again. inject looks up each id with findRequiredView, which fails when the id is
 * absent, then casts the view to the field's type. reset sets the same five fields to null so the
 * activity no longer holds those views.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class IdentityActivity$$ViewInjector<T extends IdentityActivity>
    implements ButterKnife.Injector<T>
{
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        // The quoted field name is passed so that a missing or wrong-typed view can be reported
        // against that field. Each following pair of lines repeats this lookup and cast for one
        // field.
        View identityBtnView = (View)finder.findRequiredView(source, R.id.identity_btn, "field 'mIdentityBtn'");
        target.mIdentityBtn = ((TextView)finder.castView(identityBtnView, R.id.identity_btn, "field 'mIdentityBtn'"));
        View toolbarView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = ((Toolbar)finder.castView(toolbarView, R.id.toolbar, "field 'mToolbar'"));
        View recentRecordView = (View)finder.findRequiredView(source, R.id.recent_record_rl, "field 'mRecentRecord'");
        target.mRecentRecord = ((ListView)finder.castView(recentRecordView, R.id.recent_record_rl, "field 'mRecentRecord'"));
        View listView = (View)finder.findRequiredView(source, R.id.identity_list_view, "field 'mListView'");
        target.mListView = ((ListView)finder.castView(listView, R.id.identity_list_view, "field 'mListView'"));
        View swipeContainerView = (View)finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = ((RefreshLayout)finder.castView(swipeContainerView, R.id.swipe_container, "field 'mSwipeContainer'"));
    }

    /**
     * Must clear exactly the fields that inject sets; a field added to inject but left out here
     * would still be referenced after reset.
     */
    public void reset(T target)
    {
        target.mIdentityBtn = null;
        target.mToolbar = null;
        target.mRecentRecord = null;
        target.mListView = null;
        target.mSwipeContainer = null;
    }
}

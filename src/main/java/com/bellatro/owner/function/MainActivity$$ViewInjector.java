/*
 * Binds the MainActivity view fields to their layout views and clears them again. inject looks up
 * each view by resource id in source through the finder, casts it to the field's declared type and
 * stores it on target. reset sets the same seven fields back to null.
 */
package com.bellatro.owner.function;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MainActivity$$ViewInjector<T extends com.bellatro.owner.function.MainActivity>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Each string names the target field, so a failed required lookup or cast can report which
    // field's view was not found or had the wrong type.
    target.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
    target.mRadioGroup = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.main_radio, "field 'mRadioGroup'"), R.id.main_radio, "field 'mRadioGroup'"));
    target.home_type = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.home_type, "field 'home_type'"), R.id.home_type, "field 'home_type'"));
    target.title = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_title, "field 'title'"), R.id.rl_title, "field 'title'"));
    target.radioGroup = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.TabRadioGroup, "field 'radioGroup'"), R.id.TabRadioGroup, "field 'radioGroup'"));
    target.tabLeft = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.TabLeft, "field 'tabLeft'"), R.id.TabLeft, "field 'tabLeft'"));
    target.tabRight = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.TabRight, "field 'tabRight'"), R.id.TabRight, "field 'tabRight'"));
  }

  /**
   * After this runs, the target holds no view references, so any code that reads these fields
   * would meet null.
   */
  public void reset(T target)
  {
    target.mToolbar = null;
    target.mRadioGroup = null;
    target.home_type = null;
    target.title = null;
    target.radioGroup = null;
    target.tabLeft = null;
    target.tabRight = null;
  }
}

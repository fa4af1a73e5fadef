/*
 * Binds the eighteen views of the insurance confirmation screen to fields of an
 * AffirmInsuranceActivity target and clears them again. inject runs one lookup per field.
 * findRequiredView finds the view by id in the given source, and castView casts it to the field's
 * type, using the quoted field description in any error. reset sets the same eighteen fields to
 * null, so the target holds no views after it is released.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class AffirmInsuranceActivity$$ViewInjector<T extends AffirmInsuranceActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error naming the field, so the layout used
    // by the target must contain each of these ids.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.text_insurance, "field 'mInsuranceExplain'");
    target.mInsuranceExplain = (TextView) finder.castView(view, R.id.text_insurance, "field 'mInsuranceExplain'");
    view = (View) finder.findRequiredView(source, R.id.text_back, "field 'mBack'");
    target.mBack = (TextView) finder.castView(view, R.id.text_back, "field 'mBack'");
    // The submit field is a Button, unlike the text fields around it, so castView fails if the
    // view with this id is not a Button. The id text_insuranceSubmit maps to the field mSumbmit,
    // and both must stay in step with the activity's field if either is renamed.
    view = (View) finder.findRequiredView(source, R.id.text_insuranceSubmit, "field 'mSumbmit'");
    target.mSumbmit = (Button) finder.castView(view, R.id.text_insuranceSubmit, "field 'mSumbmit'");
    view = (View) finder.findRequiredView(source, R.id.text_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.text_name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.text_phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.text_phone, "field 'mPhone'");
    view = (View) finder.findRequiredView(source, R.id.text_startAddress, "field 'mStartAddress'");
    target.mStartAddress = (TextView) finder.castView(view, R.id.text_startAddress, "field 'mStartAddress'");
    view = (View) finder.findRequiredView(source, R.id.text_endAddress, "field 'mEndAddress'");
    target.mEndAddress = (TextView) finder.castView(view, R.id.text_endAddress, "field 'mEndAddress'");
    view = (View) finder.findRequiredView(source, R.id.text_time, "field 'mTime'");
    target.mTime = (TextView) finder.castView(view, R.id.text_time, "field 'mTime'");
    view = (View) finder.findRequiredView(source, R.id.text_plateNumber, "field 'mPlateNumber'");
    target.mPlateNumber = (TextView) finder.castView(view, R.id.text_plateNumber, "field 'mPlateNumber'");
    view = (View) finder.findRequiredView(source, R.id.text_goodsName, "field 'mGoodsName'");
    target.mGoodsName = (TextView) finder.castView(view, R.id.text_goodsName, "field 'mGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.text_goodsValue, "field 'mGoodsValue'");
    target.mGoodsValue = (TextView) finder.castView(view, R.id.text_goodsValue, "field 'mGoodsValue'");
    view = (View) finder.findRequiredView(source, R.id.text_rate, "field 'mRate'");
    target.mRate = (TextView) finder.castView(view, R.id.text_rate, "field 'mRate'");
    view = (View) finder.findRequiredView(source, R.id.text_premium, "field 'mPremium'");
    target.mPremium = (TextView) finder.castView(view, R.id.text_premium, "field 'mPremium'");
    view = (View) finder.findRequiredView(source, R.id.text_goodsNumber, "field 'mGoodsNumber'");
    target.mGoodsNumber = (TextView) finder.castView(view, R.id.text_goodsNumber, "field 'mGoodsNumber'");
    view = (View) finder.findRequiredView(source, R.id.text_packageCode, "field 'mPackageCode'");
    target.mPackageCode = (TextView) finder.castView(view, R.id.text_packageCode, "field 'mPackageCode'");
    view = (View) finder.findRequiredView(source, R.id.text_idCard, "field 'mIdCard'");
    target.mIdCard = (TextView) finder.castView(view, R.id.text_idCard, "field 'mIdCard'");
    // This last pair binds the label that the activity switches between licence wording and ID
    // wording.
    view = (View) finder.findRequiredView(source, R.id.tvIdCarhint, "field 'tvIdCarhint'");
    target.tvIdCarhint = (TextView) finder.castView(view, R.id.tvIdCarhint, "field 'tvIdCarhint'");
  }

  @Override
  public void reset(T target) {
    // The order here matches inject. A field added to inject needs a matching null here, or the
    // target keeps a reference to its view.
    target.mToolbar = null;
    target.mInsuranceExplain = null;
    target.mBack = null;
    target.mSumbmit = null;
    target.mName = null;
    target.mPhone = null;
    target.mStartAddress = null;
    target.mEndAddress = null;
    target.mTime = null;
    target.mPlateNumber = null;
    target.mGoodsName = null;
    target.mGoodsValue = null;
    target.mRate = null;
    target.mPremium = null;
    target.mGoodsNumber = null;
    target.mPackageCode = null;
    target.mIdCard = null;
    target.tvIdCarhint = null;
  }
}

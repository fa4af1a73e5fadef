/*
 * Binds each widget of TransportInfoView's inflated layout to the matching field and later clears
 * those fields. TransportInfoView's constructor calls ButterKnife.inject(this, v), and that call
 * reaches inject here. inject looks up 17 ids in source through the ButterKnife Finder and casts
 * each view to its field's widget type. reset nulls the same 17 fields. The two methods must stay
 * in step: a field bound in one and not the other keeps its view or stays null.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class TransportInfoView$$ViewInjector<T extends TransportInfoView> implements ButterKnife.Injector<T> {
    public TransportInfoView$$ViewInjector() {
    }

    /**
     * Each lookup is done through findRequiredView, so a layout that lacks any of the ids fails
     * here rather than leaving a null field. The cast types must match the layout's widgets. The
     * binder uses eight TextViews (three mode labels, the two mDelect labels, start, end and
     * departure date), three EditTexts, four Buttons (three province buttons plus the add button)
     * and two RelativeLayouts.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        // One local view is reused for every id. findRequiredView fetches the view, and castView
        // converts it to the field's type. The quoted field description is the text ButterKnife
        // puts into its error message when a lookup or cast fails.
        View view = (View)finder.findRequiredView(source, R.id.modes_transportation, "field 'mModesTransportation'");
        target.mModesTransportation = (TextView)finder.castView(view, R.id.modes_transportation, "field 'mModesTransportation'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportationTwo, "field 'mModesTransportationTwo'");
        target.mModesTransportationTwo = (TextView)finder.castView(view, R.id.modes_transportationTwo, "field 'mModesTransportationTwo'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportationThree, "field 'mModesTransportationThree'");
        target.mModesTransportationThree = (TextView)finder.castView(view, R.id.modes_transportationThree, "field 'mModesTransportationThree'");
        view = (View)finder.findRequiredView(source, R.id.text_delectOne, "field 'mDelect'");
        target.mDelect = (TextView)finder.castView(view, R.id.text_delectOne, "field 'mDelect'");
        view = (View)finder.findRequiredView(source, R.id.text_delectTwo, "field 'mDelectTwo'");
        target.mDelectTwo = (TextView)finder.castView(view, R.id.text_delectTwo, "field 'mDelectTwo'");
        view = (View)finder.findRequiredView(source, R.id.start_place, "field 'mStartPlace'");
        target.mStartPlace = (TextView)finder.castView(view, R.id.start_place, "field 'mStartPlace'");
        view = (View)finder.findRequiredView(source, R.id.end_place, "field 'mEndPlace'");
        target.mEndPlace = (TextView)finder.castView(view, R.id.end_place, "field 'mEndPlace'");
        view = (View)finder.findRequiredView(source, R.id.departure_date, "field 'mDepartureDate'");
        target.mDepartureDate = (TextView)finder.castView(view, R.id.departure_date, "field 'mDepartureDate'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportation_content, "field 'mTransportationContent'");
        target.mTransportationContent = (EditText)finder.castView(view, R.id.modes_transportation_content, "field 'mTransportationContent'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportation_contentTwo, "field 'mTransportationContentTwo'");
        target.mTransportationContentTwo = (EditText)finder.castView(view, R.id.modes_transportation_contentTwo, "field 'mTransportationContentTwo'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportation_contentThree, "field 'mTransportationContentThree'");
        target.mTransportationContentThree = (EditText)finder.castView(view, R.id.modes_transportation_contentThree, "field 'mTransportationContentThree'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportation_content_province, "field 'mProvince'");
        target.mProvince = (Button)finder.castView(view, R.id.modes_transportation_content_province, "field 'mProvince'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportation_content_provinceTwo, "field 'mProvinceTwo'");
        target.mProvinceTwo = (Button)finder.castView(view, R.id.modes_transportation_content_provinceTwo, "field 'mProvinceTwo'");
        view = (View)finder.findRequiredView(source, R.id.modes_transportation_content_provinceThree, "field 'mProvinceThree'");
        target.mProvinceThree = (Button)finder.castView(view, R.id.modes_transportation_content_provinceThree, "field 'mProvinceThree'");
        view = (View)finder.findRequiredView(source, R.id.btn_AddTransportation, "field 'mAddTransportation'");
        target.mAddTransportation = (Button)finder.castView(view, R.id.btn_AddTransportation, "field 'mAddTransportation'");
        view = (View)finder.findRequiredView(source, R.id.Rlayout_transportationTwo, "field 'mRlayoutTwo'");
        target.mRlayoutTwo = (RelativeLayout)finder.castView(view, R.id.Rlayout_transportationTwo, "field 'mRlayoutTwo'");
        view = (View)finder.findRequiredView(source, R.id.Rlayout_transportationThree, "field 'mRlayoutThree'");
        target.mRlayoutThree = (RelativeLayout)finder.castView(view, R.id.Rlayout_transportationThree, "field 'mRlayoutThree'");
    }

    /**
     * Nulls the same 17 fields that inject sets, in a different order. After this runs, any method
     * of TransportInfoView that touches a widget field would throw a NullPointerException.
     */
    @Override
    public void reset(T target) {
        target.mModesTransportation = null;
        target.mModesTransportationTwo = null;
        target.mModesTransportationThree = null;
        target.mDelect = null;
        target.mDelectTwo = null;
        target.mStartPlace = null;
        target.mEndPlace = null;
        target.mDepartureDate = null;
        target.mTransportationContent = null;
        target.mTransportationContentTwo = null;
        target.mTransportationContentThree = null;
        target.mProvince = null;
        target.mProvinceTwo = null;
        target.mProvinceThree = null;
        target.mAddTransportation = null;
        target.mRlayoutTwo = null;
        target.mRlayoutThree = null;
    }
}

/*
 * Connects the fragment's four view fields and click handlers to the inflated layout, and
 * disconnects them on unbind. The constructor looks up each view by id in the source hierarchy,
 * casts it into the matching fragment field, keeps its own reference to it, and installs a click
 * listener that calls the fragment's handler. unbind may be called only once, and afterwards the
 * fragment's view fields are null.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerExclusiveEntrustFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CustomerExclusiveEntrustFragment target;

    /**
     * Own references to the clickable views, so unbind can remove their listeners after the
     * fragment's fields have been nulled.
     */
    private View view2131301639;

    private View view2131301690;

    private View view2131301664;

    private View view2131296778;

    @UiThread
    public CustomerExclusiveEntrustFragment_ViewBinding(final CustomerExclusiveEntrustFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is missing
        // from the layout, and castView throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.tv_house_location, "field 'mTvHouseLocation' and method 'clickHouseLocaton'");
        target.mTvHouseLocation = Utils.castView(view, R.id.tv_house_location, "field 'mTvHouseLocation'", TextView.class);
        view2131301639 = view;
        // DebouncingOnClickListener drops extra clicks that arrive before an earlier one has been
        // handled, so a double tap does not open a picker or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHouseLocaton();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_house_type_and_fitment, "field 'mTvHouseTypeAndFitment' and method 'clickHouseTypeAndFitment'");
        target.mTvHouseTypeAndFitment = Utils.castView(view, R.id.tv_house_type_and_fitment, "field 'mTvHouseTypeAndFitment'", TextView.class);
        view2131301690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHouseTypeAndFitment();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice' and method 'clickHousePrice'");
        target.mTvHousePrice = Utils.castView(view, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
        view2131301664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHousePrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmitBtn'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmitBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerExclusiveEntrustFragment target = this.target;
        // A second unbind fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHouseLocation = null;
        target.mTvHouseTypeAndFitment = null;
        target.mTvHousePrice = null;
        target.mBtnSubmit = null;

        // Removing each listener drops its reference to the target, so the views no longer hold on
        // to the fragment.
        view2131301639.setOnClickListener(null);
        view2131301639 = null;
        view2131301690.setOnClickListener(null);
        view2131301690 = null;
        view2131301664.setOnClickListener(null);
        view2131301664 = null;
        view2131296778.setOnClickListener(null);
        view2131296778 = null;
    }
}

/*
 * Binds the complaint fragment's annotated fields to views inside a given root view and sends
 * clicks on the cancel and confirm views to the fragment's click method. The constructor looks up
 * every required view and attaches debouncing listeners. unbind clears the fields and detaches the
 * listeners. unbind may run only once per instance; a second call throws.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.LimitEditView;

public class BootomDialogForComplaintShareSaleFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks these bindings as already cleared.
     */
    private BootomDialogForComplaintShareSaleFragment target;

    /**
     * Holds the two clickable views so that unbind can detach their listeners after the fragment
     * fields have been cleared.
     */
    private View view2131300985;
    private View view2131302872;

    @UiThread
    public BootomDialogForComplaintShareSaleFragment_ViewBinding(final BootomDialogForComplaintShareSaleFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws when the id is missing from the layout or
        // the view has another type. The quoted text names the field in that error.
        target.mRcDefaultReason = Utils.findRequiredViewAsType(source, R.id.rc_default_reason, "field 'mRcDefaultReason'", RecyclerView.class);
        target.mEditReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'mEditReason'", LimitEditView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_compliant, "field 'mTvCancelCompliant' and method 'click'");
        target.mTvCancelCompliant = Utils.castView(view, R.id.tv_cancel_compliant, "field 'mTvCancelCompliant'", TextView.class);
        view2131300985 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Both buttons share target.click,
        // which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_compliant, "field 'mTvSureCompliant' and method 'click'");
        target.mTvSureCompliant = Utils.castView(view, R.id.tv_sure_compliant, "field 'mTvSureCompliant'", TextView.class);
        view2131302872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BootomDialogForComplaintShareSaleFragment target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcDefaultReason = null;
        target.mEditReason = null;
        target.mTvCancelCompliant = null;
        target.mTvSureCompliant = null;

         view2131300985.setOnClickListener(null);
        view2131300985 = null;
         view2131302872.setOnClickListener(null);
        view2131302872 = null;
    }
}

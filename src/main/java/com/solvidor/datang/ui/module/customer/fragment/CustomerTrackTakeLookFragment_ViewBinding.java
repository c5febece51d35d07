/*
 * ButterKnife binding that finds the fragment's record list and see-all text in the inflated view
 * and clears them again on unbind.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerTrackTakeLookFragment_ViewBinding implements Unbinder {
    private CustomerTrackTakeLookFragment target;

    @UiThread
    public CustomerTrackTakeLookFragment_ViewBinding(CustomerTrackTakeLookFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing from the layout or
        // the view has another type.
        target.mRecycleViewTakeLookRecord = Utils.findRequiredViewAsType(source, R.id.recycle_view_take_look_record, "field 'mRecycleViewTakeLookRecord'", RecyclerView.class);
        target.mTvSeeLookMore = Utils.findRequiredViewAsType(source, R.id.tv_see_all_take_look, "field 'mTvSeeLookMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerTrackTakeLookFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the old views be collected while the fragment lives
        // on.
        target.mRecycleViewTakeLookRecord = null;
        target.mTvSeeLookMore = null;
    }
}

/*
 * Butter Knife binding that looks up the recycler and status views in the inflated layout and
 * assigns them to the fragment. It throws, naming the field, if a view is missing or has another
 * type. unbind clears both fields.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class AboutTheRecordFragment_ViewBinding implements Unbinder {

    private AboutTheRecordFragment target;

    @UiThread
    public AboutTheRecordFragment_ViewBinding(AboutTheRecordFragment target, View source) {
        this.target = target;
        target.mRecyclerAboutTheRecord = Utils.findRequiredViewAsType(source, R.id.recycler_about_the_record, "field 'mRecyclerAboutTheRecord'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutTheRecordFragment target = this.target;
        // The first unbind nulls target, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the fragment no longer holds the destroyed view hierarchy.
        target.mRecyclerAboutTheRecord = null;
        target.mLayoutStatus = null;
    }
}

/*
 * Connects FilterPopupWindow to its layout. It looks up each view by id, stores it in the dialog's
 * fields, and attaches click handlers that call searchStore, searchStaff, resetFilter and
 * confirmFilter. The four clickable views are also kept here, so unbind can detach their handlers
 * and clear every field; after that, clicks no longer reach the dialog.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FilterPopupWindow_ViewBinding implements Unbinder {
    private FilterPopupWindow target;

    /**
     * Kept only so unbind can remove their click handlers.
     */
    private View storeView;
    private View staffView;
    private View resetView;
    private View confirmView;

    @UiThread
    public FilterPopupWindow_ViewBinding(FilterPopupWindow target) {
        // Uses the window's decor view as the root, so the content view must already be set;
        // onCreate binds after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterPopupWindow_ViewBinding(FilterPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field and method when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.rela_store, "field 'mRelaStore' and method 'searchStore'");
        target.mRelaStore = Utils.castView(view, R.id.rela_store, "field 'mRelaStore'", RelativeLayout.class);
        storeView = view;
        // The debouncing listener ignores a click that arrives before the previous one is
        // released, so a quick double tap runs searchStore only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchStore();
            }
        });
        target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_staff, "field 'mRelaStaff' and method 'searchStaff'");
        target.mRelaStaff = Utils.castView(view, R.id.rela_staff, "field 'mRelaStaff'", RelativeLayout.class);
        staffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchStaff();
            }
        });
        target.mTvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
        target.mLinSource = Utils.findRequiredViewAsType(source, R.id.lin_source, "field 'mLinSource'", LinearLayout.class);
        target.mLinType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'mLinType'", LinearLayout.class);
        target.mLinStatus = Utils.findRequiredViewAsType(source, R.id.lin_status, "field 'mLinStatus'", LinearLayout.class);
        target.mRecyclerSource = Utils.findRequiredViewAsType(source, R.id.recycler_source, "field 'mRecyclerSource'", RecyclerView.class);
        target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'mRecyclerType'", RecyclerView.class);
        target.mRecyclerStatus = Utils.findRequiredViewAsType(source, R.id.recycler_status, "field 'mRecyclerStatus'", RecyclerView.class);
        // Reset and confirm are bound only for clicks and have no fields.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'resetFilter'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'confirmFilter'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterPopupWindow target = this.target;
        // Calling unbind a second time throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRelaStore = null;
        target.mTvStore = null;
        target.mRelaStaff = null;
        target.mTvStaff = null;
        target.mLinSource = null;
        target.mLinType = null;
        target.mLinStatus = null;
        target.mRecyclerSource = null;
        target.mRecyclerType = null;
        target.mRecyclerStatus = null;

        // Removing the handlers stops these views from holding a reference to the dialog.
        storeView.setOnClickListener(null);
        storeView = null;
        staffView.setOnClickListener(null);
        staffView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

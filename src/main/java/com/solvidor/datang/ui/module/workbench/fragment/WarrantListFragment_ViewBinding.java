/*
 * Binds views from an inflated layout into fields of a WarrantListFragment and connects four
 * clickable views to its handlers, then undoes all of it in unbind. The constructor looks up each
 * required id in source, casts it where the field needs a specific type, and stores it on the
 * target. For each clickable view it also keeps a private reference and installs a debouncing
 * listener that forwards the click to search or onViewClicked. unbind may run only once: it nulls
 * the target's fields and detaches every listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarrantListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
     */
    private WarrantListFragment target;

    /**
     * These four references exist only so unbind can remove the listeners; the fragment itself has
     * no field for the linear_filter view.
     */
    private View tvSearchTextView;
    private View llSelectTimeView;
    private View igvClearView;
    private View linearFilterView;

    @UiThread
    public WarrantListFragment_ViewBinding(final WarrantListFragment target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method so that ButterKnife's error
        // for a missing id points at what needed it.
        view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'search'");
        target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
        tvSearchTextView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener; the debouncing base class drops repeated clicks that arrive
        // in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search(p0);
            }
        });
        target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'mLlSelectTime' and method 'onViewClicked'");
        target.mLlSelectTime = view;
        llSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clear icon and the search text both call search, so search receives the clicked view
        // and must tell the two apart by it.
        view = Utils.findRequiredView(source, R.id.igv_clear, "field 'mIgvClear' and method 'search'");
        target.mIgvClear = view;
        igvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search(p0);
            }
        });
        // Only a listener is bound here; no field on the fragment receives this view.
        view = Utils.findRequiredView(source, R.id.linear_filter, "method 'onViewClicked'");
        linearFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WarrantListFragment target = this.target;
        // The target is read into a local, checked, then cleared first, so a repeated call fails
        // fast instead of touching already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSearchText = null;
        target.mRecyclerHouseIntro = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;
        target.mTvSelectTime = null;
        target.mLlSelectTime = null;
        target.mIgvClear = null;

        // Detaching each listener drops the view's reference to the fragment held by the anonymous
        // class; the local reference is then nulled as well.
        tvSearchTextView.setOnClickListener(null);
        tvSearchTextView = null;
        llSelectTimeView.setOnClickListener(null);
        llSelectTimeView = null;
        igvClearView.setOnClickListener(null);
        igvClearView = null;
        linearFilterView.setOnClickListener(null);
        linearFilterView = null;
    }
}

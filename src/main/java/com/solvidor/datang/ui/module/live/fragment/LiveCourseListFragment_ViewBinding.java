/*
 * Ties LiveCourseListFragment's view fields to views looked up by id under the source view, and
 * routes clicks on the open-live image to target.openLive(). unbind undoes this: it nulls every
 * bound field and detaches the click listener. The instance keeps the target and the clicked view
 * between the two calls, so unbind only works after construction. A second unbind throws.
 */
package com.solvidor.datang.ui.module.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCourseListFragment_ViewBinding implements Unbinder {
    private LiveCourseListFragment target;
    private View imgOpenLiveView;
    @UiThread
    public LiveCourseListFragment_ViewBinding(final LiveCourseListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mRecyclerTakeLookRecord = Utils.findRequiredViewAsType(source, R.id.recycler_take_look_record, "field 'mRecyclerTakeLookRecord'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        View imgOpenliveview;
        imgOpenliveview = Utils.findRequiredView(source, R.id.img_open_live, "field 'mImgOpenLive' and method 'openLive'");
        target.mImgOpenLive = Utils.castView(imgOpenliveview, R.id.img_open_live, "field 'mImgOpenLive'", ImageView.class);
        // Keeps the clicked view so unbind can remove its listener after the target's fields are
        // nulled.
        this.imgOpenLiveView = imgOpenliveview;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself,
        // so a fast double tap calls openLive once.
        imgOpenliveview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLive();
            }
        });
        target.mCustomWebView = Utils.findRequiredViewAsType(source, R.id.custom_web, "field 'mCustomWebView'", CustomWebView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        LiveCourseListFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerTakeLookRecord = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;
        target.mImgOpenLive = null;
        target.mCustomWebView = null;
        // Detaching the listener drops the reference from the view back to the target.
        imgOpenLiveView.setOnClickListener(null);
        imgOpenLiveView = null;
    }
}

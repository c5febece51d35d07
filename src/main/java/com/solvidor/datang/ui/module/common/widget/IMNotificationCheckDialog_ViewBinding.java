/*
 * Wires the open and close views of an IMNotificationCheckDialog to its open() and close() methods
 * through click listeners that filter out rapid repeated taps, and undoes that wiring in unbind.
 * Lookups go through the dialog window's decor view, so the layout must already be set when the
 * one-argument constructor runs.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMNotificationCheckDialog_ViewBinding implements Unbinder {
    private IMNotificationCheckDialog target;

    private View tvOpen;
    private View tvClose;

    @UiThread
    public IMNotificationCheckDialog_ViewBinding(IMNotificationCheckDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IMNotificationCheckDialog_ViewBinding(IMNotificationCheckDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'open'");
        tvOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.open();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
        tvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvOpen.setOnClickListener(null);
        tvOpen = null;
        tvClose.setOnClickListener(null);
        tvClose = null;
    }
}

/*
 * Connects PermissionDialog's four view fields to the views in its layout and routes clicks on the
 * close icon and the open button to close() and onViewClicked(). unbind reverses this once: it
 * clears the dialog's fields, detaches both listeners and refuses a second call.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PermissionDialog_ViewBinding implements Unbinder {
    private PermissionDialog target;

    private View imgCloseView;
    private View btnOpenPermissionView;

    /**
     * Uses the window's decor view as the root for every lookup, so the dialog's content view must
     * already be set.
     */
    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
        this.target = target;

        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        // findRequiredView fails, with this description in its message, if the layout has no view
        // with the id; the same view object is kept so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
        target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener ignores further clicks until the main thread runs its next
        // posted task, so a fast double tap calls close() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.close();
            }
        });
        target.mTvPermissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_permission_desc, "field 'mTvPermissionDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_open_permission, "field 'mBtnOpenPermission' and method 'onViewClicked'");
        target.mBtnOpenPermission = Utils.castView(view, R.id.btn_open_permission, "field 'mBtnOpenPermission'", Button.class);
        btnOpenPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionDialog target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIcon = null;
        target.mImgClose = null;
        target.mTvPermissionDesc = null;
        target.mBtnOpenPermission = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnOpenPermissionView.setOnClickListener(null);
        btnOpenPermissionView = null;
    }
}

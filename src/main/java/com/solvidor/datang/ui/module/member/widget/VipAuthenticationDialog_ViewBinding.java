/*
 * Connects a VipAuthenticationDialog to its layout. Two TextViews are found and assigned directly.
 * Three more views are assigned to fields and given debouncing click listeners that call
 * clickNoCertification, close and clickGotoCertification. The one-argument constructor searches
 * the dialog's decor view, so the content view must be set first. unbind nulls every field it
 * filled, removes each listener, and may run only once.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * VipAuthenticationDialog的View绑定类
 *
 */

public class VipAuthenticationDialog_ViewBinding implements Unbinder {
    private VipAuthenticationDialog target;

    /**
     * Each clickable view is kept here so unbind can detach its listener from that exact view.
     */
    private View view2131302143;
    private View view2131298000;
    private View view2131301518;

    @UiThread
    public VipAuthenticationDialog_ViewBinding(VipAuthenticationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipAuthenticationDialog_ViewBinding(final VipAuthenticationDialog target, View source) {
        this.target = target;

        View view;
        target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
        target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
        // The view is looked up once and reused for both the field and the listener. castView
        // checks that it is a TextView and throws with the field name if it is not.
        view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertificaion' and method 'clickNoCertification'");
        target.mTvNoCertificaion = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertificaion'", TextView.class);
        view2131302143 = view;
        // The debouncing listener keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNoCertification();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clsoe, "field 'mImgClose' and method 'close'");
        target.mImgClose = Utils.castView(view, R.id.img_clsoe, "field 'mImgClose'", ImageView.class);
        view2131298000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'clickGotoCertification'");
        target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
        view2131301518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGotoCertification();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied locally so the target's fields can still be cleared after this.target is set to
        // null, which marks the binding as released.
        VipAuthenticationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVerifyRealnameTitle = null;
        target.mTvVerfifyRealnameContent = null;
        target.mTvNoCertificaion = null;
        target.mImgClose = null;
        target.mTvGotoCertification = null;

        // Listeners are removed so these views no longer call back into the dialog after
        // unbinding.
        view2131302143.setOnClickListener(null);
        view2131302143 = null;
        view2131298000.setOnClickListener(null);
        view2131298000 = null;
        view2131301518.setOnClickListener(null);
        view2131301518 = null;
    }
}

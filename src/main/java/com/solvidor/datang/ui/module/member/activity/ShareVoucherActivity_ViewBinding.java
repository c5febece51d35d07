/*
 * Binds the views of ShareVoucherActivity's layout to its fields and sends clicks on the
 * submit-total text and the submit button to the activity's onViewClicked. The constructor looks
 * up each view under the source view, and Utils throws, naming the field, when a view is missing
 * or has the wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind works only once: it clears the target's fields and the listeners, and a second
 * call throws.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ShareVoucherActivity_ViewBinding implements Unbinder {
    private ShareVoucherActivity target;

    private View view2131302860;
    private View view2131296778;

    @UiThread
    public ShareVoucherActivity_ViewBinding(ShareVoucherActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareVoucherActivity_ViewBinding(final ShareVoucherActivity target, View source) {
        this.target = target;

        View view;
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_total_money, "field 'mTvSubmitTotalMoney' and method 'onViewClicked'");
        target.mTvSubmitTotalMoney = Utils.castView(view, R.id.tv_submit_total_money, "field 'mTvSubmitTotalMoney'", TextView.class);
        view2131302860 = view;
        // The debouncing listener drops a click that arrives before the previous bound click has
        // been handled, so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same method with the view that was tapped, so
                // onViewClicked has to tell them apart by that view.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296778 = view;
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
        ShareVoucherActivity target = this.target;
        // Taking the target and then nulling the field makes unbind single-use, so a repeated call
        // fails here instead of acting on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtMoney = null;
        target.mTvTotalMoney = null;
        target.mTvSubmitTotalMoney = null;
        target.mBtnSubmit = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reach it after unbind.
        view2131302860.setOnClickListener(null);
        view2131302860 = null;
        view2131296778.setOnClickListener(null);
        view2131296778 = null;
    }
}

/*
 * Binds DescriptionOfExpensesDialog's two tip TextViews and its OK button from a view tree and
 * releases them again in unbind. The one-argument constructor binds against the dialog window's
 * decor view, and button clicks pass through a debouncing listener to onClickOk.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DescriptionOfExpensesDialog_ViewBinding implements Unbinder {
    private DescriptionOfExpensesDialog target;

    private View view2131296696;

    @UiThread
    public DescriptionOfExpensesDialog_ViewBinding(DescriptionOfExpensesDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DescriptionOfExpensesDialog_ViewBinding(final DescriptionOfExpensesDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw when an id is missing from the tree or has the wrong type,
        // naming the field or method in the message.
        target.mTxtPayMoreTipsWithMoney = Utils.findRequiredViewAsType(source, R.id.txt_pay_more_tips_with_money, "field 'mTxtPayMoreTipsWithMoney'", TextView.class);
        target.mTxtPayMoreTipsWithDistance = Utils.findRequiredViewAsType(source, R.id.txt_pay_more_tips_with_distance, "field 'mTxtPayMoreTipsWithDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOk'");
        // The button is kept so unbind can detach its click listener.
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DescriptionOfExpensesDialog target = this.target;
        // target is cleared by the first unbind, so a second call fails here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtPayMoreTipsWithMoney = null;
        target.mTxtPayMoreTipsWithDistance = null;

        view2131296696.setOnClickListener(null);
        view2131296696 = null;
    }
}

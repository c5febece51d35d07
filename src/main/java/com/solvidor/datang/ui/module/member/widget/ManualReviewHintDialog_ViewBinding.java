/*
 * Binds the tv_repetition_offer view of a ManualReviewHintDialog to its repetitionOffer method
 * through a debouncing click listener, and undoes that binding in unbind. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's content view must be set
 * before binding.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * ManualReviewHintDialog的ViewBind类
 *
 */

public class ManualReviewHintDialog_ViewBinding implements Unbinder {
    private ManualReviewHintDialog target;

    /**
     * Kept so unbind can remove the click listener from the same view it was attached to.
     */
    private View view2131302500;

    @UiThread
    public ManualReviewHintDialog_ViewBinding(ManualReviewHintDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManualReviewHintDialog_ViewBinding(final ManualReviewHintDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "method 'repetitionOffer'");
        view2131302500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repetitionOffer();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target doubles as the bound flag: null means unbind has already run, so a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131302500.setOnClickListener(null);
        view2131302500 = null;
    }
}

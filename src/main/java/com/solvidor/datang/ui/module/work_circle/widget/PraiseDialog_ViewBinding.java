/*
 * Connects a PraiseDialog to its layout. The constructor finds the content, title, confirm and
 * close views in the given root, stores them in the dialog's fields and wires the close view to
 * close through a debouncing listener. unbind reverses this once, nulling the fields and detaching
 * that listener.
 */
package com.solvidor.datang.ui.module.work_circle.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PraiseDialog_ViewBinding implements Unbinder {
    private PraiseDialog target;

    private View view2131297996;

    @UiThread
    public PraiseDialog_ViewBinding(PraiseDialog target) {
        // Without an explicit root, the dialog window's decor view is searched, so the dialog's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PraiseDialog_ViewBinding(final PraiseDialog target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'mTvTrue'", TextView.class);
        // Required lookups fail instead of returning null when an id is missing; the message names
        // the field and method to report in that case.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
        target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
        view2131297996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PraiseDialog target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvContent = null;
        target.mTvTitle = null;
        target.mTvTrue = null;
        target.mImgClose = null;

        view2131297996.setOnClickListener(null);
        view2131297996 = null;
    }
}

/*
 * Binds a ChooseCityDialog to its layout: it looks up each view field by id and routes the cancel
 * and sure clicks to the dialog's cancel and clickSure methods. The binding keeps the dialog and
 * both clickable views until unbind, which nulls the fields and detaches the listeners; unbind may
 * succeed only once.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChooseCityDialog_ViewBinding implements Unbinder {
    private ChooseCityDialog target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131300981;
    private View view2131302871;

    @UiThread
    public ChooseCityDialog_ViewBinding(ChooseCityDialog target) {
        // Uses the dialog's decor view as the lookup root, so it must run after setContentView or
        // the required ids will not be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCityDialog_ViewBinding(final ChooseCityDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field cast and the click listener, and the quoted text names
        // both in any error.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131300981 = view;
        // The debouncing listener filters rapid repeated taps before cancel runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'clickSure'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        view2131302871 = view;
        // clickSure may emit on the subject, so debouncing here also limits repeated emissions
        // from quick double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSure();
            }
        });
        target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
        target.mRecyclerSelectProvince = Utils.findRequiredViewAsType(source, R.id.recycler_select_province, "field 'mRecyclerSelectProvince'", RecyclerView.class);
        // Both recycler views are required; initData sets their layout managers and adapters after
        // this binding completes.
        target.mRecyclerSelectCity = Utils.findRequiredViewAsType(source, R.id.recycler_select_city, "field 'mRecyclerSelectCity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvTitle = null;
        target.mTvSure = null;
        target.mLinearContent = null;
        target.mRecyclerSelectProvince = null;
        target.mRecyclerSelectCity = null;

        // Removing the listeners drops their references to target, then the stored views are
        // released.
        view2131300981.setOnClickListener(null);
        view2131300981 = null;
        view2131302871.setOnClickListener(null);
        view2131302871 = null;
    }
}

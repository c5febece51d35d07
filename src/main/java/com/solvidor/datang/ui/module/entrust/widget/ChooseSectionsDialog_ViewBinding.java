/*
 * Binds a ChooseSectionsDialog to its layout: it looks up the title, content, selection view and
 * the two buttons by id, and wires the cancel and sure buttons to the dialog's cancel and
 * clickSure. unbind nulls those fields and removes both listeners, and it can succeed only once
 * because it clears target first.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;

public class ChooseSectionsDialog_ViewBinding implements Unbinder {
    private ChooseSectionsDialog target;

    /**
     * These hold the two clickable views so unbind can detach their listeners.
     */
    private View view2131300981;
    private View view2131302871;

    @UiThread
    public ChooseSectionsDialog_ViewBinding(ChooseSectionsDialog target) {
        // Lookups start from the decor view, so this must run after setContentView has installed
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSectionsDialog_ViewBinding(final ChooseSectionsDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131300981 = view;
        // Debouncing filters quick repeated taps before cancel is called.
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
        // Filtering repeated taps here keeps one quick double tap from running clickSure twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSure();
            }
        });
        // Must be of type ChooseSectionsView or the lookup fails; onCreate passes the region data
        // to this view right after binding.
        target.mChooseView = Utils.findRequiredViewAsType(source, R.id.choose_view, "field 'mChooseView'", ChooseSectionsView.class);
        target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSectionsDialog target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvTitle = null;
        target.mTvSure = null;
        target.mChooseView = null;
        target.mLinearContent = null;

        // The listeners are detached so the stored views no longer hold callbacks into the dialog.
        view2131300981.setOnClickListener(null);
        view2131300981 = null;
        view2131302871.setOnClickListener(null);
        view2131302871 = null;
    }
}

/*
 * Binds the five views of a HouseCooperationDialog, routes three clickable views to its methods,
 * and clears the fields and listeners on unbind. The phone text and the row that contains it both
 * call callPhone, so a tap on either reaches the same method, and the cancel image calls close.
 * Each lookup is required, so a layout missing any of these ids fails when the binding is built.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseCooperationDialog_ViewBinding implements Unbinder {
    private HouseCooperationDialog target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131300978;
    private View view2131298475;
    private View view2131297909;

    @UiThread
    public HouseCooperationDialog_ViewBinding(HouseCooperationDialog target) {
        // Roots the lookups at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCooperationDialog_ViewBinding(final HouseCooperationDialog target, View source) {
        this.target = target;

        View view;
        target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'mImageTitle'", ImageView.class);
        target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
        target.mBtnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'mBtnBottom'", Button.class);
        // Found without a type first because the view is both a field and a click target, then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'callPhone'");
        target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
        view2131300978 = view;
        // Debouncing keeps a quick double tap from calling callPhone twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_call_phone, "field 'mLayoutCallPhone' and method 'callPhone'");
        target.mLayoutCallPhone = Utils.castView(view, R.id.layout_call_phone, "field 'mLayoutCallPhone'", LinearLayout.class);
        view2131298475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone();
            }
        });
        // Bound to a method only, so this view is stored here but not on the dialog.
        view = Utils.findRequiredView(source, R.id.image_cancel, "method 'close'");
        view2131297909 = view;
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
        HouseCooperationDialog target = this.target;
        // A second unbind throws, since the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageTitle = null;
        target.mTvCommission = null;
        target.mBtnBottom = null;
        target.mTvCallPhone = null;
        target.mLayoutCallPhone = null;

        // Listeners are detached after the fields are cleared, so the views stop calling into the
        // dialog.
        view2131300978.setOnClickListener(null);
        view2131300978 = null;
        view2131298475.setOnClickListener(null);
        view2131298475 = null;
        view2131297909.setOnClickListener(null);
        view2131297909 = null;
    }
}

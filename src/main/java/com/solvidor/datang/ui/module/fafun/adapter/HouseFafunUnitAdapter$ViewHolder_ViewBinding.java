/*
 * Looks up the check overlay, check box and photo views of one photo row by id and stores them in
 * the holder's fields, and unbind later drops the holder and nulls those fields so the row views
 * can be released.
 */
package com.solvidor.datang.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseFafunUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HouseFafunUnitAdapter.ViewHolder target;

    @UiThread
    public HouseFafunUnitAdapter$ViewHolder_ViewBinding(HouseFafunUnitAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the row view, and the AsType variant
        // also throws if the view is not of the given class, so a mismatched layout fails when the
        // holder is built.
        target.mLayoutCheck = Utils.findRequiredView(source, R.id.layout_check, "field 'mLayoutCheck'");
        target.mCbHouseItem = Utils.findRequiredViewAsType(source, R.id.cb_house_item, "field 'mCbHouseItem'", CheckBox.class);
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseFafunUnitAdapter.ViewHolder target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutCheck = null;
        target.mCbHouseItem = null;
        target.mImgPhoto = null;
    }
}

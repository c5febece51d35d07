/*
 * Binds the check box with id cb_item from an inflated row into a HouseRelationAdapter.ViewHolder
 * and later clears that reference. The constructor must run before the holder's check box is used,
 * and unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseRelationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HouseRelationAdapter.ViewHolder target;

    @UiThread
    public HouseRelationAdapter$ViewHolder_ViewBinding(HouseRelationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseRelationAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the same binding must not be
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbItem = null;
    }
}

/*
 * Binds the seven view fields of a DiscountDetailAdapter row holder from the row's root view and
 * clears them again on unbind. Every lookup is required, so a row layout that lacks any of these
 * ids, or holds a view of another type, fails at bind time with the quoted field description.
 */
package com.solvidor.datang.ui.module.discount.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DiscountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscountDetailAdapter.ViewHolder target;

    /**
     * The source is the inflated row given to the holder, so ids are resolved within that row
     * only, never across the whole list.
     */
    @UiThread
    public DiscountDetailAdapter$ViewHolder_ViewBinding(DiscountDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'mTvDiscountType'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        target.mTvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'mTvMoneyType'", TextView.class);
        target.mImIsClose = Utils.findRequiredViewAsType(source, R.id.img_is_close, "field 'mImIsClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountDetailAdapter.ViewHolder target = this.target;
        // Unbinding twice throws; a null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be released even while the holder object is
        // still referenced.
        target.mTvDiscountType = null;
        target.mTvDesc = null;
        target.mTvEndTime = null;
        target.mTvMoney = null;
        target.mTvShare = null;
        target.mTvMoneyType = null;
        target.mImIsClose = null;
    }
}

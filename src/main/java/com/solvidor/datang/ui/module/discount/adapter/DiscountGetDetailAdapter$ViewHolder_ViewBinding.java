/*
 * Binds the twelve view fields of a DiscountGetDetailAdapter row holder from the inflated row and
 * clears them on unbind. Each lookup is required: a row layout that lacks one of these ids, or
 * uses a different view type for it, fails at bind time with the quoted field description. The
 * holder keeps no other state, so after unbind its fields stay null until a new binding is made.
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

public class DiscountGetDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscountGetDetailAdapter.ViewHolder target;

    /**
     * Lookups search only within the row view passed in, so matching ids in other rows or
     * elsewhere on screen are never picked up.
     */
    @UiThread
    public DiscountGetDetailAdapter$ViewHolder_ViewBinding(DiscountGetDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImgCaseType = Utils.findRequiredViewAsType(source, R.id.img_case_type, "field 'mImgCaseType'", ImageView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvValidStatus = Utils.findRequiredViewAsType(source, R.id.tv_valid_status, "field 'mTvValidStatus'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvWxMobile = Utils.findRequiredViewAsType(source, R.id.tv_wx_mobile, "field 'mTvWxMobile'", TextView.class);
        target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
        target.mImgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'mImgPhone'", ImageView.class);
        target.mImgIm = Utils.findRequiredViewAsType(source, R.id.img_im, "field 'mImgIm'", ImageView.class);
        target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", ImageView.class);
        target.mTvDiscountUnit = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'mTvDiscountUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountGetDetailAdapter.ViewHolder target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be released even while the holder object stays
        // referenced.
        target.mImgCaseType = null;
        target.mTvCreateTime = null;
        target.mTvMoney = null;
        target.mTvValidStatus = null;
        target.mImgHead = null;
        target.mTvUserName = null;
        target.mTvWxMobile = null;
        target.mTvValidTime = null;
        target.mImgPhone = null;
        target.mImgIm = null;
        target.mImgState = null;
        target.mTvDiscountUnit = null;
    }
}

/*
 * Looks up six text views and the FlexboxLayout tag container of a customer row by id and stores
 * them in a HouseSeekCustomerAdapter.ViewHolder, then nulls each of them on unbind.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another class, so a
 * layout change must keep these ids and view types.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class HouseSeekCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HouseSeekCustomerAdapter.ViewHolder target;

    @UiThread
    public HouseSeekCustomerAdapter$ViewHolder_ViewBinding(HouseSeekCustomerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        target.mTvIntentionHouseIntro = Utils.findRequiredViewAsType(source, R.id.tv_intention_house_intro, "field 'mTvIntentionHouseIntro'", TextView.class);
        target.mTvIntentionHouseRegion = Utils.findRequiredViewAsType(source, R.id.tv_intention_house_region, "field 'mTvIntentionHouseRegion'", TextView.class);
        target.mTvIntentionHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_intention_house_building, "field 'mTvIntentionHouseBuilding'", TextView.class);
        target.mTvBrokerInfo = Utils.findRequiredViewAsType(source, R.id.tv_broker_info, "field 'mTvBrokerInfo'", TextView.class);
        target.mTvTakeLook = Utils.findRequiredViewAsType(source, R.id.tv_take_look, "field 'mTvTakeLook'", TextView.class);
        target.mLayoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'mLayoutTags'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseSeekCustomerAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of touching
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here. A newly bound view needs a
        // matching line in both places.
        target.mTvCustomerName = null;
        target.mTvIntentionHouseIntro = null;
        target.mTvIntentionHouseRegion = null;
        target.mTvIntentionHouseBuilding = null;
        target.mTvBrokerInfo = null;
        target.mTvTakeLook = null;
        target.mLayoutTags = null;
    }
}

/*
 * Looks up seven text views by id in a row's inflated view, stores them in the holder's fields,
 * and clears them again on unbind. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type, and the quoted field name appears in the error. A binding can be unbound
 * only once. @CallSuper requires subclasses such as the image binding to call this unbind from
 * their own.
 */
package com.solvidor.datang.ui.module.soso.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseSoSoListIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseSoSoListIntroAdapter.ViewHolder target;

  @UiThread
  public HouseSoSoListIntroAdapter$ViewHolder_ViewBinding(HouseSoSoListIntroAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can null the same holder's fields later.
    this.target = target;

    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_house_building_name, "field 'mTvHouseBuildingName'", TextView.class);
    target.mTvHouseRoomIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_room_intro, "field 'mTvHouseRoomIntro'", TextView.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    target.mTvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'mTvViewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoSoListIntroAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvHouseBuildingName = null;
    target.mTvHouseRoomIntro = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvHouseStatus = null;
    target.mTvViewTime = null;
  }
}

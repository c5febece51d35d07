/*
 * Binds the describe fragment's views by id onto its fields and wires the close button, then
 * undoes both in unbind. The constructor runs on the UI thread after the layout exists, and every
 * lookup is required, so a source missing any of these ids fails here. unbind may run only once
 * and must come before the views are dropped.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDescribeFragment_ViewBinding implements Unbinder {
  private HouseDescribeFragment target;

  /**
   * Kept so unbind can detach the listener from the same close button view that received it.
   */
  private View view2131296613;

  @UiThread
  public HouseDescribeFragment_ViewBinding(final HouseDescribeFragment target, View source) {
    this.target = target;

    target.mTvHouseCharactCoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_charact_core_info, "field 'mTvHouseCharactCoreInfo'", TextView.class);
    target.mTvHouseFitmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment_desc, "field 'mTvHouseFitmentDesc'", TextView.class);
    target.mTvHouseFormIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_form_intro, "field 'mTvHouseFormIntro'", TextView.class);
    target.mTvHouseOwnerPledge = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_pledge, "field 'mTvHouseOwnerPledge'", TextView.class);
    target.mLayoutHouseForm = Utils.findRequiredViewAsType(source, R.id.layout_house_form, "field 'mLayoutHouseForm'", LinearLayout.class);
    target.mTvCoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_core_info, "field 'mTvCoreInfo'", TextView.class);
    target.mLayoutTaxes = Utils.findRequiredViewAsType(source, R.id.layout_taxes, "field 'mLayoutTaxes'", LinearLayout.class);
    // The close button is looked up only to attach a listener; no fragment field holds it.
    View view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    view2131296613 = view;
    // The anonymous listener captures target, so the button keeps the fragment reachable until
    // unbind clears the listener.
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
    HouseDescribeFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseCharactCoreInfo = null;
    target.mTvHouseFitmentDesc = null;
    target.mTvHouseFormIntro = null;
    target.mTvHouseOwnerPledge = null;
    target.mLayoutHouseForm = null;
    target.mTvCoreInfo = null;
    target.mLayoutTaxes = null;

    // Removing the listener breaks the button's reference to the captured fragment, not just this
    // binding's reference.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}

/*
 * Wires each view field of the adapter's row holder to the view with the matching id inside the
 * inflated row, and clears those fields again on unbind. The constructor does every lookup at
 * once, so a row layout missing any of the thirteen ids fails when the holder is built rather than
 * later when a field is first used. The binder keeps the holder as its target until unbind
 * releases it, so the pair must be used as one bind followed by at most one unbind.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FindHouseFootprintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindHouseFootprintAdapter.ViewHolder target;

  /**
   * Meant for the UI thread; source is the row's root view, and every lookup searches below it.
   */
  @UiThread
  public FindHouseFootprintAdapter$ViewHolder_ViewBinding(FindHouseFootprintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View fields need no cast; the quoted text names the field in the error raised when the
    // id is absent from the row.
    target.mViewLineFirst = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewLineFirst'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    // Typed lookups also cast the found view, so an id bound to a widget of another class fails
    // here instead of at first use.
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mTvIntentionDegreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_intention_degree_title, "field 'mTvIntentionDegreeTitle'", TextView.class);
    target.mTvIntentionDegree = Utils.findRequiredViewAsType(source, R.id.tv_intention_degree, "field 'mTvIntentionDegree'", TextView.class);
    target.mRelContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'mRelContent'", RelativeLayout.class);
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind throw, and
    // the binder no longer holds the holder afterwards.
    FindHouseFootprintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added to one list must be added to
    // the other.
    target.mViewLineFirst = null;
    target.mViewBottom = null;
    target.mTvTrackTime = null;
    target.mImgHousePic = null;
    target.mTvHouseName = null;
    target.mTvHouseInfo = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mLinPrice = null;
    target.mTvIntentionDegreeTitle = null;
    target.mTvIntentionDegree = null;
    target.mRelContent = null;
    target.mViewCircle = null;
  }
}

/*
 * Looks up each view that the adapter's row holder needs inside an inflated row, stores it on the
 * holder, and clears the same fields on unbind. The constructor resolves every id against the
 * source view and fails fast if a view is missing or has the wrong type. unbind then drops those
 * references along with the holder reference. Each instance binds one holder and can be unbound
 * only once; a second call throws.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SurveyAddFragmentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SurveyAddFragmentChildAdapter.ViewHolder target;

  @UiThread
  public SurveyAddFragmentChildAdapter$ViewHolder_ViewBinding(SurveyAddFragmentChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, and the quoted field name goes
    // into that exception's message.
    target.mViewLineFirst = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewLineFirst'");
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    // findRequiredViewAsType also casts the found view, throwing if it is not the requested class
    // (TextView here, LinearLayout for the layout fields).
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvAddressHouse = Utils.findRequiredViewAsType(source, R.id.tv_address_house, "field 'mTvAddressHouse'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTrackListDetailLabel = Utils.findRequiredViewAsType(source, R.id.layout_track_list_detail_label, "field 'mLayoutTrackListDetailLabel'", LinearLayout.class);
    target.mTvKernel = Utils.findRequiredViewAsType(source, R.id.tv_kernel, "field 'mTvKernel'", TextView.class);
    target.mLinKernel = Utils.findRequiredViewAsType(source, R.id.lin_kernel, "field 'mLinKernel'", LinearLayout.class);
    target.mTvFitment = Utils.findRequiredViewAsType(source, R.id.tv_fitment, "field 'mTvFitment'", TextView.class);
    target.mLinFitment = Utils.findRequiredViewAsType(source, R.id.lin_fitment, "field 'mLinFitment'", LinearLayout.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mLinHouseType = Utils.findRequiredViewAsType(source, R.id.lin_house_type, "field 'mLinHouseType'", LinearLayout.class);
    target.mTvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'mTvProperty'", TextView.class);
    target.mLinProperty = Utils.findRequiredViewAsType(source, R.id.lin_property, "field 'mLinProperty'", LinearLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvKernelTitle = Utils.findRequiredViewAsType(source, R.id.tv_kernel_title, "field 'mTvKernelTitle'", TextView.class);
    target.mTvFitmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_fitment_title, "field 'mTvFitmentTitle'", TextView.class);
    target.mTvHouseTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_type_title, "field 'mTvHouseTypeTitle'", TextView.class);
    target.mTvPropertyTitle = Utils.findRequiredViewAsType(source, R.id.tv_property_title, "field 'mTvPropertyTitle'", TextView.class);
    target.mTvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'mTvOtherTitle'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    target.mLinOther = Utils.findRequiredViewAsType(source, R.id.lin_other, "field 'mLinOther'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so an override must still call this to release the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SurveyAddFragmentChildAdapter.ViewHolder target = this.target;
    // Guard against double unbinding: the reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this instance no longer holds the holder even if the
    // clearing below is cut short.
    this.target = null;

    // Nulling every field bound in the constructor stops the holder from keeping the row's views
    // alive after unbinding.
    target.mViewLineFirst = null;
    target.mViewCircle = null;
    target.mViewBottom = null;
    target.mTvTrackTime = null;
    target.mTvBuildName = null;
    target.mTvAddressHouse = null;
    target.mTvTime = null;
    target.mLayoutTrackListDetailLabel = null;
    target.mTvKernel = null;
    target.mLinKernel = null;
    target.mTvFitment = null;
    target.mLinFitment = null;
    target.mTvHouseType = null;
    target.mLinHouseType = null;
    target.mTvProperty = null;
    target.mLinProperty = null;
    target.mTvUserName = null;
    target.mTvKernelTitle = null;
    target.mTvFitmentTitle = null;
    target.mTvHouseTypeTitle = null;
    target.mTvPropertyTitle = null;
    target.mTvOtherTitle = null;
    target.mTvOther = null;
    target.mLinOther = null;
  }
}

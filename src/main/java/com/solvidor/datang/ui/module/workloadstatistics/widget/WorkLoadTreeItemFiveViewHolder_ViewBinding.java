/*
 * Connects WorkLoadTreeItemFiveViewHolder's view fields to the views in an inflated row, and sends
 * taps on linear_info to the holder's click method through a debouncing listener. The constructor
 * fills every field, and unbind clears them all and detaches the listener. unbind works only once:
 * a second call finds the target already null and throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkLoadTreeItemFiveViewHolder_ViewBinding implements Unbinder {
  private WorkLoadTreeItemFiveViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View linearInfoView;

  @UiThread
  public WorkLoadTreeItemFiveViewHolder_ViewBinding(WorkLoadTreeItemFiveViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception whose message includes the quoted description
    // when the id is absent or the view has the wrong type.
    target.mImgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'mImgRank'", ImageView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvFinishUmber = Utils.findRequiredViewAsType(source, R.id.tv_finish_umber, "field 'mTvFinishUmber'", TextView.class);
    target.mTvTotalUmber = Utils.findRequiredViewAsType(source, R.id.tv_total_umber, "field 'mTvTotalUmber'", TextView.class);
    // A single lookup serves both the mLinearInfo field and the click handler, which is why the
    // description names both.
    View view = Utils.findRequiredView(source, R.id.linear_info, "field 'mLinearInfo' and method 'click'");
    target.mLinearInfo = Utils.castView(view, R.id.linear_info, "field 'mLinearInfo'", LinearLayout.class);
    linearInfoView = view;
    // The debouncing listener drops taps that come in quick succession, so click runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mFramHead = Utils.findRequiredViewAsType(source, R.id.fram_head, "field 'mFramHead'", FrameLayout.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLoadTreeItemFiveViewHolder target = this.target;
    // A null target means the bindings were already cleared, so the fields are not cleared a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRank = null;
    target.mImgTag = null;
    target.mTvName = null;
    target.mTvFinishUmber = null;
    target.mTvTotalUmber = null;
    target.mLinearInfo = null;
    target.mViewLine = null;
    target.mFramHead = null;
    target.mTvPosition = null;
    target.mTvAddress = null;

    // Detaching the listener drops its reference to the holder, which the anonymous class captured
    // through target.
    linearInfoView.setOnClickListener(null);
    linearInfoView = null;
  }
}

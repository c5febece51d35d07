/*
 * Connects the views of one visited-enrollment row to the fields of its view holder and later
 * releases them. The constructor runs when the holder binds itself through ButterKnife and looks
 * each field up by id in the inflated row. unbind clears the same eight fields along with the
 * stored target, and it may run only once.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class VisitedEnrollListAdapter$VisitedEnrollViewHolder_ViewBinding implements Unbinder {
  private VisitedEnrollListAdapter.VisitedEnrollViewHolder target;

  @UiThread
  public VisitedEnrollListAdapter$VisitedEnrollViewHolder_ViewBinding(
      VisitedEnrollListAdapter.VisitedEnrollViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view is not of the given class,
    // so the layout ids and these field types must stay in step.
    target.mLlPA = Utils.findRequiredViewAsType(source, R.id.ll_pA, "field 'mLlPA'", LinearLayout.class);
    target.mLlPV = Utils.findRequiredViewAsType(source, R.id.ll_pV, "field 'mLlPV'", LinearLayout.class);
    target.mTvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'mTvVisitorName'", TextView.class);
    target.mTvVisitorName2 = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name_2, "field 'mTvVisitorName2'", TextView.class);
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    target.mTvBaseInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_1, "field 'mTvBaseInfo1'", TextView.class);
    target.mTvBaseInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_2, "field 'mTvBaseInfo2'", TextView.class);
    target.mTvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_checkDetail, "field 'mTvCheckDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitedEnrollListAdapter.VisitedEnrollViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mLlPA = null;
    target.mLlPV = null;
    target.mTvVisitorName = null;
    target.mTvVisitorName2 = null;
    target.mTvBuildingName = null;
    target.mTvBaseInfo1 = null;
    target.mTvBaseInfo2 = null;
    target.mTvCheckDetail = null;
  }
}

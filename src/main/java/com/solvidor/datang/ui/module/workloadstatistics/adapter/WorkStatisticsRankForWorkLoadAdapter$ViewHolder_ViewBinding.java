/*
 * Connects the ViewHolder of the work-load rank adapter to its row layout. The constructor finds
 * six views by id in the inflated row and writes them into the holder's fields, and unbind sets
 * those fields back to null. The binding keeps a reference to the holder only until unbind, which
 * may succeed once.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workloadstatistics.widget.PercentCircleView;
import com.solvidor.datang.ui.module.workloadstatistics.widget.PercentCircleViewForWorkLoad;

public class WorkStatisticsRankForWorkLoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkStatisticsRankForWorkLoadAdapter.ViewHolder target;

  @UiThread
  public WorkStatisticsRankForWorkLoadAdapter$ViewHolder_ViewBinding(
      WorkStatisticsRankForWorkLoadAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view found has
    // another type, and the quoted string names the field in that error.
    target.mPvView = Utils.findRequiredViewAsType(source, R.id.pv_view, "field 'mPvView'", PercentCircleView.class);
    target.mPvViewForWorkLoad = Utils.findRequiredViewAsType(source, R.id.pv_view2, "field 'mPvViewForWorkLoad'", PercentCircleViewForWorkLoad.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWorkSituationFirst = Utils.findRequiredViewAsType(source, R.id.tv_work_situation_first, "field 'mTvWorkSituationFirst'", TextView.class);
    target.mTvWorkSituationSecond = Utils.findRequiredViewAsType(source, R.id.tv_work_situation_second, "field 'mTvWorkSituationSecond'", TextView.class);
    target.mTvWorkSituationThird = Utils.findRequiredViewAsType(source, R.id.tv_work_situation_third, "field 'mTvWorkSituationThird'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkStatisticsRankForWorkLoadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind fail the check above instead
    // of running twice.
    this.target = null;

    target.mPvView = null;
    target.mPvViewForWorkLoad = null;
    target.mTvName = null;
    target.mTvWorkSituationFirst = null;
    target.mTvWorkSituationSecond = null;
    target.mTvWorkSituationThird = null;
  }
}

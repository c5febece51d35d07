/*
 * ButterKnife binding for CostBreakdownFragment. The constructor looks up three views by id,
 * assigns them to the fragment's fields, and wires the header row's click to onClickInfo. unbind
 * must be called once to clear those references; it nulls the target first, so a second call
 * fails.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CostBreakdownFragment_ViewBinding implements Unbinder {
  private CostBreakdownFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewLinCostInformation;

  @UiThread
  public CostBreakdownFragment_ViewBinding(final CostBreakdownFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or has the wrong
    // type; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgBoult = Utils.findRequiredViewAsType(source, R.id.img_boult, "field 'mImgBoult'", ImageView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_cost_information, "method 'onClickInfo'");
    viewLinCostInformation = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CostBreakdownFragment target = this.target;
    // Guards against double unbinding; target is cleared before the fields, so a second call fails
    // here rather than touching a stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImgBoult = null;
    target.mLinContent = null;

    // The listener is removed because it captures target; leaving it would keep the fragment
    // reachable from the view.
    viewLinCostInformation.setOnClickListener(null);
    viewLinCostInformation = null;
  }
}

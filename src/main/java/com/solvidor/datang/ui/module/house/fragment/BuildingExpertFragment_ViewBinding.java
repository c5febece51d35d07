/*
 * Looks up the views of a BuildingExpertFragment in an inflated root view, stores them in the
 * fragment's fields, and wires two of them to the fragment's clickReservationSpecialist handler.
 * The constructor must run on the UI thread after the layout exists. unbind then clears the
 * fragment's fields and detaches both listeners. It may run only once, because it nulls target and
 * throws on a second call.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildingExpertFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private BuildingExpertFragment target;

  /**
   * Keeps the tv_status view so unbind can still remove its click listener after the fragment's
   * own field has been nulled.
   */
  private View view2131302833;

  /**
   * Same role as view2131302833, for the tv_add_price view.
   */
  private View view2131300737;

  @UiThread
  public BuildingExpertFragment_ViewBinding(final BuildingExpertFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Lookup and cast are split so the same View goes both into the fragment field and into
    // view2131302833 for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'clickReservationSpecialist'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view2131302833 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReservationSpecialist(p0);
      }
    });
    target.mTvCurrentRank = Utils.findRequiredViewAsType(source, R.id.tv_current_rank, "field 'mTvCurrentRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'mTvAddPrice' and method 'clickReservationSpecialist'");
    target.mTvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'mTvAddPrice'", TextView.class);
    view2131300737 = view;
    // tv_status and tv_add_price both reach clickReservationSpecialist, which receives the clicked
    // view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReservationSpecialist(p0);
      }
    });
    target.mLinRaisePrice = Utils.findRequiredViewAsType(source, R.id.lin_raise_price, "field 'mLinRaisePrice'", LinearLayout.class);
    target.mLinExpert = Utils.findRequiredViewAsType(source, R.id.lin_expert, "field 'mLinExpert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingExpertFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvDesc = null;
    target.mRecyclerView = null;
    target.mTvStatus = null;
    target.mTvCurrentRank = null;
    target.mTvAddPrice = null;
    target.mLinRaisePrice = null;
    target.mLinExpert = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled
    // above. Otherwise the anonymous listeners, which capture target, would keep the fragment
    // reachable from those views.
    view2131302833.setOnClickListener(null);
    view2131302833 = null;
    view2131300737.setOnClickListener(null);
    view2131300737 = null;
  }
}

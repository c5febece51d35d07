/*
 * Binds the four TextView fields of a neighbourhood-list row holder to the views under the row's
 * root. A missing id or a wrong view type fails at bind time. unbind clears the fields and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.assessment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class EvaulateNeighbourhoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaulateNeighbourhoodAdapter.ViewHolder target;

  @UiThread
  public EvaulateNeighbourhoodAdapter$ViewHolder_ViewBinding(EvaulateNeighbourhoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvBuildPrice = Utils.findRequiredViewAsType(source, R.id.tv_build_price, "field 'tvBuildPrice'", TextView.class);
    // The layout id tv_build_priceuint is bound to the field tvBuildPriceUnit.
    target.tvBuildPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_build_priceuint, "field 'tvBuildPriceUnit'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaulateNeighbourhoodAdapter.ViewHolder target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuildName = null;
    target.tvBuildPrice = null;
    target.tvBuildPriceUnit = null;
    target.tvPercentage = null;
  }
}

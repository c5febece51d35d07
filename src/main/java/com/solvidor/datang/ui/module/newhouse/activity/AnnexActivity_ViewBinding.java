/*
 * Binds the views of AnnexActivity's layout to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * and the two-argument one looks up each required id under the given root and casts it. A missing
 * or wrongly typed view therefore fails at binding time rather than on first use. unbind() may be
 * called only once per binding, because it nulls the stored target and every bound field.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class AnnexActivity_ViewBinding implements Unbinder {

  private AnnexActivity target;

  /**
   * Uses the decor view as the search root, so each id must exist somewhere in the activity's
   * whole window, including the toolbar views.
   */
  @UiThread
  public AnnexActivity_ViewBinding(AnnexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnexActivity_ViewBinding(AnnexActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view is
    // not of the given class, and it names the field in the message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mTvLabelIdentity = Utils.findRequiredViewAsType(source, R.id.tv_label_identity, "field 'mTvLabelIdentity'", TextView.class);
    target.mRvIdentity = Utils.findRequiredViewAsType(source, R.id.rv_identity, "field 'mRvIdentity'", RecyclerView.class);
    target.mTvLabelSeniority = Utils.findRequiredViewAsType(source, R.id.tv_label_seniority, "field 'mTvLabelSeniority'", TextView.class);
    target.mLlSeniority = Utils.findRequiredViewAsType(source, R.id.ll_seniority, "field 'mLlSeniority'", LinearLayout.class);
    target.mRvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'mRvContract'", RecyclerView.class);
    target.mTvLabelOther = Utils.findRequiredViewAsType(source, R.id.tv_label_other, "field 'mTvLabelOther'", TextView.class);
    target.mLlOtherPhoto = Utils.findRequiredViewAsType(source, R.id.ll_other_photo, "field 'mLlOtherPhoto'", LinearLayout.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the remaining lines can still clear
    // the activity's views while this binding already counts as released. A second call finds null
    // and throws.
    AnnexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mTvLabelIdentity = null;
    target.mRvIdentity = null;
    target.mTvLabelSeniority = null;
    target.mLlSeniority = null;
    target.mRvContract = null;
    target.mTvLabelOther = null;
    target.mLlOtherPhoto = null;
    target.mRecyclerOther = null;
    target.mMultipleStatusView = null;
  }
}

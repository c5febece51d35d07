/*
 * Binds the four views that BuildDynamicDetailActivity reads (title, creation time, description
 * and image list) and clears them again in unbind(), which may run only once per binding.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildDynamicDetailActivity_ViewBinding implements Unbinder {

  private BuildDynamicDetailActivity target;

  /**
   * Defaults the search root to the window's decor view.
   */
  @UiThread
  public BuildDynamicDetailActivity_ViewBinding(BuildDynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildDynamicDetailActivity_ViewBinding(BuildDynamicDetailActivity target, View source) {
    this.target = target;

    // Throws if any of the four ids is missing or belongs to a different view class, so the layout
    // must declare all four.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_build_dynamic_title, "field 'mTvTitle'", TextView.class);
    target.mTvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'mTvCreationTime'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_build_dynamic_des, "field 'mTvDes'", TextView.class);
    target.mRecycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'mRecycleImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDynamicDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCreationTime = null;
    target.mTvDes = null;
    target.mRecycleImg = null;
  }
}

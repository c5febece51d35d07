/*
 * Binds BuildDynamicFragment's views from the inflated source view, connects the real_more click
 * to ShowActivty, and undoes all of this in unbind. findRequiredViewAsType fails at once if an id
 * is missing or has the wrong view type, and the field name is given in the error. unbind must run
 * at most once, and only after the constructor.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildDynamicFragment_ViewBinding implements Unbinder {
  private BuildDynamicFragment target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View view2131299765;

  @UiThread
  public BuildDynamicFragment_ViewBinding(final BuildDynamicFragment target, View source) {
    this.target = target;

    View view;
    target.mTvNewCount = Utils.findRequiredViewAsType(source, R.id.tv_new_dynamic_count, "field 'mTvNewCount'", TextView.class);
    target.mTvDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_title, "field 'mTvDynamicTitle'", TextView.class);
    target.mTvDynamicDesc = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_desc, "field 'mTvDynamicDesc'", TextView.class);
    target.mTvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'mTvCreationTime'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.real_more, "method 'ShowActivty'");
    view2131299765 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap opens the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowActivty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDynamicFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewCount = null;
    target.mTvDynamicTitle = null;
    target.mTvDynamicDesc = null;
    target.mTvCreationTime = null;
    target.mIvPhoto = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131299765.setOnClickListener(null);
    view2131299765 = null;
  }
}

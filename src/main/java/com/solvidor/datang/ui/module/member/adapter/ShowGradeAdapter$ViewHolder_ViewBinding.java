/*
 * Butter Knife binding that finds the single star ImageView of a ShowGradeAdapter.ViewHolder in
 * its row view and nulls it again on unbind; unbind works once, and the lookup fails if the id is
 * missing or not an ImageView.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ShowGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowGradeAdapter.ViewHolder target;

  @UiThread
  public ShowGradeAdapter$ViewHolder_ViewBinding(ShowGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mShowGradeStar = Utils.findRequiredViewAsType(source, R.id.show_grade_star, "field 'mShowGradeStar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowGradeAdapter.ViewHolder target = this.target;
    // A repeat unbind stops here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowGradeStar = null;
  }
}

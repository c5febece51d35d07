/*
 * Binds the activity's pager and "look original" text view by looking up their layout ids, and
 * unbind clears both fields again.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMTeamFullPhotoActivity_ViewBinding implements Unbinder {
  private IMTeamFullPhotoActivity target;

  @UiThread
  public IMTeamFullPhotoActivity_ViewBinding(IMTeamFullPhotoActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMTeamFullPhotoActivity_ViewBinding(IMTeamFullPhotoActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, rather than leaving the field
    // null.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_full_photo, "field 'mViewpager'", ViewPager.class);
    target.mTvLookOriginal = Utils.findRequiredViewAsType(source, R.id.tv_look_original, "field 'mTvLookOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTeamFullPhotoActivity target = this.target;
    // A second unbind call fails because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTvLookOriginal = null;
  }
}

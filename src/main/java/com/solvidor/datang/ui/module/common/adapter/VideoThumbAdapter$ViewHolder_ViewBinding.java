/*
 * Looks up the iv_thumb ImageView in a row view and stores it in the VideoThumbAdapter holder's
 * mIvThumb field; unbind() later nulls that field along with the held target.
 */
package com.solvidor.datang.ui.module.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class VideoThumbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoThumbAdapter.ViewHolder target;

  @UiThread
  public VideoThumbAdapter$ViewHolder_ViewBinding(VideoThumbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the row layout has no iv_thumb or that view is
    // not an ImageView.
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mIvThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoThumbAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvThumb = null;
  }
}

/*
 * Fills the avatar holder's image field from its item view by id, and clears it on unbind, which
 * throws if the holder was already released.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IteamZanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IteamZanAdapter.ViewHolder target;

  @UiThread
  public IteamZanAdapter$ViewHolder_ViewBinding(IteamZanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming mImgHeader when the id is missing or the view is not an
    // ImageView.
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IteamZanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeader = null;
  }
}

/*
 * Binds four views and two drawables of a HiddenCallActivity from a root view, and nulls the four
 * view fields on unbind. Each view must exist with its id and type or construction throws. The
 * drawables are loaded through ContextCompat with the root view's context.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HiddenCallActivity_ViewBinding implements Unbinder {
  private HiddenCallActivity target;

  @UiThread
  public HiddenCallActivity_ViewBinding(HiddenCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenCallActivity_ViewBinding(HiddenCallActivity target, View source) {
    this.target = target;

    target.mImgCallerAvatar = Utils.findRequiredViewAsType(source, R.id.img_caller_avatar, "field 'mImgCallerAvatar'", ImageView.class);
    target.mImgHiddenCall = Utils.findRequiredViewAsType(source, R.id.img_hidden_call, "field 'mImgHiddenCall'", ImageView.class);
    target.mLayoutBottomLightspot = Utils.findRequiredViewAsType(source, R.id.layout_bottom_lightspot, "field 'mLayoutBottomLightspot'", ViewGroup.class);
    target.mLayoutTopLightspot = Utils.findRequiredViewAsType(source, R.id.layout_top_lightspot, "field 'mLayoutTopLightspot'", ViewGroup.class);
    // The drawables come from resources rather than from the view tree, so they are loaded through
    // the source view's context.
    Context context = source.getContext();
    target.dLightspotTrue = ContextCompat.getDrawable(context, R.drawable.icon_lightspot_true);
    target.dLightspotFalse = ContextCompat.getDrawable(context, R.drawable.icon_lightspot_false);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenCallActivity target = this.target;
    // Unbind may run only once; a second call throws here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; dLightspotTrue and dLightspotFalse keep their values after
    // unbind.
    target.mImgCallerAvatar = null;
    target.mImgHiddenCall = null;
    target.mLayoutBottomLightspot = null;
    target.mLayoutTopLightspot = null;
  }
}

/*
 * Connects the logo, header, content text and two checkbox views of an ImHelperSettingActivity to
 * its fields through ButterKnife lookups, and unbind clears them again. The constructor must run
 * after the layout is set, and unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ImHelperSettingActivity_ViewBinding implements Unbinder {
  private ImHelperSettingActivity target;

  @UiThread
  public ImHelperSettingActivity_ViewBinding(ImHelperSettingActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImHelperSettingActivity_ViewBinding(ImHelperSettingActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field string passed here.
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCheckboxTop = Utils.findRequiredViewAsType(source, R.id.checkbox_top, "field 'mCheckboxTop'", CheckBox.class);
    target.mCheckboxDisturb = Utils.findRequiredViewAsType(source, R.id.checkbox_disturb, "field 'mCheckboxDisturb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHelperSettingActivity target = this.target;
    // A second unbind on the same binding throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
    target.mTvHead = null;
    target.mTvContent = null;
    target.mCheckboxTop = null;
    target.mCheckboxDisturb = null;
  }
}

/*
 * Binds the views of LiveRuleDialog's layout to its fields and clears them again. The one-argument
 * constructor searches the dialog window's decor view, and the two-argument one searches any root
 * view you pass in; both assign seven fields. unbind sets those fields back to null, and a second
 * unbind call throws.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LiveRuleDialog_ViewBinding implements Unbinder {
  private LiveRuleDialog target;

  @UiThread
  public LiveRuleDialog_ViewBinding(LiveRuleDialog target) {
    // Needs the dialog's window to exist already, since its decor view is the root searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRuleDialog_ViewBinding(LiveRuleDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view has a
    // different type; the quoted text names the field in that message.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", ScrollWebview.class);
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mLinearBotton = Utils.findRequiredViewAsType(source, R.id.linear_botton, "field 'mLinearBotton'", LinearLayout.class);
    // Kept as a plain View, so no type check is made for this one.
    target.mLinear = Utils.findRequiredView(source, R.id.linear, "field 'mLinear'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRuleDialog target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a repeated call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mTvRefuse = null;
    target.mTvPosition = null;
    target.mLinearBotton = null;
    target.mLinear = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}

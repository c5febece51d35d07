/*
 * Binds three views of a KanFangVrWebActivity layout (the web view, the toolbar title and the
 * toolbar) to the activity's fields with Butter Knife, and clears them again on unbind. Lookups
 * fail fast: findRequiredViewAsType throws if an id is missing or the view has another type, and
 * the quoted field name appears in that error.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class KanFangVrWebActivity_ViewBinding implements Unbinder {
  private KanFangVrWebActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public KanFangVrWebActivity_ViewBinding(KanFangVrWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KanFangVrWebActivity_ViewBinding(KanFangVrWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_vr, "field 'mWebView'", CustomWebView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KanFangVrWebActivity target = this.target;
    // Checking and then nulling target makes a second unbind throw an IllegalStateException
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer keeps the views reachable after
    // unbinding.
    target.mWebView = null;
    target.toolbarTitle = null;
    target.toolbarActionbar = null;
  }
}

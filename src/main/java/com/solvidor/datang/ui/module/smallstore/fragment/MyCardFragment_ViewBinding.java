/*
 * Binds the views of a MyCardFragment layout into the fragment's fields. It also wires two click
 * targets, share and edit, to the fragment's onClick(View) method. The constructor finds each view
 * by id inside the source view and runs on the UI thread. unbind undoes this by nulling the
 * fragment fields and removing both listeners. The binding keeps its own references to the two
 * clickable views so that unbind can still detach their listeners after the fragment's fields are
 * cleared.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class MyCardFragment_ViewBinding implements Unbinder {
  private MyCardFragment target;

  private View csbShareView;

  private View csbEditMyCardView;

  @UiThread
  public MyCardFragment_ViewBinding(final MyCardFragment target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", CustomWebView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    target.mRealteParent = Utils.findRequiredView(source, R.id.realte_parent, "field 'mRealteParent'");
    View view;
    // The share view is both stored in a field and given a listener, so it is found once and then
    // cast. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.csb_share, "field 'mCsbShare' and method 'onClick'");
    target.mCsbShare = Utils.castView(view, R.id.csb_share, "field 'mCsbShare'", TextView.class);
    csbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    // The edit view has no matching fragment field, only a listener, so this binding's own
    // reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.csb_edit_my_card, "method 'onClick'");
    csbEditMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardFragment target = this.target;
    // A second unbind call finds target already null and throws before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mIvCard = null;
    target.mRealteParent = null;
    target.mCsbShare = null;
    target.mRlContent = null;

    csbShareView.setOnClickListener(null);
    csbShareView = null;
    csbEditMyCardView.setOnClickListener(null);
    csbEditMyCardView = null;
  }
}

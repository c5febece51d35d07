/*
 * Looks up the tab layout and the view pager of a ShareMakeCustFragment by id, then stores them in
 * the fragment's fields; unbind nulls them again. Each lookup throws if the id is absent or the
 * view has the wrong type. unbind throws if it is called a second time, because the first call
 * clears the target.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CustomViewPager;

public class ShareMakeCustFragment_ViewBinding implements Unbinder {
  private ShareMakeCustFragment target;

  @UiThread
  public ShareMakeCustFragment_ViewBinding(ShareMakeCustFragment target, View source) {
    this.target = target;

    target.mTabLayoutSmallStore = Utils.findRequiredViewAsType(source, R.id.tab_layout_small_store, "field 'mTabLayoutSmallStore'", ExtensionTabLayout.class);
    target.mVpSmallStoreFragment = Utils.findRequiredViewAsType(source, R.id.vp_small_store_fragment, "field 'mVpSmallStoreFragment'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMakeCustFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutSmallStore = null;
    target.mVpSmallStoreFragment = null;
  }
}

/*
 * Binds the tab layout, view pager and toolbar title of HouseAlbumActivity to its fields by
 * resource id, and nulls them again on unbind. Each lookup throws if the view is missing or has
 * another type, with the field name in the message.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class HouseAlbumActivity_ViewBinding implements Unbinder {
  private HouseAlbumActivity target;

  @UiThread
  public HouseAlbumActivity_ViewBinding(HouseAlbumActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAlbumActivity_ViewBinding(HouseAlbumActivity target, View source) {
    this.target = target;

    target.mLayoutAlbumTab = Utils.findRequiredViewAsType(source, R.id.layout_album_tab, "field 'mLayoutAlbumTab'", ExtensionTabLayout.class);
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAlbumActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAlbumTab = null;
    target.mViewpage = null;
    target.mToolbarTitle = null;
  }
}

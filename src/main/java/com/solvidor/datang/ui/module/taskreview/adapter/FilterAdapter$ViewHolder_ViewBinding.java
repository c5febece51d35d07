/*
 * Connects the five views of one filter group row: the header layout, its title, the arrow icon,
 * the nested grid list and the content container. The constructor finds each view by id in the row
 * view. unbind() clears them along with the holder link, and a repeated call throws
 * IllegalStateException.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  @UiThread
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRelaGropu = Utils.findRequiredViewAsType(source, R.id.rela_gropu, "field 'mRelaGropu'", RelativeLayout.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mImageNext = Utils.findRequiredViewAsType(source, R.id.image_next, "field 'mImageNext'", ImageView.class);
    // This nested RecyclerView is the grid that FilterAdapter fills with the group's options.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelaGropu = null;
    target.mTvGroup = null;
    target.mImageNext = null;
    target.recyclerView = null;
    target.mLinContent = null;
  }
}

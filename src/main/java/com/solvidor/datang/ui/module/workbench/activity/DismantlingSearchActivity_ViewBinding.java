/*
 * Connects DismantlingSearchActivity's view fields to views in its layout and sends clicks on the
 * delete icon to cleanEdit; unbind undoes both.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class DismantlingSearchActivity_ViewBinding implements Unbinder {
  private DismantlingSearchActivity target;

  private View imgDeleteView;

  @UiThread
  public DismantlingSearchActivity_ViewBinding(DismantlingSearchActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantlingSearchActivity_ViewBinding(final DismantlingSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.mEditSearchBuilds = Utils.findRequiredViewAsType(source, R.id.edit_search_builds, "field 'mEditSearchBuilds'", EditText.class);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mLlSearchBuildMark = Utils.findRequiredViewAsType(source, R.id.ll_search_build_mark, "field 'mLlSearchBuildMark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'cleanEdit'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    imgDeleteView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanEdit();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantlingSearchActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchBuilds = null;
    target.mImgSearch = null;
    target.mLlSearchBuildMark = null;
    target.mImgDelete = null;
    target.mRecycleView = null;
    target.mStatusView = null;

    // Removes the listener so the view no longer calls back into the activity.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}

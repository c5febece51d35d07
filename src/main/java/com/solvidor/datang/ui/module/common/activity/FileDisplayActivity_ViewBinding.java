/*
 * Looks up ten views in a FileDisplayActivity's layout, stores each one in a field of that
 * activity, and nulls those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument constructor searches whatever root view it is
 * given. A binding keeps its target until unbind, which can run only once.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FileDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is what marks the bindings as
   * already cleared.
   */
  private FileDisplayActivity target;

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source tree or the view has another
    // type, Utils throws with the quoted field name in its message, so all ten ids must exist in
    // the layout with these types.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIgvShowPhoto = Utils.findRequiredViewAsType(source, R.id.igv_show_photo, "field 'mIgvShowPhoto'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mIgvType = Utils.findRequiredViewAsType(source, R.id.igv_type, "field 'mIgvType'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'mTvDown'", TextView.class);
    target.mRlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'mRlOther'", RelativeLayout.class);
    target.mTvMengceng = Utils.findRequiredViewAsType(source, R.id.tv_mengceng, "field 'mTvMengceng'", TextView.class);
    target.mTvNoSeeTips = Utils.findRequiredViewAsType(source, R.id.tv_no_see_tips, "field 'mTvNoSeeTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDisplayActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing, because the first call
    // already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIgvShowPhoto = null;
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mIgvType = null;
    target.mTvName = null;
    target.mTvDown = null;
    target.mRlOther = null;
    target.mTvMengceng = null;
    target.mTvNoSeeTips = null;
  }
}

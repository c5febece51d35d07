/*
 * Binds NewBuildPhotoAlbumActivity's RecyclerView field to the recycle_photo_album view in its
 * layout and clears it again on unbind.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildPhotoAlbumActivity_ViewBinding implements Unbinder {
  private NewBuildPhotoAlbumActivity target;

  @UiThread
  public NewBuildPhotoAlbumActivity_ViewBinding(NewBuildPhotoAlbumActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuildPhotoAlbumActivity_ViewBinding(NewBuildPhotoAlbumActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the view is missing or is not a RecyclerView.
    target.mRecyclePhotoAlbum = Utils.findRequiredViewAsType(source, R.id.recycle_photo_album, "field 'mRecyclePhotoAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildPhotoAlbumActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclePhotoAlbum = null;
  }
}

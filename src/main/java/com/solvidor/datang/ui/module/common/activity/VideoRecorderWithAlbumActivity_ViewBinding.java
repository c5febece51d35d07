/*
 * Links the activity's album image, title layout and close button to fields and click handlers,
 * and undoes those links on unbind. The constructor finds each view under a source view and stops
 * with an error if one is missing. It keeps the clickable views so their listeners can be cleared
 * later. Taps go through debounced listeners to album() and close().
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class VideoRecorderWithAlbumActivity_ViewBinding implements Unbinder {
  private VideoRecorderWithAlbumActivity target;

  private View viewClose;

  private View viewAlbum;

  @UiThread
  public VideoRecorderWithAlbumActivity_ViewBinding(VideoRecorderWithAlbumActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecorderWithAlbumActivity_ViewBinding(final VideoRecorderWithAlbumActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_video_album, "field 'mAlbumView' and method 'album'");
    target.mAlbumView = Utils.castView(view, R.id.img_video_album, "field 'mAlbumView'", ImageView.class);
    viewAlbum = view;
    // The debouncing listener drops rapid repeat taps before album() is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.album();
      }
    });
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecorderWithAlbumActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumView = null;
    target.mLayoutTitle = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}

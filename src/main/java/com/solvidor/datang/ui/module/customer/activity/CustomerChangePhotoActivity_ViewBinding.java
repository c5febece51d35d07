/*
 * Connects the activity's layout to its fields and click handlers, and unbind undoes that. The
 * constructor looks up two views into the activity's fields. It wires three clickable views to
 * close, camera and album through debouncing listeners, and keeps each of those views so unbind
 * can detach its listener. unbind may run once; a second call throws.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerChangePhotoActivity_ViewBinding implements Unbinder {
  private CustomerChangePhotoActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners from the close, camera and
   * album views.
   */
  private View view2131297996;

  private View view2131296599;

  private View view2131296711;

  @UiThread
  public CustomerChangePhotoActivity_ViewBinding(CustomerChangePhotoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have put the
    // layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerChangePhotoActivity_ViewBinding(CustomerChangePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has a different type; the
    // string names the member in that error.
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mImgUserPhoto'", ImageView.class);
    target.mProgressRestart = Utils.findRequiredViewAsType(source, R.id.progress_restart, "field 'mProgressRestart'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view2131297996 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'camera'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_album, "method 'album'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.album();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerChangePhotoActivity target = this.target;
    // target also serves as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mProgressRestart = null;

    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}

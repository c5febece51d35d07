/*
 * Connects the txt_upload, txt_delete and txt_cancel views of a ManageVideoDialog to onUpload,
 * onDelete and cancle through debouncing click listeners. It assigns no fields of the dialog. Each
 * view is kept so that unbind can remove its listener, and findRequiredView throws if any of the
 * three ids is missing from the source view.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ManageVideoDialog_ViewBinding implements Unbinder {
  private ManageVideoDialog target;

  private View txtUploadView;
  private View txtDeleteView;
  private View txtCancelView;

  @UiThread
  public ManageVideoDialog_ViewBinding(ManageVideoDialog target) {
    // The dialog's content view must already be set, otherwise the decor view lacks these ids and
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageVideoDialog_ViewBinding(final ManageVideoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_upload, "method 'onUpload'");
    txtUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onDelete'");
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    // The cancel view calls cancle, which only dismisses the dialog and emits on neither subject.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'cancle'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is one-shot, so the first unbind nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases the anonymous classes' hold on the dialog before the view
    // references are dropped.
    txtUploadView.setOnClickListener(null);
    txtUploadView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}

/*
 * Binds a dialog's content edit text and its cancel and publish buttons to the dialog through
 * Butter Knife helpers, and undoes that wiring on unbind. The constructor looks up each view under
 * the given root and stores the edit text on the dialog. It keeps the two buttons so unbind can
 * detach their click listeners. unbind clears the target first, so it works only once.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownSubmitCommentDialog_ViewBinding implements Unbinder {
  private IKnownSubmitCommentDialog target;

  private View btnCancelView;

  private View btnPublishView;

  @UiThread
  public IKnownSubmitCommentDialog_ViewBinding(IKnownSubmitCommentDialog target) {
    // The dialog window's decor view is the search root, so the window must already exist when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownSubmitCommentDialog_ViewBinding(final IKnownSubmitCommentDialog target, View source) {
    this.target = target;

    View view;
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelSubmitDialog'");
    btnCancelView = view;
    // The debouncing listener drops rapid repeat clicks, so cancelSubmitDialog and publish are not
    // fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSubmitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'publish'");
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownSubmitCommentDialog target = this.target;
    // A second call finds target already null and throws, which stops the button fields from being
    // read after they were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtContent = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}

/*
 * Binds the views of a RentIdentityVerificationActivity to its fields and wires both the
 * rela_scan_ht layout and the finish button to the activity's close method. Binding happens in the
 * constructor, and unbind reverses it once, clearing the fields and the click listeners it set.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RentIdentityVerificationActivity_ViewBinding implements Unbinder {
  private RentIdentityVerificationActivity target;

  private View viewRelaScanHt;

  private View viewBtnFinish;

  @UiThread
  public RentIdentityVerificationActivity_ViewBinding(RentIdentityVerificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentIdentityVerificationActivity_ViewBinding(final RentIdentityVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
    target.mTvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'mTvStatue'", TextView.class);
    target.mTvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'mTvReson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scan_ht, "field 'relaScanHt' and method 'close'");
    target.relaScanHt = Utils.castView(view, R.id.rela_scan_ht, "field 'relaScanHt'", RelativeLayout.class);
    viewRelaScanHt = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable, posted
    // on the view, has run, so a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'close'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentIdentityVerificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPicture = null;
    target.mTvStatue = null;
    target.mTvReson = null;
    target.relaScanHt = null;
    target.mBtnFinish = null;

    // The views are kept only so their listeners can be removed here; otherwise the anonymous
    // listeners would still reference the activity.
    viewRelaScanHt.setOnClickListener(null);
    viewRelaScanHt = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}

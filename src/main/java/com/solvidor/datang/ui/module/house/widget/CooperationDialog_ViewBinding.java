/*
 * Wires a CooperationDialog to its layout. It finds the reduce and add icons, the proportion and
 * text labels and the publish button in the dialog's view tree and stores them in the dialog's
 * fields. Clicks on reduce, add, publish and close are routed to the dialog's methods of the same
 * names. Views that carry listeners are also kept here so unbind can detach them, and unbind then
 * nulls the dialog's fields; it may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperationDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CooperationDialog target;

  private View view2131298180;

  private View view2131297940;

  private View view2131296726;

  private View view2131297996;

  @UiThread
  public CooperationDialog_ViewBinding(CooperationDialog target) {
    // The search root is the dialog window's decor view, so the dialog's content must already be
    // set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDialog_ViewBinding(final CooperationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_reduce, "field 'mImgReduce' and method 'reduce'");
    target.mImgReduce = Utils.castView(view, R.id.img_reduce, "field 'mImgReduce'", ImageView.class);
    view2131298180 = view;
    // Debounced listener: rapid repeat taps are dropped, so a burst of taps does not call reduce
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduce();
      }
    });
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'add'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    view2131297940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'push'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.push();
      }
    });
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    // The dialog has no field for the close icon. It is looked up only to attach the listener, and
    // the view field below keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view2131297996 = view;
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
    CooperationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgReduce = null;
    target.mTvProportion = null;
    target.mImgAdd = null;
    target.mBtnPublish = null;
    target.mTvText = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the dialog.
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
  }
}

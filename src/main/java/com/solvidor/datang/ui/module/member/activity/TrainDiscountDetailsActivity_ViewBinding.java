/*
 * Binds TrainDiscountDetailsActivity's view fields to views found by id, wires a click on the
 * share frame to target.share(), and undoes all of this in unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root view.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TrainDiscountDetailsActivity_ViewBinding implements Unbinder {
  private TrainDiscountDetailsActivity target;

  /**
   * Keeps the clicked view so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297704;

  @UiThread
  public TrainDiscountDetailsActivity_ViewBinding(TrainDiscountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDiscountDetailsActivity_ViewBinding(final TrainDiscountDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent under source or the
    // view has another type.
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
    target.mTvDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_discount_content, "field 'mTvDiscountContent'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    // The share frame is looked up once and serves both as the mFramShare field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.fram_share, "field 'mFramShare' and method 'share'");
    target.mFramShare = Utils.castView(view, R.id.fram_share, "field 'mFramShare'", FrameLayout.class);
    view2131297704 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call share()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDiscountDetailsActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCode = null;
    target.mTvDiscountContent = null;
    target.mTvShare = null;
    target.mFramShare = null;

    view2131297704.setOnClickListener(null);
    view2131297704 = null;
  }
}

/*
 * Binds a discount detail activity to its layout using Butter Knife. The constructor looks up
 * seven required views, stores them in the activity's fields and attaches click handlers to two of
 * them. The handlers forward taps to the activity's onViewClicked and edit methods. unbind
 * reverses all of this once: it clears the stored fields and detaches both listeners.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
  private DiscountDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View tvGetDetailView;

  private View tvEditView;

  @UiThread
  public DiscountDetailActivity_ViewBinding(DiscountDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailActivity_ViewBinding(final DiscountDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView. The quoted text names the field
    // in the error message.
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvDiscountGet = Utils.findRequiredViewAsType(source, R.id.tv_discount_get, "field 'mTvDiscountGet'", TextView.class);
    target.mTvDiscountVerification = Utils.findRequiredViewAsType(source, R.id.tv_discount_verification, "field 'mTvDiscountVerification'", TextView.class);
    // This view both fills a field and receives a click handler, so it is looked up untyped once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_get_detail, "field 'mTvGetDetail' and method 'onViewClicked'");
    target.mTvGetDetail = Utils.castView(view, R.id.tv_get_detail, "field 'mTvGetDetail'", TextView.class);
    tvGetDetailView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so onViewClicked runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLinEdit = Utils.findRequiredViewAsType(source, R.id.lin_edit, "field 'mLinEdit'", LinearLayout.class);
    target.mRelWebView = Utils.findRequiredViewAsType(source, R.id.rel_web_view, "field 'mRelWebView'", RelativeLayout.class);
    // Only the click handler is bound here; no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'edit'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotice = null;
    target.mTvDiscountGet = null;
    target.mTvDiscountVerification = null;
    target.mTvGetDetail = null;
    target.mRecycleView = null;
    target.mLinEdit = null;
    target.mRelWebView = null;

    // The anonymous listeners hold the activity, so they are detached to keep the views from
    // holding onto it.
    tvGetDetailView.setOnClickListener(null);
    tvGetDetailView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}

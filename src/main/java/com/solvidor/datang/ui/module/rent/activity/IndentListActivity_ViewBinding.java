/*
 * Connects an IndentListActivity to its layout. The constructor looks up the list, load-more
 * container, pull-to-refresh frame, empty-data layout and error layout, and stores them in the
 * activity's fields. It also attaches click listeners that call back, createOrder and
 * onCustomerClick. The four clickable views are remembered so that unbind can detach their
 * listeners and clear the activity's fields; unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class IndentListActivity_ViewBinding implements Unbinder {
  private IndentListActivity target;

  /**
   * Kept only so unbind can remove the listener attached to each view.
   */
  private View relaErrView;
  private View createOrderView;
  private View createOrderMiddleView;
  private View customerPhoneView;

  @UiThread
  public IndentListActivity_ViewBinding(IndentListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentListActivity_ViewBinding(final IndentListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the source tree; the quoted text
    // names the field or method in that error.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mLinDataEmpty = Utils.findRequiredViewAsType(source, R.id.lin_data_empty, "field 'mLinDataEmpty'", LinearLayout.class);
    // The error layout is both a bound field and a click target, so it is looked up once as a
    // plain View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.rela_err, "field 'mRelaErr' and method 'back'");
    target.mRelaErr = Utils.castView(view, R.id.rela_err, "field 'mRelaErr'", RelativeLayout.class);
    relaErrView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Two different views both trigger createOrder, and each keeps its own listener so that both
    // can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_creat_order, "method 'createOrder'");
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order_middle, "method 'createOrder'");
    createOrderMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_phone, "method 'onCustomerClick'");
    customerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and nulling it first makes a second unbind fail with the exception instead of
    // touching fields that were already cleared.
    IndentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mLoadMoreContainer = null;
    target.mPtrFrame = null;
    target.mLinDataEmpty = null;
    target.mRelaErr = null;

    // Listeners are removed before the view references are dropped, since these fields are the
    // only handles this binding has to reach those views.
    relaErrView.setOnClickListener(null);
    relaErrView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    createOrderMiddleView.setOnClickListener(null);
    createOrderMiddleView = null;
    customerPhoneView.setOnClickListener(null);
    customerPhoneView = null;
  }
}

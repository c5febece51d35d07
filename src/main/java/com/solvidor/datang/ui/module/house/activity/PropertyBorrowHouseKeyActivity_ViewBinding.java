/*
 * Connects the views of a PropertyBorrowHouseKeyActivity to its fields and routes clicks on the
 * borrow button to the activity's onViewClicked. The constructor finds the deposit text, the
 * borrow button and the card view, and attaches a debounced listener. unbind clears those fields
 * and detaches the listener, and it may run only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class PropertyBorrowHouseKeyActivity_ViewBinding implements Unbinder {
  private PropertyBorrowHouseKeyActivity target;

  /**
   * Kept separately from the target so unbind can still remove the click listener after the target
   * reference is cleared.
   */
  private View csbBorrowView;

  @UiThread
  public PropertyBorrowHouseKeyActivity_ViewBinding(PropertyBorrowHouseKeyActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyBorrowHouseKeyActivity_ViewBinding(final PropertyBorrowHouseKeyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text only labels that
    // error.
    target.mTvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'mTvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csb_borrow, "field 'mCsbBorrow' and method 'onViewClicked'");
    target.mCsbBorrow = Utils.castView(view, R.id.csb_borrow, "field 'mCsbBorrow'", CommonShapeButton.class);
    this.csbBorrowView = view;
    // The debouncing listener drops a repeated click that arrives immediately after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mCardView = Utils.findRequiredView(source, R.id.card_view, "field 'mCardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyBorrowHouseKeyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeposit = null;
    target.mCsbBorrow = null;
    target.mCardView = null;

    csbBorrowView.setOnClickListener(null);
    csbBorrowView = null;
  }
}

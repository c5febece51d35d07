/*
 * Connects a TaxCalculatorDialog to its views by id: it assigns the options RecyclerView and the
 * title TextView, and routes clicks on the cancel view to cancelButtonView through a debouncing
 * listener. unbind clears both fields and the listener, and a second unbind throws.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TaxCalculatorDialog_ViewBinding implements Unbinder {
  private TaxCalculatorDialog target;

  private View view2131296867;

  @UiThread
  public TaxCalculatorDialog_ViewBinding(TaxCalculatorDialog target) {
    // The one-argument form searches the dialog window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxCalculatorDialog_ViewBinding(final TaxCalculatorDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.showTaxConditionType = Utils.findRequiredViewAsType(source, R.id.show_tax_condition_type, "field 'showTaxConditionType'", RecyclerView.class);
    target.showCurrentTitleName = Utils.findRequiredViewAsType(source, R.id.show_current_title_name, "field 'showCurrentTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button_view, "method 'cancelButtonView'");
    // Kept so unbind can remove the click listener afterwards.
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCalculatorDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTaxConditionType = null;
    target.showCurrentTitleName = null;

    // Removing the listener stops later taps from reaching a dialog whose bindings have been
    // cleared.
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}

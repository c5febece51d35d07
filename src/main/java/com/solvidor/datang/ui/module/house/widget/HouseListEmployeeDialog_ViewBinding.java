/*
 * Connects HouseListEmployeeDialog's views to its fields and handlers. The back image gets a
 * debouncing click listener that calls onViewClicked, and the search field gets a TextWatcher
 * whose afterTextChanged calls minPriceAfterTextChanged. The two lists, the status view and the
 * relation panel are looked up and stored. The dialog's ButterKnife.bind(this) searches the
 * window's decor view, the same root the one-argument constructor uses. unbind nulls every bound
 * field, detaches the listener and the watcher, and throws IllegalStateException if called twice.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class HouseListEmployeeDialog_ViewBinding implements Unbinder {
  private HouseListEmployeeDialog target;

  private View view2131297952;

  private View view2131297364;

  /**
   * Kept so unbind can remove this exact watcher instance, since removal needs the same object
   * that was added.
   */
  private TextWatcher view2131297364TextWatcher;

  @UiThread
  public HouseListEmployeeDialog_ViewBinding(HouseListEmployeeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListEmployeeDialog_ViewBinding(final HouseListEmployeeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // from the quoted text.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search_employee, "field 'mEditSearchEmployee' and method 'minPriceAfterTextChanged'");
    target.mEditSearchEmployee = Utils.castView(view, R.id.edit_search_employee, "field 'mEditSearchEmployee'", EditText.class);
    view2131297364 = view;
    view2131297364TextWatcher = new TextWatcher() {
      // Only the after-change callback forwards to the dialog; the other two are empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297364TextWatcher);
    // These views have no handlers, so each is found and cast in one step and no reference is kept
    // in this class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLlHouseRelation = Utils.findRequiredView(source, R.id.ll_house_relation, "field 'mLlHouseRelation'");
    target.mRecycleHouseRelation = Utils.findRequiredViewAsType(source, R.id.recycle_house_relation, "field 'mRecycleHouseRelation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListEmployeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mEditSearchEmployee = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLlHouseRelation = null;
    target.mRecycleHouseRelation = null;

    // The click listener and the watcher are removed so the views no longer call into the dialog
    // after unbinding.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    ((TextView) view2131297364).removeTextChangedListener(view2131297364TextWatcher);
    view2131297364TextWatcher = null;
    view2131297364 = null;
  }
}

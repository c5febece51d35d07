/*
 * Connects the activity's search screen views to its fields and handlers, and later undoes that
 * wiring. The constructor looks up each required view under the source root and stores it in a
 * target field. It attaches a TextWatcher that forwards search text changes to the activity, and a
 * debounced click listener on the back image. unbind reverses each step and can run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class FaFaBuildingSearchForTriplePlayActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; a null value marks the bindings as already
   * cleared.
   */
  private FaFaBuildingSearchForTriplePlayActivity target;

  private View view7f0801c2;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only detaches the same
   * object that was added.
   */
  private TextWatcher view7f0801c2TextWatcher;

  private View view7f0804bb;

  @UiThread
  public FaFaBuildingSearchForTriplePlayActivity_ViewBinding(
      FaFaBuildingSearchForTriplePlayActivity target) {
    // Using the decor view as the root lets the lookups search the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaFaBuildingSearchForTriplePlayActivity_ViewBinding(
      final FaFaBuildingSearchForTriplePlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    view7f0801c2 = view;
    // Only onTextChanged forwards anything, and it passes just the text; the start, before and
    // count arguments are dropped.
    view7f0801c2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0801c2TextWatcher);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imag_go_back, "method 'gobackCommunityExpert'");
    view7f0804bb = view;
    // The debouncing listener turns rapid repeated taps into a single call to
    // gobackCommunityExpert.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobackCommunityExpert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaBuildingSearchForTriplePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the cleanup steps, so a second unbind call fails at the guard
    // above.
    this.target = null;

    target.mEditSearch = null;
    target.mRecycleView = null;
    target.mTvSearchTitle = null;
    target.mTvEmptyData = null;

    ((TextView) view7f0801c2).removeTextChangedListener(view7f0801c2TextWatcher);
    view7f0801c2TextWatcher = null;
    view7f0801c2 = null;

    // The back button listener is removed so the view no longer holds a reference to the activity
    // through the anonymous class.
    view7f0804bb.setOnClickListener(null);
    view7f0804bb = null;
  }
}

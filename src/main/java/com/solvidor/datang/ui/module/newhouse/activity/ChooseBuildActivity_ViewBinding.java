/*
 * Connects the views of a ChooseBuildActivity layout to its fields and handlers, and undoes that
 * on unbind. The constructor looks up the list, status and refresh views, wires the search box's
 * text changes to onTextChanged, and wires the cancel view's clicks to onViewClicked. The class
 * keeps the target, the search view with its watcher, and the cancel view, because unbind needs
 * all of them to detach the listeners and clear the fields.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseBuildActivity_ViewBinding implements Unbinder {
  private ChooseBuildActivity target;

  private View editSearchView;
  private TextWatcher editSearchTextWatcher;
  private View tvCancelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below will fail.
   */
  @UiThread
  public ChooseBuildActivity_ViewBinding(ChooseBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBuildActivity_ViewBinding(final ChooseBuildActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, and the quoted text names the field
    // in that error.
    target.mRecycleShowBuilds = Utils.findRequiredViewAsType(source, R.id.recycle_show_builds, "field 'mRecycleShowBuilds'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // The search box is both a field and a listener target, so it is fetched once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    editSearchView = view;
    // Only onTextChanged does work, passing just the new text; the before and after callbacks stay
    // empty.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    // The cancel view gets no field on the activity and is kept here only so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // Clicks are routed through a debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBuildActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled, then the text watcher and click listener are detached, so the
    // views can no longer call back into the activity.
    target.mRecycleShowBuilds = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mEditSearch = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

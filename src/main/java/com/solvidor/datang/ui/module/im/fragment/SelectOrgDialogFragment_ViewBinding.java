/*
 * Binds the views of the fragment's inflated layout to its fields and forwards search-box edits to
 * onSearchChange. The constructor looks up each view by id and casts it to the field type. unbind
 * later nulls those fields and detaches the text listener, which leaves the binding unusable
 * afterwards. The search EditText and its watcher are kept as fields so that the same listener
 * instance can be removed.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class SelectOrgDialogFragment_ViewBinding implements Unbinder {
  private SelectOrgDialogFragment target;

  /**
   * The search box view, kept so unbind can remove the listener from it.
   */
  private View view2131297366;

  /**
   * Kept so that unbind removes exactly the watcher it added.
   */
  private TextWatcher view2131297366TextWatcher;

  @UiThread
  public SelectOrgDialogFragment_ViewBinding(final SelectOrgDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails with an exception naming the field and method if the
    // layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.edit_search_scope, "field 'mEditSearchScope' and method 'onSearchChange'");
    target.mEditSearchScope = Utils.castView(view, R.id.edit_search_scope, "field 'mEditSearchScope'", EditText.class);
    view2131297366 = view;
    // Only afterTextChanged is forwarded. The other two callbacks are left empty on purpose.
    view2131297366TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297366TextWatcher);
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrgDialogFragment target = this.target;
    // A second call to unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchScope = null;
    target.mRecyclerFrameworkIndicator = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mViewLine = null;

    ((TextView) view2131297366).removeTextChangedListener(view2131297366TextWatcher);
    view2131297366TextWatcher = null;
    view2131297366 = null;
  }
}

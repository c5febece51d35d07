/*
 * Looks up the activity's views by id under a root view, stores them in the activity's fields,
 * forwards text changes in the search box to target.onTextChanged, and sends clicks on the cancel
 * view to target.cancel. The search view, its TextWatcher and the cancel view are also kept here,
 * because unbind needs them to detach the listeners after it has cleared the activity's fields.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class NewOrganizationSelectUserActivity_ViewBinding implements Unbinder {
  private NewOrganizationSelectUserActivity target;

  private View editSearchView;

  private TextWatcher editSearchTextWatcher;

  private View tvCancelView;

  @UiThread
  public NewOrganizationSelectUserActivity_ViewBinding(NewOrganizationSelectUserActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout, toolbar
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrganizationSelectUserActivity_ViewBinding(final NewOrganizationSelectUserActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class makes the lookup throw, and the quoted description
    // names the field in the message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    editSearchView = view;
    // Only onTextChanged is forwarded; castParam turns the CharSequence into the Editable the
    // activity method takes, and the index arguments are used only in its error message.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a click that follows another too quickly, so cancel is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrganizationSelectUserActivity target = this.target;
    // Calling unbind twice throws; target is nulled before the fields so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mEditSearch = null;
    target.mTvCancel = null;
    target.mView = null;
    target.mLinearEmpty = null;
    target.mRecycler = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    // The watcher and view references are dropped only after the listener has been removed with
    // them.
    editSearchTextWatcher = null;
    editSearchView = null;

    // Clearing the click listener stops the view from calling back into an unbound activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

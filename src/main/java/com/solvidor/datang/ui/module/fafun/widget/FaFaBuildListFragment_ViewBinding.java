/*
 * Binds the fragment's annotated view fields, wires its click and text handlers, and undoes all of
 * this in unbind. The constructor looks up each view in the inflated layout by id and casts it to
 * the field's type. It keeps the views that receive listeners in its own fields so unbind can
 * detach those listeners later. Clicks on the search text, the OK button and the clean button all
 * go to onClick, which tells them apart by view id, while cancel goes to close.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class FaFaBuildListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private FaFaBuildListFragment target;

  private View view2131297362;

  private TextWatcher view2131297362TextWatcher;

  private View view2131302602;

  private View view2131296600;

  private View view2131296696;

  private View view2131297994;

  @UiThread
  public FaFaBuildListFragment_ViewBinding(final FaFaBuildListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the layout lacks that id, so
    // renaming a view id needs a matching change here.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'mTvSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_search_build_or_phone, "field 'mEditSearchBuildOrPhone' and method 'password'");
    target.mEditSearchBuildOrPhone = Utils.castView(view, R.id.edit_search_build_or_phone, "field 'mEditSearchBuildOrPhone'", EditText.class);
    view2131297362 = view;
    // Only afterTextChanged forwards to password, so the search button and icon update once per
    // edit, using the final text.
    view2131297362TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297362TextWatcher);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131302602 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'close'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The OK button has no field of its own and is looked up only to attach the onClick handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clean, "method 'onClick'");
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaBuildListFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after unbind, and code that runs
    // later must not touch them.
    target.mTvBuildName = null;
    target.mTvSiteName = null;
    target.mEditSearchBuildOrPhone = null;
    target.mListView = null;
    target.mLayoutStatus = null;
    target.mTvSearch = null;
    target.mBtnCancel = null;

    ((TextView) view2131297362).removeTextChangedListener(view2131297362TextWatcher);
    view2131297362TextWatcher = null;
    view2131297362 = null;
    view2131302602.setOnClickListener(null);
    view2131302602 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
  }
}

/*
 * Connects the views of a HousePlanActivity layout to the activity's fields and handlers. It also
 * detaches them again on unbind. The constructor looks up each required view under the root view,
 * casts it, and stores it on the target. It attaches click listeners for the search layout and the
 * upload button, plus a text watcher on the search field. The listened-to views and the watcher
 * are kept in this object so unbind can remove exactly those listeners. Once unbind has cleared
 * target to null, the binding cannot be used again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 *
 * 房源户型图上传列表
 */

public class HousePlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value here means the bindings are cleared.
   */
  private HousePlanActivity target;

  /**
   * These view references exist only so unbind can detach the listeners attached in the
   * constructor.
   */
  private View layoutSearchView;

  private View editHousePlanSearchView;

  private TextWatcher editHousePlanSearchWatcher;

  private View btnUploadView;

  @UiThread
  public HousePlanActivity_ViewBinding(HousePlanActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePlanActivity_ViewBinding(final HousePlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description is used in that message.
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch' and method 'focusSearchEdit'");
    target.mLayoutSearch = Utils.castView(view, R.id.layout_search, "field 'mLayoutSearch'", ViewGroup.class);
    layoutSearchView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one focusSearchEdit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusSearchEdit();
      }
    });
    target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.edit_house_plan_search, "field 'mEditHousePlanSearch' and method 'searchHousePlanByKeyWord'");
    target.mEditHousePlanSearch = Utils.castView(view, R.id.edit_house_plan_search, "field 'mEditHousePlanSearch'", EditText.class);
    editHousePlanSearchView = view;
    // The watcher lives in a field so unbind can remove this same instance from the EditText.
    editHousePlanSearchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, and it passes the whole current text. Typing "a" then "b"
        // calls searchHousePlanByKeyWord with "a" and then "ab".
        target.searchHousePlanByKeyWord(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editHousePlanSearchWatcher);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onClickUploadHousePlan'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadHousePlan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePlanActivity target = this.target;
    // A second unbind call throws here instead of failing on the already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouseUnit = null;
    target.mLayoutSearch = null;
    target.mLayoutSubmit = null;
    target.mEditHousePlanSearch = null;
    target.mLayoutRefresh = null;
    target.mBtnUpload = null;

    // The listeners are detached before each stored view reference is cleared, because detaching
    // needs the view.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    ((TextView) editHousePlanSearchView).removeTextChangedListener(editHousePlanSearchWatcher);
    editHousePlanSearchWatcher = null;
    editHousePlanSearchView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;

  }
}

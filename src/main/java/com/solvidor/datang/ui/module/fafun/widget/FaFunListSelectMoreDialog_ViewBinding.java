/*
 * Binds each view of the filter dialog's layout to a field of FaFunListSelectMoreDialog and routes
 * clicks and text edits back to the dialog. The constructor looks up every view by resource ID and
 * casts it to the field's declared type. It then attaches either a debouncing click listener that
 * calls onViewClicked, or a TextWatcher that forwards the finished text to one of the four price
 * and area handlers. Views that carry a listener are also kept in private fields here, so unbind
 * can detach those listeners and null both the dialog's fields and its own. unbind may run only
 * once per instance.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Holds the dialog as target from construction until unbind; a non-null target is what marks the
 * bindings as live.
 */
public class FaFunListSelectMoreDialog_ViewBinding implements Unbinder {
  /**
   * Convenience form that searches the dialog's whole window; the dialog's content must already be
   * set, or the required lookups below fail for missing views.
   */
  @UiThread
  public FaFunListSelectMoreDialog_ViewBinding(FaFunListSelectMoreDialog target) {
    // The decor view is the root of the window, so every ID in the dialog's layout lies somewhere
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path; source can be any view whose subtree holds all the IDs used here, so
   * callers can also bind from an inflated layout instead of the window.
   */
  @UiThread
  public FaFunListSelectMoreDialog_ViewBinding(final FaFunListSelectMoreDialog target, View source) {
    // Stored first so unbind has the dialog to clear, even though the listeners below capture
    // target directly.
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is of another class. A layout
    // change that drops or retypes any of these views therefore fails here at bind time, not later
    // with a null field.
    target.mTvSearchText=Utils.findRequiredViewAsType(source, R.id.tv_search_text,"field 'mTvSearchText'",TextView.class);

    // One local is reused for every view that needs a listener: each block finds the view, casts
    // it into the dialog's field, saves the raw View here for unbind, then attaches the listener.
    View view;
    // The description string only shows up in the exception text when the view is missing; it
    // names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    // Kept here because unbind must reach this exact view to remove its listener after the
    // dialog's field has been nulled.
    imgDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a rapid double tap calls onViewClicked once. Every clickable view shares that one
    // handler, which receives the clicked view to tell which one fired.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'onViewClicked'");
    target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
    relaScopeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_use, "field 'mRelaHouseUse' and method 'onViewClicked'");
    target.mRelaHouseUse = Utils.castView(view, R.id.rela_house_use, "field 'mRelaHouseUse'", RelativeLayout.class);
    relaHouseUseView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onViewClicked'");
    target.mRelaHouseType = Utils.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    relaHouseTypeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // The recycler lists are bound as plain fields, with no listener attached here.
    target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
    target.mTvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'mTvHouseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_time, "field 'mRelaHouseTime' and method 'onViewClicked'");
    target.mRelaHouseTime = Utils.castView(view, R.id.rela_house_time, "field 'mRelaHouseTime'", RelativeLayout.class);
    relaHouseTimeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source, R.id.recycler_house_time, "field 'mRecyclerHouseTime'", RecyclerView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_price, "field 'mRelaHousePrice' and method 'onViewClicked'");
    target.mRelaHousePrice = Utils.castView(view, R.id.rela_house_price, "field 'mRelaHousePrice'", RelativeLayout.class);
    relaHousePriceView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source, R.id.recycler_house_price, "field 'mRecyclerHousePrice'", RecyclerView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_area, "field 'mRelaHouseArea' and method 'onViewClicked'");
    target.mRelaHouseArea = Utils.castView(view, R.id.rela_house_area, "field 'mRelaHouseArea'", RelativeLayout.class);
    relaHouseAreaView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
    target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.edit_min_price, "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
    target.mEditMinPrice = Utils.castView(view, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
    editMinPriceView = view;
    // Only afterTextChanged forwards anything, so the dialog's handler gets the whole Editable
    // once per edit, after the change is applied; the other two callbacks exist only because the
    // interface requires them.
    editMinPriceTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editMinPriceTextWatcher);
    // Same pattern as the minimum price input, with a separate watcher so the two inputs report to
    // different handlers.
    view = Utils.findRequiredView(source, R.id.edit_max_price, "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
    target.mEditMaxPrice = Utils.castView(view, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
    editMaxPriceView = view;
    editMaxPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxPriceTextWatcher);
    target.mLinearCustomPrice = Utils.findRequiredViewAsType(source, R.id.linear_custom_price, "field 'mLinearCustomPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
    target.mEditMinArea = Utils.castView(view, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
    editMinAreaView = view;
    // Each input gets its own watcher object, held in a field, because removeTextChangedListener
    // must be given the same instance that was added.
    editMinAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minAreaAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMinAreaTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
    target.mEditMaxArea = Utils.castView(view, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
    editMaxAreaView = view;
    editMaxAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxAreaAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxAreaTextWatcher);
    target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
    target.mTvHouseOther = Utils.findRequiredViewAsType(source, R.id.tv_house_other, "field 'mTvHouseOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_other, "field 'mRelaHouseOther' and method 'onViewClicked'");
    target.mRelaHouseOther = Utils.castView(view, R.id.rela_house_other, "field 'mRelaHouseOther'", RelativeLayout.class);
    relaHouseOtherView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mRecyclerHouseOther = Utils.findRequiredViewAsType(source, R.id.recycler_house_other, "field 'mRecyclerHouseOther'", RecyclerView.class);
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'onViewClicked'");
    target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
    relaEmployeeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // This container is bound for clicks only: the dialog has no field for it, so unbind nulls
    // nothing on the target for it but still removes its listener.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "method 'onViewClicked'");
    linearSearchBuildView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * Reverses the constructor. A second call throws IllegalStateException; otherwise it nulls every
   * dialog field and detaches every listener, so the views and the dialog no longer reach each
   * other through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared right after the check.
    FaFunListSelectMoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later call sees null and throws instead of
    // repeating the work.
    this.target = null;

    // Nulling the dialog's view fields lets the view tree be released while the dialog object may
    // still be held; code in the dialog must not use these fields after unbind.
    target.mTvSearchText=null;
    target.mImgDelete = null;
    target.mTvScope = null;
    target.mRelaScope = null;
    target.mTvUse = null;
    target.mRelaHouseUse = null;
    target.mTvHouseType = null;
    target.mRelaHouseType = null;
    target.mRecyclerHouseType = null;
    target.mTvHouseTime = null;
    target.mRelaHouseTime = null;
    target.mRecyclerHouseTime = null;
    target.mTvHousePrice = null;
    target.mRelaHousePrice = null;
    target.mRecyclerHousePrice = null;
    target.mTvHouseArea = null;
    target.mRelaHouseArea = null;
    target.mRecyclerHouseArea = null;
    target.mLinearSearchContent = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mEditMinPrice = null;
    target.mEditMaxPrice = null;
    target.mLinearCustomPrice = null;
    target.mEditMinArea = null;
    target.mEditMaxArea = null;
    target.mLinearCustomArea = null;
    target.mTvHouseOther = null;
    target.mRelaHouseOther = null;
    target.mRecyclerHouseOther = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;

    // Each listener is removed before its saved view is dropped, because the anonymous listeners
    // hold the dialog as target and would otherwise keep calling into it from a view that outlives
    // the binding.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    relaScopeView.setOnClickListener(null);
    relaScopeView = null;
    relaHouseUseView.setOnClickListener(null);
    relaHouseUseView = null;
    relaHouseTypeView.setOnClickListener(null);
    relaHouseTypeView = null;
    relaHouseTimeView.setOnClickListener(null);
    relaHouseTimeView = null;
    relaHousePriceView.setOnClickListener(null);
    relaHousePriceView = null;
    relaHouseAreaView.setOnClickListener(null);
    relaHouseAreaView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ((TextView) editMinPriceView).removeTextChangedListener(editMinPriceTextWatcher);
    // The watcher was removed just above while still referenced, since removal needs the very
    // instance that was added.
    editMinPriceTextWatcher = null;
    editMinPriceView = null;
    ((TextView) editMaxPriceView).removeTextChangedListener(editMaxPriceTextWatcher);
    editMaxPriceTextWatcher = null;
    editMaxPriceView = null;
    ((TextView) editMinAreaView).removeTextChangedListener(editMinAreaTextWatcher);
    editMinAreaTextWatcher = null;
    editMinAreaView = null;
    ((TextView) editMaxAreaView).removeTextChangedListener(editMaxAreaTextWatcher);
    editMaxAreaTextWatcher = null;
    editMaxAreaView = null;
    relaHouseOtherView.setOnClickListener(null);
    relaHouseOtherView = null;
    relaEmployeeView.setOnClickListener(null);
    relaEmployeeView = null;
    // Last listener cleared; this saved view is the binding's only reference to
    // linear_search_build.
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
  }

  /**
   * Null after unbind; the guard at the top of unbind relies on this.
   */
  private FaFunListSelectMoreDialog target;

  /**
   * The raw views below are saved only for unbind, and each one carries a listener that captures
   * the dialog.
   */
  private View imgDeleteView;

  private View relaScopeView;

  private View relaHouseUseView;

  private View relaHouseTypeView;

  private View relaHouseTimeView;

  private View relaHousePriceView;

  private View relaHouseAreaView;

  private View tvResetView;

  private View tvConfirmView;

  private View editMinPriceView;

  /**
   * Kept so the same watcher object can be passed to removeTextChangedListener in unbind.
   */
  private TextWatcher editMinPriceTextWatcher;

  private View editMaxPriceView;

  private TextWatcher editMaxPriceTextWatcher;

  private View editMinAreaView;

  private TextWatcher editMinAreaTextWatcher;

  private View editMaxAreaView;

  private TextWatcher editMaxAreaTextWatcher;

  private View relaHouseOtherView;

  private View relaEmployeeView;

  private View linearSearchBuildView;

}

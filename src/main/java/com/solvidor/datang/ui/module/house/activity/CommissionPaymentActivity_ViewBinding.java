/*
 * Binds the views of CommissionPaymentActivity to its fields and routes their events to the
 * activity, using Butterknife's runtime helpers. The constructor looks up every required view
 * under a root view and stores each one in the matching target field. The money field's text
 * changes go to textChange, and four clickable views send their clicks to the shared
 * onViewClicked. Views that get listeners are also kept in this object, so that unbind can detach
 * the listeners after clearing the target's fields. One instance binds once and can be unbound
 * once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class CommissionPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to tell that the bindings were already cleared.
   */
  private CommissionPaymentActivity target;

  /**
   * These raw view references exist only so unbind can remove the listeners attached here, because
   * by then the target's own fields have been nulled.
   */
  private View viewEditMoney;

  /**
   * Kept as a field because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  private TextWatcher editMoneyTextWatcher;

  private View viewLinClient;

  private View viewLinOwner;

  private View viewTvAllReceivables;

  private View viewBtnSure;

  @UiThread
  public CommissionPaymentActivity_ViewBinding(CommissionPaymentActivity target) {
    // With only the activity given, views are searched under its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionPaymentActivity_ViewBinding(final CommissionPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error.
    target.mTvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'mTvClient'", TextView.class);
    target.mViewClient = Utils.findRequiredView(source, R.id.view_client, "field 'mViewClient'");
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mViewOwner = Utils.findRequiredView(source, R.id.view_owner, "field 'mViewOwner'");
    // The view is found once as a plain View and then cast, so the field and the text listener
    // share one object.
    view = Utils.findRequiredView(source, R.id.edit_money, "field 'mEditMoney' and method 'textChange'");
    target.mEditMoney = Utils.castView(view, R.id.edit_money, "field 'mEditMoney'", EditText.class);
    viewEditMoney = view;
    editMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards. Any text change reaches textChange, including setText calls
        // the activity makes from inside textChange, so that handler is re-entered.
        target.textChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editMoneyTextWatcher);
    target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_client, "field 'mLinClient' and method 'onViewClicked'");
    target.mLinClient = Utils.castView(view, R.id.lin_client, "field 'mLinClient'", LinearLayout.class);
    viewLinClient = view;
    // Butterknife's debouncing listener drops rapid repeated clicks. All four clickable views call
    // the one onViewClicked, so the activity has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_owner, "field 'mLinOwner' and method 'onViewClicked'");
    target.mLinOwner = Utils.castView(view, R.id.lin_owner, "field 'mLinOwner'", LinearLayout.class);
    viewLinOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbRouting = Utils.findRequiredViewAsType(source, R.id.cb_routing, "field 'mCbRouting'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_all_receivables, "field 'mTvAllReceivables' and method 'onViewClicked'");
    target.mTvAllReceivables = Utils.castView(view, R.id.tv_all_receivables, "field 'mTvAllReceivables'", TextView.class);
    viewTvAllReceivables = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRouting1 = Utils.findRequiredViewAsType(source, R.id.tv_routing_1, "field 'mTvRouting1'", TextView.class);
    target.mTvRouting2 = Utils.findRequiredViewAsType(source, R.id.tv_routing_2, "field 'mTvRouting2'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mLinRoutingContent = Utils.findRequiredViewAsType(source, R.id.lin_routing_content, "field 'mLinRoutingContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", CommonShapeButton.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinIndependentAccount = Utils.findRequiredViewAsType(source, R.id.lin_independent_account, "field 'mLinIndependentAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later unbind hits the check above.
    this.target = null;

    target.mTvClient = null;
    target.mViewClient = null;
    target.mTvOwner = null;
    target.mViewOwner = null;
    target.mEditMoney = null;
    target.mTvReceivableMoney = null;
    target.mLinClient = null;
    target.mLinOwner = null;
    target.mCbRouting = null;
    target.mTvAllReceivables = null;
    target.mTvRouting1 = null;
    target.mTvRouting2 = null;
    target.mTvNotice = null;
    target.mLinRoutingContent = null;
    target.mBtnSure = null;
    target.mLinIndependentAccount = null;

    ((TextView) viewEditMoney).removeTextChangedListener(editMoneyTextWatcher);
    editMoneyTextWatcher = null;
    viewEditMoney = null;
    viewLinClient.setOnClickListener(null);
    viewLinClient = null;
    viewLinOwner.setOnClickListener(null);
    viewLinOwner = null;
    viewTvAllReceivables.setOnClickListener(null);
    viewTvAllReceivables = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}

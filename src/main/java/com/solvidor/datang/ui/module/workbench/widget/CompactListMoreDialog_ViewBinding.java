/*
 * Wires the views of a CompactListMoreDialog into the dialog's fields and routes their taps to the
 * dialog's handlers, then undoes all of it when asked. The constructor finds each required view
 * inside a source view, casts it to the field's type and assigns it on the target. Rows that react
 * to taps also get a debouncing listener that forwards to clickItem, while the reset and confirm
 * texts forward to onClick. Each view given a listener is also kept in a private field here, so
 * unbind can null the dialog's fields and then detach those listeners. The binding holds the
 * dialog from construction until unbind, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Implements Unbinder, so the dialog can release its view references and click listeners through a
 * single unbind call.
 */
public class CompactListMoreDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how a second unbind
   * call is detected.
   */
  private CompactListMoreDialog target;

  /**
   * Each of these fourteen fields keeps one view that received a click listener, only so unbind
   * can remove that listener later.
   */
  private View view2131300046;

  private View view2131300110;

  private View view2131300140;

  private View view2131300055;

  private View view2131300174;

  private View view2131300045;

  private View view2131300172;

  private View view2131300066;

  private View view2131298871;

  private View view2131300032;

  private View view2131300121;

  private View view2131302510;

  private View view2131301131;

  private View view2131300104;

  /**
   * Convenience form that searches from the window's decor view, so the dialog's window must exist
   * and its content must already be set when this runs.
   */
  @UiThread
  public CompactListMoreDialog_ViewBinding(CompactListMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in declaration order. findRequiredView and findRequiredViewAsType throw if an id is
   * absent from source, and castView throws if the view has another class, using the quoted
   * description in the message. A layout missing any of these ids therefore fails here rather than
   * later with a null field.
   */
  @UiThread
  public CompactListMoreDialog_ViewBinding(final CompactListMoreDialog target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: each is looked up once, then both cast
    // into the dialog field and given its listener.
    View view;
    target.mTvLableCompactType = Utils.findRequiredViewAsType(source, R.id.tv_lable_compact_type, "field 'mTvLableCompactType'", TextView.class);
    // Pattern for every clickable row: find the plain View, cast it to the field type, remember it
    // in a private field, then attach a listener. A single lookup keeps the field, the stored
    // reference and the listener on the same view object.
    view = Utils.findRequiredView(source, R.id.rela_compact_type, "field 'mRelaCompactType' and method 'clickItem'");
    target.mRelaCompactType = Utils.castView(view, R.id.rela_compact_type, "field 'mRelaCompactType'", RelativeLayout.class);
    view2131300046 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click from any such
    // listener has been re-enabled on the main thread, so a fast double tap reaches clickItem
    // once. clickItem receives the tapped view and has to tell the rows apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerCompactType = Utils.findRequiredViewAsType(source, R.id.recycler_compact_type, "field 'mRecyclerCompactType'", RecyclerView.class);
    target.mTvLableLendingBank = Utils.findRequiredViewAsType(source, R.id.tv_lable_lending_bank, "field 'mTvLableLendingBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_lending_bank, "field 'mRelaLendingBank' and method 'clickItem'");
    target.mRelaLendingBank = Utils.castView(view, R.id.rela_lending_bank, "field 'mRelaLendingBank'", RelativeLayout.class);
    view2131300110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerLendingBank = Utils.findRequiredViewAsType(source, R.id.recycler_lending_bank, "field 'mRecyclerLendingBank'", RecyclerView.class);
    target.mLinearLendingBank = Utils.findRequiredViewAsType(source, R.id.linear_lending_bank, "field 'mLinearLendingBank'", LinearLayout.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'clickItem'");
    target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
    view2131300140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_employee_title, "field 'mTvEmployeeTitle'", TextView.class);
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'clickItem'");
    target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
    view2131300055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_use, "field 'mRelaUse' and method 'clickItem'");
    target.mRelaUse = Utils.castView(view, R.id.rela_use, "field 'mRelaUse'", RelativeLayout.class);
    view2131300174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'mRecyclerTime'", RecyclerView.class);
    target.mTvCompactPersion = Utils.findRequiredViewAsType(source, R.id.tv_compact_persion, "field 'mTvCompactPersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_compact_persion, "field 'mRelaCompactPersion' and method 'clickItem'");
    target.mRelaCompactPersion = Utils.castView(view, R.id.rela_compact_persion, "field 'mRelaCompactPersion'", RelativeLayout.class);
    view2131300045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'mTvTaskStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_task_status, "field 'mRelaTaskStatus' and method 'clickItem'");
    target.mRelaTaskStatus = Utils.castView(view, R.id.rela_task_status, "field 'mRelaTaskStatus'", RelativeLayout.class);
    view2131300172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerTaskStatus = Utils.findRequiredViewAsType(source, R.id.recycler_task_status, "field 'mRecyclerTaskStatus'", RecyclerView.class);
    target.mTvFinanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_finance_status, "field 'mTvFinanceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_finance_status, "field 'mRelaFinanceStatus' and method 'clickItem'");
    target.mRelaFinanceStatus = Utils.castView(view, R.id.rela_finance_status, "field 'mRelaFinanceStatus'", RelativeLayout.class);
    view2131300066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerFinanceStatus = Utils.findRequiredViewAsType(source, R.id.recycler_finance_status, "field 'mRecyclerFinanceStatus'", RecyclerView.class);
    target.mTvFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'mTvFlowStatus'", TextView.class);
    // The flow status row is bound as a field only; its taps are handled by the linaer_flow_status
    // container bound next, not by this RelativeLayout.
    target.mRelaFlowStatus = Utils.findRequiredViewAsType(source, R.id.rela_flow_status, "field 'mRelaFlowStatus'", RelativeLayout.class);
    target.mRecyclerFlowStatus = Utils.findRequiredViewAsType(source, R.id.recycler_flow_status, "field 'mRecyclerFlowStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linaer_flow_status, "field 'mLinaerFlowStatus' and method 'clickItem'");
    target.mLinaerFlowStatus = Utils.castView(view, R.id.linaer_flow_status, "field 'mLinaerFlowStatus'", LinearLayout.class);
    view2131298871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvLableAccountsStatus = Utils.findRequiredViewAsType(source, R.id.tv_lable_accounts_status, "field 'mTvLableAccountsStatus'", TextView.class);
    target.mTvAccountsStatus = Utils.findRequiredViewAsType(source, R.id.tv_accounts_status, "field 'mTvAccountsStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_accounts_status, "field 'mRelaAccountsStatus' and method 'clickItem'");
    target.mRelaAccountsStatus = Utils.castView(view, R.id.rela_accounts_status, "field 'mRelaAccountsStatus'", RelativeLayout.class);
    view2131300032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerAccountsStatus = Utils.findRequiredViewAsType(source, R.id.recycler_accounts_status, "field 'mRecyclerAccountsStatus'", RecyclerView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_pay_type, "field 'mRelaPayType' and method 'clickItem'");
    target.mRelaPayType = Utils.castView(view, R.id.rela_pay_type, "field 'mRelaPayType'", RelativeLayout.class);
    view2131300121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycler_pay_type, "field 'mRecyclerPayType'", RecyclerView.class);
    target.mRecyclerUse = Utils.findRequiredViewAsType(source, R.id.recycler_use, "field 'mRecyclerUse'", RecyclerView.class);
    target.mLinearPayType = Utils.findRequiredViewAsType(source, R.id.linear_pay_type, "field 'mLinearPayType'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Reset and confirm both go to onClick rather than clickItem, so onClick must separate them by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view2131302510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131301131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rela_ime gets a listener but no dialog field, so the dialog cannot reach this view directly;
    // the reference is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.rela_ime, "method 'clickItem'");
    view2131300104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactListMoreDialog target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the dialog reachable for the clearing below, while the binding itself
    // stops referencing it.
    this.target = null;

    // From here on the dialog's view fields are null, so dialog code that reads them after unbind
    // gets null.
    target.mTvLableCompactType = null;
    target.mRelaCompactType = null;
    target.mRecyclerCompactType = null;
    target.mTvLableLendingBank = null;
    target.mRelaLendingBank = null;
    target.mRecyclerLendingBank = null;
    target.mLinearLendingBank = null;
    target.mTextView3 = null;
    target.mTvScope = null;
    target.mRelaScope = null;
    target.mTvEmployeeTitle = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;
    target.mTvUse = null;
    target.mRelaUse = null;
    target.mTvTime = null;
    target.mRecyclerTime = null;
    target.mTvCompactPersion = null;
    target.mRelaCompactPersion = null;
    target.mTvTaskStatus = null;
    target.mRelaTaskStatus = null;
    target.mRecyclerTaskStatus = null;
    target.mTvFinanceStatus = null;
    target.mRelaFinanceStatus = null;
    target.mRecyclerFinanceStatus = null;
    target.mTvFlowStatus = null;
    target.mRelaFlowStatus = null;
    target.mRecyclerFlowStatus = null;
    target.mLinaerFlowStatus = null;
    target.mTvLableAccountsStatus = null;
    target.mTvAccountsStatus = null;
    target.mRelaAccountsStatus = null;
    target.mRecyclerAccountsStatus = null;
    target.mTvPayType = null;
    target.mRelaPayType = null;
    target.mRecyclerPayType = null;
    target.mRecyclerUse = null;
    target.mLinearPayType = null;
    target.mScrollView = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    // Each anonymous listener captured the dialog through target, so clearing the listeners stops
    // these views from keeping the dialog reachable.
    view2131300046.setOnClickListener(null);
    view2131300046 = null;
    view2131300110.setOnClickListener(null);
    view2131300110 = null;
    view2131300140.setOnClickListener(null);
    view2131300140 = null;
    view2131300055.setOnClickListener(null);
    view2131300055 = null;
    view2131300174.setOnClickListener(null);
    view2131300174 = null;
    view2131300045.setOnClickListener(null);
    view2131300045 = null;
    view2131300172.setOnClickListener(null);
    view2131300172 = null;
    view2131300066.setOnClickListener(null);
    view2131300066 = null;
    view2131298871.setOnClickListener(null);
    view2131298871 = null;
    view2131300032.setOnClickListener(null);
    view2131300032 = null;
    view2131300121.setOnClickListener(null);
    view2131300121 = null;
    view2131302510.setOnClickListener(null);
    view2131302510 = null;
    view2131301131.setOnClickListener(null);
    view2131301131 = null;
    view2131300104.setOnClickListener(null);
    view2131300104 = null;
  }
}

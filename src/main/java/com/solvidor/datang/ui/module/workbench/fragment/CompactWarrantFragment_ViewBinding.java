/*
 * Binds the views of a CompactWarrantFragment's layout to its fields and sends taps on seven of
 * them to the fragment's single click method. The constructor looks up thirty-one required views.
 * For each clickable view it also keeps the view in a private field so unbind can remove the
 * listener later. unbind nulls every field, detaches the seven listeners and refuses a second
 * call. Construct on the UI thread after inflation, and unbind before the fragment lets go of its
 * view.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompactWarrantFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the anonymous listeners capture the constructor
   * parameter, not this field.
   */
  private CompactWarrantFragment target;

  /**
   * Holds the tv_warrant_change view only so unbind can clear its listener. The next six fields do
   * the same for tv_warrant_complete, tv_warrant_return, tv_cancel_process, tv_update_process,
   * igv_edit_warrant and tv_add_step, in that order.
   */
  private View view2131303140;

  private View view2131303141;

  private View view2131303142;

  private View view2131300987;

  private View view2131303052;

  private View view2131297842;

  private View view2131300742;

  @UiThread
  public CompactWarrantFragment_ViewBinding(final CompactWarrantFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has the wrong class, naming
    // the field in the message, so a layout change surfaces on the first bind instead of as a
    // later null pointer.
    target.mRcyFlowType = Utils.findRequiredViewAsType(source, R.id.rcy_flow_type, "field 'mRcyFlowType'", RecyclerView.class);
    target.mTvWarnTips = Utils.findRequiredViewAsType(source, R.id.tv_warn_tips, "field 'mTvWarnTips'", TextView.class);
    target.mIgvPhoto = Utils.findRequiredViewAsType(source, R.id.igv_photo, "field 'mIgvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCurrentStep = Utils.findRequiredViewAsType(source, R.id.tv_current_step, "field 'mTvCurrentStep'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // Clickable views are found untyped first, so the same View can both be cast into the field
    // and receive the listener; the description also names the click method for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_warrant_change, "field 'mTvWarrantChange' and method 'click'");
    target.mTvWarrantChange = Utils.castView(view, R.id.tv_warrant_change, "field 'mTvWarrantChange'", TextView.class);
    view2131303140 = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable has run
    // on the main thread, so a quick double tap reaches click once. click has to tell the seven
    // views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target parameter, which is why that parameter is declared final; this
        // does not run after unbind, because unbind removes the listener.
        target.click(p0);
      }
    });
    target.mLayoutChange = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'mLayoutChange'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_warrant_complete, "field 'mTvWarrantComplete' and method 'click'");
    target.mTvWarrantComplete = Utils.castView(view, R.id.tv_warrant_complete, "field 'mTvWarrantComplete'", TextView.class);
    view2131303141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warrant_return, "field 'mTvWarrantReturn' and method 'click'");
    target.mTvWarrantReturn = Utils.castView(view, R.id.tv_warrant_return, "field 'mTvWarrantReturn'", TextView.class);
    view2131303142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", FrameLayout.class);
    target.mTvFlowType = Utils.findRequiredViewAsType(source, R.id.tv_flow_type, "field 'mTvFlowType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_process, "field 'mTvCancelProcess' and method 'click'");
    target.mTvCancelProcess = Utils.castView(view, R.id.tv_cancel_process, "field 'mTvCancelProcess'", TextView.class);
    view2131300987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_process, "field 'mTvUpdateProcess' and method 'click'");
    target.mTvUpdateProcess = Utils.castView(view, R.id.tv_update_process, "field 'mTvUpdateProcess'", TextView.class);
    view2131303052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    target.mRlProcessType = Utils.findRequiredViewAsType(source, R.id.rl_process_type, "field 'mRlProcessType'", RelativeLayout.class);
    target.mNoPermissEmpty = Utils.findRequiredViewAsType(source, R.id.no_permiss_empty, "field 'mNoPermissEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.igv_edit_warrant, "field 'mIgvEditWarrant' and method 'click'");
    target.mIgvEditWarrant = Utils.castView(view, R.id.igv_edit_warrant, "field 'mIgvEditWarrant'", ImageView.class);
    view2131297842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The id keeps its mixed case, tv_rpevstep_Name, and must match the layout exactly.
    target.mTvRpevstepName = Utils.findRequiredViewAsType(source, R.id.tv_rpevstep_Name, "field 'mTvRpevstepName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_step, "field 'mTvAddStep' and method 'click'");
    target.mTvAddStep = Utils.castView(view, R.id.tv_add_step, "field 'mTvAddStep'", TextView.class);
    view2131300742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRclStep = Utils.findRequiredViewAsType(source, R.id.rcl_step, "field 'mRclStep'", RecyclerView.class);
    target.mRlStep = Utils.findRequiredViewAsType(source, R.id.rl_step, "field 'mRlStep'", RelativeLayout.class);
    target.mTvTransferData = Utils.findRequiredViewAsType(source, R.id.tv_transfer_data, "field 'mTvTransferData'", TextView.class);
    target.mTvEvidenceData = Utils.findRequiredViewAsType(source, R.id.tv_evidence_data, "field 'mTvEvidenceData'", TextView.class);
    target.mLlOperationButton = Utils.findRequiredViewAsType(source, R.id.ll_operation_button, "field 'mLlOperationButton'", LinearLayout.class);
    // Bound as a plain View with no class check, so any view type under this id is accepted;
    // ll_line_step below is bound the same way.
    target.mViewCompatOperate = Utils.findRequiredView(source, R.id.view_compat_operate, "field 'mViewCompatOperate'");
    target.mIgvCompleteWarrant = Utils.findRequiredViewAsType(source, R.id.igv_complete_warrant, "field 'mIgvCompleteWarrant'", ImageView.class);
    target.mLlLineStep = Utils.findRequiredView(source, R.id.ll_line_step, "field 'mLlLineStep'");
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactWarrantFragment target = this.target;
    // Clearing this.target before anything else makes a repeated unbind throw here. Otherwise it
    // would fail on the already-nulled listener fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no reference to views from a destroyed
    // hierarchy.
    target.mRcyFlowType = null;
    target.mTvWarnTips = null;
    target.mIgvPhoto = null;
    target.mTvName = null;
    target.mTvCurrentStep = null;
    target.mTvDept = null;
    target.mLlTime = null;
    target.mTvPayType = null;
    target.mTvWarrantChange = null;
    target.mLayoutChange = null;
    target.mTvWarrantComplete = null;
    target.mTvWarrantReturn = null;
    target.mRlHead = null;
    target.mTvFlowType = null;
    target.mTvCancelProcess = null;
    target.mTvUpdateProcess = null;
    target.mLlBottomButton = null;
    target.mRlProcessType = null;
    target.mNoPermissEmpty = null;
    target.mIgvEditWarrant = null;
    target.mTvRpevstepName = null;
    target.mTvAddStep = null;
    target.mRclStep = null;
    target.mRlStep = null;
    target.mTvTransferData = null;
    target.mTvEvidenceData = null;
    target.mLlOperationButton = null;
    target.mViewCompatOperate = null;
    target.mIgvCompleteWarrant = null;
    target.mLlLineStep = null;
    target.ivMessage = null;

    // Removing each listener drops the anonymous object that captures the fragment, so the view no
    // longer keeps the fragment reachable; the field is nulled right after.
    view2131303140.setOnClickListener(null);
    view2131303140 = null;
    view2131303141.setOnClickListener(null);
    view2131303141 = null;
    view2131303142.setOnClickListener(null);
    view2131303142 = null;
    view2131300987.setOnClickListener(null);
    view2131300987 = null;
    view2131303052.setOnClickListener(null);
    view2131303052 = null;
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
    view2131300742.setOnClickListener(null);
    view2131300742 = null;
  }
}

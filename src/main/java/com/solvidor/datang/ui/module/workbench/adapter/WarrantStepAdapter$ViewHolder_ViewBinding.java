/*
 * Connects each widget field of a WarrantStepAdapter.ViewHolder to its view in a row layout, and
 * later clears those links. The constructor looks up every id under the given source view and
 * writes the result straight into the holder's package-private fields, so the holder can use them
 * as soon as binding returns. unbind nulls the same fields and drops the holder reference. unbind
 * must come after construction and may run only once per instance; ButterKnife.bind in the
 * holder's constructor is what creates this binding for each new holder.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WarrantStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private WarrantStepAdapter.ViewHolder target;

  @UiThread
  public WarrantStepAdapter$ViewHolder_ViewBinding(WarrantStepAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source, Utils throws with the quoted
    // field description in its message. The typed variant also fails when the view is not of the
    // stated class, so a layout that drops or retypes a view fails at bind time rather than at
    // first use.
    target.mIgvStepStatus = Utils.findRequiredViewAsType(source, R.id.igv_step_status, "field 'mIgvStepStatus'", ImageView.class);
    target.mTvSmallStepName = Utils.findRequiredViewAsType(source, R.id.tv_small_step_name, "field 'mTvSmallStepName'", TextView.class);
    target.mTvLimitLabel = Utils.findRequiredViewAsType(source, R.id.tv_limit_label, "field 'mTvLimitLabel'", TextView.class);
    target.mIgvEdit = Utils.findRequiredViewAsType(source, R.id.igv_edit, "field 'mIgvEdit'", ImageView.class);
    target.mIgvDelete = Utils.findRequiredViewAsType(source, R.id.igv_delete, "field 'mIgvDelete'", ImageView.class);
    target.mTvExecuteMsgPerson = Utils.findRequiredViewAsType(source, R.id.tv_execute_msg_person, "field 'mTvExecuteMsgPerson'", TextView.class);
    target.mTvExecuteMsgPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_execute_msg_plan_time, "field 'mTvExecuteMsgPlanTime'", TextView.class);
    target.mTvExecuteMsgRealTime = Utils.findRequiredViewAsType(source, R.id.tv_execute_msg_real_time, "field 'mTvExecuteMsgRealTime'", TextView.class);
    target.mTvExecuteMsgBackup = Utils.findRequiredViewAsType(source, R.id.tv_execute_msg_backup, "field 'mTvExecuteMsgBackup'", TextView.class);
    target.mTvWarnName = Utils.findRequiredViewAsType(source, R.id.tv_warn_name, "field 'mTvWarnName'", TextView.class);
    target.mTvWarnTime = Utils.findRequiredViewAsType(source, R.id.tv_warn_time, "field 'mTvWarnTime'", TextView.class);
    target.mTvWarnContent = Utils.findRequiredViewAsType(source, R.id.tv_warn_content, "field 'mTvWarnContent'", TextView.class);
    target.mIgvUpDown = Utils.findRequiredViewAsType(source, R.id.igv_up_down, "field 'mIgvUpDown'", ImageView.class);
    // These fields are declared as plain View in the holder, so no cast is needed and only
    // presence is checked.
    target.mRlContent = Utils.findRequiredView(source, R.id.rl_content, "field 'mRlContent'");
    target.mRlExecuteMsg = Utils.findRequiredView(source, R.id.rl_execute_msg, "field 'mRlExecuteMsg'");
    target.mRlWarnTips = Utils.findRequiredView(source, R.id.rl_warn_tips, "field 'mRlWarnTips'");
    target.mLlAllContent = Utils.findRequiredView(source, R.id.ll_all_content, "field 'mLlAllContent'");
    target.mIgvChangeDown = Utils.findRequiredView(source, R.id.igv_change_down, "field 'mIgvChangeDown'");
    target.mIgvChangeUp = Utils.findRequiredView(source, R.id.igv_change_up, "field 'mIgvChangeUp'");
    target.mTvAddModelStep = Utils.findRequiredView(source, R.id.tv_add_model_step, "field 'mTvAddModelStep'");
    target.mTvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mLlStep = Utils.findRequiredView(source, R.id.ll_step, "field 'mLlStep'");
    target.mIgvAdd = Utils.findRequiredView(source, R.id.igv_add, "field 'mIgvAdd'");
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvOverDue = Utils.findRequiredViewAsType(source, R.id.tv_over_due, "field 'tvOverDue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarrantStepAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the holder reachable.
    this.target = null;

    // Nulling the fields releases the holder's hold on the row's views; any later use of them
    // through the holder then hits null.
    target.mIgvStepStatus = null;
    target.mTvSmallStepName = null;
    target.mTvLimitLabel = null;
    target.mIgvEdit = null;
    target.mIgvDelete = null;
    target.mTvExecuteMsgPerson = null;
    target.mTvExecuteMsgPlanTime = null;
    target.mTvExecuteMsgRealTime = null;
    target.mTvExecuteMsgBackup = null;
    target.mTvWarnName = null;
    target.mTvWarnTime = null;
    target.mTvWarnContent = null;
    target.mIgvUpDown = null;
    target.mRlContent = null;
    target.mRlExecuteMsg = null;
    target.mRlWarnTips = null;
    target.mLlAllContent = null;
    target.mIgvChangeDown = null;
    target.mIgvChangeUp = null;
    target.mTvAddModelStep = null;
    target.mTvLine = null;
    target.mLlStep = null;
    target.mIgvAdd = null;
    target.ivMessage = null;
    target.tvOverDue = null;
  }
}

/*
 * Connects the views in TaskForLeaveOrEgressActivity's layout to the activity's fields and routes
 * clicks on five views to the activity's onClick, using ButterKnife's helper methods. The
 * constructor looks up every id under a root view. A lookup fails if a required view is missing or
 * has the wrong type. The constructor also keeps references to the clickable views. unbind
 * reverses this: it nulls each bound field on the activity, detaches the click listeners and drops
 * the activity. It may be called only once per binding.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.ListViewForScrollView;
import com.solvidor.datang.ui.widget.PlaceholderTextView;

/**
 * The five View fields hold the clickable views so that unbind can detach their listeners. One of
 * them, btn_discuss, is never stored on the activity.
 */
public class TaskForLeaveOrEgressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private TaskForLeaveOrEgressActivity target;

  private View csbCheckView;

  private View btnRevokeView;

  private View btnCheckView;

  private View csbDiscussView;

  private View btnDiscussView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found. The activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public TaskForLeaveOrEgressActivity_ViewBinding(TaskForLeaveOrEgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is absent or the view is not of the requested
   * class. The quoted text names the field in that error message.
   */
  @UiThread
  public TaskForLeaveOrEgressActivity_ViewBinding(final TaskForLeaveOrEgressActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into its field and also
    // remembered for unbind.
    View view;
    target.mRelTopInfo = Utils.findRequiredViewAsType(source, R.id.rel_top_info, "field 'mRelTopInfo'", RelativeLayout.class);
    target.mLlNotCommon = Utils.findRequiredViewAsType(source, R.id.ll_not_common, "field 'mLlNotCommon'", LinearLayout.class);
    target.mTvShenpishixiang = Utils.findRequiredViewAsType(source, R.id.tv_shenpishixiang, "field 'mTvShenpishixiang'", TextView.class);
    target.mLinShenpishixaing = Utils.findRequiredViewAsType(source, R.id.lin_shenpishixaing, "field 'mLinShenpishixaing'", LinearLayout.class);
    target.mTvApplyContentKey = Utils.findRequiredViewAsType(source, R.id.tv_apply_content_key, "field 'mTvApplyContentKey'", TextView.class);
    target.mTvApplyContentValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_content_value, "field 'mTvApplyContentValue'", TextView.class);
    target.mRclRealAttachment = Utils.findRequiredViewAsType(source, R.id.rcl_real_attachment, "field 'mRclRealAttachment'", RecyclerView.class);
    target.mLlRealAttachment = Utils.findRequiredViewAsType(source, R.id.ll_real_attachment, "field 'mLlRealAttachment'", LinearLayout.class);
    target.mLlCommonApprove = Utils.findRequiredViewAsType(source, R.id.ll_common_approve, "field 'mLlCommonApprove'", LinearLayout.class);
    target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
    target.mTvDeptTip = Utils.findRequiredViewAsType(source, R.id.tv_dept_tip, "field 'mTvDeptTip'", TextView.class);
    target.mImgAuditorPhoto = Utils.findRequiredViewAsType(source, R.id.img_auditor_photo, "field 'mImgAuditorPhoto'", ImageView.class);
    target.mTvAuditorName = Utils.findRequiredViewAsType(source, R.id.tv_auditor_name, "field 'mTvAuditorName'", TextView.class);
    target.mTvAuditorInfo = Utils.findRequiredViewAsType(source, R.id.tv_auditor_info, "field 'mTvAuditorInfo'", TextView.class);
    target.mTvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'mTvLeaveType'", TextView.class);
    target.mTvAuditType = Utils.findRequiredViewAsType(source, R.id.tv_audit_type, "field 'mTvAuditType'", TextView.class);
    target.getmTvExplainTips = Utils.findRequiredViewAsType(source, R.id.tv_explain_tips, "field 'getmTvExplainTips'", TextView.class);
    target.mImgCheckPass = Utils.findRequiredViewAsType(source, R.id.img_check_pass, "field 'mImgCheckPass'", ImageView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", PlaceholderTextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mListviewAuditTrack = Utils.findRequiredViewAsType(source, R.id.listview_auditTrack, "field 'mListviewAuditTrack'", ListViewForScrollView.class);
    // Looked up first as a plain View so the same object can get a click listener. castView then
    // checks that it is a CommonShapeButton.
    view = Utils.findRequiredView(source, R.id.csb_check, "field 'mCsbCheck' and method 'onClick'");
    target.mCsbCheck = Utils.castView(view, R.id.csb_check, "field 'mCsbCheck'", CommonShapeButton.class);
    csbCheckView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick. All five
    // listeners forward to the same onClick, so that method must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSignRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_record_content, "field 'mTvSignRecordContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutOutSignRecord = Utils.findRequiredViewAsType(source, R.id.layout_out_sign_record, "field 'mLayoutOutSignRecord'", RelativeLayout.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvExpanded = Utils.findRequiredViewAsType(source, R.id.tv_expanded, "field 'mTvExpanded'", TextView.class);
    target.mTvLongTime = Utils.findRequiredViewAsType(source, R.id.tv_long_time, "field 'mTvLongTime'", TextView.class);
    target.mLinAttachment = Utils.findRequiredViewAsType(source, R.id.lin_attachment, "field 'mLinAttachment'", LinearLayout.class);
    target.mTvNoText = Utils.findRequiredViewAsType(source, R.id.tv_no_text, "field 'mTvNoText'", TextView.class);
    target.mRecyclerViewAttchment = Utils.findRequiredViewAsType(source, R.id.recycler_view_attachment, "field 'mRecyclerViewAttchment'", RecyclerView.class);
    // Bound as an untyped View with no cast, so any view type under ll_bottom is accepted.
    target.mLlBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'mBtnRevoke' and method 'onClick'");
    target.mBtnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'mBtnRevoke'", Button.class);
    btnRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'onClick'");
    target.mBtnCheck = Utils.castView(view, R.id.btn_check, "field 'mBtnCheck'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csb_discuss, "field 'mCsbDiscuss' and method 'onClick'");
    // castView checks the csb_discuss view against Button, so the layout's view with that id must
    // be a Button or a subclass of it.
    target.mCsbDiscuss = Utils.castView(view, R.id.csb_discuss, "field 'mCsbDiscuss'", Button.class);
    csbDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutApplyDownHouse = Utils.findRequiredViewAsType(source, R.id.layout_apply_down_house, "field 'mLayoutApplyDownHouse'", LinearLayout.class);
    target.mTvApplyDownHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_down_house_info, "field 'mTvApplyDownHouseInfo'", TextView.class);
    target.mTvApplyDownHouseOwner = Utils.findRequiredViewAsType(source, R.id.tv_apply_down_house_owner, "field 'mTvApplyDownHouseOwner'", TextView.class);
    target.mTvApplyDownHouseTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_down_house_track_time, "field 'mTvApplyDownHouseTrackTime'", TextView.class);
    target.mTvApplyDownHouseRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_down_house_register_time, "field 'mTvApplyDownHouseRegisterTime'", TextView.class);
    target.mRecycleApplyHouse = Utils.findRequiredViewAsType(source, R.id.recycle_apply_house, "field 'mRecycleApplyHouse'", RecyclerView.class);
    // btn_discuss gets only the click handler. No activity field receives it, so btnDiscussView
    // holds the only reference to it here.
    view = Utils.findRequiredView(source, R.id.btn_discuss, "method 'onClick'");
    btnDiscussView = view;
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
    TaskForLeaveOrEgressActivity target = this.target;
    // A second unbind throws instead of returning quietly, because the target was already nulled
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on. Any later
    // use of these fields fails fast with a NullPointerException.
    target.mRelTopInfo = null;
    target.mLlNotCommon = null;
    target.mTvShenpishixiang = null;
    target.mLinShenpishixaing = null;
    target.mTvApplyContentKey = null;
    target.mTvApplyContentValue = null;
    target.mRclRealAttachment = null;
    target.mLlRealAttachment = null;
    target.mLlCommonApprove = null;
    target.mTvImageTitle = null;
    target.mTvDeptTip = null;
    target.mImgAuditorPhoto = null;
    target.mTvAuditorName = null;
    target.mTvAuditorInfo = null;
    target.mTvLeaveType = null;
    target.mTvAuditType = null;
    target.getmTvExplainTips = null;
    target.mImgCheckPass = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvDay = null;
    target.mTvExplain = null;
    target.mListviewAuditTrack = null;
    target.mCsbCheck = null;
    target.mTvSignRecordContent = null;
    target.mRecyclerView = null;
    target.mLayoutOutSignRecord = null;
    target.mTvDept = null;
    target.mTvExpanded = null;
    target.mTvLongTime = null;
    target.mLinAttachment = null;
    target.mTvNoText = null;
    target.mRecyclerViewAttchment = null;
    target.mLlBottom = null;
    target.mBtnRevoke = null;
    target.mBtnCheck = null;
    target.mCsbDiscuss = null;
    target.mLayoutApplyDownHouse = null;
    target.mTvApplyDownHouseInfo = null;
    target.mTvApplyDownHouseOwner = null;
    target.mTvApplyDownHouseTrackTime = null;
    target.mTvApplyDownHouseRegisterTime = null;
    target.mRecycleApplyHouse = null;

    // The listeners are removed because each one holds the activity through the captured target.
    // Leaving them attached would keep the activity reachable from the views.
    csbCheckView.setOnClickListener(null);
    csbCheckView = null;
    btnRevokeView.setOnClickListener(null);
    btnRevokeView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    csbDiscussView.setOnClickListener(null);
    csbDiscussView = null;
    btnDiscussView.setOnClickListener(null);
    btnDiscussView = null;
  }
}

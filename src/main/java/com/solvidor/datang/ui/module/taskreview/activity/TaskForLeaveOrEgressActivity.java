package com.solvidor.datang.ui.module.taskreview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.Attachment;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.model.entity.HorizontalModel;
import com.solvidor.datang.model.entity.NativeCommonFileModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.model.entity.PlatformHouseDownAuditModel;
import com.solvidor.datang.model.entity.TaskInfoModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.ui.module.common.activity.FileDisplayActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.taskreview.adapter.ApllyHouseDownAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.AttachmentMessageAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.AuditTrackAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.OutTaskSignRecordAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskDetailAttachmentAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskForLeaveOrEgressContract;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskForLeaveOrEgressPresenter;
import com.solvidor.datang.ui.module.taskreview.widget.TaskDialog;
import com.solvidor.datang.ui.module.taskreview.widget.TaskRefuseDialog;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.ListViewForScrollView;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TimeUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.html.Html;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for a leave, egress or other audit task. It implements the presenter's view
 * contract and picks its layout from the task's audit resource, the viewer's user id and the audit
 * status.
 */
public class TaskForLeaveOrEgressActivity extends FrameActivity implements TaskForLeaveOrEgressContract.View {

    public static final String INTENT_PARAM_AUDITID = "auditid";
    public static final String INTENT_PARAM_AUDIT_RESOURCE = "audit_resource";
    public static final String INTENT_PARAM_BOOLEAN_ISFROMIM = "isfromim";

    public static final String INTENT_PARAM_MESSAGE_UUID = "intent_param_message_uuid";
    /**
     * Number of sign records shown while the list is collapsed; the expand toggle only appears
     * when there are more than this.
     */
    private static final int DEFAULT_EXPAND_SIZE = 2;
    @Presenter
    @Inject
    TaskForLeaveOrEgressPresenter taskForLeaveOrEgressPresenter;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.rel_top_info)
    RelativeLayout mRelTopInfo;
    @BindView(R.id.img_check_pass)
    ImageView mImgCheckPass;
    @BindView(R.id.tv_auditor_info)
    TextView mTvAuditorInfo;
    @BindView(R.id.tv_audit_type)
    TextView mTvAuditType;
    @BindView(R.id.tv_leave_type)
    TextView mTvLeaveType;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_day)
    PlaceholderTextView mTvDay;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.recycler_view_attachment)
    RecyclerView mRecyclerViewAttchment;
    @BindView(R.id.tv_no_text)
    TextView mTvNoText;
    @BindView(R.id.listview_auditTrack)
    ListViewForScrollView mListviewAuditTrack;
    @BindView(R.id.btn_revoke)
    Button mBtnRevoke;
    @BindView(R.id.btn_check)
    Button mBtnCheck;
    @BindView(R.id.csb_check)
    CommonShapeButton mCsbCheck;
    @BindView(R.id.csb_discuss)
    Button mCsbDiscuss;
    @BindView(R.id.ll_bottom)
    View mLlBottom;
    @Inject
    TaskDetailAttachmentAdapter taskDetailAttachmentAdapter;
    @BindView(R.id.rcl_real_attachment)
    RecyclerView mRclRealAttachment;
    @BindView(R.id.ll_real_attachment)
    LinearLayout mLlRealAttachment;
    @BindView(R.id.recycle_apply_house)
    RecyclerView mRecycleApplyHouse;
    @BindView(R.id.layout_apply_down_house)
    LinearLayout mLayoutApplyDownHouse;
    @BindView(R.id.lin_shenpishixaing)
    LinearLayout mLinShenpishixaing;
    @BindView(R.id.ll_common_approve)
    LinearLayout mLlCommonApprove;
    @BindView(R.id.ll_not_common)
    LinearLayout mLlNotCommon;
    @BindView(R.id.tv_shenpishixiang)
    TextView mTvShenpishixiang;
    @BindView(R.id.tv_explain_tips)
    TextView getmTvExplainTips;
    @BindView(R.id.tv_image_title)
    TextView mTvImageTitle;
    @BindView(R.id.lin_attachment)
    LinearLayout mLinAttachment;
    @BindView(R.id.tv_auditor_name)
    TextView mTvAuditorName;
    @BindView(R.id.img_auditor_photo)
    ImageView mImgAuditorPhoto;
    @BindView(R.id.tv_apply_down_house_info)
    TextView mTvApplyDownHouseInfo;
    @BindView(R.id.tv_apply_down_house_owner)
    TextView mTvApplyDownHouseOwner;
    @BindView(R.id.tv_apply_down_house_track_time)
    TextView mTvApplyDownHouseTrackTime;
    @BindView(R.id.tv_apply_down_house_register_time)
    TextView mTvApplyDownHouseRegisterTime;
    @BindView(R.id.tv_apply_content_key)
    TextView mTvApplyContentKey;
    @BindView(R.id.tv_apply_content_value)
    TextView mTvApplyContentValue;
    @BindView(R.id.layout_out_sign_record)
    RelativeLayout mLayoutOutSignRecord;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sign_record_content)
    TextView mTvSignRecordContent;
    @BindView(R.id.tv_dept_tip)
    TextView mTvDeptTip;
    @BindView(R.id.tv_long_time)
    TextView mTvLongTime;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    ApllyHouseDownAdapter mApllyHouseDownAdapter;
    @Inject
    OutTaskSignRecordAdapter mOutTaskSignRecordAdapter;
    @BindView(R.id.tv_expanded)
    TextView mTvExpanded;
    private TaskDialog taskDialog;
    private TaskRefuseDialog refuseDialog;
    /**
     * Used as request codes for startActivityForResult, not result codes; onActivityResult reloads
     * the detail for both.
     */
    private static final int RESULT_CODE_ADD_DISCUSS = 100;
    private static final int RESULT_CODE_REVOKE = 101;

    /**
     * Sequence of the last track entry with status "1", in list order. It is only set in the
     * reviewer branch of showTaskDetail.
     */
    private int auditSeq;

    /**
     * Whether the attachment click handler is already subscribed.
     */
    private boolean mAttachmentClickSubscribed;


    /**
     * Launch intent without the IM flag or message uuid; screens opened this way never write back
     * to an IM message, since updateAtta returns on an empty uuid.
     */
    public static Intent navigateToTaskForLeaveOrEgressActivity(Context from, String auditId,
                                                                String auditResource) {
        Intent intent = new Intent(from, TaskForLeaveOrEgressActivity.class);
        intent.putExtra(INTENT_PARAM_AUDITID, auditId);
        intent.putExtra(INTENT_PARAM_AUDIT_RESOURCE, auditResource);
        return intent;
    }

    /**
     * Launch intent used from an IM message; the uuid lets updateAtta write the audit result into
     * that message's local extension.
     */
    public static Intent navigateToTaskForLeaveOrEgressActivity(Context from, String auditId,
                                                                String auditResource, boolean isfromim, String uuid) {
        Intent intent = new Intent(from, TaskForLeaveOrEgressActivity.class);
        intent.putExtra(INTENT_PARAM_AUDITID, auditId);
        intent.putExtra(INTENT_PARAM_AUDIT_RESOURCE, auditResource);
        intent.putExtra(INTENT_PARAM_BOOLEAN_ISFROMIM, isfromim);
        intent.putExtra(INTENT_PARAM_MESSAGE_UUID, uuid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_leave_egression);
        ButterKnife.bind(this);
        // Only the department label changes for new-organization companies.
        if (mCompanyParameterUtils.isNewOrganization()) {
            mTvDeptTip.setText("所在组织");
        }

        // Tapping a sign record opens its one sign-in photo as a single-item list starting at
        // index 0.
        mOutTaskSignRecordAdapter.getSignRecordModelPublishSubject().subscribe(signRecordModelSignRecordModel -> {
            List<String> imgLists = new ArrayList<>();
            imgLists.add(signRecordModelSignRecordModel.getSignInPhoto());
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, imgLists, 0));
        });
    }

    /**
     * Both check buttons open the same audit dialog and both discuss buttons the same comment
     * screen. Discuss and revoke start for a result, so a successful return reloads the detail.
     */
    @OnClick({R.id.btn_check, R.id.btn_discuss, R.id.btn_revoke, R.id.csb_check, R.id.csb_discuss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
            case R.id.csb_check:
                showTaskDialog();
                break;
            case R.id.csb_discuss:
            case R.id.btn_discuss://评论
                startActivityForResult(TaskAddDiscussActivity.navigateToTaskAddDiscussActivity(this,
                        taskForLeaveOrEgressPresenter.getAuditId()), RESULT_CODE_ADD_DISCUSS);
                break;
            case R.id.btn_revoke://撤销
                startActivityForResult(TaskRevokeActivity.navigateToTaskRevokeActivity(this,
                        taskForLeaveOrEgressPresenter.getAuditId()), RESULT_CODE_REVOKE);
                break;
        }
    }

    /**
     * The dialog is created once and reused, but its listeners are set again on every show. Refuse
     * needs non-empty input and submits with true; agree submits whatever was typed, even empty,
     * with false.
     */
    private void showTaskDialog() {
        if (taskDialog == null) {
            taskDialog = new TaskDialog(this);
        }
        taskDialog.show();
        taskDialog.showSoftInputFromWindow();

        taskDialog.setBtnRefuseListener(v -> {
            if (TextUtils.isEmpty(taskDialog.getInputContent())) {
                toast("请输入内容后提交");
            } else {
                taskForLeaveOrEgressPresenter.auditTask(taskDialog.getInputContent(), true);
            }

        });
        taskDialog.setBtnAgreeListener(v -> taskForLeaveOrEgressPresenter.auditTask(taskDialog.getInputContent(), false));
    }

    /**
     * The reason is required only when isRefuse is true; the same flag is passed on to auditTask.
     */
    private void showRefuseDialog(boolean isRefuse) {
        if (refuseDialog == null) {
            refuseDialog = new TaskRefuseDialog(this);
        }
        refuseDialog.show();
        if (isRefuse) {
            refuseDialog.setmEditInputHint("请输入不通过的理由(必填)");
        } else {
            refuseDialog.setmEditInputHint("请输入通过的理由(选填)");
        }

        refuseDialog.setBtnCommitListener(v -> {
            if (isRefuse && TextUtils.isEmpty(refuseDialog.getInputContent())) {
                toast("请输入内容后提交");
            } else {
                taskForLeaveOrEgressPresenter.auditTask(refuseDialog.getInputContent(), isRefuse);
            }
        });
    }

    /**
     * One of three layouts is chosen by auditResource: 6 shows the common approve block, 8 the
     * apply-down-house block, and anything else the leave/egress block. Integer.parseInt throws
     * NumberFormatException on a null or non-numeric auditResource.
     */
    @Override
    public void showTaskDetail(NewTaskDetailInfoModel detailInfoModel, int userId, boolean isOut,
                               List<AuditTrackModel> auditOrCommentList) {
        if (detailInfoModel != null && detailInfoModel.getTaskInfo() != null
                && 6 == Integer.parseInt(detailInfoModel.getTaskInfo().getAuditResource())) {
            mLlCommonApprove.setVisibility(View.VISIBLE);
            mLlRealAttachment.setVisibility(View.VISIBLE);
            mLlNotCommon.setVisibility(View.GONE);
            mLayoutApplyDownHouse.setVisibility(View.GONE);
            mTvImageTitle.setText("图片      ");
            mTvApplyContentValue.setText(TextUtils.isEmpty(detailInfoModel.getTaskInfo().getAuditExplain())
                    ? "" : new Html().fromHtml(detailInfoModel.getTaskInfo().getAuditExplain().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
            mTvShenpishixiang.setText(TextUtils.isEmpty(detailInfoModel.getTaskInfo().getAuditTypeCn())
                    ? "" : detailInfoModel.getTaskInfo().getAuditTypeCn());

        } else if (detailInfoModel != null && detailInfoModel.getTaskInfo() != null
                && 8 == Integer.parseInt(detailInfoModel.getTaskInfo().getAuditResource())) {
            mLlCommonApprove.setVisibility(View.GONE);
            mLlRealAttachment.setVisibility(View.GONE);
            mLlNotCommon.setVisibility(View.GONE);
            mLayoutApplyDownHouse.setVisibility(View.VISIBLE);
            mRecycleApplyHouse.setLayoutManager(new LinearLayoutManager(this));
            mRecycleApplyHouse.setAdapter(mApllyHouseDownAdapter);
            mApllyHouseDownAdapter.setData(detailInfoModel.getPlatformHouseDownAuditModel());
            if (detailInfoModel.getPlatformHouseDownAuditModel() != null) {
                PlatformHouseDownAuditModel.AuditHouseInfo auditHouseInfo = detailInfoModel.getPlatformHouseDownAuditModel().getAuditHouseInfo();
                if (auditHouseInfo != null) {
                    mTvApplyDownHouseInfo.setText(auditHouseInfo.getBaseInfo());
                    mTvApplyDownHouseOwner.setText(auditHouseInfo.getUserInfo());
                    mTvApplyDownHouseTrackTime.setText(TextUtils.isEmpty(auditHouseInfo.getTrackTime())
                            ? "" : auditHouseInfo.getTrackTime());
                    mTvApplyDownHouseRegisterTime.setText(TextUtils.isEmpty(auditHouseInfo.getCreateTime())
                            ? "" : auditHouseInfo.getCreateTime());
                }
            }
        } else {
            mLayoutApplyDownHouse.setVisibility(View.GONE);
            mLlCommonApprove.setVisibility(View.GONE);
            mLlRealAttachment.setVisibility(View.GONE);
            mLlNotCommon.setVisibility(View.VISIBLE);
            mTvImageTitle.setText("附件信息");
        }

        // The first track entry supplies the auditor photo and name. Glide shows the default photo
        // while loading and on error, and an empty name leaves the old text.
        if (auditOrCommentList != null && auditOrCommentList.size() > 0) {
            AuditTrackModel auditTrackModel = auditOrCommentList.get(0);
            if (auditTrackModel != null) {
                Glide.with(this).load(auditTrackModel.getUserPhoto()).apply(new RequestOptions()
                        .circleCrop().error(R.drawable.icon_default_photo_new)
                        .placeholder(R.drawable.icon_default_photo_new))
                        .into(mImgAuditorPhoto);
                if (!TextUtils.isEmpty(auditTrackModel.getUserName())) {
                    mTvAuditorName.setText(auditTrackModel.getUserName());
                }
            }
            if (isOut) {
                mLayoutOutSignRecord.setVisibility(View.VISIBLE);
                mTvAuditType.setText("外出类型");
                getmTvExplainTips.setText("外出理由");
                mTvLongTime.setText("外出时间");
            } else {
                mLayoutOutSignRecord.setVisibility(View.GONE);
                mTvAuditType.setText("请假类型");
                getmTvExplainTips.setText("请假理由");
                mTvLongTime.setText("请假时间");
            }
            AuditTrackAdapter auditTrackAdapter = new AuditTrackAdapter(this, auditOrCommentList, userId);
            auditTrackAdapter.getOnClickSubject().subscribe(archiveId -> {
                if (taskForLeaveOrEgressPresenter.checkStartP2PSession(archiveId)) {
                    sessionHelper.startP2PSession(this, String.valueOf(archiveId.intValue()));
                }
            });
            mListviewAuditTrack.setVisibility(View.VISIBLE);
            mListviewAuditTrack.setAdapter(auditTrackAdapter);
            // Runs only when the viewer is not the applicant, isOwn is true and the task status is
            // not "3". The loop keeps the highest auditSeq seen so far. Each time a new maximum
            // has a status other than empty, "0" or "-1", that status is written to the IM
            // message, so later writes overwrite earlier ones. Example: entries with seq 1 and
            // status "1", then seq 2 and status "0", write only seq 1's status.
            if ((!detailInfoModel.getTaskInfo().getUserId().equals(String.valueOf(userId))
                    && detailInfoModel.isOwn())
                    && !"3".equals(detailInfoModel.getTaskInfo().getAuditStatus())) {
                int seq = -1;
                for (AuditTrackModel auditTrack : auditOrCommentList) {
                    if (auditTrack != null && detailInfoModel.isOwn()) {
                        if (seq < auditTrack.getAuditSeq()) {
                            seq = auditTrack.getAuditSeq();
                            if (!TextUtils.isEmpty(auditTrack.getAuditStatus()) && !"0".equals(auditTrack
                                    .getAuditStatus()) && !"-1".equals(auditTrack.getAuditStatus())) {
                                updateAtta(auditTrack.getAuditStatus(), String.valueOf(auditTrack.getAuditSeq()));
                            }
                        }
                        // This is checked for every entry, not only for new maxima, so the field
                        // ends up holding the last "1" entry in list order.
                        if ("1".equals(auditTrack.getAuditStatus())) {
                            auditSeq = auditTrack.getAuditSeq();
                        }
                    }
                }
            } else {
                // In every other case the task's overall status is written, with a null sequence.
                updateAtta(detailInfoModel.getTaskInfo().getAuditStatus(), null);
            }
        } else {
            // With no track entries the list is hidden. The out/leave labels and the out
            // sign-record block visibility are then not set here.
            mListviewAuditTrack.setVisibility(View.GONE);
        }
        showOperateView(detailInfoModel, userId, isOut);

        showOutSignView(detailInfoModel);

        showAttachmentView(detailInfoModel);


    }

    /**
     * The viewer's role decides the bottom bar. The applicant sees revoke only while the status is
     * "0" and the discuss button otherwise. A reviewer with permission sees the check button while
     * the status is "0". Everyone else gets discuss. Discuss is hidden first, so only these
     * branches make it visible.
     */
    private void showOperateView(NewTaskDetailInfoModel detailInfoModel, int userId, boolean isOut) {
        if (detailInfoModel != null) {
            TaskInfoModel taskInfo = detailInfoModel.getTaskInfo();
            mCsbDiscuss.setVisibility(View.GONE);
            if (taskInfo != null) {
                if (TextUtils.equals(taskInfo.getUserId(), String.valueOf(userId))) {
                    if ("0".equals(taskInfo.getAuditStatus())) {
                        mLlBottom.setVisibility(View.VISIBLE);
                        mBtnRevoke.setVisibility(View.VISIBLE);
                        mBtnCheck.setVisibility(View.GONE);
                    } else {
                        mLlBottom.setVisibility(View.GONE);
                        mCsbDiscuss.setVisibility(View.VISIBLE);
                    }
                    mTvAuditorInfo.setText("待审核");
                    mTvAuditorInfo.setTextColor(Color.parseColor("#fe943e"));
                    //是否有审核权限
                } else if (detailInfoModel.isHasReviewPermissions() && "0".equals(taskInfo.getAuditStatus())) {
                    mLlBottom.setVisibility(View.VISIBLE);
                    mBtnRevoke.setVisibility(View.GONE);
                    mBtnCheck.setVisibility(View.VISIBLE);
                    mTvAuditorInfo.setText("待我审核");
                    mTvAuditorInfo.setTextColor(Color.parseColor("#fe943e"));

                } else {
                    mLlBottom.setVisibility(View.GONE);
                    mCsbDiscuss.setVisibility(View.VISIBLE);
                    mTvAuditorInfo.setText("待审核");
                    mTvAuditorInfo.setTextColor(Color.parseColor("#fe943e"));
                }

                // This runs after the role branch, so a settled status replaces the pending text.
                // Statuses "1" and "4" both show as passed; any status not listed keeps the
                // pending text.
                if ("1".equals(taskInfo.getAuditStatus()) || "4".equals(taskInfo.getAuditStatus())) {
                    mImgCheckPass.setVisibility(View.VISIBLE);
                    mTvAuditorInfo.setText("审核通过");
                    mTvAuditorInfo.setTextColor(Color.parseColor("#19bc85"));
                } else if ("2".equals(taskInfo.getAuditStatus())) {
                    mTvAuditorInfo.setText("审核未通过");
                    mImgCheckPass.setVisibility(View.VISIBLE);
                    mTvAuditorInfo.setTextColor(Color.parseColor("#f25542"));
                    mImgCheckPass.setImageResource(R.drawable.img_task_check_refuse);
                } else if ("5".equals(taskInfo.getAuditStatus())) {
                    mImgCheckPass.setVisibility(View.VISIBLE);
                    mImgCheckPass.setImageResource(R.drawable.img_task_detail_lose_efficacy);
                    mTvAuditorInfo.setText("审核已失效");
                    mTvAuditorInfo.setTextColor(Color.parseColor("#999999"));
                } else if ("3".equals(taskInfo.getAuditStatus())) {
                    mImgCheckPass.setVisibility(View.VISIBLE);
                    mImgCheckPass.setImageResource(R.drawable.img_task_detail_revoke);
                    mTvAuditorInfo.setText("已撤销");
                    mTvAuditorInfo.setTextColor(Color.parseColor("#999999"));
                }

                if (!TextUtils.isEmpty(taskInfo.getAuditTypeCn())) {
                    mTvLeaveType.setText(taskInfo.getAuditTypeCn());
                }

                // For resource 2, each date gets a half-day suffix. A type of "1" renders as
                // "<date> 上午", and any other value, null included, as "<date> 下午". Resource 3
                // shows the bare dates, and other resources leave both fields untouched.
                if (2 == StringUtil.parseInteger(taskInfo.getAuditResource())) {
                    mTvStartTime.setText(String.format("%s %s", taskInfo.getTargetStartDate(),
                            "1".equals(taskInfo.getTargetStartType()) ? "上午" : "下午"));
                    mTvEndTime.setText(String.format("%s %s", taskInfo.getTargetEndDate(),
                            "1".equals(taskInfo.getTargetEndType()) ? "上午" : "下午"));
                } else if (3 == StringUtil.parseInteger(taskInfo.getAuditResource())) {
                    if (!TextUtils.isEmpty(taskInfo.getTargetStartDate())) {
                        mTvStartTime.setText(taskInfo.getTargetStartDate());
                    }
                    if (!TextUtils.isEmpty(taskInfo.getTargetEndDate())) {
                        mTvEndTime.setText(taskInfo.getTargetEndDate());
                    }
                }
                //外出跟其他入口目前两个数据所展示的格式为两个不同值
                if (!TextUtils.isEmpty(taskInfo.getTargetDay()) && !isOut) {
                    if (taskInfo.getTargetDay().contains("天")) {
                        mTvDay.setText(taskInfo.getTargetDay());
                    } else {
                        mTvDay.setText(String.format("%s天", taskInfo.getTargetDay()));
                    }
                } else if (!TextUtils.isEmpty(taskInfo.getTargetStartTime()) && !TextUtils.isEmpty(taskInfo.getTargetEndTime())) {
                    mTvDay.setText(TimeUtils.getTwoDateTime(taskInfo.getTargetStartTime(), taskInfo.getTargetEndTime()));
                }
                if (!TextUtils.isEmpty(taskInfo.getAuditExplain())) {
                    // Newlines become <br/> before HTML parsing, because HTML collapses raw line
                    // breaks.
                    mTvExplain.setText(new Html().fromHtml(taskInfo.getAuditExplain().replaceAll("\n", "<br/>"), android.text.Html.FROM_HTML_MODE_LEGACY));
                }

                mTvDept.setText(taskInfo.getDeptName());
            }

        }

    }

    /**
     * Sign records start collapsed. The flag is a one-element array so the click lambda can change
     * it, and it is created anew on every call.
     */
    private void showOutSignView(NewTaskDetailInfoModel detailInfoModel) {
        if (detailInfoModel != null && detailInfoModel.getSignInList() != null && detailInfoModel.getSignInList().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvSignRecordContent.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mOutTaskSignRecordAdapter.setData(detailInfoModel.getSignInList());
            mRecyclerView.setAdapter(mOutTaskSignRecordAdapter);
            mRecyclerView.getItemAnimator().setChangeDuration(300);
            mRecyclerView.getItemAnimator().setMoveDuration(300);
            if (detailInfoModel.getSignInList().size() <= DEFAULT_EXPAND_SIZE) {
                mTvExpanded.setVisibility(View.GONE);
            } else {
                mTvExpanded.setVisibility(View.VISIBLE);
            }
            boolean[] mIsExpanded = {false};
            mTvExpanded.setOnClickListener(v -> {
                // The adapter receives the negated old value before the flag flips, so adapter and
                // flag end up agreeing.
                mOutTaskSignRecordAdapter.setExpanded(!mIsExpanded[0], DEFAULT_EXPAND_SIZE);
                mIsExpanded[0] = !mIsExpanded[0];
                if (mIsExpanded[0]) {
                    mTvExpanded.setText("收起");
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size.
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_expand_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvExpanded.setCompoundDrawables(null, null, drawable, null);
                } else {
                    mTvExpanded.setText("查看全部");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_expand_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvExpanded.setCompoundDrawables(null, null, drawable, null);
                }
            });
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mTvSignRecordContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The attachment section is made visible for any non-empty resource other than 8; it is never
     * hidden here. Media are merged into one horizontal list in a fixed order: VR (type 1), video
     * (type 2), photo (type 3). The click handler dispatches on that type.
     */
    private void showAttachmentView(NewTaskDetailInfoModel detailInfoModel) {
        if (detailInfoModel != null) {
            if (detailInfoModel.getTaskInfo() != null &&
                    !TextUtils.isEmpty(detailInfoModel.getTaskInfo().getAuditResource())
                    && 8 != Integer.parseInt(detailInfoModel.getTaskInfo().getAuditResource())) {
                mLinAttachment.setVisibility(View.VISIBLE);
            }
            Attachment attachment = detailInfoModel.getAttachment();
            if (attachment != null) {
                List<Attachment.VrUrlBean> vrUrls = attachment.getVrUrls();
                List<Attachment.VideoUrlBean> videoUrls = attachment.getVideoUrls();
                List<String> photoUrls = attachment.getPhotoUrls();
                List<HorizontalModel> urls = new ArrayList<>();
                if (vrUrls != null && vrUrls.size() > 0) {
                    for (int i = 0; i < vrUrls.size(); i++) {
                        urls.add(new HorizontalModel(1, vrUrls.get(i).getPhotoAddr(),
                                vrUrls.get(i).getPanoramaPlayUrl()));
                    }
                }

                if (videoUrls != null && videoUrls.size() > 0) {
                    for (int i = 0; i < videoUrls.size(); i++) {
                        HorizontalModel horizontalModel = new HorizontalModel(2,
                                videoUrls.get(i).getPhotoAddr(),
                                videoUrls.get(i).getVideoAddr());
                        horizontalModel.setLat(videoUrls.get(i).getLat());
                        horizontalModel.setLon(videoUrls.get(i).getLon());
                        horizontalModel.setLocation(videoUrls.get(i).getLocation());
                        horizontalModel.setNarratorUser(videoUrls.get(i).getNarratorUser());
                        horizontalModel.setUploadUser(videoUrls.get(i).getUploadUser());
                        urls.add(horizontalModel);
                    }
                }

                if (photoUrls != null && photoUrls.size() > 0) {
                    for (int i = 0; i < photoUrls.size(); i++) {
                        // Photos carry no play URL. A click opens the picture viewer at indexOf of
                        // the photo's URL, so duplicate URLs open at their first occurrence.
                        urls.add(new HorizontalModel(3, photoUrls.get(i), ""));
                    }
                }

                if (urls.size() > 0) {
                    mRecyclerViewAttchment.setVisibility(View.VISIBLE);
                    mTvNoText.setVisibility(View.GONE);
                    AttachmentMessageAdapter attachmentMessageAdapter = new AttachmentMessageAdapter(this, urls);
                    mRecyclerViewAttchment.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRecyclerViewAttchment.setLayoutManager(layoutManager);
                    mRecyclerViewAttchment.setAdapter(attachmentMessageAdapter);
                    attachmentMessageAdapter.setOnItemClickLitener(bean -> {
                        // VR and video items with an empty play URL do nothing when tapped.
                        if (1 == bean.getType() && !TextUtils.isEmpty(bean.getPlayUrl())) {
                            startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(
                                    TaskForLeaveOrEgressActivity.this, bean.getPlayUrl()));
                        } else if (2 == bean.getType() && !TextUtils.isEmpty(bean.getPlayUrl())) {
                            startActivity(VideoPlayActivity.navigateToVideoPlayActivity(TaskForLeaveOrEgressActivity.this,
                                    bean.getPlayUrl(), bean.getLocation(), bean.getNarratorUser(), bean.getUploadUser()));
                        } else if (3 == bean.getType() && photoUrls != null && photoUrls.size() > 0) {
                            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(TaskForLeaveOrEgressActivity.this,
                                    true, photoUrls, photoUrls.indexOf(bean.getPhotoUrl())));
                        }
                    });
                } else {
                    // With no media the "none" text shows, and the whole section is hidden when
                    // real attachments exist.
                    showNoAtthachement(attachment.getAttachmentUrls());
                }

                // 显示真正的附件
                if (attachment.getAttachmentUrls() == null || attachment.getAttachmentUrls().size() == 0) {
                    mLlRealAttachment.setVisibility(View.GONE);
                } else {
                    mRclRealAttachment.setVisibility(View.VISIBLE);
                    mRclRealAttachment.setAdapter(taskDetailAttachmentAdapter);
                    mRclRealAttachment.setLayoutManager(new LinearLayoutManager(TaskForLeaveOrEgressActivity.this));
                    taskDetailAttachmentAdapter.setAtthachmentData(attachment.getAttachmentUrls());
                    // The click handler is subscribed only once per activity.
                    if (!mAttachmentClickSubscribed) {
                        mAttachmentClickSubscribed = true;
                        taskDetailAttachmentAdapter.getOnPhotoClickPublishSubject().subscribe(NativeCommonFileModel -> {
                            // An empty URL shows a toast and opens nothing.
                            if (TextUtils.isEmpty(NativeCommonFileModel.getAttachmentUrl())) {
                                ToastUtils.showToast(TaskForLeaveOrEgressActivity.this, "无效地址");
                                return;
                            } else {
                                FileDisplayActivity.navigateToFileDisplayActivity(TaskForLeaveOrEgressActivity.this,
                                        NativeCommonFileModel.getAttachmentUrl(), "1",
                                        NativeCommonFileModel.getAttachmentName());
                            }
                        });
                    }
                }
            } else {
                showNoAtthachement(null);
            }

        }
    }

    /**
     * 显示无附件信息的ui，有真实附件时隐藏附件信息区域
     */
    public void showNoAtthachement(List<NativeCommonFileModel> attachmentUrls) {
        mRecyclerViewAttchment.setVisibility(View.GONE);
        mTvNoText.setVisibility(View.VISIBLE);
        if (attachmentUrls != null && attachmentUrls.size() > 0) {
            mLinAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * 无论结果一律关闭弹窗
     */
    @Override
    public void dismissDialog() {
        if (refuseDialog != null && refuseDialog.isShowing()) {
            refuseDialog.dismiss();
        }

        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }
    }

    /**
     * Receivers match only this action string, so it has to stay the same wherever it is
     * registered.
     */
    @Override
    public void sendBroadcast() {
        Intent intent = new Intent();
        intent.setAction("broadcast_refresh_task_view");
        sendBroadcast(intent);
    }

    /**
     * 按uuid查询消息，更新其本地扩展并通知刷新
     */
    private void updateAtta(String auditStatus, String auditSeq) {
        // Only screens launched with a message uuid update IM state.
        String uuid = getIntent().getStringExtra(INTENT_PARAM_MESSAGE_UUID);
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        List<String> ids = new ArrayList<String>(1);
        ids.add(uuid);
        // The Block variant returns its result synchronously. Only the first match is updated.
        List<IMMessage> leaveMsgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(ids);
        if (leaveMsgList != null && leaveMsgList.size() > 0) {
            IMMessage message = leaveMsgList.get(0);
            // The extension map is replaced as a whole, and auditSeq may be null. The event lets
            // message lists redraw with the new status.
            Map<String, Object> data = new HashMap<>();
            data.put("auditStatus", auditStatus);
            data.put("auditSeq", auditSeq);
            message.setLocalExtension(data);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            EventBus.getDefault().post(new IMRefreshEvent());
        }


    }

    @Override
    protected void onDestroy() {
        // Only the audit dialog is dismissed here; the refuse dialog is not.
        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK triggers a reload; cancelling the comment or revoke screen leaves the
        // detail as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_ADD_DISCUSS:
                case RESULT_CODE_REVOKE:
                    taskForLeaveOrEgressPresenter.getAuditDetail();
                    break;
            }
        }
    }
}

/*
 * Renders a task-audit chat message from its TaskExamineAttachment: a title, an explanation, and a
 * status label whose text and colour come from a status code. Two status-code tables exist, and
 * the one used depends on whether an audit sequence is present in both the message's local
 * extension and the attachment. A status in the local extension overrides the attachment's status.
 * A click opens one of two task screens by audit resource, and the name and avatar for incoming
 * messages come from the attachment.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.TaskExamineAttachment;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

public class TaskExamineViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle, mTvStatus, mTvContent;
    private LinearLayout mLineaMoreInfo;
    /**
     * Holds the message's local extension; refreshed at the start of each bind by getRemoteInfo,
     * so it never carries over between reused holders.
     */
    private Map map;
    /**
     * Palette indexed by status: 0 for in review, 1 for not passed, 2 for passed, 3 for both
     * expired and withdrawn.
     */
    int[] statusColors = new int[]{Color.parseColor("#FFFFA42E"),
            Color.parseColor("#FFF56528"),
            Color.parseColor("#FF20B977"),
            Color.parseColor("#FF999999")};

    public TaskExamineViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.vireholder_audit;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mLineaMoreInfo = (LinearLayout) findViewById(R.id.linea_more_info);
    }

    @Override
    protected void bindContentView() {
        // Must run before the status logic, which reads map; despite its name, it reads the local
        // extension, not the remote one.
        getRemoteInfo();
        TaskExamineAttachment taskExamineAttachment = (TaskExamineAttachment) message.getAttachment();
        mTvTitle.setText(taskExamineAttachment.getAuditTitle());
        mTvContent.setText(taskExamineAttachment.getAuditExplain());

        // The sequenced table is used only when the local extension has an auditSeq and the
        // attachment's audit seq is non-empty; otherwise the plain table below applies.
        if (map != null && map.get("auditSeq") != null && !TextUtils.isEmpty(taskExamineAttachment.getAuditSeq())) {
            // The attachment's status is the default, and a local auditStatus replaces it. For
            // example, an attachment "0" with a local "2" shows passed in green in this table, but
            // not passed in the other.
            String auditStatus = taskExamineAttachment.getAuditStatus();
            if (map != null && map.get("auditStatus") != null) {
                auditStatus = (String) map.get("auditStatus");
            }

            // Sequenced codes: 0 and 1 are in review, 2 to 4 are passed, 5 is not passed, -2 is
            // expired and 6 is withdrawn. Unknown codes fall back to in review.
            switch (auditStatus) {
                case "0"://审核中
                case "1":
                    mTvStatus.setTextColor(statusColors[0]);
                    mTvStatus.setText("审核中");
                    break;
                case "2"://已通过
                case "3":
                case "4":
                    mTvStatus.setTextColor(statusColors[2]);
                    mTvStatus.setText("已通过");
                    break;
                case "5"://未通过
                    mTvStatus.setTextColor(statusColors[1]);
                    mTvStatus.setText("未通过");
                    break;
                case "-2"://已失效
                    mTvStatus.setTextColor(statusColors[3]);
                    mTvStatus.setText("已失效");
                    break;
                case "6"://撤销
                    mTvStatus.setTextColor(statusColors[3]);
                    mTvStatus.setText("已撤销");
                    break;
                default:
                    mTvStatus.setTextColor(statusColors[0]);
                    mTvStatus.setText("审核中");
                    break;
            }

        } else {
            // Same override rule as above, applied to the plain table.
            String auditStatus = taskExamineAttachment.getAuditStatus();
            if (map != null && map.get("auditStatus") != null) {
                auditStatus = (String) map.get("auditStatus");
            }
            // Plain codes differ from the sequenced ones: 1 is passed, 2 and 4 are not passed, 5
            // is expired, 3 is withdrawn, and 0 and unknown codes are in review. For example, "5"
            // reads expired here but not passed above.
            switch (auditStatus) {
                case "0"://审核中
                    mTvStatus.setTextColor(statusColors[0]);
                    mTvStatus.setText("审核中");
                    break;
                case "1"://已通过
                    mTvStatus.setTextColor(statusColors[2]);
                    mTvStatus.setText("已通过");
                    break;
                case "2"://未通过
                case "4":
                    mTvStatus.setTextColor(statusColors[1]);
                    mTvStatus.setText("未通过");
                    break;
                case "5"://已失效
                    mTvStatus.setTextColor(statusColors[3]);
                    mTvStatus.setText("已失效");
                    break;
                case "3":
                    mTvStatus.setTextColor(statusColors[3]);
                    mTvStatus.setText("已撤销");
                    break;
                default:
                    mTvStatus.setTextColor(statusColors[0]);
                    mTvStatus.setText("审核中");
                    break;
            }
        }

    }

    private void getRemoteInfo() {
        // Stores the result in the map field instead of returning it.
        map = message.getLocalExtension();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (intercept) {
            return;
        }
        TaskExamineAttachment taskExamineAttachment = (TaskExamineAttachment) message.getAttachment();
        // No attachment or no context means there is nowhere to navigate.
        if (taskExamineAttachment == null || context == null) {
            return;
        }
        // The string resource is parsed with StringUtil.getIntNumber. Resources 1, 4 and 5 open
        // the task detail screen, and 2, 3, 6 and 8 open the leave/egress screen with the raw
        // resource string. Both screens receive the audit id and the message UUID, and any other
        // value does nothing.
        int auditResource = StringUtil.getIntNumber(taskExamineAttachment.getAuditResource());
        if (1 == auditResource
                || 4 == auditResource
                || 5 == auditResource) {
            context.startActivity(TaskDetailActivity.navigateToTaskDetailActivity(
                    context, taskExamineAttachment.getAuditId(),
                    false, true, message.getUuid()));
        } else if (2 == auditResource
                || 3 == auditResource
                || 6 == auditResource
                || 8 == auditResource) {
            context.startActivity(TaskForLeaveOrEgressActivity.navigateToTaskForLeaveOrEgressActivity(
                    context, taskExamineAttachment.getAuditId(),
                    taskExamineAttachment.getAuditResource(), true, message.getUuid()));
        }
    }

    @Override
    public void setNameTextView() {
        super.setNameTextView();
        // Unlike the system holder, the name is always forced visible at 13 sp. The text joins
        // user and department with "-", keeping the dash when either is empty: user "A" with no
        // department gives "A-", and both empty give "-".
        if (!NoshowName) {
            TaskExamineAttachment taskExamineAttachment = (TaskExamineAttachment) message.getAttachment();
            nameTextView.setTextSize(13);
            nameTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(taskExamineAttachment.getUserName()) && !TextUtils.isEmpty(taskExamineAttachment.getDeptName())) {
                nameTextView.setText(taskExamineAttachment.getUserName() + "-" + taskExamineAttachment.getDeptName());
            } else if (TextUtils.isEmpty(taskExamineAttachment.getUserName()) && !TextUtils.isEmpty(taskExamineAttachment.getDeptName())) {
                nameTextView.setText("-" + taskExamineAttachment.getDeptName());
            } else if (!TextUtils.isEmpty(taskExamineAttachment.getUserName()) && TextUtils.isEmpty(taskExamineAttachment.getDeptName())) {
                nameTextView.setText(taskExamineAttachment.getUserName() + "-");
            } else {
                nameTextView.setText("-");
            }

        }
    }

    @Override
    public void setHeadImageView() {
        TaskExamineAttachment taskExamineAttachment = (TaskExamineAttachment) message.getAttachment();
        // Same avatar layout as for system notifications, except that a secret header is loaded
        // straight into the view with Glide instead of through loadAvatar.
        if (taskExamineAttachment != null && message.getDirect() == MsgDirectionEnum.In) {

            HeadImageView targetImageView = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView revertImageView = isReceivedMessage() ? avatarRight : avatarLeft;
            if (isMiddleItem()) {
                // Middle items hide the target avatar; the isShowHeadImage check below then sets
                // both avatars' final state.
                targetImageView.setVisibility(View.GONE); // just for adjust location
            } else {
                targetImageView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(taskExamineAttachment.getSecretHeader())) {
                    targetImageView.loadBuddyAvatar(message.getFromAccount());
                } else {
                    Glide.with(context)
                            .load(taskExamineAttachment.getSecretHeader())
                            .into(targetImageView);
                }
                // The unused opposite avatar is narrowed to 22 dp and left INVISIBLE, so it keeps
                // a small reserved gap.
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) revertImageView.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    revertImageView.setLayoutParams(layoutParams);
                }
                revertImageView.setVisibility(View.INVISIBLE);
            }

            // 隐藏头像
            if (!isShowHeadImage()) {
                // Head images turned off hides both avatars completely, overriding the earlier
                // visibility.
                targetImageView.setVisibility(View.GONE);
                revertImageView.setVisibility(View.GONE);
            } else {
                // Applies the 22 dp narrowing again so middle items, which skipped it above, get
                // it too.
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) revertImageView.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    revertImageView.setLayoutParams(layoutParams);
                }
                revertImageView.setVisibility(View.INVISIBLE);
            }

        } else {
            // Outgoing messages, or those without an attachment, use the base avatar handling.
            super.setHeadImageView();
        }
    }

}

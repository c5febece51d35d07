/*
 * Renders an attendance notice as a card without a bubble, with a title and content plus,
 * depending on the notice, a date, a schedule time, a location and a more-info row. The layout is
 * chosen from the attachment type and from the "type" and "date" values in the message's remote
 * extension; the more-info row appears when that extension carries a URL. Sender name and avatar
 * prefer the attachment's secret nickname and header. Tapping the card posts AttendanceEvent with
 * the whole message over EventBus, unless the inherited intercept flag stops it.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.event.AttendanceEvent;
import com.solvidor.datang.ui.module.im.extension.AttendanceAttachment;
import com.solvidor.datang.utils.DateUtils;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 Aap考勤消息
 */
public class AttendanceViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvInfo;
    private TextView mTvDate;
    /**
     * Row holding the schedule time; it is shown only for remote type "4".
     */
    private LinearLayout mLineaScheduling;
    private TextView mTvSchdulingDtae;
    /**
     * Row holding the attendance address; it is also shown only for remote type "4".
     */
    private LinearLayout mLineaLocation;
    private TextView mTvLocation;
    /**
     * Row shown when the remote extension has a non-empty "URL" or "android_router_url".
     */
    private LinearLayout mLineaMoreInfo;

    public AttendanceViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_attendance;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvInfo = findViewById(R.id.tv_info);
        mTvDate = findViewById(R.id.tv_date);
        mLineaScheduling = findViewById(R.id.linea_scheduling);
        mTvSchdulingDtae = findViewById(R.id.tv_scheduling_date);
        mLineaLocation = findViewById(R.id.linea_location);
        mTvLocation = findViewById(R.id.tv_location_info);
        mLineaMoreInfo = findViewById(R.id.linea_more_info);
    }

    @Override
    protected void bindContentView() {
        AttendanceAttachment attachment = (AttendanceAttachment) this.message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
        // The remote extension may be null, and every read below checks it first.
        Map<String, Object> stringObjectMap = message.getRemoteExtension();

        switch (attachment.getType()) {
            // Attachment type 103 ignores the remote extension and shows only the content.
            case 103:
                mTvDate.setVisibility(View.GONE);
                mLineaScheduling.setVisibility(View.GONE);
                mLineaLocation.setVisibility(View.GONE);
                mTvContent.setVisibility(View.VISIBLE);
                break;
            default:
                // Both values default to the empty string, so a missing map or key falls through
                // to the last branch, which shows content only.
                String attendanceShowType = "";
                String attendanceDate = "";
                if (stringObjectMap != null) {
                    if (stringObjectMap.get("type") != null) {
                        // Values are compared after toString, so both a number 2 and a string "2"
                        // match below.
                        attendanceShowType = stringObjectMap.get("type").toString();
                    }
                    if (stringObjectMap.get("date") != null) {
                        // The raw date is formatted by DateUtils.getStringDateMonth and is
                        // displayed only for types "2" and "4".
                        attendanceDate = DateUtils.getStringDateMonth(stringObjectMap.get("date").toString());
                    }
                }
                // Example: a remote extension with type 4 shows the date, the schedule row filled
                // from getAttendanceTime and the location row filled from getAttendanceAddress,
                // and hides the content. Type 2 shows the date and the content. Any other value
                // shows the content alone.
                if ("2".equals(attendanceShowType)) {
                    mTvDate.setVisibility(View.VISIBLE);
                    mTvDate.setText(attendanceDate);
                    mTvContent.setVisibility(View.VISIBLE);
                    mLineaScheduling.setVisibility(View.GONE);
                    mLineaLocation.setVisibility(View.GONE);
                } else if ("4".equals(attendanceShowType)) {
                    mTvDate.setVisibility(View.VISIBLE);
                    mTvDate.setText(attendanceDate);
                    mLineaScheduling.setVisibility(View.VISIBLE);
                    mTvSchdulingDtae.setText(attachment.getAttendanceTime());
                    mLineaLocation.setVisibility(View.VISIBLE);
                    mTvLocation.setText(attachment.getAttendanceAddress());
                    mTvContent.setVisibility(View.GONE);
                } else {
                    mTvDate.setVisibility(View.GONE);
                    mLineaScheduling.setVisibility(View.GONE);
                    mLineaLocation.setVisibility(View.GONE);
                    mTvContent.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Either key alone is enough; a key that is present but holds an empty string does not
        // count.
        if (stringObjectMap != null && ((stringObjectMap.get("URL") != null && !TextUtils.isEmpty
                (stringObjectMap.get("URL").toString())) || (stringObjectMap.get("android_router_url") != null && !TextUtils.isEmpty(stringObjectMap.get("android_router_url").toString())))) {
            mLineaMoreInfo.setVisibility(View.VISIBLE);
        } else {
            mLineaMoreInfo.setVisibility(View.GONE);
        }

    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * 设置昵称
     */
    public void setNameTextView() {
        super.setNameTextView();
        // When the inherited NoshowName flag is set, the base handling stands as it is.
        if (NoshowName) {
            return;
        }
        AttendanceAttachment attachment = (AttendanceAttachment) this.message.getAttachment();
        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setTextSize(13f);
        // An empty secret nickname falls back to the sender's team member name.
        if (TextUtils.isEmpty(attachment.getSecretNikeName())) {
            nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
        } else {
            nameTextView.setText(attachment.getSecretNikeName());
        }
    }

    /**
     * 设置头像
     */
    @Override
    public void setHeadImageView() {
        AttendanceAttachment attachment = (AttendanceAttachment) this.message.getAttachment();
        // Outgoing messages and null attachments keep the inherited avatar behaviour.
        if (attachment == null || message.getDirect() != MsgDirectionEnum.In) {
            super.setHeadImageView();
        } else {
            HeadImageView showAvatar = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView hideAvatar = isReceivedMessage() ? avatarRight : avatarLeft;

            // Middle items hide the shown avatar. Others load the secret header when it is set,
            // and otherwise the sender's account avatar.
            if (isMiddleItem()) {
                showAvatar.setVisibility(View.GONE);

            } else {
                showAvatar.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(attachment.getSecretHeader())) {
                    showAvatar.loadBuddyAvatar(message.getFromAccount());
                } else {
                    showAvatar.loadAvatar(attachment.getSecretHeader());
                }
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hideAvatar.getLayoutParams();
                    // For received messages the opposite avatar is narrowed to 22 dp and kept
                    // INVISIBLE, so it still reserves that width.
                    params.width = ScreenUtil.dip2px(22);
                    hideAvatar.setLayoutParams(params);
                }

                hideAvatar.setVisibility(View.INVISIBLE);
            }

            // This check runs after the block above and overrides it. Both avatars become GONE
            // when head images are off; otherwise the opposite avatar is narrowed and made
            // INVISIBLE again.
            if (!isShowHeadImage()) {
                showAvatar.setVisibility(View.GONE);
                hideAvatar.setVisibility(View.GONE);
            } else {
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hideAvatar.getLayoutParams();
                    params.width = ScreenUtil.dip2px(22);
                    hideAvatar.setLayoutParams(params);
                }
                hideAvatar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The base click handling runs first; if it sets intercept, no event is posted.
        if (intercept) {
            return;
        }
        EventBus.getDefault().post(new AttendanceEvent(message));
    }
}

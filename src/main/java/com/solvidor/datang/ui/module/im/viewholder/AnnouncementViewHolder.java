/*
 * Renders an announcement message as plain content text, without a bubble, inside the frame that
 * FrameMsgViewHolderBase provides. Sender name and avatar are overridden so that an
 * attachment-supplied secret nickname and secret header image take precedence over the team member
 * name and the sender's account avatar. Messages that are not incoming, or that have no
 * attachment, fall back to the inherited avatar handling.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.AnnouncementAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * 描述 Aap公告消息
 */
public class AnnouncementViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvContent;
    private LinearLayout mLineaMoreInfo;

    public AnnouncementViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_announcement;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);
        mLineaMoreInfo = findViewById(R.id.linea_more_info);
    }

    @Override
    protected void bindContentView() {
        AnnouncementAttachment attachment = (AnnouncementAttachment) this.message.getAttachment();
        mTvContent.setText(attachment.getContent());
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * 设置昵称
     */
    public void setNameTextView() {
        // The base handling runs first; when the inherited NoshowName flag is set, nothing below
        // runs.
        super.setNameTextView();
        if (NoshowName) {
            return;
        }
        AnnouncementAttachment attachment = (AnnouncementAttachment) this.message.getAttachment();
        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setTextSize(13f);
        // An empty secret nickname falls back to the sender's member name in this team session,
        // looked up through TeamHelper.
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
        AnnouncementAttachment attachment = (AnnouncementAttachment) this.message.getAttachment();
        // Outgoing messages and null attachments use the inherited avatar logic unchanged.
        if (attachment == null || message.getDirect() != MsgDirectionEnum.In) {
            super.setHeadImageView();
        } else {
            // One avatar is shown and the opposite one hidden; isReceivedMessage decides which
            // side is which.
            HeadImageView showAvatar = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView hideAvatar = isReceivedMessage() ? avatarRight : avatarLeft;

            // Middle items hide the shown avatar. Otherwise it loads the secret header when one is
            // set, and the sender's account avatar when it is not.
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
                    // For received messages the opposite avatar is narrowed to 22 dp and made
                    // INVISIBLE, so it still takes up that width in the layout instead of
                    // disappearing.
                    params.width = ScreenUtil.dip2px(22);
                    hideAvatar.setLayoutParams(params);
                }

                hideAvatar.setVisibility(View.INVISIBLE);
            }

            // This check runs after the block above and overrides it. When head images are off,
            // both avatars become GONE; otherwise the hidden one is narrowed and made INVISIBLE
            // again, middle items included.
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
        if (intercept) {
            return;
        }
    }
}

/*
 * Renders a smart push card without a bubble, showing the attachment's title and content. For
 * incoming messages, setNameTextView and setHeadImageView swap in the attachment's secret nickname
 * and avatar. Other messages fall back to the base behaviour. After the base click handling, a tap
 * opens TaskRemindActivity with the attachment's remind task id, unless intercept is set. There is
 * no expiry or type filter.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.SmartPushOneToMoreAttachment;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * @desc 智能推送消息
 */
public class SmartPushOnToMoreViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvMoreInfo;


    public SmartPushOnToMoreViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return com.solvidor.datang.R.layout.viewholder_smart_push;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(com.solvidor.datang.R.id.tv_title);
        mTvContent = findViewById(com.solvidor.datang.R.id.tv_content);
        mTvMoreInfo = findViewById(com.solvidor.datang.R.id.tv_info);
    }

    @Override
    protected void bindContentView() {
        // The cast has no null check, so only messages carrying a SmartPushOneToMoreAttachment may
        // be bound here.
        SmartPushOneToMoreAttachment attachment = (SmartPushOneToMoreAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
    }

    /**
     * ********************** 时间和头像 **********************
     */

    @Override
    public void setNameTextView() {
        super.setNameTextView();
        // After the base setup, the name is forced visible at 13sp unless NoshowName is set. An
        // empty secret nickname falls back to the team member name.
        if(!NoshowName){
            SmartPushOneToMoreAttachment attachment = (SmartPushOneToMoreAttachment) message.getAttachment();
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setTextSize(13);
            if(TextUtils.isEmpty(attachment.getSecretNikeName())){
                nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
            }else {
                nameTextView.setText(attachment.getSecretNikeName());
            }
        }
    }

    @Override
    public void setHeadImageView() {
        SmartPushOneToMoreAttachment attachment = (SmartPushOneToMoreAttachment) message.getAttachment();
        // Only incoming messages with an attachment get this avatar handling. Anything else uses
        // the base implementation.
        if(attachment != null && message.getDirect() == MsgDirectionEnum.In){
            HeadImageView show,hide;
            if(isReceivedMessage()){
                show = avatarLeft;
            }else {
                show = avatarRight;
            }
            if(isReceivedMessage()){
                hide = avatarRight;
            }else {
                hide = avatarLeft;
            }
            // Middle items hide the sender avatar and leave the opposite avatar untouched in this
            // branch.
            if(isMiddleItem()){
                show.setVisibility(View.GONE);
            }else {
                show.setVisibility(View.VISIBLE);
                // A non-empty secret header is loaded through loadAvatar. Otherwise the sender's
                // buddy avatar is used.
                if(TextUtils.isEmpty(attachment.getSecretHeader())){
                    show.loadBuddyAvatar(message.getFromAccount());
                }else {
                    show.loadAvatar(attachment.getSecretHeader());
                }
                if(isReceivedMessage()){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hide.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    hide.setLayoutParams(layoutParams);
                }
                hide.setVisibility(View.INVISIBLE);
            }

            // This runs last, so hiding head images overrides the visibility set above. The 22dp
            // width is reapplied because middle items skipped it.
            if (!isShowHeadImage()) {
                show.setVisibility(View.GONE);
                hide.setVisibility(View.GONE);
            } else {
                if(isReceivedMessage()){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hide.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    hide.setLayoutParams(layoutParams);
                }
                hide.setVisibility(View.INVISIBLE);
            }
        }else {
            super.setHeadImageView();
        }
    }

    @Override
    protected void onItemClick() {
        // The base click runs first, and intercept is read after it returns. Whatever the base
        // call leaves there decides whether the activity opens.
        super.onItemClick();
        if (!intercept) {
            SmartPushOneToMoreAttachment attachment = (SmartPushOneToMoreAttachment) message.getAttachment();
            // A null attachment opens nothing. Unlike the remind card, every remind task type
            // opens the activity here.
            if(attachment != null){
                context.startActivity(TaskRemindActivity.call2TaskRemindActivity(context, attachment.getRemindTaskId()));
            }

        }
    }

}

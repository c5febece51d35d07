/*
 * Renders a remind card message without a bubble: bindContentView fills the title and content and
 * keeps the message's remote extension, while setNameTextView and setHeadImageView swap in a
 * secret nickname and avatar for incoming messages. Tapping the card first checks expiry. A
 * non-empty endTime is compared against ReactivexCompat.serverTime. Otherwise an overFlag of "1"
 * in the extension limits the card to one day after it was sent. Expired cards only show a toast.
 * Live ones go through onClick, which defers to the base click handling and may then open
 * TaskRemindActivity.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.RemindAttachment;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindActivity;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Date;
import java.util.Map;

/**
 * @desc 消息提醒
 */
public class RemindViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvMoreInfo;
    /**
     * Filled by bindContentView when the message has a remote extension, else cleared; onItemClick reads it
     * for the overFlag check.
     */
    private Map<String, Object> remoteExtension;

    public RemindViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_remind;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvMoreInfo = findViewById(R.id.tv_info);
    }

    @Override
    protected void bindContentView() {
        // The cast has no null check, so only messages carrying a RemindAttachment may be bound
        // here.
        RemindAttachment attachment = (RemindAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
        // Reassigned on every bind, including to null, because the holder is reused across
        // messages and onItemClick must never see a previous message's extension.
        if(message.getRemoteExtension() != null){
            remoteExtension = message.getRemoteExtension();
        }else {
            remoteExtension = null;
        }
    }


    /**
     * ********************** 时间和头像 **********************
     */

    @Override
    public void setNameTextView() {
        // The base setup runs first. The block below then overrides visibility, text size and text
        // unless NoshowName is set.
        super.setNameTextView();
        if(!NoshowName){
            RemindAttachment attachment = (RemindAttachment) message.getAttachment();
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setTextSize(13);
            // An empty or null secret nickname falls back to the sender's team member name in this
            // session.
            if(TextUtils.isEmpty(attachment.getSecretNikeName())){
                nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
            }else {
                nameTextView.setText(attachment.getSecretNikeName());
            }
        }
    }

    @Override
    public void setHeadImageView() {
        RemindAttachment attachment = (RemindAttachment) message.getAttachment();
        // Custom avatar handling applies only to incoming messages with an attachment. Anything
        // else keeps the base behaviour.
        if(attachment != null && message.getDirect() == MsgDirectionEnum.In){
            //根据后台传过来的头像展示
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
            // Middle items never show the sender avatar, and the opposite avatar is left untouched
            // in this branch.
            if(isMiddleItem()){
                show.setVisibility(View.GONE);
            }else {
                show.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(attachment.getSecretHeader())){
                    show.loadBuddyAvatar(message.getFromAccount());
                }else {
                    show.loadAvatar(attachment.getSecretHeader());
                }
                // On received messages the hidden right avatar is narrowed to 22dp but kept
                // INVISIBLE, so it still reserves that much space.
                if(isReceivedMessage()){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hide.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    hide.setLayoutParams(layoutParams);
                }
                hide.setVisibility(View.INVISIBLE);
            }

            // This runs after the block above, so a hidden head image overrides both earlier
            // visibility choices. The 22dp width is applied again because middle items skipped it.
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
        RemindAttachment attachment = (RemindAttachment) message.getAttachment();
        // An endTime takes priority over overFlag. Both server time and endTime are parsed, and
        // any positive seconds value from getSecondsOfTwoDate is treated as expired.
        if (!TextUtils.isEmpty(attachment.getEndTime())) {
            double remainTime = DateTimeHelper.getSecondsOfTwoDate(DateTimeHelper.parseToDate(ReactivexCompat.serverTime), DateTimeHelper.parseToDate(attachment.getEndTime()));
            if (remainTime > 0) {
                //            如果点击时间大于有效时间,过期提示
                ToastUtils.show("因您超时未查看，页面已失效");
            } else {
                onClick();
            }
        } else {
            if(remoteExtension != null){
                // equals against the literal matches only a String "1", so an Integer 1 in the
                // extension opens the card. Math.abs ignores sign: a 1.5-day gap shows the toast,
                // while a 0.8-day gap opens it.
                if(remoteExtension.get("overFlag") != null && "1".equals(remoteExtension.get("overFlag"))){
                    //消息发送时间间隔大于一天时，为过期
                    double time = DateTimeHelper.getDaysOfTwoDate(DateTimeHelper.parseToDate(ReactivexCompat.serverTime),new Date(message.getTime()));
                    if(Math.abs(time) > 1){
                        ToastUtils.show("因您超时未查看，页面已失效");
                    }else {
                        onClick();
                    }
                }else {
                    onClick();
                }
            }else {
                onClick();
            }
        }
    }

    private void onClick(){
        // intercept is read after super.onItemClick returns, so whatever the base call leaves in
        // it decides whether navigation happens.
        super.onItemClick();
        if (!intercept) {
            RemindAttachment attachment = (RemindAttachment) message.getAttachment();
            if(attachment != null){
                //提醒类型为 57、56 时不跳转
                if(!"57".equals(attachment.getRemindTaskType()) && !"56".equals(attachment.getRemindTaskType())){
                    context.startActivity(TaskRemindActivity.call2TaskRemindActivity(context, attachment.getRemindTaskId()));
                }
            }

        }
    }

}

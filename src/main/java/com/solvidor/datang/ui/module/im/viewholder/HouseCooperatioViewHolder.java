/*
 * Renders a cooperation reminder message as a card with a photo, title and content, and takes the
 * sender name and avatar from secret fields on the attachment. Clicks first go through the base
 * class router handling. If that does not intercept, the cooperateId in the remote extension opens
 * the cooperation details screen. setNameTextView relies on the NoshowName flag set during the
 * base call to decide whether to draw its own name.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.im.extension.HouseCooperatioAttachment;
import com.solvidor.datang.ui.module.im.extension.MinisecAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

/**
 * 合作提醒
 */

public class HouseCooperatioViewHolder extends FrameMsgViewHolderBase {

    private ImageView mImgPhoto;

    private TextView mTvTitle;

    private TextView mTvContent;

    public HouseCooperatioViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.house_cooperation_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mImgPhoto = (ImageView) findViewById(R.id.img_photo);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        HouseCooperatioAttachment attachment = (HouseCooperatioAttachment) message.getAttachment();
        // A null attachment leaves the views as the recycled holder last showed them.
        if (attachment != null) {
            Glide.with(context)
                    .load(attachment.getPhoto())
                    .apply(new RequestOptions().error(R.drawable.default_picture)
                            .placeholder(R.drawable.default_picture))
                    .into(mImgPhoto);

            mTvTitle.setText(attachment.getTitle());

            mTvContent.setText(attachment.getContent());
        }
    }

    @Override
    public void setNameTextView() {
        super.setNameTextView();
        // Runs only when the base class skipped default name handling, that is, for an incoming
        // non-team message outside the system sessions.
        if (!NoshowName) {
            MinisecAttachment attachment = (MinisecAttachment) message.getAttachment();
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setTextSize(13);
            // Without a secret nickname, the sender's team member display name is shown instead.
            if (TextUtils.isEmpty(attachment.getSecretNikeName())) {
                nameTextView.setText(TeamHelper.getTeamMemberDisplayName(message.getSessionId(),
                        message.getFromAccount()));
            } else {
                nameTextView.setText(attachment.getSecretNikeName());
            }
        }
    }

    @Override
    public void setHeadImageView() {
        HouseCooperatioAttachment attachment = (HouseCooperatioAttachment) message.getAttachment();
        // Received messages use the left avatar and hide the right one; sent messages do the
        // reverse.
        HeadImageView imageView = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView imageViewHid = isReceivedMessage() ? avatarRight : avatarLeft;
        if (isMiddleItem()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Falls back to the sender account's buddy avatar when no secret header URL is set.
            if (TextUtils.isEmpty(attachment.getSecretHeader())) {
                imageView.loadBuddyAvatar(message.getFromAccount());
            } else {
                Glide.with(context).load(attachment.getSecretHeader()).into(imageView);
            }
            if (isReceivedMessage()) {
                // For received messages the hidden right slot is narrowed to 22dp while it stays
                // invisible.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewHid.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(22);
                imageViewHid.setLayoutParams(layoutParams);
            }
            imageViewHid.setVisibility(View.INVISIBLE);
        }

        // isShowHeadImage has the final say: when it returns false, both avatars are removed from
        // the layout whatever was set above.
        if (!isShowHeadImage()) {
            imageView.setVisibility(View.GONE);
            imageViewHid.setVisibility(View.GONE);
        } else {
            if (isReceivedMessage()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewHid.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(22);
                imageViewHid.setLayoutParams(layoutParams);
            }
            imageViewHid.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (intercept) {
            return;
        }
       Map<String ,Object> param = message.getRemoteExtension();
        // Nothing opens when the remote extension or its cooperateId entry is missing.
        if(param==null||param.get("cooperateId")==null){
            return;
        }

        context.startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(context,param.get("cooperateId").toString(),true));
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}

/*
 * Shows a service evaluation card without a bubble or read receipt. bindContentView fills the
 * title and content from the attachment. It reads subContent and status from the remote extension
 * to set a sub line and a coloured pass or fail label. It also lays out the avatars itself. The
 * status decides drawableId, which is the placeholder and error image for the secret avatar loaded
 * with Glide.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.ServiceEvaluateAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

/**
 * @desc 服务评价(客态)
 */
public class ServiceEvaluateViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSubContent;
    private TextView mTvStatus;

    /**
     * Holds the image shown while the secret avatar loads or after it fails. Each bind recomputes
     * it.
     */
    private int drawableId = R.drawable.icon_share_check;

    public ServiceEvaluateViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_service_evaluate;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvSubContent = findViewById(R.id.tv_sub_content);
        mTvStatus = findViewById(R.id.tv_status);
    }

    @Override
    protected void bindContentView() {
        ServiceEvaluateAttachment attachment = (ServiceEvaluateAttachment) message.getAttachment();

        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());

        Map<String, Object> params = message.getRemoteExtension();
        // Reset on every bind so a recycled holder does not keep the complaint icon chosen for an
        // earlier message. With no extension it stays the share-check icon.
        drawableId = R.drawable.icon_share_check;
        if (params != null) {
            // Both subContent and status are cast to String, so the extension must store them as
            // strings or be missing.
            String subContentStatus = (String) params.get("subContent");
            // The literal text "null" is hidden the same way as a missing or empty value.
            if (TextUtils.isEmpty(subContentStatus) || "null".equals(subContentStatus)) {
                mTvSubContent.setVisibility(View.GONE);
            } else {
                mTvSubContent.setVisibility(View.VISIBLE);
                mTvSubContent.setText(subContentStatus);
            }

            // "1" shows a green passed label and "2" a red failed one. Any other value, including
            // null, hides the label and switches the avatar image to the complaint icon.
            String status = (String) params.get("status");
            if ("2".equals(status)) {
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText("未通过");
                mTvStatus.setTextColor(Color.parseColor("#f25542"));
                drawableId = R.drawable.icon_share_check;
            } else if ("1".equals(status)) {
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText("已通过");
                mTvStatus.setTextColor(Color.parseColor("#19bc85"));
                drawableId = R.drawable.icon_share_check;
            } else {
                mTvStatus.setVisibility(View.GONE);
                drawableId = R.drawable.icon_complaint_remind;
            }
        }

        // Avatars are set here during bind rather than in a header override. This path does not
        // check for middle items or isShowHeadImage.
        HeadImageView show, hide;

        if (isReceivedMessage()) {
            show = avatarLeft;
        } else {
            show = avatarRight;
        }
        if (isReceivedMessage()) {
            hide = avatarRight;
        } else {
            hide = avatarLeft;
        }

        show.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(attachment.getSecretHeader())) {
            show.loadBuddyAvatar(message.getFromAccount());
        } else {
            // Only the secret avatar path uses drawableId. The buddy avatar path above ignores the
            // status icon.
            Glide.with(context).load(attachment.getSecretHeader()).apply(new RequestOptions()
                    .circleCrop()
                    .error(drawableId)
                    .placeholder(drawableId)).into(show);
        }

        // On received messages the right avatar keeps a 22dp INVISIBLE slot instead of collapsing.
        if (isReceivedMessage()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hide.getLayoutParams();
            layoutParams.width = ScreenUtil.dip2px(22);
            hide.setLayoutParams(layoutParams);
        }
        hide.setVisibility(View.INVISIBLE);

    }

    /**
     * ********************** 配置 **********************
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

}

/*
 * Renders a system-notification chat message from its SystemNotificationAttachment: a title, an
 * optional picture in one of two frames chosen by the secret show type, the content text, and a
 * "more info" row shown only when the message's remote extension or the attachment carries a link
 * or an id. For incoming messages, the name and avatar come from the attachment's secret nickname
 * and header, and otherwise fall back to the base holder. A click dispatches on the attachment
 * type to a detail or web screen, or posts a SignInEvent. bindContentView relies on the views
 * looked up in inflateContentView.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.SignInEvent;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.home.activity.ZalentWebActivity;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildCustDetailActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SystemNotificationViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle, mContent;
    private LinearLayout mLineaMoreInfo;
    /**
     * Two picture slots: the plain frame (mFramPicture/mImgPicture) and the "top" frame whose
     * height follows the image's aspect ratio; each has its own play icon.
     */
    private ImageView mImgPicture, mImgPlay, mImgPictureTop, mImgPlayTop;
    private FrameLayout mFramPicture, mFramPictureTop;

    public SystemNotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_system_notification;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mContent = (TextView) findViewById(R.id.tv_content);
        mLineaMoreInfo = (LinearLayout) findViewById(R.id.linea_more_info);
        mImgPicture = findViewById(R.id.img_picture);
        mImgPlay = findViewById(R.id.img_play);
        mImgPictureTop = findViewById(R.id.img_picture_top);
        mImgPlayTop = findViewById(R.id.img_play_top);
        mFramPicture = findViewById(R.id.fram_picture);
        mFramPictureTop = findViewById(R.id.fram_picture_top);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes every message bound here carries a SystemNotificationAttachment.
        SystemNotificationAttachment systemNotificationAttachment = (SystemNotificationAttachment) message.getAttachment();
        // Reset on every bind because holders are reused; only show type "3" with type 35 turns
        // the play icon back on below.
        mImgPlayTop.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(systemNotificationAttachment.getTitle())) {
            mTvTitle.setText(systemNotificationAttachment.getTitle());
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }


        // Show type "2" loads the photo into the fixed-size plain frame, with the default sale
        // icon as both placeholder and error image.
        if ("2".equals(systemNotificationAttachment.getSecretShowType())) {
            mFramPicture.setVisibility(View.VISIBLE);
            mFramPictureTop.setVisibility(View.GONE);

            Glide.with(mImgPicture.getContext())
                    .load(systemNotificationAttachment.getPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_default_sale)
                            .placeholder(R.drawable.icon_default_sale))
                    .into(mImgPicture);
        } else if ("3".equals(systemNotificationAttachment.getSecretShowType())) {
            // Show type "3" uses the top frame, whose height is set once the bitmap arrives.
            mFramPicture.setVisibility(View.GONE);
            mFramPictureTop.setVisibility(View.VISIBLE);

            // Loaded as a Bitmap rather than a drawable so the callback can read its width and
            // height before sizing the view.
            Glide.with(mImgPictureTop.getContext())
                    .asBitmap()
                    .load(systemNotificationAttachment.getPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_default_sale)
                            .placeholder(R.drawable.icon_default_sale))
                    .into(new BitmapImageViewTarget(mImgPictureTop) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Height is derived from the view's measured width. For a width of 300
                            // px, a landscape bitmap gives 300*2/3 = 200 and a portrait one gives
                            // 300*4/3 = 400; a square bitmap is not wider than tall, so it takes
                            // the 4:3 branch.
                            if (bitmap != null) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImgPictureTop.getLayoutParams();
                                if (bitmap.getWidth() > bitmap.getHeight()) {//宽大于高 3：2
                                    layoutParams.height = mImgPictureTop.getMeasuredWidth() * 2 / 3;
                                } else {//宽小于高 3：4
                                    layoutParams.height = mImgPictureTop.getMeasuredWidth() * 4 / 3;
                                }
                                mImgPictureTop.setLayoutParams(layoutParams);
                                mImgPictureTop.setImageBitmap(bitmap);
                            }
                        }
                    });

            // The play overlay is shown only for attachment type 35, which the click handler opens
            // as a shared URL.
            if (systemNotificationAttachment.getType() == 35) {
                mImgPlayTop.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other show type, including null, hides both picture frames and lets the content
            // run to ten lines.
            mFramPicture.setVisibility(View.GONE);
            mFramPictureTop.setVisibility(View.GONE);
            mContent.setMaxLines(10);
        }

        mContent.setText(systemNotificationAttachment.getContent());
        // The more-info row shows when the remote extension has a non-empty URL or
        // android_router_url, any CUST_ID, cust_id, cooperateId or takeLookRecordId value, or the
        // attachment has a shared URL. The shared-URL test sits inside the data != null guard, so
        // a message with no remote extension always hides the row.
        Map<String, Object> data = message.getRemoteExtension();
        if (data != null && (data.get("URL") != null && !TextUtils.isEmpty(data.get("URL").toString())
                || data.get("android_router_url") != null && !TextUtils.isEmpty(data.get("android_router_url").toString())
                || data.get("CUST_ID") != null || data.get("cust_id") != null
                || data.get("cooperateId")!=null || data.get("takeLookRecordId")!=null
                || !TextUtils.isEmpty(systemNotificationAttachment.getSharedUrl()))) {
            mLineaMoreInfo.setVisibility(View.VISIBLE);
        } else {
            mLineaMoreInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isShowBubble() {
        // Drawn without the chat bubble background.
        return false;
    }

    @Override
    public void setNameTextView() {
        // The base class sets the name first; this only adjusts it when names are not suppressed
        // by NoshowName.
        super.setNameTextView();
        if (!NoshowName) {
            SystemNotificationAttachment systemNotificationAttachment = (SystemNotificationAttachment) message.getAttachment();
            // Without a secret nickname, the sender's team member name is looked up from the
            // session id and sender account, and the view is forced visible at 13 sp. With one,
            // only the text changes and the base visibility and size are kept.
            if (TextUtils.isEmpty(systemNotificationAttachment.getSecretNikeName())) {
                nameTextView.setVisibility(View.VISIBLE);
                nameTextView.setTextSize(13);
                nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
            } else {
                nameTextView.setText(systemNotificationAttachment.getSecretNikeName());
            }
        }
    }

    @Override
    public void setHeadImageView() {
        SystemNotificationAttachment systemNotificationAttachment = (SystemNotificationAttachment) message.getAttachment();
        // Only incoming messages with an attachment get the custom avatar; outgoing messages use
        // the base behaviour.
        if (systemNotificationAttachment != null && message.getDirect() == MsgDirectionEnum.In) {

            // Received messages draw on the left, so the left avatar is the target and the right
            // one is the unused side.
            HeadImageView targetImageView = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView revertImageView = isReceivedMessage() ? avatarRight : avatarLeft;
            // A middle item hides the target avatar but still keeps its slot layout handled below.
            if (isMiddleItem()) {
                targetImageView.setVisibility(View.GONE); // just for adjust location
            } else {
                targetImageView.setVisibility(View.VISIBLE);
                // An attachment's secret header image takes priority over the sender's own buddy
                // avatar.
                if (TextUtils.isEmpty(systemNotificationAttachment.getSecretHeader())) {
                    targetImageView.loadBuddyAvatar(message.getFromAccount());
                } else {
                    targetImageView.loadAvatar(systemNotificationAttachment.getSecretHeader());
                }
                // The opposite avatar is narrowed to 22 dp and kept INVISIBLE, so it still
                // reserves a little space instead of collapsing.
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) revertImageView.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    revertImageView.setLayoutParams(layoutParams);
                }
                revertImageView.setVisibility(View.INVISIBLE);
            }

            // 隐藏头像
            if (!isShowHeadImage()) {
                // When head images are turned off, both avatars are GONE, overriding the
                // visibility set in the branch above.
                targetImageView.setVisibility(View.GONE);
                revertImageView.setVisibility(View.GONE);
            } else {
                // Repeats the 22 dp narrowing so it also applies to middle items, which skipped it
                // above.
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) revertImageView.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    revertImageView.setLayoutParams(layoutParams);

                }
                revertImageView.setVisibility(View.INVISIBLE);
            }

        } else {
            super.setHeadImageView();
        }
    }

    @Override
    protected void onItemClick() {
        // The base click runs first and may set intercept, in which case no navigation happens
        // here.
        super.onItemClick();
        if (intercept) {
            return;
        }
        SystemNotificationAttachment systemNotificationAttachment = (SystemNotificationAttachment) message.getAttachment();
        if (systemNotificationAttachment != null) {
            Map<String, Object> data = message.getRemoteExtension();
            // Dispatch on the attachment type; any type not listed is ignored.
            switch (systemNotificationAttachment.getType()) {
                case 7:
                    // The upper-case CUST_ID key is checked before cust_id. If the current screen
                    // is already a customer detail page, it is finished after the new one starts,
                    // leaving only the new detail screen.
                    if (data != null && data.get("CUST_ID") != null) {
                        context.startActivity(NewBuildCustDetailActivity.navigateNewBuildCustDetailActivity(context, data.get("CUST_ID").toString()));
                        if (context instanceof NewBuildCustDetailActivity) {
                            ((NewBuildCustDetailActivity) context).finish();
                        }
                    } else if (data != null && data.get("cust_id") != null) {
                        context.startActivity(NewBuildCustDetailActivity.navigateNewBuildCustDetailActivity(context, data.get("cust_id").toString()));
                        if (context instanceof NewBuildCustDetailActivity) {
                            ((NewBuildCustDetailActivity) context).finish();
                        }
                    }
                    break;
                case 8:
                    // Types 8, 33, 63 and 104 all open the remote extension's URL in WebActivity,
                    // and do nothing when URL is absent.
                    if (data != null && data.get("URL") != null) {
                        context.startActivity(WebActivity.navigateToWebActivity(context, data.get("URL").toString()));
                    }
                    break;
                case 33:
                    if (data != null && data.get("URL") != null) {
                        context.startActivity(WebActivity.navigateToWebActivity(context, data.get("URL").toString()));
                    }
                    break;
                case 35:
                    // Type 35 opens the attachment's shared URL directly, without checking the
                    // remote extension.
                    context.startActivity(ZalentWebActivity.navigateToZalentWeb(context
                            , systemNotificationAttachment.getSharedUrl()));
                    break;
                case 63:
                    if (data != null && data.get("URL") != null) {
                        context.startActivity(WebActivity.navigateToWebActivity(context, data.get("URL").toString()));
                    }
                    break;
                case 64://昨日未签离通知
                    // Type 64 does not navigate; it posts the yesterdayDateStr value, converted to
                    // a string, as a SignInEvent on the default EventBus.
                    if (data != null && data.get("yesterdayDateStr") != null) {
                        EventBus.getDefault().post(new SignInEvent(String.valueOf(data.get("yesterdayDateStr"))));
                    }
                    break;
                case 104:
                    if (data != null && data.get("URL") != null) {
                        context.startActivity(WebActivity.navigateToWebActivity(context, data.get("URL").toString()));
                    }
                    break;
                case 106://合作信息
                    // Type 106 opens the cooperation details screen for cooperateId.
                    if (data != null && data.get("cooperateId") != null) {
                        context.startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(context
                                , data.get("cooperateId").toString()));
                    }
                    break;
            }
        }
    }
}

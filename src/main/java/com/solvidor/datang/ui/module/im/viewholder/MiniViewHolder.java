/*
 * Renders a chat message whose attachment is a MinisecAttachment as a card with a title, content
 * text and an optional small or large image. A play marker shows on the image when the message's
 * remote extension marks the media as a video. bindContentView first copies the remote extension
 * into map, then styles the text and background from the attachment's colors, then picks a layout
 * from secretShowType. A tap on a type-34 attachment posts a RentAuthEvent built from that same
 * map, so the click path relies on the last bind. The name and avatar overrides prefer the
 * attachment's own nickname and header image over the sender's account data.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.RentAuthEvent;
import com.solvidor.datang.ui.module.im.extension.MinisecAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MiniViewHolder extends FrameMsgViewHolderBase {
    private String recomInfoId;
    private ImageView imgPicture, imgPhoto, mImgPlay, mImgPlayBig;
    private TextView tvTitle, tvContent, tvWatchInfor;
    private LinearLayout linearBackground;
    private RelativeLayout mRelaImg,mRelaImgBig;
    /**
     * Remote extension of the message bound last, or null if it had none; getRemoteInfo sets it,
     * and the video checks and onItemClick read it.
     */
    private Map map;
    /**
     * Glide target of the current large-image load. It is kept so a rebind of this recycled holder
     * can clear the previous request before it starts a new one, so an older bitmap does not land
     * in imgPhoto.
     */
    private SimpleTarget<Bitmap> photoTarget;


    public MiniViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /***
     * 隐藏气泡
     * @return
     */
    @Override
    protected boolean isShowBubble() {
        // With no bubble, the card's rounded background comes from setRadius instead.
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.minisec_view_holder;
    }

    @Override
    protected void inflateContentView() {
        linearBackground = (LinearLayout) findViewById(R.id.linear_background);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvWatchInfor = (TextView) findViewById(R.id.tv_watch_infor);
        imgPicture = (ImageView) findViewById(R.id.img_picture);
        imgPhoto = (ImageView) findViewById(R.id.img_photo);
        mRelaImg = (RelativeLayout) findViewById(R.id.rela_img);
        mRelaImgBig = (RelativeLayout) findViewById(R.id.rela_img_big);
        mImgPlay = (ImageView) findViewById(R.id.img_play);
        mImgPlayBig = (ImageView) findViewById(R.id.img_play_big);
    }

    @Override
    protected void bindContentView() {
        // This must run before the image branches below, because they read map for mediaType.
        getRemoteInfo();// 获取扩展内容的字段值
        final MinisecAttachment minisecAttachment = (MinisecAttachment) message.getAttachment();
        tvTitle.setText(minisecAttachment.getTitle());
        if (!TextUtils.isEmpty(minisecAttachment.getSecretTitleColor())) {
            // Color values are stored without the leading '#', so it is added here: "FF6600"
            // becomes "#FF6600". Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            tvTitle.setTextColor(Color.parseColor("#" + minisecAttachment.getSecretTitleColor()));
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.minisec_title_bidding));
        }
        tvContent.setText(minisecAttachment.getContent());

        if (TextUtils.isEmpty(minisecAttachment.getSecretContentColor())) {
            // The corner radius is 4dp with no border width. Only the fill color depends on the
            // attachment.
            setRadius(4.0f, 0.0f, context.getResources().getColor(R.color.minisec_top_defualt));
        } else {
            setRadius(4.0f, 0.0f, Color.parseColor("#" + minisecAttachment.getSecretContentColor()));
        }

        // secretShowType:1 只显示文字，2 小图，3 大图
        if ("1".equals(minisecAttachment.getSecretShowType())) {
            mRelaImg.setVisibility(View.GONE);
            mRelaImgBig.setVisibility(View.GONE);
        } else if ("2".equals(minisecAttachment.getSecretShowType())) {
            // Max lines are set only for types 2 and 3. For type 1 or any unknown type, the holder
            // keeps the line limit and visibilities it had from its previous binding.
            tvContent.setMaxLines(3);
            mRelaImgBig.setVisibility(View.GONE);
            mRelaImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(minisecAttachment.getPhoto()).into(imgPicture);
            // map is null when the message had no remote extension; in that case the play icon
            // stays hidden.
            if (map != null && "video".equals(map.get("mediaType"))) {// video:视频
                mImgPlay.setVisibility(View.VISIBLE);
            } else {
                mImgPlay.setVisibility(View.GONE);
            }
        } else if ("3".equals(minisecAttachment.getSecretShowType())) {
            tvContent.setMaxLines(2);
            mRelaImgBig.setVisibility(View.VISIBLE);
            mRelaImg.setVisibility(View.GONE);
            // Clearing the old target cancels a pending load, so its callback cannot resize
            // imgPhoto after this bind.
            if (photoTarget != null) {
                Glide.with(context).clear(photoTarget);
            }
            // The image is loaded as a Bitmap so its width and height can pick the aspect of the
            // view before it is shown.
            photoTarget = Glide.with(context).asBitmap().load(minisecAttachment.getPhoto()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if(resource != null){
                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imgPhoto.getLayoutParams();
                        // The height comes from the view's measured width at the moment the bitmap
                        // arrives. Multiplication comes before integer division: at a width of
                        // 300px, a landscape bitmap gives 300*2/3 = 200 and a portrait or square
                        // one gives 300*4/3 = 400.
                        if (resource.getWidth() > resource.getHeight()) {
                            linearParams.height = imgPhoto.getMeasuredWidth() * 2 / 3;
                        } else {
                            linearParams.height = imgPhoto.getMeasuredWidth() * 4 / 3;
                        }
                        imgPhoto.setLayoutParams(linearParams);
                        imgPhoto.setImageBitmap(resource);
                    }

                }
            });

            if (map != null && "video".equals(map.get("mediaType"))) {// video:视频
                mImgPlayBig.setVisibility(View.VISIBLE);
            } else {
                mImgPlayBig.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param roundRadius 圆角的半径
     * @param borderWidth 边框的宽度
     * @param BorderColor 边框的颜色
     */
    public void setRadius(float roundRadius, float borderWidth, int BorderColor) {
        // RoundRectShape takes eight radius values, an x and y pair for each of the four corners,
        // and all eight are the same here.
        float[] outerRadiis = new float[8];
        float[] innerRadiis = new float[8];
        for (int i = 0; i < 8; i++) {
            // Radii are given in dp and converted to pixels. The outer radius adds borderWidth to
            // roundRadius, so with borderWidth 0 both arrays are equal.
            outerRadiis[i] = ScreenUtil.dip2px(roundRadius + borderWidth);
            innerRadiis[i] = ScreenUtil.dip2px(roundRadius);
        }
        ShapeDrawable sd = new ShapeDrawable(new
                RoundRectShape(outerRadiis, new RectF(0, 0, 0, 0), innerRadiis));
        sd.getPaint().setColor(BorderColor);
        linearBackground.setBackground(sd);
    }

    /**
     * 获取发送方对象里面拓展的字段
     */
    private void getRemoteInfo() {
        if (message.getRemoteExtension() != null) {
            // Both fields are reset to null when there is no extension, so values from an earlier
            // message bound to this holder do not carry over.
            map = message.getRemoteExtension();
            recomInfoId = (String) map.get("RECOMINFOID");// 推荐信息Id

        } else {
            map = null;
            recomInfoId = null;
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // intercept is inherited from the base class; the custom handling runs only when the base
        // click did not intercept.
        if (!intercept) {
            final MinisecAttachment minisecAttachment = (MinisecAttachment) message.getAttachment();
            // 发送租房认证事件
            if (minisecAttachment.getType() == 34) {
                // rentStageId is null when the message has no extension or lacks the key, and the
                // event is still posted.
                String rentStageId = map != null ? (String) map.get("rentStageId") : null;
                RentAuthEvent event = new RentAuthEvent("im");
                event.setRentStageId(rentStageId);
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void setNameTextView() {
        super.setNameTextView();
        // NoshowName is an inherited flag; when it is set, the base behavior is left as is.
        if (!NoshowName) {
            final MinisecAttachment minisecAttachment = (MinisecAttachment) message.getAttachment();
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setTextSize(13f);
            // With no nickname on the attachment, the sender's display name in this team session
            // is used.
            if (TextUtils.isEmpty(minisecAttachment.getSecretNikeName())) {
                nameTextView.setText(TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
            } else {
                nameTextView.setText(minisecAttachment.getSecretNikeName());
            }
        }
    }

    @Override
    public void setHeadImageView() {
        final MinisecAttachment minisecAttachment = (MinisecAttachment) message.getAttachment();
        // A received message shows its avatar on the left and hides the right one. A sent message
        // does the reverse.
        HeadImageView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView headImageViewHide = isReceivedMessage() ? avatarRight : avatarLeft;
        // Middle items in a run of messages hide the visible avatar, and the loading and width
        // steps are skipped.
        if (isMiddleItem()) {
            headImageView.setVisibility(View.GONE);
        } else {
            headImageView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(minisecAttachment.getSecretHeader())) {
                headImageView.loadBuddyAvatar(message.getFromAccount());
            } else {
                Glide.with(context).load(minisecAttachment.getSecretHeader()).into(headImageView);
            }
            if (isReceivedMessage()) {
                // For received messages the unused right avatar is narrowed to 22dp. INVISIBLE
                // then keeps that narrow gap, where GONE would remove it.
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) headImageViewHide.getLayoutParams();
                linearParams.width = ScreenUtil.dip2px(22.0f);
                headImageViewHide.setLayoutParams(linearParams);
            }
            headImageViewHide.setVisibility(View.INVISIBLE);

        }

        // This block runs after the one above and overrides it. With head images off, both avatars
        // are GONE. Otherwise the 22dp width and INVISIBLE state are applied again, which also
        // covers middle items that skipped them above.
        if (!isShowHeadImage()) {
            headImageView.setVisibility(View.GONE);
            headImageViewHide.setVisibility(View.GONE);
        } else {//上面已给出对应消息对象的头像并设置

            if (isReceivedMessage()) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) headImageViewHide.getLayoutParams();
                linearParams.width = ScreenUtil.dip2px(22.0f);
                headImageViewHide.setLayoutParams(linearParams);

            }
            headImageViewHide.setVisibility(View.INVISIBLE);
        }
    }
}

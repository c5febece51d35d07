/*
 * Shows a house card message in the chat list, with title, content, building name, total price and
 * unit, a thumbnail and the sender's avatar. inflateContentView stores the card's views in fields.
 * bindContentView then fills them from the message attachment and its remote extension map. The
 * avatar on the sender's side is shown and the other one is made invisible. The right avatar's
 * first width is kept in a field across binds, so received messages can narrow it and sent
 * messages can restore it.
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
import com.solvidor.datang.ui.module.im.extension.UnitedHouseComplaintAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

public class UnitedHouseComplaintViewHolder extends FrameMsgViewHolderBase {

    /**     * 标题     */
    private TextView mTvTitle;
    /**     * 内容     */
    private TextView mTvContent;
    /**     * 楼盘名     */
    private TextView mTvBuildSubject;
    /**     * 总价     */
    private TextView mTvHouseTotalPrice;
    /**     * 总价单位     */
    private TextView mTvHouseTotalPriceUnit;
    /**     * 图片     */
    private ImageView mImgHousePic;
    /**     * 右侧头像原始宽度     */
    private Integer mAvatarRightWidth;

    /**
     * 默认图片id
     */
    private int drawableId = R.drawable.icon_share_check;

    /**
     * This hook and shouldDisplayReceipt both return false for this card type, so the base class
     * is told to show neither a bubble nor a receipt.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    public UnitedHouseComplaintViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        // Every id looked up in inflateContentView has to exist in this layout.
        return R.layout.viewholder_untied_house_complaint;
    }

    @Override
    protected void inflateContentView() {
        // The views are kept in fields so bindContentView can set new content without looking them
        // up again.
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvBuildSubject = (TextView) findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = (TextView) findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = (TextView) findViewById(R.id.tv_house_total_price_unit);
        mImgHousePic = (ImageView) findViewById(R.id.img_house_pic);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException unless the message carries this attachment type.
        UnitedHouseComplaintAttachment unitedHouseComplaintAttachment = (UnitedHouseComplaintAttachment) message.getAttachment();
        mTvTitle.setText(unitedHouseComplaintAttachment.getTitle());
        mTvContent.setText(unitedHouseComplaintAttachment.getContent());
        // Each extension value is cast to String, so a non-string value under these keys throws.
        // When the map is null, the price, unit and building views are cleared and the picture
        // shows the default list picture.
        Map<String, Object> map = message.getRemoteExtension();
        if(null != map){
            String housePrice = (String) map.get(("housePrice"));
            String priceUnit = (String) map.get(("priceUnit"));
            String thumbUrl = (String) map.get(("thumbUrl"));
            String houseSubject = (String) map.get(("houseSubject"));
            // The same default list picture serves as the placeholder while the thumbnail loads
            // and as the image on failure.
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.default_united_house_list_pic)
                            .placeholder(R.drawable.default_united_house_list_pic))
                    .into(mImgHousePic);
            // An empty value and the literal text "null" both clear the view. For example,
            // housePrice "null" shows nothing, while "350" is shown as it is.
            mTvHouseTotalPrice.setText(TextUtils.isEmpty(housePrice)||"null".equals(housePrice)?null:housePrice);
            mTvHouseTotalPriceUnit.setText(TextUtils.isEmpty(priceUnit)||"null".equals(priceUnit)?null:priceUnit);
            mTvBuildSubject.setText(TextUtils.isEmpty(houseSubject)||"null".equals(houseSubject)?null:houseSubject);
        } else {
            // Clearing first cancels any load still running into this picture for an earlier
            // message bound to the reused holder. Without it, that load could overwrite the
            // default picture set on the next line.
            Glide.with(context).clear(mImgHousePic);
            mImgHousePic.setImageResource(R.drawable.default_united_house_list_pic);
            mTvHouseTotalPrice.setText(null);
            mTvHouseTotalPriceUnit.setText(null);
            mTvBuildSubject.setText(null);
        }

        // Received messages show the left avatar and hide the right one, and sent messages do the
        // reverse.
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
        // With no secret header the sender account's avatar is loaded. Otherwise the header image
        // is circle-cropped, with drawableId as its placeholder and error image.
        if (TextUtils.isEmpty(unitedHouseComplaintAttachment.getSecretHeader())) {
            show.loadBuddyAvatar(message.getFromAccount());
        } else {
            Glide.with(context)
                    .load(unitedHouseComplaintAttachment.getSecretHeader())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(drawableId)
                            .placeholder(drawableId))
                    .into(show);
        }
        //隐藏头像
        if (isReceivedMessage()) {
            // Only for received messages is the hidden right avatar narrowed to 22dp. INVISIBLE
            // still takes layout space, so this width sets the margin on that side. The cast
            // requires the avatar to sit in a RelativeLayout. Sent messages get the original width back.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) hide
                    .getLayoutParams();
            // The width is captured only on the first received bind, before it is narrowed, so a
            // later bind can never store the 22dp value as the original.
            if (mAvatarRightWidth == null) {
                mAvatarRightWidth = relativeLayout.width;
            }
            relativeLayout.width = ScreenUtil.dip2px(22);
            hide.setLayoutParams(relativeLayout);
        } else if (mAvatarRightWidth != null) {
            // For sent messages show is the right avatar. Until some received message has been
            // bound no width is stored, and this branch is skipped.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) show
                    .getLayoutParams();
            relativeLayout.width = mAvatarRightWidth;
            show.setLayoutParams(relativeLayout);
        }
        // This runs in both directions, so the unused avatar is hidden even when its width was not
        // changed.
        hide.setVisibility(View.INVISIBLE);
    }
}

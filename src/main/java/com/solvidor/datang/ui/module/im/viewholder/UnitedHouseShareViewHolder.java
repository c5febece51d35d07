/*
 * Binds a shared house card in the chat list: title, content, building name, total price and unit,
 * a thumbnail and the sender's avatar. inflateContentView keeps the views in fields, and
 * bindContentView fills them from the message attachment and its remote extension map. Only the
 * avatar on the sender's side is visible; the other one is made invisible. The right avatar's
 * first width is stored in a field, so received messages can narrow that avatar and sent messages
 * can give its width back.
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
import com.solvidor.datang.ui.module.im.extension.UnitedHouseShareAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

/**
 * 房源分享
 */
public class UnitedHouseShareViewHolder extends FrameMsgViewHolderBase {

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
     * This hook and shouldDisplayReceipt both return false for this card.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    public UnitedHouseShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The layout has to hold every id that inflateContentView looks up.
        return R.layout.viewholder_untied_house_share;
    }


    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvBuildSubject = (TextView) findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = (TextView) findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = (TextView) findViewById(R.id.tv_house_total_price_unit);
        mImgHousePic = (ImageView) findViewById(R.id.img_house_pic);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException unless the message's attachment is a
        // UnitedHouseShareAttachment.
        UnitedHouseShareAttachment unitedHouseComplaintAttachment = (UnitedHouseShareAttachment) message.getAttachment();
        mTvTitle.setText(unitedHouseComplaintAttachment.getTitle());
        mTvContent.setText(unitedHouseComplaintAttachment.getContent());
        // Extension values are cast to String, so a non-string value under these keys throws. A
        // null map clears price, unit and building and shows the default list picture.
        Map<String, Object> map = message.getRemoteExtension();
        if(null != map){
            String housePrice = (String) map.get(("housePrice"));
            String priceUnit = (String) map.get(("priceUnit"));
            String thumbUrl = (String) map.get(("thumbUrl"));
            String houseSubject = (String) map.get(("houseSubject"));
            // The default list picture is used while the thumbnail loads and again if loading
            // fails.
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.default_united_house_list_pic)
                            .placeholder(R.drawable.default_united_house_list_pic))
                    .into(mImgHousePic);
            // An empty value or the text "null" sets no text. For example, priceUnit "null" leaves
            // the unit blank, while any other non-empty value is shown.
            mTvHouseTotalPrice.setText(TextUtils.isEmpty(housePrice)||"null".equals(housePrice)?null:housePrice);
            mTvHouseTotalPriceUnit.setText(TextUtils.isEmpty(priceUnit)||"null".equals(priceUnit)?null:priceUnit);
            mTvBuildSubject.setText(TextUtils.isEmpty(houseSubject)||"null".equals(houseSubject)?null:houseSubject);
        } else {
            // Clearing cancels a load still pending from a message this holder showed before, so
            // the default picture set next stays in place.
            Glide.with(context).clear(mImgHousePic);
            mImgHousePic.setImageResource(R.drawable.default_united_house_list_pic);
            mTvHouseTotalPrice.setText(null);
            mTvHouseTotalPriceUnit.setText(null);
            mTvBuildSubject.setText(null);
        }
        // A received message shows the left avatar and hides the right one; a sent message does
        // the opposite.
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
        // An empty secret header falls back to the sender account's avatar. Otherwise the header
        // image is loaded circle-cropped, with icon_share_check as placeholder and error image.
        if (TextUtils.isEmpty(unitedHouseComplaintAttachment.getSecretHeader())) {
            show.loadBuddyAvatar(message.getFromAccount());
        } else {
            Glide.with(context)
                    .load(unitedHouseComplaintAttachment.getSecretHeader())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_share_check)
                            .placeholder(R.drawable.icon_share_check))
                    .into(show);
        }
        //隐藏头像
        if (isReceivedMessage()) {
            // For received messages only, the hidden right avatar is set to 22dp wide. Because
            // INVISIBLE keeps its space, this width is the gap on that side. The parent must be a
            // RelativeLayout. Sent messages get the original width back.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) hide
                    .getLayoutParams();
            // The width is recorded once, on the first received bind and before narrowing, so the
            // stored value is never the 22dp one.
            if (mAvatarRightWidth == null) {
                mAvatarRightWidth = relativeLayout.width;
            }
            relativeLayout.width = ScreenUtil.dip2px(22);
            hide.setLayoutParams(relativeLayout);
        } else if (mAvatarRightWidth != null) {
            // In a sent message show is the right avatar. Nothing is changed until a received bind
            // has stored a width.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) show
                    .getLayoutParams();
            relativeLayout.width = mAvatarRightWidth;
            show.setLayoutParams(relativeLayout);
        }
        // Hiding runs in both directions, whether or not the width was touched.
        hide.setVisibility(View.INVISIBLE);
    }
}

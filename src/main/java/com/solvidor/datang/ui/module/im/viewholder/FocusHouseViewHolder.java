/*
 * Renders an IM message whose attachment describes a followed property as a card: a title with a
 * sale or rent marker, a room/area/unit-price line, up to four tag chips, a total price and a
 * thumbnail. bindContentView reads the attachment after DicConverter has processed it and stores
 * the parsed case id and case type in fields. onItemClick later passes those fields to the house
 * detail screen. It first runs the base class handling and only navigates when that handling left
 * intercept false.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.extension.FocusHouseAttachment;
import com.solvidor.datang.utils.DicConverter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注房源
 */

public class FocusHouseViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;

    private ImageView mImageView;

    private TextView mTvHouseRoomInfo;

    private FlexboxLayout mFlexboxLayout;

    private TextView mTvHouseTotalPrice;

    /**
     * Reused across binds: it is cleared and refilled from the attachment's tag strings each time,
     * so it only holds the current message's tags.
     */
    private List<HouseTagModel> mHouseListTag = new ArrayList<>();

    /**
     * Kept across binds and read by onItemClick; an empty caseId resets it to 0 on each bind.
     */
    private int mCaseId;//房源id

    /**
     * Set to 0 at the start of each bind and replaced only when caseType is non-empty, so a
     * message without a case type opens the detail screen with type 0.
     */
    private int mCaseType;//房源类型1出售2出租

    public FocusHouseViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_focus_house_msg;
    }

    @Override
    protected void inflateContentView() {
        mImageView = (ImageView) findViewById(R.id.img_house_res);
        mTvTitle = (TextView) findViewById(R.id.tv_house_title);
        mFlexboxLayout = (FlexboxLayout) findViewById(R.id.layout_house_tags);
        mTvHouseRoomInfo = (TextView) findViewById(R.id.tv_house_room_intro);
        mTvHouseTotalPrice = (TextView) findViewById(R.id.tv_house_total_price);
    }

    @Override
    protected void bindContentView() {

        FocusHouseAttachment focusHouseAttachment = (FocusHouseAttachment) message.getAttachment();
        // Called before any getter is read, so the values shown reflect whatever DicConverter
        // changes on the attachment.
        DicConverter.convertVoCN(focusHouseAttachment);
        String sHouseId = focusHouseAttachment.getCaseId();
        mCaseId = 0;
        if (!TextUtils.isEmpty(sHouseId)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric id, and nothing here
            // catches it.
            mCaseId = Integer.parseInt(sHouseId);
        }

        String caseType = focusHouseAttachment.getCaseType();
        mCaseType = 0;
        // Parts are appended as room+室, hall+厅, toilet+卫, then "/" area+㎡ and "/" unit price+元/㎡.
        // For example, room 3, hall 2, wei 1, area 89 and unit price 25000 give
        // 3室2厅1卫/89㎡/25000元/㎡. A slash is added only when text already precedes it, so a missing
        // layout leaves no leading slash.
        StringBuilder sbHouseInfo = new StringBuilder();
        //户型
        String houseRoom = focusHouseAttachment.getRoom();
        if (!TextUtils.isEmpty(houseRoom)) {
            sbHouseInfo.append(houseRoom);
            sbHouseInfo.append("室");
        }
        String houseHall = focusHouseAttachment.getHall();
        if (!TextUtils.isEmpty(houseHall)) {
            sbHouseInfo.append(houseHall);
            sbHouseInfo.append("厅");
        }
        String houseToilet = focusHouseAttachment.getWei();
        if (!TextUtils.isEmpty(houseToilet)) {
            sbHouseInfo.append(houseToilet);
            sbHouseInfo.append("卫");
        }
        //面积
        String area = focusHouseAttachment.getArea();
        if (!TextUtils.isEmpty(area)) {
            if (sbHouseInfo.length() > 0) {
                sbHouseInfo.append("/");
            }
            sbHouseInfo.append(area);
            sbHouseInfo.append("㎡");
        }
        //单价
        String unitPrice = focusHouseAttachment.getUnitPrice();
        if (!TextUtils.isEmpty(unitPrice)) {
            if (sbHouseInfo.length() > 0) {
                sbHouseInfo.append("/");
            }
            sbHouseInfo.append(unitPrice);
            sbHouseInfo.append("元/㎡");
        }
        mTvHouseRoomInfo.setText(sbHouseInfo.toString());

        String buildName = focusHouseAttachment.getBuildName();
        StringBuilder sbTitle = new StringBuilder();
        // The title stays empty unless caseType parses to 1 or 2; for any other value the building
        // name is not shown either.
        if (!TextUtils.isEmpty(caseType)) {
            mCaseType = Integer.parseInt(caseType);
            if (1 == mCaseType) {
                sbTitle.append("【出售】");
                if (!TextUtils.isEmpty(buildName)) {
                    sbTitle.append(buildName);
                }
            } else if (2 == mCaseType) {
                sbTitle.append("【出租】");
                if (!TextUtils.isEmpty(buildName)) {
                    sbTitle.append(buildName);
                }
            }
        }
        mTvTitle.setText(sbTitle.toString());

        //标签
        List<String> houseTags = focusHouseAttachment.getHouseTag();
        if (mHouseListTag.size() != 0) {
            mHouseListTag.clear();
        }
        // The holder is recycled, so chips from the previous bind must be removed or they would
        // pile up.
        mFlexboxLayout.removeAllViews();
        if (houseTags != null && houseTags.size() > 0) {
            for (String tag : houseTags) {
                // Every tag gets colour position 5, so all chips share one HouseTagsEnum style.
                mHouseListTag.add(new HouseTagModel(tag, 5));
            }
            int tagSize = 0;
            // Only the first four tags get a chip; six tags, for example, give four chips.
            if (mHouseListTag.size() > 4) {
                tagSize = 4;
            } else {
                tagSize = mHouseListTag.size();
            }
            for (int i = 0; i < tagSize; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View root = LayoutInflater.from(context).inflate(R.layout.item_house_tag_layout, mFlexboxLayout, false);
                TextView tvHouseTag = (TextView) root.findViewById(R.id.tv_house_tag);
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                // An empty tag string produces no chip, so fewer than four chips may appear even
                // with four or more tags.
                if (!TextUtils.isEmpty(houseTagModel.getHouseTag())) {
                    tvHouseTag.setText(houseTagModel.getHouseTag());
                    tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(),houseTagsEnum.getBackground()));
                    tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                    mFlexboxLayout.addView(tvHouseTag);
                }
            }
        }

        //总价
        StringBuilder sbPriceAndUnit = new StringBuilder();
        String totalPrice = focusHouseAttachment.getTotalPrice();
        if (!TextUtils.isEmpty(totalPrice)) {
            sbPriceAndUnit.append(totalPrice);
        }
        //价格单位
        String priceUnit = focusHouseAttachment.getPriceUnit();
        // The unit is appended only after a non-empty total price, so a unit is never shown on its
        // own.
        if (!TextUtils.isEmpty(priceUnit) && sbPriceAndUnit.length() > 0) {
            sbPriceAndUnit.append(priceUnit);
        }
        mTvHouseTotalPrice.setText(sbPriceAndUnit.toString());

        String thumbUrl = focusHouseAttachment.getThumbUrl();
        // Glide shows the default house picture while loading and again if the load fails.
        Glide.with(context)
                .load(thumbUrl)
                .apply(new RequestOptions().error(R.drawable.default_house_list_pic).placeholder(R.drawable.default_house_list_pic))
                .into(mImageView);

        mFlexboxLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (intercept) {
            return;
        }
        // Uses the case type and id stored by the most recent bind of this holder.
        context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, mCaseType, mCaseId));
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }
}

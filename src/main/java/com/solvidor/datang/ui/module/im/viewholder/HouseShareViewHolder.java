/*
 * Renders a shared property listing in a chat message as a card with no chat bubble.
 * inflateContentView looks up the views of viewholder_house_share once. bindContentView then fills
 * them from the HouseShareAttachment and from the message's remote extension map, where CASE_TYPE
 * selects the sale or rent label and the price unit. setHouseTags rebuilds the flexbox of tag
 * chips on each bind. Tapping the card reads CASE_TYPE and CASE_ID from the same map to open
 * HouseDetailActivity.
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
import com.solvidor.datang.ui.module.im.extension.HouseShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 房源卡片
 */
public class HouseShareViewHolder extends MsgViewHolderBase {
    private TextView mTvHouseType;
    private TextView mTvTitle;
    private ImageView mImgPicture;
    private TextView mTvHouseInfo;
    private TextView mTvHouseBuild;
    private TextView mTvHousePrice;
    private FlexboxLayout mflexBox;
    /**
     * Recreated on every setHouseTags call and holds one HouseTagModel per split tag, of which at
     * most four are drawn.
     */
    private List<HouseTagModel> mHouseListTag;

    public HouseShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_share;
    }

    @Override
    protected void inflateContentView() {
        mTvHouseType = (TextView) findViewById(R.id.tv_house_type);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mImgPicture = (ImageView) findViewById(R.id.img_picture);
        mTvHouseInfo = (TextView) findViewById(R.id.tv_house_info);
        mTvHouseBuild = (TextView) findViewById(R.id.tv_house_build);
        mTvHousePrice = (TextView) findViewById(R.id.tv_house_price);
        mflexBox = (FlexboxLayout) findViewById(R.id.flex_box);

    }

    @Override
    protected void bindContentView() {
        // The remote extension map is used without a null check, so any message bound here must
        // carry one.
        HouseShareAttachment attachment = (HouseShareAttachment) message.getAttachment();
        Map<String, Object> map = message.getRemoteExtension();
        // Stays empty when CASE_TYPE is absent or is neither 1 nor 2, so the price shows with no
        // unit and the type label is not set.
        String housePriceUnit= "";

        // CASE_TYPE goes through toString and Integer.valueOf, so both the number 1 and the string
        // "1" match; a non-numeric value throws NumberFormatException.
        if (map.get("CASE_TYPE")!=null && 1 == Integer.valueOf(map.get("CASE_TYPE").toString())) {
            mTvHouseType.setText("出售");
            housePriceUnit = "万";
        } else if (map.get("CASE_TYPE")!=null && 2 == Integer.valueOf(map.get("CASE_TYPE").toString())) {
            mTvHouseType.setText("出租");
            // Rentals use the attachment's own unit when it is given and fall back to 万 when it is
            // null or empty.
            if (TextUtils.isEmpty(attachment.getHousepriceunit())) {
                housePriceUnit = "万";
            }else{
                housePriceUnit = attachment.getHousepriceunit();
            }
        }
        // For example, room 3, ting 2 and area 89 give "3室2厅/89㎡"; without room or ting the area
        // part still begins with the slash, giving "/89㎡".
        String precontent = "";
        if (!TextUtils.isEmpty(attachment.getHouseroom()) && !TextUtils.isEmpty(attachment.getHouseting())) {
            precontent += attachment.getHouseroom() + "室" + attachment.getHouseting() + "厅";
        }
        if (!TextUtils.isEmpty(attachment.getHousearea())) {
            precontent += "/" + attachment.getHousearea() + "㎡";
        }
        mTvTitle.setText(attachment.getTitle());
        // When content is non-empty the info line shows the attachment's precontent; otherwise it
        // shows the string built above.
        if (!TextUtils.isEmpty(attachment.getContent())) {
            mTvHouseInfo.setText(attachment.getPrecontent());
        } else {
            mTvHouseInfo.setText(precontent);
        }
        // The second line shows content when precontent is non-empty, and the building name
        // otherwise.
        if (!TextUtils.isEmpty(attachment.getPrecontent())) {
            mTvHouseBuild.setText(attachment.getContent());
        } else {
            mTvHouseBuild.setText(attachment.getBuildname());
        }
        // For example, price 120 on a sale card shows "120万"; a null price is concatenated as the
        // text "null".
        mTvHousePrice.setText(attachment.getHouseprice() + housePriceUnit);
        // The same default drawable is shown while the photo loads and if it fails to load.
        Glide.with(mImgPicture.getContext())
                .load(attachment.getPhoto())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(mImgPicture);

        if (!TextUtils.isEmpty(attachment.getTagsName())) {
            // Tags arrive as one pipe-separated string, so "A|B|C" gives three tags; the pipe is
            // escaped because split takes a regex.
            String[] tags = attachment.getTagsName().split("\\|");
            List<String> housetag = Arrays.asList(tags);
            setHouseTags(mflexBox, housetag);
            mflexBox.setVisibility(View.VISIBLE);
        } else {
            mflexBox.setVisibility(View.GONE);
        }

    }


    /**
     * Turns tag strings into models, clears the flexbox and inflates one chip per tag, up to four.
     * Every model gets color position 4, so all chips take background and text color from the
     * HouseTagsEnum entry at ordinal 4.
     */
    private void setHouseTags(FlexboxLayout mFblHouseTags, List<String> houseTags) {
        mHouseListTag = new ArrayList<>();
        if (houseTags != null && !houseTags.isEmpty()) {
            // bean 中的tag转成自己的 tagModel
            for (String tag : houseTags) {
                mHouseListTag.add(new HouseTagModel(tag,4));
            }
        }
        mFblHouseTags.removeAllViews();
        int maxNum = 4;     //最多只显示4个标签
        int size = 0;
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            size = mHouseListTag.size();
            // Caps the loop count: 6 tags give 4 chips, and 2 tags give 2 chips.
            if (size < maxNum) {
                maxNum = mHouseListTag.size();
            }
            for (int i = 0; i < maxNum; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                // Inflated with the flexbox as parent but not attached, so its layout params are
                // resolved against the flexbox.
                View view = LayoutInflater.from(mFblHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, mFblHouseTags, false);
                TextView tvHouseTags = (TextView) view.findViewById(R.id.tv_house_tag);
                HouseTagsEnum houseTagEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagEnum == null)
                    return;
                tvHouseTags.setText(houseTagModel.getHouseTag());
                tvHouseTags.setBackground(ContextCompat.getDrawable(tvHouseTags.getContext(), houseTagEnum.getBackground()));
                tvHouseTags.setTextColor(ContextCompat.getColor(tvHouseTags.getContext(), houseTagEnum.getTextColor()));
                mFblHouseTags.addView(tvHouseTags);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        Map<String, Object> map = message.getRemoteExtension();
        // A missing CASE_TYPE becomes 0. CASE_ID is required, and without it the tap does nothing.
        int caseType = Integer.valueOf(map.get("CASE_TYPE")==null?"0":map.get("CASE_TYPE").toString());
        if (map.get("CASE_ID") == null) {
            return;
        }
        int caseId = Integer.valueOf(map.get("CASE_ID")==null?"":map.get("CASE_ID").toString());
        int compId = Integer.valueOf(map.get("COMP_ID")==null?"-100":map.get("COMP_ID").toString());
        int userId = Integer.valueOf(map.get("USER_ID")==null?"-100":map.get("USER_ID").toString());
        context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, caseType, caseId));
    }

    /**
     * Both bubble flags return false, so no chat bubble is drawn around the card.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

}

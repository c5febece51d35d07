/*
 * Fills a house card from the HouseInfoModel inside a HouseDetailModel: thumbnail, sale or rent
 * badge, title, a one-line summary of layout, area, floors and building name, a price with its
 * unit at half size, and a row of tag chips. It is a plain class whose constructor binds the
 * annotated fields straight onto the given view, so setHolderData can be called as soon as the
 * object exists. Tag strings pass through the mHouseListTag field, which setHouseTags fills, draws
 * from and clears. A reality tag on the listing takes one of the four chip slots.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HouseViewHolderForPublish {

    @BindView(R.id.img_house)
    public ImageView mImgHouse;
    @BindView(R.id.tv_house_type)
    public TextView mTvHouseType;
    @BindView(R.id.tv_house_title)
    public TextView mTvHouseTitle;
    @BindView(R.id.tv_house_info)
    public TextView mTvHouseInfo;
    @BindView(R.id.tv_house_total_price)
    public TextView mTvHouseTotalPrice;
    @BindView(R.id.layout_house_tags)
    public FlexboxLayout mLayoutHouseTags;

    /**
     * Staging list reused between calls: setHouseTags fills it from the tag strings, draws from
     * it, then clears it.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * At most two decimals, with trailing zeros dropped; used for area and price.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Binds the annotated fields directly against the given view, so that view must already
     * contain the house card ids.
     */
    public HouseViewHolderForPublish(View itemView) {
        ButterKnife.bind(HouseViewHolderForPublish.this, itemView);
    }

    /**
     * Reads everything from the detail's HouseInfoModel; the user archive only feeds the
     * cooperation decision. The badge changes only for case types 1 and 2, and other values keep
     * whatever it showed before.
     */
    public void setHolderData(HouseDetailModel houseDetailModel, ArchiveModel userModel) {
        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
        Glide.with(mImgHouse.getContext())
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(mImgHouse);
        if (1 == houseInfoModel.getCaseType()) {
            mTvHouseType.setText("出售");
            mTvHouseType.setBackground(ContextCompat.getDrawable(mTvHouseType.getContext(),
                    R.drawable.bg_fb7a33_right_bottom_radius_4dp));
        } else if (2 == houseInfoModel.getCaseType()) {
            mTvHouseType.setText("出租");
            mTvHouseType.setBackground(ContextCompat.getDrawable(mTvHouseType.getContext(),
                    R.drawable.bg_51cb4e_right_bottom_radius_4dp));
        }
        mTvHouseTitle.setText(houseInfoModel.getHouseTitle());
        StringBuilder houseIntro = new StringBuilder();
        // Housing and villa add a toilet count after room and hall, or two spaces when the count
        // is zero. So 3 rooms, 2 halls and 1 toilet read "3室2厅1卫", while no toilet reads "3室2厅  ".
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage())
                || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
            houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
            if (houseInfoModel.getHouseToilet() != 0) {
                houseIntro.append(houseInfoModel.getHouseToilet()).append("卫");
            } else {
                houseIntro.append("  ");
            }
        }
        // Area is skipped when it is not positive, and it carries a leading separator only when
        // the room section came before it.
        if (houseInfoModel.getHouseAcreage() > 0) {
            if (!HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage())
                    && !HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            } else {
                houseIntro.append(" | ").append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            }
        }
        boolean isCooperationHouse = false;
        // Cooperation applies only to city-shared listings. Outside edition 2 it is ruled out by
        // the listing's same-company flag or by a matching user id; in edition 2 only by a
        // matching user id.
        if (houseInfoModel.isCityShareStatus()) {//城市合作房源
            if (userModel.getUserEdition() != 2) {
                if (houseInfoModel.isTheSameCompanyAndPubSelling()
                        || (userModel.getUserCorrelation().getUserId() == houseInfoModel.getUserId())) {
                    isCooperationHouse = false;
                } else {
                    isCooperationHouse = true;
                }
            } else if (userModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                isCooperationHouse = true;
            } else {
                isCooperationHouse = false;
            }
        }
        // Garage, workshop and warehouse skip floors. For cooperation listings the current floor
        // goes through HouseRuleUtils.getDivideFloor. Otherwise it is printed raw, with a dash for
        // a missing side in an office or shop, so a total of 12 alone gives "-/12层".
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage())
                && !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage())
                && !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())) {
            if (isCooperationHouse) {//城市合作房源
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage())
                        || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(),
                                houseInfoModel.getCurrentFloor()));
                    } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(),
                                houseInfoModel.getCurrentFloor()));
                        houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(),
                            houseInfoModel.getCurrentFloor()));
                    houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                }
            } else {
                // Villas show only "共N层", and only when the total is positive. Usages other than
                // villa, office and shop always print current/total, zeros included.
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage())
                        || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("-/").append(houseInfoModel.getTotalFloors()).append("层");
                    } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor()).append("/-").append("层");
                    } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor());
                        houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor());
                    houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                }
            }
        }
        // The building name always closes the summary, after a separator.
        houseIntro.append(" | ").append(houseInfoModel.getBuildingName());
        mTvHouseInfo.setText(houseIntro);

        // Rent prices append the listing's unit text and halve everything past the digits. Sale
        // prices, and any other case type, use the sale_house_total_price_unit string with only
        // its last character halved.
        if (2 == houseInfoModel.getCaseType()) {
            String rentUnit = "";
            if (!TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn())) {
                rentUnit = houseInfoModel.getHousePriceUnitCn();
            }
            String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + rentUnit;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(houseInfoModel.getHouseTotalPrice()).length(),
                    totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvHouseTotalPrice.setText(totalPrice);
        } else {
            String totoalPriceTxt = mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit,
                    decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvHouseTotalPrice.setText(totalPrice);
        }

        // A reality-house tag takes one of the four chip slots: with it, five tags draw three;
        // without it, they draw four.
        int deleteNum = 0;
        if (houseInfoModel.isRealityHouseTag()) {
            deleteNum++;
        }
        setHouseTags(mLayoutHouseTags, houseInfoModel.getHouseTag(), deleteNum);
    }

    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }


    /**
     * Non-empty tag strings are staged with one fixed colour position, and the row is rebuilt from
     * scratch. The number of chips drawn is the staged size, capped at 4 minus deleteNum.
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag, int deleteNum) {
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String baseHouseTag : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(baseHouseTag)) {
                    mHouseListTag.add(new HouseTagModel(baseHouseTag, 5));
                }
            }
        }
        // Old chips are removed first, since this card may have shown another listing.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            int maxLength = 4;
            int length = mHouseListTag.size() <= maxLength - deleteNum ? mHouseListTag.size() : maxLength - deleteNum;
            TextView tvHouseTag;
            View houseTagView;
            HouseTagModel houseTagModel;
            HouseTagsEnum houseTagsEnum;
            for (int i = 0; i < length; i++) {
                houseTagModel = mHouseListTag.get(i);
                houseTagView = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout,
                        layoutHouseTags, false);
                tvHouseTag = houseTagView.findViewById(R.id.tv_house_tag);
                // Each chip takes its background and text colour from the enum entry at the tag's
                // colour position. That position must be a valid index into the enum's values.
                houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Emptied so the next call starts from an empty staging list.
            mHouseListTag.clear();
        }
    }
}

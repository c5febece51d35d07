/*
 * Fills one house card in a list: thumbnail, sale or rent badge, title, a one-line summary of
 * layout, area, floors and building, a price with its unit at half size, and up to four tag chips.
 * The bound view fields are set only once initSubView has inflated the stub and bound this holder
 * to it, so that call must come before setHolderData. setHolderData builds the summary in one
 * StringBuilder section by section. It then passes the raw tag strings to setHouseTags, which
 * stages them in mHouseListTag and empties it after drawing.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HouseViewHolder extends CircleViewHolder {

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
     * Staging list shared across bindings: setHouseTags appends to it, draws from it, then clears
     * it, so it holds tags only during one call.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * At most two decimals, with trailing zeros dropped: 89.50 prints as 89.5 and 120.0 as 120.
     * Used for both area and price.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public HouseViewHolder(View itemView) {
        super(itemView, "5");
    }

    /**
     * The user archive is read only to decide whether the listing is a cooperation house, which
     * changes how floors are written. Each call overwrites every text field except the badge. Any
     * case type other than 1 (sale) or 2 (rent) leaves the badge as the previous binding set it.
     */
    public void setHolderData(WorkHouseInfoVOModel houseInfoModel, ArchiveModel userModel) {
        // The default picture stands in while the thumbnail loads and replaces it if the load
        // fails.
        Glide.with(mImgHouse.getContext())
                .load(houseInfoModel.getThumnUrl())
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
        mTvHouseTitle.setText(houseInfoModel.getHouseSubject());
        // Sections go in the order room/hall, area, floor, building name, and each one after the
        // first is led by " | ". Housing with 3 rooms, 2 halls, area 89.5, floor 5 of 18 and no
        // cooperation gives "3室2厅 | 89.5㎡ | 5/18层 | " followed by the building name.
        StringBuilder houseIntro = new StringBuilder();
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsageCns())
                || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
            houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
            houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
        }
        // Zero or negative area is left out. For usages other than housing and villa the area
        // opens the summary, so it has no leading separator.
        if (houseInfoModel.getHouseArea() > 0) {
            if (!HouseUsageUtils.isHousing(houseInfoModel.getHouseUsageCns())
                    && !HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
                houseIntro.append(decimalFormat.format(houseInfoModel.getHouseArea())).append("㎡");
            } else {
                houseIntro.append(" | ").append(decimalFormat.format(houseInfoModel.getHouseArea())).append("㎡");
            }
        }
        // A city-shared listing is a cooperation house when the viewer is outside it. For a user
        // edition other than 2, that means neither the same company nor the same user; for edition
        // 2, only a different user. Unshared listings never are.
        boolean isCooperationHouse = false;
        if (houseInfoModel.isCityShareFlag()) {//城市合作房源
            if (userModel.getUserEdition() != 2) {
                if ((userModel.getUserCorrelation().getCompId() == houseInfoModel.getCompId())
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
        // Garage, workshop and warehouse get no floor section. Villas show "共N层" only when the
        // total is positive, and office and shop pick a form by which floor numbers are positive.
        // Every other usage writes current/total even when either number is zero.
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsageCns())
                && !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsageCns())
                && !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsageCns())) {
            // Cooperation listings show the current floor through HouseRuleUtils.getDivideFloor
            // instead of the raw number. A total with no current floor is shown as "共N层".
            if (isCooperationHouse) {//城市合作房源
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
                    if (houseInfoModel.getHouseFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getHouseFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsageCns())
                        || HouseUsageUtils.isShop(houseInfoModel.getHouseUsageCns())) {
                    if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() <= 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getHouseFloors()).append("层");
                    } else if (houseInfoModel.getHouseFloors() <= 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getHouseFloors(),
                                houseInfoModel.getHouseFloor()));
                    } else if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getHouseFloors(),
                                houseInfoModel.getHouseFloor()));
                        houseIntro.append("/").append(houseInfoModel.getHouseFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getHouseFloors(),
                            houseInfoModel.getHouseFloor()));
                    houseIntro.append("/").append(houseInfoModel.getHouseFloors()).append("层");
                }
            } else {
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
                    if (houseInfoModel.getHouseFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getHouseFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsageCns())
                        || HouseUsageUtils.isShop(houseInfoModel.getHouseUsageCns())) {
                    // Missing numbers become dashes: a total of 12 with no current floor gives
                    // "-/12层", and floor 3 with no total gives "3/-层". With neither number
                    // positive, nothing is added.
                    if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() <= 0) {
                        houseIntro.append(" | ").append("-/").append(houseInfoModel.getHouseFloors()).append("层");
                    } else if (houseInfoModel.getHouseFloors() <= 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro.append(" | ").append(houseInfoModel.getHouseFloor()).append("/-").append("层");
                    } else if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro.append(" | ").append(houseInfoModel.getHouseFloor());
                        houseIntro.append("/").append(houseInfoModel.getHouseFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(houseInfoModel.getHouseFloor());
                    houseIntro.append("/").append(houseInfoModel.getHouseFloors()).append("层");
                }
            }
        }
        houseIntro.append(" | ").append(houseInfoModel.getBuildName());
        mTvHouseInfo.setText(houseIntro);

        // For rent, the listing's unit text follows the number and everything after the digits is
        // drawn at half size. Price 3500 with a three-character unit spans indexes 4 to 7, and an
        // empty unit leaves a zero-length span.
        if (2 == houseInfoModel.getCaseType()) {
            String rentUnit = "";
            if (!TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn())) {
                rentUnit = houseInfoModel.getHousePriceUnitCn();
            }
            String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHousePrice()) + rentUnit;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(houseInfoModel.getHousePrice()).length(),
                    totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvHouseTotalPrice.setText(totalPrice);
        } else {
            // Any case type other than 2 is priced as a sale: the number is placed into the
            // sale_house_total_price_unit string and only its last character is halved.
            String totoalPriceTxt = mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit,
                    decimalFormat.format(houseInfoModel.getHousePrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvHouseTotalPrice.setText(totalPrice);
        }

        int deleteNum = 0;
        setHouseTags(mLayoutHouseTags, houseInfoModel.getHouseTag(), deleteNum);
    }

    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }


    /**
     * Non-empty strings are staged with one fixed colour position, then the chip row is rebuilt.
     * The number of chips drawn is the smaller of the staged size and 4 minus deleteNum: six tags
     * with deleteNum 0 draw four, and two tags draw two.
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
        // Cleared first, so a reused card does not keep the previous listing's chips.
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
                // The enum entry is not used for styling here; every chip gets the same fixed
                // background and text colour.
                houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), R.drawable.work_cricel_house_tag_bg));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), R.color.color_a3a5a8));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Without this, the next binding would append its tags after the leftovers of this
            // one.
            mHouseListTag.clear();
        }
    }

    /**
     * Throws IllegalArgumentException for a null stub. Otherwise it inflates the house card layout
     * in place of the stub, keeps it in the inherited customerView field, and binds the annotated
     * fields against that inflated view.
     */
    @Override
    public void initSubView(String viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.layout_work_circle_house_for_view_stub);
        View subViw = viewStub.inflate();
        customerView = subViw;
        ButterKnife.bind(HouseViewHolder.this, subViw);
    }
}

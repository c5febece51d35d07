/*
 * Fills RecyclerView rows with houses to share. Each row shows a picture, flag checkboxes, a
 * one-line summary of rooms, area, floors and building, the prices and an audit badge.
 * setHouseList supplies the rows together with the current user's ArchiveModel. onBindViewHolder
 * reads both, plus the case type, share type and selection settings given through the other
 * setters. Clicks and long presses are not acted on here; instead the row's HouseInfoModel is
 * pushed into PublishSubjects that callers get from the getters and subscribe to. Selection mode,
 * switched by setEnabledSelectItem, shows a checkbox per row, ticks houses in the selected list
 * and disables houses whose houseId is in the excluded list.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.WechatShareBuriedPointEnum;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * 分享房源列表
 */
public class ShareHouseListAdapter extends RecyclerView.Adapter<ShareHouseListAdapter.ViewHolder> {

    /**
     * These subjects deliver only to observers subscribed at the moment of the click, so callers
     * must subscribe before the list can be touched. This one receives plain row clicks while
     * selection mode is off.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();

    /**
     * Receives every long press, in any mode.
     */
    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();

    /**
     * Receives row clicks in selection mode when isFromHouseVideo is false, and every tap on the
     * row checkbox.
     */
    private PublishSubject<HouseInfoModel> onEnableSelectedItemClickSubject = PublishSubject.create();

    /**
     * Receives row clicks in selection mode when isFromHouseVideo is true.
     */
    private PublishSubject<HouseInfoModel> houseVideoClickSubject = PublishSubject.create();

    /**
     * The adapter's own copy of the rows. It stays null until the first setHouseList, and
     * getItemCount treats null as zero rows.
     */
    private List<HouseInfoModel> mHouseList;

    /**
     * Scratch list that setHouseTags fills and then empties.
     */
    private List<HouseTagModel> mHouseListTag;

    /**
     * Houses shown disabled in selection mode, matched by houseId. It is non-null whenever
     * enabledSelectItem is true: setEnabledSelectItem is the only place that turns the flag on,
     * and it replaces a null list with an empty one.
     */
    private List<HouseInfoModel> mUnEnabledSelectedHouses;

    /**
     * A value of 2 switches onBindViewHolder to the total-price-only layout; any other value shows
     * both total and unit price.
     */
    private int mCaseType;

    /**
     * Compared with "2" to choose the share button text.
     */
    private String shareType;

    private boolean enabledSelectItem;

    private boolean isFromHouseVideo;

    /**
     * Checked with contains, so HouseInfoModel equality decides which rows are ticked.
     * setSelectedItem replaces this reference without copying.
     */
    private List<HouseInfoModel> mSelectedHouses = new ArrayList<>();

    /**
     * Keeps at most two decimals and drops trailing zeros: 85.0 becomes "85" and 89.456 becomes
     * "89.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * The current user's data. onBindViewHolder needs it for rows with city sharing on;
     * setHouseList sets it together with the rows.
     */
    private ArchiveModel mArchiveModel;

    private NormalOrgUtils mNormalOrgUtils;

    @Inject
    public ShareHouseListAdapter(NormalOrgUtils normalOrgUtils) {
        this.mNormalOrgUtils = normalOrgUtils;
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnEnableSelectedItemClickSubject() {
        return onEnableSelectedItemClickSubject;
    }

    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public int getmCaseType() {
        return mCaseType;
    }

    /**
     * Acts only when the flag actually changes, so a call with the same flag is ignored, list
     * included. A null list becomes an empty one, which lets onBindViewHolder call size() without
     * a check. Every row is rebound because the checkbox and enabled state depend on the flag.
     */
    public void setEnabledSelectItem(boolean enabledSelectItem, List<HouseInfoModel> unEnableSelectedHouses) {
        if (this.enabledSelectItem != enabledSelectItem) {
            mUnEnabledSelectedHouses = unEnableSelectedHouses;
            if (mUnEnabledSelectedHouses == null) {
                mUnEnabledSelectedHouses = new LinkedList<>();
            }
            this.enabledSelectItem = enabledSelectItem;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes show on the next bind. It must
     * not be null while selection mode is on, since onBindViewHolder calls size() on it.
     */
    public void setSelectedItem(List<HouseInfoModel> selectedHouses) {
        mSelectedHouses = selectedHouses;
        notifyDataSetChanged();
    }

    public void setFromHouseVideo(boolean fromHouseVideo) {
        isFromHouseVideo = fromHouseVideo;
    }

    public PublishSubject<HouseInfoModel> getHouseVideoClickSubject() {
        return houseVideoClickSubject;
    }

    /**
     * Returns the same instance given to setSelectedItem, or the adapter's initial empty list.
     */
    @Nullable
    public List<HouseInfoModel> getSelectedHouses() {
        return mSelectedHouses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the row still
        // gets the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_true_house, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are reused for other houses, so most view states below are set on every branch
        // or reset first. A branch that left a view untouched would show the previous house's
        // state.
        final HouseInfoModel houseInfoModel = mHouseList.get(position);

        //预览图
        Glide.with(holder.mImgHousePic.getContext())
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);

        // Checked only when both flags are true.
        holder.mCbSmallShop.setChecked(houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag());
        holder.mCbCooperation.setChecked(houseInfoModel.isCityShareStatus());
        holder.mCbRealityHouse.setChecked(houseInfoModel.isRealityHouseTag());
        holder.mImaVr.setVisibility(houseInfoModel.isPanoramaTag() ? View.VISIBLE : View.INVISIBLE); // 全景图
        holder.mImgVideo.setVisibility(houseInfoModel.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE); // 视频
        // Uses GONE, not INVISIBLE, so this image takes no space without the reality tag. The VR
        // and video icons above keep their slot.
        holder.mImgOneToHundred.setVisibility(houseInfoModel.isRealityHouseTag() ? View.VISIBLE : View.GONE);
        // Share type "2" takes its text from AppNameUtils.getNewDouText with a %s pattern. Any
        // other value, null included, picks the text by the reality tag.
        if ( "2".equals(shareType)){
            holder.mTvShare.setText(AppNameUtils.getNewDouText("分享房源 赚%s"));
        } else {
            holder.mTvShare.setText(houseInfoModel.isRealityHouseTag() ? "分享真房源  赚现金" : "点亮真房源  赚现金");
        }

        //标题
        holder.mTvHouseTitle.setText(houseInfoModel.getHouseTitle());

        // Status ids 7, 5 and 6 turn the title red. Every other status resets it to
        // titleTextColor, which a reused holder needs.
        if (7 == houseInfoModel.getHouseStatusId() || 5 == houseInfoModel.getHouseStatusId() ||  6 == houseInfoModel.getHouseStatusId()) {
            holder.mTvHouseTitle.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder.mTvHouseTitle.setTextColor(ContextCompat.getColor(holder.mTvHouseTitle.getContext(), R.color.titleTextColor));
        }

        String buildNane = houseInfoModel.getBuildingName();
        holder.mTvTakeLookTimes.setText(String.valueOf(houseInfoModel.getTakeLookTimes()));
        // Builds the summary line from parts joined by " | ". Example: a housing unit with 3
        // rooms, 2 halls, area 89.5, floor 5 of 20, not a cooperation house, in building A, gives
        // "3室2厅 | 89.5㎡ | 5/20层 | A".
        StringBuilder houseIntro = new StringBuilder();
        //居室
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
            houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
        }

        //面积
        if (houseInfoModel.getHouseAcreage() > 0) {
            // Without the room part nothing comes before the area, so no separator is added and
            // the line starts with the area.
            if (!HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            } else {
                houseIntro.append(" | ").append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            }
        }

        // A row counts as cooperation only when city sharing is on and isPlatePublicSelling is
        // false. For a user edition other than 2, the house must also not be same-company public
        // selling and must not belong to the current user. For edition 2 only the ownership check
        // applies. mArchiveModel must already be set here.
        boolean isCooperationHouse = false;
        if (houseInfoModel.isCityShareStatus() && !mNormalOrgUtils.isPlatePublicSelling()) {
            if (mArchiveModel.getUserEdition() != 2) {
                //B角共享房源（既非一个公司,也非我的房源，则展示B角）
                if (!houseInfoModel.isTheSameCompanyAndPubSelling() && mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                    isCooperationHouse = true;
                }
            } else if (mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                //B角共享房源（如果是自己的房源，不展示B角）
                isCooperationHouse = true;
            }
        }

        // Garages, workshops and warehouses get no floor part. Cooperation rows pass the floors
        // through HouseRuleUtils.getDivideFloor instead of printing the raw current floor.
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())) {
            if (isCooperationHouse) {
                // 独栋别墅,共20层
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                    //写字楼、商铺
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
                    // With only a total of 20 this gives "共20层". With only a current floor it
                    // gives the divided floor. With both it gives "<divided>/20层". If neither is
                    // positive, nothing is added.
                    if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()));
                    } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()));
                        houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else {
                    // Other usages append the floor pair without checking for positive values.
                    houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()));
                    houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                }
            } else {
                // 独栋别墅,共20层
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                    //写字楼、商铺——-/20层；当前floor/-层；当前floor/20层
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
                    // A missing side shows as "-": total 20 alone gives "-/20层", current 5 alone
                    // gives "5/-层", and both give "5/20层".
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

        // The building name goes last and is skipped when null or empty.
        if (!TextUtils.isEmpty(buildNane)) {
            houseIntro.append(" | ");
            houseIntro.append(buildNane);
        }

        holder.mTvHouseRoomIntro.setText(houseIntro);

        // For case type 2, the price-unit text is appended to the formatted total and shown at
        // half size. Example: a total of 1200.456 with a two-character unit gives a 9-character
        // string, and the span covers indexes 7 and 8. A null unit adds nothing and leaves the
        // span empty.
        if (2 == mCaseType) {
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
            String unitPrice = TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn())
                    ? "" : houseInfoModel.getHousePriceUnitCn();
            String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + unitPrice;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(
                    new RelativeSizeSpan(0.5f), decimalFormat.format(houseInfoModel.getHouseTotalPrice()).length(), totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
        } else {
            // Otherwise both prices come from string resources. Only the last character of the
            // total string is shrunk, so whatever the resource puts last is the part drawn at half
            // size.
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String totoalPriceTxt = holder.mTvHouseTotalPrice.getContext().getString(
                    R.string.sale_house_total_price_unit,
                    decimalFormat.format(houseInfoModel.getHouseTotalPrice())
            );
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(
                    new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setText(
                    holder.mTvHouseUnitPrice.getContext().getString(
                            R.string.sale_house_unit_price_unit,
                            decimalFormat.format(houseInfoModel.getHouseUnitPrice())
                    )
            );
        }

        //房主经纪人
        StringBuffer ownerBroker = new StringBuffer();
        if (houseInfoModel.getBrokerInfo() != null && !TextUtils.isEmpty(houseInfoModel.getBrokerInfo().getUserName())) {
            ownerBroker.append(houseInfoModel.getBrokerInfo().getUserName()).append("-");
        }

        if (houseInfoModel.getStoreInfo() != null && !TextUtils.isEmpty(houseInfoModel.getStoreInfo().getStoreName())) {
            ownerBroker.append(houseInfoModel.getStoreInfo().getStoreName());
        }

        // Tags the row view, under a fixed key, with the name of the buried-point enum constant.
        holder.itemView.setTag(-16777214, WechatShareBuriedPointEnum.TRUE_HOUSE_LIGHT_POINT_ENUM.getName());
        //点击
        holder.itemView.setOnClickListener(v -> {
            if (enabledSelectItem) {
                if (isFromHouseVideo) {
                    houseVideoClickSubject.onNext(houseInfoModel);
                } else {
                    onEnableSelectedItemClickSubject.onNext(houseInfoModel);
                }
            } else {
                mOnClickSubject.onNext(houseInfoModel);
            }
        });
        //长按
        holder.itemView.setOnLongClickListener(param -> {
            mOnLongClickSubject.onNext(houseInfoModel);
            return false;
        });
        // The checkbox ignores isFromHouseVideo and always feeds the selection subject.
        holder.mCbHouseItem.setOnClickListener(v -> onEnableSelectedItemClickSubject.onNext(houseInfoModel));
        //选择框
        holder.itemView.setEnabled(true);
        holder.mCbHouseItem.setEnabled(true);
        if (enabledSelectItem) {
            holder.mCbHouseItem.setVisibility(View.VISIBLE);
            if (mSelectedHouses.size() > 0) {
                if (mSelectedHouses.contains(houseInfoModel)) {
                    holder.mCbHouseItem.setChecked(true);
                } else {
                    holder.mCbHouseItem.setChecked(false);
                }
            } else {
                holder.mCbHouseItem.setChecked(false);
            }
            // Stops at the first entry with an equal houseId; without the break, a later
            // non-matching entry would re-enable the row. Ids are compared with ==.
            if (mUnEnabledSelectedHouses.size() > 0) {
                for (int i = 0; i < mUnEnabledSelectedHouses.size(); i++) {
                    boolean unEnable = mUnEnabledSelectedHouses.get(i).getHouseId() == houseInfoModel.getHouseId();
                    holder.itemView.setEnabled(!unEnable);
                    holder.mCbHouseItem.setEnabled(!unEnable);
                    // 已匹配到不可选房源，停止查找
                    if (unEnable) {
                        break;
                    }
                }
            }
        } else {
            holder.mCbHouseItem.setVisibility(View.GONE);
        }
        // Hidden by default so a reused row does not keep an old badge. ifAuditIng is checked
        // before the "2" value.
        holder.mTvAuditState.setVisibility(View.GONE);
        if (HouseRegistrationAuditUtils.ifAuditIng(houseInfoModel.getHouseVerify())) {
            holder.mTvAuditState.setVisibility(View.VISIBLE);
            holder.mTvAuditState.setText("审核中");
            holder.mTvAuditState.setBackgroundResource(R.drawable.bg_b3272727_right_raduis_4dp);
        } else if ("2".equals(houseInfoModel.getHouseVerify())) {
            holder.mTvAuditState.setVisibility(View.VISIBLE);
            holder.mTvAuditState.setText("审核不通过");
            holder.mTvAuditState.setBackgroundResource(R.drawable.bg_ccf25542_right_raduis_4dp);
        }
    }

    /**
     * Copies the given list into the adapter's own list, reusing that list after the first call,
     * so later changes to the caller's list are not seen until the next call. archiveModel is
     * stored for the cooperation check in onBindViewHolder.
     */
    public void setHouseList(@NonNull List<HouseInfoModel> houseList, ArchiveModel archiveModel) {
        if (mHouseList == null) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }
        mHouseList.addAll(houseList);
        mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until setHouseList has run.
        return mHouseList == null ? 0 : mHouseList.size();
    }

    /**
     * Creates the tag buffer on first use.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Appends each non-empty tag with color position 5, then rebuilds the layout from the buffer.
     * One or two tags are all shown; three or more show only the first two. The buffer is cleared
     * afterwards.
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String tag : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(tag)) {
                    mHouseListTag.add(new HouseTagModel(tag, 5));
                }
            }
        }
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            int length;
            if (mHouseListTag.size() < 3) {
                length = mHouseListTag.size();
            } else {
                length = 2;
            }
            for (int i = 0; i < length; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View view = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = view.findViewById(R.id.tv_house_tag);
                // The color position indexes HouseTagsEnum.values(), so position 5 needs at least
                // six constants.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            mHouseListTag.clear();
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields in the constructor through
     * ShareHouseListAdapter$ViewHolder_ViewBinding, which writes them directly, so they must not
     * be private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_house_title)
        public TextView mTvHouseTitle;

        @BindView(R.id.img_house_pic)
        public ImageView mImgHousePic;

        @BindView(R.id.cb_house_item)
        public CheckBox mCbHouseItem;

        @BindView(R.id.cb_small_shop)
        public CheckBox mCbSmallShop;

        @BindView(R.id.cb_cooperation)
        public CheckBox mCbCooperation;

        @BindView(R.id.cb_reality_house)
        public CheckBox mCbRealityHouse;

        @BindView(R.id.cb_panorama_tag)
        public CheckBox mCbPanoramaTag;

        @BindView(R.id.cb_video_tag)
        public CheckBox mCbVideoTag;

        @BindView(R.id.tv_house_building_name)
        public TextView mTvHouseBuildingName;

        @BindView(R.id.tv_house_room_intro)
        public TextView mTvHouseRoomIntro;

        @BindView(R.id.tv_house_total_price)
        public TextView mTvHouseTotalPrice;

        @BindView(R.id.tv_house_unit_price)
        public TextView mTvHouseUnitPrice;

        @BindView(R.id.tv_house_owner_broker)
        public TextView mTvHouseOwnerBroker;

        @BindView(R.id.layout_house_tags)
        public FlexboxLayout mLayoutHouseTags;

        @BindView(R.id.tv_take_look_times)
        public TextView mTvTakeLookTimes;

        @BindView(R.id.img_vr)
        public ImageView mImaVr;

        @BindView(R.id.img_video)
        public ImageView mImgVideo;

        @BindView(R.id.tv_share)
        public TextView mTvShare;

        @BindView(R.id.img_one_to_hundred)
        public ImageView mImgOneToHundred;

        @BindView(R.id.tv_audit_state)
        public TextView mTvAuditState;

        /**
         * Binding runs once per inflated row, so onBindViewHolder can use the fields directly on
         * every rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

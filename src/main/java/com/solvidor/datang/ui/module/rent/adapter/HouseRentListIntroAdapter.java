/*
 * Binds a list of house listings to RecyclerView rows that show a photo, feature check boxes, a
 * room summary, a price, a broker and store line, and up to four coloured tags. setHouseList
 * replaces the list wholesale, and each bind reads the case type, the multi-select flag and the
 * selected and disabled house lists; callers set these through the public setters, and the values
 * show up on the next refresh. Clicks and long clicks are not handled here but emitted as the
 * row's HouseInfoModel on RxJava subjects that callers subscribe to. Tags build up in a shared
 * list during onBindViewHolder and setHouseTags drains it at the end of the same bind.
 */
package com.solvidor.datang.ui.module.rent.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ActivityScope
public class HouseRentListIntroAdapter extends RecyclerView.Adapter<HouseRentListIntroAdapter.ViewHolder> {
    /**
     * 房源列表
     */
    private List<HouseInfoModel> mHouseList;
    /**
     * 案件类型1出售 2出租
     */
    private int mCaseType;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of emission, so a click
     * made before a caller subscribes is not replayed.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();

    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();

    /**
     * 判断是否是选中多选
     */
    private boolean enabledSelectItem;

    /**
     * Receives row clicks instead of mOnClickSubject while multi-select mode is on.
     */
    private PublishSubject<HouseInfoModel> onEnableSelectedItemClickSubject = PublishSubject.create();
    /**
     * 不可选的房源
     */
    private List<HouseInfoModel> mUnEnabledSelectedHouses;

    private MemberRepository mMemberRepository;
    /**
     * 已经选中的房源
     */
    private List<HouseInfoModel> mSelectedHouses = new ArrayList<>();

    @Inject
    public HouseRentListIntroAdapter(CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
        mCompanyParameterUtils = companyParameterUtils;
        mMemberRepository = memberRepository;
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

    /**
     * Formats with at most two fraction digits and drops trailing zeros, e.g. 89.50 becomes "89.5"
     * and 120.0 becomes "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public void setCaseType(int caseType) {
        this.mCaseType = caseType;
    }

    /**
     * Acts only when the flag actually changes, so calling again with the same flag ignores the
     * new list. A null list becomes an empty one, which guarantees the list is non-null whenever
     * selection mode is on, as onBindViewHolder relies on.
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
     * Keeps the caller's list itself rather than a copy, and getSelectedHouses returns that same
     * list. It must not be null while selection mode is on, because the bind calls size() on it.
     */
    public void setSelectedItem(List<HouseInfoModel> mSelectedHouses) {
        this.mSelectedHouses = mSelectedHouses;
        notifyDataSetChanged();
    }

    @Nullable
    public List<HouseInfoModel> getSelectedHouses() {
        return mSelectedHouses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseRentListIntroAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_intro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached when getItemCount is positive, which means setHouseList has already created
        // mHouseList.
        HouseInfoModel houseInfoModel = mHouseList.get(position);
        // The same drawable serves as placeholder while loading and as fallback on failure, so a
        // missing thumbnail URL still shows the default picture.
        Glide.with(holder.mImgHousePic.getContext())
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);

        // The small-shop box is checked only when both the promotion tag and the flag are set.
        holder.mCbSmallShop.setChecked(houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag());
        holder.mCbCooperation.setChecked(houseInfoModel.isCityShareStatus());
        holder.mCbRealityHouse.setChecked(houseInfoModel.isRealityHouseTag());
        holder.mCbPanoramaTag.setChecked(houseInfoModel.isPanoramaTag());
        holder.mCbVideoTag.setChecked(houseInfoModel.getHouseVideoNumber() > 0);
        // A city-share listing gets only the commission tag and skips the status, key, level and
        // plate tags; its free-form tags are still appended later in setHouseTags.
        if (houseInfoModel.isCityShareStatus()) {
            initHouseTagList();
            mHouseListTag.add(new HouseTagModel("分佣50%", 0));
        } else {
            // Status id 1 gets no status tag; any other status shows its text in colour slot 1.
            if (1 != houseInfoModel.getHouseStatusId()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseStatus(), 1));
            }

            if (houseInfoModel.isHaveTheKeyTag()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("有钥匙", 2));
            }

            if (houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag()) {
            }


            // Non-elite companies tag houses of level 2 or 3, while elite companies tag only level
            // 3.
            if (!mCompanyParameterUtils.isElite()) {
                if (2 == houseInfoModel.getHouseLevel() || 3 == houseInfoModel.getHouseLevel() || 2 == houseInfoModel.getHouseLevel()) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseLevelCn(), 2));
                }
            } else {
                if (3 == houseInfoModel.getHouseLevel()) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseLevelCn(), 2));
                }
            }

            // Plate type 1 and plate type 3 each get a pool tag in colour slot 1; other plate
            // types get none.
            if (1 == houseInfoModel.getPlateTypeId()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("淘宝池", 1));
            } else if (3 == houseInfoModel.getPlateTypeId()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("公盘", 1));
            }
        }
        holder.mTvHouseTitle.setText(houseInfoModel.getHouseTitle());
        holder.mTvHouseBuildingName.setText(houseInfoModel.getBuildingName());
        holder.mTvTakeLookTimes.setText(String.valueOf(houseInfoModel.getTakeLookTimes()));
        StringBuilder houseIntro = new StringBuilder();
        if (!TextUtils.isEmpty(houseInfoModel.getHouseUsage())) {
            houseIntro.append(houseInfoModel.getHouseUsage()).append(" ");
        }
        // Room, hall and toilet counts are included only for housing or villa usage. A flat might
        // read "usage 3室2厅1卫 89.5㎡ 5/18层", while a shop omits the layout part.
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
            houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
            houseIntro.append(houseInfoModel.getHouseToilet()).append("卫").append(" ");
        }
        houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
        houseIntro.append(" ").append(houseInfoModel.getCurrentFloor());
        houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
        holder.mTvHouseRoomIntro.setText(houseIntro);
        //租房和出售的价格显示不一样
        if (2 == mCaseType) {
            holder.mTvHouseTotalPrice.setText(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + houseInfoModel.getHousePriceUnitCn());
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            holder.mTvHouseTotalPrice.setText(holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(houseInfoModel.getHouseTotalPrice())));
            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(houseInfoModel.getHouseUnitPrice())));
        }

        StringBuffer buffer = new StringBuffer();
        if (houseInfoModel.getBrokerInfo() != null && !TextUtils.isEmpty(houseInfoModel.getBrokerInfo().getUserName())) {
            buffer.append(houseInfoModel.getBrokerInfo().getUserName()).append("-");
        }
        if (houseInfoModel.getStoreInfo() != null && !TextUtils.isEmpty(houseInfoModel.getStoreInfo().getStoreName())) {
            buffer.append(houseInfoModel.getStoreInfo().getStoreName());
        }
        // A broker name with no store leaves a trailing dash, e.g. "Li-", and the dash is stripped
        // so the row shows "Li".
        holder.mTvHouseOwnerBroker.setText(buffer.toString().endsWith("-") ? buffer.toString().replace("-", "") : buffer);
        holder.mImgTrueHouse.setVisibility(houseInfoModel.isRealityHouseTag() ? View.VISIBLE : View.GONE);

        setHouseTags(holder.mLayoutHouseTags, houseInfoModel.getHouseTag());
        // Listeners are set again on every bind because holders are recycled across positions. The
        // flag is read when the click happens, not when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabledSelectItem) {
                    onEnableSelectedItemClickSubject.onNext(houseInfoModel);
                    return;
                }
                mOnClickSubject.onNext(houseInfoModel);

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnLongClickSubject.onNext(houseInfoModel);
                // Returning false leaves the long press unconsumed, so the framework can also
                // deliver a normal click when the press is released.
                return false;
            }
        });
        // Checked and enabled state are reset first because a recycled holder keeps whatever the
        // previous row set.
        holder.mCbHouseItem.setChecked(false);
        holder.mCbHouseItem.setEnabled(true);
        holder.itemView.setEnabled(true);
        // When selection mode is off, the check box is hidden and the reset values above stand.
        if (enabledSelectItem) {
            holder.mCbHouseItem.setVisibility(View.VISIBLE);
            // Rows are matched by house id rather than object identity. Checked and enabled state
            // are reset above, then set from the lists when they are non-empty.
            if (mSelectedHouses.size() > 0) {
                boolean checked = false;
                for (int i = 0; i < mSelectedHouses.size(); i++) {
                    if (mSelectedHouses.get(i).getHouseId() == houseInfoModel.getHouseId()) {
                        checked = true;
                        break;
                    }
                }
                holder.mCbHouseItem.setChecked(checked);
            }
            if (mUnEnabledSelectedHouses.size() > 0) {
                boolean unEnable = false;
                for (int i = 0; i < mUnEnabledSelectedHouses.size(); i++) {
                    if (mUnEnabledSelectedHouses.get(i).getHouseId() == houseInfoModel.getHouseId()) {
                        unEnable = true;
                        break;
                    }
                }
                // A disabled row also has its itemView disabled, so it stops receiving clicks and
                // none of the click subjects fire for it.
                holder.itemView.setEnabled(!unEnable);
                holder.mCbHouseItem.setEnabled(!unEnable);
            }
        } else {
            holder.mCbHouseItem.setVisibility(View.GONE);
        }
    }

    /**
     * 设置房源列表
     */
    public void setHouseList(@NonNull List<HouseInfoModel> houseList) {
        if (mHouseList == null) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }
        mHouseList.addAll(houseList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero before the first setHouseList call.
        return mHouseList == null ? 0 : mHouseList.size();
    }

    /**
     * Holds tags for the row currently being bound. onBindViewHolder adds status tags first,
     * setHouseTags appends the free-form tags, renders them and clears the list, so each bind has
     * to run through setHouseTags to start the next row empty.
     */
    private List<HouseTagModel> mHouseListTag;

    /**
     * 初始化房源标签
     */
    private void initHouseTagList() {
        // Created lazily on the first tag and then reused across binds.
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * 刷新标签数据
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        int houseTagSize = 4;
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String tag : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(tag)) {
                    mHouseListTag.add(new HouseTagModel(tag, 4));
                }
            }
        }
        // Old tag views are removed because a recycled layout still holds the previous row's tags.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // Caps the display at four tags, e.g. six collected tags show the first four and three
            // show all three.
            houseTagSize = mHouseListTag.size() < 5 ? mHouseListTag.size() : 4;

            for (int i = 0; i < houseTagSize; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                TextView tvHouseTag = (TextView) LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false)
                        .findViewById(R.id.tv_house_tag);
                // The colour position indexes the enum constants directly. Slots 0, 1, 2 and 4 are
                // used here, so the enum needs at least five constants or the lookup throws.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Emptied only when tags were rendered; when the list was already empty there is
            // nothing to clear.
            mHouseListTag.clear();
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, so each
     * field's id must exist in the item_house_intro layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_title)
        public TextView mTvHouseTitle;
        @BindView(R.id.img_house_pic)
        public ImageView mImgHousePic;
        @BindView(R.id.cb_house_item)
        CheckBox mCbHouseItem;
        @BindView(R.id.cb_small_shop)
        CheckBox mCbSmallShop;
        @BindView(R.id.cb_cooperation)
        CheckBox mCbCooperation;
        @BindView(R.id.cb_reality_house)
        CheckBox mCbRealityHouse;
        @BindView(R.id.cb_panorama_tag)
        CheckBox mCbPanoramaTag;
        @BindView(R.id.cb_video_tag)
        CheckBox mCbVideoTag;
        @BindView(R.id.tv_house_building_name)
        TextView mTvHouseBuildingName;
        @BindView(R.id.tv_house_room_intro)
        TextView mTvHouseRoomIntro;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_house_owner_broker)
        TextView mTvHouseOwnerBroker;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.tv_take_look_times)
        TextView mTvTakeLookTimes;
        @BindView(R.id.img_true_house)
        ImageView mImgTrueHouse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

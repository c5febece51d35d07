/*
 * Shows new-house listings as swipeable rows in a RecyclerView and reports row taps, removals and
 * shares through three RxJava subjects. flushData replaces the backing list and addList appends to
 * it. onBindViewHolder turns each NewHouseListItemModel into image, status, price, location,
 * commission and tag views. A shared flag in CompanyParameterUtils decides whether the first row
 * shows its money tip; tapping the row, the tip or share, or calling updateNewBuildTip, sets that
 * flag. Tag rendering goes through one adapter-wide list that setHouseTags fills and then empties
 * on each bind.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 小店通-新房列表Adapter
 */
public class SmallStoreNewBuildAdapter extends RecyclerView.Adapter<SmallStoreNewBuildAdapter.ViewHolder> {

    /**
     * Rows indexed by adapter position. Only flushData and addList change this list, and each is
     * followed by a full refresh.
     */
    private List<NewHouseListItemModel> modelList = new ArrayList<>();
    /**
     * These subjects emit the bound model when its row, remove button or share area is tapped.
     * Subscribers obtain them through the getters below and receive only events sent after they
     * subscribe.
     */
    private PublishSubject<NewHouseListItemModel> onItemClick = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onRemoveClick = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onShareClick = PublishSubject.create();

    /**
     * 列表房源标签(用于只展示5个,动态变化)
     */
    private List<HouseTagModel> mHouseListTag;

    @Inject
    public SmallStoreNewBuildAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, so the RecyclerView can add the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_small_store_new_build, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final NewHouseListItemModel model = modelList.get(position);

        String url;
        // A panorama thumbnail, when present, replaces the photo and turns on the VR badge;
        // otherwise the photo is loaded and the badge is hidden. Both branches set visibility
        // because holders are recycled.
        if (TextUtils.isEmpty(model.getPanoramaThumb())) {
            holder.mImgVr.setVisibility(View.GONE);
            url = model.getPhotoUrl();
        } else {
            holder.mImgVr.setVisibility(View.VISIBLE);
            //vr全景图
            url = model.getPanoramaThumb();
        }
        // The same default banner is shown while loading and if the load fails.
        Glide.with(holder.itemView).load(url)
                .apply(new RequestOptions().error(R.drawable.default_house_detail_banner).placeholder(R.drawable.default_house_detail_banner))
                .into(holder.mImgHouse);


        // Status codes outside 1 to 5 leave the text empty, which hides the badge below.
        String buildStatusStr = "";
        switch (model.getBuildStatus()) {
            case 1:
                buildStatusStr = "期房待售";
                break;
            case 2:
                buildStatusStr = "在售";
                break;
            case 3:
                buildStatusStr = "售完";
                break;
            case 4:
                buildStatusStr = "招商";
                break;
            case 5:
                buildStatusStr = "招租";
                break;
        }
        if (TextUtils.isEmpty(buildStatusStr)) {
            holder.mTvBuildStatus.setVisibility(View.GONE);
        } else {
            holder.mTvBuildStatus.setVisibility(View.VISIBLE);
        }

        //buildState：1：期房待售 2：在售 3：售完 4:招商 5:招租
        if (model.getBuildStatus() == 3) {
            holder.mTvBuildStatus.setBackgroundColor(Color.parseColor("#26aaaaaa"));
            holder.mTvBuildStatus.setTextColor(Color.parseColor("#aaaaaa"));
        } else {
            holder.mTvBuildStatus.setBackgroundColor(Color.parseColor("#2619bc85"));
            holder.mTvBuildStatus.setTextColor(Color.parseColor("#19bc85"));
        }

        holder.mTvBuildStatus.setText(buildStatusStr);
        //楼盘名字
        if (!TextUtils.isEmpty(model.getBuildName())) {
            holder.mTvBuildName.setText(model.getBuildName());
        } else {
            holder.mTvBuildName.setText("");
        }

        // An average unit price wins when present. Otherwise the text depends on which total
        // bounds are positive. With unit U: min 80 and max 120 give 80-120U; min 80 and max 0 give
        // 80U起; min 0 and max 120 give 120U以内; both zero or below give 售价待定.
        if (!TextUtils.isEmpty(model.getUnitPrice())) {
            holder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "均价%s元/㎡", model.getUnitPrice()));
        } else {
            if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() > 0)
                holder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "%d-%d%s", model.getPriceTotalMin(), model.getPriceTotalMax(), model.getPriceUnit()));
            else if (model.getPriceTotalMax() <= 0 && model.getPriceTotalMin() > 0)
                holder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "%d%s起", model.getPriceTotalMin(), model.getPriceUnit()));
            else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() <= 0)
                holder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "%d%s以内", model.getPriceTotalMax(), model.getPriceUnit()));
            else
                holder.mTvUnitPrice.setText("售价待定");
        }


        //地址和面积
        StringBuilder sb = new StringBuilder();
        // Joins region and section with a dash only when both exist (A-B, or just A, or just B).
        // The area range is appended only when both bounds are present.
        if (!TextUtils.isEmpty(model.getRegionName())) {
            sb.append(model.getRegionName());
            if (!TextUtils.isEmpty(model.getSectionName())) {
                sb.append("-");
            }
        }
        if (!TextUtils.isEmpty(model.getSectionName())) {
            sb.append(model.getSectionName());
        }
        if (!TextUtils.isEmpty(model.getAreaMin()) && !TextUtils.isEmpty(model.getAreaMax())) {
            sb.append(" | 建面").append(model.getAreaMin()).append("-").append(model.getAreaMax()).append("㎡");
        }
        // With no region or section, the text starts with the separator. For example, areas 80 and
        // 120 build " | 建面80-120㎡", which is shown as "建面80-120㎡". At most one separator is ever
        // appended, so replace removes only that one.
        if (!TextUtils.isEmpty(sb.toString())) {
            if (sb.toString().indexOf(" | ") == 0) {
                holder.mTvBuildInfo.setText(sb.toString().replace(" | ", ""));
            } else {
                holder.mTvBuildInfo.setText(sb.toString());
            }
        } else {
            holder.mTvBuildInfo.setText("");
        }

        //佣金
        holder.mTvCommission.setText(TextUtils.isEmpty(model.getCommission()) ? "佣金待定" : model.getCommission());

        //房源标签
        List<String> houseTags = new ArrayList<>();
        // Usage tags come first, then build tags, both split on commas. Empty pieces can survive
        // the split and are skipped in setHouseTags.
        if (!TextUtils.isEmpty(model.getHouseUsage())) {
            String[] houseUseTag = model.getHouseUsage().split(",");
            if (houseUseTag.length > 0) {
                List<String> tagUseList = Arrays.asList(houseUseTag);
                houseTags.addAll(tagUseList);
            }
        }

        String buildTag = model.getBuildTag();
        if (!TextUtils.isEmpty(buildTag)) {
            String[] houseBuildTags = buildTag.split(",");
            if (houseBuildTags.length > 0) {
                List<String> tagBuildList = Arrays.asList(houseBuildTags);
                houseTags.addAll(tagBuildList);
            }
        }

        // An empty tag list hides the container without clearing it, so tag views left from a
        // recycled row stay but are invisible.
        if (houseTags.size() <= 0) {
            holder.mLayoutBuildTags.setVisibility(View.GONE);
        } else {
            holder.mLayoutBuildTags.setVisibility(View.VISIBLE);
            setHouseTags(holder.mLayoutBuildTags, houseTags);
        }

        // The item layout's root must be a SwipeLayout or this cast throws. Tapping an open row
        // closes it.
        SwipeLayout swipeLayoutItem = (SwipeLayout) holder.itemView;
        swipeLayoutItem.setClickToClose(true);
        // Listeners are reattached on every bind so each one captures this row's model. Opening a
        // row also marks the new-build tip as seen.
        holder.mRelaItem.setOnClickListener(v -> {
            onItemClick.onNext(model);
            CompanyParameterUtils.setHasNewBuildTipped(true);
        });

        holder.mBtnRemove.setOnClickListener(v -> onRemoveClick.onNext(model));

        //红点消失
        holder.mIvMakeMonetTip.setOnClickListener(view -> {
            // Only the first row can dismiss the tip, and only while the shared flag is still
            // unset.
            if (position == 0 && !CompanyParameterUtils.hasNewBuildTipped) {
                holder.mIvMakeMonetTip.setVisibility(View.GONE);
                CompanyParameterUtils.setHasNewBuildTipped(true);
            }
        });

        // The money icon shows only for listings flagged 1. Its tip appears only on row 0 and only
        // until the flag is set; for example, a flagged row at position 2 shows the icon without
        // the tip.
        if (model.getIsEarnCash() == 1) {
            holder.mIvMakeMoney.setVisibility(View.VISIBLE);
            if (position == 0 && !CompanyParameterUtils.hasNewBuildTipped) {
                holder.mIvMakeMonetTip.setVisibility(View.VISIBLE);
            } else {
                holder.mIvMakeMonetTip.setVisibility(View.GONE);
            }
        } else {
            holder.mIvMakeMoney.setVisibility(View.GONE);
            holder.mIvMakeMonetTip.setVisibility(View.GONE);
        }


        // Sharing hides this row's tip at once and sets the flag, so later binds keep it hidden.
        holder.mLinearShare.setOnClickListener(view -> {
            onShareClick.onNext(model);
            holder.mIvMakeMonetTip.setVisibility(View.GONE);
            CompanyParameterUtils.setHasNewBuildTipped(true);
        });
    }


    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house)
        ImageView mImgHouse;
        @BindView(R.id.iv_hot_sale)
        ImageView mIvHotSale;
        @BindView(R.id.iv_comnpany_label)
        ImageView mIvCompanyLabel;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_share)
        TextView mTvShare;

        @BindView(R.id.iv_make_money_tip)
        ImageView mIvMakeMonetTip;

        @BindView(R.id.cl_share)
        View clCommonShapeButton;
        @BindView(R.id.btn_remove)
        Button mBtnRemove;
        @BindView(R.id.iv_make_money)
        ImageView mIvMakeMoney;
        @BindView(R.id.rela_item)
        View mRelaItem;
        @BindView(R.id.linear_share)
        View mLinearShare;
        @BindView(R.id.layout_build_tags)
        FlexboxLayout mLayoutBuildTags;
        @BindView(R.id.tv_build_status)
        TextView mTvBuildStatus;
        @BindView(R.id.img_vr)
        ImageView mImgVr;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 标记新房提示已展示，并刷新首项
     */
    public void updateNewBuildTip() {
        // Does nothing on an empty list. Otherwise it sets the shared flag and rebinds only row 0,
        // the only row that can show the tip.
        if (modelList.size() > 0) {
            CompanyParameterUtils.setHasNewBuildTipped(true);
            notifyItemChanged(0);
        }
    }

    /**
     * 房源标签
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * 刷新数据
     *
     * @param list 源数据
     */
    public void flushData(List<NewHouseListItemModel> list) {
        // A null list just empties the rows; either way the whole list is redrawn.
        modelList.clear();
        if (list != null) {
            modelList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载下一页追加数据
     *
     * @param list 下一页数据
     */
    public void addList(List<NewHouseListItemModel> list) {
        // A null page adds nothing, but a full refresh still runs.
        if (list != null) {
            modelList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 填充房源标签
     *
     * @param layoutHouseTags 标签容器
     * @param houseTag        标签列表  Demo:{"地铁", "主城", "主人房"}
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        // Each non-empty string is wrapped in a HouseTagModel and added to the shared
        // mHouseListTag, which is created on first use.
        final int HOUSE_TAG_LEN = 5;
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String houseTagStr : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(houseTagStr)) {
                    mHouseListTag.add(new HouseTagModel(houseTagStr, HOUSE_TAG_LEN));
                }
            }
        }
        // Old tag views are dropped first, because a recycled holder still carries the previous
        // row's tags.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // Takes the smaller of the tag count and five: 3 tags give 3, 7 tags give 5.
            final int maxLen = mHouseListTag.size() < HOUSE_TAG_LEN + 1 ? mHouseListTag.size() : HOUSE_TAG_LEN;
            for (int i = 0; i < maxLen; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View view = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView house_tag = view.findViewById(R.id.tv_house_tag);
                // The model's color position indexes HouseTagsEnum.values(), so it must lie within
                // the enum's range or this throws ArrayIndexOutOfBoundsException.
                HouseTagsEnum tagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (tagsEnum == null) {
                    return;
                }
                house_tag.setText(houseTagModel.getHouseTag());
                house_tag.setBackground(ContextCompat.getDrawable(house_tag.getContext(), tagsEnum.getBackground()));
                house_tag.setTextColor(ContextCompat.getColor(house_tag.getContext(), tagsEnum.getTextColor()));
                layoutHouseTags.addView(house_tag);
            }
            // Emptying the shared list lets the next bind start with only its own tags.
            mHouseListTag.clear();
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Returns the same subject instance on every call, so subscribers can attach at any time.
     */
    public PublishSubject<NewHouseListItemModel> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<NewHouseListItemModel> getOnRemoveClick() {
        return onRemoveClick;
    }

    public PublishSubject<NewHouseListItemModel> getOnShareClick() {
        return onShareClick;
    }
}

/*
 * Turns a list of HouseInfoModel rows into RecyclerView items. Each item shows a picture, a title
 * whose colour marks read or unread rows, a composed description line, up to four tags, a price,
 * an owner label and a status badge. setModelList supplies the rows and an ArchiveModel. The
 * archive id selects the preference list of read rows, and the archive's user data decides whether
 * a shared listing counts as a cooperative one. onBindViewHolder does the per-row work and hands
 * tags to setHouseTags and the badge to showHouseState. Taps are not handled here: the row's model
 * is pushed onto one of three PublishSubjects, which callers reach through the getters.
 */
package com.solvidor.datang.ui.module.united_sell.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PrefUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class UnitedHouseListAdapter extends RecyclerView.Adapter<UnitedHouseListAdapter.ViewHolder> {

    /**
     * Prints at most two decimals and drops trailing zeros, so 120.0 becomes "120" and 89.456
     * becomes "89.46". Prices and areas all go through this one formatter.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Emits the row's model when the whole item is tapped.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Emits only for delisted rows, because those are the only rows showHouseState gives a
     * long-press listener.
     */
    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();
    /**
     * Emits when the status badge is tapped on transferred or contactable rows.
     */
    private PublishSubject<HouseInfoModel> mOnAXBClickSubject = PublishSubject.create();
    /**
     * Starts empty so counts work before the first setModelList. setModelList stores the caller's
     * list object itself, so deleteItem later removes entries from that same list.
     */
    private List<HouseInfoModel> modelList = new ArrayList<>();
    /**
     * Scratch list that setHouseTags reuses on every bind. It is created lazily and emptied after
     * each row's tags are drawn.
     */
    private List<HouseTagModel> mHouseListTag;
    private ArchiveModel mArchiveModel;

    @Inject
    public UnitedHouseListAdapter() {

    }

    public PublishSubject<HouseInfoModel> getOnAXBClickSubject() {
        return mOnAXBClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public List<HouseInfoModel> getModelList() {
        return modelList;
    }

    /**
     * The archive model may be null for the read-state lookup. Rows marked as city-shared,
     * however, read its user data during binding.
     */
    public void setModelList(List<HouseInfoModel> modelList, ArchiveModel archiveModel) {
        this.modelList = modelList;
        mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HouseInfoModel model = modelList.get(position);
        // The default picture is shown while loading and again if the load fails.
        Glide.with(holder.mImgHousePic.getContext())
                .load(model.getThumbnailUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_united_house_list_pic)
                        .error(R.drawable.default_united_house_list_pic))
                .into(holder.mImgHousePic);
        // INVISIBLE rather than GONE keeps the icon's space, so titles line up whether or not the
        // icon shows.
        holder.mImgVr.setVisibility(model.isPanoramaTag() ? View.VISIBLE : View.INVISIBLE);
        holder.mImgVideo.setVisibility(model.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mTvSubject.setText(model.getHouseTitle());

        //是否已读
        int archiveId = 0;
        if (mArchiveModel != null) {
            archiveId = mArchiveModel.getArchiveId();
        }
        // Read union ids are stored per archive under the prefix plus the archive id. Archive id 0
        // is used when there is no archive model.
        List<String> unitedIds = PrefUtils.getListData(holder.itemView.getContext(), "pref_untited_house_list_read" + archiveId, String.class);
        if (Lists.notEmpty(unitedIds)) {
            // Both colours are set explicitly because a recycled holder may still carry the read
            // colour from another row.
            if (unitedIds.contains(model.getUnionId())) {
                holder.mTvSubject.setTextColor(ContextCompat.getColor(holder.mTvSubject.getContext(), R.color.auxiliaryTextColor));
            } else {
                holder.mTvSubject.setTextColor(ContextCompat.getColor(holder.mTvSubject.getContext(), R.color.titleTextColor));
            }
        } else {
            holder.mTvSubject.setTextColor(ContextCompat.getColor(holder.mTvSubject.getContext(), R.color.titleTextColor));
        }

        StringBuilder houseIntro = new StringBuilder();
        // Only housing and villa rows get the room counts. When there are no toilets, two spaces
        // are appended instead, for example "3室2厅  ".
        if (HouseUsageUtils.isHousing(model.getHouseUsage()) || HouseUsageUtils.isVilla(model.getHouseUsage())) {
            houseIntro.append(model.getHouseRoom()).append("室");
            houseIntro.append(model.getHouseHall()).append("厅");
            if (model.getHouseToilet() != 0) {
                houseIntro.append(model.getHouseToilet()).append("卫");
            } else {
                houseIntro.append("  ");
            }
        }
        // For housing and villa rows the area follows a separator; for other usages it starts the
        // line. For example, 3 rooms, 2 halls, 1 toilet and 89.5 give "3室2厅1卫 | 89.5㎡".
        if (model.getHouseAcreage() > 0) {
            if (HouseUsageUtils.isHousing(model.getHouseUsage()) || HouseUsageUtils.isVilla(model.getHouseUsage())) {
                houseIntro.append(" | ");
                houseIntro.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            } else {
                houseIntro.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            }
        }
        boolean isCooperationHouse = false;
        // 如果是联动房源
        if (model.isCityShareStatus()) {
            // A shared row counts as cooperative when the user edition is not 2 and both the
            // company id and the user id differ from the archive's. When the edition is 2, only
            // the user id is compared.
            if (2 != mArchiveModel.getUserEdition()) {
                if (mArchiveModel.getUserCorrelation().getCompId() != model.getCompanyId() &&
                        mArchiveModel.getUserCorrelation().getUserId() != model.getUserId()) {
                    //协作房源
                    isCooperationHouse = true;
                } else {
                    isCooperationHouse = false;
                    //本公司房源
                }
            } else {
                if (mArchiveModel.getUserCorrelation().getUserId() != model.getUserId()) {
                    isCooperationHouse = true;
                } else {
                    isCooperationHouse = false;
                }
            }
        }

        // Garage, workshop and warehouse rows get no floor text. Villas show only the total, as
        // "共N层", and only when it is positive.
        if (!HouseUsageUtils.isGarage(model.getHouseUsage()) && !HouseUsageUtils.isWorkshop(model.getHouseUsage()) && !HouseUsageUtils.isWarehouse(model.getHouseUsage())) {
            if (isCooperationHouse) {
                if (HouseUsageUtils.isVilla(model.getHouseUsage())) {
                    if (model.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                    }
                } else {
                    if (HouseUsageUtils.isOffice(model.getHouseUsage()) || HouseUsageUtils.isShop(model.getHouseUsage())) {
                        // On cooperative office and shop rows, a known total with no current floor
                        // gives "共N层". Any positive current floor goes through
                        // HouseRuleUtils.getDivideFloor instead of being printed raw. When both
                        // values are at most 0, nothing is added.
                        if (model.getTotalFloors() > 0 && model.getCurrentFloor() <= 0) {
                            houseIntro.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                        } else if (model.getTotalFloors() <= 0 && model.getCurrentFloor() > 0) {
                            houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(model.getTotalFloors(), model.getCurrentFloor()));
                        } else if (model.getTotalFloors() > 0 && model.getCurrentFloor() > 0) {
                            houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(model.getTotalFloors(), model.getCurrentFloor()));
                            if (model.getTotalFloors() > 0) {
                                houseIntro.append("/").append(model.getTotalFloors()).append("层");
                            } else {
                                houseIntro.append("/-").append("层");
                            }
                        }
                    } else {
                        // Other cooperative usages add only the total floors, with no separator
                        // and no current floor. For example, "89.5㎡" becomes "89.5㎡/18层", or
                        // "89.5㎡/-层" when the total is unknown.
                        if (model.getTotalFloors() > 0) {
                            houseIntro.append("/").append(model.getTotalFloors()).append("层");
                        } else {
                            houseIntro.append("/-").append("层");
                        }
                    }
                }
            } else {
                if (HouseUsageUtils.isVilla(model.getHouseUsage())) {
                    if (model.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                    }
                } else {
                    if (HouseUsageUtils.isOffice(model.getHouseUsage()) || HouseUsageUtils.isShop(model.getHouseUsage())) {
                        // Non-cooperative office and shop rows use "-" for whichever floor is
                        // missing: "-/18层", "5/-层" or "5/18层". When both floors are at most 0,
                        // nothing is added.
                        if (model.getTotalFloors() > 0 && model.getCurrentFloor() <= 0) {
                            houseIntro.append(" | ").append("-/").append(model.getTotalFloors()).append("层");
                        } else if (model.getTotalFloors() <= 0 && model.getCurrentFloor() > 0) {
                            houseIntro.append(" | ").append(model.getCurrentFloor()).append("/-").append("层");
                        } else if (model.getTotalFloors() > 0 && model.getCurrentFloor() > 0) {
                            houseIntro.append(" | ").append(model.getCurrentFloor());
                            houseIntro.append("/").append(model.getTotalFloors()).append("层");
                        }
                    } else {
                        // The current floor is printed even when it is 0 or negative. A row with
                        // both floors at 0 gets " | 0/-层".
                        houseIntro.append(" | ").append(model.getCurrentFloor());
                        if (model.getTotalFloors() > 0) {
                            houseIntro.append("/").append(model.getTotalFloors()).append("层");
                        } else {
                            houseIntro.append("/-").append("层");
                        }
                    }
                }
            }
        }

        String buildName = "";
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            buildName = model.getBuildingName();
        }
        // The separator is added even when the building name is empty, so such rows end with " |
        // ". A full plain housing example is "3室2厅1卫 | 89.5㎡ | 5/18层 | Building".
        houseIntro.append(" | ").append(buildName);
        holder.mTvHouseInfo.setText(houseIntro);

        setHouseTags(holder.mLayoutHouseTags, model.getHouseTag());

        // Case type 2 is the rental branch. The formatted number stays full size and the unit text
        // after it is drawn at half size; for example, in "3500" plus a unit, the span starts at
        // index 4.
        if (2 == model.getCaseType()) {//出租
            String s = "";
            if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {
                s = model.getHousePriceUnitCn();
            }
            String totoalPriceTxt = decimalFormat.format(model.getHouseTotalPrice()) + s;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(model.getHouseTotalPrice()).length(), totalPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {//出售
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            // Sale rows take the price from a string resource and shrink only its last character.
            String totoalPriceTxt = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        }

        String ownerName = model.getOwnerName();
        // The label shows the first character of the owner name, plus a title chosen by owner sex
        // ("1" gives 先生, any other non-empty value gives 女士). With no name, the label shows "--".
        if (!TextUtils.isEmpty(ownerName) && ownerName.length() >= 1) {
            StringBuilder name = new StringBuilder();
            name.append(ownerName.charAt(0));
            if (!TextUtils.isEmpty(model.getOwnerSex())) {
                name.append("1".equals(model.getOwnerSex()) ? "先生" : "女士");
            }
            holder.mTvOwnerName.setText(String.format(Locale.getDefault(), "业主：%s", name.toString()));
        } else {
            holder.mTvOwnerName.setText(String.format(Locale.getDefault(), "业主：%s", "--"));
        }

        // The badge is set up before the click listener. The click listener is replaced on every
        // bind, so a recycled view always emits its current model.
        showHouseState(holder.itemView, holder.mTvState, model);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, since setModelList accepts whatever list is passed.
        return modelList != null ? modelList.size() : 0;
    }

    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Non-empty tags are queued with colour index 5, and then at most the first four queued tags
     * are inflated. For example, six tags with one empty give five queued and four shown. Old tag
     * views are removed first because the layout belongs to a recycled holder.
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        if (houseTag != null && !houseTag.isEmpty()) {
            initHouseTagList();
            for (String tag : houseTag) {
                if (!TextUtils.isEmpty(tag)) {
                    mHouseListTag.add(new HouseTagModel(tag, 5));
                }
            }
        }
        layoutHouseTags.removeAllViews();

        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {

            int length = 4;
            if (mHouseListTag.size() <= length) {
                length = mHouseListTag.size();
            }

            for (int i = 0; i < length; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View inflate = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = inflate.findViewById(R.id.tv_house_tag);
                // The colour position indexes HouseTagsEnum.values(), so it must be below the
                // number of enum constants.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Clearing here is what keeps one row's tags from appearing on the next row bound.
            mHouseListTag.clear();

        }
    }

    /**
     * Every setting a branch below may change is reset first, because a recycled row could keep
     * another row's long-press listener, badge tap, background or icon.
     */
    private void showHouseState(View itemView, TextView tvState, HouseInfoModel model) {
        Context context = tvState.getContext();
        itemView.setOnLongClickListener(null);
        tvState.setOnClickListener(null);
        tvState.setVisibility(View.GONE);
        tvState.setBackground(null);
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (model.isContacted()) {
            tvState.setVisibility(View.VISIBLE);
            // The order of checks decides the badge. A transferred row wins over any complaint
            // status. An empty or "2" complaint status means contactable. "0" means a complaint is
            // in progress. Audit status "3" or complaint status "1" means delisted.
            if (model.isIntoSystem()) {
                tvState.setText("已转入");
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_5cd167));
                tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_transferred), null, null, null);
                tvState.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_5cd167_raduis_3dp));
                tvState.setOnClickListener(v -> mOnAXBClickSubject.onNext(model));
                return;
            } else if (TextUtils.isEmpty(model.getComplaintStatus()) || "2".equals(model.getComplaintStatus())) {
                tvState.setText("可联系");
                tvState.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_contacted), null, null, null);
                tvState.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_259cf3_raduis_3dp));
                tvState.setOnClickListener(v -> mOnAXBClickSubject.onNext(model));
                return;
            } else if ("0".equals(model.getComplaintStatus())) {
                // The in-progress badge has no tap listener and keeps the null background set
                // during the reset.
                tvState.setText("投诉受理中");
                tvState.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_complaining), null, null, null);
                return;
            } else if ("3".equals(model.getAuditStatus()) || "1".equals(model.getComplaintStatus())) {
                tvState.setText("已下架");
                tvState.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_sold_out), null, null, null);
                // Long press is wired only for delisted rows. Returning true consumes the event.
                itemView.setOnLongClickListener(v -> {
                    mOnLongClickSubject.onNext(model);
                    return true;
                });
                return;
            }
        } else if ("3".equals(model.getAuditStatus())) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("已下架");
            tvState.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
            tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_sold_out), null, null, null);
            itemView.setOnLongClickListener(v -> {
                mOnLongClickSubject.onNext(model);
                return true;
            });
            return;
        }
        // A contacted row whose complaint status matches none of the cases ends here with no
        // badge.
        tvState.setVisibility(View.GONE);
    }

    /**
     * Removes the first entry equal to the model and redraws the whole list. Nothing happens when
     * the list is null or empty.
     */
    public void deleteItem(HouseInfoModel model) {
        if (Lists.notEmpty(modelList)) {
            modelList.remove(model);
            notifyDataSetChanged();
        }
    }

    /**
     * The view fields are filled by ButterKnife.bind in the constructor. That must happen before
     * any bind call reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;
        @BindView(R.id.img_vr)
        ImageView mImgVr;
        @BindView(R.id.img_video)
        ImageView mImgVideo;
        @BindView(R.id.csb_label)
        CommonShapeButton mCsbLabel;
        @BindView(R.id.tv_subject)
        TextView mTvSubject;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.linear_tag)
        LinearLayout mLinearTag;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_owner_name)
        TextView mTvOwnerName;
        @BindView(R.id.tv_state)
        TextView mTvState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

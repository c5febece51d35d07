/*
 * Shows house listings in a RecyclerView: a listing with a non-null thumbnail URL gets a layout
 * with a picture, and any other listing gets a text-only layout. setHouseList copies the items
 * into the adapter's own list and redraws; getItemViewType, onCreateViewHolder and
 * onBindViewHolder then read that list by position. Binding fills the title, a location line, a
 * usage/room/area/floor summary, price text chosen by mCaseType, a relative time and a status
 * label. It also sets a title color from a read list kept in preferences under a key built from
 * the archive id. Row taps are emitted on mOnClickSubject.
 */
package com.solvidor.datang.ui.module.soso.adapter;

import android.graphics.drawable.Drawable;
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
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PrefUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSoSoListIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these codes and onCreateViewHolder reads them back; any value other
     * than ITEM_TYPE_TEXT_AND_IMAGE gets the text-only layout.
     */
    private static final int ITEM_TYPE_TEXT_AND_IMAGE = 1; // 带图片
    private static final int ITEM_TYPE_TEXT = 2; // 不带图片


    /**
     * The adapter's own copy of the rows, filled by setHouseList. It stays null until the first
     * call, and getItemCount treats null as zero rows.
     */
    private List<HouseInfoModel> mHouseList;
    /**
     * Scratch list for setHouseTags: it is filled with the tags, drawn, then cleared.
     */
    private List<HouseTagModel> mHouseListTag;
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    private PublishSubject<HouseInfoModel> mOnClickCallSubject = PublishSubject.create();
    /**
     * 2 shows a total price with its own unit text and hides the unit price; any other value,
     * including the default 0, shows the total and unit prices from string resources.
     */
    private int mCaseType;
    /**
     * '#.##' keeps at most two decimals and drops trailing zeros, e.g. 89.5 -> "89.5", 120.0 ->
     * "120", 3.456 -> "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();
    /**
     * Supplies the archive id for the read-list preference key; while it is null, id 0 is used.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public HouseSoSoListIntroAdapter() {
    }

    public PublishSubject<HouseInfoModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    /**
     * Callers subscribe here to get the model of each tapped row; a PublishSubject delivers only
     * taps made after subscribing.
     */
    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickCallSubject() {
        return mOnClickCallSubject;
    }

    /**
     * Affects only rows bound after this call, because it does not notify the adapter.
     */
    public void setCaseType(int caseType) {
        this.mCaseType = caseType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Rows whose thumbnail URL is non-null get the picture layout; all others get the layout
        // without a photo.
        return viewType == ITEM_TYPE_TEXT_AND_IMAGE ?
                new ImageViewHolder(inflater.inflate(R.layout.item_house_soso_intro, parent, false))
                : new ViewHolder(inflater.inflate(R.layout.item_house_soso_intro_no_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled between rows, so every view below is set on each bind and nothing
        // is left over from an earlier row.
        HouseInfoModel model = mHouseList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder sosoHolder = (ViewHolder) holder;
            // ImageViewHolder extends ViewHolder, so only the picture is handled here and both
            // kinds share the text code that follows. Glide ties the request to the view, which
            // replaces an older load on a recycled view. The default picture shows while loading
            // and on failure.
            if (holder instanceof ImageViewHolder) {
                Glide.with(((ImageViewHolder) holder).mImgHousePic)
                        .load(model.getThumbnailUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.default_house_list_pic)
                                .placeholder(R.drawable.default_house_list_pic))
                        .into(((ImageViewHolder) holder).mImgHousePic);
            }

            sosoHolder.mTvHouseTitle.setText(model.getHouseTitle());
            // Region and building are joined by a space, e.g. "A" and "B" -> "A B"; an empty part
            // is skipped, so a region alone leaves a trailing space.
            StringBuilder houseName = new StringBuilder();
            if (!TextUtils.isEmpty(model.getRegionName())) {
                houseName.append(model.getRegionName() + "\u0020");
            }
            if (!TextUtils.isEmpty(model.getBuildingName())) {
                houseName.append(model.getBuildingName());
            }
            sosoHolder.mTvHouseBuildingName.setText(houseName);

            // Usage is followed by two spaces, then room counts, area and floor text are appended
            // in that order.
            StringBuilder houseIntro = new StringBuilder();
            if (!TextUtils.isEmpty(model.getHouseUsage())) {
                houseIntro.append(model.getHouseUsage())
                        .append("\u0020");
                houseIntro.append("\u0020");
            }
            // Room counts are added only for housing or villa usage, and zero counts are skipped,
            // e.g. 3, 2, 1 -> "3室2厅1卫 ". With no toilet count, a space still separates the counts
            // from the area.
            if (!HouseUsageUtils.isHousing(model.getHouseUsage()) && !HouseUsageUtils.isVilla(model.getHouseUsage())) {
            } else {
                if (model.getHouseRoom() != 0) {
                    houseIntro.append(model.getHouseRoom()).append("室");
                }
                if (model.getHouseHall() != 0) {
                    houseIntro.append(model.getHouseHall()).append("厅");
                }
                if (model.getHouseToilet() != 0) {
                    houseIntro.append(model.getHouseToilet())
                            .append("卫")
                            .append("\u0020");
                } else {
                    houseIntro.append("\u0020");
                }
            }
            // Area is left out only when it is exactly 0; e.g. 89.50 -> "89.5㎡".
            if (model.getHouseAcreage() != 0.0) {
                houseIntro.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            }
            // Both floors positive gives " 5/18层". If only the total is known, a band word or "
            // 共18层" is used. If only the current floor is known, " 在5层" is used. If neither is
            // known, a single space is added.
            if (model.getCurrentFloor() > 0 && model.getTotalFloors() > 0) {
                houseIntro.append("\u0020").append(model.getCurrentFloor())
                        .append("/")
                        .append(model.getTotalFloors())
                        .append("层");
            } else if (model.getTotalFloors() > 0 && model.getCurrentFloor() <= 0) {
                // -100 高层，-101 中层，-102 低层
                if (-100 == model.getCurrentFloor()) {
                    houseIntro.append("\u0020").append("高层")
                            .append("/")
                            .append(model.getTotalFloors())
                            .append("层");
                } else if (-101 == model.getCurrentFloor()) {
                    houseIntro.append("\u0020").append("中层")
                            .append("/")
                            .append(model.getTotalFloors())
                            .append("层");
                } else if (-102 == model.getCurrentFloor()) {
                    houseIntro.append("\u0020").append("低层")
                            .append("/")
                            .append(model.getTotalFloors())
                            .append("层");
                } else {
                    houseIntro.append("\u0020").append("共")
                            .append(model.getTotalFloors())
                            .append("层");
                }

            } else if (model.getTotalFloors() <= 0 && model.getCurrentFloor() > 0) {
                houseIntro.append("\u0020")
                        .append("在")
                        .append(model.getCurrentFloor())
                        .append("层");
            } else {
                houseIntro.append("\u0020");
            }
            sosoHolder.mTvHouseRoomIntro.setText(houseIntro);

            // A total of zero or less shows the negotiable text. A positive total with a unit has
            // the unit shrunk to half size.
            if (2 == mCaseType) {
                if (model.getHouseTotalPrice() <= 0) {
                    sosoHolder.mTvHouseTotalPrice.setText("面议");
                } else {
                    if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {

                        //单位赋值：没有单位时传值为空
                        String s = "";
                        if (!TextUtils.isEmpty(model.getHousePriceUnitCn())) {
                            s = model.getHousePriceUnitCn();
                        }
                        String totoalPriceTxt = decimalFormat.format(model.getHouseTotalPrice()) + s;
                        SpannableString totalPrice = new SpannableString(totoalPriceTxt);
                        // The span starts right after the formatted number, so only the unit
                        // shrinks; e.g. "120" plus a two-character unit -> span over indices 3 to
                        // 5.
                        totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(model.getHouseTotalPrice()).length()
                                , totalPrice.length()
                                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sosoHolder.mTvHouseTotalPrice.setText(totalPrice);
                    } else {
                        sosoHolder.mTvHouseTotalPrice.setText(decimalFormat.format(model.getHouseTotalPrice()));
                    }
                }
                sosoHolder.mTvHouseUnitPrice.setVisibility(View.GONE);
            } else {
                // Only the last character of the formatted resource text is shrunk, e.g. a
                // 10-character string gets the span on index 9.
                sosoHolder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
                String total = sosoHolder.mTvHouseTotalPrice.getContext()
                        .getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice()));
                SpannableString totalPrice = new SpannableString(total);
                totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1
                        , totalPrice.length()
                        , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sosoHolder.mTvHouseTotalPrice.setText(totalPrice);

                // The unit price has no zero check, so 0 shows as "0" inside the resource text.
                sosoHolder.mTvHouseUnitPrice.setText(sosoHolder.mTvHouseUnitPrice.getContext()
                        .getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
            }
            // The lambda captures this row's model, and rebinding a recycled holder replaces the
            // listener with one for the new row.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
            // A malformed inTime is only printed, and the time text is left cleared.
            sosoHolder.mTvViewTime.setText("");
            try {
                if (!TextUtils.isEmpty(model.getInTime())) {
                    // inTime must match this exact pattern to parse.
                    sosoHolder.mTvViewTime.setText(DateTimeHelper.getInfoSosoTimeRelativeSystime(DateTimeHelper.parseToDate(model.getInTime(), "yyyy-MM-dd HH:mm:ss")));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Color and size are reset every bind because the status-flag branches below change
            // them for some rows only.
            sosoHolder.mTvHouseStatus.setTextColor(ContextCompat.getColor(sosoHolder.mTvHouseStatus.getContext(), R.color.soso_house_list_gray_default));
            sosoHolder.mTvHouseStatus.setTextSize(9);
            // Sign 0 clears the label, 1 marks a suspected agent listing, and any other value
            // marks a suspected fake listing.
            if (0 == model.getHouseSign()) {
                sosoHolder.mTvHouseStatus.setText("");
            } else if (1 == model.getHouseSign()) {
                sosoHolder.mTvHouseStatus.setText("疑似中介房源");
            } else {
                sosoHolder.mTvHouseStatus.setText("疑似虚假房源");
            }
            // The title color is reset here first. The read check below and then the complaint
            // flag may override it, and the complaint color wins because it is applied last.
            sosoHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(sosoHolder.mTvHouseTitle.getContext(), R.color.titleTextColor));
            // Flags 3 (imported) and 1 (contacted) override the sign text with an icon, the
            // primary color and size 12. Other values keep the sign text and remove any icon a
            // recycled row still has.
            if (3 == model.getSosoStatusFlag()) {
                Drawable drawableImport = holder.itemView.getResources().getDrawable(R.drawable.icon_soso_import);
                // setCompoundDrawables draws nothing without bounds, so the bounds are taken from
                // the drawable's minimum size.
                drawableImport.setBounds(0, 0, drawableImport.getMinimumWidth(), drawableImport.getMinimumHeight());
                sosoHolder.mTvHouseStatus.setText("已转入");
                sosoHolder.mTvHouseStatus.setTextColor(sosoHolder.mTvHouseStatus.getContext().getResources().getColor(R.color.colorPrimary));
                sosoHolder.mTvHouseStatus.setTextSize(12);
                sosoHolder.mTvHouseStatus.setCompoundDrawables(drawableImport, null, null, null);
            } else if (1 == model.getSosoStatusFlag()) {
                Drawable drawableCall = holder.itemView.getResources().getDrawable(R.drawable.icon_soso_call);
                drawableCall.setBounds(0, 0, drawableCall.getMinimumWidth(), drawableCall.getMinimumHeight());
                sosoHolder.mTvHouseStatus.setText("已联系");
                sosoHolder.mTvHouseStatus.setTextColor(sosoHolder.mTvHouseStatus.getContext().getResources().getColor(R.color.colorPrimary));
                sosoHolder.mTvHouseStatus.setTextSize(12);
                sosoHolder.mTvHouseStatus.setCompoundDrawables(drawableCall, null, null, null);
            } else {
                sosoHolder.mTvHouseStatus.setCompoundDrawables(null, null, null, null);
            }
            //已读未读  1.有数据且包含这个id 2.没数据或者没这个id
            int archiveId = 0;
            if (mArchiveModel != null) {
                archiveId = mArchiveModel.getArchiveId();
            }
            // The list is read from preferences on every bind, e.g. archive 12 -> key
            // "pref_untited_house_list_read12". House ids are compared as strings.
            List<String> houseIdThis = PrefUtils.getListData(holder.itemView.getContext(), "pref_untited_house_list_read" + archiveId, String.class);
            if (Lists.notEmpty(houseIdThis)) {
                if (houseIdThis.contains(model.getHouseId() + "")) {
                    sosoHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(sosoHolder.mTvHouseTitle.getContext(), R.color.auxiliaryTextColor));
                } else {
                    sosoHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(sosoHolder.mTvHouseTitle.getContext(), R.color.titleTextColor));
                }
            } else {
                sosoHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(sosoHolder.mTvHouseTitle.getContext(), R.color.titleTextColor));
            }
            //投诉的房源
            if (model.isComplaintFlag()) {
                sosoHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(sosoHolder.mTvHouseTitle.getContext(), R.color.soso_house_list_gray));
            }
        }
    }

    /**
     * Creates the tag list only once; any tags already in it are kept.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after the adapter is
     * notified.
     */
    public List<HouseInfoModel> getModelList() {
        return mHouseList;
    }

    /**
     * 显示标签
     *
     * @param layoutHouseTags
     * @param houseTagList
     * @param deleteNum
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTagList, int deleteNum) {
        // Each non-empty tag is added with color position 5, which picks the HouseTagsEnum entry
        // at that index.
        if (houseTagList != null && !houseTagList.isEmpty()) {
            initHouseTagList();
            for (String tag : houseTagList) {
                if (!TextUtils.isEmpty(tag)) {
                    HouseTagModel houseTagModel = new HouseTagModel(tag, 5);
                    mHouseListTag.add(houseTagModel);
                }
            }
        }
        // Old tag views are removed even when no tags are given, so an empty list leaves the
        // layout blank.
        layoutHouseTags.removeAllViews();
        /**
         * 显示前 4-deleteNum个标签
         */
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // At most 4 - deleteNum tags are shown: 6 tags with deleteNum 1 -> 3, 2 tags with
            // deleteNum 1 -> 2, and a deleteNum above 4 shows none.
            int length = 4;
            if (mHouseListTag.size() <= length - deleteNum) {
                length = mHouseListTag.size();
            } else {
                length = length - deleteNum;
            }
            for (int i = 0; i < length; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View view = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = view.findViewById(R.id.tv_house_tag);
                //获取背景色和文字颜色
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                //标签数据异常直接退出
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            //清空标签组
            mHouseListTag.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list falls back to the default type 0, which maps to the text-only layout. An
        // empty but non-null URL still gets the picture layout.
        return mHouseList == null ? super.getItemViewType(position)
                : mHouseList.get(position).getThumbnailUrl() == null ? ITEM_TYPE_TEXT : ITEM_TYPE_TEXT_AND_IMAGE;
    }

    /**
     * Copies the items into the adapter's own list, reusing it after the first call, then redraws
     * every row. The caller's list is not kept, and the archive model is left unchanged.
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

    /**
     * Also replaces the archive model, which changes the read-list key for every row; null makes
     * the key use id 0.
     */
    public void setHouseList(@NonNull List<HouseInfoModel> houseList, ArchiveModel mArchiveModel) {
        if (mHouseList == null) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }
        mHouseList.addAll(houseList);
        this.mArchiveModel = mArchiveModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHouseList == null ? 0 : mHouseList.size();
    }

    /**
     * Removes the first element equal to model and then redraws all rows, not just the removed
     * one.
     */
    public void deleteItem(HouseInfoModel model) {
        if (Lists.notEmpty(mHouseList)) {
            mHouseList.remove(model);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the seven text views that both layouts share. ButterKnife.bind looks up the binding
     * class for the runtime holder class, so both layouts must contain every id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_title)
        TextView mTvHouseTitle;
        @BindView(R.id.tv_house_building_name)
        TextView mTvHouseBuildingName;
        @BindView(R.id.tv_house_room_intro)
        TextView mTvHouseRoomIntro;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_view_time)
        TextView mTvViewTime;
        @BindView(R.id.tv_house_status)
        TextView mTvHouseStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Because bind runs on the runtime class, the super constructor also fills the picture through
     * the image binding, so no second bind is needed here.
     */
    public static class ImageViewHolder extends ViewHolder {

        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}

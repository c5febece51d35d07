/*
 * Shows houses as recycler rows and lets the user pick up to five to recommend, tracking the
 * picked house ids in a map that survives list reloads. setHouseList copies the rows and syncs
 * each model's checked flag from that map. onBindViewHolder fills each row's text, price, tag
 * chips and checkbox, collecting chips into a shared list that setHouseTags renders and then
 * empties. A checkbox click runs a chain of checks (limit, earlier refusal, photos, region) that
 * may open a dialog before the id is stored. Row taps and add-picture requests leave through two
 * subjects, and getChooseHouse returns the picked ids as one comma-joined string.
 */
package com.solvidor.datang.ui.module.house.adapter;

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
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.RecomModel;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseHouseListIntroAdapter extends RecyclerView.Adapter<ChooseHouseListIntroAdapter.ViewHolder> {

    /**
     * Adapter's own copy of the rows. It is null until the first setHouseList, which is why
     * getItemCount checks for null.
     */
    private List<HouseInfoModel> mHouseList;
    /**
     * Scratch chip list for the row being bound: filled in onBindViewHolder and setHouseTags, then
     * emptied after rendering. It is shared between binds and created lazily through
     * initHouseTagList.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * Emits a row's model when the row itself is tapped, but only while fewer than five houses are
     * picked.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Emits a row's model when the user chooses to add pictures from the too-few-pictures dialog.
     */
    private PublishSubject<HouseInfoModel> mOnClickAddPictureSubject = PublishSubject.create();
    /**
     * Up to two decimals with no trailing zeros: 89.456 formats as "89.46", and 90.0 formats as
     * "90".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Picked house ids, each stored as both key and value; only the keys are read. The map is kept
     * across setHouseList calls, so a pick survives a reload of the rows.
     */
    private HashMap<Integer, Integer> checkMap = new HashMap<>();

    /**
     * A value of 2 selects the rent price layout in binding. A value of 1 makes the limit dialog
     * say sale; any other value says rent.
     */
    private int mCaseType;
    private MemberRepository mMemberRepository;
    private NormalOrgUtils mNormalOrgUtils;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Customer's intended region, from setRegionInfo. A house in another region asks for
     * confirmation before it can be picked. The value is 0 until set.
     */
    private int regionId;
    private String regionName;
    private ArchiveModel mArchiveModel;

    @Inject
    public ChooseHouseListIntroAdapter(CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository, NormalOrgUtils normalOrgUtils) {
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mMemberRepository = memberRepository;
        this.mNormalOrgUtils = normalOrgUtils;
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getmOnClickAddPictureSubject() {
        return mOnClickAddPictureSubject;
    }

    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }


    @Override
    public ChooseHouseListIntroAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them, so that RecyclerView can add them to the
        // parent itself.
        return new ChooseHouseListIntroAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_intro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel houseInfoModel = mHouseList.get(position);
        // Shows a default picture while the thumbnail loads and also when loading fails.
        Glide.with(holder.mImgHousePic.getContext())
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions().error(R.drawable.default_house_list_pic).placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);
        // The small-shop mark needs both flags to be set.
        holder.mCbSmallShop.setChecked(houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag());
        holder.mCbCooperation.setChecked(houseInfoModel.isCityShareStatus());
        holder.mCbRealityHouse.setChecked(houseInfoModel.isRealityHouseTag());
        holder.mCbPanoramaTag.setChecked(houseInfoModel.isPanoramaTag());
        // The video mark is on when the house has at least one video.
        holder.mCbVideoTag.setChecked(houseInfoModel.getHouseVideoNumber() > 0);

        // A city-shared house gets only the commission chip. When plate public selling is on, the
        // status, key, level and plate chips are built instead.
        if (houseInfoModel.isCityShareStatus() && !mNormalOrgUtils.isPlatePublicSelling()) {
            //同城合作
            initHouseTagList();
            // Each chip carries a color position that is later used as an index into
            // HouseTagsEnum: 0 here, 1 for status and plate type, 2 for key and level, and 4 for
            // free-text tags.
            mHouseListTag.add(new HouseTagModel("分佣50%", 0));
        } else {
            // Status id 1 adds no chip; any other status shows its name.
            if (1 != houseInfoModel.getHouseStatusId()) {
                //房源状态
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseStatus(), 1));
            }

            if (houseInfoModel.isHaveTheKeyTag()) {
                //有钥匙标签
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("有钥匙", 2));
            }

            if (houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag()) {
            }

            // Non-elite companies show a level chip for level 2 or 3; elite companies show it only
            // for level 3.
            if (!mCompanyParameterUtils.isElite()) {
                //房源评级
                if (2 == houseInfoModel.getHouseLevel() | 3 == houseInfoModel.getHouseLevel()) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseLevelCn(), 2));
                }
            } else {
                if (3 == houseInfoModel.getHouseLevel()) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseLevelCn(), 2));
                }
            }

            //淘宝池和公盘
            if (1 == houseInfoModel.getPlateTypeId()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("淘宝池", 1));
            } else if (3 == houseInfoModel.getPlateTypeId()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("公盘", 1));
            }
        }

        //房源标题
        holder.mTvHouseTitle.setText(houseInfoModel.getHouseTitle());

        //小区
        holder.mTvHouseBuildingName.setText(houseInfoModel.getBuildingName());

        // Builds the summary line in parts joined by " | ". Example: a housing unit with 3 rooms,
        // 2 halls, 89.5 ㎡ on floor 5 of 18 in building X gives "3室2厅 | 89.5㎡ | 5/18层 | X".
        StringBuilder houseIntro = new StringBuilder();
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
            houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
        }

        //面积
        if (houseInfoModel.getHouseAcreage() > 0) {
            // Only housing and villas have the room part before the area, so only they need a
            // separator ahead of it.
            if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                houseIntro.append(" | ").append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            } else {
                houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            }
        }

        //层数
        if (HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage()) ||
                HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage()) ||
                HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())) {
            //车库、厂房、仓库不显示层数
        } else if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            // Villas show only the total floor count, and only when it is above 0.
            if (houseInfoModel.getTotalFloors() > 0)
                houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
        } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage()) ||
                HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
            // Offices and shops show a dash for whichever floor value is 0 or less. For example,
            // current 0 and total 20 gives "-/20层". When both values are 0 or less, nothing is
            // appended.
            if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
                houseIntro.append(" | ").append("-/").append(houseInfoModel.getTotalFloors()).append("层");
            } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
                houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor()).append("/-").append("层");
            } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() > 0) {
                houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor());
                houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
            }
        } else {
            // Every other usage, housing included, shows current/total, even when a value is 0.
            houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor());
            houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
        }

        //小区
        if (!TextUtils.isEmpty(houseInfoModel.getBuildingName())) {
            // The building name also has its own view above; here it closes the summary line when
            // present.
            houseIntro.append(" | ").append(houseInfoModel.getBuildingName());
        }

        holder.mTvHouseRoomIntro.setText(houseIntro);

        // Rent layout: the number and the unit text form one string, and the span starts right
        // after the number. So "3500" keeps full size while the unit after it is half size. The
        // unit-price view is hidden.
        if (2 == mCaseType) {
            String s = "";//租金单位
            if (!TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()))
                s = houseInfoModel.getHousePriceUnitCn();
            String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + s;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            // 0.5f 表示默认字体大小的一半
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(houseInfoModel.getHouseTotalPrice()).length(), totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            // Sale layout: the total comes from a string resource around the formatted number, and
            // only its last character is shrunk. The unit price comes from another resource.
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String totoalPriceTxt = holder.mTvHouseTotalPrice.getContext().
                    getString(R.string.sale_house_total_price_unit, decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            // 0.5f 表示默认字体大小的一半
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);

            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().
                    getString(R.string.sale_house_unit_price_unit, decimalFormat.format(houseInfoModel.getHouseUnitPrice())));
        }

        //经纪人
        StringBuffer stringBuffer = new StringBuffer();
        // Broker name and store name are joined as "name-store"; either part is skipped when null
        // or empty.
        if (houseInfoModel.getBrokerInfo() != null && !TextUtils.isEmpty(houseInfoModel.getBrokerInfo().getUserName())) {
            stringBuffer.append(houseInfoModel.getBrokerInfo().getUserName()).append("-");
        }
        if (houseInfoModel.getStoreInfo() != null && !TextUtils.isEmpty(houseInfoModel.getStoreInfo().getStoreName())) {
            stringBuffer.append(houseInfoModel.getStoreInfo().getStoreName());
        }

        // With a broker name but no store, the text ends in a dash, which is stripped by removing
        // every dash: "Li-" becomes "Li". With neither name, the text is empty.
        holder.mTvHouseOwnerBroker.setText(stringBuffer.toString().endsWith("-") ? stringBuffer.toString().replace("-", "") : stringBuffer);
        holder.mImgTrueHouse.setVisibility(houseInfoModel.isRealityHouseTag() ? View.VISIBLE : View.GONE);

        //房源标签
        setHouseTags(holder.mLayoutHouseTags, houseInfoModel.getHouseTag());

        //复选框
        holder.mCbHouseItem.setVisibility(View.VISIBLE);
        // Bound rows are reused, so each branch below sets the checkbox background, clickability
        // and listeners afresh. It does not rely on what the previous house left behind.
        RecomModel recomModel = houseInfoModel.getRecomModel();
        // An already recommended house shows the checked background, cannot be clicked, and has
        // its listeners cleared.
        if (null != recomModel && 1 == recomModel.getIsRecom()) {
            holder.mCbHouseItem.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            holder.mCbHouseItem.setChecked(false);
            holder.mCbHouseItem.setBackgroundResource(R.drawable.icon_already_checked);
            holder.mCbHouseItem.setClickable(false);
        } else {
            // Removes the recommended background a reused row may still carry and restores the
            // normal checkbox drawable.
            holder.mCbHouseItem.setBackgroundResource(0);
            holder.mCbHouseItem.setButtonDrawable(R.drawable.checkbox_house_item);
            // The checked state comes from checkMap, not from the model's flag, so it also
            // reflects picks made after the last setHouseList.
            holder.mCbHouseItem.setChecked(checkMap.containsKey(houseInfoModel.getHouseId()));
            holder.mCbHouseItem.setClickable(true);
            holder.mCbHouseItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures houseInfoModel and recomModel from this bind. It is
                    // replaced on every rebind, so it refers to the house now shown.
                    final int houseId = houseInfoModel.getHouseId();
                    // Clicking an already picked house simply unpicks it, with no checks.
                    if (checkMap.containsKey(houseId)) {
                        checkMap.remove(houseId);
                        holder.mCbHouseItem.setChecked(false);
                    } else {
                        // The limit of five counts both houses picked here and houses already
                        // recommended. With a recomCount of 3 and 2 picked, 2 + 3 = 5, so the
                        // dialog shows instead of picking.
                        int recomCount = null == recomModel ? 0 : recomModel.getRecomCount();
                        if (checkMap.size() + recomCount >= 5) {
                            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(holder.itemView.getContext());
                            centerTipsDialog.show();
                            centerTipsDialog.setDialogTitle("提示");
                            centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                            centerTipsDialog.setContents("最多可以同时推荐5套" + (mCaseType == 1 ? "出售" : "出租") + "房源，请主动联系或耐心等待对方同意看房。或者您可以将对方未选择是否同意看房的房源撤回，然后重新推荐其他房源。");
                            centerTipsDialog.setVisible(false, true);
                            centerTipsDialog.setPositive("我知道了", 1);
                            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                @Override
                                public void onSelectedOk() {
                                    centerTipsDialog.dismiss();
                                }

                                @Override
                                public void onSelectedCancel() {
                                }
                            });
                            // A CheckBox toggles itself before its click listener runs, so each
                            // refusing path sets it back to unchecked. The same holds for the
                            // setChecked(false) calls placed before the dialogs below.
                            holder.mCbHouseItem.setChecked(false);
                            return;
                        }

                        // isNotSee 1 and 2 are the two refusal cases named in the dialog titles.
                        // In either case, the id is stored only if the user presses the positive
                        // button.
                        int isNotSee = null == recomModel ? 0 : recomModel.getIsNotSee();
                        if (1 == isNotSee) {
                            holder.mCbHouseItem.setChecked(false);
                            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(holder.itemView.getContext());
                            centerTipsDialog.show();
                            centerTipsDialog.setDialogTitle("用户已不看该房");
                            centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                            centerTipsDialog.setContents("该用户已选择不看该房，确定要继续推送吗？");
                            centerTipsDialog.setPositive("继续推送", 1);
                            centerTipsDialog.setNegative("取消");
                            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                @Override
                                public void onSelectedOk() {
                                    centerTipsDialog.dismiss();
                                    checkMap.put(houseId, houseId);
                                    holder.mCbHouseItem.setChecked(true);
                                }

                                @Override
                                public void onSelectedCancel() {
                                    centerTipsDialog.dismiss();
                                    holder.mCbHouseItem.setChecked(false);
                                }
                            });
                        } else if (2 == isNotSee) {
                            holder.mCbHouseItem.setChecked(false);
                            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(holder.itemView.getContext());
                            centerTipsDialog.show();
                            centerTipsDialog.setDialogTitle("用户已不再考虑该房");
                            centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                            centerTipsDialog.setContents("该用户已看过该房，并选择了不再考虑，确定要继续推送吗？");
                            centerTipsDialog.setPositive("继续推送", 1);
                            centerTipsDialog.setNegative("取消");
                            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                @Override
                                public void onSelectedOk() {
                                    centerTipsDialog.dismiss();
                                    checkMap.put(houseId, houseId);
                                    holder.mCbHouseItem.setChecked(true);
                                }

                                @Override
                                public void onSelectedCancel() {
                                    centerTipsDialog.dismiss();
                                    holder.mCbHouseItem.setChecked(false);
                                }
                            });
                        } else {
                            // Once past the refusal checks, a house needs at least 3 photos or at
                            // least 1 video. Two photos and no video fails; two photos and one
                            // video passes.
                            int housePhotoNumber = houseInfoModel.getHousePhotoNumber();
                            int houseVideoNumber = houseInfoModel.getHouseVideoNumber();
                            if (housePhotoNumber < 3 && houseVideoNumber < 1) {
                                holder.mCbHouseItem.setChecked(false);
                                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(holder.itemView.getContext());
                                centerTipsDialog.show();
                                centerTipsDialog.setVisible(true, true);
                                centerTipsDialog.setDialogTitle("请添加图片");
                                centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                                centerTipsDialog.setContents("图片3张以上或视频房源才能推荐");
                                centerTipsDialog.setPositive("添加图片", 1);
                                centerTipsDialog.setNegative("取消");
                                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                    @Override
                                    public void onSelectedOk() {
                                        centerTipsDialog.dismiss();
                                        // Hands the house to the subscriber so pictures can be
                                        // added; the house stays unpicked.
                                        mOnClickAddPictureSubject.onNext(houseInfoModel);
                                        holder.mCbHouseItem.setChecked(false);
                                    }

                                    @Override
                                    public void onSelectedCancel() {
                                        centerTipsDialog.dismiss();
                                        holder.mCbHouseItem.setChecked(false);
                                    }
                                });
                            } else if (regionId != houseInfoModel.getRegionId()) {
                                // The region check runs only after the photo rule passes. regionId
                                // stays 0 until setRegionInfo is called, so before that any house
                                // whose region id is not 0 asks for confirmation.
                                holder.mCbHouseItem.setChecked(false);
                                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(holder.itemView.getContext());
                                centerTipsDialog.show();
                                centerTipsDialog.setDialogTitle("意向区域不符");
                                centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                                centerTipsDialog.setContents("客户意向区域是" + regionName + "，确定要继续推送吗？");
                                centerTipsDialog.setPositive("继续推送", 1);
                                centerTipsDialog.setNegative("取消");
                                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                    @Override
                                    public void onSelectedOk() {
                                        centerTipsDialog.dismiss();
                                        checkMap.put(houseId, houseId);
                                        holder.mCbHouseItem.setChecked(true);
                                    }

                                    @Override
                                    public void onSelectedCancel() {
                                        centerTipsDialog.dismiss();
                                        holder.mCbHouseItem.setChecked(false);
                                    }
                                });
                            } else {
                                // All checks passed, so the id is stored straight away.
                                checkMap.put(houseId, houseId);
                                holder.mCbHouseItem.setChecked(true);
                            }
                        }
                    }
                }
            });
            // Row taps are forwarded only while fewer than five houses are picked here. Unlike the
            // checkbox limit, this count ignores recomCount.
            holder.itemView.setOnClickListener(v -> {
                if (checkMap.size() < 5)
                    mOnClickSubject.onNext(houseInfoModel);
            });
        }
    }

    /**
     * Returns the picked ids joined by commas, e.g. "7,12". The order follows HashMap iteration,
     * not list or pick order. With no picks, the result is an empty string.
     */
    public String getChooseHouse() {
        List<String> list = new ArrayList<>();
        for (Integer key : checkMap.keySet()) {
            list.add(key + "");
        }

        return TextUtils.join(",", list);
    }

    /**
     * Copies the given list into the adapter's own list, reusing that list after the first call.
     * Later changes to the caller's list therefore do not reach the rows until the next call.
     */
    public void setHouseList(@NonNull List<HouseInfoModel> houseList, ArchiveModel archiveModel) {
        mArchiveModel = archiveModel;
        if (mHouseList == null) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }

        mHouseList.addAll(houseList);
        // Sets each model's checked flag from checkMap, so picks made before the reload carry over
        // to the new models.
        for (int i = 0; i < mHouseList.size(); i++) {
            HouseInfoModel houseInfoModel = mHouseList.get(i);
            if (checkMap.containsKey(houseInfoModel.getHouseId())) {
                houseInfoModel.setChecked(true);
            } else {
                houseInfoModel.setChecked(false);
            }
        }

        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHouseList == null ? 0 : mHouseList.size();
    }

    /**
     * Creates the shared chip list on first use; later calls keep the existing list and its
     * contents.
     */
    private void initHouseTagList() {
        if (this.mHouseListTag == null) {
            this.mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Appends the house's free-text tags after the chips already collected for this row, skipping
     * null or empty strings. It then inflates chips for at most the first four and clears the list
     * for the next bind.
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String tag : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(tag))
                    mHouseListTag.add(new HouseTagModel(tag, 4));
            }
        }

        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            int length = 4;
            // A size below 5 shows every chip; a size of 5 or more shows the first 4. For example,
            // a status chip, a key chip and three free tags make 5, so the last free tag is
            // dropped.
            if (mHouseListTag.size() < 5) {
                length = mHouseListTag.size();
            }

            for (int i = 0; i < length; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View tags = LayoutInflater.from(layoutHouseTags.getContext())
                        .inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = tags.findViewById(R.id.tv_house_tag);
                // The color position indexes HouseTagsEnum's constants in declaration order, which
                // gives the chip's background and text color. A position past the end of the enum
                // throws.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));

                layoutHouseTags.addView(tvHouseTag);
            }

            // Emptying the list here keeps one row's chips from carrying into the next bind. A
            // null or empty list has nothing to clear.
            mHouseListTag.clear();
        }

    }

    /**
     * Holds one row's views; the fields are filled by the generated binding class when the holder
     * is created.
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
        @BindView(R.id.img_true_house)
        ImageView mImgTrueHouse;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through the generated binding class; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the customer region used by the region check in the click handler; the name is shown in
     * that dialog's text.
     */
    public void setRegionInfo(int mRegionId, String mRegionName) {
        regionId = mRegionId;
        regionName = mRegionName;
    }

    /**
     * Marks a house as picked from outside the row click. It must be called after setHouseList,
     * since it walks mHouseList. Only the first row with that id is marked, and an id not in the
     * list changes nothing, not even checkMap.
     */
    public void setChooseHouse(int houseId) {
        for (int i = 0; i < mHouseList.size(); i++) {
            HouseInfoModel houseInfoModel = mHouseList.get(i);
            if (houseId == houseInfoModel.getHouseId()) {
                houseInfoModel.setChecked(true);
                checkMap.put(houseId, houseId);
                notifyDataSetChanged();
                break;
            }
        }
    }
}

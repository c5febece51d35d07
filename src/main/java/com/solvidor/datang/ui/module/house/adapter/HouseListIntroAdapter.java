/*
 * Binds a list of house listings to a RecyclerView and picks one of three row layouts for each
 * item: a full house card, a united-sell card, or a share card that every row uses when share mode
 * is on. Each bind builds a summary line of rooms, area, floor and building, a price with a
 * half-size unit, and badge and tag views. Row clicks are pushed into RxJava PublishSubjects,
 * which the host screen reaches through the getters. Binding depends on shared state: setHouseList
 * must supply the archive model before rows bind, the selection flags and lists decide checkbox
 * state, and mHouseListTag collects tags during setHouseData until setHouseTags draws and clears
 * them. Bound holders are also cached in maps by house or union id, so clearAllCheck and
 * updateItemState can change visible rows without a rebind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.HouseBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.WechatShareBuriedPointEnum;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.ShareHouseListAdapter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.flowchart.FlowChartView;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ActivityScope
public class HouseListIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * getItemViewType returns this for ordinary listings. onCreateViewHolder has no branch of its
     * own for it and falls through to HouseViewHolder.
     */
    public static final int ITEM_TYPE_HOUSE = 1;

    /**
     * Entrusted listings also get a HouseViewHolder. setHouseData compares the view type with this
     * value to swap in the entrust block and hide the look-times, tag and broker views.
     */
    public static final int ITEM_TYPE_ENTRUS = 2;

    /**
     * Chosen when the model reports isIfShareSale and is not entrust data. Rows of this type use
     * the item_united_house_list layout and are bound by setUnitedData.
     */
    public static final int ITEM_TYPE_UNITED_SELL = 3;

    /**
     * Returned for every position while isFromShareHfd is set, whatever the item's own flags say.
     * Those rows use ShareHouseListAdapter's holder and are bound by setHouseDataForHfd.
     */
    public static final int ITEM_TYPE_FOR_SHARE_HFD = 4;

    /**
     * Keyed by union id so updateItemState can restyle a bound row without a rebind. A holder's
     * earlier entry is removed when it is bound again, so each holder is listed under one id.
     */
    public HashMap<String, UnitedSellViewHolder> unitedViewHolders = new HashMap<>();

    /**
     * Emits the row's model on a plain row click, meaning outside selection mode and, for house
     * rows, outside WeChat promotion. United rows always emit here on a row click.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Emits only from the share button of share-mode rows.
     */
    private PublishSubject<HouseInfoModel> mOnClickShareHfdSubject = PublishSubject.create();
    /**
     * Fed by long presses on house and share rows, and on united rows only while their state label
     * shows 已下架.
     */
    private PublishSubject<HouseInfoModel> mOnLongClickSubject = PublishSubject.create();
    /**
     * Emits when a row or its checkbox is tapped in selection mode. House rows in video mode use
     * houseVideoClickSubject for row taps instead.
     */
    private PublishSubject<HouseInfoModel> onEnableSelectedItemClickSubject = PublishSubject.create();
    /**
     * Emits on a house-row tap when the list was loaded with the WeChat flag of setHouseList.
     */
    private PublishSubject<HouseInfoModel> onWechatChooseHouse = PublishSubject.create();

    /**
     * In video mode a house row emits here only if it has no video yet; otherwise a toast is
     * shown. A share row in selection plus video mode emits here on any tap.
     */
    private PublishSubject<HouseInfoModel> houseVideoClickSubject = PublishSubject.create();

    /**
     * Emits when the state label of a united row is tapped while it reads 已转入 or 可联系. In every
     * other state the listener is cleared.
     */
    private PublishSubject<HouseInfoModel> mOnAXBClickSubject = PublishSubject.create();
    /**
     * Receives workflow-step taps that do not qualify for the look-track subject, except type-6
     * steps whose cooperate, scan or schedule counts are positive.
     */
    private PublishSubject<Pair<BeanModel, HouseInfoModel>> workFlowSubject = PublishSubject.create();
    /**
     * Receives taps on workflow steps of types 1 to 5 whose matching count in the house's workflow
     * model is above zero.
     */
    private PublishSubject<Pair<BeanModel, HouseInfoModel>> workFlowLookTrackSubject = PublishSubject.create();

    /**
     * Stays null until the first setHouseList call. After that, the same instance is cleared and
     * refilled, so a list obtained from getModelList follows later loads.
     */
    private List<HouseInfoModel> mHouseList;
    /**
     * Membership is tested with contains, which relies on the model's equals. setSelectedItem can
     * replace this with the caller's own list, and clearAllCheck then clears or fills that list in
     * place.
     */
    private List<HouseInfoModel> mSelectedHouses = new ArrayList<>();
    /**
     * Supplied by setHouseList. Rows flagged for city share read the user edition and the current
     * user id from it, so it must be set before any such row binds.
     */
    private ArchiveModel mArchiveModel;
    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;
    /**
     * Read once in the constructor. Later changes to the company parameters do not reach house-row
     * binds, although setHouseTags asks the utils again on each call.
     */
    private boolean isDirectSelling;
    private boolean isPlateUnionSelling;
    private NormalOrgUtils mNormalOrgUtils;
    /**
     * Houses listed here are disabled in selection mode. House rows match them by id and case
     * type; share rows match by id only. It is replaced only when setEnabledSelectItem actually
     * flips the flag.
     */
    private List<HouseInfoModel> mUnEnabledSelectedHouses = new ArrayList<>();
    /**
     * Prints up to two decimals and drops trailing zeros. For example, 120.456 becomes "120.46",
     * 89.5 stays "89.5" and 120.0 becomes "120". One instance is reused by every bind.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * When the value is 2, house and share rows use the rent price format and house rows get
     * whole- or shared-lease tags. It also picks the 可租/可售 wording and is passed to the flow chart
     * and isPublicModel.
     */
    private int mCaseType;
    //列表项的点击事件

    public PublishSubject<HouseInfoModel> getOnClickShareHfdSubject() {
        return mOnClickShareHfdSubject;
    }

    /**
     * PublishSubject delivers only to observers already subscribed, so the host must subscribe
     * before rows can be clicked. Clicks made earlier are lost.
     */
    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnLongClickSubject() {
        return mOnLongClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnEnableSelectedItemClickSubject() {
        return onEnableSelectedItemClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnWechatChooseHouse() {
        return onWechatChooseHouse;
    }

    /**
     * Selection mode. In house rows it shows the checkbox and hides the divider, flow chart and
     * score. It also reroutes row taps to the selection or video subjects.
     */
    private boolean enabledSelectItem;
    /**
     * When false, non-cooperation house rows skip setting the broker/store text, so that view
     * keeps whatever it held before.
     */
    private boolean ifShowDeptName = true;
    private boolean isFromUnit;
    private boolean isFromHouseVideo;
    private boolean isTBC;
    /**
     * When false, the score block stays invisible. When true, it shows for rows that are neither
     * entrusted nor cooperation houses.
     */
    private boolean isShowHouseQuality;
    /**
     * When true, the workflow chart is hidden for every house row, whatever the selection or
     * entrust state.
     */
    private boolean isHindWorkFlow;
    private boolean isFromShareHfd;
    /**
     * Shows or hides the divider1 view in each house row. It is independent of the mDivider view,
     * which follows selection mode.
     */
    private boolean isShowDivider = true;
    /**
     * Triggers no refresh. The new value is used from the next bind, so set it before setHouseList
     * for the first rows to use it.
     */
    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }
    public int getmCaseType() {
        return mCaseType;
    }

    /**
     * getItemViewType reads this, so set it before rows are created. Toggling it without a full
     * refresh leaves existing rows in their old layout.
     */
    public void setFromShareHfd(boolean fromShareHfd) {
        isFromShareHfd = fromShareHfd;
    }

    /**
     * Does nothing unless the flag really changes, so a new disabled list passed with the same
     * flag is ignored. A null list becomes an empty LinkedList, and a change triggers a full
     * refresh.
     */
    public void setEnabledSelectItem(boolean enabledSelectItem, List<HouseInfoModel> unEnableSelectedHouse) {
        if (this.enabledSelectItem != enabledSelectItem) {
            this.mUnEnabledSelectedHouses = unEnableSelectedHouse;
            if (this.mUnEnabledSelectedHouses == null) {
                this.mUnEnabledSelectedHouses = new LinkedList<>();
            }
            this.enabledSelectItem = enabledSelectItem;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list itself as the selection rather than a copy, then rebinds every row
     * so the checkboxes match it.
     */
    public void setSelectedItem(List<HouseInfoModel> mSelectedItems) {
        this.mSelectedHouses = mSelectedItems;
        notifyDataSetChanged();
    }
    /**
     * Sets both the selection list and the flag without the change check in setEnabledSelectItem.
     * The disabled-house list stays as it was.
     */
    public void setSelectedItem(boolean enabledSelectItem, List<HouseInfoModel> mSelectedHouses) {
        this.mSelectedHouses = mSelectedHouses;
        this.enabledSelectItem = enabledSelectItem;
        notifyDataSetChanged();
    }

    /**
     * Enables video mode. Row and checkbox taps then reject houses that already have a video and
     * send the rest to houseVideoClickSubject.
     */
    public void setFromHouseVideo(boolean fromHouseVideo) {
        isFromHouseVideo = fromHouseVideo;
    }

    public PublishSubject<HouseInfoModel> getHouseVideoClickSubject() {
        return houseVideoClickSubject;
    }

    public void setShowHouseQuality(boolean isShowHouseQuality) {
        this.isShowHouseQuality = isShowHouseQuality;
    }


    public void setHindWorkFlow(boolean hindWorkFlow) {
        isHindWorkFlow = hindWorkFlow;
    }

    /**
     * Returns the live selection list, which setSelectedItem and clearAllCheck change in place.
     */
    @Nullable
    public List<HouseInfoModel> getSelectedHouses() {
        return mSelectedHouses;
    }

    /**
     * Set only by setHouseList. While true, house rows show no checkbox or flow chart, and a row
     * tap goes to onWechatChooseHouse.
     */
    private boolean isFromWechatPromotion;

    /**
     * Stores the utilities and caches two organisation flags at construction time.
     */
    @Inject
    public HouseListIntroAdapter(CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository,
                                 NormalOrgUtils normalOrgUtils) {
        mCompanyParameterUtils = companyParameterUtils;
        mMemberRepository = memberRepository;
        isDirectSelling = companyParameterUtils.isDirectSelling();
        mNormalOrgUtils = normalOrgUtils;
        isPlateUnionSelling = mNormalOrgUtils.isPlateUnionSelling();

    }

    /**
     * Inflates the share layout for type 4, the united layout for type 3, and the full house card
     * for any other type, including entrust.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOR_SHARE_HFD) {
            return new ShareHouseListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_true_house, parent, false));
        } else if (viewType == ITEM_TYPE_UNITED_SELL) {
            return new UnitedSellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_house_list, parent, false));
        }
        return new HouseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_intro, parent, false));
    }

    /**
     * Share mode wins over everything. After that, entrust is tested before share-sale, so an item
     * that is both is shown as entrust in a house card.
     */
    @Override
    public int getItemViewType(int position) {
        /*如果是从房多多到的列表*/
        if (isFromShareHfd) {
            return ITEM_TYPE_FOR_SHARE_HFD;
        }
        return mHouseList.get(position).isEntrustData() ? ITEM_TYPE_ENTRUS :
                mHouseList.get(position).isIfShareSale() ? ITEM_TYPE_UNITED_SELL : ITEM_TYPE_HOUSE;
    }

    /**
     * A null model skips binding altogether. House holders get the position rather than the model,
     * because setHouseData reads the list again and calls getItemViewType itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseInfoModel model = mHouseList.get(position);
        if (model != null) {
            if (holder instanceof HouseViewHolder) {
                setHouseData((HouseViewHolder) holder, position);
            } else if (holder instanceof UnitedSellViewHolder) {
                setUnitedData((UnitedSellViewHolder) holder, model);
            } else if (holder instanceof ShareHouseListAdapter.ViewHolder) {
                setHouseDataForHfd((ShareHouseListAdapter.ViewHolder) holder, model);
            }
        }

    }

    //for share
    private void setHouseDataForHfd(ShareHouseListAdapter.ViewHolder holder, HouseInfoModel houseInfoModel) {
        // Caches the holder by house id so clearAllCheck can tick it later. A recycled holder also
        // stays under its earlier ids, so one holder can appear under several keys.
        if (holder != null) {
            allShareHouseViewHolder.put(houseInfoModel.getHouseId(), holder);
        }
        // The default house picture is used both as the placeholder and when loading fails.
        Glide.with(holder.mImgHousePic.getContext())
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);
        // The small-shop box is ticked only when the marketing-promotion tag and the UU flag are
        // both set.
        holder.mCbSmallShop.setChecked(houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag());
        holder.mCbCooperation.setChecked(houseInfoModel.isCityShareStatus());
        holder.mCbRealityHouse.setChecked(houseInfoModel.isRealityHouseTag());
        holder.mImaVr.setVisibility(houseInfoModel.isPanoramaTag() ? View.VISIBLE : View.INVISIBLE);
        holder.mImgVideo.setVisibility(houseInfoModel.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mImgOneToHundred.setVisibility(houseInfoModel.isRealityHouseTag() ? View.VISIBLE : View.GONE);
        // AppNameUtils fills the %s slot of this format string before it reaches the share button.
        holder.mTvShare.setText(AppNameUtils.getNewDouText("分享房源 赚%s"));
        holder.mTvShare.setOnClickListener(v -> mOnClickShareHfdSubject.onNext(houseInfoModel));
        // 设置楼号栋
        holder.mTvHouseTitle.setText(houseInfoModel.getHouseTitle());
        // Houses with status id 5, 6 or 7 get a red title. Every other status resets the title to
        // the theme colour, which matters when a recycled row was red before.
        if (7 == houseInfoModel.getHouseStatusId() ||
                5 == houseInfoModel.getHouseStatusId() ||
                6 == houseInfoModel.getHouseStatusId()) {
            holder.mTvHouseTitle.setTextColor(Color.parseColor("#FF0000"));//红色
        } else {
            holder.mTvHouseTitle.setTextColor(ContextCompat.getColor(holder.mTvHouseTitle.getContext(), R.color.titleTextColor));//原色
        }
        String buildNane = houseInfoModel.getBuildingName();
        // 设置带看次数
        holder.mTvTakeLookTimes.setText(String.valueOf(houseInfoModel.getTakeLookTimes()));
        // 设置房源信息
        StringBuilder houseIntro = new StringBuilder();
        // Only housing and villas show rooms and halls. Share rows never show toilets; house and
        // united rows do.
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            // 如果是住宅或者别墅，设置室厅
            houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
            houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
        }
        // Area is added only when it is positive. For housing or a villa it follows a " | "
        // separator; otherwise it starts the line, e.g. "120㎡".
        if (houseInfoModel.getHouseAcreage() > 0) {
            if (!HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            } else {
                houseIntro.append(" | ").append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
            }
        }
        // A row counts as a cooperation house only when city share is on and the organisation is
        // not in plate public selling. Edition 2 then needs just a different owner id. Other
        // editions also require the house not to be same-company public selling.
        boolean isCooperationHouse = false;
        if (houseInfoModel.isCityShareStatus() && !mNormalOrgUtils.isPlatePublicSelling()) {
            if (mArchiveModel.getUserEdition() != 2) {
                if (!houseInfoModel.isTheSameCompanyAndPubSelling() && mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                    isCooperationHouse = true;
                }
            } else if (mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                isCooperationHouse = true;
            }
        }
        // 设置楼层信息
        //车库 仓库 工作间是不需要楼层的
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage()) &&
                !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage()) &&
                !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())) {
            // Garages, workshops and warehouses show no floor. Cooperation rows pass the current
            // floor through HouseRuleUtils.getDivideFloor instead of printing it as a number.
            if (isCooperationHouse) {
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
                    // For offices and shops, only the floors that are present are shown. With
                    // total 20 and current 0 the result is " | 共20层". With both present it is the
                    // divided floor followed by "/20层". With neither present nothing is added.
                    if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()));
                    } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()));
                        houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()));
                    houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                }
            } else {
                // 如果是别墅并且有总楼层
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
                    // For an office with total 20 and current 0, the text is " | -/20层". With
                    // current 8 and total 0 it is " | 8/-层". With both present it becomes " |
                    // 8/20层".
                    if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("-/").append(houseInfoModel.getTotalFloors()).append("层");
                    } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor()).append("/-").append("层");
                    } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor());
                        houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else {
                    // Any other usage prints both numbers unchecked. For example, current 5 and
                    // total 18 give " | 5/18层", and zeros print as "0/0层".
                    houseIntro.append(" | ").append(houseInfoModel.getCurrentFloor());
                    houseIntro.append("/").append(houseInfoModel.getTotalFloors()).append("层");
                }
            }
        }
        // 设置小区信息
        if (!TextUtils.isEmpty(buildNane)) {
            houseIntro.append(" | ");
            houseIntro.append(buildNane);
        }
        holder.mTvHouseRoomIntro.setText(houseIntro);
        // 设置房源的价格
        if (2 == mCaseType) {
            //租赁房源
            String s = !TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? houseInfoModel.getHousePriceUnitCn() : "";
            // The rent text is the formatted total followed by the unit, e.g. "3500元/月". The span
            // starts after the number, so only the unit is drawn at half size. An empty unit
            // leaves the span with zero length.
            String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + s;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(houseInfoModel.getHouseTotalPrice()).length(), totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            //出售房源
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            // The sale text comes from a string resource with the formatted total filled in. Only
            // its last character is shrunk, and the unit-price line is shown again because rent
            // rows hide it.
            String totoalPriceTxt = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(houseInfoModel.getHouseUnitPrice())));
        }
        //经纪人
        StringBuffer ownerBroker = new StringBuffer();
        if (houseInfoModel.getBrokerInfo() != null) {
            if (!TextUtils.isEmpty(houseInfoModel.getBrokerInfo().getUserName())) {
                ownerBroker.append(houseInfoModel.getBrokerInfo().getUserName()).append("-");
            }
        }
        //门店
        if (houseInfoModel.getStoreInfo() != null) {
            if (!TextUtils.isEmpty(houseInfoModel.getStoreInfo().getStoreName()))
                ownerBroker.append(houseInfoModel.getStoreInfo().getStoreName());
        }
        // Stores the share list's tracking-point name on the row under a fixed tag key, so code
        // that reads that key can tell which list a tap came from.
        holder.itemView.setTag(-16777214, WechatShareBuriedPointEnum.TRUE_HOUSE_LIGHT_POINT_ENUM.getName());
        // Routing: selection mode with video mode sends the tap to houseVideoClickSubject, with no
        // check for an existing video here. Selection mode alone sends it to the selection
        // subject, and otherwise to the plain click subject.
        holder.itemView.setOnClickListener(v -> {
           if(enabledSelectItem){
               if (isFromHouseVideo) {
                   houseVideoClickSubject.onNext(houseInfoModel);
               }else{
                   onEnableSelectedItemClickSubject.onNext(houseInfoModel);
               }
           }else{
               mOnClickSubject.onNext(houseInfoModel);
           }
        });


        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // can still run after it.
        holder.itemView.setOnLongClickListener(v -> {
            mOnLongClickSubject.onNext(houseInfoModel);
            return false;
        });
        holder.mCbHouseItem.setOnClickListener(v -> {
            onEnableSelectedItemClickSubject.onNext(houseInfoModel);
        });
        // The checkbox state is recomputed on every bind because holders are recycled. It is
        // ticked only when the selection list contains this model.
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

            // The loop stops at the first matching id and disables both the row and its checkbox.
            // If nothing matches, the last pass leaves them enabled.
            if (mUnEnabledSelectedHouses.size() > 0) {
                for (int i = 0; i < mUnEnabledSelectedHouses.size(); i++) {
                    boolean unEnable = mUnEnabledSelectedHouses.get(i).getHouseId() == houseInfoModel.getHouseId();
                    holder.itemView.setEnabled(!unEnable);
                    holder.mCbHouseItem.setEnabled(!unEnable);
                    if (unEnable)
                        break;
                }
            }
        } else {
            holder.mCbHouseItem.setVisibility(View.GONE);
        }
        // The badge is hidden first so a recycled row does not keep an old state. Only houses
        // under audit, or with verify value "2", show it again, each with its own background.
        holder.mTvAuditState.setVisibility(View.GONE);
        // 审核中
        if (HouseRegistrationAuditUtils.ifAuditIng(houseInfoModel.getHouseVerify())) {
            holder.mTvAuditState.setVisibility(View.VISIBLE);
            holder.mTvAuditState.setText("审核中");
            holder.mTvAuditState.setBackgroundResource(R.drawable.bg_b3272727_right_raduis_4dp);

        } else if ("2".equals(houseInfoModel.getHouseVerify())) {//审核不通过
            holder.mTvAuditState.setVisibility(View.VISIBLE);
            holder.mTvAuditState.setText("审核不通过");
            holder.mTvAuditState.setBackgroundResource(R.drawable.bg_ccf25542_right_raduis_4dp);
        }
    }

    /**
     * Binds a united-sell row: picture, VR and video marks, title, a summary line that includes
     * toilets, own tags, price, the owner's short name, and a state label that updateItemState can
     * restyle later.
     */
    private void setUnitedData(UnitedSellViewHolder holder, HouseInfoModel model) {
        // Removes this holder from whatever union id it was under before, then files it under the
        // new one, so a recycled holder is never restyled for an item it no longer shows.
        unitedViewHolders.values().remove(holder);
        unitedViewHolders.put(model.getUnionId(), holder);
        Glide.with(holder.mImgHousePic.getContext())
                .load(model.getThumbnailUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_united_house_list_pic)
                        .error(R.drawable.default_united_house_list_pic)
                )
                .into(holder.mImgHousePic);
        holder.mImgVr.setVisibility(model.isPanoramaTag() ? View.VISIBLE : View.INVISIBLE);
        holder.mImgVideo.setVisibility(model.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mTvSubject.setText(model.getHouseTitle());
        // United rows always use the normal title colour; the red status colouring of house rows
        // does not apply here.
        holder.mTvSubject.setTextColor(ContextCompat.getColor(holder.mTvSubject.getContext(), R.color.titleTextColor));
        StringBuilder houseIntro = new StringBuilder();
        if (HouseUsageUtils.isHousing(model.getHouseUsage()) || HouseUsageUtils.isVilla(model.getHouseUsage())) {
            houseIntro.append(model.getHouseRoom()).append("室");
            houseIntro.append(model.getHouseHall()).append("厅");
            // Zero toilets prints two spaces instead of a count. For example, 2 rooms, 1 hall and
            // 0 toilets give "2室1厅  ".
            if (model.getHouseToilet() != 0) {
                houseIntro.append(model.getHouseToilet()).append("卫");
            } else {
                houseIntro.append("  ");
            }
        }
        if (model.getHouseAcreage() > 0) {
            if (!HouseUsageUtils.isHousing(model.getHouseUsage()) && !HouseUsageUtils.isVilla(model.getHouseUsage())) {
                houseIntro.append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            } else {
                houseIntro.append(" | ").append(decimalFormat.format(model.getHouseAcreage())).append("㎡");
            }
        }
        boolean isCooperationHouse = false;
        // Unlike house and share rows, this check ignores the plate-public-selling flag. City
        // share and the owner comparison alone decide whether the row is a cooperation house.
        if (model.isCityShareStatus()) {
            if (mArchiveModel.getUserEdition() != 2) {
                if (!model.isTheSameCompanyAndPubSelling() && mArchiveModel.getUserCorrelation().getUserId() != model.getUserId()) {
                    isCooperationHouse = true;
                }
            } else if (mArchiveModel.getUserCorrelation().getUserId() != model.getUserId()) {
                isCooperationHouse = true;
            }
        }

        if (!HouseUsageUtils.isGarage(model.getHouseUsage()) && !HouseUsageUtils.isWorkshop(model.getHouseUsage()) && !HouseUsageUtils.isWarehouse(model.getHouseUsage())) {
            if (isCooperationHouse) {
                // 如果是别墅并且有总楼层
                if (HouseUsageUtils.isVilla(model.getHouseUsage())) {
                    if (model.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(model.getHouseUsage()) || HouseUsageUtils.isShop(model.getHouseUsage())) {
                    if (model.getTotalFloors() > 0 && model.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                    } else if (model.getTotalFloors() <= 0 && model.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(model.getTotalFloors(), model.getCurrentFloor()));
                    } else if (model.getTotalFloors() > 0 && model.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(model.getTotalFloors(), model.getCurrentFloor()));
                        houseIntro.append("/").append(model.getTotalFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(HouseRuleUtils.getDivideFloor(model.getTotalFloors(), model.getCurrentFloor()));
                    houseIntro.append("/").append(model.getTotalFloors()).append("层");
                }
            } else {
                // 如果是别墅并且有总楼层
                if (HouseUsageUtils.isVilla(model.getHouseUsage())) {
                    if (model.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(model.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(model.getHouseUsage()) || HouseUsageUtils.isShop(model.getHouseUsage())) {
                    if (model.getTotalFloors() > 0 && model.getCurrentFloor() <= 0) {
                        houseIntro.append(" | ").append("-/").append(model.getTotalFloors()).append("层");
                    } else if (model.getTotalFloors() <= 0 && model.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(model.getCurrentFloor()).append("/-").append("层");
                    } else if (model.getTotalFloors() > 0 && model.getCurrentFloor() > 0) {
                        houseIntro.append(" | ").append(model.getCurrentFloor());
                        houseIntro.append("/").append(model.getTotalFloors()).append("层");
                    }
                } else {
                    houseIntro.append(" | ").append(model.getCurrentFloor());
                    houseIntro.append("/").append(model.getTotalFloors()).append("层");
                }
            }
        }

        // The separator is appended even when the name is empty, so such a line ends in " | ".
        String buildName = "";
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            buildName = model.getBuildingName();
        }
        houseIntro.append(" | ").append(buildName);

        holder.mTvHouseInfo.setText(houseIntro);

        // Only the model's own tags are drawn here, because setUnitedData queues nothing in
        // mHouseListTag first; zero is passed as the delete count.
        setHouseTags(holder.mLayoutHouseTags, model.getHouseTag(), 0);

        // The price format follows the item's own case type, whereas house and share rows use the
        // adapter-wide mCaseType.
        if (2 == model.getCaseType()) {
            //租赁房源
            String s = !TextUtils.isEmpty(model.getHousePriceUnitCn()) ? model.getHousePriceUnitCn() : "";
            String totoalPriceTxt = decimalFormat.format(model.getHouseTotalPrice()) + s;
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(model.getHouseTotalPrice()).length(), totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            //出售房源
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String totoalPriceTxt = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(model.getHouseTotalPrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvHouseTotalPrice.setText(totalPrice);
            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        }

        //业主
        String ownerName = model.getOwnerName();
        // Only the first character of the owner's name is kept. Sex "1" adds 先生 and any other
        // non-empty value adds 女士, so "王小明" with "1" shows "业主：王先生". A missing name shows "--".
        if (TextUtils.isEmpty(ownerName) || ownerName.length() < 1) {
            holder.mTvOwnerName.setText(String.format(Locale.getDefault(), "业主：%s", "--"));
        } else {
            StringBuilder name = new StringBuilder();
            char c = ownerName.charAt(0);
            name.append(c);
            if (!TextUtils.isEmpty(model.getOwnerSex())) {
                name.append("1".equals(model.getOwnerSex()) ? "先生" : "女士");
            }
            holder.mTvOwnerName.setText(String.format(Locale.getDefault(), "业主：%s", name.toString()));
        }

        //状态
        showUnitedHouseState(holder.itemView, holder, model);

        // Set after the state is drawn. A united row's tap always goes to the plain click subject,
        // whatever the selection mode.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    /**
     * Binds a full house card in a fixed order. Every tag for mHouseListTag is queued before
     * setHouseTags draws and clears it, and the badge visibility must be settled before the count
     * read by deleteNum.
     */
    private void setHouseData(HouseViewHolder holder, int position) {
        HouseInfoModel houseInfoModel = mHouseList.get(position);
        if (houseInfoModel != null) {
            //对接外部直播
            if (houseInfoModel.isTheSameCompanyAndPubSelling()) {
                // Live info appears only for same-company public-selling houses that have live
                // video set to 1. Status "1" or "2" shows 直播中 with an animated image, "4" shows
                // 直播回放, and anything else hides the block.
                holder.mLinLive.setVisibility(1 == houseInfoModel.getWithLiveVideo() ? View.VISIBLE : View.GONE);
                String liveStatus = houseInfoModel.getLiveStatus();
                holder.mImgLiveGifSmall.setVisibility(View.GONE);
                if ("1".equals(liveStatus) || "2".equals(liveStatus)) {
                    holder.mTvLiveStatus.setText("直播中");
                    Glide.with(holder.itemView.getContext())
                            .load(R.drawable.img_live_small)
                            .into(holder.mImgLiveGifSmall);

                    holder.mImgLiveGifSmall.setVisibility(View.VISIBLE);
                } else if ("4".equals(liveStatus)) {
                    holder.mTvLiveStatus.setText("直播回放");
                    holder.mImgLiveGifSmall.setVisibility(View.GONE);
                } else {
                    holder.mLinLive.setVisibility(View.GONE);
                }
            } else {
                holder.mLinLive.setVisibility(View.GONE);
            }
            // Cached by house id for clearAllCheck. Entries are never removed, so a recycled
            // holder can sit under several ids.
            allHouseViewHolder.put(houseInfoModel.getHouseId(), holder);
            holder.mDivider.setVisibility(enabledSelectItem ? View.GONE : View.VISIBLE);
            // Hidden when workflow is disabled or the item is entrust data. Otherwise the chart
            // shows only outside selection mode and WeChat promotion; later steps can still hide
            // it.
            if (isHindWorkFlow) {
                holder.mFcvFlow.setVisibility(View.GONE);
            } else if (mHouseList.get(position).isEntrustData()) {
                holder.mFcvFlow.setVisibility(View.GONE);
            } else {
                holder.mFcvFlow.setVisibility(!enabledSelectItem && !isFromWechatPromotion ? View.VISIBLE : View.GONE);
            }
            // Only a placeholder is set here, unlike share and united rows, which also set an
            // error image.
            Glide.with(holder.mImgHousePic.getContext())
                    .load(houseInfoModel.getThumbnailUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_house_list_pic))
                    .into(holder.mImgHousePic);
            // Entrust rows swap the look-times, tag and broker views for the entrust block, and
            // show the WeChat nickname only when there is one.
            if (getItemViewType(position) == ITEM_TYPE_ENTRUS) {
                holder.mLinaeLookTimes.setVisibility(View.GONE);
                holder.mLinaeTag.setVisibility(View.GONE);
                holder.mTvHouseOwnerBroker.setVisibility(View.GONE);
                holder.mRelaEntrustInfo.setVisibility(View.VISIBLE);
                holder.mImagEntrustPic.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(houseInfoModel.getWxNickName())) {
                    holder.mTvEntrustNmae.setVisibility(View.GONE);
                } else {
                    holder.mTvEntrustNmae.setVisibility(View.VISIBLE);
                    holder.mTvEntrustNmae.setText(houseInfoModel.getWxNickName());
                }

            } else {
                holder.mLinaeLookTimes.setVisibility(View.VISIBLE);
                holder.mLinaeTag.setVisibility(View.VISIBLE);
                holder.mTvHouseOwnerBroker.setVisibility(View.VISIBLE);
                holder.mRelaEntrustInfo.setVisibility(View.GONE);
                holder.mImagEntrustPic.setVisibility(View.GONE);
            }
            // The look-times row ends up hidden for every row type, whatever the branch above
            // chose.
            holder.mLinaeLookTimes.setVisibility(View.GONE);
            // 小铺标签
            holder.mCbSmallShop.setChecked(houseInfoModel.isMarketingPromotionTag());
            // 合作标签
            holder.mCbCooperation.setChecked(houseInfoModel.isCityShareStatus());
            // 真实房源标签
            holder.mCbRealityHouse.setChecked(houseInfoModel.isRealityHouseTag());
            // VR标签
            holder.mImagVr.setVisibility(houseInfoModel.isPanoramaTag() ? View.VISIBLE : View.INVISIBLE);
            //  视频标签
            holder.mImagVideo.setVisibility(houseInfoModel.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.mImgTrueHouse.setVisibility(houseInfoModel.isRealityHouseTag() ? View.VISIBLE : View.GONE);
            // The key icon starts hidden on each bind and comes back only in the same-company
            // block below when the house has the key tag.
            holder.mImgHaveKey.setVisibility(View.GONE);
            //物业房源的标签显示
            if (houseInfoModel.isPropertyDate()) {
                if (mCompanyParameterUtils.isProperty()) {
                    if (!houseInfoModel.isTheSameCompanyAndPubSelling()) {
                        holder.mTvCoopearOrTenement.setVisibility(View.VISIBLE);
                        holder.mTvCentCommission.setVisibility(!TextUtils.isEmpty(houseInfoModel.getCooperateRatioText()) ? View.VISIBLE : View.GONE);
                    } else {
                        holder.mTvCoopearOrTenement.setVisibility(View.GONE);
                        holder.mTvCentCommission.setVisibility(View.GONE);
                    }
                } else {
                    holder.mTvCoopearOrTenement.setVisibility(View.VISIBLE);
                    holder.mTvCentCommission.setVisibility(!TextUtils.isEmpty(houseInfoModel.getCooperateRatioText()) ? View.VISIBLE : View.GONE);
                }
            } else {
                holder.mTvCoopearOrTenement.setVisibility(View.GONE);
                holder.mTvCentCommission.setVisibility(View.GONE);
            }
            boolean isOutCompanyHouse = false;
            // City-share houses outside plate public selling build the broker line and either
            // queue the commission as a tag or show a coloured cooperation badge.
            if (houseInfoModel.isCityShareStatus() && !mNormalOrgUtils.isPlatePublicSelling()) {
                //设置合作标签
                /*-----------判断房源开启合作是否平台联卖------------*/
                StringBuilder ownerBroker = new StringBuilder();
                if (houseInfoModel.getBrokerInfo() != null) {
                    if (!TextUtils.isEmpty(houseInfoModel.getBrokerInfo().getUserName())) {
                        ownerBroker.append(houseInfoModel.getBrokerInfo().getUserName()).append("-");
                    }
                }
                // The broker line is the user name plus "-", then a suffix. Direct selling adds
                // the broker's role from the org user map. A foreign company adds the company
                // name. Otherwise the store name or department name is added, depending on
                // isNewOrganization.
                if (isDirectSelling) {
                    if (houseInfoModel.getBrokerInfo() != null) {
                        UsersListModel userListModel = mNormalOrgUtils.getUserMap().get(houseInfoModel.getBrokerInfo().getUserId());
                        if (userListModel != null && userListModel.getRoleInfo() != null) {
                            ownerBroker.append(userListModel.getRoleInfo().getRoleName());
                        }
                    }
                } else if (!houseInfoModel.isTheSameCompanyAndPubSelling()) {
                    if (mNormalOrgUtils.getCompanyInfoModel(houseInfoModel.getCompanyId()) != null) {
                        if (!TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel(houseInfoModel.getCompanyId()).getCompanyName())) {
                            ownerBroker.append(mNormalOrgUtils.getCompanyInfoModel(houseInfoModel.getCompanyId()).getCompanyName());
                        }
                    }
                } else if (houseInfoModel.getStoreInfo() != null) {
                    String storeName = mCompanyParameterUtils.isNewOrganization() ? houseInfoModel.getStoreInfo().getStoreName() : houseInfoModel.getStoreInfo().getDeptCname();
                    if (!TextUtils.isEmpty(storeName))
                        ownerBroker.append(storeName);
                }


                // Own houses get no badge: for elite companies, houses of the current user; for
                // others, same-company public-selling houses. The commission text then becomes a
                // tag with colour position 0.
                if ((mCompanyParameterUtils.isElite() &&
                        houseInfoModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) ||
                        (!mCompanyParameterUtils.isElite() && houseInfoModel.isTheSameCompanyAndPubSelling())) {
                    holder.mTvCoopearOrTenement.setVisibility(View.GONE);
                    holder.mTvCentCommission.setVisibility(View.GONE);
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getCooperateRatioText(), 0));
                } else {
                    // Any other city-share house is treated as outside the company. That
                    // suppresses the consign and sale-lease tags below and selects one of three
                    // badge styles: property, circle union (war city share 1), or platform union.
                    isOutCompanyHouse = true;
                    if (houseInfoModel.isPropertyDate()) {
                        holder.mTvCoopearOrTenement.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_tenement_house_left));
                        holder.mTvCoopearOrTenement.setText("物业房源");
                        holder.mTvCentCommission.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_tenement_house_right));
                        holder.mTvCentCommission.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_19bc85));
                    } else if (houseInfoModel.getWarCityShare() == 1) {
                        holder.mTvCoopearOrTenement.setText("圈层联卖");
                        holder.mTvCoopearOrTenement.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_war_union));
                        holder.mTvCentCommission.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_war_right_union));
                        holder.mTvCentCommission.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_fe943e));
                    } else {
                        holder.mTvCoopearOrTenement.setText("平台联卖");
                        holder.mTvCoopearOrTenement.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_coopear_house_left));
                        holder.mTvCentCommission.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_coopear_house_right));
                        holder.mTvCentCommission.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                    }
                    holder.mTvCoopearOrTenement.setVisibility(View.VISIBLE);
                    holder.mTvCentCommission.setVisibility(!TextUtils.isEmpty(houseInfoModel.getCooperateRatioText()) ? View.VISIBLE : View.GONE);
                    holder.mTvCentCommission.setText(houseInfoModel.getCooperateRatioText());
                }
                // When the text ends in "-" because nothing followed the name, every hyphen is
                // stripped. "李明-" shows as "李明".
                holder.mTvHouseOwnerBroker.setText(ownerBroker.toString().endsWith("-") ? ownerBroker.toString().replace("-", "") : ownerBroker.toString());
            } else {
                holder.mTvCoopearOrTenement.setVisibility(View.GONE);
                holder.mTvCentCommission.setVisibility(View.GONE);
                StringBuffer ownerBroker = new StringBuffer();
                if (houseInfoModel.getBrokerInfo() != null) {
                    if (!TextUtils.isEmpty(houseInfoModel.getBrokerInfo().getUserName())) {
                        ownerBroker.append(houseInfoModel.getBrokerInfo().getUserName()).append("-");
                    }
                }
                if (isDirectSelling) {
                    if (houseInfoModel.getBrokerInfo() != null) {
                        UsersListModel userListModel = mNormalOrgUtils.getUserMap().get(houseInfoModel.getBrokerInfo().getUserId());
                        if (userListModel != null && userListModel.getRoleInfo() != null) {
                            ownerBroker.append(userListModel.getRoleInfo().getRoleName());
                        }
                    }
                } else {
                    if (houseInfoModel.getStoreInfo() != null) {
                        String storeName = mCompanyParameterUtils.isNewOrganization() ? houseInfoModel.getStoreInfo().getStoreName() : houseInfoModel.getStoreInfo().getDeptCname();
                        if (!TextUtils.isEmpty(storeName))
                            ownerBroker.append(storeName);
                    }

                }
                if (ifShowDeptName) { // 如果确认要不要显示部门名称
                    holder.mTvHouseOwnerBroker.setText(ownerBroker.toString().endsWith("-") ? ownerBroker.toString().replace("-", "") : ownerBroker);
                }
            }
            // Own houses get a consign tag when the Chinese consign text exists and the consign
            // code is neither 1 nor 6.
            if (!isOutCompanyHouse && !TextUtils.isEmpty(houseInfoModel.getHouseConsignCn()) && 1 != houseInfoModel.getHouseConsign() && 6 != houseInfoModel.getHouseConsign()) {
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseConsignCn(), 5));
            }
            // Own sale-lease houses get one more tag: "可租" when mCaseType is 1, "可售" for any other
            // case type.
            if (houseInfoModel.isSaleLeaseHouse() && !isOutCompanyHouse) {
                if (Lists.isEmpty(mHouseListTag))
                    initHouseTagList();
                String tag = getmCaseType() == 1 ? "可租" : "可售";
                mHouseListTag.add(new HouseTagModel(tag, 5));
            }

            // Status, key, level and public-plate marks apply only to same-company public-selling
            // houses.
            if (houseInfoModel.isTheSameCompanyAndPubSelling()) {
                // 设置房源状态标签
                if (1 != houseInfoModel.getHouseStatusId()) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseStatus(), 5));
                }
                //设置钥匙标签
                if (houseInfoModel.isHaveTheKeyTag()) {
                    holder.mImgHaveKey.setVisibility(View.VISIBLE);
                } else {
                    holder.mImgHaveKey.setVisibility(View.GONE);
                }
                // 房源营销推广状态和UU推广状态标签
                if (houseInfoModel.isMarketingPromotionTag() && houseInfoModel.isUuFlag()) {
                }
                //设置房源等级标签
                if (!mCompanyParameterUtils.isElite()) {
                    // Non-elite companies tag levels 2, 3 and 4; elite companies tag only level 3.
                    // Each tag uses the Chinese level text that comes with the model.
                    if (4 == houseInfoModel.getHouseLevel() ||
                            3 == houseInfoModel.getHouseLevel() ||
                            2 == houseInfoModel.getHouseLevel()) {
                        initHouseTagList();
                        mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseLevelCn(), 5));
                    }
                } else if (3 == houseInfoModel.getHouseLevel()) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel(houseInfoModel.getHouseLevelCn(), 5));
                }

                //如果不支持营销的话，给房源赋为公盘，不管房源是什么类型
                if (!mCompanyParameterUtils.isMarketing() && 3 == houseInfoModel.getPlateTypeId()
                        && !mCompanyParameterUtils.isPublicModel(mCaseType)) {
                    // Without marketing, a plate type 3 house is tagged 公盘 unless the company uses
                    // the public model for this case type.
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel("公盘", 5));
                }

            }

            //淘宝池
            if (1 == houseInfoModel.getPlateTypeId()) {
                // Plate type 1 adds a 淘宝池 tag at colour 5. setHouseTags later recolours it to 6
                // and moves it to the front.
                initHouseTagList();
                mHouseListTag.add(new HouseTagModel("淘宝池", 5));
            }

            // 设置整租合租标签
            if ((HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage()))
                    && 2 == mCaseType) {
                // Only rent lists (case type 2) of housing or villas get this tag: lease room type
                // 0 means 整租, and any other value means 合租.
                int leaseRoomType = houseInfoModel.getLeaseRoomType();
                if (leaseRoomType == 0) {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel("整租", 5));
                } else {
                    initHouseTagList();
                    mHouseListTag.add(new HouseTagModel("合租", 5));
                }
            }

            // 设置楼号栋
            holder.mTvHouseTitle.setText(houseInfoModel.getHouseTitle());

            // Same rule as in share rows: status ids 5, 6 and 7 turn the title red, and every
            // other status resets it to the theme colour.
            if (7 == houseInfoModel.getHouseStatusId() ||
                    5 == houseInfoModel.getHouseStatusId() ||
                    6 == houseInfoModel.getHouseStatusId()) {
                holder.mTvHouseTitle.setTextColor(Color.parseColor("#FF0000"));//红色
            } else {
                holder.mTvHouseTitle.setTextColor(ContextCompat.getColor(holder.mTvHouseTitle.getContext(), R.color.titleTextColor));//原色
            }
            // The building name fills its own view and also ends the summary line. A missing name
            // leaves the line ending in " | ".
            String buildNane = houseInfoModel.getBuildingName();
            holder.mTvHouseBuildingName.setText(buildNane);
            // 设置带看次数
            holder.mTvTakeLookTimes.setText(String.valueOf(houseInfoModel.getTakeLookTimes()));
            // 设置房源信息
            StringBuilder houseIntro = new StringBuilder();
            if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                // 如果是住宅或者别墅，设置室厅及卫
                houseIntro.append(houseInfoModel.getHouseRoom()).append("室");
                houseIntro.append(houseInfoModel.getHouseHall()).append("厅");
                if (houseInfoModel.getHouseToilet() != 0) {
                    houseIntro.append(houseInfoModel.getHouseToilet()).append("卫");
                } else {
                    houseIntro.append("  ");
                }
            }
            if (houseInfoModel.getHouseAcreage() > 0) {
                if (!HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
                } else {
                    houseIntro.append(" | ").append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("㎡");
                }
            }
            // Decided as in share rows. Here it does not change the floor text; it picks the
            // workflow steps and hides the quality score.
            boolean isCooperationHouse = false;
            if (houseInfoModel.isCityShareStatus() && !mNormalOrgUtils.isPlatePublicSelling()) {
                if (mArchiveModel.getUserEdition() != 2) {
                    if (!houseInfoModel.isTheSameCompanyAndPubSelling() && mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                        isCooperationHouse = true;
                    }
                } else if (mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId()) {
                    isCooperationHouse = true;
                }
            }
            // 设置楼层信息
            if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage()) &&
                    !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage()) &&
                    !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())) {
                // 如果是别墅并且有总楼层
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                    if (houseInfoModel.getTotalFloors() > 0) {
                        houseIntro.append(" | ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isShop(houseInfoModel.getHouseUsage())) {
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

            // 设置小区信息

            houseIntro.append(" | ").append(TextUtils.isEmpty(buildNane) ? "" : buildNane);

            holder.mTvHouseRoomIntro.setText(houseIntro);

            //工作流
            ArrayList<BeanModel> list = new ArrayList<>();
            /* 公共跟盘房源显示没有下面样式*/
            if (!isCooperationHouse) {

                // Own-company rows get five steps, types 1 to 5. Each count comes from the
                // workflow model, or is null when the house has none.
                list.add(new BeanModel(R.drawable.icon_house_survey,
                        R.drawable.icon_house_survey_grep, "房勘", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getFuncanNumber(), 1));
                list.add(new BeanModel(R.drawable.icon_null_look, R.drawable.icon_null_look_grey,
                        "空看", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getKongkanNumber(), 2));
                list.add(new BeanModel(R.drawable.icon_take_look,
                        R.drawable.icon_take_look_grep, "带看", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getDaikanNumber(), 3));
                list.add(new BeanModel(R.drawable.icon_bargain_price,
                        R.drawable.icon_bargain_price_grep, "议价", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getBargainNumber(), 4));
                list.add(new BeanModel(R.drawable.icon_cooperation_ok_on,
                        R.drawable.icon_cooperation_ok_off, "预订", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getScheduleNumber(), 5));
            } else {
                //物业房源能展示合作
                if (houseInfoModel.isPropertyDate()) {

                    // Cooperation rows get steps only for property houses: three steps, all of
                    // type 6. Other cooperation rows get an empty list, which hides the chart.
                    list.add(new BeanModel(R.drawable.icon_cooperation_on, R.drawable.icon_cooperation_off, "申请合作", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getApplyCooperateNumber(), 6));
                    list.add(new BeanModel(R.drawable.icon_scan_on, R.drawable.icon_scan_off, "扫码确认", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getSweepCodeNumber(), 6));
                    list.add(new BeanModel(R.drawable.icon_cooperation_ok_on, R.drawable.icon_cooperation_ok_off, "合作成功", houseInfoModel.getHouseWorkFlowModel() == null ? null : houseInfoModel.getHouseWorkFlowModel().getCooperateSuccessNumber(), 6));
                }
            }
            // Sets the chart's count colour before the step list is handed over.
            holder.mFcvFlow.setCountColor(R.color.color_2491ff);
            // The start of the bind decides whether the chart shows; an empty step list hides it
            // too. Selection mode hides the chart again further down.
            if (Lists.notEmpty(list)) {
                holder.mFcvFlow.setListData(list, getmCaseType());
            } else {
                holder.mFcvFlow.setVisibility(View.GONE);
            }
            // Example: a type-3 step on a house with two viewings goes to
            // workFlowLookTrackSubject. With zero viewings it goes to workFlowSubject. A type-6
            // step with any positive apply, scan or schedule count emits nothing.
            holder.mFcvFlow.setFlowOnClickListener(beanModel -> {
                if (houseInfoModel.getHouseWorkFlowModel() != null && (
                        beanModel.getType() == 1 && houseInfoModel.getHouseWorkFlowModel().getFuncanNumber() > 0
                                || beanModel.getType() == 2 && houseInfoModel.getHouseWorkFlowModel().getKongkanNumber() > 0
                                || beanModel.getType() == 3 && houseInfoModel.getHouseWorkFlowModel().getDaikanNumber() > 0
                                || beanModel.getType() == 4 && houseInfoModel.getHouseWorkFlowModel().getBargainNumber() > 0
                                || beanModel.getType() == 5 && houseInfoModel.getHouseWorkFlowModel().getScheduleNumber() > 0
                )) {
                    workFlowLookTrackSubject.onNext(new Pair<>(beanModel, houseInfoModel));

                } else if (!(beanModel.getType() == 6
                        && houseInfoModel.getHouseWorkFlowModel() != null &&
                        (houseInfoModel.getHouseWorkFlowModel().getApplyCooperateNumber() > 0 ||
                                houseInfoModel.getHouseWorkFlowModel().getSweepCodeNumber() > 0 ||
                                houseInfoModel.getHouseWorkFlowModel().getScheduleNumber() > 0)))
                    workFlowSubject.onNext(new Pair<>(beanModel, houseInfoModel));
            });

            // Same price rules as share rows: the rent unit at half size after the number, or the
            // last character of the sale resource text shrunk.
            if (2 == mCaseType) {
                //租赁房源
                String s = !TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? houseInfoModel.getHousePriceUnitCn() : "";
                String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + s;
                SpannableString totalPrice = new SpannableString(totoalPriceTxt);
                totalPrice.setSpan(new RelativeSizeSpan(0.5f), decimalFormat.format(houseInfoModel.getHouseTotalPrice()).length(), totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvHouseTotalPrice.setText(totalPrice);
                holder.mTvHouseUnitPrice.setVisibility(View.GONE);
            } else {
                //出售房源
                holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
                String totoalPriceTxt = holder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
                SpannableString totalPrice = new SpannableString(totoalPriceTxt);
                totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvHouseTotalPrice.setText(totalPrice);
                holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(houseInfoModel.getHouseUnitPrice())));
            }
            // Counts the reality-house mark and a visible cooperation badge. The number is passed
            // to setHouseTags along with the house's own tags.
            int deleteNum = 0;
            // 设置房源标签
            if (houseInfoModel.isRealityHouseTag()) {
                deleteNum++;
            }
            if (holder.mTvCoopearOrTenement.isShown()) {
                deleteNum++;
            }
            holder.mViewDivider.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
            // Draws the tags queued above plus the house's own tags, then empties the shared list
            // for the next bind.
            setHouseTags(holder.mLayoutHouseTags, houseInfoModel.getHouseTag(), deleteNum);
            // Stores the house list's tracking-point name on the row under the same fixed tag key
            // the share rows use.
            holder.itemView.setTag(-16777214, HouseBuriedPointEnum.HOUSE_ITEM_POINT_ENUM.getName());

            // 长按以及点击事件
            holder.itemView.setOnClickListener(v -> houseItemOnClick(holder, houseInfoModel));

            // Returning false leaves the long press unconsumed, so a click can still follow it.
            holder.itemView.setOnLongClickListener(v -> {
                mOnLongClickSubject.onNext(houseInfoModel);
                return false;
            });
            // A checkbox tap in video mode on a house that already has a video shows a toast and
            // unticks the box instead of emitting.
            holder.mCbHouseItem.setOnClickListener(v -> {
                if (houseInfoModel.getHouseVideoNumber() > 0 && isFromHouseVideo) {
                    Toast.makeText(holder.itemView.getContext(), "该房源已有视频", Toast.LENGTH_SHORT).show();
                    holder.mCbHouseItem.setChecked(false);
                } else {
                    onEnableSelectedItemClickSubject.onNext(houseInfoModel);
                }
            });

            // 根据SelectItem设置是否可勾选的CheckBox
            if (enabledSelectItem && !isFromWechatPromotion) {
                // Selection mode hides the score and the flow chart, overriding the earlier
                // visibility choices. WeChat promotion keeps the checkbox hidden even when the
                // flag is set.
                holder.mLlScore.setVisibility(View.INVISIBLE);
                holder.mFcvFlow.setVisibility(View.GONE);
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

                // A disabled entry matches when the ids are equal and its case type equals the
                // row's or is zero or less; a case type of 0 therefore blocks the house in any
                // case type.
                if (mUnEnabledSelectedHouses.size() > 0) {
                    for (int i = 0; i < mUnEnabledSelectedHouses.size(); i++) {
                        boolean unEnable = mUnEnabledSelectedHouses.get(i).getHouseId() == houseInfoModel.getHouseId() &&
                                (mUnEnabledSelectedHouses.get(i).getCaseType() == houseInfoModel.getCaseType() || mUnEnabledSelectedHouses.get(i).getCaseType() <= 0);
                        holder.itemView.setEnabled(!unEnable);
                        holder.mCbHouseItem.setEnabled(!unEnable);
                        if (unEnable)
                            break;
                    }
                }
            } else {
                holder.mCbHouseItem.setVisibility(View.GONE);
            }
            // Entrust and cooperation rows keep the score block invisible, but the score text is
            // still set.
            if (isShowHouseQuality) {
                /*合作房源不提供品质分数信息*/
                if (getItemViewType(position) == ITEM_TYPE_ENTRUS) {
                    holder.mLlScore.setVisibility(View.INVISIBLE);
                } else {
                    holder.mLlScore.setVisibility(isCooperationHouse ? View.INVISIBLE : View.VISIBLE);
                }
                // The score string is read as a number and capped: "120" shows as "99", "85" as
                // "85", and an empty value as "-".
                String qualityScore = TextUtils.isEmpty(houseInfoModel.getQualityScore()) ? "-" : Integer.valueOf(houseInfoModel.getQualityScore()) >= 99 ? "99" : houseInfoModel.getQualityScore();
                holder.mTvScore.setText(qualityScore);
            } else {
                holder.mLlScore.setVisibility(View.INVISIBLE);
            }
            /* 共用房源识别 */
            if (isFromUnit) {
                // In shared-unit lists, audit status "0" shows the auditing icon, "1" the failure
                // icon, and "2" or "3" the shared icon. Any other value leaves it hidden.
                holder.mImgUnitState.setVisibility(View.GONE);
                if ("0".equals(houseInfoModel.getAuditStatus())) {
                    holder.mImgUnitState.setVisibility(View.VISIBLE);
                    holder.mImgUnitState.setImageResource(R.drawable.icon_unit_auditing);
                } else if ("1".equals(houseInfoModel.getAuditStatus())) {
                    holder.mImgUnitState.setVisibility(View.VISIBLE);
                    holder.mImgUnitState.setImageResource(R.drawable.icon_unit_audit_failure);
                } else if ("2".equals(houseInfoModel.getAuditStatus()) || "3".equals(houseInfoModel.getAuditStatus())) {
                    holder.mImgUnitState.setVisibility(View.VISIBLE);
                    holder.mImgUnitState.setImageResource(R.drawable.icon_unit_shared);
                }
            } else {
                holder.mImgUnitState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row-tap routing for house rows. Selection mode without WeChat goes to the video or selection
     * subject, with the video check. WeChat promotion goes to onWechatChooseHouse, and anything
     * else goes to the plain click subject.
     */
    private void houseItemOnClick(HouseViewHolder holder, HouseInfoModel houseInfoModel) {
        if (enabledSelectItem && !isFromWechatPromotion) {
            if (isFromHouseVideo) {
                if (houseInfoModel.getHouseVideoNumber() > 0) {
                    Toast.makeText(holder.itemView.getContext(), "该房源已有视频", Toast.LENGTH_SHORT).show();
                    holder.mCbHouseItem.setChecked(false);
                } else {
                    houseVideoClickSubject.onNext(houseInfoModel);
                }
            } else {
                onEnableSelectedItemClickSubject.onNext(houseInfoModel);
            }
        } else if (isFromWechatPromotion) {
            onWechatChooseHouse.onNext(houseInfoModel);
        } else {
            mOnClickSubject.onNext(houseInfoModel);
        }
    }

    /**
     * Restyles the state label of a bound united row found by union id. Nothing happens if no row
     * for that id has been bound.
     */
    public void updateItemState(HouseInfoModel model) {
        if (model != null) {
            UnitedSellViewHolder holder = unitedViewHolders.get(model.getUnionId());
            if (holder != null) {
                showUnitedHouseState(holder.itemView, holder, model);
            }
        }
    }

    /**
     * Draws the united-row state label and its click and long-press listeners. Nothing is drawn in
     * shared-unit lists.
     */
    private void showUnitedHouseState(View itemView, UnitedSellViewHolder holder, HouseInfoModel model) {
        if (!isFromUnit) {
            TextView tvState = holder.mTvState;
            Context context = tvState.getContext();
            // Every listener, background and icon is cleared first so a reused holder, or a second
            // call from updateItemState, starts clean.
            tvState.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            tvState.setVisibility(View.GONE);
            tvState.setBackground(null);
            tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Contacted houses show 已转入 when moved into the system, a complaint state when the
            // complaint status is set and not "2", or 可联系 otherwise. 已转入 and 可联系 are tappable.
            if (model.isContacted()) {
                tvState.setVisibility(View.VISIBLE);
                if (model.isIntoSystem()) {
                    tvState.setText("已转入");
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.color_5cd167));
                    tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_transferred), null, null, null);
                    tvState.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_5cd167_raduis_3dp));
                    tvState.setOnClickListener(v -> mOnAXBClickSubject.onNext(model));
                } else if (!TextUtils.isEmpty(model.getComplaintStatus()) && !"2".equals(model.getComplaintStatus())) {
                    // Complaint "0" shows 投诉受理中 with no background. Audit status "3" or complaint
                    // "1" shows 已下架 and enables the long press. Any other complaint value hides
                    // the label.
                    if ("0".equals(model.getComplaintStatus())) {
                        tvState.setText("投诉受理中");
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                        tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_complaining), null, null, null);
                    } else if ("3".equals(model.getAuditStatus()) || "1".equals(model.getComplaintStatus())) {
                        tvState.setText("已下架");
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                        tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_sold_out), null, null, null);
                        itemView.setOnLongClickListener(v -> {
                            mOnLongClickSubject.onNext(model);
                            return false;
                        });
                    } else {
                        tvState.setVisibility(View.GONE);
                    }
                } else {
                    tvState.setText("可联系");
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_contacted), null, null, null);
                    tvState.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_259cf3_raduis_3dp));
                    tvState.setOnClickListener(v -> mOnAXBClickSubject.onNext(model));
                }
            } else if ("3".equals(model.getAuditStatus())) {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("已下架");
                tvState.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
                tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_sold_out), null, null, null);
                itemView.setOnLongClickListener(v -> {
                    mOnLongClickSubject.onNext(model);
                    return false;
                });
            } else {
                tvState.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns the adapter's own list, or null before the first setHouseList.
     */
    public List<HouseInfoModel> getModelList() {
        return mHouseList;
    }

    /**
     * Replaces the rows with a copy of the caller's entries, keeping the internal list instance
     * after the first call. It also sets the archive model and the WeChat flag, then rebinds
     * everything.
     */
    public void setHouseList(@NonNull List<HouseInfoModel> mHouseList, ArchiveModel archiveModel, boolean isFromWeChat) {
        this.mArchiveModel = archiveModel;
        if (this.mHouseList == null) {
            // The first call sizes the new list to the incoming count; later calls reuse the list,
            // so outside references stay valid.
            this.mHouseList = new ArrayList<>(mHouseList.size());
        } else {
            this.mHouseList.clear();
        }
        isFromWechatPromotion = isFromWeChat;
        this.mHouseList.addAll(mHouseList);
        notifyDataSetChanged();
    }

    public List<HouseInfoModel> getmHouseList() {
        return mHouseList;
    }

    public void setTBC(boolean TBC) {
        isTBC = TBC;
    }

    @Override
    public int getItemCount() {
        // No rows are reported until setHouseList has run, so binds never run before the archive
        // model is set.
        return mHouseList == null ? 0 : mHouseList.size();
    }

    public PublishSubject<Pair<BeanModel, HouseInfoModel>> getWorkFlowClick() {
        return workFlowSubject;
    }

    public PublishSubject<Pair<BeanModel, HouseInfoModel>> getWorkFlowLookTrackSubject() {
        return workFlowLookTrackSubject;
    }

    public PublishSubject<HouseInfoModel> getOnAXBClickSubject() {
        return mOnAXBClickSubject;
    }

    /**
     * Creates the shared tag list on first use; later calls keep the existing list and its
     * contents.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Tags queued during one bind. setHouseTags draws up to three of them and clears it, so every
     * bind starts from an empty list.
     */
    private List<HouseTagModel> mHouseListTag;

    /**
     * Removes the first entry equal to the model and rebinds all rows; an empty or null list is
     * left alone.
     */
    public void deleteItem(HouseInfoModel houseInfoModel) {
        if (Lists.notEmpty(mHouseList)) {
            mHouseList.remove(houseInfoModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Triggers no refresh; the value applies from the next bind.
     */
    public void ifShowDeptName(boolean isShowDeptName) {
        this.ifShowDeptName = isShowDeptName;
    }

    public void setShowDivider(boolean showDivider) {
        isShowDivider = showDivider;
    }

    public void setFromUnit(boolean fromUnit) {
        isFromUnit = fromUnit;
    }

    // 合并房源标签并最多展示3个，淘宝池标签排在首位
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag, int deleteNum) {
        // Merges the house's own tags into the queue. "抢盘" is renamed "淘宝池" and given colour 6.
        // "收定" and "无效" are kept only for direct-selling companies, and every other tag gets
        // colour 5.
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String tag : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(tag)) {
                    tag = tag.replaceAll("抢盘", "淘宝池");
                    if (!"收定".equals(tag) && !"无效".equals(tag)) {
                        if ("淘宝池".equals(tag)) {
                            mHouseListTag.add(new HouseTagModel(tag, 6));
                            continue;
                        }
                        mHouseListTag.add(new HouseTagModel(tag, 5));
                        continue;
                    }
                    if (mCompanyParameterUtils.isDirectSelling()) {
                        mHouseListTag.add(new HouseTagModel(tag, 5));
                    }
                }
            }
        }
        // The container is emptied first, so a row with no queued tags ends up with no tag views
        // at all.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // After the loop, index holds the position of the last 淘宝池 tag, and that tag's colour
            // is forced to 6.
            int index = -1;
            for (HouseTagModel houseTagModel : mHouseListTag) {
                if (!TextUtils.isEmpty(houseTagModel.getHouseTag())) {
                    String tag = houseTagModel.getHouseTag().replaceAll("抢盘", "淘宝池");
                    houseTagModel.setHouseTag(tag);
                    if ("淘宝池".equals(tag)) {
                        index = mHouseListTag.indexOf(houseTagModel);
                        houseTagModel.setColorPosition(6);
                    }
                }
            }
            // Swap example: [出售, 合租, 淘宝池, 满五] becomes [淘宝池, 合租, 出售, 满五]. The first three are
            // drawn, and 满五 is dropped.
            if (index != -1) {
                Collections.swap(mHouseListTag, 0, index);
            }
            // At most three tags are drawn; any beyond that are discarded with the rest of the
            // queue.
            int maxLength = 3;
            int length = mHouseListTag.size() <= maxLength ? mHouseListTag.size() : maxLength;
            for (int i = 0; i < length; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                TextView tvHouseTag = (TextView) LayoutInflater.from(layoutHouseTags.getContext())
                        .inflate(R.layout.item_house_tag_layout, layoutHouseTags, false).findViewById(R.id.tv_house_tag);
                // The colour position indexes HouseTagsEnum.values(), which supplies the
                // background and text colour. Positions 0, 5 and 6 are the ones queued in this
                // adapter.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Cleared only after drawing, so tags queued for this row never carry into the next
            // bind.
            mHouseListTag.clear();
        }
    }

    /**
     * Copies just the reality-house tag from the given model onto the first row with the same
     * house id, and rebinds that row alone.
     */
    public void refreshItem(HouseInfoModel model) {
        if (mHouseList != null && mHouseList.size() > 0) {
            for (int i = 0; i < mHouseList.size(); i++) {
                if (model.getHouseId() == mHouseList.get(i).getHouseId()) {
                    mHouseList.get(i).setRealityHouseTag(model.getRealityHouseTag());
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * true empties the selection; false replaces it with every loaded house. The cached holders
     * are then ticked to match without a rebind, and the list is changed in place.
     */
    public void clearAllCheck(boolean ifClear) {
        if (ifClear) {
            mSelectedHouses.clear();
        } else {
            mSelectedHouses.clear();
            mSelectedHouses.addAll(mHouseList);
        }
        // Every cached holder is set, including ones now showing other houses; such holders get
        // the right state again on their next bind.
        if (allHouseViewHolder != null) {
            for (Integer houseId : allHouseViewHolder.keySet()) {
                allHouseViewHolder.get(houseId).mCbHouseItem.setChecked(!ifClear);
            }
        }
        if (allShareHouseViewHolder != null) {
            for (Integer houseId : allShareHouseViewHolder.keySet()) {
                allShareHouseViewHolder.get(houseId).mCbHouseItem.setChecked(!ifClear);
            }
        }
    }

    /**
     * Removes the first row with the same house id and animates just that removal; later matches
     * stay.
     */
    public void removeItem(HouseInfoModel model) {
        if (mHouseList != null && mHouseList.size() > 0) {
            for (int i = 0; i < mHouseList.size(); i++) {
                if (model.getHouseId() == mHouseList.get(i).getHouseId()) {
                    mHouseList.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }
        }
    }


    /**
     * Holder caches keyed by house id, filled during binding and read by clearAllCheck.
     */
    public HashMap<Integer, HouseViewHolder> allHouseViewHolder = new HashMap<>();
    public HashMap<Integer, ShareHouseListAdapter.ViewHolder> allShareHouseViewHolder = new HashMap<>();

    /**
     * Holds the views of a full house card. ButterKnife binds each field to its view id in the
     * item_house_intro layout.
     */
    public static class HouseViewHolder extends RecyclerView.ViewHolder {

        /**
         * The live block; setHouseData shows it only for same-company houses with live video, next
         * to the status text and animated image.
         */
        @BindView(R.id.lin_live)
        LinearLayout mLinLive;
        @BindView(R.id.live_gif_small)
        ImageView mImgLiveGifSmall;
        /*真房源 标签*/
        @BindView(R.id.img_true_house)
        ImageView mImgTrueHouse;

        @BindView(R.id.tv_live_status)
        TextView mTvLiveStatus;

        /*物业 标签*/
        @BindView(R.id.tv_coopear_or_tenement)
        TextView mTvCoopearOrTenement;
        /*中介分佣 标签*/
        @BindView(R.id.tv_cent_commission)
        TextView mTvCentCommission;
        /*房源图片*/
        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;
        /**
         * 全景标签
         */
        @BindView(R.id.cb_panorama_tag)
        CheckBox mCbPanoramaTag;
        @BindView(R.id.cb_video_tag)
        CheckBox mCbVideoTag;
        /*小铺标签*/
        @BindView(R.id.cb_small_shop)
        CheckBox mCbSmallShop;
        /*合作标签*/
        @BindView(R.id.cb_cooperation)
        CheckBox mCbCooperation;
        /**
         * 真实房源标签
         */
        @BindView(R.id.cb_reality_house)
        CheckBox mCbRealityHouse;
        /*审核状态*/
        @BindView(R.id.tv_audit_state)
        TextView mTvAuditState;
        /**
         * 房源标题
         */
        @BindView(R.id.tv_house_title)
        TextView mTvHouseTitle;
        /*带看次数*/
        @BindView(R.id.tv_take_look_times)
        TextView mTvTakeLookTimes;
        /**
         * 房源的基本说明
         */
        @BindView(R.id.tv_house_room_intro)
        TextView mTvHouseRoomIntro;
        /**
         * 房源总价
         */
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        /**
         * 房源单价
         */
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        /**
         * 业主或经纪人
         */
        @BindView(R.id.tv_house_owner_broker)
        TextView mTvHouseOwnerBroker;
        /*房源标签*/
        @BindView(R.id.linear_tag)
        LinearLayout mLinaeTag;
        /**
         * 房源标签
         */
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        /**
         * 勾选框
         */
        @BindView(R.id.cb_house_item)
        CheckBox mCbHouseItem;

        @BindView(R.id.linear_look_times)
        LinearLayout mLinaeLookTimes;

        @BindView(R.id.layout_house_characteristic)
        LinearLayout mLayoutHouseCharacteristic;

        //房源钥匙
        @BindView(R.id.img_have_key)
        ImageView mImgHaveKey;

        /*楼盘名称*/
        @BindView(R.id.tv_house_building_name)
        TextView mTvHouseBuildingName;

        /*底部流程缩略图*/
        @BindView(R.id.fcv_flow)
        FlowChartView mFcvFlow;

        /**
         * 委托房源
         */
        @BindView(R.id.img_entrust_pic)
        ImageView mImagEntrustPic;

        @BindView(R.id.rela_entrust_info)
        RelativeLayout mRelaEntrustInfo;

        @BindView(R.id.img_entrust_head)
        ImageView mImgEntrustHead;

        @BindView(R.id.tv_entrust_name)
        TextView mTvEntrustNmae;
        /*视频标签*/
        @BindView(R.id.img_video)
        ImageView mImagVideo;
        /*vr标签*/
        @BindView(R.id.img_vr)
        ImageView mImagVr;
        /*分隔*/
        @BindView(R.id.divider1)
        View mViewDivider;
        /*共用房源*/
        @BindView(R.id.img_unit_state)
        ImageView mImgUnitState;
        @BindView(R.id.ll_score)
        LinearLayout mLlScore;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        //分割线
        @BindView(R.id.divider)
        View mDivider;
        /**
         * ButterKnife binds every annotated field at construction, so each id must exist in the
         * inflated layout.
         */
        public HouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of a united-sell row, bound from the item_united_house_list layout.
     */
    static class UnitedSellViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;
        @BindView(R.id.img_vr)
        ImageView mImgVr;
        @BindView(R.id.img_video)
        ImageView mImgVideo;
        @BindView(R.id.tv_subject)
        TextView mTvSubject;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.csb_label)
        CommonShapeButton mCsbLabel;
        @BindView(R.id.linear_tag)
        LinearLayout mLinearTag;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.tv_owner_name)
        TextView mTvOwnerName;
        /**
         * The state label that showUnitedHouseState restyles on each bind and on each
         * updateItemState call.
         */
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;

        /**
         * ButterKnife binds the fields to their ids as soon as the row is created.
         */
        public UnitedSellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

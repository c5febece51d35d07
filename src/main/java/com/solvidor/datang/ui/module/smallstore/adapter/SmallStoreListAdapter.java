/*
 * Shows a broker's store listings as RecyclerView rows and turns taps on a row into events for the
 * screen that owns the adapter. flushData replaces the backing list and remembers the promote
 * period and icon flag; onBindViewHolder then formats price, layout, floor, tags, badges and the
 * cover image from each model and caseType. Click listeners push the tapped model into one of five
 * PublishSubjects exposed through getters. A promotion or price-adjust tap records the row and
 * kind of action, so a later refreshCurrentBuildTime call can update that row once the owner has
 * finished the action. The global tip flag in CompanyParameterUtils decides whether the first row
 * shows the earn-money hint.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.ui.module.house.widget.CountDownView;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.smallstore.widget.LightRealHouseDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 描述：  小店-楼盘列表
 */
@ActivityScope
public class SmallStoreListAdapter extends RecyclerView.Adapter<SmallStoreListAdapter.ViewHolder> {

    /**
     * Each subject emits the tapped row's model. Subscribers must come from the owner through the
     * getters below, and a PublishSubject only delivers taps made after subscribing.
     */
    private PublishSubject<WeiDianInforModel> detailsSubject = PublishSubject.create();
    private PublishSubject<WeiDianInforModel> housePromotionSubject = PublishSubject.create();//点击置顶推广
    private PublishSubject<WeiDianInforModel> priceAdjustmentSubject = PublishSubject.create();
    private PublishSubject<WeiDianInforModel> previewSubject = PublishSubject.create();//点击预览
    private PublishSubject<WeiDianInforModel> onShareClick = PublishSubject.create();
    /**
     * Formatter declared with up to two fraction digits.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Backing list, owned by the adapter. flushData and clearData replace its contents in place
     * and then notify the RecyclerView.
     */
    private List<WeiDianInforModel> weiDianInforModels = new ArrayList<>();
    /**
     * Set by the last promotion or price-adjust tap. refreshCurrentBuildTime uses it to decide
     * whether to write the promote period into the row's down time.
     */
    private boolean isBidPrice;        //true是置顶推广，false是价格调整
    /**
     * Adapter position of the last promotion or price-adjust tap. It is read by
     * refreshCurrentBuildTime, so it must still index the list when that runs.
     */
    private int pricePosition;        //点击的位置
    /**
     * Value 1 selects sale formatting, with a 万 total price and a per-㎡ unit price. Any other
     * value uses the model's own price unit and hides the unit price.
     */
    private int caseType;            //非售，销售,租赁
    private boolean showIcon;          //是否显示UU和法大大
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Scratch list shared across binds. setHouseTags fills it for one row and clears it after
     * building the tag views.
     */
    private List<HouseTagModel> mHouseListTag;
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    private LightRealHouseDialog lightRealHouseDialog;
    private String promotePeriod;
    private boolean isVerifyRealName;   //是否实名认证

    @Inject
    public SmallStoreListAdapter() {
        // Preferences helper. It supplies the icon URL used when the UU and FDD icons are shown.
        sharedPreferencesUtils = new SharedPreferencesUtils();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching builds the root LayoutParams from its XML; the
        // RecyclerView adds the row itself.
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_list, parent, false);
        ViewHolder holder = new ViewHolder(parentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every piece of the row below is reset or set on each bind, because the holder may be
        // recycled from another listing.
        WeiDianInforModel weiDianInforModel = weiDianInforModels.get(position);

        // The earn-money badge needs both flags equal to exactly 1.
        if (weiDianInforModel.isTrueFlag() == 1 && 1 == weiDianInforModel.getIsEarnCash()){ //1 为真房源 并且是赚钱房源
            holder.mIvMakeMoney.setVisibility(View.VISIBLE);
        }else {
            holder.mIvMakeMoney.setVisibility(View.GONE);
        }

        holder.mTvVillageTitle.setText(weiDianInforModel.getTitle());

        // Builds a format pattern first and fills it in afterwards. For example, a sale with total
        // price 120 shows "120万", and a rental with unit name "元/月" and price 3000 shows
        // "3000元/月". An empty unit name leaves the bare number.
        String tempPrice ="";
        //销售：返回的销售总价的单位是万元，租赁：返回的租赁的单位是元
        if (caseType == 1){
            tempPrice ="%s"+"万";
        }else {
            //总房源的时候，是单位可能是元/月，美元等多种，使用getPriceUnitName()
            tempPrice =TextUtils.isEmpty(weiDianInforModel.getPriceUnitName()) ? "%s" : "%s"+ weiDianInforModel.getPriceUnitName();
        }

        holder.mTvBuildSalePrice.setText(String.format(Locale.getDefault(),
                tempPrice,
                weiDianInforModel.getTotalPrice()));

        // The room and hall suffixes are only added when the value is present. Room 3, hall 2 and
        // area 89 give "3室2厅 | 89㎡". With both missing, the pattern "%s%s | %s㎡" gives " | 89㎡",
        // and splitString then trims it to "89㎡".
        String houseInfo = TextUtils.isEmpty(weiDianInforModel.getRoom()) ? "%s" : "%s室";
        houseInfo +=TextUtils.isEmpty(weiDianInforModel.getHall()) ? "%s" : "%s厅";
        houseInfo+= " | %s㎡";
        String infor = String.format(Locale.getDefault(),
                houseInfo ,
                TextUtils.isEmpty(weiDianInforModel.getRoom()) ? "" : weiDianInforModel.getRoom(),
                TextUtils.isEmpty(weiDianInforModel.getHall()) ? "" : weiDianInforModel.getHall(),
                weiDianInforModel.getArea());

        // Floor text depends on house usage. Garages, workshops and warehouses get none, and
        // villas get only the total ("共3层"). Offices and shops mark an unknown side with '-', so
        // floors 20 and floor 0 give " | -/20层". Every other usage always shows both values, e.g.
        // " | 5/18层".
        StringBuilder sb = new StringBuilder();
        if (HouseUsageUtils.isGarage(weiDianInforModel.getHouseUsage()) || HouseUsageUtils.isWorkshop(weiDianInforModel.getHouseUsage())
                || HouseUsageUtils.isWarehouse(weiDianInforModel.getHouseUsage())) {
             /*车库、工作厂和仓库-不显示楼层相关信息*/
        } else if (HouseUsageUtils.isVilla(weiDianInforModel.getHouseUsage())) {
            if (weiDianInforModel.getFloors() > 0)
                sb.append(" | ").append("共").append(weiDianInforModel.getFloors()).append("层");
        } else if (HouseUsageUtils.isOffice(weiDianInforModel.getHouseUsage()) || HouseUsageUtils.isShop(weiDianInforModel.getHouseUsage())) {
            //写字楼/商铺的户型增加楼层显示
            if (weiDianInforModel.getFloors() > 0 && weiDianInforModel.getFloor() <= 0)
                sb.append(" | ").append("-/").append(weiDianInforModel.getFloors()).append("层");
            else if (weiDianInforModel.getFloors() <= 0 && weiDianInforModel.getFloor() > 0)
                sb.append(" | ").append(weiDianInforModel.getFloor()).append("/-").append("层");
            else if (weiDianInforModel.getFloors() > 0 && weiDianInforModel.getFloor() > 0) {
                sb.append(" | ").append(weiDianInforModel.getFloor());
                sb.append("/").append(weiDianInforModel.getFloors()).append("层");
            }
        } else {
            sb.append(" | ").append(weiDianInforModel.getFloor());
            sb.append("/").append(weiDianInforModel.getFloors()).append("层");
        }

        // The building name, if any, is appended after the floor part with the same " | "
        // separator.
        if (!TextUtils.isEmpty(weiDianInforModel.getBuildName())) {
            sb.append(" | ").append(weiDianInforModel.getBuildName());
        }
        // Only the layout part passes through splitString. The floor and building parts keep their
        // leading separators, because they follow the area.
        holder.mTvBuildInfor.setText(splitString(infor)+ sb.toString());

        // A sale price of 15000 shows "15000元/㎡". Other case types hide the unit-price view
        // instead.
        if (caseType == 1){
            //销售显示的是 售价元/㎡
            holder.mTvBuildSaleSinglePrice.setText(String.format(Locale.getDefault(),
                    "%s元/㎡",
                    weiDianInforModel.getUnitPrice()));
        }else {
            holder.mTvBuildSaleSinglePrice.setVisibility(View.GONE);
        }

        // Status 1 shows the promotion button. Any other status shows the countdown frame, which
        // is started from the model's down time.
        if (weiDianInforModel.getStatus() == 1) {
            holder.mTvTopPromotion.setVisibility(View.VISIBLE);//显示置顶推广
            holder.mFlHousePreview.setVisibility(View.GONE);//隐藏置顶推广
        } else {
            //倒计时置顶推广
            holder.mTvTopPromotion.setVisibility(View.GONE);//隐藏置顶推广
            holder.mFlHousePreview.setVisibility(View.VISIBLE);//显示置顶推广
            holder.mTvStickyEndTime.showTime(getTimeDifference(weiDianInforModel.getDownTime()));
            holder.mTvStickyEndTime.start();
        }

        // The UU and FDD icons need both the showIcon flag from flushData and a building that is
        // not self-built (buildId -1). When they show, house tags are hidden. Otherwise tags are
        // drawn instead.
        if (showIcon && weiDianInforModel.getBuildId() != -1) {//自建的房时，UU和法大大不显示
            holder.mIvFdd.setVisibility(View.VISIBLE);
            holder.mIvUu.setVisibility(View.VISIBLE);
            holder.mLayoutHouseTags.setVisibility(View.GONE);

            // The icon URL comes from preferences, and Glide falls back to the bundled UU drawable
            // while loading or if the load fails.
            String address = sharedPreferencesUtils.getCEndBigIcon();
            Glide.with(holder.itemView.getContext()).load(address).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_uu_haofang_weidian)
                    .error(R.drawable.icon_uu_haofang_weidian)).into(holder.mIvUu);
        } else {
            holder.mIvFdd.setVisibility(View.GONE);
            holder.mIvUu.setVisibility(View.GONE);
            setHouseTags(holder.mLayoutHouseTags, weiDianInforModel.getHouseTag());
        }

        // Listeners are attached again on every bind, so they capture this bind's position.
        setOnClickListener(holder, position);

        // The earn-money hint appears at most on row 0, and only until the global tipped flag is
        // set. Here any non-zero flag values qualify.
        if (!CompanyParameterUtils.hasTipped && position == 0 && weiDianInforModel.isTrueFlag() != 0
                && weiDianInforModel.getIsEarnCash() != 0) { //是真房源 并且是 赚钱房源
            holder.mIvMakeMoneyTip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvMakeMoneyTip.setVisibility(View.GONE);
        }

        // Tapping the hint sets the global flag and hides it, so later binds of row 0 keep it
        // hidden.
        holder.mIvMakeMoneyTip.setOnClickListener(v -> {
            CompanyParameterUtils.setHasTipped(true);
            holder.mIvMakeMoneyTip.setVisibility(View.GONE);
        });


        // Picks the cover image. A panorama overrides the small picture with its thumbnail and
        // shows the panorama icon, plus the video badge if a video also exists. A video alone uses
        // the video picture with a play icon. Otherwise both overlays are hidden and the small
        // picture is kept.
        String url = weiDianInforModel.getSmallPic();
        if (weiDianInforModel.getHasPanorama() == 1) {//显示VR
            holder.mIvVrOrVideo.setVisibility(View.VISIBLE);
            //除了有VR 还有视频
            if (weiDianInforModel.getHasVideo() == 1) {
                holder.mIvVideo.setVisibility(View.VISIBLE);//显示VR 角标
                holder.mIvVrOrVideo.setImageResource(R.drawable.icon_house_detail_panorama);
            } else {
                holder.mIvVideo.setVisibility(View.GONE);
                holder.mIvVrOrVideo.setImageResource(R.drawable.icon_house_detail_panorama);
            }
            url = weiDianInforModel.getPanoramaThumbUrl();
        } else {
            holder.mIvVideo.setVisibility(View.GONE);//隐藏VR 角标
            if (weiDianInforModel.getHasVideo() == 1) {//显示视频
                url =weiDianInforModel.getVideoPic();
                holder.mIvVrOrVideo.setVisibility(View.VISIBLE);
                holder.mIvVrOrVideo.setImageResource(R.drawable.btn_video_play2);
            } else {
                holder.mIvVrOrVideo.setVisibility(View.GONE);
            }
        }
        // An empty URL loads the bundled default picture, so a recycled row never keeps another
        // listing's image.
        if (!TextUtils.isEmpty(url)){
            Glide.with(holder.mSdHousePic.getContext()).load(url).into(holder.mSdHousePic);
        }else {
            Glide.with(holder.mSdHousePic.getContext()).load(Integer.valueOf(R.drawable.default_house_list_pic)).into(holder.mSdHousePic);
        }

    }

    /**
     * @param str 分割字符串String
     * @return String
     */
    private String splitString(String str) {
        // Removes leading '|' and space characters one at a time, e.g. "||3室" becomes "3室" and
        // " | 89㎡" becomes "89㎡".
        if (str.indexOf("|") == 0 || str.indexOf(" ") == 0) {
            // Drops the first character and recurses until the string starts with neither '|' nor
            // a space. Each leading character costs one call. An empty string returns as is,
            // because indexOf then returns -1.
            String newString = str.substring(1, str.length());
           return splitString(newString);
        } else {
           return str;
        }
    }

    @Override
    public int getItemCount() {
        return weiDianInforModels.size();
    }

    /**
     * 标记已提示并刷新第一条
     */
    public void updateBuildTip() {
        // Does nothing on an empty list. Otherwise the flag is set before row 0 is rebound, so the
        // bind sees it and hides the hint.
        if (weiDianInforModels.size() > 0) {
            CompanyParameterUtils.setHasTipped(true);
            //如果有一条数据，那么刷新adapter
            notifyItemChanged(0);
        }
    }

    /**
     * Each non-empty tag gets color index 5 and goes into the shared list. At most five tag views
     * are drawn, so 7 tags give 5 views and 3 tags give 3. The old views are always removed first,
     * and the list is cleared after drawing.
     */
    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        int tag_coins = 0;
        if (houseTag != null && !houseTag.isEmpty()) {
            initHouseTagList();
            for (String s : houseTag) {
                if (!TextUtils.isEmpty(s)) {
                    mHouseListTag.add(new HouseTagModel(s, 5));
                }
            }
        }

        // Views are removed even when the new list has no tags, so a recycled row does not show
        // another listing's tags.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            tag_coins = mHouseListTag.size() < 6 ? mHouseListTag.size() : 5;
            if (tag_coins <= 0) {
                layoutHouseTags.setVisibility(View.GONE);
            } else {
                layoutHouseTags.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < tag_coins; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View view = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = view.findViewById(R.id.tv_house_tag);
                // The color index picks the HouseTagsEnum constant by position, and that constant
                // supplies the background and text color resources.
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
     * Creates the shared tag list lazily on first use. Later calls reuse the same list.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    private void setOnClickListener(ViewHolder holder, int position) {
        // The row tap checks the captured position against the current list size before emitting,
        // so a shrunken list does not throw here.
        holder.itemView.setOnClickListener(v -> {
            if (position < weiDianInforModels.size()) {
                detailsSubject.onNext(weiDianInforModels.get(position));
            }
        });

        // Self-built listings get a gray promotion button and the others get a blue one. Both
        // branches set both style properties, so a recycled row is always restyled.
        if (weiDianInforModels.get(position).getBuildId() == -1) {//自建：置顶推广状态
            holder.mTvTopPromotion.setBackgroundResource(R.drawable.bg_gray_stroke);
            holder.mTvTopPromotion.setTextColor(ContextCompat.getColor(holder.mTvTopPromotion.getContext(), R.color.auxiliaryTextColor));
        } else {
            //非自建处理
            holder.mTvTopPromotion.setBackgroundResource(R.drawable.bg_blue_stroke);
            holder.mTvTopPromotion.setTextColor(ContextCompat.getColor(holder.mTvTopPromotion.getContext(), R.color.colorPrimary));
        }

        // The promotion tap has three outcomes. A self-built listing shows a toast. A verified
        // broker with a real listing emits the model and records the row for
        // refreshCurrentBuildTime, while a listing that is not real opens the real-house dialog.
        // An unverified broker gets the authentication dialog.
        holder.mTvTopPromotion.setOnClickListener(v -> {
            WeiDianInforModel inforModel = weiDianInforModels.get(position);
            if (inforModel.getBuildId() == -1) {//自建
                Toast.makeText(holder.mTvTopPromotion.getContext(), "自建房不能置顶推广", Toast.LENGTH_SHORT).show();
            }else if (isVerifyRealName){
                //非自建处理
                if (inforModel.isTrueFlag() == 1) {//真实房源
                    isBidPrice = true;
                    housePromotionSubject.onNext(weiDianInforModels.get(position));
                    pricePosition = position;
                }else {//非真实房源弹框
                    // Both dialogs are created on first need with the tapped row's context, then
                    // reused for later taps.
                    if (lightRealHouseDialog ==null){
                        lightRealHouseDialog = new LightRealHouseDialog(holder.itemView.getContext());
                    }
                    lightRealHouseDialog.setModelValue(caseType,inforModel);
                    lightRealHouseDialog.show();
                }
            }else {//未实名认证
                if (whetherAuthenticationDialog == null){
                    whetherAuthenticationDialog = new WhetherAuthenticationDialog(holder.itemView.getContext());
                }
                String content ="为了更好的获取客户信任，请先完善个人资料。" ;
                whetherAuthenticationDialog.setVerfifyContent("经纪人自己的网上店铺",content);
                whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
                whetherAuthenticationDialog.show();
            }
        });

        // A price-adjust tap clears isBidPrice before recording the row, so a later
        // refreshCurrentBuildTime changes only the status and not the down time.
        holder.mTvBuildReadjustPrice.setOnClickListener(v -> {
            isBidPrice = false;
            pricePosition = position;
            priceAdjustmentSubject.onNext(weiDianInforModels.get(position));

        });
        holder.mTvBuildPreview.setOnClickListener(v -> {
            previewSubject.onNext(weiDianInforModels.get(position));
        });

        // Sharing also dismisses a visible earn-money hint and sets the global flag before the
        // share event is emitted.
        holder.mLinShare.setOnClickListener(v -> {
            if (holder.mIvMakeMoneyTip.getVisibility() == View.VISIBLE) {
                holder.mIvMakeMoneyTip.setVisibility(View.GONE);
                CompanyParameterUtils.setHasTipped(true);
            }
            onShareClick.onNext(weiDianInforModels.get(position));
        });

    }

    public PublishSubject<WeiDianInforModel> getHousePromotionSubject() {
        return housePromotionSubject;
    }

    public PublishSubject<WeiDianInforModel> getPriceAdjustmentSubject() {
        return priceAdjustmentSubject;
    }


    public PublishSubject<WeiDianInforModel> getDetailsSubject() {
        return detailsSubject;
    }

    public PublishSubject<WeiDianInforModel> getPreviewSubject() {
        return previewSubject;
    }

    public PublishSubject<WeiDianInforModel> getOnShareClick() {
        return onShareClick;
    }

    /**
     * 更新数据
     *
     * @param datas    数据
     * @param showIcon 是否显示法大大 uu
     */
    public void flushData(List<WeiDianInforModel> datas, String promotePeriod, boolean showIcon) {
        // The promote period is stored for refreshCurrentBuildTime. Null data leaves the list
        // empty, and the whole list is redrawn.
        this.promotePeriod = promotePeriod;
        this.showIcon = showIcon;
        weiDianInforModels.clear();
        if (datas != null) {
            weiDianInforModels.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        weiDianInforModels.clear();
        notifyDataSetChanged();
    }

    public void refreshCurrentBuildTime() {
        // Rebinds the last promoted or adjusted row with status 2, which shows the countdown
        // frame. After a promotion, its down time is also replaced with the promote period from
        // flushData. Needs an earlier tap, so that pricePosition points into the current list.
        WeiDianInforModel dianInforModel = weiDianInforModels.get(pricePosition);
        if (isBidPrice) {
            dianInforModel.setDownTime(promotePeriod);
        }
        dianInforModel.setStatus(2);//刷新的状态
        notifyItemChanged(pricePosition);

    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public boolean isVerifyRealName() {
        return isVerifyRealName;
    }

    public void setVerifyRealName(boolean verifyRealName) {
        isVerifyRealName = verifyRealName;
    }


    /**
     * Row views, filled by the generated binding created in the constructor. The unbinder that
     * ButterKnife.bind returns is not kept.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sd_house_pic)
        ImageView mSdHousePic;

        @BindView(R.id.tv_village_title)
        TextView mTvVillageTitle;
        @BindView(R.id.tv_build_sale_total_price)
        TextView mTvBuildSalePrice;

        @BindView(R.id.tv_build_sale_single_price)
        TextView mTvBuildSaleSinglePrice;

        @BindView(R.id.tv_top_promotion)
        TextView mTvTopPromotion;//置顶推广
        @BindView(R.id.tv_build_preview)
        TextView mTvBuildPreview;//预览
        @BindView(R.id.tv_build_readjust_price)
        TextView mTvBuildReadjustPrice;//价格调整

        @BindView(R.id.tv_sticky_end_time)
        CountDownView mTvStickyEndTime;//置顶结束还有多少天

        @BindView(R.id.tv_build_infor)
        TextView mTvBuildInfor;//户型 楼层 楼盘

        @BindView(R.id.fl_house_preview)
        FrameLayout mFlHousePreview;//包含置顶推广结束后文本和2倍间距，没有结束时推广数据

        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;

        @BindView(R.id.layout_icon)
        LinearLayout mLayoutIcon;

        @BindView(R.id.iv_uu)
        ImageView mIvUu;

        @BindView(R.id.iv_fdd)
        ImageView mIvFdd;

        @BindView(R.id.lin_share)
        View mLinShare;//分享按钮

        @BindView(R.id.iv_make_money)
        ImageView mIvMakeMoney;
        @BindView(R.id.iv_ture_house)
        ImageView mIvTureHouse;

        @BindView(R.id.iv_make_money_tip)
        ImageView mIvMakeMoneyTip;

        @BindView(R.id.iv_vr_or_video)
        ImageView mIvVrOrVideo;

        @BindView(R.id.iv_video)
        ImageView mIvVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parses the down-time string as a base-10 long with no further arithmetic, so a non-numeric
     * value throws NumberFormatException during bind.
     */
    private long getTimeDifference(String dateStr) {
        long d2 = Long.valueOf(dateStr);
        return d2;
    }

}

/*
 * RecyclerView adapter that renders new-house listings and, in select mode, lets the user tick
 * rows. setModelList supplies the list and the mode flags. onBindViewHolder turns each model into
 * badges, an image, two summary lines and a commission text, and writes the summary back onto the
 * model for sharing. User actions leave through the PublishSubjects exposed by the getters (row,
 * share, report and banner taps). In select mode a row tap instead toggles the model in
 * mChooseNewHouselist, which lasts across rebinds and is read back through getChooseNewHouselist.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.NewHousePointEnum;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Created through injection with an empty list, so getItemCount is 0 until setModelList runs.
 */
@ActivityScope
public class NewHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. onCreateViewHolder inflates the banner layout only for ITEM_TYPE_BANNER and
     * the house layout for any other value.
     */
    public static final int ITEM_TYPE_BANNER = 0;
    public static final int ITEM_TYPE_NEW_HOUSE = 1;

    private List<NewHouseListItemModel> modelList;
    /**
     * Hot subjects: a subscriber gets only the clicks emitted after it subscribes, and earlier
     * ones are not replayed.
     */
    private PublishSubject<NewHouseListItemModel> onItemClick = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onShareClick = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onReportedClick = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onHouseSelected = PublishSubject.create();
    private PublishSubject<HomeButtonModel> onBannerClick = PublishSubject.create();


    /**
     * Mode flags from setModelList. Either flag hides the bottom bar; isFromSelect also shows the
     * checkbox and turns row taps into selection toggles.
     */
    private boolean isFromShare;
    private boolean isFromSelect;

    /**
     * Current city id. A listing from another city shows its city and region instead of its region
     * and section.
     */
    private int cityId;
    private List<HouseTagModel> mHouseListTag;
    /**
     * Models ticked in select mode. Membership is tested with equals, and setModelList does not
     * clear this list.
     */
    private ArrayList<NewHouseListItemModel> mChooseNewHouselist = new ArrayList<>();

    @Inject
    public NewHouseListAdapter() {
        this.modelList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row, so later changes to that
     * list need another notify.
     */
    public void setModelList(List<NewHouseListItemModel> modelList, boolean isFromShare, boolean isFromSelect, int cityId) {
        this.modelList = modelList;
        this.isFromShare = isFromShare;
        this.isFromSelect = isFromSelect;
        this.cityId = cityId;
        notifyDataSetChanged();
    }

    public PublishSubject<NewHouseListItemModel> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<NewHouseListItemModel> getOnShareClick() {
        return onShareClick;
    }

    public PublishSubject<NewHouseListItemModel> getOnReportedClick() {
        return onReportedClick;
    }

    public PublishSubject<HomeButtonModel> getOnBannerClick() {
        return onBannerClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        return viewType == ITEM_TYPE_BANNER ? new BannerViewHolder(inflater.inflate(R.layout.item_new_house_banner_photo, parent, false)) : new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_new_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every bind resets each visibility, text and listener, because a recycled holder still
        // shows the previous row's state.
        if (getItemViewType(position) == ITEM_TYPE_NEW_HOUSE) {
            final NewHouseListItemModel model = modelList.get(position);

            ViewHolder mViewholder = (ViewHolder) holder;

            // The live row starts visible only when withLiveVideo is 1, and the status check below
            // can still hide it.
            mViewholder.mLinLive.setVisibility(1 == model.getWithLiveVideo() ? View.VISIBLE : View.GONE);
            String liveStatus = model.getLiveStatus();
            mViewholder.mImgLiveGifSmall.setVisibility(View.GONE);
            // Status "1" or "2" shows the in-progress label with the animated image, and "4" shows
            // the replay label. Any other status hides the whole live row even when withLiveVideo
            // is 1.
            if ("1".equals(liveStatus) || "2".equals(liveStatus)) {
                mViewholder.mTvLiveStatus.setText("直播中");
                Glide.with(mViewholder.itemView.getContext()).load(R.drawable.img_live_small).into(mViewholder.mImgLiveGifSmall);
                mViewholder.mImgLiveGifSmall.setVisibility(View.VISIBLE);
            } else if ("4".equals(liveStatus)) {
                mViewholder.mTvLiveStatus.setText("直播回放");
                mViewholder.mImgLiveGifSmall.setVisibility(View.GONE);
            } else {
                mViewholder.mLinLive.setVisibility(View.GONE);
            }
            if (isFromShare || isFromSelect) {
                mViewholder.mLinearBottom.setVisibility(View.GONE);
            } else {
                mViewholder.mLinearBottom.setVisibility(View.VISIBLE);
            }
            if (isFromSelect) {
                mViewholder.mCbHouseItem.setVisibility(View.VISIBLE);
            } else {
                mViewholder.mCbHouseItem.setVisibility(View.GONE);
            }
            // hotFlag is boxed, so the null check keeps a null value from being unboxed in the
            // comparison with 1.
            if (model.getHotFlag() != null && model.getHotFlag() == 1) {
                mViewholder.mIvHotSale.setVisibility(View.VISIBLE);
            } else {
                mViewholder.mIvHotSale.setVisibility(View.GONE);
            }
            // 公司标识
            if (model.getSystemFlag() != null && model.getSystemFlag() == 0) {
                mViewholder.mIvCompanyLabel.setVisibility(View.VISIBLE);
            } else {
                mViewholder.mIvCompanyLabel.setVisibility(View.GONE);
            }


            // A row shows as ticked if the model says so or it was ticked earlier in this adapter,
            // so selection survives scrolling and rebinding.
            mViewholder.mCbHouseItem.setChecked(model.isChecked() || mChooseNewHouselist.contains(model));

            String url = "";
            // A panorama thumbnail takes priority over the photo and also shows the VR badge.
            // Without one, the plain photo URL is loaded.
            if (TextUtils.isEmpty(model.getPanoramaThumb())) {
                mViewholder.mImgVr.setVisibility(View.GONE);
                url = model.getPhotoUrl();
            } else {
                mViewholder.mImgVr.setVisibility(View.VISIBLE);
                url = model.getPanoramaThumb();
            }

            // The request is tied to the row view. The default banner drawable shows while loading
            // and on error.
            Glide.with(mViewholder.itemView)
                    .load(url)
                    .apply(new RequestOptions().error(R.drawable.default_house_detail_banner).placeholder(R.drawable.default_house_detail_banner))
                    .into(mViewholder.mImgHouse);
            // 优惠券
            mViewholder.mImgDiscountCoupon.setVisibility(1 == model.getCouponFlag() ? View.VISIBLE : View.GONE);
            // 楼盘名称
            if (!TextUtils.isEmpty(model.getBuildName())) {
                mViewholder.mTvBuildName.setText(model.getBuildName());
                Drawable drawable = null;
                // Only buildSorce 1 gets the trailing badge icon, and other sources clear any icon
                // left from a recycled row.
                if (1 == model.getBuildSorce()) {
                    drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_new_house_fdd);
                }
                if (drawable != null) {
                    // setCompoundDrawables draws nothing without bounds, so the badge is first
                    // sized to its minimum dimensions.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mViewholder.mTvBuildName.setCompoundDrawables(null, null, drawable, null);
                } else {
                    mViewholder.mTvBuildName.setCompoundDrawables(null, null, null, null);
                }
            } else {
                mViewholder.mTvBuildName.setText(null);
                mViewholder.mTvBuildName.setCompoundDrawables(null, null, null, null);
            }

            // First summary line: location, then usage. Example: same city, region A, section B
            // and usage "x,y" give "A B | x y ", with a trailing space from the loop.
            StringBuilder sbInfo = new StringBuilder();
            if (model.getbCityId() != cityId) {
                //不等于当前城市展示城市+区域
                if (!TextUtils.isEmpty(model.getCityName())) {
                    sbInfo.append(model.getCityName());
                }
                if (!TextUtils.isEmpty(model.getRegionName())) {
                    sbInfo.append(" ").append(model.getRegionName());
                }
            } else {
                //等于当前城市展示区域+板块
                if (!TextUtils.isEmpty(model.getRegionName())) {
                    sbInfo.append(model.getRegionName());
                }
                if (!TextUtils.isEmpty(model.getSectionName())) {
                    sbInfo.append(" ").append(model.getSectionName());
                }
            }
            if (!TextUtils.isEmpty(model.getHouseUsage())) {
                String[] split = model.getHouseUsage().split(",");
                if (split.length > 0) {
                    // The separator is added only when a location part was written before the
                    // usage list.
                    if (!TextUtils.isEmpty(sbInfo.toString())) {
                        sbInfo.append(" | ");
                    }
                    for (String s : split) {
                        sbInfo.append(s).append(" ");
                    }
                }
            }
            if (!TextUtils.isEmpty(sbInfo.toString())) {
                mViewholder.mTvBuildInfo.setText(sbInfo.toString());
            } else {
                mViewholder.mTvBuildInfo.setText(null);
            }

            // Second line: price, then rooms, then area, each later part prefixed with " | ". A
            // unit price wins over totals. With no unit price, min 200, max 300 and unit U give
            // "200-300U", min alone gives "200U" plus the from-suffix, max alone gives "300U" plus
            // the within-suffix, and neither gives the pending-price text.
            StringBuilder sbInfo2 = new StringBuilder();
            // 单价/总价
            if (!TextUtils.isEmpty(model.getUnitPrice())) {
                sbInfo2.append(String.format(Locale.getDefault(), "%s元/㎡", model.getUnitPrice()));
            } else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() > 0) {
                sbInfo2.append(String.format(Locale.getDefault(), "%d-%d%s", model.getPriceTotalMin(), model.getPriceTotalMax(), model.getPriceUnit()));
            } else if (model.getPriceTotalMax() <= 0 && model.getPriceTotalMin() > 0) {
                sbInfo2.append(String.format(Locale.getDefault(), "%d%s起", model.getPriceTotalMin(), model.getPriceUnit()));
            } else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() <= 0) {
                sbInfo2.append(String.format(Locale.getDefault(), "%d%s以内", model.getPriceTotalMax(), model.getPriceUnit()));
            } else {
                sbInfo2.append("售价待定");
            }


            // Rooms appear only for a non-empty roomText with buildSorce 0 or 1. Source 1 prints
            // the text as given; source 0 reduces space-separated counts to a range.
            if (!TextUtils.isEmpty(model.getRoomText())) {
                if (1 == model.getBuildSorce()) {
                    sbInfo2.append(" | ");
                    // 房厅描述信息
                    sbInfo2.append(model.getRoomText()).append("室");
                } else if (model.getBuildSorce() == 0) {
                    sbInfo2.append(" | ");
                    String roomText = model.getRoomText();
                    // Example: "2 3 4" gives min 2 and max 4, printed as "2-4" plus the room
                    // suffix, while "3 3" collapses to "3".
                    String[] split = roomText.split(" ");
                    if (split.length > 0) {
                        int max = getMax(split);
                        int min = getMin(split);
                        if (max == min) {
                            sbInfo2.append(min).append("室");
                        } else {
                            sbInfo2.append(min).append("-").append(max).append("室");
                        }
                    }

                }

            }
            // Source 1 shows one area. Source 0 shows min-max only when both bounds are present,
            // and any other source adds no area.
            if (1 == model.getBuildSorce()) {
                // 面积
                if (!TextUtils.isEmpty(model.getArea())) {
                    sbInfo2.append(" | ").append(model.getArea()).append("㎡");
                }
            } else if (model.getBuildSorce() == 0) {
                if (!TextUtils.isEmpty(model.getAreaMin()) && !TextUtils.isEmpty(model.getAreaMax())) {
                    sbInfo2.append(" | ").append(model.getAreaMin()).append("-").append(model.getAreaMax()).append("㎡");
                }
            }
            if (!TextUtils.isEmpty(sbInfo2.toString())) {
                mViewholder.mTvBuildInfo2.setText(sbInfo2.toString());
            } else {
                mViewholder.mTvBuildInfo2.setText(null);
            }

            // 佣金
            mViewholder.mTvCommission.setText(TextUtils.isEmpty(model.getCommission()) ? "[佣] 待定" : "[佣] " + model.getCommission());
            List<String> labelList = new ArrayList<>();
            // 热度
            mViewholder.mTvReportedNum.setText(String.format(Locale.getDefault(), "热度%s", !TextUtils.isEmpty(model.getCustCount()) ? model.getCustCount() : ""));
            // Listeners are set again on every bind so they capture this row's model, not the one
            // a recycled holder showed before. In select mode a tap flips the checkbox and then
            // adds or removes the model to match the new state; otherwise the tap emits
            // onItemClick.
            mViewholder.itemView.setOnClickListener(v -> {
                if (isFromSelect) {
                    mViewholder.mCbHouseItem.setChecked(!mViewholder.mCbHouseItem.isChecked());
                    if (!mViewholder.mCbHouseItem.isChecked()) {
                        mChooseNewHouselist.remove(model);
                    } else {
                        mChooseNewHouselist.add(model);
                    }
                } else {
                    onItemClick.onNext(model);
                }
            });
            mViewholder.mLinReportedNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Report and share taps emit the bound model on their subjects whatever the mode.
            mViewholder.mLinReported.setOnClickListener(v -> onReportedClick.onNext(model));
            // 分享
            mViewholder.mLinShare.setOnClickListener(v -> onShareClick.onNext(model));

            //是否为赚钱房源
            if (model.getIsEarnCash() == 1) {
                mViewholder.mIvMakeMoney.setVisibility(View.VISIBLE);
            } else {
                mViewholder.mIvMakeMoney.setVisibility(View.GONE);
            }
            // Binding also stores both summary lines on the model, joined by a newline, for
            // sharing, so a model gets this text from here only once it has been bound.
            model.setShareWeiXinText(sbInfo.toString() + "\n" + sbInfo2.toString());
        } else if (getItemViewType(position) == ITEM_TYPE_BANNER) {
            // A banner row takes its image and click payload from the model's banner entry and
            // tags the image under a fixed key with the new-house point name.
            final NewHouseListItemModel model = modelList.get(position);
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            Glide.with(bannerViewHolder.itemView).load(model.getFddBanner().getBtnImage()).into(bannerViewHolder.mImgBanner);
            bannerViewHolder.mImgBanner.setTag(-16777214, NewHousePointEnum.FDD_NEW_HOUSE_POINT_ENUM.getName());
            bannerViewHolder.mImgBanner.setOnClickListener(v -> onBannerClick.onNext(model.getFddBanner()));
        }

    }

    /**
     * Largest value as parsed by StringUtil.parseInteger. text needs at least one element, since
     * element 0 seeds the result.
     */
    private int getMax(String[] text) {
        int max = StringUtil.parseInteger(text[0]);
        for (String s : text) {
            if (StringUtil.parseInteger(s) > max) {
                max = StringUtil.parseInteger(s);
            }
        }
        return max;
    }

    /**
     * Works like getMax but keeps the smallest parsed value, with the same non-empty precondition.
     */
    private int getMin(String[] text) {
        int min = StringUtil.parseInteger(text[0]);
        for (String s : text) {
            if (StringUtil.parseInteger(s) < min) {
                min = StringUtil.parseInteger(s);
            }
        }
        return min;
    }

    @Override
    public int getItemCount() {
        // A null list set through setModelList counts as empty instead of throwing.
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the house row type, so each row is created from the house layout
        // and bound through the house branch.
        return ITEM_TYPE_NEW_HOUSE;
    }

    /**
     * Holds the house row's child views. ButterKnife.bind fills the annotated fields through the
     * matching generated binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house)
        ImageView mImgHouse;
        @BindView(R.id.img_discount_coupon)
        ImageView mImgDiscountCoupon;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.layout_build_tags)
        FlexboxLayout mLayoutBuildTags;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.lin_share)
        LinearLayout mLinShare;
        @BindView(R.id.tv_reported_num)
        TextView mTvReportedNum;
        @BindView(R.id.tv_reported)
        TextView mTvReported;
        @BindView(R.id.lin_reported)
        LinearLayout mLinReported;
        @BindView(R.id.iv_hot_sale)
        ImageView mIvHotSale;
        @BindView(R.id.iv_comnpany_label)
        ImageView mIvCompanyLabel;
        @BindView(R.id.linear_bottom)
        View mLinearBottom;
        @BindView(R.id.cb_house_item)
        CheckBox mCbHouseItem;
        @BindView(R.id.iv_make_money)
        ImageView mIvMakeMoney;
        @BindView(R.id.tv_build_info2)
        TextView mTvBuildInfo2;
        @BindView(R.id.lin_live)
        LinearLayout mLinLive;
        @BindView(R.id.lin_reported_num)
        LinearLayout mLinReportedNum;
        @BindView(R.id.img_vr)
        ImageView mImgVr;
        @BindView(R.id.tv_live_status)
        TextView mTvLiveStatus;
        @BindView(R.id.live_gif_small)
        ImageView mImgLiveGifSmall;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a banner row with one image view, filled the same way.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_banner)
        ImageView mImgBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Finds the row by equals, puts the given instance in its place and redraws only that row. An
     * item not in the list is ignored.
     */
    public void updateItem(NewHouseListItemModel item) {

        int position = modelList.indexOf(item);

        if (position >= 0) {

            modelList.set(position, item);
            notifyItemChanged(position);

        }

    }

    /**
     * Returns the live selection list, not a copy, so a caller's changes affect the checked state
     * on later binds.
     */
    public ArrayList<NewHouseListItemModel> getChooseNewHouselist() {
        return mChooseNewHouselist;
    }

    /**
     * Creates the shared tag buffer on first use.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Appends each non-empty tag to the shared buffer with color position 5, then rebuilds the
     * layout from the buffer's first entries, at most five of them; seven tags show five, three
     * show three. The color position indexes HouseTagsEnum.values() to pick the background and the
     * text color.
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
            int maxSize = 5;
            if (mHouseListTag.size() < 6) {
                maxSize = mHouseListTag.size();
            }
            for (int i = 0; i < maxSize; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View view = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = view.findViewById(R.id.tv_house_tag);
                HouseTagsEnum houseTagsEnum =  HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Clearing after drawing keeps one call's tags out of the next call.
            mHouseListTag.clear();
        }
    }
}

/*
 * Shows new-building listings on the home screen as RecyclerView rows and reports row taps.
 * setHouses replaces the list in models and refreshes everything. onCreateViewHolder picks one of
 * two layouts by the type from getItemViewType. onBindViewHolder then fills the cover image, name,
 * location and usage, price, area, commission and live-video badge from the NewBuildModel at that
 * position. A tap pushes that model into publishSubject, which callers get from getPublishSubject
 * and subscribe to.
 */
package com.solvidor.datang.ui.module.home.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.NeedBuriedPointEnum;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildModel;
import com.solvidor.datang.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class HomeRecommendHouseAdapter extends RecyclerView.Adapter<HomeRecommendHouseAdapter.RecommendHouseViewHolder> {

    /**
     * Backing list for every row. It is never null and is refilled in place by setHouses, so
     * adapter positions index straight into it.
     */
    private List<NewBuildModel> models = new ArrayList<>();
    /**
     * Emits the model of the tapped row. A PublishSubject does not replay, so a subscriber sees
     * only taps made after it subscribed.
     */
    private PublishSubject<NewBuildModel> publishSubject = PublishSubject.create();

    private List<HouseTagModel> mHouseListTag;

    @Inject
    public HomeRecommendHouseAdapter() {
    }

    @Override
    public RecommendHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        RecommendHouseViewHolder holder;
        // When the list holds a single item, its row uses the one-item layout. Any other count
        // uses the regular layout (see getItemViewType).
        if (viewType == NEWHOUSE_TYPE.ITEM_TYPE_ODD_NUMBER.ordinal()) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_new_house_list_home_one, parent, false);
            holder = new RecommendHouseViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend_house, parent, false);
            holder = new RecommendHouseViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecommendHouseViewHolder holder, int position) {
        NewBuildModel newBuildModel = models.get(position);

        String coverPhotoUrl;
        // A panorama thumbnail, when present, is used instead of the plain photo and also shows
        // the VR marker. Otherwise the marker is hidden, so a reused holder does not keep it from
        // an earlier row.
        if (TextUtils.isEmpty(newBuildModel.getPanoramaThumb())) {
            holder.mImgVr.setVisibility(View.GONE);
            coverPhotoUrl = newBuildModel.getPhotoUrl();
        } else {
            holder.mImgVr.setVisibility(View.VISIBLE);
            coverPhotoUrl = newBuildModel.getPanoramaThumb();
        }
        // Center-crops the cover with 5dp corners, converted to pixels for this screen. The
        // default banner shows while loading and when the load fails.
        Glide.with(holder.itemView.getContext())
                .load(coverPhotoUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 5)))
                        .placeholder(R.drawable.default_house_detail_banner)
                        .error(R.drawable.default_house_detail_banner))
                .into(holder.mImgHousePreview);

        // An empty or null name still produces an empty bold span, so a reused row never keeps its
        // old title.
        String buildNameHtml = "<b>" + (TextUtils.isEmpty(newBuildModel.getBuildName()) ? "" : newBuildModel.getBuildName()) + "</b>";
        holder.mTvHouseName.setText(Html.fromHtml(buildNameHtml));

        // Joins region, section and usage into one line. Example: region A, section B and usage
        // "x,y" give "A B | x y " with a trailing space. With only a section, the line starts with
        // a space. The separator is added only when something precedes the usage.
        StringBuilder sbInfo = new StringBuilder();

        if (!TextUtils.isEmpty(newBuildModel.getRegionName())) {
            sbInfo.append(newBuildModel.getRegionName());
        }
        if (!TextUtils.isEmpty(newBuildModel.getSectionName())) {
            sbInfo.append(" ").append(newBuildModel.getSectionName());
        }
        if (!TextUtils.isEmpty(newBuildModel.getHouseUsage())) {  //物业类型
            String[] split = newBuildModel.getHouseUsage().split(",");
            if (split.length > 0) {
                if (!TextUtils.isEmpty(sbInfo.toString())) {
                    sbInfo.append(" | ");
                }
                for (String houseUsage : split) {
                    sbInfo.append(houseUsage).append(" ");
                }
            }
        }

        if (!TextUtils.isEmpty(sbInfo.toString())) {
            holder.mTvBuildInfo.setText(sbInfo.toString());
        } else {
            // Cleared explicitly so a reused row shows nothing rather than the previous listing's
            // text.
            holder.mTvBuildInfo.setText(null);
        }

        // An average price takes precedence. Otherwise the total range is built from whichever
        // bounds are above zero. Min 300 and max 500 give "300-500" plus the unit. Min 300 and max
        // 0 give "300" plus unit plus 起 (from). Min 0 and max 500 give "500" plus unit plus 以内
        // (within). Neither gives 售价待定 (price to be decided).
        StringBuilder sbInfo2 = new StringBuilder();
        if (!TextUtils.isEmpty(newBuildModel.getAveragePrice())) {
            sbInfo2.append(String.format(Locale.getDefault(), "%s元/㎡", newBuildModel.getAveragePrice()));
        } else {
            if (newBuildModel.getPriceTotalMax() > 0 && newBuildModel.getPriceTotalMin() > 0) {
                sbInfo2.append(String.format(Locale.getDefault(), "%d-%d%s", newBuildModel.getPriceTotalMin(), newBuildModel.getPriceTotalMax(), newBuildModel.getPriceUnit()));
            } else if (newBuildModel.getPriceTotalMax() <= 0 && newBuildModel.getPriceTotalMin() > 0) {
                sbInfo2.append(String.format(Locale.getDefault(), "%d%s起", newBuildModel.getPriceTotalMin(), newBuildModel.getPriceUnit()));
            } else if (newBuildModel.getPriceTotalMax() > 0 && newBuildModel.getPriceTotalMin() <= 0) {
                sbInfo2.append(String.format(Locale.getDefault(), "%d%s以内", newBuildModel.getPriceTotalMax(), newBuildModel.getPriceUnit()));
            } else {
                sbInfo2.append("售价待定");
            }
        }

        if (!TextUtils.isEmpty(sbInfo2.toString())) {
            holder.mTvBuildInfo2.setText(sbInfo2.toString());
        } else {
            holder.mTvBuildInfo2.setText(null);
        }

        StringBuilder sbInfoArea = new StringBuilder();
        // Area shows only when both bounds are present. For example, "80" and "120" give
        // "80-120㎡", while a single bound leaves the field empty.
        if (!TextUtils.isEmpty(newBuildModel.getAreaMin()) && !TextUtils.isEmpty(newBuildModel.getAreaMax()))
            sbInfoArea.append(newBuildModel.getAreaMin()).append("-").append(newBuildModel.getAreaMax()).append("㎡");

        if (!TextUtils.isEmpty(sbInfoArea.toString())) {
            holder.mTvBuildInfoArea.setText(sbInfoArea.toString());
        } else {
            holder.mTvBuildInfoArea.setText(null);
        }

        // A missing commission shows the 待定 (undecided) placeholder after the same prefix.
        holder.mHouseCommission.setText(TextUtils.isEmpty(newBuildModel.getCommission()) ? "[佣] 待定" : "[佣] " + newBuildModel.getCommission());

        // 埋点名称标签
        holder.itemView.setTag(-16777214, NeedBuriedPointEnum.HOME_ALL_NEW_HOUSE.getName());
        // The position is captured at bind time, but models is read again on click. The listener
        // therefore emits whatever model sits at that index when the tap happens.
        holder.itemView.setOnClickListener(v -> publishSubject.onNext(models.get(position)));

        // The live block shows only when withLiveVideo is 1, and the status check below can still
        // hide it.
        holder.mLinLive.setVisibility(1 == newBuildModel.getWithLiveVideo() ? View.VISIBLE : View.GONE);
        // liveStatus：1、2 直播中；4 直播回放
        String liveStatus = newBuildModel.getLiveStatus();
        // Reset first because holders are reused. Only the live-now branch turns the animated icon
        // back on.
        holder.mImgLiveGifSmall.setVisibility(View.GONE);
        // Statuses 1 and 2 mean live now and 4 means replay. Any other value hides the whole live
        // block, even when withLiveVideo is 1.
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
    }


    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Holds the views of either item layout. ButterKnife fills the annotated fields by id.
     */
    class RecommendHouseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_preview)
        ImageView mImgHousePreview;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_build_info2)
        TextView mTvBuildInfo2;
        @BindView(R.id.tv_build_info_area)
        TextView mTvBuildInfoArea;
        @BindView(R.id.tv_house_commission)
        TextView mHouseCommission;
        @BindView(R.id.iv_hot_sale)
        ImageView mIvHotSale;
        @BindView(R.id.img_vr)
        ImageView mImgVr;
        @BindView(R.id.lin_live)
        LinearLayout mLinLive;
        @BindView(R.id.tv_live_status)
        TextView mTvLiveStatus;
        @BindView(R.id.live_gif_small)
        ImageView mImgLiveGifSmall;

        RecommendHouseViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class. The returned
            // Unbinder is discarded.
            ButterKnife.bind(this, itemView);
        }
    }

    private void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        int houseTagSize = 5;
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String s : houseTag) {
                initHouseTagList();
                if (!TextUtils.isEmpty(s))
                    mHouseListTag.add(new HouseTagModel(s, houseTagSize));
            }
        }

        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            int showLabelNum = mHouseListTag.size() < 6 ? mHouseListTag.size() : 5;
            for (int i = 0; i < showLabelNum; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View tagView = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tagViewTv = tagView.findViewById(R.id.tv_house_tag);

                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) return;
                tagViewTv.setText(houseTagModel.getHouseTag());
                tagViewTv.setBackground(ContextCompat.getDrawable(tagViewTv.getContext(), houseTagsEnum.getBackground()));
                tagViewTv.setTextColor(ContextCompat.getColor(tagViewTv.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tagViewTv);
            }
            mHouseListTag.clear();

        }
    }

    /**
     * Copies the items instead of keeping the caller's list, so later changes to that list do not
     * reach the adapter. Passing null just empties it. Every row is redrawn afterwards.
     */
    public void setHouses(List<NewBuildModel> list) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The type depends only on the list size, never on the position. Size 1 gives the one-item
     * layout, and any other size gives the regular layout.
     */
    @Override
    public int getItemViewType(int position) {
        int size = models.size();
        return size == 1 ? NEWHOUSE_TYPE.ITEM_TYPE_ODD_NUMBER.ordinal() : NEWHOUSE_TYPE.ITEM_TYPE_EVEN_NUMBER.ordinal();
    }

    /**
     * Callers subscribe here for row taps. The same subject instance lasts as long as the adapter.
     */
    public PublishSubject<NewBuildModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * Only the ordinals are used, as view type ids: 0 for the one-item layout and 1 for the
     * regular layout.
     */
    public enum NEWHOUSE_TYPE {
        ITEM_TYPE_ODD_NUMBER,
        ITEM_TYPE_EVEN_NUMBER
    }
}

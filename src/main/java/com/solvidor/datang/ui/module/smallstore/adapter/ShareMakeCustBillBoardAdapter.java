/*
 * Shows a ranked list of shared listings in a RecyclerView. Each row is drawn either as a
 * resale/rental house or as a new-build project, chosen by the string case type of its
 * ShareMakeCustBillBoardModel. setDatas copies the rows and refreshes; getItemViewType maps the
 * case type to one of two layouts, onCreateViewHolder inflates it, and onBindViewHolder hands the
 * row's nested model to setDataForNomalHouse or setDataForNewHouse. Both fill the rank, type label
 * and browse counts from the outer model, fill the rest from the inner one, and wire click
 * listeners that push the bound model into PublishSubjects exposed by getters. Tag rows go through
 * setHouseTags, which reuses the mHouseListTag buffer across calls.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.ShareMakeCustBillBoardModel;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class ShareMakeCustBillBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type ids returned by getItemViewType. onCreateViewHolder treats 0 as the resale layout
     * and every other value, including -1, as the new-house layout.
     */
    public static final int ITEM_TYPE_NOMAL_HOUSE = 0;
    public static final int ITEM_TYPE_NEW_HOUSE = 1;

    /**
     * Backing rows, refilled in place by setDatas. A row's index is also its displayed rank, so
     * the order of the list matters.
     */
    private ArrayList<ShareMakeCustBillBoardModel> datas = new ArrayList<>();

    /**
     * Click events for new-house rows: item tap, remove button and share button. A PublishSubject
     * delivers only to observers subscribed when onNext runs, so callers must subscribe through
     * the getters before the user taps.
     */
    private PublishSubject<NewHouseListItemModel> onItemClickNewHouse = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onRemoveClickNewHouse = PublishSubject.create();
    private PublishSubject<NewHouseListItemModel> onShareClickNewHouse = PublishSubject.create();

    /**
     * Click events for resale/rental rows: a tap on the whole row and a tap on the share button.
     */
    private PublishSubject<WeiDianInforModel> detailsSubjectNomalHouse = PublishSubject.create();
    private PublishSubject<WeiDianInforModel> onShareClickNomalHouse = PublishSubject.create();

    private SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils();
    /**
     * Scratch buffer for setHouseTags. It is created lazily, filled with one row's tags and
     * cleared after those tags are drawn.
     */
    private List<HouseTagModel> mHouseListTag;
    /**
     * When true, and the house's build id is not -1, resale rows show the icon images instead of
     * the tag row.
     */
    private boolean showIcon;

    @Inject
    public ShareMakeCustBillBoardAdapter() {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false leaves it to RecyclerView to attach the row.
        return viewType == ITEM_TYPE_NOMAL_HOUSE ?
                new NomalHouseViewHolder(inflater.inflate(R.layout.item_small_store_nomal_for_bill_board, parent, false))
                : new NewHouseViewHolder(inflater.inflate(R.layout.item_small_store_new_build_for_bill_board, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareMakeCustBillBoardModel model = datas.get(position);
        // A null entry skips binding entirely.
        if (model == null) return;
        // The type is recomputed from the same entry, so each cast matches the holder created for
        // it. An entry whose case type is not "1", "2" or "6" gives -1, matches neither branch,
        // and its row is left unbound.
        if (getItemViewType(position) == ITEM_TYPE_NEW_HOUSE) {//新房
            NewHouseListItemModel newHouseListItemModel = model.getNewBuild();
            NewHouseViewHolder newHouseViewHolder = (NewHouseViewHolder) viewHolder;
            setDataForNewHouse(model, newHouseListItemModel, newHouseViewHolder, position);
        } else if (getItemViewType(position) == ITEM_TYPE_NOMAL_HOUSE) {//二手房
            WeiDianInforModel weiDianInforModel = model.getHouseInfo();
            // The inner model's int case type, not the outer string, decides the price format
            // below. A value of 1 adds "万" and shows the unit price.
            int caseType = weiDianInforModel.getCaseType();
            NomalHouseViewHolder nomalHouseViewHolder = (NomalHouseViewHolder) viewHolder;
            setDataForNomalHouse(model, nomalHouseViewHolder, weiDianInforModel, caseType, position);

        }

    }

    public void setDataForNomalHouse(ShareMakeCustBillBoardModel bigModel, NomalHouseViewHolder nomalHouseViewHolder, WeiDianInforModel weiDianInforModel, int caseType, int position) {
        // Positions 0 to 2 show a medal image and hide the text. From position 3 on, the text
        // shows position + 1; for example, position 4 shows "5".
        boolean ifBigThree = position > 2;
        nomalHouseViewHolder.mTvRank.setVisibility(ifBigThree ? View.VISIBLE : View.GONE);
        nomalHouseViewHolder.mIgvRank.setVisibility(ifBigThree ? View.GONE : View.VISIBLE);
        if (position == 0) {
            nomalHouseViewHolder.mIgvRank.setImageResource(R.drawable.icon_share_take_cust_rank_one);
        }
        if (position == 1) {
            nomalHouseViewHolder.mIgvRank.setImageResource(R.drawable.icon_share_take_cust_rank_two);
        }
        if (position == 2) {
            nomalHouseViewHolder.mIgvRank.setImageResource(R.drawable.icon_share_take_cust_rank_three);
        }
        nomalHouseViewHolder.mTvRank.setText(position + 1 + "");
        String type = "";
        // The outer string case type picks the label: "1" gives "出售", "2" gives "出租", "6" gives
        // "新房", and anything else gives an empty label.
        if ("1".equals(bigModel.getCaseType())) {
            type = "出售";
        } else if ("2".equals(bigModel.getCaseType())) {
            type = "出租";
        } else if ("6".equals(bigModel.getCaseType())) {
            type = "新房";

        }
        nomalHouseViewHolder.mTvType.setText(type);
        nomalHouseViewHolder.mTvPersonNum.setText(bigModel.getBrowseCustomerNum());
        nomalHouseViewHolder.mTvSeeNum.setText(bigModel.getBrowseNum() + "次浏览");

        nomalHouseViewHolder.mTvVillageTitle.setText(weiDianInforModel.getTitle());
        // The suffix is "万" when caseType is 1. Otherwise it is priceUnitName, or nothing when
        // that is empty. For example, a total price of 120 with caseType 1 reads "120万".
        nomalHouseViewHolder.mTvBuildSalePrice.setText(String.format(Locale.getDefault(), "%s" + (caseType == 1 ? "万" : TextUtils.isEmpty(weiDianInforModel.getPriceUnitName()) ? "" : weiDianInforModel.getPriceUnitName()),
                weiDianInforModel.getTotalPrice()));

        // Room and hall get their suffix only when present. Room "3", hall "2" and area 89 give
        // "3室2厅 | 89㎡". An empty room puts an empty string in that slot with no "室".
        String info = String.format(Locale.getDefault(), (TextUtils.isEmpty(weiDianInforModel.getRoom()) ? "%s" : "%s室")
                        + (TextUtils.isEmpty(weiDianInforModel.getHall()) ? "%s" : "%s厅") + " | %s㎡"
                , TextUtils.isEmpty(weiDianInforModel.getRoom()) ? "" : weiDianInforModel.getRoom(), TextUtils.isEmpty(weiDianInforModel.getHall()) ? "" : weiDianInforModel.getHall(), weiDianInforModel.getArea());

        StringBuilder houseIntro = new StringBuilder();
        // Garages, workshops and warehouses get no floor text. Villas show only the floor count,
        // e.g. " | 共3层", and only when it is above 0. For offices and shops, "-" marks the missing
        // side: floor 0 of 20 gives " | -/20层", floor 5 of 0 gives " | 5/-层", and both at zero add
        // nothing. Every other usage always shows " | floor/floors层", even with zeros.
        if (!HouseUsageUtils.isGarage(weiDianInforModel.getHouseUsage()) && !HouseUsageUtils.isWorkshop(weiDianInforModel.getHouseUsage()) && !HouseUsageUtils.isWarehouse(weiDianInforModel.getHouseUsage())) {
            if (HouseUsageUtils.isVilla(weiDianInforModel.getHouseUsage())) {
                if (weiDianInforModel.getFloors() > 0) {
                    houseIntro.append(" | ").append("共").append(weiDianInforModel.getFloors()).append("层");
                }
            } else if (HouseUsageUtils.isOffice(weiDianInforModel.getHouseUsage()) || HouseUsageUtils.isShop(weiDianInforModel.getHouseUsage())) {
                if (weiDianInforModel.getFloors() > 0 && weiDianInforModel.getFloor() <= 0) {
                    houseIntro.append(" | ").append("-/").append(weiDianInforModel.getFloors()).append("层");
                } else if (weiDianInforModel.getFloors() <= 0 && weiDianInforModel.getFloor() > 0) {
                    houseIntro.append(" | ").append(weiDianInforModel.getFloor()).append("/-").append("层");
                } else if (weiDianInforModel.getFloors() > 0 && weiDianInforModel.getFloor() > 0) {
                    houseIntro.append(" | ").append(weiDianInforModel.getFloor());
                    houseIntro.append("/").append(weiDianInforModel.getFloors()).append("层");
                }
            } else {
                houseIntro.append(" | ").append(weiDianInforModel.getFloor());
                houseIntro.append("/").append(weiDianInforModel.getFloors()).append("层");
            }
        }
        // The building name, when present, is appended last.
        if (!TextUtils.isEmpty(weiDianInforModel.getBuildName())) {
            houseIntro.append(" | ").append(weiDianInforModel.getBuildName());
        }

        // splitString strips any '|' characters at the very start of info before the floor and
        // building parts are joined on.
        nomalHouseViewHolder.mTvBuildInfor.setText(splitString(info) + houseIntro.toString());
        // Only caseType 1 shows the price per square metre. Otherwise the view is hidden, so a
        // recycled row does not keep an earlier value.
        if (caseType == 1) {
            nomalHouseViewHolder.mTvBuildSaleSinglePrice.setVisibility(View.VISIBLE);
            nomalHouseViewHolder.mTvBuildSaleSinglePrice.setText(String.format(Locale.getDefault(), "%s元/㎡", weiDianInforModel.getUnitPrice()));
        } else {
            nomalHouseViewHolder.mTvBuildSaleSinglePrice.setVisibility(View.GONE);
        }
        // In the icon case the tag row is hidden and mIvUu loads the image URL stored in
        // SharedPreferencesUtils, with a bundled drawable as placeholder and on error. Otherwise
        // both icons are hidden and the tags are drawn.
        if (showIcon && weiDianInforModel.getBuildId() != -1) {
            nomalHouseViewHolder.mIvFdd.setVisibility(View.VISIBLE);
            nomalHouseViewHolder.mIvUu.setVisibility(View.VISIBLE);
            nomalHouseViewHolder.mLayoutHouseTags.setVisibility(View.GONE);
            String cEndBigIcon = sharedPreferencesUtils.getCEndBigIcon();
            Glide.with(nomalHouseViewHolder.itemView.getContext()).load(cEndBigIcon)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_uu_haofang_weidian)
                            .error(R.drawable.icon_uu_haofang_weidian))
                    .into(nomalHouseViewHolder.mIvUu);
        } else {
            nomalHouseViewHolder.mIvFdd.setVisibility(View.GONE);
            nomalHouseViewHolder.mIvUu.setVisibility(View.GONE);
            setHouseTags(nomalHouseViewHolder.mLayoutHouseTags, weiDianInforModel.getHouseTag());
        }


        // Listeners are set on every bind and replace the previous ones, so a recycled holder
        // always emits the model it currently shows.
        nomalHouseViewHolder.itemView.setOnClickListener(v -> detailsSubjectNomalHouse.onNext(weiDianInforModel));
        nomalHouseViewHolder.mTvShare.setOnClickListener(v -> onShareClickNomalHouse.onNext(weiDianInforModel));

        // The picture is the panorama thumbnail if hasPanorama is 1, else the video cover if
        // hasVideo is 1, else the small picture. mIvVrOrVideo shows the panorama icon in the first
        // case and the play icon in the second. mIvVideo is visible only when both flags are 1.
        String url = weiDianInforModel.getSmallPic();
        if (weiDianInforModel.getHasPanorama() == 1) {//全景(hasPanorama=1;)+可能有视频(视频hasVideo=1时显示视频标签)
            nomalHouseViewHolder.mIvVrOrVideo.setVisibility(View.VISIBLE);
            if (weiDianInforModel.getHasVideo() == 1) {
                nomalHouseViewHolder.mIvVideo.setVisibility(View.VISIBLE);
                nomalHouseViewHolder.mIvVrOrVideo.setImageResource(R.drawable.icon_house_detail_panorama);
            } else {
                nomalHouseViewHolder.mIvVideo.setVisibility(View.GONE);
                //隐藏视频标签
                nomalHouseViewHolder.mIvVrOrVideo.setImageResource(R.drawable.icon_house_detail_panorama);
            }
            //全景视频图片
            url = weiDianInforModel.getPanoramaThumbUrl();

        } else {
            //视频(hasVideo=1;)
            nomalHouseViewHolder.mIvVideo.setVisibility(View.GONE);
            if (weiDianInforModel.getHasVideo() == 1) {
                url = weiDianInforModel.getVideoPic();
                nomalHouseViewHolder.mIvVrOrVideo.setVisibility(View.VISIBLE);
                nomalHouseViewHolder.mIvVrOrVideo.setImageResource(R.drawable.btn_video_play2);
            } else {
                nomalHouseViewHolder.mIvVrOrVideo.setVisibility(View.GONE);
            }
        }


        // An empty URL loads the default house drawable, which replaces any picture left from an
        // earlier row.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(nomalHouseViewHolder.mSdHousePic.getContext()).load(url).into(nomalHouseViewHolder.mSdHousePic);
        } else {
            Glide.with(nomalHouseViewHolder.mSdHousePic.getContext()).load(Integer.valueOf(R.drawable.default_house_list_pic)).into(nomalHouseViewHolder.mSdHousePic);
        }

    }

    /**
     * Recursively drops leading '|' characters one at a time, so "||3室" becomes "3室". Only the
     * first character is tested, so a leading space stops the stripping. An empty string is
     * returned unchanged.
     */
    private String splitString(String str) {
        if (str.indexOf("|") == 0) {
            return splitString(str.substring(1, str.length()));
        }
        return str;
    }


    /**
     * Parses the string as a long; a null or non-numeric argument throws NumberFormatException.
     */
    private long getTimeDifference(String endTimeStr) {
        return (Long.valueOf(endTimeStr));
    }


    public void setDataForNewHouse(ShareMakeCustBillBoardModel bigModel, NewHouseListItemModel model, NewHouseViewHolder newHouseViewHolder, int position) {
        // Ranks and the type label follow the same rules as in setDataForNomalHouse.
        boolean ifBigThree = position > 2;
        newHouseViewHolder.mTvRank.setVisibility(ifBigThree ? View.VISIBLE : View.GONE);
        newHouseViewHolder.mIgvRank.setVisibility(ifBigThree ? View.GONE : View.VISIBLE);
        if (position == 0) {
            newHouseViewHolder.mIgvRank.setImageResource(R.drawable.icon_share_take_cust_rank_one);
        }
        if (position == 1) {
            newHouseViewHolder.mIgvRank.setImageResource(R.drawable.icon_share_take_cust_rank_two);
        }
        if (position == 2) {
            newHouseViewHolder.mIgvRank.setImageResource(R.drawable.icon_share_take_cust_rank_three);
        }
        newHouseViewHolder.mTvRank.setText(position + 1 + "");
        String type = "";
        if ("1".equals(bigModel.getCaseType())) {
            type = "出售";
        } else if ("2".equals(bigModel.getCaseType())) {
            type = "出租";
        } else if ("6".equals(bigModel.getCaseType())) {
            type = "新房";

        }
        newHouseViewHolder.mTvType.setText(type);
        newHouseViewHolder.mTvPersonNum.setText(bigModel.getBrowseCustomerNum());
        newHouseViewHolder.mTvSeeNum.setText(bigModel.getBrowseNum() + "次浏览");

        String url;
        // A panorama thumbnail, when present, replaces the photo and shows the VR badge. The
        // banner drawable serves as both placeholder and error image.
        if (TextUtils.isEmpty(model.getPanoramaThumb())) {
            newHouseViewHolder.mImgVr.setVisibility(View.GONE);
            url = model.getPhotoUrl();
        } else {
            newHouseViewHolder.mImgVr.setVisibility(View.VISIBLE);
            url = model.getPanoramaThumb();
        }
        Glide.with(newHouseViewHolder.itemView).load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_detail_banner)
                        .placeholder(R.drawable.default_house_detail_banner))
                .into(newHouseViewHolder.mImgHouse);

        String buildStatus = "";
        // Status codes 1 to 5 map to the five labels. Any other code leaves the label empty, and
        // the status view is then hidden.
        switch (model.getBuildStatus()) {
            case 1:
                buildStatus = "期房待售";
                break;
            case 2:
                buildStatus = "在售";
                break;
            case 3:
                buildStatus = "售完";
                break;
            case 4:
                buildStatus = "招商";
                break;
            case 5:
                buildStatus = "招租";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(buildStatus)) {
            newHouseViewHolder.mTvBuildStatus.setVisibility(View.GONE);
        } else {
            newHouseViewHolder.mTvBuildStatus.setVisibility(View.VISIBLE);
        }

        // 3 = 售完
        if (model.getBuildStatus() != 3) {
            newHouseViewHolder.mTvBuildStatus.setBackgroundColor(Color.parseColor("#2619bc85"));
            newHouseViewHolder.mTvBuildStatus.setTextColor(Color.parseColor("#19bc85"));
        } else {
            // Sold-out projects (status 3) get the second colour pair. Every other status, hidden
            // ones included, gets the first.
            newHouseViewHolder.mTvBuildStatus.setBackgroundColor(Color.parseColor("#26aaaaaa"));
            newHouseViewHolder.mTvBuildStatus.setTextColor(Color.parseColor("#aaaaaa"));
        }

        newHouseViewHolder.mTvBuildStatus.setText(buildStatus);

        // An empty name is set explicitly to "", so a recycled row loses the previous name.
        if (!TextUtils.isEmpty(model.getBuildName())) {
            newHouseViewHolder.mTvBuildName.setText(model.getBuildName());
        } else {
            newHouseViewHolder.mTvBuildName.setText("");
        }

        // A unit price wins. Otherwise the total range is shown: min 100, max 200, unit "万" gives
        // "100-200万". Min only gives "100万起". Max only with a min of 0 or below gives "300万以内".
        // Neither gives "售价待定". %d needs integer values from the
        // min and max getters, or format throws.
        if (!TextUtils.isEmpty(model.getUnitPrice())) {
            newHouseViewHolder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "均价%s元/㎡", model.getUnitPrice()));
        } else {
            if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() > 0) {
                newHouseViewHolder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "%d-%d%s", model.getPriceTotalMin(), model.getPriceTotalMax(), model.getPriceUnit()));
            } else if (model.getPriceTotalMax() <= 0 && model.getPriceTotalMin() > 0) {
                newHouseViewHolder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "%d%s起", model.getPriceTotalMin(), model.getPriceUnit()));
            } else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() <= 0) {
                newHouseViewHolder.mTvUnitPrice.setText(String.format(Locale.getDefault(), "%d%s以内", model.getPriceTotalMax(), model.getPriceUnit()));
            } else {
                newHouseViewHolder.mTvUnitPrice.setText("售价待定");
            }
        }

        StringBuilder sbInfo = new StringBuilder();
        // Region and section are joined with "-" only when both exist. Region "A", section "B" and
        // areas 50 and 120 give "A-B | 建面50-120㎡". The area range is added only when both ends are
        // present.
        if (!TextUtils.isEmpty(model.getRegionName())) {
            sbInfo.append(model.getRegionName());
            if (!TextUtils.isEmpty(model.getSectionName())) {
                sbInfo.append("-");
            }
        }

        if (!TextUtils.isEmpty(model.getSectionName())) {
            sbInfo.append(model.getSectionName());
        }
        if (!TextUtils.isEmpty(model.getAreaMin()) && !TextUtils.isEmpty(model.getAreaMax())) {
            sbInfo.append(" | ").append("建面").append(model.getAreaMin()).append("-").append(model.getAreaMax()).append("㎡");
        }

        if (!TextUtils.isEmpty(sbInfo.toString())) {
            // With no region or section the text starts with " | ", and replace removes it, giving
            // "建面50-120㎡". replace removes every occurrence, but the area part adds only one.
            if (sbInfo.toString().indexOf(" | ") == 0) {
                newHouseViewHolder.mTvBuildInfo.setText(sbInfo.toString().replace(" | ", ""));
            } else {
                newHouseViewHolder.mTvBuildInfo.setText(sbInfo.toString());
            }

        }

        // An empty commission shows "佣金待定" instead.
        newHouseViewHolder.mTvCommission.setText(TextUtils.isEmpty(model.getCommission()) ? "佣金待定" : model.getCommission());

        // Tags are the comma-separated usages followed by the comma-separated build tags. Usage
        // "a,b" and tags "c" give [a, b, c]. setHouseTags skips empty entries and draws at most
        // five.
        List<String> buildTagList = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getHouseUsage())) {
            String[] split = model.getHouseUsage().split(",");
            if (split.length > 0) {
                buildTagList.addAll(Arrays.asList(split));
            }
        }
        String buildTag = model.getBuildTag();
        if (!TextUtils.isEmpty(buildTag)) {
            String[] split = buildTag.split(",");
            if (split.length > 0) {
                buildTagList.addAll(Arrays.asList(split));
            }
        }

        if (buildTagList.size() <= 0) {
            newHouseViewHolder.mLayoutBuildTags.setVisibility(View.GONE);
        } else {
            newHouseViewHolder.mLayoutBuildTags.setVisibility(View.VISIBLE);
            setHouseTags(newHouseViewHolder.mLayoutBuildTags, buildTagList);
        }

        // A tap on an open swipe layout closes it.
        newHouseViewHolder.mSwipeLayout.setClickToClose(true);
        // An item tap publishes the model and also sets CompanyParameterUtils' new-build-tipped
        // flag to true.
        newHouseViewHolder.mRelaItem.setOnClickListener(v -> {
            onItemClickNewHouse.onNext(model);
            CompanyParameterUtils.setHasNewBuildTipped(true);
        });

        newHouseViewHolder.mBtnRemove.setOnClickListener(v -> onRemoveClickNewHouse.onNext(model));
        newHouseViewHolder.mTvShare.setOnClickListener(v -> onShareClickNewHouse.onNext(model));
    }


    /**
     * The getters return the subjects themselves, so a caller can subscribe to them and can also
     * emit into them.
     */
    public PublishSubject<NewHouseListItemModel> getOnItemClickNewHouse() {
        return onItemClickNewHouse;
    }

    public PublishSubject<NewHouseListItemModel> getOnRemoveClickNewHouse() {
        return onRemoveClickNewHouse;
    }

    public PublishSubject<NewHouseListItemModel> getOnShareClickNewHouse() {
        return onShareClickNewHouse;
    }

    public PublishSubject<WeiDianInforModel> getDetailsSubjectNomalHouse() {
        return detailsSubjectNomalHouse;
    }

    public PublishSubject<WeiDianInforModel> getOnShareClickNomalHouse() {
        return onShareClickNomalHouse;
    }


    /**
     * Creates the buffer the first time it is needed. Later calls keep the existing list and its
     * contents.
     */
    private void initHouseTagList() {
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    /**
     * Adds each non-empty tag to the shared buffer with colour position 5 and clears the layout.
     * It then inflates a tag view for at most the first five buffered tags and empties the buffer.
     * For example, 7 tags show 5 and 3 tags show 3. A null or empty list still clears the layout.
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
            //其他标签只显示五个
            int length = 5;
            // Buffer sizes of 1 to 5 are shown in full; a size of 6 or more is cut to five.
            if (mHouseListTag.size() < 6) {
                length = mHouseListTag.size();
            }
            for (int i = 0; i < length; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                View itemView = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = (TextView) itemView.findViewById(R.id.tv_house_tag);
                // Every tag added in this method has colour position 5, so each one takes
                // values()[5] for its background and text colour.
                HouseTagsEnum houseTagsEnum = HouseTagsEnum.values()[houseTagModel.getColorPosition()];
                if (houseTagsEnum == null) {
                    return;
                }
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), houseTagsEnum.getBackground()));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), houseTagsEnum.getTextColor()));
                layoutHouseTags.addView(tvHouseTag);
            }
            // Clearing after drawing keeps one row's tags out of the next row that calls this
            // method.
            mHouseListTag.clear();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Maps the entry's string case type: "1" and "2" give the resale layout, "6" gives the
        // new-house layout, and a null entry or any other value gives -1.
        if (datas != null && !datas.isEmpty()) {
            ShareMakeCustBillBoardModel makeCustBillBoardModel = datas.get(position);
            if (makeCustBillBoardModel != null) {
                if ("1".equals(makeCustBillBoardModel.getCaseType()) || "2".equals(makeCustBillBoardModel.getCaseType())) {
                    return ITEM_TYPE_NOMAL_HOUSE;
                } else if ("6".equals(makeCustBillBoardModel.getCaseType())) {
                    return ITEM_TYPE_NEW_HOUSE;
                }

            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return (datas == null || datas.isEmpty()) ? 0 : datas.size();
    }


    /**
     * A null argument is ignored and the current rows stay. Otherwise the entries are copied into
     * the adapter's own list, so later changes to the caller's list do not reach the adapter, and
     * the whole list is redrawn.
     */
    public void setDatas(ArrayList<ShareMakeCustBillBoardModel> datas) {
        if (datas != null) {
            if (this.datas == null) {
                this.datas = new ArrayList<>();
            }
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it appear only after a
     * notify call.
     */
    public ArrayList<ShareMakeCustBillBoardModel> getDatas() {
        return datas;
    }

    public static class NomalHouseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sd_house_pic)
        ImageView mSdHousePic;//小区图片
        @BindView(R.id.tv_village_title)
        TextView mTvVillageTitle;//小区标题
        @BindView(R.id.tv_build_sale_total_price)
        TextView mTvBuildSalePrice;//售价金额
        @BindView(R.id.tv_build_sale_single_price)
        TextView mTvBuildSaleSinglePrice;//售价单价
        @BindView(R.id.tv_build_infor)
        TextView mTvBuildInfor;//小区信息
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags; // 房源标签
        @BindView(R.id.layout_icon)
        LinearLayout mLayoutIcon;// uu，fdd等等图标
        @BindView(R.id.iv_uu)
        ImageView mIvUu;
        @BindView(R.id.iv_fdd)
        ImageView mIvFdd;
        @BindView(R.id.iv_ture_house)
        ImageView mIvTureHouse;
        @BindView(R.id.iv_vr_or_video)
        ImageView mIvVrOrVideo;
        @BindView(R.id.iv_video)
        ImageView mIvVideo;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.igv_rank)
        ImageView mIgvRank;//排名
        @BindView(R.id.tv_rank)
        TextView mTvRank;//排名
        @BindView(R.id.tv_type)
        TextView mTvType;//类型（出售，出租）
        @BindView(R.id.tv_person_num)
        TextView mTvPersonNum;
        @BindView(R.id.tv_see_num)
        TextView mTvSeeNum;//浏览数量

        public NomalHouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the new-house row layout, bound the same way. Its swipe layout reveals the remove
     * button, and mRelaItem receives the item tap.
     */
    public static class NewHouseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house)
        ImageView mImgHouse;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_build_info)
        TextView mTvBuildInfo;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.layout_build_tags)
        FlexboxLayout mLayoutBuildTags;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.iv_hot_sale)
        ImageView mIvHotSale;
        @BindView(R.id.iv_comnpany_label)
        ImageView mIvCompanyLabel;
        @BindView(R.id.swl_content)
        SwipeLayout mSwipeLayout;
        @BindView(R.id.btn_remove)
        Button mBtnRemove;
        @BindView(R.id.rela_item)
        View mRelaItem;
        @BindView(R.id.tv_build_status)
        TextView mTvBuildStatus;
        @BindView(R.id.img_vr)
        ImageView mImgVr;
        @BindView(R.id.igv_rank)
        ImageView mIgvRank;
        @BindView(R.id.tv_rank)
        TextView mTvRank;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_person_num)
        TextView mTvPersonNum;
        @BindView(R.id.tv_see_num)
        TextView mTvSeeNum;


        public NewHouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

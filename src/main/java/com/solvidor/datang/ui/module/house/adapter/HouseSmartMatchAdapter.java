/*
 * Shows matched houses as cards and reports user taps as RxJava events. setHouseList supplies the
 * rows, plus the archive model and case type that onBindViewHolder reads. Binding builds the spec
 * line, decides whether a house counts as a cooperation house, and from that picks the badge, the
 * action label and which subject a tap publishes to. Callers subscribe through the getters, and
 * each tap emits the row's MatchListModel, its HouseInfoModel or a cooperation id. The
 * public-selling flag is read once from NormalOrgUtils at construction.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.utils.BlurBitmapUtil;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ViewUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HouseSmartMatchAdapter extends RecyclerView.Adapter<HouseSmartMatchAdapter.ViewHolder> {
    /**
     * Prints at most two decimals and drops trailing zeros: 89.456 gives "89.46" and 100.0 gives
     * "100".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * The subjects emit only to subscribers attached at tap time, so taps made before a caller
     * subscribes are lost.
     */
    private PublishSubject<HouseInfoModel> matchClick = PublishSubject.create();
    private PublishSubject<String> lookCooperateDetailClick = PublishSubject.create();
    private PublishSubject<MatchListModel> consentCooperateDetailClick = PublishSubject.create();
    private PublishSubject<MatchListModel> sendHouseClick = PublishSubject.create();
    private PublishSubject<MatchListModel> chatClickLisener = PublishSubject.create();
    private PublishSubject<HouseInfoModel> itemClickLisener = PublishSubject.create();
    /**
     * Row list, kept as the caller's own reference and left null until setHouseList runs.
     */
    List<MatchListModel> data;
    /**
     * Value 4 switches the price area to lease prices; any other value shows sale prices.
     */
    private int mCaseType;
    private ArchiveModel mArchiveModel;
    private boolean isPublicSelling;

    @Inject
    public HouseSmartMatchAdapter(NormalOrgUtils normalOrgUtils) {
        // Read only here, so a later change in the organisation setting takes effect only in a
        // newly built adapter.
        this.isPublicSelling = normalOrgUtils.isPlatePublicSelling();
    }

    public PublishSubject<HouseInfoModel> getMatchClick() {
        return matchClick;
    }

    public PublishSubject<MatchListModel> getChatClick() {
        return chatClickLisener;
    }

    public PublishSubject<HouseInfoModel> getItemModel() {
        return itemClickLisener;
    }

    public PublishSubject<String> getLookCooperateDetailClick() {
        return lookCooperateDetailClick;
    }

    public PublishSubject<MatchListModel> getConsentCooperateDetailClick() {
        return consentCooperateDetailClick;
    }

    public PublishSubject<MatchListModel> getSendHouseClick() {
        return sendHouseClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so RecyclerView can add the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommand_house, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MatchListModel bean = data.get(i);
        HouseInfoModel houseInfoModel = bean.getFunListVOModelList();

        // Listeners are replaced on every bind so a recycled holder always reports the row it
        // currently shows.
        holder.flOnlineChat.setOnClickListener(v -> {
            chatClickLisener.onNext(bean);
        });

        Glide.with(holder.imgHouse.getContext())
                .load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.imgHouse);

        // Falls back to "" so the title and the stored IM text never read "null" when the building
        // name is empty.
        String buildNane = "";
        if (!TextUtils.isEmpty(houseInfoModel.getBuildingName())) {
            buildNane = houseInfoModel.getBuildingName();
        }
        holder.tvBuildName.setText(buildNane);

        holder.tvRegion.setText(houseInfoModel.getRegionName());

        boolean isCooperationHouse = false;

        StringBuilder houseIntro=new StringBuilder();
        // For homes and villas the spec starts with room counts. For example 3 rooms, 2 halls and
        // 1 toilet give "3室2厅1卫 | ", followed by the area.
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage())
                ||HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            //居住类数据
            houseIntro.append(houseInfoModel.getHouseRoom())
                    .append("室");
            houseIntro.append(houseInfoModel.getHouseHall())
                    .append("厅");
            houseIntro.append(houseInfoModel.getHouseToilet())
                    .append("卫")
                    .append(" | ");

        }

        houseIntro.append(decimalFormat.format(houseInfoModel.getHouseAcreage()))
                .append("㎡");

        // Garages, workshops and warehouses get no floor text and are never marked as cooperation
        // houses.
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage())
                && !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage())
                && !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())) {

            // Cooperation needs city sharing on and an archive model. For user edition 2 the only
            // condition is a different owner user. Other editions also need a different company
            // and public selling off.
            if (houseInfoModel.isCityShareStatus() && mArchiveModel != null) {
                if (mArchiveModel.getUserEdition() != 2) {
                    isCooperationHouse = mArchiveModel.getUserCorrelation().getCompId() != houseInfoModel.getCompanyId()
                            && !isPublicSelling &&
                            mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId();
                } else {
                    isCooperationHouse = mArchiveModel.getUserCorrelation().getUserId() != houseInfoModel.getUserId();
                }

            }
            if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                //别墅楼层为别墅总楼层
                if (houseInfoModel.getTotalFloors() > 0) {
                    houseIntro.append("  ").append("共").append(houseInfoModel.getTotalFloors()).append("层");
                }
            } else {
                // Cooperation houses show HouseRuleUtils.getDivideFloor instead of the exact
                // floor. For example, an own house on floor 5 of 18 appends "  5|18层".
                houseIntro.append("  ")
                        .append(isCooperationHouse
                                ? HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor())
                                : houseInfoModel.getCurrentFloor());
                houseIntro.append("|").append(houseInfoModel.getTotalFloors()).append("层");
            }
        }


        // Written back to the model so subscribers of the item tap, which receive this
        // HouseInfoModel, see the same result.
        houseInfoModel.setCooperateHouse(isCooperationHouse);

        if (isCooperationHouse || houseInfoModel.isPropertyDate()) {
            if (isCooperationHouse) {
                holder.mTvCoopearOrTenement.setText("合作房源");
            }
            // Checked after the cooperation label, so a house that is both shows the property
            // label.
            if (houseInfoModel.isPropertyDate()) {
                holder.mTvCoopearOrTenement.setText("物业房源");
            }
            holder.mLinCooperate.setVisibility(View.VISIBLE);
            holder.imgIsCompany.setVisibility(View.INVISIBLE);
            holder.mTvCentCommission.setText(houseInfoModel.getCooperateRatioText());
            // A cooperation id means a cooperation already exists, so the button opens it by id.
            // Otherwise the button emits the whole row to request one.
            if (!TextUtils.isEmpty(houseInfoModel.getCooperationId())) {
                holder.mTvToMatch.setText("查看合作");
                holder.flMatchDetail.setOnClickListener(v -> {
                    lookCooperateDetailClick.onNext(houseInfoModel.getCooperationId());
                });
            } else {
                holder.mTvToMatch.setText("申请合作");
                holder.flMatchDetail.setOnClickListener(v -> {
                    consentCooperateDetailClick.onNext(bean);
                });
            }

            // Tagged cooperations show the broker card plainly. Untagged ones hide it behind a
            // blurred copy.
            if (houseInfoModel.isCooperationTag()) {
                holder.mFlBlur.setVisibility(View.GONE);
                holder.mRlGs.setVisibility(View.VISIBLE);
                Glide.with(holder.mFlBlur.getContext())
                        .load(bean.getBrokerVOModel() != null ? bean.getBrokerVOModel().getSocialImage() : null)
                        .apply(
                                new RequestOptions()
                                        .placeholder(R.drawable.icon_default_avatar)
                                        .circleCrop()
                                        .error(R.drawable.icon_default_avatar))
                        .into(holder.mImgBrokerAvatar);
            } else {
                holder.mFlBlur.setVisibility(View.VISIBLE);
                holder.mRlGs.setVisibility(View.GONE);
                // Deferred with post so the snapshot of mRlGs is taken after this bind finishes.
                // BlurTransformation(25, 1) uses radius 25 and sampling 1.
                holder.mRlGs.post(() -> {
                    Glide.with(holder.mFlBlur.getContext())
                            .load(ViewUtils.getViewBitmap(holder.mRlGs))
                            .apply(
                                    new RequestOptions()
                                            .transform(new BlurTransformation(25, 1)))
                            .into(holder.mIvBlur);
                });

                if (bean.getBrokerVOModel() != null && bean.getBrokerVOModel().getSocialImage() != null) {
                    BlurBitmapUtil.loadBlurAvatar(holder.mFlBlur.getContext(), holder.mImgBrokerAvatar, bean.getBrokerVOModel().getSocialImage().toString());
                } else {
                    BlurBitmapUtil.loadBlurAvatar(holder.mFlBlur.getContext(), holder.mImgBrokerAvatar, null);
                }

            }
        } else {
            // Non-cooperation rows show the company badge and turn the action into sending the
            // house link.
            holder.imgIsCompany.setVisibility(View.VISIBLE);
            holder.mLinCooperate.setVisibility(View.INVISIBLE);

            holder.mTvToMatch.setText("发送房源链接");
            holder.flMatchDetail.setOnClickListener(v -> {
                sendHouseClick.onNext(bean);
            });
            holder.mFlBlur.setVisibility(View.GONE);
            holder.mRlGs.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgBrokerAvatar.getContext())
                    .load(bean.getBrokerVOModel() != null ? bean.getBrokerVOModel().getSocialImage() : null)
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.icon_default_avatar)
                                    .circleCrop()
                                    .error(R.drawable.icon_default_avatar))
                    .into(holder.mImgBrokerAvatar);
        }

        // Both texts are set only when the related model is present.
        if (bean.getBrokerVOModel() != null) {
            holder.mTvBrokerName.setText(bean.getBrokerVOModel().getUserName());
        }
        if (bean.getDeptVOModel() != null) {
            // Prefers the department name and falls back to the store name when that is empty.
            holder.mTvBrokerDept.setText(TextUtils.isEmpty(bean.getDeptVOModel().getDeptCname())
                    ? bean.getDeptVOModel().getStoreName() : bean.getDeptVOModel().getDeptCname());
        }



        holder.tvDetail.setText(houseIntro);

        // Stored on the row for later use, for example "3室2厅1卫 | 89.5㎡  5|18层\nBuilding", where
        // the part after the line break is the building name or "".
        bean.setImHouseInfo(houseIntro + "\n" + buildNane);

        // Lease rows show the lease total with the unit text from the model. Sale rows show the
        // sale total in 万 and format the unit price into its string resource.
        if (4 == mCaseType) {
            holder.tvPrice.setText(decimalFormat.format(houseInfoModel.getLeaseTotalPrice()));

            holder.mTvHouseUnitPrice.setVisibility(View.INVISIBLE);
            holder.tvUnit.setVisibility(View.VISIBLE);
            holder.tvUnit.setText(houseInfoModel.getHousePriceUnitCn());
        } else {
            holder.mTvHouseUnitPrice.setVisibility(View.INVISIBLE);
            holder.tvUnit.setVisibility(View.VISIBLE);
            holder.tvUnit.setText("万");
            holder.tvPrice.setText(decimalFormat.format(houseInfoModel.getSaleTotalPrice()));
            holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit,
                    decimalFormat.format(houseInfoModel.getHouseUnitPrice())));
        }

        // "%%" prints a literal percent sign, so a score of 85 shows "85%".
        holder.tvMatchingDegree.setText(String.format("%s%%", houseInfoModel.getScore()));

        holder.itemView.setOnClickListener(v -> {
                    itemClickLisener.onNext(houseInfoModel);
                }
        );
    }

    /**
     * Replaces the rows and the context used by binding together, then redraws every row. The list
     * is not copied, so later changes by the caller show on the next bind.
     */
    public void setHouseList(@NonNull List<MatchListModel> houseList, ArchiveModel archiveModel, int caseType) {
        this.data = houseList;
        this.mCaseType = caseType;
        this.mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    public List<MatchListModel> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        // Tests Lists.isEmpty before reading the size, because data stays unset until setHouseList
        // runs.
        return Lists.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Butter Knife fills the annotated fields through the binding class when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house)
        ImageView imgHouse;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_build_name)
        TextView tvBuildName;
        @BindView(R.id.tv_region)
        TextView tvRegion;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_matching_degree)
        TextView tvMatchingDegree;
        @BindView(R.id.img_is_company)
        ImageView imgIsCompany;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.fl_online_chat)
        FrameLayout flOnlineChat;
        @BindView(R.id.fl_match_detail)
        FrameLayout flMatchDetail;

        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.tv_coopear_or_tenement)
        TextView mTvCoopearOrTenement;
        @BindView(R.id.tv_cent_commission)
        TextView mTvCentCommission;
        @BindView(R.id.lin_cooperate)
        LinearLayout mLinCooperate;
        @BindView(R.id.img_broker_avatar)
        ImageView mImgBrokerAvatar;
        @BindView(R.id.tv_to_match)
        TextView mTvToMatch;
        @BindView(R.id.rl_gs)
        View mRlGs;
        @BindView(R.id.tv_cooperate_broker_name)
        TextView mTvBrokerName;
        @BindView(R.id.tv_broker_dept)
        TextView mTvBrokerDept;
        @BindView(R.id.fl_blur)
        FrameLayout mFlBlur;
        @BindView(R.id.iv_blur)
        ImageView mIvBlur;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

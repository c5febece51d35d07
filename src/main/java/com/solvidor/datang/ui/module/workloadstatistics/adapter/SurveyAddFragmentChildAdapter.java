/*
 * Renders one house's follow-up records as a vertical timeline of rows. Per-record text, such as
 * time, selling points, fitment, layout, property rights, other info and the user label, comes
 * from each child model. The house summary line (building, usage, rooms, area, price) comes from
 * the single parent model shared by all rows. Taps on a row's photo, video or VR chips push that
 * row's child model into PublishSubjects, which callers obtain through the getters and subscribe
 * to. setList replaces the rows, and the parent index decides whether the top connector line is
 * shown.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SurveyAddFragmentChildAdapter extends RecyclerView.Adapter<SurveyAddFragmentChildAdapter.ViewHolder> {

    /**
     * Parent record that supplies the house-wide fields repeated on every row.
     */
    private StatisticsRankDetailFunCanItemModel funCanItemModel;

    public PublishSubject<StatisticsRankDetailFunCanItemChildModel> publishSubject = PublishSubject.create();

    /**
     * Rows to show; the constructor and setList replace this reference without copying, and it may
     * be null, which getItemCount treats as empty.
     */
    private List<StatisticsRankDetailFunCanItemChildModel> itemModels = new ArrayList<>();

    /**
     * One subject per media kind, created once per adapter, so a single subscription receives
     * clicks from every row; each emits the tapped row's child model.
     */
    private PublishSubject<StatisticsRankDetailFunCanItemChildModel> onPhotoClick = PublishSubject.create();
    private PublishSubject<StatisticsRankDetailFunCanItemChildModel> onVideoClick = PublishSubject.create();
    private PublishSubject<StatisticsRankDetailFunCanItemChildModel> onVrClick = PublishSubject.create();

    /**
     * When greater than 0 the first connector line is VISIBLE; at 0 it is INVISIBLE, which hides
     * it but keeps its space.
     */
    private int parentIndex;

    /**
     * True selects organization name, false department name, as the second part of the user label.
     */
    private boolean isNewOrg;

    public PublishSubject<StatisticsRankDetailFunCanItemChildModel> getOnPhotoClick() {
        return onPhotoClick;
    }

    public PublishSubject<StatisticsRankDetailFunCanItemChildModel> getOnVideoClick() {
        return onVideoClick;
    }

    public PublishSubject<StatisticsRankDetailFunCanItemChildModel> getOnVrClick() {
        return onVrClick;
    }

    public PublishSubject<StatisticsRankDetailFunCanItemChildModel> getPublishSubject() {
        return publishSubject;
    }

    public SurveyAddFragmentChildAdapter(StatisticsRankDetailFunCanItemModel model, int parentIndex, boolean isNewOrg) {
        this.funCanItemModel = model;
        // The rows are taken by reference from the parent model's list, so later changes to that
        // list show up after the next notify.
        this.itemModels = model.getList();
        this.parentIndex = parentIndex;
        this.isNewOrg = isNewOrg;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and rebinds everything; a null argument yields zero items.
     */
    public void setList(List<StatisticsRankDetailFunCanItemChildModel> itemModels) {
        this.itemModels = itemModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_add_fragment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsRankDetailFunCanItemChildModel model = itemModels.get(position);

        // A child case type of 1 picks the first set of section titles, and any other value picks
        // the alternate set. The house-type and other titles are left as the layout defines them.
        if (1 == model.getCaseType()) {
            holder.mTvKernelTitle.setText("核心卖点：");
            holder.mTvFitmentTitle.setText("装修描述：");
            holder.mTvPropertyTitle.setText("产权情况：");
        } else {
            holder.mTvKernelTitle.setText("房屋优势：");
            holder.mTvFitmentTitle.setText("房屋配套：");
            holder.mTvPropertyTitle.setText("权属抵押：");
        }
        // Only the row at position 0 shows the date header and circle marker; every other row
        // collapses them with GONE.
        holder.mTvTrackTime.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.mViewCircle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.mViewLineFirst.setVisibility(parentIndex > 0 ? View.VISIBLE : View.INVISIBLE);

        // Date header as year-month-day, set only when the creation time string is non-empty.
        if (!TextUtils.isEmpty(model.getCreationTime())) {
            holder.mTvTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCreationTime())));
        }

        if (!TextUtils.isEmpty(funCanItemModel.getBuildName())) {
            holder.mTvBuildName.setText(funCanItemModel.getBuildName());
        }

        // Builds the summary as parts joined by 丨, for example usage丨3室2厅丨area㎡丨price万 for a
        // housing record with room "3" and hall "2".
        StringBuilder sbHouseInfo = new StringBuilder();
        if (!TextUtils.isEmpty(funCanItemModel.getHouseUseage())) {
            String houseUseageCn = DicConverter.getDicCnVal("HOUSE_USEAGE", funCanItemModel.getHouseUseage());
            sbHouseInfo.append(houseUseageCn);
            // Room and hall counts are added only when the converted usage text is housing or
            // villa, and each is added only if non-empty.
            if (HouseUsageUtils.isHousing(houseUseageCn) || HouseUsageUtils.isVilla(houseUseageCn)) {  //住宅和别墅
                sbHouseInfo.append("丨");
                if (!TextUtils.isEmpty(funCanItemModel.getHouseRoom())) {
                    sbHouseInfo.append(funCanItemModel.getHouseRoom()).append("室");
                }
                if (!TextUtils.isEmpty(funCanItemModel.getHouseHall())) {
                    sbHouseInfo.append(funCanItemModel.getHouseHall()).append("厅");
                }
            }
        }

        if (!TextUtils.isEmpty(funCanItemModel.getHouseArea())) {
            sbHouseInfo.append("丨").append(NumberUtil.rvZeroAndDot(funCanItemModel.getHouseArea())).append("㎡");
        }

        if (!TextUtils.isEmpty(funCanItemModel.getHouseTotalPrice())) {
            sbHouseInfo.append("丨");
            // Parent case type 2 shows the price with the model's own unit text and adds it only
            // when that unit is non-empty; any other type always uses the fixed 万 suffix.
            if (2 == funCanItemModel.getCaseType()) {
                if (!TextUtils.isEmpty(funCanItemModel.getHousePriceUnitCn())) {
                    sbHouseInfo.append(NumberUtil.rvZeroAndDot(funCanItemModel.getHouseTotalPrice())).append(funCanItemModel.getHousePriceUnitCn());
                }
            } else {
                sbHouseInfo.append(NumberUtil.rvZeroAndDot(funCanItemModel.getHouseTotalPrice())).append("万");
            }
        }

        // The summary view is written only when at least one part was appended.
        if (!TextUtils.isEmpty(sbHouseInfo.toString())) {
            holder.mTvAddressHouse.setText(sbHouseInfo.toString());
        }

        // Hour-minute time from the same creation time, written only if the formatted result is
        // non-empty.
        if (!TextUtils.isEmpty(DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(model.getCreationTime())))) {
            holder.mTvTime.setText(DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(model.getCreationTime())));
        }

        // Each optional section follows one pattern: its container is VISIBLE with the text when
        // the field is non-empty, and GONE otherwise so the row collapses.
        if (!TextUtils.isEmpty(model.getCoreSellPoint())) {
            holder.mLinKernel.setVisibility(View.VISIBLE);
            holder.mTvKernel.setText(model.getCoreSellPoint());
        } else {
            holder.mLinKernel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getFitmentDescribe())) {
            holder.mLinFitment.setVisibility(View.VISIBLE);
            holder.mTvFitment.setText(model.getFitmentDescribe());
        } else {
            holder.mLinFitment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getLayoutIntroduce())) {
            holder.mLinHouseType.setVisibility(View.VISIBLE);
            holder.mTvHouseType.setText(model.getLayoutIntroduce());
        } else {
            holder.mLinHouseType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getPropertyRights())) {
            holder.mLinProperty.setVisibility(View.VISIBLE);
            holder.mTvProperty.setText(model.getPropertyRights());
        } else {
            holder.mLinProperty.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getOtherInfo())) {
            holder.mLinOther.setVisibility(View.VISIBLE);
            holder.mTvOther.setText(model.getOtherInfo());
        } else {
            holder.mLinOther.setVisibility(View.GONE);
        }

        // User label is "user-organization" or "user-department" depending on isNewOrg.
        if (isNewOrg) {
            holder.mTvUserName.setText(String.format(Locale.getDefault(), "%s-%s", model.getUserName(), model.getOrganizationName()));
        } else {
            holder.mTvUserName.setText(String.format(Locale.getDefault(), "%s-%s", model.getUserName(), model.getDeptName()));
        }

        // The chip strip appears when at least one media kind exists: photo count above 0, track
        // result "1" for video, or VR photo "1".
        if (model.getFkPhotoCount() > 0 || "1".equals(model.getTrackResult()) || "1".equals(model.getVrPhoto())) {
            holder.mLayoutTrackListDetailLabel.setVisibility(View.VISIBLE);
            // Holders are recycled, so chips from an earlier binding must be removed or they would
            // pile up on each rebind.
            holder.mLayoutTrackListDetailLabel.removeAllViews();
            Context mContext = holder.itemView.getContext();
            TextView mMedia;
            Drawable mDrawable;
            if (model.getFkPhotoCount() > 0) {
                // Inflated against the strip for its layout params but not attached, because
                // addView attaches it below.
                mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_fun_kan, holder.mLayoutTrackListDetailLabel, false);
                mMedia.setText("图片");
                mDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_pic_fun_kan);
                // setCompoundDrawables draws nothing sized unless bounds are set first, so the
                // drawable's minimum size is used.
                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                mMedia.setCompoundDrawables(mDrawable, null, null, null);
                holder.mLayoutTrackListDetailLabel.addView(mMedia);
                // The lambda captures this row's model, so the subject receives the record that
                // was bound, not whatever the holder shows later.
                mMedia.setOnClickListener(view -> {
                    onPhotoClick.onNext(model);
                });
            }
            if ("1".equals(model.getTrackResult())) {
                mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_fun_kan, holder.mLayoutTrackListDetailLabel, false);
                mMedia.setText("视频");
                mDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_video_un_kan);
                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                mMedia.setCompoundDrawables(mDrawable, null, null, null);
                holder.mLayoutTrackListDetailLabel.addView(mMedia);
                mMedia.setOnClickListener(view -> {
                    onVideoClick.onNext(model);
                });
            }
            if ("1".equals(model.getVrPhoto())) {
                mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_fun_kan, holder.mLayoutTrackListDetailLabel, false);
                mMedia.setText("全景图");
                mDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_vr_fun_kan);
                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                mMedia.setCompoundDrawables(mDrawable, null, null, null);
                holder.mLayoutTrackListDetailLabel.addView(mMedia);
                mMedia.setOnClickListener(view -> {
                    onVrClick.onNext(model);
                });
            }

        } else {
            // No media means the whole strip is hidden rather than left empty.
            holder.mLayoutTrackListDetailLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count: a null list shows zero rows instead of throwing.
        return itemModels != null ? itemModels.size() : 0;
    }


    /**
     * Row views found by id; ButterKnife fills each annotated field when the constructor binds,
     * and the binding class clears them on unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_first_line)
        View mViewLineFirst;
        @BindView(R.id.view_circle)
        View mViewCircle;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_address_house)
        TextView mTvAddressHouse;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.layout_track_list_detail_label)
        LinearLayout mLayoutTrackListDetailLabel;
        @BindView(R.id.tv_kernel)
        TextView mTvKernel;
        @BindView(R.id.lin_kernel)
        LinearLayout mLinKernel;
        @BindView(R.id.tv_fitment)
        TextView mTvFitment;
        @BindView(R.id.lin_fitment)
        LinearLayout mLinFitment;
        @BindView(R.id.tv_house_type)
        TextView mTvHouseType;
        @BindView(R.id.lin_house_type)
        LinearLayout mLinHouseType;
        @BindView(R.id.tv_property)
        TextView mTvProperty;
        @BindView(R.id.lin_property)
        LinearLayout mLinProperty;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_kernel_title)
        TextView mTvKernelTitle;
        @BindView(R.id.tv_fitment_title)
        TextView mTvFitmentTitle;
        @BindView(R.id.tv_house_type_title)
        TextView mTvHouseTypeTitle;
        @BindView(R.id.tv_property_title)
        TextView mTvPropertyTitle;
        @BindView(R.id.tv_other_title)
        TextView mTvOtherTitle;
        @BindView(R.id.tv_other)
        TextView mTvOther;
        @BindView(R.id.lin_other)
        LinearLayout mLinOther;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder at creation, so every field is set before
            // onBindViewHolder reads it; a missing required id throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a house's viewing records as a vertical timeline in a RecyclerView, one row per
 * TrackListModel. A caller supplies the list through setTakeLookRecordInfo or refresh, may cap the
 * number of rows with setExpanded, and subscribes to the exposed subjects for taps.
 * onBindViewHolder reads each record together with its neighbours. The previous record decides
 * whether the date header shows and how the upper connector is coloured, and the next record
 * decides whether a split line shows. Records dated on the current server day get orange accents,
 * and the rest of the row is text built from the record's fields, with "-" for empty ones.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：带看记录
 */
@ActivityScope
public class TakeLookRecordAdapter extends RecyclerView.Adapter<TakeLookRecordAdapter.ViewHolder> {

    /**
     * Dagger builds the adapter through this empty constructor. The data list stays null until one
     * of the setters runs, and getItemCount treats that as zero rows.
     */
    @Inject
    public TakeLookRecordAdapter() {
    }

    /**
     * The caller's list, kept by reference. Every bind indexes into it, and the rows for position
     * plus or minus one are read too.
     */
    private List<TrackListModel> takeLookRecordInfoModels;

    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * 默认为3条
     */
    private int expandedSize = 3;
    /**
     * When true, the row cap in getItemCount is ignored, whatever expandedSize holds.
     */
    private boolean mIsExpanded;
    private PublishSubject<TrackListModel> lookPrivateInfoClick = PublishSubject.create();
    /**
     * Emits the tapped record when the viewing summary text is clicked on a record whose case type
     * is 3 or 4. onNext runs inside the click listener, so subscribers receive it on the UI
     * thread.
     */
    private PublishSubject<TrackListModel> onHouseTrackCustomerClick = PublishSubject.create();
    /**
     * Stored for callers only; binding reads the case type from each record instead.
     */
    private int caseType;

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCaseType() {
        return caseType;
    }

    public PublishSubject<TrackListModel> getLookPrivateInfoClick() {
        return lookPrivateInfoClick;
    }

    public PublishSubject<TrackListModel> getOnHouseTrackCustomerClick() {
        return onHouseTrackCustomerClick;
    }

    /**
     * Swaps in a new list and redraws every row, with the same effect as refresh.
     */
    public void setTakeLookRecordInfo(List<TrackListModel> takeLookRecordInfoModels) {
        this.takeLookRecordInfoModels = takeLookRecordInfoModels;
        notifyDataSetChanged();
    }

    /**
     * Expanding sets the cap to Integer.MAX_VALUE and sets the flag, while collapsing restores the
     * given cap. For example, with 5 records, setExpanded(false, 3) leaves 3 rows and
     * setExpanded(true, 3) shows all 5.
     */
    public void setExpanded(boolean expanded, int defaultExpandedSize) {
        if (expanded) {
            expandedSize = Integer.MAX_VALUE;
        } else {
            expandedSize = defaultExpandedSize;
        }
        mIsExpanded = expanded;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_take_look, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 带看记录
        TrackListModel trackListModel = takeLookRecordInfoModels.get(position);
        // Reset first because holders are reused. The split is shown again below only when the
        // next record falls on the same date.
        holder.mViewSplit.setVisibility(View.GONE);
        // The first row has nothing above it, so its upper connector is hidden but still takes
        // space, which keeps the timeline aligned.
        holder.mViewFirstLine.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        // The first row always starts a date group. Showing these views explicitly undoes a GONE
        // that checkTime left when this holder last showed a later row.
        if (position == 0) {
            holder.mViewSecond.setVisibility(View.VISIBLE);
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
        }
        Context mContext = holder.itemView.getContext();
        // Compares the record's day with ReactivexCompat.serverTime, not the device clock. Today's
        // records get the orange marker, line and date colour, and older ones get grey. Both
        // branches set the same row background.
        if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(trackListModel.getCreationTime()), DateTimeHelper.parseToDate(ReactivexCompat.serverTime))) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_4));
            holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record_yellow));
            holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
            holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_4));
            holder.mViewSecond.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_house_detail_look_record));
            holder.mViewLineSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e7e7e7));
            holder.mTvHouseTrackTime.setTextColor(ContextCompat.getColor(mContext, R.color.labelTextColor));
        }
        // Only rows with a predecessor have an upper connector to colour and a date to compare
        // against.
        if (position >= 1) {
            TrackListModel beforeModel = takeLookRecordInfoModels.get(position - 1);

            // The connector above this row takes the colour of the previous record, so the segment
            // leading down from an orange today node stays orange.
            if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(beforeModel.getCreationTime()),
                    DateTimeHelper.parseToDate(ReactivexCompat.serverTime))) {
                holder.mViewFirstLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fe9e3e));
            } else {
                holder.mViewFirstLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e7e7e7));
            }
            // 获取上一条日期进行比较
            checkTime(holder, trackListModel, beforeModel);
        }

        // True when a next record exists, for example positions 0 to 3 of a 5-item list. The last
        // row keeps the split hidden because of the reset above.
        if (position + 1 <= takeLookRecordInfoModels.size() - 1) {
            TrackListModel afterModel = takeLookRecordInfoModels.get(position + 1);
            if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(trackListModel.getCreationTime()),
                    DateTimeHelper.parseToDate(afterModel.getCreationTime()))) {
                holder.mViewSplit.setVisibility(View.VISIBLE);
            } else {
                holder.mViewSplit.setVisibility(View.GONE);
            }
        }
        holder.mLayoutTakeLook.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // 带看信息
        builder.append(trackListModel.getUserName())
                .append(" ")
                .append("带 ")
                .append("<span style='color:#3396fb;'>客户</span>")
                .append(" 进行了现场看房");
        // The customer word is coloured through an inline span, so the text goes through the
        // project's Html helper rather than being set as a raw string.
        holder.mTvTakeHouseInfo.setText(new Html().fromHtml(builder.toString(), android.text.Html.FROM_HTML_MODE_COMPACT));
        holder.mImgHouseIcon.setVisibility(View.GONE);
        // The listener is replaced on every bind, so it always carries the record this holder
        // currently shows.
        holder.mTvTakeHouseInfo.setOnClickListener(v -> {
            // Only case types 3 and 4 forward the tap. The case type is a string parsed with
            // Integer.parseInt, so it must hold digits.
            if (Integer.parseInt(trackListModel.getCaseType()) == 3 || Integer.parseInt(trackListModel.getCaseType()) == 4) {
                onHouseTrackCustomerClick.onNext(trackListModel);
            }
        });
        // Sets the badge text and colour from the viewing count: "1" gives a first look, "2" a
        // second look, and 3 or more a repeat look. Values matching none of these, such as an
        // empty count, keep the first-look default.
        String takeCount = "首看";
        int mColorId = R.color.greenColorPrimary;
        if ("1".equals(trackListModel.getDaikanNum())) {
            takeCount = "首看";
            mColorId = R.color.greenColorPrimary;
        } else if ("2".equals(trackListModel.getDaikanNum())) {
            takeCount = "二看";
            mColorId = R.color.highlightColorPrimary;
        } else if (StringUtil.parseInteger(trackListModel.getDaikanNum(), 0) >= 3) {
            takeCount = "复看";
            mColorId = R.color.colorPrimary;
        }
        holder.mTvTakeLookCount.setText(takeCount);
        holder.mTvTakeLookCount.setBackgroundColor(ContextCompat.getColor(holder.mTvTakeLookCount.getContext(), mColorId));
        // 判断带看记录带看内容
        if (!TextUtils.isEmpty(trackListModel.getTrackContent())) {
            holder.mTvTakeLookContent.setText(trackListModel.getTrackContent());
            holder.mTvTakeLookContent.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTakeLookContent.setVisibility(View.GONE);
        }
        // An empty track number or companion shows "-", so the label never ends bare.
        holder.mTvTakeLookNumber.setText(String.format("带看编号：%s", TextUtils.isEmpty(trackListModel.getTrackNo()) ? "-" : trackListModel.getTrackNo()));
        StringBuilder sb = new StringBuilder();
        sb.append("陪 看 人：").append(TextUtils.isEmpty(trackListModel.getPeiKanUser()) ? "-" : trackListModel.getPeiKanUser());
        holder.mTvTakeLookUser.setText(sb);
        List<String> trackTagCns = trackListModel.getTrackTagCns();
        StringBuilder sbTrack = new StringBuilder();
        // Each tag becomes a "#tag " piece, so [a, b] gives "#a #b ". With no tags the string
        // stays empty and the label is hidden below.
        if (Lists.notEmpty(trackTagCns)) {
            for (String str : trackTagCns) {
                sbTrack.append("#").append(str).append(" ");
            }
        }
        if (!TextUtils.isEmpty(sbTrack.toString())) {
            holder.mTvTakeLookLabel.setVisibility(View.VISIBLE);
            holder.mTvTakeLookLabel.setText(sbTrack.toString());
        } else {
            holder.mTvTakeLookLabel.setVisibility(View.GONE);
        }
        // The date header always gets the record's date. Whether it is visible was already decided
        // by the first-row rule or by checkTime.
        holder.mTvHouseTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(trackListModel.getCreationTime())));
        StringBuilder builderName = new StringBuilder();
        // The broker line is assembled from optional parts: the time, then " name", "-department"
        // and "/group", each added only when non-empty. For example, time T, name N, no department
        // and group G give "T N/G".
        if (!TextUtils.isEmpty(DateTimeHelper.getSysTimeSecondHMS(DateTimeHelper.parseToDate(trackListModel.getCreationTime())))) {
            builderName.append(DateTimeHelper.getSysTimeSecondHMS(DateTimeHelper.parseToDate(trackListModel.getCreationTime())));
        }
        if (!TextUtils.isEmpty(trackListModel.getUserName())) {
            builderName.append(" ").append(trackListModel.getUserName());
        }

        if (!TextUtils.isEmpty(trackListModel.getDeptName())) {
            builderName.append("-").append(trackListModel.getDeptName());
        }
        if (!TextUtils.isEmpty(trackListModel.getGrName())) {
            builderName.append("/").append(trackListModel.getGrName());
        }
        if (!TextUtils.isEmpty(builderName.toString()))
            holder.mTvBrokerInfo.setText(builderName.toString());
    }

    /**
     * When the record falls on the same day as the previous one, hides the date marker and header
     * so the row joins the group above. Otherwise it starts a new group. The upper connector is
     * visible either way for rows after the first.
     */
    private void checkTime(ViewHolder holder, TrackListModel trackListModel, TrackListModel beforeModel) {
        if (DateTimeHelper.isSameDate(DateTimeHelper.parseToDate(beforeModel.getCreationTime()),
                DateTimeHelper.parseToDate(trackListModel.getCreationTime()))) {
            holder.mViewSecond.setVisibility(View.GONE);
            holder.mTvHouseTrackTime.setVisibility(View.GONE);
            holder.mViewFirstLine.setVisibility(View.VISIBLE);
        } else {
            holder.mViewSecond.setVisibility(View.VISIBLE);
            holder.mTvHouseTrackTime.setVisibility(View.VISIBLE);
            holder.mViewFirstLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports whether the content still has text after the first follow-up-content prefix is
     * removed. The form with a line-break tag is tried before the bare one. Empty or null input
     * gives false.
     */
    private boolean checkTrackContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("跟进内容：<br/>")) {
                content = content.replaceFirst("跟进内容：<br/>", "");
            }
            if (content.contains("跟进内容：")) {
                content = content.replaceFirst("跟进内容：", "");
            }
        }
        return !TextUtils.isEmpty(content);
    }

    /**
     * Zero while no list has been set.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if (takeLookRecordInfoModels != null) {
            size = takeLookRecordInfoModels.size();
        }
        // A collapsed list shows at most expandedSize rows: 5 records with a cap of 3 give 3 rows,
        // and 2 records give 2.
        if (!mIsExpanded && size >= expandedSize) {
            size = expandedSize;
        }
        return size;
    }

    public void refresh(List<TrackListModel> mTakeLookRecordInfoModels) {
        this.takeLookRecordInfoModels = mTakeLookRecordInfoModels;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-visible so the generated binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_first_line)
        View mViewFirstLine;
        @BindView(R.id.view_second)
        View mViewSecond;
        @BindView(R.id.view_line_second)
        View mViewLineSecond;
        @BindView(R.id.tv_house_track_time)
        TextView mTvHouseTrackTime;
        @BindView(R.id.tv_broker_info)
        TextView mTvBrokerInfo;
        @BindView(R.id.view_spilt)
        View mViewSplit;
        @BindView(R.id.layout_take_look)
        LinearLayout mLayoutTakeLook;
        @BindView(R.id.tv_take_house_info)
        TextView mTvTakeHouseInfo;
        @BindView(R.id.img_house_icon)
        ImageView mImgHouseIcon;
        @BindView(R.id.tv_take_look_count)
        TextView mTvTakeLookCount;
        @BindView(R.id.tv_take_look_cooperate)
        TextView mTvTakeLookCooperate;
        @BindView(R.id.tv_take_look_content)
        TextView mTvTakeLookContent;
        @BindView(R.id.tv_take_look_label)
        TextView mTvTakeLookLabel;
        @BindView(R.id.tv_take_look_number)
        TextView mTvTakeLookNumber;
        @BindView(R.id.tv_take_look_user)
        TextView mTvTakeLookUser;

        /**
         * Binding happens once per holder here, not on every bind, so view lookups are paid only
         * when rows are created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

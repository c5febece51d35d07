/*
 * Shows the child records of one StatisticsRankDetailDkItemModel as RecyclerView rows and reports
 * taps on their labels through RxJava subjects. The list comes from the constructor or setList.
 * onBindViewHolder fills each row with a time, a building name and a room/area/price line.
 * Depending on photo count and track result, it also adds clickable labels that push the row's
 * model into onPhotoClick or onVideoClick. A row's time is hidden when it formats the same as the
 * previous row's time, so a run of equal times shows once. When dkOrYk is 2, the label strip is
 * always hidden.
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
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TakeLookFragmentChildAdapter extends RecyclerView.Adapter<TakeLookFragmentChildAdapter.ViewHolder> {

    private StatisticsRankDetailDkItemModel dkItemModel;
    /**
     * Set only by the constructor; the value 2 is the only one that changes binding, by hiding the
     * label strip after it has been built.
     */
    private int dkOrYk = 1;

    public PublishSubject<StatisticsRankDetailDkItemChildModel> publishSubject = PublishSubject.create();
    /**
     * Reassigned by reference in the constructor and in setList. getItemCount treats null as zero
     * rows.
     */
    private List<StatisticsRankDetailDkItemChildModel> itemModels = new ArrayList<>();

    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private PublishSubject<StatisticsRankDetailDkItemChildModel> onPhotoClick = PublishSubject.create();
    private PublishSubject<StatisticsRankDetailDkItemChildModel> onVideoClick = PublishSubject.create();
    private PublishSubject<StatisticsRankDetailDkItemChildModel> onVrClick = PublishSubject.create();

    /**
     * dkItemModel must be non-null, because its getList() becomes the row list at once.
     */
    public TakeLookFragmentChildAdapter(StatisticsRankDetailDkItemModel dkItemModel, int mDkOrYk) {
        this.dkItemModel = dkItemModel;
        this.dkOrYk = mDkOrYk;
        itemModels = dkItemModel.getList();
        notifyDataSetChanged();
    }

    /**
     * Emits the bound row's model each time its "确认书" label is tapped. Callers subscribe through
     * this getter because the field is private.
     */
    public PublishSubject<StatisticsRankDetailDkItemChildModel> getOnPhotoClick() {
        return onPhotoClick;
    }

    /**
     * Emits the bound row's model each time its "视频" label is tapped.
     */
    public PublishSubject<StatisticsRankDetailDkItemChildModel> getOnVideoClick() {
        return onVideoClick;
    }

    public PublishSubject<StatisticsRankDetailDkItemChildModel> getOnVrClick() {
        return onVrClick;
    }

    public PublishSubject<StatisticsRankDetailDkItemChildModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * Swaps in the whole list and redraws every row; passing null leaves the adapter with zero
     * rows.
     */
    public void setList(List<StatisticsRankDetailDkItemChildModel> childModels) {
        this.itemModels = childModels;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_take_look_fragment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsRankDetailDkItemChildModel model = itemModels.get(position);

        // An empty formatted time gives a blank label rather than keeping a recycled row's text.
        String time = DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(model.getCreationTime()));
        if (!TextUtils.isEmpty(time)) {
            holder.mTvTime.setText(time);
        } else {
            holder.mTvTime.setText("");
        }

        // Visibility is set in every branch because holders are reused. INVISIBLE keeps the time's
        // space, so the rest of the row does not shift. Example: if rows 4 and 5 both format to
        // the same string, row 5's time is hidden; row 0 always shows it.
        if (position >= 1) {
            StatisticsRankDetailDkItemChildModel beforeModel = itemModels.get(position - 1);
            String beforeTime = DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(beforeModel.getCreationTime()));
            if (time.equals(beforeTime)) {
                holder.mTvTime.setVisibility(View.INVISIBLE);
            } else {
                holder.mTvTime.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvTime.setVisibility(View.VISIBLE);
        }


        // The TextView is left untouched when the name is empty.
        if (!TextUtils.isEmpty(model.getBuildName())) {
            holder.mTvBuildName.setText(model.getBuildName());
        }

        //房室 面积 和价格
        StringBuilder sbInfo = new StringBuilder();
        // Example: room "3", a non-empty area and caseType 1 give "3室", then two spaces, the
        // processed area, "㎡", two spaces, the processed total price and "万". The price part is
        // appended in both branches below, whatever the room and area hold.
        if (!TextUtils.isEmpty(model.getHouseRoom())) {
            sbInfo.append(model.getHouseRoom()).append("室");
        }

        if (!TextUtils.isEmpty(model.getHouseArea())) {
            sbInfo.append("  ").append(NumberUtil.rvZeroAndDot(model.getHouseArea())).append("㎡").append("  ");
        }

        // caseType 2 takes its unit text from the model; every other caseType uses "万".
        if (2 == model.getCaseType()) {
            sbInfo.append(NumberUtil.rvZeroAndDot(model.getHouseTotalPrice() + "")).append(model.getHousePriceUnitCn());
        } else {
            sbInfo.append(NumberUtil.rvZeroAndDot(model.getHouseTotalPrice() + "")).append("万");
        }

        if (!TextUtils.isEmpty(sbInfo.toString())) {
            holder.mTvHouseInfo.setText(sbInfo.toString());
        }

        // The strip is shown when there is at least one photo or the track result is "1". Example:
        // photo count 2 with track result "0" yields only the "确认书" label.
        if (model.getDkPhotoCount() <= 0 && !"1".equals(model.getTrackResult())) {
            holder.mLayoutTrackListDetailLabel.setVisibility(View.GONE);
        } else {
            holder.mLayoutTrackListDetailLabel.setVisibility(View.VISIBLE);
            // Cleared first because a reused holder may still hold labels added for an earlier
            // row.
            holder.mLayoutTrackListDetailLabel.removeAllViews();
            Context mContext = holder.itemView.getContext();
            if (model.getDkPhotoCount() > 0) {
                // Inflated against the strip with attachToRoot false, so it gets LinearLayout
                // params, and is then added explicitly.
                TextView mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_fun_kan, holder.mLayoutTrackListDetailLabel, false);
                mMedia.setText("确认书");
                Drawable lookBook = ContextCompat.getDrawable(mContext, R.drawable.icon_sure_book);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                lookBook.setBounds(0, 0, lookBook.getMinimumWidth(), lookBook.getMinimumHeight());
                mMedia.setCompoundDrawables(lookBook, null, null, null);
                holder.mLayoutTrackListDetailLabel.addView(mMedia);
                // The lambda captures this row's model, so each label reports the row it was bound
                // for, even after the holder is reused.
                mMedia.setOnClickListener(view -> {
                    onPhotoClick.onNext(model);
                });
            }
            if ("1".equals(model.getTrackResult())) {
                TextView mMedia = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_track_list_fun_kan, holder.mLayoutTrackListDetailLabel, false);
                mMedia.setText("视频");
                Drawable videoDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_video_un_kan);
                videoDrawable.setBounds(0, 0, videoDrawable.getMinimumWidth(), videoDrawable.getMinimumHeight());
                mMedia.setCompoundDrawables(videoDrawable, null, null, null);
                holder.mLayoutTrackListDetailLabel.addView(mMedia);
                mMedia.setOnClickListener(view -> {
                    onVideoClick.onNext(model);
                });
            }
        }

        // Runs after the label logic, so dkOrYk 2 overrides any VISIBLE set above.
        if (dkOrYk == 2) {
            holder.mLayoutTrackListDetailLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemModels != null ? itemModels.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.layout_track_list_detail_label)
        LinearLayout mLayoutTrackListDetailLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.TrackListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * A customer's take-look records: the house, when and by whom. The house opens its detail, 确认单
 * (when the look has photos) shows the confirmation photos, 视频 plays the look's video.
 */
public class CustomerTakeLookRecordAdapter extends RecyclerView.Adapter<CustomerTakeLookRecordAdapter.ViewHolder> {

    private final List<TrackListModel> mList = new ArrayList<>();
    private final PublishSubject<TrackListModel> onHouseInfoClick = PublishSubject.create();
    private final PublishSubject<TrackListModel> onVideoClick = PublishSubject.create();
    private final PublishSubject<TrackListModel> onConfirming0rderClick = PublishSubject.create();
    /** The customer's case type: 3 buying, 4 renting. */
    private int mCaseType;

    @Inject
    public CustomerTakeLookRecordAdapter() {
    }

    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    public void setTakeLookRecordInfo(List<TrackListModel> trackListModels) {
        mList.clear();
        if (trackListModels != null) {
            mList.addAll(trackListModels);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<TrackListModel> getOnHouseInfoClick() {
        return onHouseInfoClick;
    }

    public PublishSubject<TrackListModel> getOnVideoClick() {
        return onVideoClick;
    }

    public PublishSubject<TrackListModel> getOnConfirming0rderClick() {
        return onConfirming0rderClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrackListModel model = mList.get(position);
        holder.mTvRowTitle.setText(TextUtils.isEmpty(model.getHouseInfo()) ? model.getBuildName() : model.getHouseInfo());
        holder.mTvRowTitle.setOnClickListener(v -> onHouseInfoClick.onNext(model));
        StringBuilder desc = new StringBuilder();
        desc.append(mCaseType == 4 ? "带看租房" : "带看买房").append("  ");
        desc.append(TextUtils.isEmpty(model.getLookTime()) ? (model.getCreationTime() == null ? "" : model.getCreationTime()) : model.getLookTime());
        if (!TextUtils.isEmpty(model.getUserName())) {
            desc.append("  ").append(model.getUserName());
        }
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(desc);
        holder.mTvRowAction.setText("确认单");
        holder.mTvRowAction.setVisibility(model.getDkPhotoCount() > 0 ? View.VISIBLE : View.GONE);
        holder.mTvRowAction.setOnClickListener(v -> onConfirming0rderClick.onNext(model));
        holder.mTvRowDelete.setText("视频");
        holder.mTvRowDelete.setTextColor(holder.mTvRowAction.getCurrentTextColor());
        holder.mTvRowDelete.setVisibility(View.VISIBLE);
        holder.mTvRowDelete.setOnClickListener(v -> onVideoClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;
        @BindView(R.id.tv_row_action)
        TextView mTvRowAction;
        @BindView(R.id.tv_row_delete)
        TextView mTvRowDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

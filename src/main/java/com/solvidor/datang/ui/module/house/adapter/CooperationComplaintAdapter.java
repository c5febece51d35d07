package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ReasonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 合作投诉原因：多选，已选原因按点选顺序保存，每次变化发出已选列表。
 */
public class CooperationComplaintAdapter extends RecyclerView.Adapter<CooperationComplaintAdapter.ViewHolder> {

    private List<ReasonModel> mList = new ArrayList<>();
    private final List<ReasonModel> mSelectReasons = new ArrayList<>();
    private final PublishSubject<List<ReasonModel>> mPublishSubject = PublishSubject.create();

    @Inject
    public CooperationComplaintAdapter() {
    }

    public void setData(List<ReasonModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        mSelectReasons.clear();
        for (ReasonModel reason : mList) {
            if (reason.isChecked()) {
                mSelectReasons.add(reason);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 已选原因（调用方可直接修改，再 notifyDataSetChanged）
     */
    public List<ReasonModel> getSelectReasons() {
        return mSelectReasons;
    }

    public PublishSubject<List<ReasonModel>> getPublishSubject() {
        return mPublishSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReasonModel reason = mList.get(position);
        holder.mTvReason.setText(reason.getTypeName());
        holder.mTvReason.setTextColor(reason.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvReason.setBackgroundColor(reason.isChecked() ? Color.parseColor("#e6f1fe") : Color.parseColor("#f5f5f5"));
        holder.itemView.setOnClickListener(v -> {
            reason.setChecked(!reason.isChecked());
            if (reason.isChecked()) {
                mSelectReasons.add(reason);
            } else {
                mSelectReasons.remove(reason);
            }
            notifyItemChanged(holder.getAdapterPosition());
            mPublishSubject.onNext(mSelectReasons);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvReason;

        ViewHolder(View itemView) {
            super(itemView);
            mTvReason = itemView.findViewById(R.id.tv_select_more);
        }
    }
}

package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The work items of the chosen organization node: done against target (未设置 without a target).
 * A tapped item is emitted.
 */
public class WorkStatisticsRankAdapter extends RecyclerView.Adapter<WorkStatisticsRankAdapter.ViewHolder> {

    private final List<WorkCountStatisticRankModel.RankBean> mList = new ArrayList<>();
    private final PublishSubject<WorkCountStatisticRankModel.RankBean> onItemClick = PublishSubject.create();

    @Inject
    public WorkStatisticsRankAdapter() {
    }

    public void setData(List<WorkCountStatisticRankModel.RankBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<WorkCountStatisticRankModel.RankBean> getOnItemClick() {
        return onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkCountStatisticRankModel.RankBean bean = mList.get(position);
        holder.mTvRowTitle.setText(bean.getWorkTopic());
        String count = TextUtils.isEmpty(bean.getCount()) ? "0" : bean.getCount();
        holder.mTvRowValue.setText(bean.getCountT() == 0 ? count + "/未设置" : count + "/" + bean.getCountT());
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

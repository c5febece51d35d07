package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.GatherRankModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The workload summary: per work type, today's, this week's and this month's totals with their
 * targets where set.
 */
public class GatherAdapter extends RecyclerView.Adapter<GatherAdapter.ViewHolder> {

    private final List<GatherRankModel> mList = new ArrayList<>();

    @Inject
    public GatherAdapter() {
    }

    public void setData(List<GatherRankModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GatherRankModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getTypeName());
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(String.format("今日%s  本周%s  本月%s",
                withTarget(model.getTodayTotal(), model.getTodayTarget()),
                withTarget(model.getWeekTotal(), model.getWeekTarget()),
                withTarget(model.getMonthTotal(), model.getMonthTarget())));
    }

    /** "3" or, with a target, "3/5"; an empty total counts as 0. */
    private static String withTarget(String total, String target) {
        String value = TextUtils.isEmpty(total) ? "0" : total;
        return TextUtils.isEmpty(target) || "0".equals(target) ? value : value + "/" + target;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

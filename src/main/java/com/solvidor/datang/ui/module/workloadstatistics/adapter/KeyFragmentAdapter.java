package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.StatisticsRankDetailKeyItemModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 钥匙: the houses whose keys were submitted (building, region, layout, area; who submitted it and
 * when).
 */
public class KeyFragmentAdapter extends RecyclerView.Adapter<KeyFragmentAdapter.ViewHolder> {

    private List<StatisticsRankDetailKeyItemModel> mList = new ArrayList<>();
    private final DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    @Inject
    public KeyFragmentAdapter() {
    }

    public void setList(List<StatisticsRankDetailKeyItemModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsRankDetailKeyItemModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getBuildName());
        holder.mTvRowValue.setText(TextUtils.isEmpty(model.getCreationTime()) ? "" : model.getCreationTime());
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRegionName())) {
            desc.append(model.getRegionName());
            if (!TextUtils.isEmpty(model.getSectionName())) {
                desc.append("-").append(model.getSectionName());
            }
            desc.append("  ");
        }
        if (!TextUtils.isEmpty(model.getHouseRoom())) {
            desc.append(model.getHouseRoom()).append("室").append(TextUtils.isEmpty(model.getHouseHall()) ? "" : model.getHouseHall() + "厅").append("  ");
        }
        if (model.getHouseArea() > 0) {
            desc.append(mDecimalFormat.format(model.getHouseArea())).append("㎡");
        }
        if (!TextUtils.isEmpty(model.getUserName())) {
            desc.append("\n提交人：").append(model.getUserName());
        }
        holder.mTvRowDesc.setVisibility(desc.length() > 0 ? View.VISIBLE : View.GONE);
        holder.mTvRowDesc.setText(desc);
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
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

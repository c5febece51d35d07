package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddItemModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * 新增房源: the registered houses (building, region, layout, area, price; who and when). A tapped
 * house is emitted.
 */
public class HouseAddFragmentAdapter extends RecyclerView.Adapter<HouseAddFragmentAdapter.ViewHolder> {

    private List<StatisticsRankDetailHouseAddItemModel> mList = new ArrayList<>();
    private final PublishSubject<StatisticsRankDetailHouseAddItemModel> mPublishSubject = PublishSubject.create();
    private final DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    @Inject
    public HouseAddFragmentAdapter() {
    }

    public void setList(List<StatisticsRankDetailHouseAddItemModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<StatisticsRankDetailHouseAddItemModel> getPublishSubject() {
        return mPublishSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsRankDetailHouseAddItemModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getBuildName());
        holder.mTvRowValue.setText(mDecimalFormat.format(model.getHouseTotalPrice()) + (model.getHousePriceUnitCn() == null ? "" : model.getHousePriceUnitCn()));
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
        desc.append(mDecimalFormat.format(model.getHouseArea())).append("㎡\n");
        if (!TextUtils.isEmpty(model.getUserName())) {
            desc.append(model.getUserName()).append("  ");
        }
        if (!TextUtils.isEmpty(model.getCreationTime())) {
            desc.append(model.getCreationTime());
        }
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(desc);
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(model));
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

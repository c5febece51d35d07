package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RegionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 行政区列表（选择商圈的左栏）：当前行政区高亮；已选了商圈的行政区显示选中数量。点击发出位置。
 */
public class ChooseRegionAdapter extends RecyclerView.Adapter<ChooseRegionAdapter.ViewHolder> {

    private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private List<RegionModel> mRegionList = new ArrayList<>();
    private List<RegionModel> mSelectedRegionList = new ArrayList<>();
    private int mSelectedPosition = -1;

    @Inject
    public ChooseRegionAdapter() {
    }

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<RegionModel> regionList) {
        mRegionList = regionList == null ? new ArrayList<>() : regionList;
        notifyDataSetChanged();
    }

    /**
     * 当前展开的行政区，-1 表示没有
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * 已选了商圈的行政区
     */
    public void setSelectedRegionList(List<RegionModel> selectedRegionList) {
        mSelectedRegionList = selectedRegionList == null ? new ArrayList<>() : selectedRegionList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RegionModel regionModel = mRegionList.get(position);
        boolean chosen = regionModel.getChooseNumber() > 0;
        holder.mTvSelectRegionName.setText(chosen ? regionModel.getRegionName() + "(" + regionModel.getChooseNumber() + ")" : regionModel.getRegionName());
        boolean current = position == mSelectedPosition;
        holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                current || chosen ? R.color.select_region_checked_tv : R.color.select_region_unchecked_tv));
        holder.mLinearContent.setBackgroundColor(current ? Color.WHITE : Color.TRANSPARENT);
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mRegionList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout mLinearContent;
        final TextView mTvSelectRegionName;

        ViewHolder(View itemView) {
            super(itemView);
            mLinearContent = itemView.findViewById(R.id.linear_content);
            mTvSelectRegionName = itemView.findViewById(R.id.tv_select_region_name);
        }
    }
}

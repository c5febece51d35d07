/*
 * Shows subway lines as a single-choice list, highlighting at most one row by index. A tap only
 * reports the row's position through the click subject. The highlight moves only when the caller
 * passes that index back through setSelectedPosition, which redraws every row.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SubwayStationModel.SubwayListBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectSubwayAdapter extends RecyclerView.Adapter<HouseListSelectSubwayAdapter.ViewHolder> {

    /**
     * Emits the adapter position of each tapped row, which subscribers map back into the list
     * given to setData.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<SubwayListBean> regionModelList;

    public void setData(List<SubwayListBean> regionModelList) {
        this.regionModelList = regionModelList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * -1 matches no position, so every row draws unchecked until a selection is set. An index at
     * or beyond the list size behaves the same way.
     */
    private int selectedPosition = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTvSelectRegionName.setText(regionModelList.get(position).getSwName());
        // Background and text colour switch together. For example, with selectedPosition 2, only
        // row 2 gets the checked pair and all other rows get the unchecked pair.
        if (selectedPosition == position) {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }
        // The listener is replaced on every bind, so a recycled row reports the position it now
        // shows.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    @Override
    public int getItemCount() {
        return regionModelList == null ? 0 : regionModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows second-level dictionary entries as a single-choice list with its own row layout. Only the
 * text colour marks the selected row, and the background is never changed here. A tap only emits
 * the row's position, and the caller moves the mark through setSelectedPosition, which redraws
 * every row.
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
import com.solvidor.datang.model.entity.DicDefinitionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectUseAgeSecondAdapter extends RecyclerView.Adapter<HouseListSelectUseAgeSecondAdapter.ViewHolder> {

    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<DicDefinitionModel> dicDefinitionModelList;

    public void setData(List<DicDefinitionModel> dicDefinitionModelList) {
        this.dicDefinitionModelList = dicDefinitionModelList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * -1 marks no row. For example, after setSelectedPosition(0), only row 0 takes the checked
     * text colour.
     */
    private int selectedPosition = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTvSelectRegionName.setText(dicDefinitionModelList.get(position).getDicCnMsg());
        // No background is set here, so rows keep whatever the layout defines regardless of
        // selection.
        if (selectedPosition == position) {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }
        // The position is captured at bind time and refreshed on each rebind, so a recycled row
        // reports its current index.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    @Override
    public int getItemCount() {
        // The list is null before setData, so the count is 0 and nothing binds.
        return dicDefinitionModelList == null ? 0 : dicDefinitionModelList.size();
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

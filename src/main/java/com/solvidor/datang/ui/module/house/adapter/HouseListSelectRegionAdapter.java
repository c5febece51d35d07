/*
 * Lists region names and reports taps by row position. A tap does not move the highlight on its
 * own: the caller must call setSelectedPosition for the highlighted row to change. The selected
 * row gets both a checked background and a checked text color; every other row gets the unchecked
 * pair.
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
import com.solvidor.datang.model.entity.RegionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectRegionAdapter extends RecyclerView.Adapter<HouseListSelectRegionAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so outside edits need setData or a notify call to show. A
     * null list gives zero rows.
     */
    private List<RegionModel> regionModelList;

    /**
     * Emits the adapter position of the tapped row, not the RegionModel; subscribers look the
     * region up themselves.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    /**
     * -1 highlights no row. setData does not reset it, so the same position stays highlighted in a
     * new list.
     */
    private int selectedPosition = -1;

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<RegionModel> regionModelList) {
        this.regionModelList = regionModelList;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, because the previously highlighted row must also lose its colors.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public HouseListSelectRegionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseListSelectRegionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseListSelectRegionAdapter.ViewHolder holder, int position) {
        // Safe from a null list here because getItemCount returns 0 in that case, so no row is
        // bound.
        holder.mTvSelectRegionName.setText(regionModelList.get(position).getRegionName());
        if (selectedPosition == position) {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }

        // position is captured at bind time; both setters redraw every row, which keeps the
        // captured positions current.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    @Override
    public int getItemCount() {
        return regionModelList == null ? 0 :regionModelList.size();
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

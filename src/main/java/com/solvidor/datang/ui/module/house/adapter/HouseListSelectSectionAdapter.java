/*
 * Lists section names and reports taps by row position. As with regions, a tap only emits the
 * position; the highlight moves only when the caller passes a position to setSelectedPosition,
 * which redraws every row. Unlike the region list, selection changes only the text color, not the
 * background.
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
import com.solvidor.datang.model.entity.SectionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectSectionAdapter extends RecyclerView.Adapter<HouseListSelectSectionAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; a null list gives zero rows, and outside edits need setData
     * to show.
     */
    private List<SectionModel> sectionModelList;

    /**
     * Emits the tapped row's adapter position rather than the SectionModel.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    /**
     * -1 highlights nothing. setData keeps this value, so the same position stays highlighted in
     * new data.
     */
    private int selectedPosition = -1;

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<SectionModel> sectionModelList) {
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public HouseListSelectSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseListSelectSectionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseListSelectSectionAdapter.ViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is 0 for a null list, so the list is
        // present here.
        holder.mTvSelectRegionName.setText(sectionModelList.get(position).getSectionName());
        if (selectedPosition == position) {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }

        // position is captured at bind time; both setters rebind every row, which keeps these
        // listeners current.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    @Override
    public int getItemCount() {
        return sectionModelList == null ? 0 : sectionModelList.size();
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

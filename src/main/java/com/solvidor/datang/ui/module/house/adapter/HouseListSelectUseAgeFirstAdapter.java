/*
 * Shows first-level dictionary entries as a single-choice list, using the same row layout and
 * colours as the subway line list. Taps and calls to clickPosition both push a position into the
 * click subject. The highlighted row changes only through setSelectedPosition, which redraws the
 * whole list.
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
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectUseAgeFirstAdapter extends RecyclerView.Adapter<HouseListSelectUseAgeFirstAdapter.ViewHolder> {

    /**
     * Receives positions both from row taps and from clickPosition.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;

    public void setData(List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList) {
        this.selectUseAgeFirstBeanList = selectUseAgeFirstBeanList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * -1 selects nothing, and any index outside the list likewise leaves every row unchecked.
     */
    private int selectedPosition = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTvSelectRegionName.setText(selectUseAgeFirstBeanList.get(position).getDicCnMsg());
        // The selected row gets the checked background and text colours, and all other rows get
        // the unchecked ones.
        if (selectedPosition == position) {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    /**
     * Emits a position exactly as a tap on that row would, so subscribers handle code-driven and
     * user selection along one path. It neither moves the highlight nor checks the index against
     * the list size.
     */
    public void clickPosition(int position) {
        mOnClickSubject.onNext(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return selectUseAgeFirstBeanList == null ? 0 : selectUseAgeFirstBeanList.size();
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

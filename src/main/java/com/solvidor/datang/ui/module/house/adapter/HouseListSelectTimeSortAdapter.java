/*
 * Shows sort options as a list in which each option's own checked flag drives its look. setData
 * supplies the options. A tap sends the tapped option object itself through the click subject and
 * changes nothing here, so the subscriber must update the flags and call setData again to redraw.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectTimeSortAdapter extends RecyclerView.Adapter<HouseListSelectTimeSortAdapter.ViewHolder> {

    /**
     * Carries the option bean rather than a position, so subscribers need no index into the list.
     */
    private PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<FilterCommonBean> sectionModelList;

    public void setData(List<FilterCommonBean> sectionModelList) {
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FilterCommonBean filterCommonBean = sectionModelList.get(position);
        holder.mTvSelectTimeSort.setText(filterCommonBean.getName());
        // Checked rows use the checked text colour and show the check image. Unchecked rows hide
        // the image with GONE, so it takes no space in the row.
        if (filterCommonBean.isChecked()){
            holder.mTvSelectTimeSort.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.select_region_checked_tv));
            holder.mImgChecked.setVisibility(View.VISIBLE);
        }else {
            holder.mTvSelectTimeSort.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.select_region_unchecked_tv));
            holder.mImgChecked.setVisibility(View.GONE);
        }
        // The bean is captured on each bind, so a recycled row reports the option it currently
        // shows.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(filterCommonBean));
    }

    @Override
    public int getItemCount() {
        // A null list before the first setData counts as empty, so no row is bound.
        return sectionModelList == null ? 0 : sectionModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_time_sort)
        TextView mTvSelectTimeSort;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;
        @BindView(R.id.img_checked)
        ImageView mImgChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

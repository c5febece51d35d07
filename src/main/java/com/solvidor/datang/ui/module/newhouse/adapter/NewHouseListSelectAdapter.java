package com.solvidor.datang.ui.module.newhouse.adapter;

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

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * One column of the new-home list's region filter; the tapped position is published and the picker decides the highlight.
 */
public abstract class NewHouseListSelectAdapter<T> extends RecyclerView.Adapter<NewHouseListSelectAdapter.ViewHolder> {

    /**
     * Emits the clicked position without changing selectedPosition; the subscriber must call
     * setSelectedPosition.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<T> mDataList;

    public void setData(List<T> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * -1 matches no position, so no row is highlighted at first.
     */
    private int selectedPosition = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item layout as the subway list, so both depend on the same view ids.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTvSelectRegionName.setText(getName(mDataList.get(position)));
        // Both branches set the background and the text color, because recycled holders keep their
        // last colors.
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
     * The text shown in the row.
     */
    protected abstract String getName(T model);

    @Override
    public int getItemCount() {
        // Before setData is called the list is null, so the count is 0.
        return mDataList == null ? 0 : mDataList.size();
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

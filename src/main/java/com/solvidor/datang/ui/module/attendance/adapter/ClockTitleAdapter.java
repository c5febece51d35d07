package com.solvidor.datang.ui.module.attendance.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The row of kinds above the clock-in details (全部, 正常, 迟到, …): one is selected, the first
 * at the start; a tap selects another.
 */
public class ClockTitleAdapter extends RecyclerView.Adapter<ClockTitleAdapter.ViewHolder> {

    private static final int COLOR_SELECTED = Color.parseColor("#3396FB");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final List<String> mTitles = new ArrayList<>();
    private int mSelectedPosition;

    @Inject
    public ClockTitleAdapter() {
    }

    public void setTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvTitle.setText(mTitles.get(position));
        holder.mTvTitle.setTextColor(position == mSelectedPosition ? COLOR_SELECTED : COLOR_NORMAL);
        holder.itemView.setOnClickListener(v -> {
            int old = mSelectedPosition;
            mSelectedPosition = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(mSelectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}

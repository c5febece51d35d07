package com.solvidor.datang.ui.module.workbench.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The overdue day counts of the warrant filter ("N天"), one of them selected. A tap selects the row.
 */
public class OverDueAdapter extends RecyclerView.Adapter<OverDueAdapter.ViewHolder> {

    private final List<Integer> mDays = new ArrayList<>();
    private int mSelectedPosition;

    @Inject
    public OverDueAdapter() {
    }

    public void setData(List<Integer> days) {
        mDays.clear();
        mDays.addAll(days);
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    /** The selected day count, or null while the list is empty. */
    public Integer getSelectedDay() {
        return mSelectedPosition < mDays.size() ? mDays.get(mSelectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_over_due, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvOverDueDay.setText(mDays.get(position) + "天");
        holder.mTvOverDueDay.setTextColor(position == mSelectedPosition ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            int old = mSelectedPosition;
            mSelectedPosition = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(mSelectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_over_due_day)
        TextView mTvOverDueDay;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

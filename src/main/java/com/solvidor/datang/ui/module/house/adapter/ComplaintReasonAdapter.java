/*
 * Shows complaint reasons as toggles that allow several choices at once. Each tap flips the tapped
 * ReasonModel's checked flag and redraws only that row, and selectStyle turns the flag into text
 * and background colors. The selection lives in the models themselves. getSelectReasons returns
 * the whole list, checked and unchecked, so reading the choice means testing isChecked on each
 * entry.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ReasonModel;

import java.util.ArrayList;
import java.util.List;

public class ComplaintReasonAdapter extends RecyclerView.Adapter<ComplaintReasonAdapter.ViewHolder> {
    /**
     * setData swaps in the caller's list by reference, so flag changes made here are visible
     * through that list. Null is allowed and counts as empty.
     */
    private List<ReasonModel> reasons = new ArrayList<>();

    public void setData(List<ReasonModel> reasons) {
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    /**
     * 选中状态的样式
     */
    public void selectStyle(boolean select, TextView textView) {
        textView.setTextColor(select ? textView.getContext().getResources().getColor(R.color.colorPrimary) : textView.getContext().getResources().getColor(R.color.color_666));
        textView.setBackgroundColor(select ? textView.getContext().getResources().getColor(R.color.lignt_blue) : textView.getContext().getResources().getColor(R.color.whiteColorPrimary));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_reason_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReasonModel reasonModel = reasons.get(position);
        holder.tvReason.setText(reasonModel.getTypeName());
        selectStyle(reasonModel.isChecked(), holder.tvReason);
        // Both branches notify only this position, so other rows keep their state. Repeated taps
        // simply toggle the same row back and forth.
        holder.tvReason.setOnClickListener(v -> {
            if (reasonModel.isChecked()) {
                reasonModel.setChecked(false);
                ComplaintReasonAdapter.this.notifyItemChanged(position);
            } else {
                reasonModel.setChecked(true);
                ComplaintReasonAdapter.this.notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    public List<ReasonModel> getSelectReasons() {
        return reasons;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason;

        public ViewHolder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);

        }
    }
}

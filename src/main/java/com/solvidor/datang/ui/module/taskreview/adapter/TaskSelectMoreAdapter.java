package com.solvidor.datang.ui.module.taskreview.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.solvidor.datang.model.entity.FilterModel;
import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one group of the approvals filter (source, type, state) as chips; the checked
 * ones are highlighted. A tap publishes the option; the filter decides what gets checked. The
 * adapter shows the caller's list itself, so changes to it show after notifyDataSetChanged.
 */
public class TaskSelectMoreAdapter extends RecyclerView.Adapter<TaskSelectMoreAdapter.ViewHolder> {

    private static final int COLOR_CHECKED = Color.parseColor("#3396FB");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private List<FilterModel> mFilterModels = new ArrayList<>();
    private final PublishSubject<FilterModel> mOnClickSubject = PublishSubject.create();

    public void setData(List<FilterModel> filterModels) {
        mFilterModels = filterModels == null ? new ArrayList<>() : filterModels;
        notifyDataSetChanged();
    }

    public List<FilterModel> getFilterModels() {
        return mFilterModels;
    }

    public PublishSubject<FilterModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterModel model = mFilterModels.get(position);
        holder.mCtvFilter.setText(model.getName());
        holder.mCtvFilter.setChecked(model.isChecked());
        holder.mCtvFilter.setTextColor(model.isChecked() ? COLOR_CHECKED : COLOR_NORMAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * holder.itemView.getResources().getDisplayMetrics().density);
        background.setColor(model.isChecked() ? Color.parseColor("#EBF5FF") : Color.parseColor("#F5F5F5"));
        holder.mCtvFilter.setBackground(background);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mFilterModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView mCtvFilter;

        ViewHolder(View itemView) {
            super(itemView);
            mCtvFilter = itemView.findViewById(R.id.ctv_filter);
        }
    }
}

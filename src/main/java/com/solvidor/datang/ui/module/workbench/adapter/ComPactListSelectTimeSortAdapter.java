package com.solvidor.datang.ui.module.workbench.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The sort/time choices of the contract list's pop-up window; the checked one is highlighted and a
 * tapped one is emitted (the window decides what gets checked).
 */
public class ComPactListSelectTimeSortAdapter extends RecyclerView.Adapter<ComPactListSelectTimeSortAdapter.ViewHolder> {

    private List<FilterCommonBean> mList = new ArrayList<>();
    private final PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();

    /** Keeps the caller's list, so the flags the window sets on it show after a notify. */
    public void setData(List<FilterCommonBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterCommonBean bean = mList.get(position);
        holder.mTvRowTitle.setText(bean.getName());
        holder.mTvRowTitle.setTextColor(bean.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvRowValue.setText(bean.isChecked() ? "✓" : "");
        holder.mTvRowValue.setTextColor(Color.parseColor("#3396fb"));
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

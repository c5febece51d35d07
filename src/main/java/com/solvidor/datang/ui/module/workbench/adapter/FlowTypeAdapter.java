package com.solvidor.datang.ui.module.workbench.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ProcessTypeListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The warrant process templates a deal can start or change to. One row can be selected; getSelectModel gives it, or null while none is.
 */
public class FlowTypeAdapter extends RecyclerView.Adapter<FlowTypeAdapter.ViewHolder> {

    private final List<ProcessTypeListModel.ProcessTypeItemModel> mList = new ArrayList<>();
    private int mSelectedPosition = -1;

    @Inject
    public FlowTypeAdapter() {
    }

    public void setData(List<ProcessTypeListModel.ProcessTypeItemModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    public ProcessTypeListModel.ProcessTypeItemModel getSelectModel() {
        return mSelectedPosition >= 0 && mSelectedPosition < mList.size() ? mList.get(mSelectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProcessTypeListModel.ProcessTypeItemModel model = mList.get(position);
        boolean selected = position == mSelectedPosition;
        holder.mTvRowTitle.setText(model.getProName());
        holder.mTvRowTitle.setTextColor(selected ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvRowValue.setText(selected ? "✓" : "");
        holder.mTvRowValue.setTextColor(Color.parseColor("#3396fb"));
        holder.itemView.setOnClickListener(v -> {
            mSelectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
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

package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The intended buildings chosen while registering a customer, two to a row.
 */
public class CustomerIntentionAdater extends RecyclerView.Adapter<CustomerIntentionAdater.ViewHolder> {

    private final List<BuildingModel> mList = new ArrayList<>();

    @Inject
    public CustomerIntentionAdater() {
    }

    public void setData(List<BuildingModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compact_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvSelectMore.setText(mList.get(position).getBuildingName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvSelectMore;

        ViewHolder(View itemView) {
            super(itemView);
            mTvSelectMore = itemView.findViewById(R.id.tv_select_more);
        }
    }
}

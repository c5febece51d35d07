package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.DynamicListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
/**
 * 合作动态列表：每条动态一行。
 */
public class CooperationDetailDynamicAdapter extends RecyclerView.Adapter<CooperationDetailDynamicAdapter.ViewHolder> {

    private List<DynamicListModel> mData = new ArrayList<>();

    @Inject
    public CooperationDetailDynamicAdapter() {
    }
    public void setData(List<DynamicListModel> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(0, 8, 0, 8);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mData.get(position).getDynamicDesc());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}

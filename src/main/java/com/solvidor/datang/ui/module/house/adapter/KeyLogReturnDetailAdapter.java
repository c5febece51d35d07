package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.KeyLogDetailReturnModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 一把钥匙的操作记录：时间、操作人和操作说明。
 */
public class KeyLogReturnDetailAdapter extends RecyclerView.Adapter<KeyLogReturnDetailAdapter.ViewHolder> {

    private List<KeyLogDetailReturnModel> mDatas = new ArrayList<>();

    @Inject
    public KeyLogReturnDetailAdapter() {
    }

    public void setDatas(List<KeyLogDetailReturnModel> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 16, 30, 16);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyLogDetailReturnModel model = mDatas.get(position);
        holder.mTvInfo.setText(model.getCreationTime() + "  " + model.getOperationUser() + "\n" + model.getOperationDesc());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvInfo = itemView;
        }
    }
}

package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

/**
 * 赠送好房豆页的列表。该页不加载也不传入任何数据（ComplimentaryHouseBeanActivity 只设置适配器），
 * 因此列表为空。
 */
public class GoodRoomBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    public GoodRoomBeanAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}

package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * “更多”筛选里的一组选项：显示每项的名称和选中状态，点击时发出该项的位置，由调用方决定怎样改变选中。
 */
public class HouseListSelectMoreAdapter extends RecyclerView.Adapter<HouseListSelectMoreAdapter.ViewHolder> {

    private List<FilterCommonBean> mList = new ArrayList<>();
    private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public void setData(List<FilterCommonBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * 点击的位置
     */
    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = mList.get(position);
        holder.mTvSelectMore.setText(bean.getName());
        holder.mTvSelectMore.setSelected(bean.isChecked());
        holder.mTvSelectMore.setTextColor(bean.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvSelectMore.setBackgroundColor(bean.isChecked() ? Color.parseColor("#e6f1fe") : Color.parseColor("#f5f5f5"));
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvSelectMore;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvSelectMore = itemView.findViewById(R.id.tv_select_more);
        }
    }
}

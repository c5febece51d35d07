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
 * 筛选下拉里的单选列表：点中一项即选中它并发出。
 */
public class HouseListSelectPriceOrAreaAdapter extends RecyclerView.Adapter<HouseListSelectPriceOrAreaAdapter.ViewHolder> {

    private List<FilterCommonBean> mList = new ArrayList<>();
    private final PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();

    public void setData(List<FilterCommonBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_filter_single, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setTextColor(bean.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            for (FilterCommonBean item : mList) {
                item.setChecked(item == bean);
            }
            notifyDataSetChanged();
            mOnClickSubject.onNext(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_filter_name);
        }
    }
}

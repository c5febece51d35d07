package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 跟进标签：点选/取消标签（选中状态记在 FilterCommonBean 上，最多 maxCount 个）。
 */
public class TrackTagsAdapter extends RecyclerView.Adapter<TrackTagsAdapter.ViewHolder> {

    private List<FilterCommonBean> mList = new ArrayList<>();
    private Integer mMaxCount;

    @Inject
    public TrackTagsAdapter() {
    }

    public void setData(List<FilterCommonBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * @param houseTags true 时为一套带看房源下的标签（HouseTakeLookHouseListAdapter），同样可点选，选中记在该房源自己的标签上
     */
    public void setData(List<FilterCommonBean> list, boolean houseTags) {
        setData(list);
    }

    /**
     * 最多可选数量，null 表示不限
     */
    public void setMaxCount(Integer maxCount) {
        mMaxCount = maxCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = mList.get(position);
        holder.mTvTag.setText(bean.getName());
        holder.mTvTag.setSelected(bean.isChecked());
        holder.mTvTag.setTextColor(bean.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvTag.setBackgroundColor(bean.isChecked() ? Color.parseColor("#e6f1fe") : Color.parseColor("#f5f5f5"));
        holder.itemView.setOnClickListener(v -> {
            if (!bean.isChecked() && mMaxCount != null && getCheckedCount() >= mMaxCount) {
                Toast.makeText(v.getContext(), "最多选择" + mMaxCount + "个标签", Toast.LENGTH_SHORT).show();
                return;
            }
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    private int getCheckedCount() {
        int count = 0;
        for (FilterCommonBean bean : mList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTag;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTag = itemView.findViewById(R.id.tv_select_more);
        }
    }
}

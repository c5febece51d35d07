package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DicFunTagModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源标签：列出可选标签，点选/取消，已选的标签由 getCheckedHouseTags 取出。
 */
public class HouseTagsAdapter extends RecyclerView.Adapter<HouseTagsAdapter.ViewHolder> {

    private List<DicFunTagModel> mTagList = new ArrayList<>();
    private final List<DicFunTagModel> mCheckedTags = new ArrayList<>();

    @Inject
    public HouseTagsAdapter() {
    }

    /**
     * @param tagList     可选标签
     * @param checkedTags 已选标签（按 tagsId 对应）
     */
    public void setTagList(List<DicFunTagModel> tagList, List<DicFunTagModel> checkedTags) {
        mTagList = tagList == null ? new ArrayList<>() : tagList;
        mCheckedTags.clear();
        if (checkedTags != null) {
            for (DicFunTagModel tag : mTagList) {
                for (DicFunTagModel checked : checkedTags) {
                    if (checked.getTagsId() == tag.getTagsId()) {
                        mCheckedTags.add(tag);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<DicFunTagModel> getCheckedHouseTags() {
        return new ArrayList<>(mCheckedTags);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DicFunTagModel tag = mTagList.get(position);
        boolean checked = mCheckedTags.contains(tag);
        holder.mTvTag.setText(tag.getTagsName());
        holder.mTvTag.setSelected(checked);
        holder.mTvTag.setTextColor(checked ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvTag.setBackgroundColor(checked ? Color.parseColor("#e6f1fe") : Color.parseColor("#f5f5f5"));
        holder.itemView.setOnClickListener(v -> {
            if (mCheckedTags.contains(tag)) {
                mCheckedTags.remove(tag);
            } else {
                mCheckedTags.add(tag);
            }
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mTagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTag;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTag = itemView.findViewById(R.id.tv_select_more);
        }
    }
}

/*
 * Feeds a list of items to a RecyclerViewExtendAdapter, inflating one attended-others row per item
 * and writing each item into the row's company text. The list is held by reference and not copied,
 * so later changes the caller makes to it are what the adapter reads when it binds.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

import java.util.List;

public class AttendOthersAdapter<T> extends RecyclerViewExtendAdapter {

    private List<T> mDataList;

    public AttendOthersAdapter(List<T> data) {
        mDataList = data;
    }

    @Override
    protected int getNormalItemCount() {
        // A null list counts as zero items instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    protected RecyclerView.ViewHolder onNormalCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attended_others, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onNormalBindViewHolder(RecyclerView.ViewHolder holder, int position, int itemViewType) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each element must be a CharSequence, such as a String, or this cast throws when the row
        // is bound. The photo, count and checkbox views are not set here and keep whatever the
        // layout gives them.
        viewHolder.mTvCompany.setText((CharSequence) mDataList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head_photo)
        ImageView mImgHeadPhoto;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.tv_attention_count)
        TextView mTvAttentionCount;
        @BindView(R.id.check_attention_tag)
        CheckBox mCheckAttentionTag;

        ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from view by id, and throws if any of them is
            // missing or has the wrong type.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a list of items to a RecyclerViewExtendAdapter, inflating one attended-user row per item
 * and writing each item into the row's name text. The list is stored by reference, not copied, and
 * it is read again on every bind.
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

public class AttendUserAdapter<T> extends RecyclerViewExtendAdapter {

    private List<T> mDataList;

    public AttendUserAdapter(List<T> data) {
        mDataList = data;
    }

    @Override
    protected int getNormalItemCount() {
        // A null list reports zero items, so the adapter can be built before any data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    protected RecyclerView.ViewHolder onNormalCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attended_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onNormalBindViewHolder(RecyclerView.ViewHolder holder, int position, int itemViewType) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Elements must be CharSequence values, for example Strings, because any other T makes
        // this cast throw during binding. The photo, company, checkbox and info views are left as
        // the layout defines them.
        viewHolder.mTvName.setText((CharSequence) mDataList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head_photo)
        ImageView mImgHeadPhoto;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.check_attention_tag)
        CheckBox mCheckAttentionTag;
        @BindView(R.id.tv_attention_info)
        TextView mTvAttentionInfo;

        ViewHolder(View view) {
            super(view);
            // Looks up all five annotated views in view, and throws if any id is absent or its
            // view has an unexpected type.
            ButterKnife.bind(this, view);
        }
    }
}

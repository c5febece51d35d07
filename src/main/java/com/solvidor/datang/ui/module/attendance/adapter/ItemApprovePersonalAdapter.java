package com.solvidor.datang.ui.module.attendance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All approvers of one approval step, as picture and name.
 */
public class ItemApprovePersonalAdapter extends RecyclerView.Adapter<ItemApprovePersonalAdapter.ViewHolder> {

    private final List<AuditUserModel> mList = new ArrayList<>();

    @Inject
    public ItemApprovePersonalAdapter() {
    }

    public void setList(List<AuditUserModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve_personal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuditUserModel user = mList.get(position);
        holder.mTvName.setText(user.getUserName());
        Glide.with(holder.itemView.getContext()).load(user.getUserPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(holder.mImgHead);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgHead;
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mImgHead = itemView.findViewById(R.id.img_head);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}

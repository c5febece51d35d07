package com.solvidor.datang.ui.module.taskreview.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PlatformHouseDownAuditModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The owners of a house in a take-down application, before or after the change: name and kind,
 * and the phone. Changed owners are shown in red.
 */
public class ApplyHouseDownOwnerInfoAdapter extends RecyclerView.Adapter<ApplyHouseDownOwnerInfoAdapter.ViewHolder> {

    private final List<PlatformHouseDownAuditModel.OwnerBeanX> mList = new ArrayList<>();
    private boolean mChanged;

    /**
     * @param changed the owners changed (shown in red)
     */
    public void setData(List<PlatformHouseDownAuditModel.OwnerBeanX> list, boolean changed) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mChanged = changed;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlatformHouseDownAuditModel.OwnerBeanX owner = mList.get(position);
        StringBuilder name = new StringBuilder(owner.getOwnerName() == null ? "" : owner.getOwnerName());
        if (!TextUtils.isEmpty(owner.getOwnerTypeCn())) {
            name.append("（").append(owner.getOwnerTypeCn()).append("）");
        }
        holder.mTvName.setText(name.toString());
        holder.mTvValue.setText(owner.getPhone());
        int color = mChanged ? Color.parseColor("#f25542") : Color.parseColor("#333333");
        holder.mTvName.setTextColor(color);
        holder.mTvValue.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvValue;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}

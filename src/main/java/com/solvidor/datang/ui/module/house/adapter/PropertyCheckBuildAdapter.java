package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 借钥匙核验的房源：栋、单元、层、号，每格右上角可删除（移出列表并发出该项）。
 */
public class PropertyCheckBuildAdapter extends RecyclerView.Adapter<PropertyCheckBuildAdapter.ViewHolder> {

    private final List<BorrowKeyVerificationModel> mList = new ArrayList<>();
    private final PublishSubject<BorrowKeyVerificationModel> mOnDeleteClick = PublishSubject.create();

    @Inject
    public PropertyCheckBuildAdapter() {
    }

    public void addHouseKeyItem(BorrowKeyVerificationModel model) {
        mList.add(model);
        notifyItemInserted(mList.size() - 1);
    }

    public PublishSubject<BorrowKeyVerificationModel> getOnDeleteClick() {
        return mOnDeleteClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setPadding(10, 10, 10, 10);
        TextView info = new TextView(parent.getContext());
        info.setPadding(20, 20, 40, 20);
        cell.addView(info);
        TextView delete = new TextView(parent.getContext());
        delete.setText("×");
        cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, info, delete);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BorrowKeyVerificationModel model = mList.get(position);
        holder.mTvInfo.setText(model.getBuildBuilding() + "栋" + model.getBuildUnit() + "单元" + model.getBuildFloor() + "层" + model.getBuildNum() + "号");
        holder.mTvDelete.setOnClickListener(v -> {
            int index = mList.indexOf(model);
            if (index >= 0) {
                mList.remove(index);
                notifyItemRemoved(index);
            }
            mOnDeleteClick.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;
        final TextView mTvDelete;

        ViewHolder(FrameLayout itemView, TextView info, TextView delete) {
            super(itemView);
            mTvInfo = info;
            mTvDelete = delete;
        }
    }
}

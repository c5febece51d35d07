package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AcquiringAccountItemModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收单账户明细：点击一条发给 getItemSubject（按业务类型进合作详情或合同详情），
 * 点击回单图片把图片地址发给 getImageSubject。
 * AcquiringAccountItemModel 目前没有字段（模型由模型部分补齐：业务类型、业务 id、金额、时间、回单图），
 * 行里暂无可显示的内容，也就没有回单图可点。
 */
public class AcquiringAccountAdapter extends RecyclerView.Adapter<AcquiringAccountAdapter.ViewHolder> {

    private List<AcquiringAccountItemModel> mList = new ArrayList<>();
    private PublishSubject<AcquiringAccountItemModel> mItemSubject = PublishSubject.create();
    private PublishSubject<String> mImageSubject = PublishSubject.create();

    @Inject
    public AcquiringAccountAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AcquiringAccountItemModel model = mList.get(position);
        holder.itemView.setOnClickListener(v -> mItemSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<AcquiringAccountItemModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<AcquiringAccountItemModel> getItemSubject() {
        return mItemSubject;
    }

    public PublishSubject<String> getImageSubject() {
        return mImageSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

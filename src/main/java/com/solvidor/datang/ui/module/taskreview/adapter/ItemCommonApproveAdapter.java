package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CommonApproveBigModel;
import com.solvidor.datang.model.entity.CommonApproveSmallModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发起审批: the approval classes, each with its forms in a grid of four. A tap on a form publishes
 * it through getItemSubject.
 */
public class ItemCommonApproveAdapter extends RecyclerView.Adapter<ItemCommonApproveAdapter.ViewHolder> {

    private static final int SPAN_COUNT = 4;

    private final List<CommonApproveBigModel> mList = new ArrayList<>();
    private final PublishSubject<CommonApproveSmallModel> mItemSubject = PublishSubject.create();

    @Inject
    public ItemCommonApproveAdapter() {
    }

    public PublishSubject<CommonApproveSmallModel> getItemSubject() {
        return mItemSubject;
    }

    public void setDatas(List<CommonApproveBigModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_approve, parent, false));
        holder.mRclTemplate.setLayoutManager(new GridLayoutManager(parent.getContext(), SPAN_COUNT));
        holder.mRclTemplate.setNestedScrollingEnabled(false);
        holder.mRclTemplate.setAdapter(holder.mSmallAdapter);
        holder.mSmallAdapter.getItemSubject().subscribe(mItemSubject::onNext);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonApproveBigModel model = mList.get(position);
        holder.mTvClassName.setText(model.getClassName());
        holder.mSmallAdapter.setDatas(model.getTemplateNames());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvClassName;
        final RecyclerView mRclTemplate;
        final ItemSmallCommonApproveAdapter mSmallAdapter = new ItemSmallCommonApproveAdapter();

        ViewHolder(View itemView) {
            super(itemView);
            mTvClassName = itemView.findViewById(R.id.tv_class_name);
            mRclTemplate = itemView.findViewById(R.id.rcl_template);
        }
    }
}

package com.solvidor.datang.ui.module.discount.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.MaidRankingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Commission ranking of a coupon campaign: place, who (an agent with their department, or an
 * organisation unit when the ranking is by unit) and the commission earned.
 */
public class DiscountCommissionListAdapter extends RecyclerView.Adapter<DiscountCommissionListAdapter.ViewHolder> {

    private final List<MaidRankingModel.MaidRankingModelItem> mItems = new ArrayList<>();
    /** Ranking by agent (order 1): the agent's department is shown under the name. */
    private boolean mIsPerson;

    @Inject
    public DiscountCommissionListAdapter() {
    }

    public void setCountItems(List<MaidRankingModel.MaidRankingModelItem> countItems, boolean isPerson) {
        mIsPerson = isPerson;
        mItems.clear();
        if (countItems != null) {
            mItems.addAll(countItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_commission_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MaidRankingModel.MaidRankingModelItem item = mItems.get(position);
        holder.mTvRank.setText(String.valueOf(position + 1));
        holder.mTvName.setText(item.getName());
        boolean showDept = mIsPerson && !TextUtils.isEmpty(item.getDeptName());
        holder.mTvDeptName.setVisibility(showDept ? View.VISIBLE : View.GONE);
        holder.mTvDeptName.setText(showDept ? item.getDeptName() : "");
        holder.mTvMoney.setText(String.format("%s元", TextUtils.isEmpty(item.getMaidMoney()) ? "0" : item.getMaidMoney()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView mTvRank;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_dept_name)
        TextView mTvDeptName;
        @BindView(R.id.tv_money)
        TextView mTvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows mortgage calculation results as rows of a number label and a title label, one row per
 * MortgageResultModel. Data arrives only through flushData, which copies it into the adapter's own
 * list and refreshes all rows.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.MortgageResultModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 计算结果适配器
 */

public class CalculationResultAdapter extends RecyclerView.Adapter<CalculationResultAdapter.ViewHolder> {
    // 默认一个空集合
    private List<MortgageResultModel> datas = new ArrayList<>();

    /**
     * Takes no arguments, so injection needs nothing but this constructor.
     */
    @Inject
    public CalculationResultAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calculation_result_adapter_layout, parent, false);
        return new ViewHolder(parentView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is within range because the row count is the size of this same list.
        MortgageResultModel mortgageResultModel = datas.get(position);
        holder.showNumberView.setText(mortgageResultModel.getCountNumber());
        holder.showTitleView.setText(mortgageResultModel.getCountTitle());

    }

    @Override
    public int getItemCount() {
        // No null check is needed because the list is created with the adapter and is only cleared
        // and refilled.
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.show_number)
        TextView showNumberView;
        @BindView(R.id.show_title)
        TextView showTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * listData must be non-null, since addAll throws on null. Clearing first means an empty
     * argument removes all rows, and later changes to the caller's list do not reach the adapter.
     */
    public void flushData(List<MortgageResultModel> listData) {
        this.datas.clear();
        this.datas.addAll(listData);
        notifyDataSetChanged();
    }
}

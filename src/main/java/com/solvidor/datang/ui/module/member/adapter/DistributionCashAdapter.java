package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分销现金账户明细：每条一行，说明、收支符号、金额和时间。
 */
public class DistributionCashAdapter extends RecyclerView.Adapter<DistributionCashAdapter.ViewHolder> {

    //数据源
    private List<AccountDetailListModel> accountDetailListModels = new ArrayList<>();

    @Inject
    public DistributionCashAdapter(){

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_trumpet,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountDetailListModel accountDetailListModel = accountDetailListModels.get(position);
        holder.mTvConsumptionName.setText(accountDetailListModel.getDesc());
        // When isSign() is true the row shows "+", and otherwise "-". The sign sits in its own
        // view, apart from the formatted amount.
        if(accountDetailListModel.isSign() == true){
            holder.mTvConsumptionType.setText("+");
        }else {
            holder.mTvConsumptionType.setText("-");
        }
        holder.mTvConsumptionValue.setText(NumberUtil.formatData(accountDetailListModel.getMoney()));
        holder.mTvConsumptionTime.setText(accountDetailListModel.getTime());
    }

    @Override
    public int getItemCount() {
        // The field is never reassigned, so this returns the list size, and an empty list gives
        // zero rows.
        return accountDetailListModels!=null ? accountDetailListModels.size() : 0;
    }

    /**
     * Replaces every row; null empties the list.
     */
    public void setData(List<AccountDetailListModel> datas){
        accountDetailListModels.clear();
        if (datas != null) {
            accountDetailListModels.addAll(datas);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_consumption_time) TextView mTvConsumptionTime;
        @BindView(R.id.tv_consumption_value) TextView mTvConsumptionValue;
        @BindView(R.id.tv_consumption_type) TextView mTvConsumptionType;
        @BindView(R.id.tv_consumption_name) TextView mTvConsumptionName;

        /**
         * Binds the four TextViews by id, so the row layout must contain all of them.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

}

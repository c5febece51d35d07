/*
 * Lists tax calculation results, one row per TaxHouseResultModel, each showing a colour swatch, a
 * name and an amount in yuan. flushData replaces the adapter's own list and redraws, and binding
 * reads rows straight from that list.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.TaxHouseResultModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaxCalculationResultAdapter extends RecyclerView.Adapter<TaxCalculationResultAdapter.ViewHolder> {

    /**
     * Owned list that is never null, so getItemCount works before any data arrives.
     */
    private List<TaxHouseResultModel> mTaxHouseResults = new ArrayList<>();

    @Inject
    public TaxCalculationResultAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tax_calculation_result, parent, false);
        return new ViewHolder(parentView);
    }

    @RequiresApi(api = 16)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaxHouseResultModel resultModel = mTaxHouseResults.get(position);
        // getMoneyColor is used as a drawable resource id for the swatch background.
        holder.taxColorView.setBackground(holder.itemView.getResources().getDrawable(resultModel.getMoneyColor()));
        holder.taxNameView.setText(resultModel.getMoneyName());
        // The amount is shown in its string form followed by the yuan sign, so a value of 1200
        // shows as "1200元".
        holder.taxValueView.setText(resultModel.getMoneyValue() + "元");
    }

    @Override
    public int getItemCount() {
        return mTaxHouseResults.size();
    }

    /**
     * Copies the caller's items into the owned list, so later changes to that list do not show
     * until the next flush. A null list makes addAll throw.
     */
    public void flushData(List<TaxHouseResultModel> resultModels) {
        mTaxHouseResults.clear();
        mTaxHouseResults.addAll(resultModels);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tax_color)
        TextView taxColorView;
        @BindView(R.id.tax_name)
        TextView taxNameView;
        @BindView(R.id.tax_value)
        TextView taxValueView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

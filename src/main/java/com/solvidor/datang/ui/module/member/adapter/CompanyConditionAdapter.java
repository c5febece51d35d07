/*
 * Shows company condition entries in a RecyclerView that mixes two kinds of row, section titles
 * and company rows, chosen by each model's item type. setData replaces the list and redraws, and
 * getItemViewType reports the model's type. onCreateViewHolder inflates the title layout for type
 * 1 and the item layout for any other type, and onBindViewHolder casts the holder back using the
 * same test. Company rows paint both counts in the warning color when the model's isNoStandard()
 * is true.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CompanyConditionModel;

import java.util.List;

import javax.inject.Inject;

public class CompanyConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setData is first called; getItemCount treats null as empty, so no row is bound
     * before data arrives.
     */
    private List<CompanyConditionModel> companyList;

    @Inject
    public CompanyConditionAdapter() {
        super();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after another notifyDataSetChanged.
     */
    public void setData(List<CompanyConditionModel> dataList) {
        companyList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the title layout; every other value, such as 0 or 2, gets the company item
        // layout, matching the casts in onBindViewHolder.
        return 1 == viewType ? new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.company_condition_title, parent, false)) :
                new ViewHodler(LayoutInflater.from(parent.getContext()).inflate(R.layout.company_condition_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyConditionModel model = companyList.get(position);
        // Tests the same item type that getItemViewType returned for this position, so the cast
        // matches the holder created for it.
        if (1 == model.getItemType()) {
            ((TitleViewHolder) holder).mTvTitle.setText(model.getTitle());
        } else {
            ((ViewHodler) holder).mTvCompanyName.setText(model.getDeptName());
            // Colors are set in both branches because a recycled holder keeps the color from the
            // row it showed before.
            if (!model.isNoStandard()) {
                ((ViewHodler) holder).mTvReallNum.setTextColor(ContextCompat.getColor(((ViewHodler) holder).mTvReallNum.getContext(), R.color.titleTextColor));
                ((ViewHodler) holder).mTvClickNum.setTextColor(ContextCompat.getColor(((ViewHodler) holder).mTvReallNum.getContext(), R.color.titleTextColor));
            } else {
                ((ViewHodler) holder).mTvReallNum.setTextColor(ContextCompat.getColor(((ViewHodler) holder).mTvReallNum.getContext(), R.color.warningColorPrimary));
                ((ViewHodler) holder).mTvClickNum.setTextColor(ContextCompat.getColor(((ViewHodler) holder).mTvReallNum.getContext(), R.color.warningColorPrimary));
            }
            ((ViewHodler) holder).mTvReallNum.setText(model.getTrueHouseNum());
            ((ViewHodler) holder).mTvClickNum.setText(model.getClickNum());
        }
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set.
        return companyList == null ? 0 : companyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // No null check here: RecyclerView asks only for positions below getItemCount, which is
        // zero while the list is null.
        return companyList.get(position).getItemType();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_lable)
        TextView mTvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name_lable)
        TextView mTvCompanyName;

        @BindView(R.id.tv_reall_num)
        TextView mTvReallNum;

        @BindView(R.id.tv_click_num)
        TextView mTvClickNum;


        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

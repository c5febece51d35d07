/*
 * Shows a list of loan-term choices, one text row each, coloured by whether the entry is marked
 * selected. flushDatas replaces the whole list and redraws it. A tap on a row builds a
 * MortgageResultModel from that row's term text and rate and pushes it through a PublishSubject
 * that callers get from getOnClickSubject. The adapter never changes the selection flag itself, so
 * the highlighted row changes only when the caller supplies a new list.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述	      利率的适配器
 */
@ActivityScope
public class RateAdapter extends RecyclerView.Adapter<RateAdapter.ViewHolder> {
    /**
     * Hot subject: only subscribers attached before a tap receive that tap's result; earlier taps
     * are not replayed.
     */
    private PublishSubject<MortgageResultModel> mOnClickSubject = PublishSubject.create();


    /**
     * Owned by the adapter; flushDatas copies into it, so the caller's list is not kept.
     */
    private List<SelectDataTypeModel> mSelectedDataTypes = new ArrayList<>();

    @Inject
    public RateAdapter() {
    }

    @Override
    public RateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View parentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.counter_business_loan_select_item, parent, false);
        return new RateAdapter.ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(final RateAdapter.ViewHolder holder, final int position) {
        // The highlight comes only from the model's own flag, so marking a new selection means
        // pushing a changed list through flushDatas.
        SelectDataTypeModel dataTypeModel = mSelectedDataTypes.get(position);
        boolean isSelect = dataTypeModel.isSelect();
        holder.mTvShowYear.setText(dataTypeModel.getDataValue());  //初始化年份
        if (isSelect) {
            holder.mTvShowYear.setTextColor(Color.parseColor("#3396fb"));
        } else {
            holder.mTvShowYear.setTextColor(Color.parseColor("#999999"));
        }
        // The listener captures the position the row was bound at and reads the list again at tap
        // time.
        holder.mTvShowYear.setOnClickListener(v -> {
            SelectDataTypeModel selectDataTypeModel = mSelectedDataTypes.get(position);
            MortgageResultModel mortgageResultModel = new MortgageResultModel();
            // The year is derived from the row index, not from the model: the row at position 0
            // reports year 1, position 4 reports year 5, so list order must match year order.
            mortgageResultModel.setYear(position + 1);
            mortgageResultModel.setYearName(selectDataTypeModel.getDataValue());   //这里也是年份
            mortgageResultModel.setRate(selectDataTypeModel.getRate());//利率
            mOnClickSubject.onNext(mortgageResultModel);
        });
    }

    @Override
    public int getItemCount() {
        return mSelectedDataTypes.size();
    }

    /**
     * Clear then addAll keeps the same list instance; passing null fails at addAll after the old
     * rows are already cleared.
     */
    public void flushDatas(List<SelectDataTypeModel> listdata) {
        mSelectedDataTypes.clear();
        mSelectedDataTypes.addAll(listdata);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_year)
        TextView mTvShowYear;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PublishSubject<MortgageResultModel> getOnClickSubject() {
        return mOnClickSubject;
    }
}

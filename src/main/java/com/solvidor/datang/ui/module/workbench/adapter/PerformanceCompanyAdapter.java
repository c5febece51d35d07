package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * A deal's company (organization) shares: the organization, category and kind, proportion and amounts. A tapped row is emitted.
 */
public class PerformanceCompanyAdapter extends RecyclerView.Adapter<PerformanceCompanyAdapter.ViewHolder> {

    private final List<DealProfitModel.DealProfitListModel> mModels = new ArrayList<>();
    private final PublishSubject<DealProfitModel.DealProfitListModel> mOnItemPublishSubject = PublishSubject.create();

    @Inject
    public PerformanceCompanyAdapter() {
    }

    public void setModels(List<DealProfitModel.DealProfitListModel> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<DealProfitModel.DealProfitListModel> getOnItemPublishSubject() {
        return mOnItemPublishSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DealProfitModel.DealProfitListModel model = mModels.get(position);
        holder.mTvRowTitle.setText(!TextUtils.isEmpty(model.getOrganizationName()) ? model.getOrganizationName() : model.getDeptName());
        holder.mTvRowValue.setText(NumberUtil.rvZeroAndDot(model.getProfitProportion()) + "%");
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(model.getPerformanceName())) {
            desc.append(model.getPerformanceName());
        }
        if (!TextUtils.isEmpty(model.getPerformanceTypeCn())) {
            desc.append(desc.length() > 0 ? "/" : "").append(model.getPerformanceTypeCn());
        }
        desc.append(desc.length() > 0 ? "  " : "").append("应收：").append(NumberUtil.rvZeroAndDot(model.getReceivableMoney()))
                .append("  实收：").append(NumberUtil.rvZeroAndDot(model.getProfitMoney()));
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(desc);
        holder.itemView.setOnClickListener(v -> mOnItemPublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

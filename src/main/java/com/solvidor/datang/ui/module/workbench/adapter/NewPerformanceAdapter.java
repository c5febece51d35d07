package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.NewPerformanceModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The shares of a deal's performance (direct-selling edition), grouped by category. The first row
 * of a category carries its total and, with the permission, 添加 for a new share; with
 * the permission a row opens its share for editing.
 */
public class NewPerformanceAdapter extends RecyclerView.Adapter<NewPerformanceAdapter.ViewHolder> {

    private final List<NewPerformanceModel.ProfitListVoModel> mList = new ArrayList<>();
    private final PublishSubject<NewPerformanceModel.ProfitListVoModel> onAddClick = PublishSubject.create();
    private final PublishSubject<NewPerformanceModel.ProfitListVoModel> onEditClick = PublishSubject.create();
    private boolean mHasPermission;

    @Inject
    public NewPerformanceAdapter() {
    }

    public void flushData(List<NewPerformanceModel.ProfitListVoModel> listVoModels, boolean hasPermission) {
        mList.clear();
        if (listVoModels != null) {
            mList.addAll(listVoModels);
        }
        mHasPermission = hasPermission;
        notifyDataSetChanged();
    }

    public void setHasPermission(boolean hasPermission) {
        mHasPermission = hasPermission;
        notifyDataSetChanged();
    }

    public PublishSubject<NewPerformanceModel.ProfitListVoModel> getOnAddClick() {
        return onAddClick;
    }

    public PublishSubject<NewPerformanceModel.ProfitListVoModel> getOnEditClick() {
        return onEditClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewPerformanceModel.ProfitListVoModel model = mList.get(position);
        holder.mTvRowTitle.setText(TextUtils.isEmpty(model.getPerformanceNameAlias()) ? model.getPerformanceName() : model.getPerformanceNameAlias());
        holder.mTvRowValue.setText(NumberUtil.rvZeroAndDot(model.getProfitProportion()) + "%");
        boolean groupFirst = position == 0 || !groupKey(mList.get(position - 1)).equals(groupKey(model));
        holder.mTvRowDesc.setVisibility(groupFirst && !TextUtils.isEmpty(model.getTotalProportion()) ? View.VISIBLE : View.GONE);
        holder.mTvRowDesc.setText(String.format("合计%s%%", NumberUtil.rvZeroAndDot(model.getTotalProportion())));
        holder.mTvRowAction.setText("添加");
        holder.mTvRowAction.setVisibility(groupFirst && mHasPermission ? View.VISIBLE : View.GONE);
        holder.mTvRowAction.setOnClickListener(v -> onAddClick.onNext(model));
        holder.itemView.setOnClickListener(v -> {
            if (mHasPermission) {
                onEditClick.onNext(model);
            }
        });
    }

    /** Rows of one category share the performance type and name. */
    private static String groupKey(NewPerformanceModel.ProfitListVoModel model) {
        return model.getPerformanceType() + "_" + model.getPerformanceName();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;
        @BindView(R.id.tv_row_action)
        TextView mTvRowAction;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

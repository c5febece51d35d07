package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * Performance categories found by the commission-split search: name (or alias) and default
 * proportion. A tapped category is emitted.
 */
public class DismantlingSearchAdapter extends RecyclerView.Adapter<DismantlingSearchAdapter.ViewHolder> {

    private final List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> mList = new ArrayList<>();
    private final PublishSubject<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> mPublishSubject = PublishSubject.create();

    @Inject
    public DismantlingSearchAdapter() {
    }

    public void setData(List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> getPublishSubject() {
        return mPublishSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean bean = mList.get(position);
        holder.mTvRowTitle.setText(TextUtils.isEmpty(bean.getAlias()) ? bean.getPerformanceName() : bean.getAlias());
        holder.mTvRowValue.setText(TextUtils.isEmpty(bean.getPerformanceProportion()) ? "" : NumberUtil.rvZeroAndDot(bean.getPerformanceProportion()) + "%");
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(bean));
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

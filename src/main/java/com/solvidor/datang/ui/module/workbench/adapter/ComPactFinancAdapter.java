package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * A deal's receivables (pfActual "0") and receipts ("1"): item, amount, payer → receiver and time,
 * and the audit state. An unaudited row offers 审核, an audited one 反审核; an unpaid receivable
 * also offers 收款. A tap on the row itself is emitted as well.
 */
public class ComPactFinancAdapter extends RecyclerView.Adapter<ComPactFinancAdapter.ViewHolder> {

    private final List<ProFianclistModel> mList = new ArrayList<>();
    private Map<Integer, AuditConfigModel> mAuditConfigModels = new HashMap<>();
    private final PublishSubject<ProFianclistModel> auditorSubject = PublishSubject.create();
    private final PublishSubject<ProFianclistModel> auditorInversionSubject = PublishSubject.create();
    private final PublishSubject<ProFianclistModel> paymentSubject = PublishSubject.create();
    private final PublishSubject<ProFianclistModel> itemSubject = PublishSubject.create();

    @Inject
    public ComPactFinancAdapter() {
    }

    public void setData(List<ProFianclistModel> list, Map<Integer, AuditConfigModel> auditConfigModels) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAuditConfigModels = auditConfigModels == null ? new HashMap<>() : auditConfigModels;
        notifyDataSetChanged();
    }

    public PublishSubject<ProFianclistModel> getAuditorSubject() {
        return auditorSubject;
    }

    public PublishSubject<ProFianclistModel> getAuditorInversionSubject() {
        return auditorInversionSubject;
    }

    public PublishSubject<ProFianclistModel> getPaymentSubject() {
        return paymentSubject;
    }

    public PublishSubject<ProFianclistModel> getItemSubject() {
        return itemSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProFianclistModel model = mList.get(position);
        boolean actual = "1".equals(model.getPfActual());
        holder.mTvRowTitle.setText((actual ? "【实收】" : "【应收】") + (model.getPaymentName() == null ? "" : model.getPaymentName()));
        holder.mTvRowValue.setText(NumberUtil.rvZeroAndDot(model.getPayAmount()) + "元");
        boolean audited = "1".equals(model.getAuditStatus());
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(model.getPfPayerTypeCn()) || !TextUtils.isEmpty(model.getPfGetterTypeCn())) {
            desc.append(model.getPfPayerTypeCn() == null ? "" : model.getPfPayerTypeCn()).append("→")
                    .append(model.getPfGetterTypeCn() == null ? "" : model.getPfGetterTypeCn()).append("  ");
        }
        if (!TextUtils.isEmpty(model.getPfTime())) {
            desc.append(model.getPfTime()).append("  ");
        }
        desc.append(audited ? "已审核" : "未审核");
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(desc);
        holder.mTvRowAction.setVisibility(View.VISIBLE);
        holder.mTvRowAction.setText(audited ? "反审核" : "审核");
        holder.mTvRowAction.setOnClickListener(v -> (audited ? auditorInversionSubject : auditorSubject).onNext(model));
        boolean canReceive = !actual && !"1".equals(model.getPayStatus());
        holder.mTvRowDelete.setVisibility(canReceive ? View.VISIBLE : View.GONE);
        holder.mTvRowDelete.setText("收款");
        holder.mTvRowDelete.setOnClickListener(v -> paymentSubject.onNext(model));
        holder.itemView.setOnClickListener(v -> itemSubject.onNext(model));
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
        @BindView(R.id.tv_row_delete)
        TextView mTvRowDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.model.CompactListModel;
import com.solvidor.datang.ui.module.workbench.model.WarrantStepModel;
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
 * The contract list: building, contract number, price, signer and date. The row opens the
 * contract; its process line opens the warrant tab (or, for a deal without a process, the tab
 * that starts one).
 */
public class CompactListAdapter extends RecyclerView.Adapter<CompactListAdapter.ViewHolder> {

    private final List<CompactListModel.ListBean> mList = new ArrayList<>();
    private Map<String, List<WarrantStepModel.StepsBean>> mStepsMap = new HashMap<>();
    private final PublishSubject<CompactListModel.ListBean> configurationSubject = PublishSubject.create();
    private final PublishSubject<CompactListModel.ListBean> compactBarSubject = PublishSubject.create();
    private final PublishSubject<CompactListModel.ListBean> compactBarSubjectNoProcess = PublishSubject.create();
    /** 1 sale (万), otherwise rent (元). */
    private int mCaseType = 1;

    @Inject
    public CompactListAdapter() {
    }

    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    /** refresh replaces the rows, otherwise the page is appended. */
    public void setListdata(List<CompactListModel.ListBean> list, boolean refresh) {
        if (refresh) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The warrant steps of the shown deals, by deal id. */
    public void setStepData(Map<String, List<WarrantStepModel.StepsBean>> stepsMap) {
        mStepsMap = stepsMap == null ? new HashMap<>() : stepsMap;
        notifyDataSetChanged();
    }

    public PublishSubject<CompactListModel.ListBean> getConfigurationSubject() {
        return configurationSubject;
    }

    public PublishSubject<CompactListModel.ListBean> getCompactBarSubjectSubject() {
        return compactBarSubject;
    }

    public PublishSubject<CompactListModel.ListBean> getCompactBarSubjectNoProcess() {
        return compactBarSubjectNoProcess;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompactListModel.ListBean bean = mList.get(position);
        holder.mTvRowTitle.setText(TextUtils.isEmpty(bean.getBuildName()) ? bean.getContractNo() : bean.getBuildName());
        String price = mCaseType == 1 ? bean.getSellDealMoney() : bean.getRentDealMoney();
        holder.mTvRowValue.setText(TextUtils.isEmpty(price) ? "" : NumberUtil.rvZeroAndDot(price) + (mCaseType == 1 ? "万" : "元"));
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getContractNo())) {
            desc.append("合同编号：").append(bean.getContractNo()).append("\n");
        }
        if (!TextUtils.isEmpty(bean.getSignUserName())) {
            desc.append(bean.getSignUserName()).append("  ");
        }
        if (!TextUtils.isEmpty(bean.getSignDate())) {
            desc.append(bean.getSignDate());
        }
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(desc);
        // The presenter puts each deal's steps on the deal itself; the map is the fallback.
        List<WarrantStepModel.StepsBean> steps = bean.getWarrantStepList() != null ? bean.getWarrantStepList() : mStepsMap.get(bean.getDealId());
        boolean hasProcess = (steps != null && !steps.isEmpty()) || !TextUtils.isEmpty(bean.getRunstepName());
        holder.mTvRowAction.setVisibility(View.VISIBLE);
        holder.mTvRowAction.setText(hasProcess ? (TextUtils.isEmpty(bean.getRunstepName()) ? "权证流程" : bean.getRunstepName()) : "发起流程");
        holder.mTvRowAction.setOnClickListener(v -> (hasProcess ? compactBarSubject : compactBarSubjectNoProcess).onNext(bean));
        holder.itemView.setOnClickListener(v -> configurationSubject.onNext(bean));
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

package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 花呗分期选项：每项显示期数、每期金额（含手续费）和手续费。只有可分期时（选了支付宝）能选，
 * 单选，再点一次取消；每次点击都把该项发给订阅者。
 */
public class PayableInstalmentAdapter extends RecyclerView.Adapter<PayableInstalmentAdapter.ViewHolder> {

    private List<HuabeiFeeRateListModel> mList = new ArrayList<>();
    private PublishSubject<HuabeiFeeRateListModel> mPublishSubject = PublishSubject.create();
    private double mTotalMoney;
    private boolean mCanSelect;

    @Inject
    public PayableInstalmentAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payable_instalment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HuabeiFeeRateListModel model = mList.get(position);
        double feeRate = StringUtil.parseDouble(model.getFeeRate(), 0);
        int periods = Math.max(1, model.getPeriods());
        // 每期 = 本金 × (1 + 费率) ÷ 期数；手续费 = 本金 × 费率 ÷ 期数，均保留两位小数
        double perPeriod = new BigDecimal(mTotalMoney * (1 + feeRate) / periods).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double perFee = new BigDecimal(mTotalMoney * feeRate / periods).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        holder.mTvInstalmentMoney.setText(String.format(Locale.CHINA, "¥%.2f×%d期", perPeriod, model.getPeriods()));
        holder.mTvInstalmentFee.setText(feeRate > 0 ? String.format(Locale.CHINA, "手续费¥%.2f/期", perFee) : "免手续费");
        holder.itemView.setEnabled(mCanSelect);
        holder.itemView.setSelected(mCanSelect && model.isSelect());
        holder.mTvInstalmentMoney.setSelected(mCanSelect && model.isSelect());
        holder.mTvInstalmentFee.setSelected(mCanSelect && model.isSelect());
        holder.itemView.setOnClickListener(v -> {
            if (!mCanSelect) {
                return;
            }
            boolean select = !model.isSelect();
            for (HuabeiFeeRateListModel item : mList) {
                item.setSelect(false);
            }
            model.setSelect(select);
            notifyDataSetChanged();
            mPublishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * totalMoney is the amount to be paid by instalments; canSelect false clears any selection.
     */
    public void flushData(String totalMoney, List<HuabeiFeeRateListModel> list, boolean canSelect) {
        mTotalMoney = StringUtil.parseDouble(totalMoney, 0);
        mCanSelect = canSelect;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        if (!canSelect) {
            for (HuabeiFeeRateListModel item : mList) {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public PublishSubject<HuabeiFeeRateListModel> getPublishSubject() {
        return mPublishSubject;
    }

    /**
     * The period count of the selected option, 0 when none is selected.
     */
    public int getSelectNum() {
        if (mCanSelect) {
            for (HuabeiFeeRateListModel item : mList) {
                if (item.isSelect()) {
                    return item.getPeriods();
                }
            }
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_instalment_money)
        TextView mTvInstalmentMoney;
        @BindView(R.id.tv_instalment_fee)
        TextView mTvInstalmentFee;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

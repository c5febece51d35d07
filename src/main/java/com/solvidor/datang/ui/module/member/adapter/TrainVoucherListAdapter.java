package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的培训券列表：每张券的余额，点击「分享」把该券发给订阅者（进入分享页）。
 */
public class TrainVoucherListAdapter extends RecyclerView.Adapter<TrainVoucherListAdapter.ViewHolder> {

    private List<TrainingVouchersModel> mList = new ArrayList<>();
    private PublishSubject<TrainingVouchersModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public TrainVoucherListAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_voucher_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainingVouchersModel model = mList.get(position);
        holder.mTvVoucherBalance.setText(model.getBalanceAmount() == null ? "0" : String.valueOf(model.getBalanceAmount()));
        holder.mTvVoucherShare.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<TrainingVouchersModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<TrainingVouchersModel> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<TrainingVouchersModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_voucher_balance)
        TextView mTvVoucherBalance;
        @BindView(R.id.tv_voucher_share)
        TextView mTvVoucherShare;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

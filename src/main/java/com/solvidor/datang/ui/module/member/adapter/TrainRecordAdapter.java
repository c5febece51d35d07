package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 培训券明细（分页：flushData 换第一页，addData 追加）：每行说明、时间和增减的金额。
 */
public class TrainRecordAdapter extends RecyclerView.Adapter<TrainRecordAdapter.ViewHolder> {

    private List<TrainingVouchersRecord> mList = new ArrayList<>();

    @Inject
    public TrainRecordAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainingVouchersRecord record = mList.get(position);
        holder.mTvRecordName.setText(record.getDesc());
        holder.mTvRecordTime.setText(record.getTime());
        holder.mTvRecordMoney.setText((record.isSign() ? "+" : "-") + record.getMoney());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<TrainingVouchersRecord> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<TrainingVouchersRecord> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_name)
        TextView mTvRecordName;
        @BindView(R.id.tv_record_time)
        TextView mTvRecordTime;
        @BindView(R.id.tv_record_money)
        TextView mTvRecordMoney;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

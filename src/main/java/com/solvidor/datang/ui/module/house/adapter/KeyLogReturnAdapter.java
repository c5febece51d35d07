package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.body.KeyLogDetailModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 已归还的钥匙：钥匙号、房源、借用人和押金，及这把钥匙的操作记录（KeyLogReturnDetailAdapter）；点借用人电话发出号码（拨打）。
 */
public class KeyLogReturnAdapter extends RecyclerView.Adapter<KeyLogReturnAdapter.ViewHolder> {

    private List<KeyLogDetailModel> mDatas = new ArrayList<>();
    private final PublishSubject<String> mCallSubject = PublishSubject.create();

    @Inject
    public KeyLogReturnAdapter() {
    }

    public void setDatas(List<KeyLogDetailModel> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public PublishSubject<String> getCallSubject() {
        return mCallSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(30, 24, 30, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView info = new TextView(parent.getContext());
        row.addView(info);
        TextView phone = new TextView(parent.getContext());
        phone.setPadding(0, 8, 0, 0);
        row.addView(phone);
        RecyclerView logs = new RecyclerView(parent.getContext());
        logs.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        logs.setNestedScrollingEnabled(false);
        row.addView(logs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row, info, phone, logs);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyLogDetailModel model = mDatas.get(position);
        holder.mTvInfo.setText("钥匙号：" + model.getKeyNum() + "\n" + (model.getFunInfo() == null ? "" : model.getFunInfo())
                + "\n借用人：" + model.getBorrowUser() + "  借出：" + model.getBorrowKeyTime()
                + (TextUtils.isEmpty(model.getCurrentDeposit()) ? "" : "\n押金：" + model.getCurrentDeposit()));
        holder.mTvPhone.setText(model.getBorrowPhone());
        holder.mLogsAdapter.setDatas(model.getErpFunKeyOperationLogs());
        holder.mTvPhone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(model.getBorrowPhone())) {
                mCallSubject.onNext(model.getBorrowPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;
        final TextView mTvPhone;
        /** The key's operation log of the return (its erpFunKeyOperationLogs). */
        final KeyLogReturnDetailAdapter mLogsAdapter = new KeyLogReturnDetailAdapter();

        ViewHolder(LinearLayout itemView, TextView info, TextView phone, RecyclerView logs) {
            super(itemView);
            mTvInfo = info;
            mTvPhone = phone;
            logs.setAdapter(mLogsAdapter);
        }
    }
}

package com.solvidor.datang.model.body;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.ui.module.house.adapter.KeyLogAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 钥匙借还明细列表（未归还、超时未还、扣押金），超时未还另示最长借用时间，扣押金另示扣留押金；点击一行拨打借用人电话
 */
public class KeyLogDetailAdapter extends RecyclerView.Adapter<KeyLogDetailAdapter.ViewHolder> {
    private final PublishSubject<String> mCallSubject = PublishSubject.create();
    private final List<KeyLogDetailModel> mDatas = new ArrayList<>();
    private String mType;

    @Inject
    public KeyLogDetailAdapter() {
    }

    public PublishSubject<String> getCallSubject() {
        return mCallSubject;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setDatas(List<KeyLogDetailModel> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyLogDetailModel model = mDatas.get(position);
        holder.mTvTitle.setText(model.getCaseNo());
        String subTitle = String.format("%s  %s", TextUtils.isEmpty(model.getBorrowUser()) ? "" : model.getBorrowUser(),
                TextUtils.isEmpty(model.getBorrowKeyTime()) ? "" : model.getBorrowKeyTime());
        if ((KeyLogAdapter.TIMED_TYPE + "").equals(mType) && !TextUtils.isEmpty(model.getMaxBorrowTime())) {
            subTitle += "\n最长借用时间：" + model.getMaxBorrowTime();
        } else if ((KeyLogAdapter.DECUTE_TYPE + "").equals(mType) && !TextUtils.isEmpty(model.getCurrentDeposit())) {
            subTitle += "\n扣留押金：" + model.getCurrentDeposit() + "元";
        }
        holder.mTvSubTitle.setText(subTitle);
        holder.itemView.setOnClickListener(v -> {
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
        TextView mTvTitle;
        TextView mTvSubTitle;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(android.R.id.text1);
            mTvSubTitle = itemView.findViewById(android.R.id.text2);
        }
    }
}

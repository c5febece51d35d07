package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.CustomerLogModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 客户报备统计：按楼盘或登记人分组的报备数（总数、单独、随经理、来电）；点击发出该行（查看明细）。
 */
public class CustomerLogAdapter extends RecyclerView.Adapter<CustomerLogAdapter.ViewHolder> {

    private List<CustomerLogModel> mDatas = new ArrayList<>();
    private final PublishSubject<CustomerLogModel> mDetailPublishSubject = PublishSubject.create();

    @Inject
    public CustomerLogAdapter() {
    }

    public void setDatas(List<CustomerLogModel> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public PublishSubject<CustomerLogModel> getDetailPublishSubject() {
        return mDetailPublishSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerLogModel model = mDatas.get(position);
        String name = TextUtils.isEmpty(model.getBuildName()) ? model.getRecordUserName() : model.getBuildName();
        holder.mTvInfo.setText(name + (TextUtils.isEmpty(model.getDeptName()) ? "" : "  " + model.getDeptName())
                + "\n总数 " + model.getTotalCount() + "  单独 " + model.getAloneCount()
                + "  随经理 " + model.getWithManagerCount() + "  来电 " + model.getWithTelCount());
        holder.itemView.setOnClickListener(v -> mDetailPublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvInfo = itemView;
        }
    }
}

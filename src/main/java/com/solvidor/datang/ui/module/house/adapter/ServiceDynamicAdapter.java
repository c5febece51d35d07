package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.ServiceDynamicListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源服务动态：时间、记录类型、相关人员、委托钥匙人和扫码确认地点。
 */
public class ServiceDynamicAdapter extends RecyclerView.Adapter<ServiceDynamicAdapter.ViewHolder> {

    private final List<ServiceDynamicListModel> mList = new ArrayList<>();

    @Inject
    public ServiceDynamicAdapter() {
    }

    public void setData(List<ServiceDynamicListModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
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
        ServiceDynamicListModel model = mList.get(position);
        holder.mTvText.setText(model.getCreationTime() + "  " + (model.getRecordType() == null ? "" : model.getRecordType()) + "\n" + (model.getRegistrantName() == null ? "" : model.getRegistrantName()) + (model.getCooperateUserName() == null ? "" : "  " + model.getCooperateUserName())
                + (TextUtils.isEmpty(model.getKeyUserName()) ? "" : "\n委托钥匙人：" + model.getKeyUserName())
                + (TextUtils.isEmpty(model.getScanCodeAddress()) ? "" : "\n扫码确认地点：" + model.getScanCodeAddress()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvText = itemView;
        }
    }
}

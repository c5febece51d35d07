package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.LoginLogItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 某人的登录日志明细：登录时间、登录地点、设备（手机品牌或电脑标识）。
 */
public class LoginLogDetailAdapter extends RecyclerView.Adapter<LoginLogDetailAdapter.ViewHolder> {

    private List<LoginLogItemModel> mList = new ArrayList<>();

    @Inject
    public LoginLogDetailAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_log_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<LoginLogItemModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_time)
        TextView mTvLogTime;
        @BindView(R.id.tv_log_address)
        TextView mTvLogAddress;
        @BindView(R.id.tv_log_device)
        TextView mTvLogDevice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(LoginLogItemModel model) {
            mTvLogTime.setText(model.getLogtime());
            mTvLogAddress.setText(model.getLoginAddress());
            mTvLogDevice.setText(!TextUtils.isEmpty(model.getMobileBrand()) ? model.getMobileBrand() : model.getPcid());
        }
    }
}

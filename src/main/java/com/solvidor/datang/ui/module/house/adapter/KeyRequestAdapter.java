package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.module.house.activity.PropertyBorrowerRegistActivity;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 借钥匙申请：申请人、电话、证件号和房源位置；点一行打开借用人登记（带入申请人），“撤回”把该申请的钥匙 id 交给监听者。
 */
public class KeyRequestAdapter extends RecyclerView.Adapter<KeyRequestAdapter.ViewHolder> {

    private final List<ApplicantListModel> mDatas = new ArrayList<>();
    private OnWithDrawListener mWithDrawListener;

    @Inject
    public KeyRequestAdapter() {
    }

    public void addDatas(List<ApplicantListModel> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setWithDrawListener(OnWithDrawListener withDrawListener) {
        mWithDrawListener = withDrawListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(30, 24, 30, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView info = new TextView(parent.getContext());
        row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView withDraw = new TextView(parent.getContext());
        withDraw.setText("撤回");
        withDraw.setPadding(20, 10, 20, 10);
        row.addView(withDraw);
        return new ViewHolder(row, info, withDraw);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplicantListModel model = mDatas.get(position);
        StringBuilder house = new StringBuilder();
        append(house, model.getBuildNum(), "栋");
        append(house, model.getBuildUnit(), "单元");
        append(house, model.getBuildFloor(), "层");
        append(house, model.getBuildRoof(), "号");
        holder.mTvInfo.setText(model.getApplicantUserName() + "  " + model.getApplicantUserMobile()
                + "\n证件号：" + (model.getApplicantIdCard() == null ? "" : model.getApplicantIdCard())
                + "\n" + house);
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                PropertyBorrowerRegistActivity.navigateToPropertyBorrowerRegistActivity(v.getContext(), model)));
        holder.mTvWithDraw.setOnClickListener(v -> {
            if (mWithDrawListener != null) {
                mWithDrawListener.onWithDraw(model.getFunKeyId());
            }
        });
    }

    private static void append(StringBuilder builder, String value, String unit) {
        if (!TextUtils.isEmpty(value)) {
            builder.append(value).append(unit);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnWithDrawListener {
        void onWithDraw(Integer id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;
        final TextView mTvWithDraw;

        ViewHolder(LinearLayout itemView, TextView info, TextView withDraw) {
            super(itemView);
            mTvInfo = info;
            mTvWithDraw = withDraw;
        }
    }
}

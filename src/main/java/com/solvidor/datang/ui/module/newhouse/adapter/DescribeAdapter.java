package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.newhouse.model.DescribeItemModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Commission descriptions of a new-home customer's deal: what is paid and when it is expected. An
 * open one offers "完成", which publishes its id to mark it complete.
 */
public class DescribeAdapter extends RecyclerView.Adapter<DescribeAdapter.ViewHolder> {

    /** completeStatus of a description that has been completed. */
    private static final String STATUS_COMPLETE = "1";

    private final List<DescribeItemModel> mList = new ArrayList<>();
    private final PublishSubject<String> mIsFinishSubject = PublishSubject.create();

    @Inject
    public DescribeAdapter() {
    }

    public PublishSubject<String> getIsFinishSubject() {
        return mIsFinishSubject;
    }

    public void setDescribeList(List<DescribeItemModel> describeList) {
        mList.clear();
        if (describeList != null) {
            mList.addAll(describeList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_describe_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DescribeItemModel model = mList.get(position);
        holder.mTvDescribe.setText(model.getCommissionDesc());
        holder.mTvExpectedKnotCommission.setText(model.getExpectedCommissionTime());
        boolean complete = STATUS_COMPLETE.equals(model.getCompleteStatus());
        holder.mTvIsFinish.setText(complete ? "已完成" : "完成");
        holder.mTvIsFinish.setEnabled(!complete);
        holder.mTvIsFinish.setOnClickListener(complete ? null : v -> mIsFinishSubject.onNext(model.getDescribeId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_describe)
        TextView mTvDescribe;
        @BindView(R.id.tv_expected_knot_commission)
        TextView mTvExpectedKnotCommission;
        @BindView(R.id.tv_is_finish)
        TextView mTvIsFinish;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

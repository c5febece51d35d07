/*
 * Lists remind push cases and turns taps into events. The whole case list is handed in through
 * setRemindPushCaseVosBeanList. Each row splits a case's subject on spaces into a main text and a
 * detail text. Clicks are pushed to a PublishSubject, which the screen subscribes to through
 * getPublishSubject.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.RemindPushJsonModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkSheduleTypeAdapter extends RecyclerView.Adapter<WorkSheduleTypeAdapter.ViewHolder> {


    /**
     * Null until setRemindPushCaseVosBeanList is called, so it must be set before the adapter is
     * attached. The list is kept by reference, so later changes to it show up here.
     */
    private List<RemindPushJsonModel.RemindPushVoBean.RemindPushCaseVosBean> remindPushCaseVosBeanList;

    /**
     * A PublishSubject delivers only items emitted after a subscriber attaches, so taps made
     * before subscribing are lost.
     */
    private PublishSubject<RemindPushJsonModel.RemindPushVoBean.RemindPushCaseVosBean> publishSubject = PublishSubject.create();

    public PublishSubject<RemindPushJsonModel.RemindPushVoBean.RemindPushCaseVosBean> getPublishSubject() {
        return publishSubject;
    }

    @Inject
    public WorkSheduleTypeAdapter() {
    }

    public void setRemindPushCaseVosBeanList(List<RemindPushJsonModel.RemindPushVoBean.RemindPushCaseVosBean> remindPushCaseVosBeanList) {
        this.remindPushCaseVosBeanList = remindPushCaseVosBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_shedule_cust_or_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RemindPushJsonModel.RemindPushVoBean.RemindPushCaseVosBean remindPushCaseVosBean = remindPushCaseVosBeanList.get(position);

        if (!TextUtils.isEmpty(remindPushCaseVosBean.getSubject())) {
            String subject = remindPushCaseVosBean.getSubject();
            // Only the first two space-separated words are used. A subject of "A B C" shows A and
            // B and drops C, and a one-word subject leaves the detail text empty.
            String[] subjects = subject.trim().split(" ");
            if (subjects.length >= 1) {
                holder.mTvBuildOrCust.setText(subjects[0]);
                holder.mTvBuildOrCustDetail.setText(subjects.length > 1 ? subjects[1] : "");
            }

        } else {
            // Both texts are cleared so that a recycled row does not keep the previous case's
            // subject.
            holder.mTvBuildOrCust.setText("");
            holder.mTvBuildOrCustDetail.setText("");
        }

        // The listener captures this position's case, and the next bind of the row replaces it.
        holder.itemView.setOnClickListener(v -> {
            publishSubject.onNext(remindPushCaseVosBean);

        });

    }

    @Override
    public int getItemCount() {
        return remindPushCaseVosBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_or_cust)
        TextView mTvBuildOrCust;
        @BindView(R.id.tv_build_or_cust_detail)
        TextView mTvBuildOrCustDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

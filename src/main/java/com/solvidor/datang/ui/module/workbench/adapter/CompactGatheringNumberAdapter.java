/*
 * Adapter that lists receipt account numbers, one text row per bean. setDate replaces the whole
 * list and redraws every row. Tapping a row pushes that row's bean into a PublishSubject, which
 * the host reads through getPublishSubject to learn which account was chosen.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptAccountListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompactGatheringNumberAdapter extends RecyclerView.Adapter<CompactGatheringNumberAdapter.ViewHolder> {

    /**
     * Holds its own copy of the entries, so later changes to the list given to setDate do not
     * reach the adapter.
     */
    private List<FinancialReceiptAccountListModel.ReceiptAccountListBean> list = new ArrayList<>();

    /**
     * PublishSubject delivers only to subscribers present at tap time, so taps made before anyone
     * subscribes are lost.
     */
    private PublishSubject<FinancialReceiptAccountListModel.ReceiptAccountListBean> mPublishSubject = PublishSubject.create();

    @Inject
    public CompactGatheringNumberAdapter() {
    }

    public PublishSubject<FinancialReceiptAccountListModel.ReceiptAccountListBean> getPublishSubject() {
        return mPublishSubject;
    }

    /**
     * Clearing and refilling the same list, rather than taking the caller's list, keeps the
     * reference stable; notifyDataSetChanged then rebinds everything since no finer change is
     * known.
     */
    public void setDate(List<FinancialReceiptAccountListModel.ReceiptAccountListBean> listBeans) {
        list.clear();
        list.addAll(listBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.compact_gathering_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FinancialReceiptAccountListModel.ReceiptAccountListBean bean = list.get(position);
        holder.mTvUnmber.setText(bean.getReceiptAccount());
        // The bean is captured per bind, so a recycled row always emits the account it currently
        // shows.
        holder.itemView.setOnClickListener(view -> {
            mPublishSubject.onNext(bean);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unmber)
        TextView mTvUnmber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.didicar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.didicar.model.CarHistoryBean;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rides called for customers' viewings: customer, status, from, to and when. A tap publishes the
 * ride (its order opens the ride's detail).
 */
public class CarHistoryAdapter extends RecyclerView.Adapter<CarHistoryAdapter.ViewHolder> {

    private final List<CarHistoryBean.ItemBean> mList = new ArrayList<>();
    private final PublishSubject<CarHistoryBean.ItemBean> mOnItemClick = PublishSubject.create();

    @Inject
    public CarHistoryAdapter() {
    }

    public PublishSubject<CarHistoryBean.ItemBean> getOnItemClick() {
        return mOnItemClick;
    }

    /** Replaces the rides. */
    public void flushData(List<CarHistoryBean.ItemBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page. */
    public void addHistoryData(List<CarHistoryBean.ItemBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarHistoryBean.ItemBean item = mList.get(position);
        holder.mTvCustomerName.setText(item.getCustomerName());
        holder.mTvOrderStatus.setText(item.getOrderStatusCn());
        holder.mTvStartAddress.setText(String.format("起点：%s", item.getStartAddress() == null ? "" : item.getStartAddress()));
        holder.mTvEndAddress.setText(String.format("终点：%s", item.getEndAddress() == null ? "" : item.getEndAddress()));
        holder.mTvCreateTime.setText(item.getCreateTime());
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(item));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView mTvCustomerName;
        @BindView(R.id.tv_order_status)
        TextView mTvOrderStatus;
        @BindView(R.id.tv_start_address)
        TextView mTvStartAddress;
        @BindView(R.id.tv_end_address)
        TextView mTvEndAddress;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

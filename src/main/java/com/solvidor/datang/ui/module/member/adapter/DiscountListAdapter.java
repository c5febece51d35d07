package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.TrainDiscountListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 培训优惠券列表（未使用 "1" / 已使用 "2" / 已过期 "3"），点击一张券发给订阅者。
 * TrainDiscountListModel.ListBean 目前只有 couponId，行里只显示券的状态。
 */
public class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.ViewHolder> {

    private List<TrainDiscountListModel.ListBean> mList = new ArrayList<>();
    private PublishSubject<TrainDiscountListModel.ListBean> mPublishSubject = PublishSubject.create();
    private String mCouponType;

    @Inject
    public DiscountListAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainDiscountListModel.ListBean model = mList.get(position);
        String status;
        if ("2".equals(mCouponType)) {
            status = "已使用";
        } else if ("3".equals(mCouponType)) {
            status = "已过期";
        } else {
            status = "未使用";
        }
        holder.mTvDiscountStatus.setText(status);
        holder.itemView.setEnabled("1".equals(mCouponType));
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * list is the whole list shown (refresh and load more both pass it); couponType is the tab.
     */
    public void setData(List<TrainDiscountListModel.ListBean> list, String couponType) {
        mCouponType = couponType;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<TrainDiscountListModel.ListBean> getPublishSubject() {
        return mPublishSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount_status)
        TextView mTvDiscountStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

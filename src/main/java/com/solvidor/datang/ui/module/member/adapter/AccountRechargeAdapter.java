package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换房豆的档位：数量、赠送数量和价格，单选，第一档默认选中。
 */
public class AccountRechargeAdapter extends RecyclerView.Adapter<AccountRechargeAdapter.ViewHolder> {

    private List<RechargeBeanModel> mList = new ArrayList<>();
    private PublishSubject<RechargeBeanModel> mPublishSubject = PublishSubject.create();
    private int mSelectPosition;

    public AccountRechargeAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeBeanModel model = mList.get(position);
        holder.mTvRechargeCoin.setText(model.getCoin() + AppNameUtils.APP_MONEY_NAME);
        holder.mTvRechargeGift.setText(model.getGiftCoin() > 0 ? "赠送" + model.getGiftCoin() + AppNameUtils.APP_MONEY_NAME : "");
        holder.mTvRechargePrice.setText("¥" + NumberUtil.formatData(model.getPrice()));
        holder.itemView.setSelected(position == mSelectPosition);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (mSelectPosition >= 0 && mSelectPosition < mList.size()) {
                mList.get(mSelectPosition).setSelect(false);
            }
            mSelectPosition = adapterPosition;
            model.setSelect(true);
            notifyDataSetChanged();
            mPublishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<RechargeBeanModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mSelectPosition = 0;
        notifyDataSetChanged();
    }

    public PublishSubject<RechargeBeanModel> getPublishSubject() {
        return mPublishSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_coin)
        TextView mTvRechargeCoin;
        @BindView(R.id.tv_recharge_gift)
        TextView mTvRechargeGift;
        @BindView(R.id.tv_recharge_price)
        TextView mTvRechargePrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AcquiringAccountItemModel;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收单账户明细：每行业务类型（1 合作、2 合同）和业务 id、时间、金额、回单图；
 * 点击一条发给 getItemSubject（按业务类型进合作详情或合同详情），
 * 点击回单图片把图片地址发给 getImageSubject。
 */
public class AcquiringAccountAdapter extends RecyclerView.Adapter<AcquiringAccountAdapter.ViewHolder> {

    private List<AcquiringAccountItemModel> mList = new ArrayList<>();
    private PublishSubject<AcquiringAccountItemModel> mItemSubject = PublishSubject.create();
    private PublishSubject<String> mImageSubject = PublishSubject.create();

    @Inject
    public AcquiringAccountAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acquiring_account, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AcquiringAccountItemModel model = mList.get(position);
        holder.mTvRecordName.setText(("1".equals(model.getBusinessType()) ? "合作" : "2".equals(model.getBusinessType()) ? "合同" : "")
                + "  " + (model.getBusinessId() == null ? "" : model.getBusinessId()));
        holder.mTvRecordTime.setText(model.getTime());
        holder.mTvRecordMoney.setText(NumberUtil.formatData(model.getAmount()));
        boolean hasReceipt = model.getReceiptUrl() != null && !model.getReceiptUrl().isEmpty();
        holder.mImgReceipt.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);
        if (hasReceipt) {
            Glide.with(holder.mImgReceipt.getContext()).load(model.getReceiptUrl()).into(holder.mImgReceipt);
        }
        holder.mImgReceipt.setOnClickListener(v -> mImageSubject.onNext(model.getReceiptUrl()));
        holder.itemView.setOnClickListener(v -> mItemSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<AcquiringAccountItemModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<AcquiringAccountItemModel> getItemSubject() {
        return mItemSubject;
    }

    public PublishSubject<String> getImageSubject() {
        return mImageSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_name)
        TextView mTvRecordName;
        @BindView(R.id.tv_record_time)
        TextView mTvRecordTime;
        @BindView(R.id.tv_record_money)
        TextView mTvRecordMoney;
        @BindView(R.id.img_receipt)
        ImageView mImgReceipt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The receivables and receipts of a deal on the payment-operation screen. In choose mode a tap
 * checks or unchecks the row (getChooseList); otherwise it is emitted. With the second financial
 * review the row also shows its audit state.
 */
public class OperationPaymentAdapter extends RecyclerView.Adapter<OperationPaymentAdapter.ViewHolder> {

    private ArrayList<ProFianclistModel> mList = new ArrayList<>();
    private final ArrayList<ProFianclistModel> mChooseList = new ArrayList<>();
    private final PublishSubject<ProFianclistModel> mItemClickSubject = PublishSubject.create();
    private boolean mIsChoose;
    private boolean mIsSecondFinancial;

    @Inject
    public OperationPaymentAdapter() {
    }

    public void setList(ArrayList<ProFianclistModel> list, boolean isChoose, boolean isSecondFinancial) {
        mList = list == null ? new ArrayList<>() : list;
        mIsChoose = isChoose;
        mIsSecondFinancial = isSecondFinancial;
        mChooseList.clear();
        notifyDataSetChanged();
    }

    /** The adapter's own list; changes to it show after a notify. */
    public ArrayList<ProFianclistModel> getList() {
        return mList;
    }

    public ArrayList<ProFianclistModel> getChooseList() {
        return mChooseList;
    }

    public PublishSubject<ProFianclistModel> getItemClickSubject() {
        return mItemClickSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProFianclistModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getPaymentName());
        holder.mTvRowValue.setText(NumberUtil.rvZeroAndDot(model.getPayAmount()) + "元");
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(model.getPfPayerTypeCn()) || !TextUtils.isEmpty(model.getPfGetterTypeCn())) {
            desc.append(model.getPfPayerTypeCn() == null ? "" : model.getPfPayerTypeCn()).append("→")
                    .append(model.getPfGetterTypeCn() == null ? "" : model.getPfGetterTypeCn()).append("  ");
        }
        if (!TextUtils.isEmpty(model.getPfTime())) {
            desc.append(model.getPfTime());
        }
        if (mIsSecondFinancial && !TextUtils.isEmpty(model.getAuditStatus())) {
            desc.append("  ").append("1".equals(model.getAuditStatus()) ? "已审核" : "未审核");
        }
        holder.mTvRowDesc.setVisibility(desc.length() > 0 ? View.VISIBLE : View.GONE);
        holder.mTvRowDesc.setText(desc);
        holder.mImgRowCheck.setVisibility(mIsChoose ? View.VISIBLE : View.GONE);
        holder.mImgRowCheck.setImageResource(mChooseList.contains(model) ? R.drawable.icon_house_item_checked : R.drawable.icon_house_item_unchecked);
        holder.itemView.setOnClickListener(v -> {
            if (mIsChoose) {
                if (mChooseList.contains(model)) {
                    mChooseList.remove(model);
                } else {
                    mChooseList.add(model);
                }
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                mItemClickSubject.onNext(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_row_check)
        ImageView mImgRowCheck;
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

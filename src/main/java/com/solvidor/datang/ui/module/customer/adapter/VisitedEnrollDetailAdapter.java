package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.VisitedUserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The visitors of one visit record: name, whether agent (identity flag 1) or customer (flag 2),
 * and the mobile. Tapping 拨打 emits the visitor on getOnPhoneClick; the screen decides how to
 * dial (a customer's number is fetched first).
 */
public class VisitedEnrollDetailAdapter extends RecyclerView.Adapter<VisitedEnrollDetailAdapter.ViewHolder> {

    private final List<VisitedUserModel> mList = new ArrayList<>();
    private final PublishSubject<VisitedUserModel> mOnPhoneClick = PublishSubject.create();

    @Inject
    public VisitedEnrollDetailAdapter() {
    }

    public PublishSubject<VisitedUserModel> getOnPhoneClick() {
        return mOnPhoneClick;
    }

    public void clear() {
        mList.clear();
    }

    /**
     * Appends the visitors; the caller refreshes the list afterwards.
     */
    public void addDate(List<VisitedUserModel> visitedUserModels) {
        if (visitedUserModels != null) {
            mList.addAll(visitedUserModels);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitedUserModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getVisitUserName());
        switch (model.getUserIdentityFlag()) {
            case 1:
                holder.mTvRowValue.setText("经纪人");
                break;
            case 2:
                holder.mTvRowValue.setText("客户");
                break;
            default:
                holder.mTvRowValue.setText("");
                break;
        }
        boolean hasMobile = !TextUtils.isEmpty(model.getUserMobile());
        holder.mTvRowDesc.setVisibility(hasMobile ? View.VISIBLE : View.GONE);
        holder.mTvRowDesc.setText(hasMobile ? "电话：" + model.getUserMobile() : "");
        holder.mTvRowAction.setVisibility(hasMobile ? View.VISIBLE : View.GONE);
        holder.mTvRowAction.setText("拨打");
        holder.mTvRowAction.setOnClickListener(v -> mOnPhoneClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;
        @BindView(R.id.tv_row_action)
        TextView mTvRowAction;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

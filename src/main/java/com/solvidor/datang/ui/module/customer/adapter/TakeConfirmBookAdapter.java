package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.TakeLookBookModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * Rows of a customer's take-look confirmation books: time, houses, whether the look has taken
 * place; a row, its share and its delete emit the book. Share and delete are hidden in select mode.
 */
public class TakeConfirmBookAdapter extends RecyclerView.Adapter<TakeConfirmBookAdapter.ViewHolder> {

    private final List<TakeLookBookModel> mList = new ArrayList<>();
    private final PublishSubject<TakeLookBookModel> mOnItemClick = PublishSubject.create();
    private final PublishSubject<TakeLookBookModel> mOnShareClick = PublishSubject.create();
    private final PublishSubject<TakeLookBookModel> mOnDeleteClick = PublishSubject.create();
    private boolean mIsSelect;

    @Inject
    public TakeConfirmBookAdapter() {
    }

    public void setData(List<TakeLookBookModel> list, boolean isSelect) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mIsSelect = isSelect;
        notifyDataSetChanged();
    }

    public PublishSubject<TakeLookBookModel> getOnItemClick() {
        return mOnItemClick;
    }

    public PublishSubject<TakeLookBookModel> getOnShareClick() {
        return mOnShareClick;
    }

    public PublishSubject<TakeLookBookModel> getOnDeleteClick() {
        return mOnDeleteClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_confirm_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TakeLookBookModel model = mList.get(position);
        holder.mTvBookTime.setText(TextUtils.isEmpty(model.getLookTime()) ? model.getCreationTime() : model.getLookTime());
        boolean looked = model.getReadyTrack() != null && model.getReadyTrack() == 1;
        holder.mTvBookStatus.setText(looked ? "已带看" : "未带看");
        StringBuilder house = new StringBuilder();
        if (!TextUtils.isEmpty(model.getBuildName())) {
            house.append(model.getBuildName());
        }
        if (model.getHouseCount() != null) {
            house.append(house.length() > 0 ? "  " : "").append("共").append(model.getHouseCount()).append("套房源");
        }
        holder.mTvBookHouse.setText(house);
        holder.mTvBookShare.setVisibility(mIsSelect ? View.GONE : View.VISIBLE);
        holder.mTvBookDelete.setVisibility(mIsSelect ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(model));
        holder.mTvBookShare.setOnClickListener(v -> mOnShareClick.onNext(model));
        holder.mTvBookDelete.setOnClickListener(v -> mOnDeleteClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_book_time)
        TextView mTvBookTime;
        @BindView(R.id.tv_book_status)
        TextView mTvBookStatus;
        @BindView(R.id.tv_book_house)
        TextView mTvBookHouse;
        @BindView(R.id.tv_book_share)
        TextView mTvBookShare;
        @BindView(R.id.tv_book_delete)
        TextView mTvBookDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

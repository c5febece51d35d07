package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.PropertySearchUserModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * 搜索借用人的结果：姓名、电话（行数多时显示证件号），点击发出该借用人。
 */
public class PropertySearchUserAdapter extends RecyclerView.Adapter<PropertySearchUserAdapter.ViewHolder> {

    private final List<PropertySearchUserModel> mList = new ArrayList<>();
    private final PublishSubject<PropertySearchUserModel> mOnItemClick = PublishSubject.create();
    /** 每条显示的行数：1 只显示姓名电话，2 再显示证件号 */
    private final int mLines;

    public PropertySearchUserAdapter(int lines) {
        mLines = lines;
    }

    public void flushData(List<PropertySearchUserModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<PropertySearchUserModel> getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PropertySearchUserModel model = mList.get(position);
        String text = model.getBorrowName() + "  " + model.getBorrowPhone();
        if (mLines >= 2 && model.getBorrowIdCard() != null) {
            text += "\n" + model.getBorrowIdCard();
        }
        holder.mTvUser.setText(text);
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvUser;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvUser = itemView;
        }
    }
}

package com.solvidor.datang.ui.module.workbench.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * One group of single-choice filter tags in the "more" filter dialogs. Tapping a tag checks only
 * that tag and emits it.
 */
public class CompactListSelectMoreAdapter extends RecyclerView.Adapter<CompactListSelectMoreAdapter.ViewHolder> {

    private final List<FilterCommonBean> mList = new ArrayList<>();
    private final PublishSubject<FilterCommonBean> mOnClickItemSubject = PublishSubject.create();

    public void setData(List<FilterCommonBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<FilterCommonBean> getOnClickItemSubject() {
        return mOnClickItemSubject;
    }

    /**
     * Checks the tag whose value (or, with byName, whose name) equals value. An empty value checks
     * the tag that stands for "all": the one without a value, or named 全部.
     */
    public void setChecked(String value, boolean byName) {
        for (FilterCommonBean bean : mList) {
            String key = byName ? bean.getName() : bean.getUploadValue1();
            boolean checked;
            if (TextUtils.isEmpty(value)) {
                checked = TextUtils.isEmpty(bean.getUploadValue1()) || "全部".equals(bean.getName());
            } else {
                checked = value.equals(key);
            }
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compact_list_select_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterCommonBean bean = mList.get(position);
        holder.mTvSelectMore.setText(bean.getName());
        holder.mTvSelectMore.setSelected(bean.isChecked());
        holder.mTvSelectMore.setTextColor(bean.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvSelectMore.setBackgroundColor(bean.isChecked() ? Color.parseColor("#e6f1fe") : Color.parseColor("#f5f5f5"));
        holder.itemView.setOnClickListener(v -> {
            for (FilterCommonBean item : mList) {
                item.setChecked(item == bean);
            }
            notifyDataSetChanged();
            mOnClickItemSubject.onNext(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_more)
        TextView mTvSelectMore;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

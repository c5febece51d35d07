package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.NewUserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Colleagues who registered through an invitation and wait to be let into the company: the
 * new user's name and who recommended them, with "同意" (getOnChooseAgreeClick) and "拒绝"
 * (getOnChooseRefuseClick).
 */
public class TeamNewUserAdapter extends RecyclerView.Adapter<TeamNewUserAdapter.ViewHolder> {

    private final List<NewUserModel> list = new ArrayList<>();
    private final PublishSubject<NewUserModel> mOnChooseAgreeClick = PublishSubject.create();
    private final PublishSubject<NewUserModel> mOnChooseRefuseClick = PublishSubject.create();

    @Inject
    public TeamNewUserAdapter() {
    }

    /** Replaces the rows (null: no rows). */
    public void flushData(List<NewUserModel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page. */
    public void addData(List<NewUserModel> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public PublishSubject<NewUserModel> getOnChooseAgreeClick() {
        return mOnChooseAgreeClick;
    }

    public PublishSubject<NewUserModel> getOnChooseRefuseClick() {
        return mOnChooseRefuseClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewUserModel item = list.get(position);
        holder.title.setText(item.getUserName());
        holder.detail.setText("推荐人：" + (item.getRecommendName() == null ? "" : item.getRecommendName()));
        holder.agree.setOnClickListener(v -> mOnChooseAgreeClick.onNext(item));
        holder.refuse.setOnClickListener(v -> mOnChooseRefuseClick.onNext(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;
        final TextView agree;
        final TextView refuse;

        ViewHolder(LinearLayout row) {
            super(row);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(row.getContext());
            title.setTextColor(Color.parseColor("#333333"));
            detail = new TextView(row.getContext());
            detail.setTextColor(Color.parseColor("#999999"));
            texts.addView(title);
            texts.addView(detail);
            refuse = new TextView(row.getContext());
            refuse.setText("拒绝");
            refuse.setTextColor(Color.parseColor("#999999"));
            agree = new TextView(row.getContext());
            agree.setText("同意");
            agree.setTextColor(Color.parseColor("#3396fb"));
            int gap = (int) (12 * row.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = gap;
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(refuse, lp);
            row.addView(agree, new LinearLayout.LayoutParams(lp));
        }
    }
}

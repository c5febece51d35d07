package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Applications to join the company: the applicant, the company, organisation and role applied
 * for, with "同意" (getAgreenSubject) and "拒绝" (getRefuseSubject) while it waits, else its state (已同意 / 已拒绝).
 */
public class NewApplayUserAdapter extends RecyclerView.Adapter<NewApplayUserAdapter.ViewHolder> {

    private final List<NewUserTaskModle.ListBean> list = new ArrayList<>();
    private final PublishSubject<NewUserTaskModle.ListBean> mAgreenSubject = PublishSubject.create();
    private final PublishSubject<NewUserTaskModle.ListBean> mRefuseSubject = PublishSubject.create();

    @Inject
    public NewApplayUserAdapter() {
    }

    /** Replaces the rows (null: no rows). */
    public void flushData(List<NewUserTaskModle.ListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page. */
    public void addData(List<NewUserTaskModle.ListBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** Redraws the row of an application whose state changed (same application id). */
    public void update(NewUserTaskModle.ListBean item) {
        for (int i = 0; i < list.size(); i++) {
            NewUserTaskModle.ListBean old = list.get(i);
            if (old == item || (old.getAppliId() != null && old.getAppliId().equals(item.getAppliId()))) {
                list.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public PublishSubject<NewUserTaskModle.ListBean> getAgreenSubject() {
        return mAgreenSubject;
    }

    public PublishSubject<NewUserTaskModle.ListBean> getRefuseSubject() {
        return mRefuseSubject;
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
        NewUserTaskModle.ListBean item = list.get(position);
        holder.title.setText(item.getApplicantName());
        StringBuilder detail = new StringBuilder();
        for (String part : new String[]{item.getApplicantCompanyName(), item.getApplicantOrganizationName(),
                item.getApplicantRoleName()}) {
            if (part != null && !part.isEmpty()) {
                if (detail.length() > 0) {
                    detail.append(" · ");
                }
                detail.append(part);
            }
        }
        holder.detail.setText(detail.toString());
        // A handled application ("1" agreed, "2" refused) shows its state instead of the choices.
        String state = "1".equals(item.getApplicationStatus()) ? "已同意" : "2".equals(item.getApplicationStatus()) ? "已拒绝" : null;
        holder.state.setText(state);
        holder.state.setVisibility(state == null ? View.GONE : View.VISIBLE);
        holder.agree.setVisibility(state == null ? View.VISIBLE : View.GONE);
        holder.refuse.setVisibility(state == null ? View.VISIBLE : View.GONE);
        holder.agree.setOnClickListener(v -> mAgreenSubject.onNext(item));
        holder.refuse.setOnClickListener(v -> mRefuseSubject.onNext(item));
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
        final TextView state;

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
            state = new TextView(row.getContext());
            state.setTextColor(Color.parseColor("#999999"));
            row.addView(state, new LinearLayout.LayoutParams(lp));
        }
    }
}

package com.solvidor.datang.ui.module.newhouse.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ReportedIntentionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Multiple choice grid of the regions a new-home customer wants: a tap toggles the region, and
 * every change publishes the regions now selected.
 */
public class IntentionAreaAdapter extends RecyclerView.Adapter<IntentionAreaAdapter.ViewHolder> {

    private final List<ReportedIntentionModel> mList = new ArrayList<>();
    private final PublishSubject<List<ReportedIntentionModel>> mPublishSubject = PublishSubject.create();

    @Inject
    public IntentionAreaAdapter() {
    }

    public PublishSubject<List<ReportedIntentionModel>> getPublishSubject() {
        return mPublishSubject;
    }

    public void flushData(List<ReportedIntentionModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
        mPublishSubject.onNext(getSelected());
    }

    private List<ReportedIntentionModel> getSelected() {
        List<ReportedIntentionModel> selected = new ArrayList<>();
        for (ReportedIntentionModel model : mList) {
            if (model.isSelect()) {
                selected.add(model);
            }
        }
        return selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView textView = new CheckedTextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportedIntentionModel model = mList.get(position);
        CheckedTextView textView = (CheckedTextView) holder.itemView;
        textView.setText(model.getRegionName());
        showChecked(textView, model.isSelect());
        textView.setOnClickListener(v -> {
            model.setSelect(!model.isSelect());
            showChecked(textView, model.isSelect());
            mPublishSubject.onNext(getSelected());
        });
    }

    private static void showChecked(CheckedTextView textView, boolean checked) {
        textView.setChecked(checked);
        textView.setTextColor(checked ? textView.getResources().getColor(R.color.colorPrimary) : Color.parseColor("#666666"));
        textView.setBackgroundResource(checked ? R.drawable.bg_house_tag : 0);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(CheckedTextView itemView) {
            super(itemView);
        }
    }
}

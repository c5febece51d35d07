package com.solvidor.datang.ui.module.newhouse.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PurchaseModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Multiple choice grid of purchase motivations or payment ways (new-home customer report): a tap toggles the item, and every change publishes the items now selected.
 */
public class PurchaseMotivationAdapter extends RecyclerView.Adapter<PurchaseMotivationAdapter.ViewHolder> {

    private final List<PurchaseModel> mList = new ArrayList<>();
    private final PublishSubject<List<PurchaseModel>> mPublishSubject = PublishSubject.create();

    @Inject
    public PurchaseMotivationAdapter() {
    }

    public PublishSubject<List<PurchaseModel>> getPublishSubject() {
        return mPublishSubject;
    }

    /**
     * Shows the items; those already flagged selected start checked.
     */
    public void flushData(List<PurchaseModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
        mPublishSubject.onNext(getSelected());
    }

    private List<PurchaseModel> getSelected() {
        List<PurchaseModel> selected = new ArrayList<>();
        for (PurchaseModel model : mList) {
            if (model.isSelelct()) {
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
        PurchaseModel model = mList.get(position);
        CheckedTextView textView = (CheckedTextView) holder.itemView;
        textView.setText(model.getMotiovationName());
        showChecked(textView, model.isSelelct());
        textView.setOnClickListener(v -> {
            model.setSelelct(!model.isSelelct());
            showChecked(textView, model.isSelelct());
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

package com.solvidor.datang.ui.module.newhouse.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice grid of a new-home customer's wishes: a tap toggles the item, and every change publishes the items now selected.
 */
public abstract class MultipleChoiceGridAdapter<T> extends RecyclerView.Adapter<MultipleChoiceGridAdapter.ViewHolder> {

    private final List<T> mList = new ArrayList<>();
    private final PublishSubject<List<T>> mPublishSubject = PublishSubject.create();

    public PublishSubject<List<T>> getPublishSubject() {
        return mPublishSubject;
    }

    /**
     * Shows the items; those already flagged selected start checked.
     */
    public void flushData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
        mPublishSubject.onNext(getSelected());
    }

    private List<T> getSelected() {
        List<T> selected = new ArrayList<>();
        for (T model : mList) {
            if (isSelected(model)) {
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
        T model = mList.get(position);
        CheckedTextView textView = (CheckedTextView) holder.itemView;
        textView.setText(getName(model));
        showChecked(textView, isSelected(model));
        textView.setOnClickListener(v -> {
            setSelected(model, !isSelected(model));
            showChecked(textView, isSelected(model));
            mPublishSubject.onNext(getSelected());
        });
    }

    private static void showChecked(CheckedTextView textView, boolean checked) {
        textView.setChecked(checked);
        textView.setTextColor(checked ? textView.getResources().getColor(R.color.colorPrimary) : Color.parseColor("#666666"));
        textView.setBackgroundResource(checked ? R.drawable.bg_house_tag : 0);
    }

    protected abstract String getName(T model);

    protected abstract boolean isSelected(T model);

    protected abstract void setSelected(T model, boolean selected);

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

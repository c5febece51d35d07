/*
 * Generic RecyclerView adapter that inflates one layout for every row and hands each item to the
 * subclass's onInitDate, with an optional cap on how many rows are shown.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * Stays null when the layout-only constructor is used; the count is then 0 until setDate is
     * called.
     */
    private List<T> date;

    private int contenView;

    /**
     * 0 means no cap; any other value limits the row count.
     */
    private int maxSize;

    public CommonAdapter(int contenView, List<T> date) {
        this.contenView = contenView;
        this.date = date;
    }

    public CommonAdapter(int contenView) {
        this.contenView = contenView;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CommonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(contenView, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder commonViewHolder, int i) {
        // Only positions below getItemCount arrive here, so with a cap the items past it are never
        // bound.
        onInitDate(commonViewHolder, date.get(i), i);
    }

    @Override
    public int getItemCount() {
        int size=0;
        if (notEmptyDate(date)) {
            // E.g. 10 items with maxSize 3 show 3 rows, and 2 items with maxSize 3 show 2.
            if (maxSize != 0) {
                boolean isOverMax = date.size() >= maxSize;
                size= isOverMax?  maxSize:date.size();
            } else {
                size= date.size();
            }

        }
        return  size;
    }

    public abstract void onInitDate(CommonViewHolder commonViewHolder, T data, int position);

    private boolean notEmptyDate(List<T> date) {
        return date != null && date.size() != 0;
    }


    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Replaces the list reference and redraws every row; no diffing is done.
     */
    public void setDate(List<T> date) {
        this.date = date;
        notifyDataSetChanged();
    }

}

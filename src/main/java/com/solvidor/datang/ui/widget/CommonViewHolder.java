/*
 * Caches a row's child views by id, so findViewById runs at most once for each id found in the
 * holder. The helpers set text, images and click listeners through this cache, and the click
 * setters return the holder so calls can be chained.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private View contentView;

    private SparseArray<View> views = new SparseArray<>();

    public void setText(int pResId, String pText) {
        TextView textView = getView(pResId);
        textView.setText(pText);
    }

    /**
     * pTextId is passed to setImageResource, so it must be a drawable resource id.
     */
    public void setRecourceImg(int pResId, int pTextId) {
        ImageView imageView = getView(pResId);
        imageView.setImageResource(pTextId);
    }

    public ImageView getImageView(int pResId) {
        return getView(pResId);
    }

    /**
     * T comes from the caller's assignment, so a view of the wrong type fails there with a
     * ClassCastException. An id not present in the row stores null, which reads as absent, so the
     * lookup repeats on every call.
     */
    private <T extends View> T getView(int pResId) {
        View view = views.get(pResId);
        if (view == null) {
            view = contentView.findViewById(pResId);
            views.put(pResId, view);
        }
        return (T) view;
    }

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView;
    }

    public CommonViewHolder setOnViewClick(int pResId, View.OnClickListener onClickListener) {
        getView(pResId).setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Sets the listener on the whole row view, not on a child found by id.
     */
    public CommonViewHolder setOnItemViewClick(View.OnClickListener onClickListener) {
        contentView.setOnClickListener(onClickListener);
        return this;
    }

}

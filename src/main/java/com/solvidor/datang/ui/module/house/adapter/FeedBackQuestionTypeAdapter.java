/*
 * Changes only the layout each row is inflated from, item_feed_back_select_more, on top of
 * HouseListSelectMoreAdapter; every other behavior is inherited unchanged.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvidor.datang.R;

/**
 * @desc 房源反馈类型Adapter
 */
public class FeedBackQuestionTypeAdapter extends HouseListSelectMoreAdapter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_select_more, parent, false));
    }
}

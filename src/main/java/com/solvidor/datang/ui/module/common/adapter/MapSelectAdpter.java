package com.solvidor.datang.ui.module.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择导航地图：每行一个地图名称，点击发出该行的位置。
 */
public class MapSelectAdpter extends RecyclerView.Adapter<MapSelectAdpter.ViewHolder> {

    private List<String> mMapList = new ArrayList<>();
    private PublishSubject<Integer> mPublishSubject = PublishSubject.create();

    public MapSelectAdpter(List<String> mapList) {
        if (mapList != null) {
            mMapList.addAll(mapList);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvMapName.setText(mMapList.get(position));
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mMapList.size();
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMapName;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvMapName = itemView;
        }
    }
}

package com.solvidor.datang.ui.module.sign.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.Select;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The places around the sign-in position; the chosen one is marked. A tap chooses a place and
 * publishes it.
 */
public class PoiListAdapter extends RecyclerView.Adapter<PoiListAdapter.ViewHolder> {

    private static final int COLOR_SELECTED = Color.parseColor("#3396FB");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final List<Select<PoiInfo>> mList = new ArrayList<>();
    private final PublishSubject<PoiInfo> mOnItemOnclickSubject = PublishSubject.create();

    @Inject
    public PoiListAdapter() {
    }

    public PublishSubject<PoiInfo> getOnItemOnclickSubject() {
        return mOnItemOnclickSubject;
    }

    public void setData(List<Select<PoiInfo>> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Select<PoiInfo> item = mList.get(position);
        PoiInfo poi = item.getData();
        holder.mTvName.setText(poi == null ? "" : poi.name);
        holder.mTvName.setTextColor(item.isSelect() ? COLOR_SELECTED : COLOR_NORMAL);
        holder.mTvValue.setText(poi == null ? "" : poi.address);
        holder.itemView.setOnClickListener(v -> {
            for (Select<PoiInfo> other : mList) {
                other.setSelect(other == item);
            }
            notifyDataSetChanged();
            mOnItemOnclickSubject.onNext(poi);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvValue;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}

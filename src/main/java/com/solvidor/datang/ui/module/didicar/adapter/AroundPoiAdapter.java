/*
 * Shows a list of PoiInfo results in a RecyclerView and marks at most one row as selected. Callers
 * replace the list, the selected index, or both, and each change redraws all rows. Row clicks are
 * published as the clicked PoiInfo through a PublishSubject that callers subscribe to via
 * getOnItemClick. Row 0 is drawn with its name only, while every other row also shows its address.
 */
package com.solvidor.datang.ui.module.didicar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class AroundPoiAdapter extends RecyclerView.Adapter<AroundPoiAdapter.RecordHolder> {
    // poi信息
    private List<PoiInfo> mkPoiInfoList;
    // 判断当前item是否被选中
    private int selected = -1;

    private boolean isFirst = false;

    /**
     * A PublishSubject only delivers clicks that happen after a subscriber attaches; earlier
     * clicks are not replayed.
     */
    private PublishSubject<PoiInfo> onItemClick = PublishSubject.create();

    public AroundPoiAdapter(List<PoiInfo> mkPoiInfoList) {
        this.mkPoiInfoList = mkPoiInfoList;
    }

    /**
     * Replaces both the data and the selection in one redraw; pass -1 to clear the mark.
     */
    public void setNewList(List<PoiInfo> mkPoiInfoList, int index) {
        this.mkPoiInfoList = mkPoiInfoList;
        selected = index;
        notifyDataSetChanged();
        isFirst = true;
    }

    /**
     * Moves the mark only; it does nothing while no list has been set, so an early call is
     * dropped.
     */
    public void setNewList(int index) {
        if (mkPoiInfoList != null) {
            selected = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public AroundPoiAdapter.RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mapview_location_poi_lv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, final int position) {
        // Row 0's address is hidden and its text is blanked so a recycled holder does not show a
        // stale address.
        if (position == 0) {
            holder.tvMLIPoiAddress.setVisibility(View.GONE);
            holder.tvMLIPoiAddress.setText("");
        } else {
            holder.tvMLIPoiAddress.setVisibility(View.VISIBLE);
            holder.tvMLIPoiAddress.setText(mkPoiInfoList.get(position).address);
        }
        holder.tvMLIPoiName.setText(mkPoiInfoList.get(position).name);
        // Example: selected = 2 shows the check on row 2 only; selected = -1 or 7 in a 5-row list
        // shows none.
        if (selected >= 0) {
            if (selected == position) {
                holder.ivMLISelected.setSelected(true);
                holder.ivMLISelected.setVisibility(View.VISIBLE);
            } else {
                holder.ivMLISelected.setSelected(false);
                holder.ivMLISelected.setVisibility(View.GONE);
            }
        } else {
            holder.ivMLISelected.setSelected(false);
            holder.ivMLISelected.setVisibility(View.GONE);
        }
        // The listener is reset on every bind, so a recycled holder reports the item at its latest
        // position.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(mkPoiInfoList.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across list replacement.
        return position;
    }

    @Override
    public int getItemCount() {
        return mkPoiInfoList != null ? mkPoiInfoList.size() : 0;
    }

    public PublishSubject<PoiInfo> getOnItemClick() {
        return onItemClick;
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        // 触发item进行选择
        @BindView(R.id.rlMLPIItem)
        RelativeLayout rlMLPIItem;
        // poi是否被选中
        @BindView(R.id.ivMLISelected)
        ImageView ivMLISelected;
        // poi名字
        @BindView(R.id.tvMLIPoiName)
        TextView tvMLIPoiName;
        // poi地址
        @BindView(R.id.tvMLIPoiAddress)
        TextView tvMLIPoiAddress;

        public RecordHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields below from itemView through the generated
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}

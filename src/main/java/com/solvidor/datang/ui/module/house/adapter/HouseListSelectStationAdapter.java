/*
 * Shows subway stations as checkable rows and keeps a caller-supplied selection list in step with
 * taps. setData hands over both the station list and the selected-station list, and the adapter
 * then edits the selection list in place. Each row's checked look is read from the station bean's
 * own flag. Tapping an ordinary station toggles it into or out of the selection. Tapping the entry
 * named 全部 empties the selection, unchecks every station and reports its position. Each tap ends
 * in a full redraw.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SubwayStationModel.StationListBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectStationAdapter extends RecyclerView.Adapter<HouseListSelectStationAdapter.ViewHolder> {

    /**
     * Emits only the positions of taps on the 全部 entry. Taps on other stations change the shared
     * lists but emit nothing.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<StationListBean> sectionModelList;
    /**
     * Owned by the caller and changed here by add, remove and clear, so the caller sees the
     * current selection without a callback. It must be set through setData before any tap.
     */
    private List<StationListBean> selectStations;

    public void setData(List<StationListBean> sectionModelList, List<StationListBean> selectStations) {
        this.sectionModelList = sectionModelList;
        this.selectStations = selectStations;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_station, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StationListBean stationListBean = sectionModelList.get(position);
        // The 全部 entry gets no right-hand check drawable, and every other row shows the selector
        // drawable on its right.
        if ("全部".equals(stationListBean.getStationName())) {
            holder.mTvSelectRegionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.mTvSelectRegionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_blue_check, 0);
        }
        holder.mTvSelectRegionName.setText(stationListBean.getStationName());
        holder.mTvSelectRegionName.setChecked(stationListBean.isChecked());
        // Text colour follows the bean flag: checked rows use the first colour, unchecked rows the
        // second.
        holder.mTvSelectRegionName.setTextColor(stationListBean.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.mTvSelectRegionName.setOnClickListener(v -> {
            // The view's checked state decides the toggle direction. It was just bound from the
            // bean flag, so the two agree.
            if (!holder.mTvSelectRegionName.isChecked()) {
                stationListBean.setChecked(true);
                if ("全部".equals(stationListBean.getStationName())) {
                    // Choosing 全部 empties the selection list, and the loop then sets every bean in
                    // the station list to unchecked.
                    selectStations.clear();
                    for (StationListBean bean :
                            sectionModelList) {
                        bean.setChecked(false);
                    }
                    mOnClickSubject.onNext(position);
                } else {
                    selectStations.add(stationListBean);
                }
            } else {
                stationListBean.setChecked(false);
                if ("全部".equals(stationListBean.getStationName())) {
                    selectStations.clear();
                    for (StationListBean bean :
                            sectionModelList) {
                        bean.setChecked(false);
                    }
                    mOnClickSubject.onNext(position);
                } else {
                    // Removing relies on the same bean object having been added earlier, since
                    // both lists hold the beans passed to setData.
                    selectStations.remove(stationListBean);
                }
            }
            // Redraws every row so the drawables, checks and colours match the updated flags.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return sectionModelList == null ? 0 : sectionModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_region_name)
        CheckedTextView mTvSelectRegionName;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The floor column left of the room grid, one row per floor in the grid's row height. A tap
 * publishes the floor.
 */
public class BuildingFloorAdapter extends RecyclerView.Adapter<BuildingFloorAdapter.ViewHolder> {

    private final List<RoomInfoModel> mList = new ArrayList<>();
    private final PublishSubject<RoomInfoModel> mOnItemClick = PublishSubject.create();
    private boolean mShowUnit;

    @Inject
    public BuildingFloorAdapter() {
    }

    public PublishSubject<RoomInfoModel> getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * @param showUnit the floors of several units are shown together (the unit column is there)
     */
    public void flushData(List<RoomInfoModel> list, boolean showUnit) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mShowUnit = showUnit;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_floor, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoomInfoModel model = mList.get(position);
        String floor = model.getBuildFloor() == null ? "" : model.getBuildFloor();
        if (!TextUtils.isEmpty(model.getFloorUseageCn())) {
            floor = floor + "\n" + model.getFloorUseageCn();
        }
        holder.mTvFloor.setText(floor);
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvFloor;

        ViewHolder(View itemView) {
            super(itemView);
            mTvFloor = itemView.findViewById(R.id.tv_floor);
        }
    }
}

package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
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
 * The room grid: one row per floor, cellCount columns, a room in each cell its floor has (empty
 * cells after the last room). Rooms with houses are coloured by their case (sale, rent, both) when
 * the user may see sale control. A tap publishes the room with its column.
 */
public class BuildingHouseAdapter extends RecyclerView.Adapter<BuildingHouseAdapter.ViewHolder> {

    private static final int COLOR_EMPTY = Color.parseColor("#F5F5F5");
    private static final int COLOR_ROOM = Color.parseColor("#FFFFFF");
    private static final int COLOR_SALE = Color.parseColor("#FFE9DC");
    private static final int COLOR_RENT = Color.parseColor("#DDF3DC");
    private static final int COLOR_BOTH = Color.parseColor("#DCEBFF");

    private final List<RoomInfoModel> mFloors = new ArrayList<>();
    private final PublishSubject<Pair<RoomInfoModel.RoomConInfoModel, Integer>> mOnItemClick = PublishSubject.create();
    private int mCellCount;
    private boolean mHasPermission;

    @Inject
    public BuildingHouseAdapter() {
    }

    public PublishSubject<Pair<RoomInfoModel.RoomConInfoModel, Integer>> getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * @param cellCount     the most rooms on one floor
     * @param hasPermission the user may see which rooms are for sale or rent
     */
    public void flushData(List<RoomInfoModel> floors, int cellCount, boolean hasPermission) {
        mFloors.clear();
        if (floors != null) {
            mFloors.addAll(floors);
        }
        mCellCount = cellCount;
        mHasPermission = hasPermission;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int column = position % mCellCount;
        RoomInfoModel floor = mFloors.get(position / mCellCount);
        List<RoomInfoModel.RoomConInfoModel> rooms = floor.getRoomConInfos();
        RoomInfoModel.RoomConInfoModel room = rooms != null && column < rooms.size() ? rooms.get(column) : null;
        if (room == null) {
            holder.mTvRoom.setText(null);
            holder.mTvRoomInfo.setText(null);
            holder.itemView.setBackgroundColor(COLOR_EMPTY);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.mTvRoom.setText(room.getRoomId());
        StringBuilder info = new StringBuilder();
        if (room.getHouseArea() > 0) {
            info.append(room.getHouseArea()).append("㎡");
        }
        if (!TextUtils.isEmpty(room.getHouseDirectCn())) {
            info.append(info.length() > 0 ? " " : "").append(room.getHouseDirectCn());
        }
        holder.mTvRoomInfo.setText(info.toString());
        int color = COLOR_ROOM;
        if (mHasPermission && room.getFunList() != null && !room.getFunList().isEmpty()) {
            switch (room.getShowCaseType()) {
                case 1:
                    color = COLOR_SALE;
                    break;
                case 2:
                    color = COLOR_RENT;
                    break;
                case 3:
                    color = COLOR_BOTH;
                    break;
                default:
                    break;
            }
        }
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(new Pair<>(room, column)));
    }

    @Override
    public int getItemCount() {
        return mCellCount <= 0 ? 0 : mFloors.size() * mCellCount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvRoom;
        final TextView mTvRoomInfo;

        ViewHolder(View itemView) {
            super(itemView);
            mTvRoom = itemView.findViewById(R.id.tv_room);
            mTvRoomInfo = itemView.findViewById(R.id.tv_room_info);
        }
    }
}

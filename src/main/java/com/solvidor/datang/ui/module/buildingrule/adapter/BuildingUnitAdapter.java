package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The units of a building as a row of tabs; the chosen one is highlighted (the first at the
 * start). A tap chooses a unit and publishes it; users who may edit the rule see an edit mark
 * that publishes the unit to edit.
 */
public class BuildingUnitAdapter extends RecyclerView.Adapter<BuildingUnitAdapter.ViewHolder> {

    private static final int COLOR_SELECTED = Color.parseColor("#3396FB");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final List<BuildRoofDetailsModel.BuildUnit> mList = new ArrayList<>();
    private final PublishSubject<BuildRoofDetailsModel.BuildUnit> mOnItemClick = PublishSubject.create();
    private final PublishSubject<BuildRoofDetailsModel.BuildUnit> mOnEditClick = PublishSubject.create();
    private boolean mCanEdit;
    private int mSelectedPosition;

    @Inject
    public BuildingUnitAdapter() {
    }

    public PublishSubject<BuildRoofDetailsModel.BuildUnit> getOnItemClick() {
        return mOnItemClick;
    }

    public PublishSubject<BuildRoofDetailsModel.BuildUnit> getOnEditClick() {
        return mOnEditClick;
    }

    /**
     * @param isFromSystem  the rule is the system template (not editable)
     * @param hasPermission the user may lock (and so edit) the rule
     */
    public void flushData(List<BuildRoofDetailsModel.BuildUnit> units, boolean isFromSystem, boolean hasPermission) {
        mList.clear();
        if (units != null) {
            mList.addAll(units);
        }
        mCanEdit = !isFromSystem && hasPermission;
        if (mSelectedPosition >= mList.size()) {
            mSelectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildRoofDetailsModel.BuildUnit unit = mList.get(position);
        holder.mTvUnitName.setText(unit.getBuildUnitName());
        holder.mTvUnitName.setTextColor(position == mSelectedPosition ? COLOR_SELECTED : COLOR_NORMAL);
        holder.mImgEdit.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
        holder.mImgEdit.setOnClickListener(v -> mOnEditClick.onNext(unit));
        holder.itemView.setOnClickListener(v -> {
            int old = mSelectedPosition;
            mSelectedPosition = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(mSelectedPosition);
            mOnItemClick.onNext(unit);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvUnitName;
        final ImageView mImgEdit;

        ViewHolder(View itemView) {
            super(itemView);
            mTvUnitName = itemView.findViewById(R.id.tv_unit_name);
            mImgEdit = itemView.findViewById(R.id.img_edit);
        }
    }
}

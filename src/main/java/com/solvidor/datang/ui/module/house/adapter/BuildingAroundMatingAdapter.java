package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.PoiInfoConvertModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 楼盘周边配套：名称、地址和距离，点击发出该地点（在地图上显示）。
 */
public class BuildingAroundMatingAdapter extends RecyclerView.Adapter<BuildingAroundMatingAdapter.ViewHolder> {

    private List<PoiInfoConvertModel> mList = new ArrayList<>();
    private final PublishSubject<PoiInfoConvertModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public BuildingAroundMatingAdapter() {
    }

    public void setPoiInfoConvertModelList(List<PoiInfoConvertModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<PoiInfoConvertModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiInfoConvertModel model = mList.get(position);
        holder.mTvInfo.setText(model.getName() + "  " + Math.round(model.getDistance()) + "米\n" + (model.getAddress() == null ? "" : model.getAddress()));
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvInfo = itemView;
        }
    }
}

package com.solvidor.datang.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.TrackTypeIconModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 跟进类型列表：图标和名称，选中的类型高亮，不可提交的置灰。点击发出该类型（置灰的由 presenter 提示不能提交，是否切换也由它决定）。
 * 收起时只显示选中的类型，点“更多”展开全部。
 */
public class TrackTypeFirstAdapter extends RecyclerView.Adapter<TrackTypeFirstAdapter.ViewHolder> {

    private List<TrackTypeIconModel> mList = new ArrayList<>();
    private final PublishSubject<TrackTypeEnum> mOnTrackTypeSelectedSubject = PublishSubject.create();
    private boolean mCollapsed;

    @Inject
    public TrackTypeFirstAdapter() {
    }

    public void setData(List<TrackTypeIconModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<TrackTypeEnum> getOnTrackTypeSelectedSubject() {
        return mOnTrackTypeSelectedSubject;
    }

    /**
     * 选中某个类型
     */
    public void changeType(TrackTypeEnum trackType) {
        for (TrackTypeIconModel model : mList) {
            model.setChecked(model.getTrackTypeEnum() == trackType);
        }
        notifyDataSetChanged();
    }

    /**
     * 收起列表，只留选中的类型；more 用来展开/收起
     */
    public void changeCloseAllType(ImageView more) {
        mCollapsed = true;
        more.setRotation(0);
        more.setOnClickListener(v -> {
            mCollapsed = !mCollapsed;
            more.setRotation(mCollapsed ? 0 : 180);
            notifyDataSetChanged();
        });
        notifyDataSetChanged();
    }

    private List<TrackTypeIconModel> visibleItems() {
        if (!mCollapsed) {
            return mList;
        }
        List<TrackTypeIconModel> checked = new ArrayList<>();
        for (TrackTypeIconModel model : mList) {
            if (model.isChecked()) {
                checked.add(model);
            }
        }
        return checked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(20);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrackTypeIconModel model = visibleItems().get(position);
        TrackTypeEnum type = model.getTrackTypeEnum();
        holder.mTvType.setText(type.getName());
        holder.mTvType.setCompoundDrawablesWithIntrinsicBounds(model.isGray() ? type.getGrayIcon() : type.getIcon(), 0, 0, 0);
        holder.mTvType.setTextColor(model.isGray() ? Color.parseColor("#999999") : model.isChecked() ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> mOnTrackTypeSelectedSubject.onNext(type));
    }

    @Override
    public int getItemCount() {
        return visibleItems().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvType;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvType = itemView;
        }
    }
}

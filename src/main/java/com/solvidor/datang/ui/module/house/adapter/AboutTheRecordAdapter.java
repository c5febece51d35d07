package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.MakeLookHouseVOListItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 关联的约看记录：每条显示标题、房源、标签和约看时间；不可选的记录置灰，其余点击时发出（由 presenter 处理选中）。
 */
public class AboutTheRecordAdapter extends RecyclerView.Adapter<AboutTheRecordAdapter.ViewHolder> {

    private List<MakeLookHouseVOListItemModel> mRecordItemModels = new ArrayList<>();
    private List<MakeLookHouseVOListItemModel> mSelectedModels = new ArrayList<>();
    private List<MakeLookHouseVOListItemModel> mUnSelectedModels = new ArrayList<>();
    private final PublishSubject<MakeLookHouseVOListItemModel> mOnEnableSelectedItemClickSubject = PublishSubject.create();

    @Inject
    public AboutTheRecordAdapter() {
    }

    public PublishSubject<MakeLookHouseVOListItemModel> getOnEnableSelectedItemClickSubject() {
        return mOnEnableSelectedItemClickSubject;
    }

    public List<MakeLookHouseVOListItemModel> getRecordItemModels() {
        return mRecordItemModels;
    }

    public void setRecordItemModels(List<MakeLookHouseVOListItemModel> recordItemModels) {
        mRecordItemModels = recordItemModels == null ? new ArrayList<>() : recordItemModels;
        notifyDataSetChanged();
    }

    public void setSelectedModels(List<MakeLookHouseVOListItemModel> selectedModels) {
        mSelectedModels = selectedModels == null ? new ArrayList<>() : selectedModels;
        notifyDataSetChanged();
    }

    /**
     * 不能选择的记录
     */
    public void setUnSelectedModels(List<MakeLookHouseVOListItemModel> unSelectedModels) {
        mUnSelectedModels = unSelectedModels == null ? new ArrayList<>() : unSelectedModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(30, 20, 30, 20);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setClickable(false);
        row.addView(checkBox);
        TextView text = new TextView(parent.getContext());
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row, checkBox, text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MakeLookHouseVOListItemModel model = mRecordItemModels.get(position);
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(model.getMakeLookTitle())) {
            text.append(model.getMakeLookTitle()).append('\n');
        }
        if (!TextUtils.isEmpty(model.getHouseInfo())) {
            text.append(model.getHouseInfo()).append('\n');
        }
        if (model.getTrackTagCns() != null && !model.getTrackTagCns().isEmpty()) {
            text.append(TextUtils.join("  ", model.getTrackTagCns())).append('\n');
        }
        if (!TextUtils.isEmpty(model.getLookTime())) {
            text.append("约看时间：").append(model.getLookTime());
        }
        holder.mTvContent.setText(text.toString().trim());
        boolean enabled = !mUnSelectedModels.contains(model);
        holder.itemView.setAlpha(enabled ? 1f : 0.4f);
        holder.mCheckBox.setEnabled(enabled);
        holder.mCheckBox.setChecked(mSelectedModels.contains(model));
        holder.itemView.setOnClickListener(enabled ? v -> mOnEnableSelectedItemClickSubject.onNext(model) : null);
    }

    @Override
    public int getItemCount() {
        return mRecordItemModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox mCheckBox;
        final TextView mTvContent;

        ViewHolder(LinearLayout itemView, CheckBox checkBox, TextView content) {
            super(itemView);
            mCheckBox = checkBox;
            mTvContent = content;
        }
    }
}

package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorsListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 历史访客：单选。每次选中状态变化告诉监听者（是否选中、哪一位、是否由点击引起）。
 */
public class PropertyHistoryVisitorAdapter extends RecyclerView.Adapter<PropertyHistoryVisitorAdapter.ViewHolder> {

    private final List<HistoryVisitorsListModel> mList = new ArrayList<>();
    private int mCheckedPosition = -1;
    private CheckStateListener mCheckStateListener;

    @Inject
    public PropertyHistoryVisitorAdapter() {
    }

    public void setCheckStateListener(CheckStateListener checkStateListener) {
        mCheckStateListener = checkStateListener;
    }

    /**
     * @param visitorUserId 已选访客的 id，列表里有这位时预先选中
     */
    public void setListData(List<HistoryVisitorsListModel> list, String visitorUserId) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mCheckedPosition = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(visitorUserId) && visitorUserId.equals(mList.get(i).getVisitUserId())) {
                mCheckedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onCheckState(mCheckedPosition >= 0, mCheckedPosition >= 0 ? mList.get(mCheckedPosition) : null, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        checkBox.setPadding(20, 24, 30, 24);
        return new ViewHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryVisitorsListModel model = mList.get(position);
        holder.mCheckBox.setText(model.getVisitUserName() + "  " + model.getUserMobile() + (TextUtils.isEmpty(model.getIdCard()) ? "" : "\n" + model.getIdCard()));
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(position == mCheckedPosition);
        holder.mCheckBox.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            mCheckedPosition = mCheckedPosition == clicked ? -1 : clicked;
            notifyDataSetChanged();
            if (mCheckStateListener != null) {
                mCheckStateListener.onCheckState(mCheckedPosition >= 0, mCheckedPosition >= 0 ? mList.get(mCheckedPosition) : null, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface CheckStateListener {
        void onCheckState(boolean isCheck, HistoryVisitorsListModel model, boolean isClick);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox mCheckBox;

        ViewHolder(CheckBox itemView) {
            super(itemView);
            mCheckBox = itemView;
        }
    }
}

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
 * 历史访客：单选。每次选中状态变化或换了列表时告诉监听者（是否选中、哪一位、是否已由用户点选）。
 */
public class PropertyHistoryVisitorAdapter extends RecyclerView.Adapter<PropertyHistoryVisitorAdapter.ViewHolder> {

    private final List<HistoryVisitorsListModel> mList = new ArrayList<>();
    private int mCheckedPosition = -1;
    /** The visitor ticked (null: none); once the user has tapped it is kept over later lists (next page, search). */
    private HistoryVisitorsListModel mCheckedModel;
    private boolean mClicked;
    private CheckStateListener mCheckStateListener;

    @Inject
    public PropertyHistoryVisitorAdapter() {
    }

    public void setCheckStateListener(CheckStateListener checkStateListener) {
        mCheckStateListener = checkStateListener;
    }

    /**
     * @param visitorUserId 已选访客的 id，用户还没点选时，列表里有这位则预先选中；点选过后保留用户的选择
     */
    public void setListData(List<HistoryVisitorsListModel> list, String visitorUserId) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        String checkedId = mClicked ? (mCheckedModel == null ? null : mCheckedModel.getVisitUserId()) : visitorUserId;
        mCheckedPosition = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(checkedId) && checkedId.equals(mList.get(i).getVisitUserId())) {
                mCheckedPosition = i;
                break;
            }
        }
        if (!mClicked) {
            mCheckedModel = mCheckedPosition >= 0 ? mList.get(mCheckedPosition) : null;
        }
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onCheckState(mCheckedModel != null, mCheckedModel, mClicked);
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
            mCheckedModel = mCheckedPosition >= 0 ? mList.get(mCheckedPosition) : null;
            mClicked = true;
            notifyDataSetChanged();
            if (mCheckStateListener != null) {
                mCheckStateListener.onCheckState(mCheckedModel != null, mCheckedModel, true);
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

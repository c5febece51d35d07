/*
 * Bottom-sheet dialog that lists every HouseListSortTypeEnum constant as a radio button and
 * publishes the picked constant through a PublishSubject. The inner adapter counts and labels its
 * rows directly from the enum's values, and each row's click calls setSelectedItem, which moves
 * the check and emits. The selection is held only in mSelectedItem, and the radio buttons are
 * redrawn from it rather than keeping their own state.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseListSortTypeEnum;

import io.reactivex.subjects.PublishSubject;

/**
 * 排序类型Dialog
 */
public class HouseListSortTypeDialog extends BottomSheetDialog {
    @BindView(R.id.recycler_house_list_sort_type)
    RecyclerView mRecyclerSortType;

    /**
     * 排序类型集合Adapter
     */
    private HouseListSortTypeAdapter mHouseListSortTypeAdapter;

    /**
     * 选中的排序类型发送器
     */
    private PublishSubject<HouseListSortTypeEnum> mSelectedSortTypeSubject = PublishSubject.create();

    /**
     * 选中的索引，默认为0
     */
    private int mSelectedItem = 0;

    public HouseListSortTypeDialog(@NonNull Context context) {
        super(context);

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        setContentView(R.layout.dialog_house_list_sort_type);
        ButterKnife.bind(this);

        mHouseListSortTypeAdapter = new HouseListSortTypeAdapter();
        mRecyclerSortType.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerSortType.setAdapter(mHouseListSortTypeAdapter);
        mRecyclerSortType.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Out-of-range positions are ignored, e.g. -1 from getAdapterPosition when a row is not bound.
     * Both the old and new rows are refreshed so only the new one shows as checked. Selecting the
     * current row again still emits.
     */
    public void setSelectedItem(int position) {
        if (position >= 0 && position < HouseListSortTypeEnum.values().length) {
            int lastSelected = mSelectedItem;

            mSelectedItem = position;

            mHouseListSortTypeAdapter.notifyItemChanged(mSelectedItem);
            mHouseListSortTypeAdapter.notifyItemChanged(lastSelected);

            mSelectedSortTypeSubject.onNext(HouseListSortTypeEnum.values()[position]);
        }
    }

    /**
     * A PublishSubject does not replay, so subscribers only receive selections made after they
     * subscribe.
     */
    public PublishSubject<HouseListSortTypeEnum> getSelectedSortTypeSubject() {
        return mSelectedSortTypeSubject;
    }

    /**
     * 排序类型ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 排序类型名称布局
         */
        RadioButton mRBtnSortType;

        public ViewHolder(View itemView) {
            super(itemView);
            mRBtnSortType = (RadioButton) itemView;
        }
    }

    /**
     * 排序类型RecyclerView的Adapter
     */
    class HouseListSortTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_sort_type, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mRBtnSortType.setText(HouseListSortTypeEnum.values()[position].getName());
            // The checked state comes from mSelectedItem on every bind, so a recycled row never
            // keeps a stale check.
            holder.mRBtnSortType.setChecked(position == mSelectedItem);
            // The position is read at click time rather than taken from this bind call, so it
            // stays correct if rows move.
            holder.mRBtnSortType.setOnClickListener(v -> HouseListSortTypeDialog.this.setSelectedItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return HouseListSortTypeEnum.values().length;
        }
    }
}

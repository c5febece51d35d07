/*
 * Feeds one column of a two-level picker. flushData replaces the backing list and the highlighted
 * index, and onBindViewHolder colours each row from that index. A row tap moves the highlight,
 * redraws every row and publishes the row's position and model on a PublishSubject that the owner
 * reaches through getOnClickSubject.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CommonTwoSelectAdapter extends RecyclerView.Adapter<CommonTwoSelectAdapter.ViewHolder> {

    /**
     * The adapter owns this list: flushData copies the caller's items into it rather than keeping
     * the caller's list.
     */
    private List<CommonTwoSelectModel> mList = new ArrayList<>();
    /**
     * A PublishSubject delivers only the taps made after a subscriber attaches; earlier taps are
     * not replayed.
     */
    private PublishSubject<Pair<Integer, CommonTwoSelectModel>> mOnClickSubject = PublishSubject.create();
    /**
     * Index of the highlighted row. A value such as -1, or any index past the end, matches no row,
     * so nothing is highlighted.
     */
    private int selectedPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_region,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonTwoSelectModel mCommonTwoSelectModel = mList.get(position);
        holder.mTvSelectRegionName.setText(mCommonTwoSelectModel.getName());

        // The selected row gets the checked background and checked text colour; every other row
        // gets the unchecked text colour.
        if (selectedPosition == position) {
            holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        }else{
            // An unselected row whose model has no right list still gets the checked background,
            // so it differs from the selected row only by its text colour.
            if(mCommonTwoSelectModel.getRightList() == null){
                holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_bg));
            }else{
                holder.mLinearContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_bg));
            }
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }

        // The listener keeps the position from this bind; notifyDataSetChanged rebinds all rows so
        // the old highlight is repainted before subscribers hear of the tap.
        holder.mLinearContent.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            mOnClickSubject.onNext(new Pair<>(position, mCommonTwoSelectModel));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public PublishSubject<Pair<Integer, CommonTwoSelectModel>> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The list is cleared first, so a null pList leaves an empty column. The position is stored as
     * given, even when it is out of range.
     */
    public void flushData(List<CommonTwoSelectModel> pList, int position){
        mList.clear();
        selectedPosition = position;
        if(pList != null){
            mList.addAll(pList);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

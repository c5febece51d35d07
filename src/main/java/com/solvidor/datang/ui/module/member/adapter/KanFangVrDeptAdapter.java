/*
 * Shows department entries in a RecyclerView, each row with a name in checked or unchecked
 * styling, and reports row taps through a PublishSubject instead of handling them. setData
 * supplies the list, and onBindViewHolder reads it by position. The adapter never changes an
 * entry's checked flag, so a caller that does must call setData again, or notify, before the row
 * restyles.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.model.KanFangVrListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class KanFangVrDeptAdapter extends RecyclerView.Adapter<KanFangVrDeptAdapter.ViewHolder> {


    /**
     * Emits the tapped entry. Because it is a PublishSubject, only observers subscribed at the
     * moment of a tap receive it.
     */
    private PublishSubject<KanFangVrListModel.KanFangVrModel> mOnClickSubject = PublishSubject.create();
    private List<KanFangVrListModel.KanFangVrModel> sectionModelList ;


    public PublishSubject<KanFangVrListModel.KanFangVrModel> getOnClickSubject(){
        return mOnClickSubject;
    }


    /**
     * Keeps the caller's list by reference and redraws every row. A null list yields zero items.
     */
    public void setData( List<KanFangVrListModel.KanFangVrModel> sectionModelList){
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        KanFangVrListModel.KanFangVrModel filterCommonBean = sectionModelList.get(position);
        holder.mTvSelectTimeSort.setText(filterCommonBean.getDeptName());
        // Both branches set the text colour and the icon visibility, because a recycled holder
        // otherwise keeps the previous row's styling.
        if (filterCommonBean.isChecked()) {
            holder.mTvSelectTimeSort.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
            holder.mImgChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mTvSelectTimeSort.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
            holder.mImgChecked.setVisibility(View.GONE);
        }
        // Replaced on every bind so the listener captures this row's entry, not one from a
        // position the holder showed earlier.
        holder.mLinearContent.setOnClickListener(v -> {
            mOnClickSubject.onNext(filterCommonBean);
        });

    }

    @Override
    public KanFangVrDeptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KanFangVrDeptAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_vr_dept, parent, false));

    }

    @Override
    public int getItemCount() {
        return sectionModelList == null ? 0 : sectionModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_time_sort)
        TextView mTvSelectTimeSort;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;
        @BindView(R.id.img_checked)
        ImageView mImgChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

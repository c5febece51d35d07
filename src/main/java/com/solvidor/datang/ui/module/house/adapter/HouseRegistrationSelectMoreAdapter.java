/*
 * Lists plain strings as rows and marks the one equal to the current selection with a check icon
 * and the checked colour. A tap only publishes the row's string through mOnClickSubject. The
 * highlight moves only when the caller passes a value to setSelectedItem, which rebinds every row.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseRegistrationSelectMoreAdapter extends RecyclerView.Adapter<HouseRegistrationSelectMoreAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private List<String> dataList;
    /**
     * Compared with equals, so a null value highlights nothing. If the list holds duplicate
     * strings, all of them are highlighted.
     */
    private String selectedItem;
    private PublishSubject<String> mOnClickSubject = PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_registration_select_more,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String item = dataList.get(position);
        viewHolder.mTvItemName.setText(item);
        // Both branches set the colour and the drawable, because a recycled row may still carry
        // the other state. A null entry in dataList would throw here.
        if (item.equals(selectedItem)){
            viewHolder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.icon_selected), null);
            viewHolder.mTvItemName.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            viewHolder.mTvItemName.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.select_region_unchecked_tv));
            viewHolder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }
        viewHolder.mTvItemName.setOnClickListener(v -> {
            mOnClickSubject.onNext(item);
        });
    }

    public PublishSubject<String> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Replaces the list and redraws all rows. The selection string is kept and matched against the
     * new entries.
     */
    public void setData(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}

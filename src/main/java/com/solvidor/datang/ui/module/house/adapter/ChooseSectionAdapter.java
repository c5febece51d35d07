/*
 * Lists sections, coloring each name by its own isChecked flag, and reports taps through a
 * PublishSubject without changing any state itself. The host passes a list to setData and
 * subscribes via getOnClickSubject. getData returns that same list. The adapter never changes
 * isChecked, so a row is recolored only after a flag changes and the row is rebound.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.SectionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * 区域带选中状态的适配器
 */
@ActivityScope
public class ChooseSectionAdapter extends RecyclerView.Adapter<ChooseSectionAdapter.ViewHolder> {

    private PublishSubject<SectionModel> mOnClickSubject = PublishSubject.create();
    /**
     * Kept by reference, not copied. It stays null until setData runs, and getItemCount treats
     * null as an empty list.
     */
    private List<SectionModel> sectionModelList;

    @Inject
    public ChooseSectionAdapter() {
    }

    public PublishSubject<SectionModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<SectionModel> sectionModelList) {
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SectionModel sectionModel = sectionModelList.get(position);
        holder.mTvSelectRegionName.setText(sectionModel.getSectionName());
        // Both branches set a color, so a recycled row never keeps the previous item's checked
        // color.
        if (sectionModel.isChecked()) {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }

        // The listener sits on the content layout rather than the whole item view, so only taps
        // inside that layout emit. The emitted value is the model bound to this row.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(sectionModel));
    }

    @Override
    public int getItemCount() {
        return sectionModelList == null ? 0 : sectionModelList.size();
    }

    public List<SectionModel> getData() {
        return sectionModelList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;
        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

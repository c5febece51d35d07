/*
 * Shows organizational-structure entries as a single-choice list, where each row prints the
 * entry's name and colors it by the entry's checked flag. A tap clears the flag on every entry,
 * sets it on the tapped one, publishes that entry through the click subject and redraws all rows
 * so the colors follow. The selection state lives in the beans themselves, not in the adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class AssessScopeAdapter extends RecyclerView.Adapter<AssessScopeAdapter.ViewHolder> {

    /**
     * Kept by reference from setData, so a tap writes its flag changes into the caller's own
     * beans; null means no rows.
     */
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    /**
     * Observers receive only taps made after they subscribe, because earlier taps are not
     * replayed.
     */
    private PublishSubject<OrganizationalStructureBean> mOnClickSubject = PublishSubject.create();

    public PublishSubject<OrganizationalStructureBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<OrganizationalStructureBean> organizationalStructureBeanList) {
        this.organizationalStructureBeanList = organizationalStructureBeanList;
        notifyDataSetChanged();
    }

    @Override
    public AssessScopeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scope_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final AssessScopeAdapter.ViewHolder holder, int position) {
        final OrganizationalStructureBean organizationalStructureBean = organizationalStructureBeanList.get(position);
        holder.mTvScope.setText(organizationalStructureBean.getName());

        if (organizationalStructureBean.isChecked()) {
            holder.mTvScope.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvScope.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }
        // A new listener is set on every bind, so a recycled row always acts on the entry it
        // currently shows.
        holder.mRelaContent.setOnClickListener(v -> {
            for (OrganizationalStructureBean bean : organizationalStructureBeanList) {
                bean.setChecked(false);
            }
            organizationalStructureBean.setChecked(true);
            mOnClickSubject.onNext(organizationalStructureBean);
            // A full refresh is needed because the previously checked row, wherever it sits in the
            // list, must change color too.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return organizationalStructureBeanList == null ? 0 : organizationalStructureBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scope)
        TextView mTvScope;

        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

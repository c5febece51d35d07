/*
 * Shows FilterCommonBean names as a single-choice list and reports taps through an Rx subject.
 * setData replaces the list contents and redraws it. value holds the chosen name, and a row gets
 * the checked colour when its name equals value. A tap emits the row's bean on the subject and
 * then redraws every row. PublishSubject delivers onNext synchronously, so a subscriber that calls
 * setValue during the emit sees the new choice drawn as checked.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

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
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ComPactPersionAdapter extends RecyclerView.Adapter<ComPactPersionAdapter.ViewHolder> {

    /**
     * Reaches only subscribers present at the time of the tap; earlier taps are not replayed.
     */
    private PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();
    private List<FilterCommonBean> normalList = new ArrayList<>();
    private String value;

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Copies the bean references into the adapter's own list, so later changes to the caller's
     * list are not seen; when Lists.notEmpty rejects the input, the adapter is left empty.
     */
    public void setData(List<FilterCommonBean> beanList) {
        normalList.clear();
        if (Lists.notEmpty(beanList)) {
            normalList.addAll(beanList);
        }
        notifyDataSetChanged();
    }

    public void setData(List<FilterCommonBean> beanList, String value) {
        normalList.clear();
        if (Lists.notEmpty(beanList)) {
            normalList.addAll(beanList);
        }
        notifyDataSetChanged();
        // RecyclerView rebinds in a later layout pass, so value set right after
        // notifyDataSetChanged is still seen by the redrawn rows.
        this.value=value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FilterCommonBean listModel = normalList.get(position);
        holder.mTvEmployee.setText(listModel.getName());
        // The bean's name is compared with value; a null value matches no row, so every row gets
        // the unchecked colour.
        if (listModel.getName().equals(value)) {
            holder.mTvEmployee.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvEmployee.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));

        }
        // The listener is replaced on each bind and captures the bean bound here, so a recycled
        // view reports the bean it currently shows.
        holder.mRelaContent.setOnClickListener(view -> {
            mOnClickSubject.onNext(listModel);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return normalList == null ? 0 : normalList.size();
    }

    /**
     * ButterKnife.bind fills both annotated fields from the inflated item_employee_info row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_employee)
        TextView mTvEmployee;
        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The person types of the person-type dialog; a tapped type is emitted, the checked one is marked.
 */
public class PersonTypeAdapter extends RecyclerView.Adapter<PersonTypeAdapter.ViewHolder> {

    private final List<FilterCommonBean> mList = new ArrayList<>();
    private final PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();

    public void flushData(List<FilterCommonBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterCommonBean bean = mList.get(position);
        holder.mTvRowTitle.setText(bean.getName());
        holder.mTvRowValue.setText(bean.isChecked() ? "✓" : "");
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The intended buildings while editing the intention area. Removing one emits the buildings that
 * are left.
 */
public class CustomerIntentionAreaEditAdapter extends RecyclerView.Adapter<CustomerIntentionAreaEditAdapter.ViewHolder> {

    private final List<BuildingModel> mList = new ArrayList<>();
    private final PublishSubject<List<BuildingModel>> mPublishSubject = PublishSubject.create();

    @Inject
    public CustomerIntentionAreaEditAdapter() {
    }

    public void setData(List<BuildingModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<List<BuildingModel>> getPublishSubject() {
        return mPublishSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuildingModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getBuildingName());
        holder.mTvRowDelete.setVisibility(View.VISIBLE);
        holder.mTvRowDelete.setOnClickListener(v -> {
            mList.remove(model);
            notifyDataSetChanged();
            mPublishSubject.onNext(new ArrayList<>(mList));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_delete)
        TextView mTvRowDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

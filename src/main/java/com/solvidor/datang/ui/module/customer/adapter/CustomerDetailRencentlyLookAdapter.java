package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.TrackListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Rows of the customer detail's recent follow-ups: who, when and what.
 */
public class CustomerDetailRencentlyLookAdapter extends RecyclerView.Adapter<CustomerDetailRencentlyLookAdapter.ViewHolder> {

    private final List<TrackListModel> mTrackList = new ArrayList<>();

    @Inject
    public CustomerDetailRencentlyLookAdapter() {
    }

    public void setTrackList(List<TrackListModel> trackList) {
        mTrackList.clear();
        if (trackList != null) {
            mTrackList.addAll(trackList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_detail_recently_look, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrackListModel model = mTrackList.get(position);
        holder.mTvTrackUser.setText(model.getUserName());
        holder.mTvTrackTime.setText(model.getCreationTime());
        holder.mTvTrackContent.setText(model.getTrackContent());
    }

    @Override
    public int getItemCount() {
        return mTrackList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_track_user)
        TextView mTvTrackUser;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.tv_track_content)
        TextView mTvTrackContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

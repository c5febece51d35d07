package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.LogModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A deal's log as a timeline: time, 【kind】 and content, and who made the change.
 */
public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {

    private List<LogModel> mLogModels = new ArrayList<>();

    @Inject
    public LogAdapter() {
    }

    public void setLogModels(List<LogModel> logModels) {
        mLogModels = logModels == null ? new ArrayList<>() : logModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogModel model = mLogModels.get(position);
        // The line above the dot starts at the second row, so the timeline begins at the first dot.
        holder.mViewFirstLine.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        holder.mViewBottom.setVisibility(position != mLogModels.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        holder.mTvTrackTime.setText(model.getUpdateDate());
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(model.getUpdateClassic())) {
            content.append("【").append(model.getUpdateClassic().replace("【", "").replace("】", "")).append("】");
        }
        if (!TextUtils.isEmpty(model.getTrackContent())) {
            content.append(model.getTrackContent());
        }
        holder.mTvContent.setText(content);
        StringBuilder user = new StringBuilder();
        if (!TextUtils.isEmpty(model.getUpdateUserName())) {
            user.append(model.getUpdateUserName());
        }
        if (!TextUtils.isEmpty(model.getDeptName())) {
            user.append(user.length() > 0 ? "-" : "").append(model.getDeptName());
        }
        holder.mTvUserName.setText(user);
    }

    @Override
    public int getItemCount() {
        return mLogModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_first_line)
        View mViewFirstLine;
        @BindView(R.id.view_circle)
        View mViewCircle;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

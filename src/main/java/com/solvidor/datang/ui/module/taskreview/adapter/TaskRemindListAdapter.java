package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FunTaskListModel;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindActivity;
import com.solvidor.datang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 任务提醒 list: type and title, content, time; unread reminders carry a mark. A tap opens the
 * reminder (TaskRemindActivity), which marks it read.
 */
public class TaskRemindListAdapter extends RecyclerView.Adapter<TaskRemindListAdapter.ViewHolder> {

    private final List<FunTaskListModel.TaskListBean> mList = new ArrayList<>();

    @Inject
    public TaskRemindListAdapter() {
    }

    /**
     * Shows the given list (all pages loaded so far).
     */
    public void addData(List<FunTaskListModel.TaskListBean> list) {
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FunTaskListModel.TaskListBean bean = mList.get(position);
        FunTaskListModel.TaskListBean.TaskInfoBean info = bean.getTaskInfo();
        if (info != null) {
            String type = TextUtils.isEmpty(info.getTaskTypeCn()) ? "" : info.getTaskTypeCn() + "：";
            holder.mTvTitle.setText(type + (info.getTaskTitle() == null ? "" : info.getTaskTitle()));
            holder.mTvContent.setText(info.getTaskContent());
            holder.mTvContent.setVisibility(TextUtils.isEmpty(info.getTaskContent()) ? View.GONE : View.VISIBLE);
            holder.mTvTime.setText(info.getCreationTime() > 0 ? TimeUtils.getTimeShowStringForTaskReview(info.getCreationTime()) : "");
            holder.mViewUnread.setVisibility(info.isRead() ? View.GONE : View.VISIBLE);
            // the status filter's words (taskStatus) stand at the index of the codes it sends (taskStatusUpload)
            int status = Arrays.asList(holder.itemView.getResources().getStringArray(R.array.taskStatusUpload)).indexOf(info.getTaskStatus());
            holder.mTvStatus.setText(status < 0 ? null : holder.itemView.getResources().getStringArray(R.array.taskStatus)[status]);
        } else {
            holder.mTvTitle.setText(null);
            holder.mTvContent.setVisibility(View.GONE);
            holder.mTvTime.setText(null);
            holder.mViewUnread.setVisibility(View.GONE);
            holder.mTvStatus.setText(null);
        }
        holder.itemView.setOnClickListener(v -> {
            holder.mViewUnread.setVisibility(View.GONE);
            v.getContext().startActivity(TaskRemindActivity.call2TaskRemindActivity(v.getContext(), bean.getTaskId()));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvStatus;
        final TextView mTvContent;
        final TextView mTvTime;
        final View mViewUnread;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mViewUnread = itemView.findViewById(R.id.view_unread);
        }
    }
}

package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The approvals (审批) list: applicant and type, state, current approver or remark, time. In the
 * pending list (auditStatus 0) approvals newer than the last one seen carry an unread mark; the
 * newest id is saved as seen when the list stops (saveTaskId).
 */
public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    private final List<AuditTaskModel> mList = new ArrayList<>();
    private final PublishSubject<AuditTaskModel> mOnClickSubject = PublishSubject.create();
    private final PrefManager mPrefManager;
    private int mAuditStatus;
    private boolean mMySelf;

    @Inject
    public TaskListAdapter(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    public PublishSubject<AuditTaskModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Whether the list shows the user's own applications (then the applicant is the user).
     */
    public void setMySelf(boolean mySelf) {
        mMySelf = mySelf;
    }

    /**
     * Shows the given list (all pages loaded so far).
     */
    public void addData(List<AuditTaskModel> list, int auditStatus) {
        mAuditStatus = auditStatus;
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Remembers the newest approval of the list as the last one seen.
     */
    public void saveTaskId() {
        int maxId = 0;
        for (AuditTaskModel model : mList) {
            maxId = Math.max(maxId, StringUtil.getIntNumber(model.getAuditId()));
        }
        if (maxId == 0) {
            return;
        }
        String account = NimUIKit.getAccount();
        int archiveId = TextUtils.isEmpty(account) ? 0 : Integer.valueOf(account);
        if (maxId > StringUtil.getIntNumber(mPrefManager.getLastTaskId(archiveId))) {
            mPrefManager.setLastTaskId(archiveId, String.valueOf(maxId));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuditTaskModel model = mList.get(position);
        StringBuilder title = new StringBuilder();
        if (!mMySelf && model.getBrokerInfoModel() != null && !TextUtils.isEmpty(model.getBrokerInfoModel().getUserName())) {
            title.append(model.getBrokerInfoModel().getUserName());
            if (model.getDeptsListModel() != null && !TextUtils.isEmpty(model.getDeptsListModel().getDeptName())) {
                title.append("(").append(model.getDeptsListModel().getDeptName()).append(")");
            }
            title.append(" ");
        }
        if (!TextUtils.isEmpty(model.getAuditTypeCn())) {
            title.append(model.getAuditTypeCn());
        }
        holder.mTvTitle.setText(title.toString());
        holder.mTvStatus.setText(model.getAuditStatusCn());
        String content = !TextUtils.isEmpty(model.getNowAuditInfo()) ? "当前审批人：" + model.getNowAuditInfo() : model.getAuditExplain();
        holder.mTvContent.setText(content);
        holder.mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        holder.mTvTime.setText(model.getCreationTime());
        holder.mViewUnread.setVisibility(mAuditStatus == 0 && model.isUnread() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            model.setUnread(false);
            holder.mViewUnread.setVisibility(View.GONE);
            mOnClickSubject.onNext(model);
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

package com.solvidor.datang.ui.module.attendance.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The approval steps of a leave or egress application, one row per step with its approvers and
 * how many there are. A tap publishes the step (auditSeq) to list all its approvers.
 */
public class ApprovePersonAdapter extends RecyclerView.Adapter<ApprovePersonAdapter.ViewHolder> {

    private final List<ArrayList<AuditUserModel>> mList = new ArrayList<>();
    private final Map<String, String> mSizeMap = new HashMap<>();
    private final PublishSubject<String> mAllPersonSubject = PublishSubject.create();

    @Inject
    public ApprovePersonAdapter() {
    }

    public PublishSubject<String> getAllPersonSubject() {
        return mAllPersonSubject;
    }

    /**
     * @param list    the approvers of each step, in step order (a step may be null or empty)
     * @param sizeMap the number of approvers of each step, by auditSeq
     */
    public void setList(List<ArrayList<AuditUserModel>> list, Map<String, String> sizeMap) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mSizeMap.clear();
        if (sizeMap != null) {
            mSizeMap.putAll(sizeMap);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve_person, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<AuditUserModel> users = mList.get(position);
        String auditSeq = users != null && !users.isEmpty() && !TextUtils.isEmpty(users.get(0).getAuditSeq())
                ? users.get(0).getAuditSeq() : String.valueOf(position + 1);
        holder.mTvStep.setText(String.format("第%d级审批", position + 1));
        StringBuilder names = new StringBuilder();
        if (users != null) {
            for (AuditUserModel user : users) {
                if (TextUtils.isEmpty(user.getUserName())) {
                    continue;
                }
                names.append(names.length() > 0 ? "、" : "").append(user.getUserName());
            }
        }
        holder.mTvNames.setText(names.length() > 0 ? names.toString() : "暂无审批人");
        String size = mSizeMap.get(auditSeq);
        holder.mTvCount.setText(TextUtils.isEmpty(size) ? "" : "共" + size + "人");
        holder.itemView.setOnClickListener(v -> mAllPersonSubject.onNext(auditSeq));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvStep;
        final TextView mTvNames;
        final TextView mTvCount;

        ViewHolder(View itemView) {
            super(itemView);
            mTvStep = itemView.findViewById(R.id.tv_step);
            mTvNames = itemView.findViewById(R.id.tv_names);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}

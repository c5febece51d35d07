/*
 * Shows a list of people as rows, each with a round head photo and a name, and handles a tap on a
 * row. A tap refuses people marked as written off and opens people from the shared circle
 * directly. In every other case it asks WorkNormalUtils whether the employee is still employed
 * before opening. Opening goes to the message list when the id equals the archive id held by
 * CompanyParameterUtils, and to the team member page otherwise.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageListActivity;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisiblePersonAdapter extends RecyclerView.Adapter {

    /**
     * setList replaces this reference without copying it. The list must not be null, because
     * getItemCount and binding read it directly.
     */
    private List<VisiblePersonModel> mList = new ArrayList<>();

    /**
     * These fields are injected after the constructor runs, so they are null until injection.
     * mWorkNormalUtils and mCompanyParameterUtils are read only while handling taps.
     */
    @Inject
    WorkNormalUtils mWorkNormalUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    public VisiblePersonAdapter() {
    }

    public void setList(List<VisiblePersonModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visible_person, parent, false);
        return new VisiblePersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VisiblePersonViewHolder viewHolder = (VisiblePersonViewHolder) holder;
        VisiblePersonModel visiblePersonModel = mList.get(position);

        // A null entry leaves the holder's photo, name and click listener untouched.
        if (visiblePersonModel != null) {
            Glide.with(viewHolder.ivHead.getContext()).load(visiblePersonModel.getUserPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_member_default_photo)
                            .placeholder(R.drawable.icon_member_default_photo)
                            .circleCrop()).into(viewHolder.ivHead);
            viewHolder.itemView.setOnClickListener(v -> {
                // A written-off value of 1 stops navigation with a toast. A shared-circle value of
                // 1 with written-off 0 opens the page directly. Every other case waits on the
                // callback of checkEmployeeDimission: true opens the page and false shows the same
                // toast.
                if (1 == visiblePersonModel.getUserWriteoff()) {
                    ToastUtils.showToast(holder.itemView.getContext(), "该员工已离职");
                } else if (1 == visiblePersonModel.getFromSharedCircle() && visiblePersonModel.getUserWriteoff() == 0) {
                    navigateToMemberInfo(viewHolder.itemView.getContext(), visiblePersonModel.getArchiveId() + "");
                } else {
                    mWorkNormalUtils.checkEmployeeDimission(visiblePersonModel.getArchiveId() + "", new WorkNormalUtils.IsEmployeeDimissionCallBack() {
                        @Override
                        public void isNotEmployeeDimission(boolean isNot) {
                            if (isNot) {
                                navigateToMemberInfo(viewHolder.itemView.getContext(), visiblePersonModel.getArchiveId() + "");
                            } else {
                                ToastUtils.showToast(holder.itemView.getContext(), "该员工已离职");
                            }
                        }
                    });
                }

            });
            viewHolder.tvName.setText(visiblePersonModel.getUserName());
        }
    }

    @Override
    public int getItemCount() {
        // Equals mList.size() in every case, including zero.
        return mList.size() != 0 ? mList.size() : 0;
    }

    private void navigateToMemberInfo(Context context, String archiveId) {
        // The id text is turned into a number with StringUtil.getIntNumber and compared with the
        // archive id from CompanyParameterUtils. A match opens MessageListActivity with argument
        // 1; anything else, including a missing archive model, opens TeamMemberInfoActivity.
        if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getArchiveId() == StringUtil.getIntNumber(archiveId)) {
            context.startActivity(MessageListActivity.navigateToMessageListActivity(context, 1, archiveId));
        } else {
            context.startActivity(TeamMemberInfoActivity.navigateToMemberInfo(context, archiveId, true));
        }
    }

    class VisiblePersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_visible_head)
        ImageView ivHead;
        @BindView(R.id.tv_visible_name)
        TextView tvName;

        public VisiblePersonViewHolder(View itemView) {
            super(itemView);
            // Fills ivHead and tvName through the matching _ViewBinding class. The returned
            // Unbinder is not kept, so these fields are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }
}

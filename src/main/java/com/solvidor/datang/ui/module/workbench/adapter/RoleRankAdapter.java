package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.RoleRankModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The ranks (职级) of a role. Only platform users get the edit and delete actions.
 */
public class RoleRankAdapter extends RecyclerView.Adapter<RoleRankAdapter.ViewHolder> {

    private final List<RoleRankModel> mList = new ArrayList<>();
    private final PublishSubject<RoleRankModel> onDeleteClick = PublishSubject.create();
    private final PublishSubject<RoleRankModel> onEditClick = PublishSubject.create();
    private final boolean isPlatformUser;

    @Inject
    public RoleRankAdapter(NormalOrgUtils normalOrgUtils) {
        isPlatformUser = normalOrgUtils.isPlatformUser();
    }

    public void flushData(List<RoleRankModel> roleRankModels) {
        mList.clear();
        if (roleRankModels != null) {
            mList.addAll(roleRankModels);
        }
        notifyDataSetChanged();
    }

    public void removeItem(RoleRankModel roleRankModel) {
        int index = mList.indexOf(roleRankModel);
        if (index >= 0) {
            mList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public PublishSubject<RoleRankModel> getOnDeleteClick() {
        return onDeleteClick;
    }

    public PublishSubject<RoleRankModel> getOnEditClick() {
        return onEditClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoleRankModel model = mList.get(position);
        holder.mTvRowTitle.setText(model.getLevelName());
        holder.mTvRowAction.setText("编辑");
        holder.mTvRowAction.setVisibility(isPlatformUser ? View.VISIBLE : View.GONE);
        holder.mTvRowDelete.setVisibility(isPlatformUser ? View.VISIBLE : View.GONE);
        holder.mTvRowAction.setOnClickListener(v -> onEditClick.onNext(model));
        holder.mTvRowDelete.setOnClickListener(v -> onDeleteClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_action)
        TextView mTvRowAction;
        @BindView(R.id.tv_row_delete)
        TextView mTvRowDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists a role's operations read-only, one row per RoleOperModel. Each row shows a description, an
 * optional role label with an icon and an optional range label. flushData replaces the whole list
 * and redraws, and rows have no click handling.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.RoleOperModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectedRoleRightAdapter extends RecyclerView.Adapter<SelectedRoleRightAdapter.ViewHolder> {

    private List<RoleOperModel> mList;


    @Inject
    public SelectedRoleRightAdapter() {
        mList = new ArrayList<>();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_selected_role, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoleOperModel model = mList.get(position);
        holder.mTvRoleDesc.setText(model.getOperName());
        // An empty or null advance role hides the label. When it is shown, getImgSrc is used as a
        // drawable resource id, so it has to resolve, or ContextCompat.getDrawable throws.
        if (TextUtils.isEmpty(model.getAdvanceRole())) {
            holder.mTvRole.setVisibility(View.GONE);
        } else {
            holder.mTvRole.setVisibility(View.VISIBLE);
            holder.mTvRole.setText(model.getAdvanceRole());
            holder.mTvRole.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.getContext(), model.getImgSrc()), null, null, null);
        }
        // The range name gets a full-width colon appended; for example, a range name R is shown as
        // "R：".
        if (TextUtils.isEmpty(model.getOperRangeName())){
            holder.mTvRoleType.setVisibility(View.GONE);
        }else {
            holder.mTvRoleType.setVisibility(View.VISIBLE);
            holder.mTvRoleType.setText(model.getOperRangeName()+"：");
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Items are copied into mList, so later changes to the caller's list show only after the next
     * flushData; a null list just empties the rows.
     */
    public void flushData(List<RoleOperModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * ButterKnife.bind fills these fields when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_role)
        TextView mTvRole;
        @BindView(R.id.tv_role_type)
        TextView mTvRoleType;
        @BindView(R.id.tv_role_desc)
        TextView mTvRoleDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

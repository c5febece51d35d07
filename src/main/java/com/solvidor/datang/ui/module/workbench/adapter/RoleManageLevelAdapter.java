package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.workbench.model.UserListRoleModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The employees of a role with the organization range each one manages. Where the role's manage
 * level has a range to choose (not 0, the whole company, nor 6, only oneself), a row offers 添加
 * or 编辑.
 */
public class RoleManageLevelAdapter extends RecyclerView.Adapter<RoleManageLevelAdapter.ViewHolder> {

    private final List<UserListRoleModel.UserModel> mList = new ArrayList<>();
    private final PublishSubject<UserListRoleModel.UserModel> onEditOrAddClick = PublishSubject.create();
    private CompRoleModel mCompRoleModel;

    @Inject
    public RoleManageLevelAdapter() {
    }

    public void flushData(List<UserListRoleModel.UserModel> userList, CompRoleModel compRoleModel) {
        mList.clear();
        if (userList != null) {
            mList.addAll(userList);
        }
        mCompRoleModel = compRoleModel;
        notifyDataSetChanged();
    }

    public void updateManageLevel(CompRoleModel compRoleModel) {
        mCompRoleModel = compRoleModel;
        notifyDataSetChanged();
    }

    public PublishSubject<UserListRoleModel.UserModel> getOnEditOrAddClick() {
        return onEditOrAddClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserListRoleModel.UserModel userModel = mList.get(position);
        holder.mTvRowTitle.setText(userModel.getUserName());
        List<AddressBookListModel> ranges = userModel.getBookListModels();
        List<String> names = new ArrayList<>();
        if (ranges != null) {
            for (AddressBookListModel range : ranges) {
                names.add(range.getItemName());
            }
        }
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(names.isEmpty() ? "未设置管理范围" : "管理范围：" + TextUtils.join("、", names));
        int level = mCompRoleModel == null ? 0 : mCompRoleModel.getManageLevel();
        boolean canChoose = level != 0 && level != 6;
        holder.mTvRowAction.setVisibility(canChoose ? View.VISIBLE : View.GONE);
        holder.mTvRowAction.setText(names.isEmpty() ? "添加" : "编辑");
        holder.mTvRowAction.setOnClickListener(v -> onEditOrAddClick.onNext(userModel));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_desc)
        TextView mTvRowDesc;
        @BindView(R.id.tv_row_action)
        TextView mTvRowAction;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The permissions of a role or a staff member, one row per permission group (its label and its
 * permissions as check boxes with their range). A tap on a permission goes to the presenter
 * (getOnRoleItemClick, with its group), which decides the new state and calls updateRoleItem.
 * For roles the groups may also have "全选" (getOnCheckAllCheck / getOnCheckAllCancel).
 */
public class UserRoleAdapter extends RecyclerView.Adapter<UserRoleAdapter.ViewHolder> {

    private final List<UserRoleOperGroupModel> list = new ArrayList<>();
    private final PublishSubject<Pair<RoleOperModel, UserRoleOperGroupModel>> onRoleItemClick = PublishSubject.create();
    private final PublishSubject<UserRoleOperGroupModel> onCheckAllCheck = PublishSubject.create();
    private final PublishSubject<UserRoleOperGroupModel> onCheckAllCancel = PublishSubject.create();
    /** Editing one's own permissions: the boxes are shown but cannot be changed. */
    private boolean isSelf;
    private boolean showCheckAll;
    private boolean checkAllEnable = true;

    @Inject
    public UserRoleAdapter() {
    }

    public void flushData(List<UserRoleOperGroupModel> data, boolean isSelf) {
        this.isSelf = isSelf;
        this.showCheckAll = false;
        replace(data);
    }

    /**
     * @param showCheckAll the groups have a "全选" box
     * @param hasTemplate  a template decides the permissions: that box can't be used
     */
    public void flushDataWithCheckAll(List<UserRoleOperGroupModel> data, boolean showCheckAll, boolean hasTemplate) {
        this.isSelf = false;
        this.showCheckAll = showCheckAll;
        this.checkAllEnable = !hasTemplate;
        replace(data);
    }

    private void replace(List<UserRoleOperGroupModel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Redraws the row of a group whose permissions changed. */
    public void updateRoleItem(UserRoleOperGroupModel group) {
        int index = list.indexOf(group);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }

    public List<UserRoleOperGroupModel> getList() {
        return list;
    }

    public PublishSubject<Pair<RoleOperModel, UserRoleOperGroupModel>> getOnRoleItemClick() {
        return onRoleItemClick;
    }

    public PublishSubject<UserRoleOperGroupModel> getOnCheckAllCheck() {
        return onCheckAllCheck;
    }

    public PublishSubject<UserRoleOperGroupModel> getOnCheckAllCancel() {
        return onCheckAllCancel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserRoleOperGroupModel group = list.get(position);
        holder.title.setText(TextUtils.isEmpty(group.getRoleTypeLabel()) ? "" : group.getRoleTypeLabel());
        List<RoleOperModel> opers = group.getGroupList() == null ? new ArrayList<>() : group.getGroupList();
        boolean allChecked = !opers.isEmpty();
        for (RoleOperModel oper : opers) {
            allChecked &= oper.isCheck();
        }
        holder.checkAll.setVisibility(showCheckAll ? View.VISIBLE : View.GONE);
        holder.checkAll.setOnCheckedChangeListener(null);
        holder.checkAll.setChecked(allChecked);
        holder.checkAll.setEnabled(checkAllEnable);
        holder.checkAll.setOnClickListener(v -> {
            if (holder.checkAll.isChecked()) {
                onCheckAllCheck.onNext(group);
            } else {
                onCheckAllCancel.onNext(group);
            }
        });
        holder.opers.removeAllViews();
        for (RoleOperModel oper : opers) {
            LinearLayout row = new LinearLayout(holder.itemView.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            CheckBox box = new CheckBox(holder.itemView.getContext());
            box.setChecked(oper.isCheck());
            box.setEnabled(!isSelf && oper.isCanEdit());
            box.setText(oper.getOperName());
            box.setOnClickListener(v -> {
                // The presenter decides the state; the box shows it again after updateRoleItem.
                box.setChecked(oper.isCheck());
                onRoleItemClick.onNext(new Pair<>(oper, group));
            });
            TextView range = new TextView(holder.itemView.getContext());
            range.setTextColor(Color.parseColor("#999999"));
            range.setText(oper.isCheck() && !TextUtils.isEmpty(oper.getOperRangeName()) ? oper.getOperRangeName() : "");
            row.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(range);
            holder.opers.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final CheckBox checkAll;
        final LinearLayout opers;

        ViewHolder(LinearLayout item) {
            super(item);
            int padding = (int) (12 * item.getResources().getDisplayMetrics().density);
            LinearLayout head = new LinearLayout(item.getContext());
            head.setGravity(Gravity.CENTER_VERTICAL);
            head.setPadding(padding, padding, padding, padding / 2);
            title = new TextView(item.getContext());
            title.setTextColor(Color.parseColor("#333333"));
            checkAll = new CheckBox(item.getContext());
            checkAll.setText("全选");
            head.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            head.addView(checkAll);
            opers = new LinearLayout(item.getContext());
            opers.setOrientation(LinearLayout.VERTICAL);
            opers.setPadding(padding, 0, padding, padding / 2);
            item.addView(head);
            item.addView(opers);
        }
    }
}

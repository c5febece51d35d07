package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Staff to pick from (one or several): a tap selects the member (single choice replaces the
 * selection) and reports it (getNumberChange); members listed by setEnableUserListModels cannot be
 * picked and show why. In search mode the rows have "消息" (getClickIm) instead of a check box.
 * Members given to setHasTrace come first in the list.
 */
public class OrganizationSelectUserListAdapter extends RecyclerView.Adapter<OrganizationSelectUserListAdapter.ViewHolder> {

    private final List<UsersListModel> users = new ArrayList<>();
    private final List<UsersListModel> extraUsers = new ArrayList<>();
    private final List<UsersListModel> rows = new ArrayList<>();
    private ArrayList<UsersListModel> selectUserListModels = new ArrayList<>();
    private HashMap<Integer, String> enableUserListModels = new HashMap<>();
    private final PublishSubject<UsersListModel> numberChange = PublishSubject.create();
    private final PublishSubject<UsersListModel> clickIm = PublishSubject.create();
    private boolean multiple;
    private boolean isSearch;
    private boolean isNormal = true;
    private boolean hideDept;
    private boolean hasTrace;

    @Inject
    public OrganizationSelectUserListAdapter() {
    }

    public void setSelectType(boolean multiple) {
        this.multiple = multiple;
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    /**
     * @param isNormal list of a store (false: search results across the company)
     * @param hideDept do not show the members' departments
     */
    public void setDataList(List<UsersListModel> list, boolean isNormal, boolean hideDept) {
        this.isNormal = isNormal;
        this.hideDept = hideDept;
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        rebuild();
    }

    public void setHasTrace(boolean hasTrace, ArrayList<UsersListModel> extra) {
        this.hasTrace = hasTrace;
        extraUsers.clear();
        if (extra != null) {
            extraUsers.addAll(extra);
        }
        rebuild();
    }

    private void rebuild() {
        rows.clear();
        if (hasTrace) {
            rows.addAll(extraUsers);
        }
        for (UsersListModel u : users) {
            if (!rows.contains(u)) {
                rows.add(u);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectUserListModels(ArrayList<UsersListModel> selected) {
        selectUserListModels = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        notifyDataSetChanged();
    }

    public ArrayList<UsersListModel> getSelectUserListModels() {
        return selectUserListModels;
    }

    /** userId → reason the member cannot be picked. */
    public void setEnableUserListModels(HashMap<Integer, String> enable) {
        enableUserListModels = enable == null ? new HashMap<>() : enable;
        notifyDataSetChanged();
    }

    public void clearSelect() {
        selectUserListModels.clear();
        notifyDataSetChanged();
    }

    /** Selects every member on the list that can be picked. */
    public void selectAll() {
        for (UsersListModel u : rows) {
            if (!enableUserListModels.containsKey(u.getUserId()) && !selectUserListModels.contains(u)) {
                selectUserListModels.add(u);
            }
        }
        notifyDataSetChanged();
    }

    public PublishSubject<UsersListModel> getNumberChange() {
        return numberChange;
    }

    public PublishSubject<UsersListModel> getClickIm() {
        return clickIm;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UsersListModel user = rows.get(position);
        String reason = enableUserListModels.get(user.getUserId());
        boolean enabled = !enableUserListModels.containsKey(user.getUserId());
        holder.name.setText(user.getUserName());
        String dept = hideDept || TextUtils.isEmpty(user.getDeptName()) || isNormal ? "" : user.getDeptName();
        holder.dept.setText(!enabled && !TextUtils.isEmpty(reason) ? reason : dept);
        holder.check.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        holder.check.setChecked(selectUserListModels.contains(user));
        holder.check.setEnabled(enabled);
        holder.im.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        holder.im.setOnClickListener(v -> clickIm.onNext(user));
        holder.itemView.setOnClickListener(v -> {
            if (!enabled) {
                return;
            }
            if (!isSearch) {
                if (selectUserListModels.contains(user)) {
                    selectUserListModels.remove(user);
                } else {
                    if (!multiple) {
                        selectUserListModels.clear();
                    }
                    selectUserListModels.add(user);
                }
                notifyDataSetChanged();
            }
            numberChange.onNext(user);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView name;
        final TextView dept;
        final TextView im;

        ViewHolder(LinearLayout row) {
            super(row);
            check = new CheckBox(row.getContext());
            check.setClickable(false);
            check.setFocusable(false);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(row.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            dept = new TextView(row.getContext());
            dept.setTextColor(Color.parseColor("#999999"));
            texts.addView(name);
            texts.addView(dept);
            im = new TextView(row.getContext());
            im.setText("消息");
            im.setTextColor(Color.parseColor("#3396fb"));
            row.addView(check);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(im);
        }
    }
}

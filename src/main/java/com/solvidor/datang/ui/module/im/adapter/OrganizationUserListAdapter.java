package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The groups and staff of one store in the organisation tree screens. A group row can be edited
 * (when setGroupData allows it for that group); a staff row opens the member's details, starts a
 * chat ("消息"), and, from the company management, opens the staff editor ("编辑").
 */
public class OrganizationUserListAdapter extends RecyclerView.Adapter<OrganizationUserListAdapter.ViewHolder> {

    private final List<AddressBookListModel> mList = new ArrayList<>();
    private final PublishSubject<AddressBookListModel> mEidteGroupSubject = PublishSubject.create();
    private final PublishSubject<AddressBookListModel> mEidteUserSubject = PublishSubject.create();
    private final PublishSubject<UsersListModel> mIMSubject = PublishSubject.create();
    private final PublishSubject<UsersListModel> mItemSubject = PublishSubject.create();
    private boolean canEditeAllGroup;
    private int canEditeGroupId;
    private boolean fromManager;

    @Inject
    public OrganizationUserListAdapter() {
    }

    public void setDataList(List<AddressBookListModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * @param canEditeAllGroup every group may be edited
     * @param canEditeGroupId  otherwise only the group with this id
     * @param fromManager      opened from the company management: staff can be edited
     */
    public void setGroupData(boolean canEditeAllGroup, int canEditeGroupId, boolean fromManager) {
        this.canEditeAllGroup = canEditeAllGroup;
        this.canEditeGroupId = canEditeGroupId;
        this.fromManager = fromManager;
        notifyDataSetChanged();
    }

    public PublishSubject<AddressBookListModel> getEidteGroupSubject() {
        return mEidteGroupSubject;
    }

    public PublishSubject<AddressBookListModel> getEidteUserSubject() {
        return mEidteUserSubject;
    }

    public PublishSubject<UsersListModel> getIMSubject() {
        return mIMSubject;
    }

    public PublishSubject<UsersListModel> getItemSubject() {
        return mItemSubject;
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
        AddressBookListModel model = mList.get(position);
        UsersListModel user = model.getUsersListModel();
        if (user == null) {
            holder.name.setText(model.getItemName());
            holder.name.setOnClickListener(null);
            holder.im.setVisibility(View.GONE);
            boolean canEdit = canEditeAllGroup || model.getItemId() == canEditeGroupId;
            holder.edit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            holder.edit.setOnClickListener(v -> mEidteGroupSubject.onNext(model));
        } else {
            holder.name.setText(TextUtils.isEmpty(user.getUserName()) ? model.getItemName() : user.getUserName());
            holder.name.setOnClickListener(v -> mItemSubject.onNext(user));
            holder.im.setVisibility(View.VISIBLE);
            holder.im.setOnClickListener(v -> mIMSubject.onNext(user));
            holder.edit.setVisibility(fromManager ? View.VISIBLE : View.GONE);
            holder.edit.setOnClickListener(v -> mEidteUserSubject.onNext(model));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView im;
        final TextView edit;

        ViewHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            im = new TextView(row.getContext());
            im.setText("消息");
            im.setTextColor(Color.parseColor("#3396fb"));
            edit = new TextView(row.getContext());
            edit.setText("编辑");
            edit.setTextColor(Color.parseColor("#3396fb"));
            int gap = (int) (12 * row.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = gap;
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(im, lp);
            row.addView(edit, new LinearLayout.LayoutParams(lp));
        }
    }
}

package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 选择处理人：每行一个员工（姓名、门店），点击发出该员工。
 */
public class ChooseHandlePeopleAdapter extends RecyclerView.Adapter<ChooseHandlePeopleAdapter.ViewHolder> {

    private List<UsersListModel> mUsers = new ArrayList<>();
    private final PublishSubject<UsersListModel> mPublishSubject = PublishSubject.create();

    @Inject
    public ChooseHandlePeopleAdapter() {
    }

    public void setUsers(List<UsersListModel> users) {
        mUsers = users == null ? new ArrayList<>() : users;
        notifyDataSetChanged();
    }

    public PublishSubject<UsersListModel> getPublishSubject() {
        return mPublishSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 30, 30, 30);
        textView.setTextSize(15);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UsersListModel user = mUsers.get(position);
        holder.mTvName.setText(TextUtils.isEmpty(user.getDeptName()) ? user.getUserName() : user.getUserName() + "  " + user.getDeptName());
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(user));
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvName = itemView;
        }
    }
}

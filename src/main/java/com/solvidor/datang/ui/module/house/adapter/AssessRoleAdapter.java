package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.CompanyRoleModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;
/**
 * 考核角色列表：点击发出该角色。
 */
public class AssessRoleAdapter extends RecyclerView.Adapter<AssessRoleAdapter.ViewHolder> {

    private final List<CompanyRoleModel> mList = new ArrayList<>();
    private final PublishSubject<CompanyRoleModel> mSubject = PublishSubject.create();
    @Inject
    public AssessRoleAdapter() {
    }

    public void setData(List<CompanyRoleModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<CompanyRoleModel> getOnClickSubject() {
        return mSubject;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompanyRoleModel model = mList.get(position);
        holder.mTvText.setText(model.getRoleName());
        holder.itemView.setOnClickListener(v -> mSubject.onNext(model));    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvText = itemView;
        }
    }
}

package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.EmployeeFileListModel;
import com.solvidor.datang.model.entity.EmployeeFileModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The attachment groups of an employee (ID card, diploma, certificates, records, others): each
 * group's name, its files with "删除" (getOnDeleteClick) and "添加" while the group holds fewer
 * files than its maximum (getOnAddClick).
 */
public class StuffDetailInfoEditAdapter extends RecyclerView.Adapter<StuffDetailInfoEditAdapter.ViewHolder> {

    private final List<EmployeeFileListModel> list = new ArrayList<>();
    private final PublishSubject<EmployeeFileListModel> onAddClick = PublishSubject.create();
    private final PublishSubject<EmployeeFileModel> onDeleteClick = PublishSubject.create();

    @Inject
    public StuffDetailInfoEditAdapter() {
    }

    public void flushData(List<EmployeeFileListModel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<EmployeeFileListModel> getData() {
        return list;
    }

    /** Takes a file out of its group. */
    public void removeFile(EmployeeFileModel file) {
        for (int i = 0; i < list.size(); i++) {
            List<EmployeeFileModel> files = list.get(i).getErpFunEmployeeFileList();
            if (files != null && files.remove(file)) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /** Redraws a group that got a new file. */
    public void updateGroup(EmployeeFileListModel group) {
        int index = list.indexOf(group);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public PublishSubject<EmployeeFileListModel> getOnAddClick() {
        return onAddClick;
    }

    public PublishSubject<EmployeeFileModel> getOnDeleteClick() {
        return onDeleteClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding / 2, padding, padding / 2);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EmployeeFileListModel group = list.get(position);
        List<EmployeeFileModel> files = group.getErpFunEmployeeFileList() == null
                ? new ArrayList<>() : group.getErpFunEmployeeFileList();
        holder.name.setText(group.isShowTip() ? group.getFileName() + "（必填）" : group.getFileName());
        holder.files.removeAllViews();
        for (int i = 0; i < files.size(); i++) {
            EmployeeFileModel file = files.get(i);
            LinearLayout row = new LinearLayout(holder.itemView.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(holder.itemView.getContext());
            label.setText(String.format("%s %d", group.getFileName(), i + 1));
            TextView delete = new TextView(holder.itemView.getContext());
            delete.setText("删除");
            delete.setTextColor(Color.parseColor("#3396fb"));
            delete.setOnClickListener(v -> onDeleteClick.onNext(file));
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(delete);
            holder.files.addView(row);
        }
        holder.add.setVisibility(files.size() < group.getMaxCount() ? View.VISIBLE : View.GONE);
        holder.add.setOnClickListener(v -> onAddClick.onNext(group));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final LinearLayout files;
        final TextView add;

        ViewHolder(LinearLayout item) {
            super(item);
            name = new TextView(item.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            files = new LinearLayout(item.getContext());
            files.setOrientation(LinearLayout.VERTICAL);
            add = new TextView(item.getContext());
            add.setText("+ 添加");
            add.setTextColor(Color.parseColor("#3396fb"));
            item.addView(name);
            item.addView(files);
            item.addView(add);
        }
    }
}

package com.solvidor.datang.ui.module.fafun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.module.fafun.model.HandleLogsModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The sites of one house in the FaFa operation log: site name, what was done (release, recall,
 * refresh) and how it went. The log screen updates single rows while their tasks run
 * (changeItem, upDateProgress); the rows drawn last are kept for that.
 */
public class HandlerLogsWebSiteAdapter extends BaseAdapter {

    private final Context mContext;
    private List<HandleLogsModel.WebSiteStatus> mList = new ArrayList<>();
    private final SparseArray<RowViews> mRows = new SparseArray<>();

    public HandlerLogsWebSiteAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<HandleLogsModel.WebSiteStatus> list) {
        mList = list == null ? new ArrayList<>() : list;
        mRows.clear();
        notifyDataSetChanged();
    }

    /**
     * Puts the site's new state at index and redraws its row.
     */
    public void changeItem(int index, HandleLogsModel.WebSiteStatus bean) {
        if (index < 0 || index >= mList.size()) {
            return;
        }
        mList.set(index, bean);
        RowViews row = mRows.get(index);
        if (row != null) {
            bind(row, bean);
        }
    }

    /**
     * Progress of the site's running task, e.g. "正在发布 45%".
     */
    public void upDateProgress(int index, String operState, int taskProg) {
        RowViews row = mRows.get(index);
        if (row != null) {
            row.status.setText(String.format(Locale.getDefault(), "%s %d%%", operState == null ? "" : operState, taskProg));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HandleLogsModel.WebSiteStatus getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowViews row = convertView == null ? new RowViews(mContext) : (RowViews) convertView.getTag();
        mRows.put(position, row);
        bind(row, getItem(position));
        return row.root;
    }

    private void bind(RowViews row, HandleLogsModel.WebSiteStatus bean) {
        row.name.setText(bean.getWebSite() == null ? "" : bean.getWebSite().getSiteName());
        HouseTaskModel task = bean.getTask();
        if (task == null) {
            row.status.setText("");
            return;
        }
        String action = actionName(task);
        switch (task.getTaskState()) {
            case 0:
            case 1:
                row.status.setText(String.format(Locale.getDefault(), "%s中 %d%%", action, task.getTaskProg()));
                row.status.setTextColor(Color.parseColor("#25b6ed"));
                break;
            case 2:
                row.status.setText(String.format("%s成功", action));
                row.status.setTextColor(Color.parseColor("#333333"));
                break;
            default:
                row.status.setText(TextUtils.isEmpty(task.getErrMsg()) ? String.format("%s失败", action) : task.getErrMsg());
                row.status.setTextColor(Color.parseColor("#ff6a4d"));
                break;
        }
    }

    /**
     * Task actions: "1" release, "2" recall, "4" refresh (the task id tells when the action is
     * missing, as on the release screen).
     */
    private static String actionName(HouseTaskModel task) {
        String action = task.getAction();
        String taskId = task.getTaskId() == null ? "" : task.getTaskId();
        if (TextUtils.isEmpty(action)) {
            action = taskId.contains("REF") ? "4" : taskId.contains("DOWN") ? "2" : "1";
        }
        switch (action) {
            case "2":
                return "下架";
            case "4":
                return "刷新";
            default:
                return "发布";
        }
    }

    private static final class RowViews {
        final LinearLayout root;
        final TextView name;
        final TextView status;

        RowViews(Context context) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setPadding(0, padding, 0, padding);
            name = new TextView(context);
            root.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            status = new TextView(context);
            root.addView(status);
            root.setTag(this);
        }
    }
}

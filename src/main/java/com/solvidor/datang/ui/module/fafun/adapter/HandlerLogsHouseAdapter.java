package com.solvidor.datang.ui.module.fafun.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.fafun.model.HandleLogsModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.fafun.model.TaskManagerModel;
import com.solvidor.datang.ui.module.fafun.widget.FafaTaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The FaFa operation log: one row per house with the sites it was sent to below it (a
 * HandlerLogsWebSiteAdapter per house, kept in getmAdapterList at the house's position). Tasks
 * still running are handed to the task manager, whose timer makes the log screen ask for their
 * state.
 */
public class HandlerLogsHouseAdapter extends BaseAdapter {

    private final Context mContext;
    private final FafaTaskManager mTaskManager;
    private final List<HandleLogsModel.DataModel> mDataList;
    private final FafunRepository mFafunRepository;
    private final PrefManager mPrefManager;
    private final MemberRepository mMemberRepository;
    private final List<BaseAdapter> mAdapterList = new ArrayList<>();

    public HandlerLogsHouseAdapter(Context context, FafaTaskManager taskManager, List<HandleLogsModel.DataModel> dataList,
                                   FafunRepository fafunRepository, PrefManager prefManager, MemberRepository memberRepository) {
        this.mContext = context;
        this.mTaskManager = taskManager;
        this.mDataList = dataList;
        this.mFafunRepository = fafunRepository;
        this.mPrefManager = prefManager;
        this.mMemberRepository = memberRepository;
    }

    /**
     * The site adapters, at the position of their house.
     */
    public List<BaseAdapter> getmAdapterList() {
        return mAdapterList;
    }

    @Override
    public void notifyDataSetChanged() {
        // Keeps one site adapter per house, fed with that house's sites.
        while (mAdapterList.size() > mDataList.size()) {
            mAdapterList.remove(mAdapterList.size() - 1);
        }
        for (int i = 0; i < mDataList.size(); i++) {
            if (i >= mAdapterList.size()) {
                mAdapterList.add(new HandlerLogsWebSiteAdapter(mContext));
            }
            List<HandleLogsModel.WebSiteStatus> sites = mDataList.get(i).getOperationList();
            ((HandlerLogsWebSiteAdapter) mAdapterList.get(i)).setData(sites);
            watchRunningTasks(sites);
        }
        super.notifyDataSetChanged();
    }

    private void watchRunningTasks(List<HandleLogsModel.WebSiteStatus> sites) {
        if (sites == null) {
            return;
        }
        for (HandleLogsModel.WebSiteStatus site : sites) {
            HouseTaskModel task = site.getTask();
            if (task != null && task.getTaskId() != null && (task.getTaskState() == 0 || task.getTaskState() == 1)
                    && mTaskManager.getTaskById(task.getTaskId()) == null) {
                TaskManagerModel taskManagerModel = new TaskManagerModel();
                taskManagerModel.setIndex(-1);
                taskManagerModel.setTaskModel(task);
                mTaskManager.addTask(taskManagerModel);
            }
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public HandleLogsModel.DataModel getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView house = new TextView(mContext);
        house.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        HandleLogsModel.DataModel model = getItem(position);
        house.setText(model.getHouse() == null ? "" : model.getHouse().getHouseTitle());
        root.addView(house);
        if (position < mAdapterList.size()) {
            BaseAdapter sites = mAdapterList.get(position);
            for (int i = 0; i < sites.getCount(); i++) {
                root.addView(sites.getView(i, null, root));
            }
        }
        return root;
    }
}

package com.solvidor.datang.ui.module.attendance.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AttendanceUserBean;
import com.solvidor.datang.ui.module.attendance.model.PersonalAttRecordItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One person's month of attendance by kind (normal, late, missing, leave…) with the count of each.
 */
public class SelfStatisticalAdapter extends RecyclerView.Adapter<SelfStatisticalAdapter.ViewHolder> {

    private final List<PersonalAttRecordItem> mList = new ArrayList<>();
    private Activity mActivity;
    private AttendanceUserBean mUser;

    @Inject
    public SelfStatisticalAdapter() {
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setList(List<PersonalAttRecordItem> list, AttendanceUserBean user) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mUser = user;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity != null ? mActivity : parent.getContext())
                .inflate(R.layout.item_attendance_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonalAttRecordItem item = mList.get(position);
        holder.mTvName.setText(item.getAttCn());
        holder.mTvValue.setText(item.getUserAttNum() == null ? "" : item.getUserAttNum() + "次");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvValue;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}

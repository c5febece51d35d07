/*
 * Renders a timeline of deal track-log entries, each with a date, an author line and content text.
 * setLogModels supplies the list. onBindViewHolder resolves user ids to names through the injected
 * NormalOrgUtils user maps, and it compares each entry's formatted time with the previous entry's
 * to decide whether the date and dot appear.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CompatTrackLogModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompatTrackLogAdapter extends RecyclerView.Adapter<CompatTrackLogAdapter.ViewHolder> {

    private NormalOrgUtils mNormalOrgUtils;
    /**
     * Starts empty, so binding before setLogModels shows nothing. setLogModels may replace it with
     * null, which getItemCount treats as zero rows.
     */
    private List<CompatTrackLogModel.ListBean> logModels;

    @Inject
    public CompatTrackLogAdapter(NormalOrgUtils normalOrgUtils) {
        this.mNormalOrgUtils = normalOrgUtils;
        logModels = new ArrayList<>();
    }

    public void setLogModels(List<CompatTrackLogModel.ListBean> logModels) {
        this.logModels = logModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.item_log_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompatTrackLogModel.ListBean model = logModels.get(position);
        // The line above the dot is hidden for the first row but keeps its space, since an
        // INVISIBLE view is still laid out.
        holder.mViewFirstLine.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(model.getCreationTime())) {
            holder.mTvTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCreationTime())));
        }
        //设置
        StringBuilder sbNameDept = new StringBuilder();
        if (!TextUtils.isEmpty(model.getUserId())) {
            // User ids are parsed as integers, so a non-numeric id throws. An id missing from the
            // map adds no name.
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(model.getUserId()));
            if (usersListModel != null) {
                sbNameDept.append(" ").append(usersListModel.getUserName());
            }
        }
        if (!TextUtils.isEmpty(model.getDeptName())) {
            sbNameDept.append("-").append(model.getDeptName());
        }

        if (!TextUtils.isEmpty(model.getGrName())) {
            sbNameDept.append("/").append(model.getGrName());
        }

        // Example: a known user, department Sales and group East give a leading space followed by
        // the name, then "-Sales/East". Each part is added only when present.
        if (!TextUtils.isEmpty(sbNameDept.toString())) {
            holder.mTvUserName.setText(sbNameDept.toString());
        } else {
            holder.mTvUserName.setText("");
        }

        //设置内容
        String updateClassic = "";
        if (!TextUtils.isEmpty(model.getClassName())) {
            // Any 【 and 】 already in the class name are stripped, so the name is shown wrapped
            // exactly once.
            updateClassic = model.getClassName().replace("【", "").replace("】", "");
        }

        StringBuilder warmContent = new StringBuilder();

        if (!TextUtils.isEmpty(updateClassic)) {
            warmContent.append("【").append(updateClassic).append("】");
            // For a reminder, each id in the comma list is looked up first among current users,
            // then among write-off users, and shown as "-" when neither map has it. Names are
            // separated by "，", the last is followed by "：", and "提醒" comes before the first.
            // Example: "12,34" where only 12 is known as A gives "【class】提醒A，-：" followed by the
            // reminder content, and the track content is not shown.
            if (model.isTrackWarm()) {
                if (!TextUtils.isEmpty(model.getWarmUser())) {
                    String[] split = model.getWarmUser().split(",");
                    for (int i = 0; i < split.length; i++) {
                        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(split[i]));
                        if (usersListModel != null) {
                            if (i == 0) {
                                warmContent.append("提醒");
                            }
                            warmContent.append(usersListModel.getUserName());
                            warmContent.append(i == (split.length - 1) ? "：" : "，");
                        } else {
                            UsersListModel writeoffUser = mNormalOrgUtils.getWriteoffUserMap().get(Integer.parseInt(split[i]));
                            if (writeoffUser != null) {
                                if (i == 0) {
                                    warmContent.append("提醒");
                                }
                                warmContent.append(writeoffUser.getUserName());
                                warmContent.append(i == (split.length - 1) ? "：" : "，");
                            } else {
                                if (i == 0) {
                                    warmContent.append("提醒");
                                }
                                warmContent.append("-");
                                warmContent.append(i == (split.length - 1) ? "：" : "，");
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(model.getWarmContent())) {
                    warmContent.append(model.getWarmContent());
                }
            } else if (!TextUtils.isEmpty(model.getTrackContent())) {
                warmContent.append(model.getTrackContent());
            }
            holder.mTvContent.setText(warmContent);
        } else {
            // Without a class name only the track content is shown, with no reminder text.
            holder.mTvContent.setText(model.getTrackContent());
        }

        //时间线与时间点
        if (logModels.size() >= 2 && position >= 1) {
            CompatTrackLogModel.ListBean modelBefore = logModels.get(position - 1);
            String time = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCreationTime()));
            String timeBefore = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(modelBefore.getCreationTime()));
            if (time.equals(timeBefore)) {
                holder.mTvTrackTime.setVisibility(View.GONE);
                holder.mViewCircle.setVisibility(View.GONE);
            } else {
                holder.mTvTrackTime.setVisibility(View.VISIBLE);
                holder.mViewCircle.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvTrackTime.setVisibility(View.VISIBLE);
            holder.mViewCircle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return logModels != null ? logModels.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_first_line)
        View mViewFirstLine;
        @BindView(R.id.view_circle)
        View mViewCircle;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 登录日志：按天分组，每组一个抬头（日期）和当天的登录记录（姓名、时间、地点、手机品牌或电脑标识）。
 * 点记录的姓名只看这个人的日志（已在看某一人时不可点）；点记录把该条发给订阅者。
 */
public class LoginLogNewAdapter extends RecyclerView.Adapter<LoginLogNewAdapter.ViewHolder> {

    private List<List<LoginLogItemModel>> mList = new ArrayList<>();
    private PublishSubject<LoginLogItemModel> mSubject = PublishSubject.create();
    private OnHeadClickListener mOnHeadClickListener;
    private boolean isPhoneAppLogin;
    private boolean isSomeOneUser;

    @Inject
    public LoginLogNewAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_log_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<LoginLogItemModel> group = mList.get(position);
        holder.mTvLogDate.setText(group.isEmpty() ? "" : DateTimeHelper.formatDateTimetoString(group.get(0).getLogtime(), "yyyy-MM-dd"));
        holder.mLayoutLogItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (LoginLogItemModel model : group) {
            View row = inflater.inflate(R.layout.item_login_log_detail, holder.mLayoutLogItems, false);
            TextView userName = row.findViewById(R.id.tv_log_user_name);
            userName.setVisibility(View.VISIBLE);
            userName.setText(model.getUserName());
            userName.setOnClickListener(isSomeOneUser ? null : v -> {
                if (mOnHeadClickListener != null) {
                    mOnHeadClickListener.onHeadClick(model.getUserId(), model.getUserName());
                }
            });
            ((TextView) row.findViewById(R.id.tv_log_time)).setText(model.getLogtime());
            ((TextView) row.findViewById(R.id.tv_log_address)).setText(model.getLoginAddress());
            ((TextView) row.findViewById(R.id.tv_log_device)).setText(isPhoneAppLogin ? model.getMobileBrand() : model.getPcid());
            row.setOnClickListener(v -> mSubject.onNext(model));
            holder.mLayoutLogItems.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * isPhoneAppLogin: the logs are phone logins (show the phone brand, else the computer id);
     * isSomeOneUser: only one person's logs are shown.
     */
    public void setList(List<List<LoginLogItemModel>> list, boolean isPhoneAppLogin, boolean isSomeOneUser) {
        this.isPhoneAppLogin = isPhoneAppLogin;
        this.isSomeOneUser = isSomeOneUser;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<LoginLogItemModel> getSubject() {
        return mSubject;
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        mOnHeadClickListener = onHeadClickListener;
    }

    public interface OnHeadClickListener {
        void onHeadClick(String userId, String userName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.layout_log_items)
        LinearLayout mLayoutLogItems;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.IMShareListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Rows of chats to share into (teams, colleagues, recent sessions), also used for the frequent
 * contacts. A tap on a row reports it to the OnItemClickListener. Outside the share mode a
 * colleague's row also has "电话" (getmOnClickCallSubject, the row) and "消息"
 * (getmOnClickMessageSubject, the account to chat with).
 */
public class IMShareAdapter extends RecyclerView.Adapter<IMShareAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void OnItemClick(IMShareListModel model);
    }

    private final List<IMShareListModel> mList = new ArrayList<>();
    private boolean isShare;
    private OnItemClickListener itemClickListener;
    private final PublishSubject<IMShareListModel> mOnClickCallSubject = PublishSubject.create();
    private final PublishSubject<String> mOnClickMessageSubject = PublishSubject.create();

    @Inject
    public IMShareAdapter() {
    }

    public void setData(List<IMShareListModel> list, boolean isShare) {
        this.isShare = isShare;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PublishSubject<IMShareListModel> getmOnClickCallSubject() {
        return mOnClickCallSubject;
    }

    public PublishSubject<String> getmOnClickMessageSubject() {
        return mOnClickMessageSubject;
    }

    /** Name shown for a row: the team's, the colleague's, or the recent session's contact. */
    private static String nameOf(IMShareListModel model) {
        if (model.getSessionType() == SessionTypeEnum.Team && model.getTeam() != null) {
            return model.getTeam().getName();
        }
        if (model.getUsersListModel() != null) {
            return model.getUsersListModel().getUserName();
        }
        if (model.getRecentContact() != null) {
            return NimUserInfoCache.getInstance().getUserDisplayName(model.getRecentContact().getContactId());
        }
        return "";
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
        IMShareListModel model = mList.get(position);
        String name = nameOf(model);
        holder.name.setText(TextUtils.isEmpty(name) ? "" : name);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(model);
            }
        });
        UsersListModel user = model.getUsersListModel();
        boolean actions = !isShare && user != null;
        holder.call.setVisibility(actions ? View.VISIBLE : View.GONE);
        holder.message.setVisibility(actions ? View.VISIBLE : View.GONE);
        if (actions) {
            holder.call.setOnClickListener(v -> mOnClickCallSubject.onNext(model));
            holder.message.setOnClickListener(v -> mOnClickMessageSubject.onNext(String.valueOf(user.getArchiveId())));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView call;
        final TextView message;

        ViewHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            call = new TextView(row.getContext());
            call.setText("电话");
            call.setTextColor(Color.parseColor("#3396fb"));
            message = new TextView(row.getContext());
            message.setText("消息");
            message.setTextColor(Color.parseColor("#3396fb"));
            int gap = (int) (12 * row.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = gap;
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(call, lp);
            row.addView(message, new LinearLayout.LayoutParams(lp));
        }
    }
}

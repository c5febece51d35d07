/*
 * Shows a list of CommentModel replies in a RecyclerView using the item_iknown_reply row layout.
 * updateData swaps in the caller's list and refreshes all rows. Until updateData is called the
 * count is zero, so no row is bound. Each bind writes the nick name, body and creation time into
 * views that MyViewHolder looked up once by id.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.utils.StringUtil;

import java.util.List;

/**
 * 回复列表
 */

public class IknowReplyAdapter extends RecyclerView.Adapter<IknowReplyAdapter.MyViewHolder> {
    private List<CommentModel> detailModels;
    private ReaponseListener reaponseListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_reply, parent, false);
        return new MyViewHolder(view);
    }

    public void updateData(List<CommentModel> detailModels) {
        this.detailModels = detailModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(IknowReplyAdapter.MyViewHolder holder, final int position) {
        CommentModel model = detailModels.get(position);
        holder.mTvAgentName.setText(model.getNickName());
        // Passing null as targetName makes setContent show the body as plain text.
        setContent(holder.mTvContent, null, model.getBody());
        holder.mTvDate.setText(model.getCreationTime());
    }


    @Override
    public int getItemCount() {
        return detailModels != null ? detailModels.size() : 0;
    }

    private void setContent(TextView mTvContent, String targetName, String content) {
        if (!TextUtils.isEmpty(targetName)) {
            mTvContent.setText(StringUtil.setDirectColor("回复@" + targetName + content, "@" + targetName, Color.parseColor("#6a8db5")));
        } else {
            mTvContent.setText(content);
        }
    }


    /**
     * 回复监听
     */
    public interface ReaponseListener {
        /**
         * Receives the position of the reply to answer; checkAgree below receives the position and
         * the new checked state. The implementation is stored by setReplyListener.
         */
        void reply(int position);

        void checkAgree(int position, boolean isChecked);
    }

    public void setReplyListener(ReaponseListener reaponseListener) {
        this.reaponseListener = reaponseListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvHead;
        TextView mTvAgentName;
        TextView mTvProfessionName;
        CheckBox mCbCareNum;
        TextView mTvContent;
        TextView mTvDate;
        TextView mTvReply;

        /**
         * Finds each view once per holder. findViewById returns null for an id missing from the
         * layout, and the failure only appears when that field is used.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mIvHead = (ImageView) itemView.findViewById(R.id.iv_head);
            mTvAgentName = (TextView) itemView.findViewById(R.id.tv_agent_name);
            mTvProfessionName = (TextView) itemView.findViewById(R.id.tv_profession_name);
            mCbCareNum = (CheckBox) itemView.findViewById(R.id.cb_care_num);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvReply = (TextView) itemView.findViewById(R.id.tv_reply);
        }
    }
}

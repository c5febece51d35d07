/*
 * Feeds a list of CommentModel items to a RecyclerView, inflating item_hot_comment for each row
 * and binding the holder's fields with ButterKnife. The list passed to the constructor is kept as
 * is, so addData and getDatas work on the caller's own list object. On each bind, the row's reply
 * container is emptied. The like checkbox, row tap and row long press are then wired to the
 * optional AgreeListener and OnItemListener. Those listeners may be set at any time, because the
 * lambdas read the fields only when they fire.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.ui.module.iknown.widget.ExpandableTextView;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class IknowAnswerDetailReplyAdapter extends RecyclerView.Adapter<IknowAnswerDetailReplyAdapter.ViewHolder> {
    private List<CommentModel> datas;

    private OnItemListener onItemListener;
    private AgreeListener agreeListener;

    public IknowAnswerDetailReplyAdapter(List<CommentModel> datas) {
        this.datas = datas;
    }

    /**
     * 添加回复
     *
     * @param mLinearReply 外层的布局
     * @param name         回复人姓名
     * @param content      内容
     */
    private void addReply(LinearLayout mLinearReply, String name, String content) {
        // Builds one line as the name, a full-width colon, then the content. For name "abc" and
        // content "hi" the text is "abc：hi", and the prefix "abc：" is passed to
        // StringUtil.setDirectColor with the fixed color. Every call appends another TextView,
        // which is why binding must empty mLinearReply first.
        String userName = name + "：";
        TextView textView = new TextView(mLinearReply.getContext());
        textView.setText(StringUtil.setDirectColor(userName + content, userName, Color.parseColor("#6a8db5")));
        mLinearReply.addView(textView);
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public interface AgreeListener {
        void onCheck(int position, boolean isChecked);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IknowAnswerDetailReplyAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_comment, parent, false));
    }

    public List<CommentModel> getDatas() {
        return datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 复用的item需先清除全部回复view
        holder.mLinearReply.removeAllViews();
        CommentModel commentModel = datas.get(position);
        //赞
        holder.mTvCareNum.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits the callback to user taps, because setting the checked state from
            // code also triggers this listener while the button is not pressed. The position
            // reported is the one captured when this row was bound.
            if (agreeListener != null && buttonView.isPressed()) {
                agreeListener.onCheck(position, isChecked);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onItemClick(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onItemLongClick(v, position);
            }
            // Returning false leaves the long press unconsumed, so the framework can also deliver
            // a click when the finger lifts, firing onItemClick after onItemLongClick.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Creates the list on first use when none was given. A null commentList makes addAll throw.
     * notifyDataSetChanged rebinds every row.
     */
    public void addData(List<CommentModel> commentList) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(commentList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_head)
        ImageView mCircleHead;
        @BindView(R.id.tv_agent_name)
        TextView mTvAgentName;
        @BindView(R.id.tv_profession_name)
        TextView mTvProfessionName;
        @BindView(R.id.tv_care_num)
        CheckBox mTvCareNum;
        @BindView(R.id.tv_content)
        ExpandableTextView mTvContent;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_reply)
        TextView mTvReply;
        @BindView(R.id.linear_reply)
        LinearLayout mLinearReply;
        @BindView(R.id.linear_all_reply)
        LinearLayout linear_all_reply;
        @BindView(R.id.tv_reply_num)
        TextView mTvReplyNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}

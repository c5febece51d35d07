package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.module.iknown.model.RewardModel;

import java.util.List;

/**
 * Rewards of the personal Q&A centre: those the agent gave (type true) or received (false) — the
 * other person, the answer's question, the amount and the date. The list is the fragment's own,
 * which it clears on refresh.
 */
public class PersonalAwardAdapter extends RecyclerView.Adapter<PersonalAwardAdapter.ViewHolder> {

    private final List<RewardModel> mRewards;
    /** true: rewards given, false: rewards received. */
    private final boolean mGiven;

    public PersonalAwardAdapter(List<RewardModel> rewards, boolean given) {
        this.mRewards = rewards;
        this.mGiven = given;
    }

    public void addData(List<RewardModel> rewards) {
        if (rewards == null || rewards.isEmpty()) {
            return;
        }
        mRewards.addAll(rewards);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        TextView question = new TextView(parent.getContext());
        question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        TextView date = new TextView(parent.getContext());
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(title);
        row.addView(question);
        row.addView(date);
        return new ViewHolder(row, title, question, date);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RewardModel model = mRewards.get(position);
        holder.mTitle.setText(String.format("%s%s %s", mGiven ? "打赏给 " : "来自 ",
                model.getUserName() == null ? "" : model.getUserName(), model.getAmount() == null ? "" : model.getAmount()));
        holder.mQuestion.setText(model.getQuestionTitle());
        holder.mDate.setText(model.getCreationTime());
    }

    @Override
    public int getItemCount() {
        return mRewards == null ? 0 : mRewards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mQuestion;
        final TextView mDate;

        ViewHolder(View itemView, TextView title, TextView question, TextView date) {
            super(itemView);
            mTitle = title;
            mQuestion = question;
            mDate = date;
        }
    }
}

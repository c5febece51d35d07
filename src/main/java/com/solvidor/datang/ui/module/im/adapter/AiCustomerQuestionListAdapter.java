package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.AiCustomProblemListModel;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The questions offered in an AI customer-service card: one line per question; a tap publishes
 * the question (getSubject) so that its answer is shown.
 */
public class AiCustomerQuestionListAdapter extends RecyclerView.Adapter<AiCustomerQuestionListAdapter.ViewHolder> {

    private final List<AiCustomProblemListModel> list;
    private final PublishSubject<AiCustomProblemListModel> subject = PublishSubject.create();

    public AiCustomerQuestionListAdapter(List<AiCustomProblemListModel> list) {
        this.list = list;
    }

    public PublishSubject<AiCustomProblemListModel> getSubject() {
        return subject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(Color.parseColor("#3396fb"));
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AiCustomProblemListModel model = list.get(position);
        holder.textView.setText(String.format("%d. %s", position + 1,
                model.getAiCustomProblemContent() == null ? "" : model.getAiCustomProblemContent()));
        holder.textView.setOnClickListener(v -> subject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}

/*
 * Shows a single-choice list of text options in which only the chosen row shows its check image.
 * setTexts() supplies the rows and setCurrentChoosePosition() preselects one. A tap publishes the
 * row index on the click subject, moves the choice to that row and redraws every row. Listeners
 * subscribe through getOnClickSubject().
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息设置
 *
 */
@ActivityScope
public class MessageSettingAdapter extends RecyclerView.Adapter<MessageSettingAdapter.ViewHolder> {

    /**
     * Index of the row whose check image is visible, starting at the first row; an index outside
     * the list marks no row.
     */
    private int currentChoosePosition = 0;
    private PublishSubject<Integer> onClickSubject=PublishSubject.create();
    private List<String> texts=new ArrayList<String>();
    @Inject
    public MessageSettingAdapter() {

    }

    public PublishSubject<Integer> getOnClickSubject() {
        return onClickSubject;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the mark moves only at the next redraw, for example the one
     * setTexts() triggers.
     */
    public void setCurrentChoosePosition(int currentChoosePosition) {
        this.currentChoosePosition = currentChoosePosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String text = texts.get(position);
        holder.mTvContent.setText(text);
        // GONE on every other row, so a recycled holder drops a mark it showed earlier.
        holder.mImgChoose.setVisibility(currentChoosePosition==position?View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Subscribers get the index before the choice changes; the full redraw afterwards
            // hides the old mark and shows the new one.
            onClickSubject.onNext(position);
            currentChoosePosition=position;
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        // A null list passed to setTexts() counts as zero rows.
        return texts != null ? texts.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.img_choose)
        ImageView mImgChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows the user's own questions in a RecyclerView and reports taps through two RxJava subjects.
 * Callers fill the list with setData or addData, and getItemCount and onBindViewHolder read it.
 * Each bind fills one row from the question at that position. It wires a row tap and an answers
 * tap so that each pushes that question to its own subject. The close flag picks whether the
 * answers control or the not-approved label shows.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.IKnownMyQuestionModel;
import com.solvidor.datang.utils.DateUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName CreatedQuestionAdapter
 * @Description 我提出的提问Adapter
 */
public class CreatedQuestionAdapter extends RecyclerView.Adapter<CreatedQuestionAdapter.ViewHolder> {
    /**
     * Null until data arrives. getItemCount treats null as zero rows, and isNoData reports true
     * for null or empty.
     */
    private List<IKnownMyQuestionModel> mDataList;
    /**
     * A PublishSubject delivers only taps made after a subscriber joins. Earlier taps are not
     * replayed.
     */
    private final PublishSubject<IKnownMyQuestionModel> mOnClickSubject = PublishSubject.create();
    private final PublishSubject<IKnownMyQuestionModel> mOnClickAnswerSubject = PublishSubject.create();

    public void addData(List<IKnownMyQuestionModel> questionModels) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // setData keeps the caller's list object itself, so after setData this appends into that
        // same list.
        mDataList.addAll(questionModels);
        notifyDataSetChanged();
    }

    public void setData(List<IKnownMyQuestionModel> questionModels) {
        mDataList = questionModels;
        notifyDataSetChanged();
    }

    public boolean isNoData() {
        return mDataList == null || mDataList.isEmpty();
    }

    public PublishSubject<IKnownMyQuestionModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<IKnownMyQuestionModel> getOnClickAnswerSubject() {
        return mOnClickAnswerSubject;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_created_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreatedQuestionAdapter.ViewHolder holder, final int position) {
        final IKnownMyQuestionModel iKnownQuestionModel = mDataList.get(position);
        // With no picture the image view is hidden. Otherwise default_picture shows while loading
        // and again if loading fails.
        if (iKnownQuestionModel.getQuestionPic() != null) {
            holder.mImgPhoto.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgPhoto.getContext())
                    .load(iKnownQuestionModel.getQuestionPic())
                    .apply(new RequestOptions().error(R.drawable.default_picture)
                            .placeholder(R.drawable.default_picture))
                    .into(holder.mImgPhoto);
        } else {
            holder.mImgPhoto.setVisibility(View.GONE);
        }

        holder.mTvDate.setText(DateUtils.getHourBefore(iKnownQuestionModel.getCreationTime()));
        holder.mTvTitle.setText(iKnownQuestionModel.getTitle());
        // An answer count of 3 gives "3回答", with digits formatted for the default locale.
        holder.mTvQuestionTag.setText(String.format(Locale.getDefault(), "%d回答", iKnownQuestionModel.getAnswerCount()));

        // Holders are reused for other positions, so listeners are set on every bind. That way
        // they capture the question now shown, not one from an earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickSubject.onNext(iKnownQuestionModel);
            }
        });

        holder.mTvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickAnswerSubject.onNext(iKnownQuestionModel);
            }
        });
        // Flags 0 and 1 show the answers control and hide the not-approved label. Flag 2 does the
        // reverse.
        switch (iKnownQuestionModel.getCloseFlag()) {
            case 0:
            case 1:
                holder.mTvAnswer.setVisibility(View.VISIBLE);
                holder.mTvNotApproved.setVisibility(View.GONE);
                break;
            case 2:
                holder.mTvAnswer.setVisibility(View.GONE);
                holder.mTvNotApproved.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_date)
        TextView mTvDate;
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;
        @BindView(R.id.tv_question_title)
        TextView mTvTitle;
        @BindView(R.id.tv_question_tag)
        TextView mTvQuestionTag;
        @BindView(R.id.tv_answers)
        TextView mTvAnswer;
        @BindView(R.id.tv_not_approved)
        TextView mTvNotApproved;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

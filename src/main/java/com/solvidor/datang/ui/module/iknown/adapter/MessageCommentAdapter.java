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
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageCommentModel;
import com.solvidor.datang.utils.DateUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的评论 — comments on the agent's answers: who wrote what, on which question. The question
 * opens the question; the row opens the answer's comments. Rows reuse the invitation row layout.
 */
public class MessageCommentAdapter extends RecyclerViewExtendAdapter {

    /**
     * Null until setData or addData is called. isNoData and getNormalItemCount treat null as
     * empty.
     */
    private List<IKnownMessageCommentModel> mDataList;
    /**
     * Each click pushes the row's model to subscribers. A PublishSubject delivers only to current
     * subscribers, so clicks made before subscribing are lost.
     */
    private final PublishSubject<IKnownMessageCommentModel> mOnClickQuestionSubject = PublishSubject.create();
    private final PublishSubject<IKnownMessageCommentModel> mOnClickSubject = PublishSubject.create();

    /**
     * Creates the list on first use. data must not be null. If setData stored a caller's list,
     * that list is appended to.
     */
    public void addData(List<IKnownMessageCommentModel> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself. Null is allowed and shows zero rows.
     */
    public void setData(List<IKnownMessageCommentModel> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public boolean isNoData() {
        return mDataList == null || mDataList.isEmpty();
    }

    public PublishSubject<IKnownMessageCommentModel> getOnClickQuestionSubject() {
        return mOnClickQuestionSubject;
    }

    public PublishSubject<IKnownMessageCommentModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_type)
        TextView mTvTagType;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.img_question)
        ImageView mImgQuestion;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_answers_count)
        TextView mTvAnswersCount;
        @BindView(R.id.linear_question)
        View mLayoutQuestion;
        @BindView(R.id.tv_answers)
        View mTvAnswers;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onNormalCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_invitation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onNormalBindViewHolder(RecyclerView.ViewHolder holder, int position, int itemViewType) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IKnownMessageCommentModel model = mDataList.get(position);
        viewHolder.mTvTagType.setText(model.getOwnerName());
        viewHolder.mTvDate.setText(DateUtils.getHourBefore(model.getCreationTime()));
        // As in MessageInvitationAdapter: only null hides the image.
        if (model.getQuestionPic() == null) {
            viewHolder.mImgQuestion.setVisibility(View.GONE);
        } else {
            viewHolder.mImgQuestion.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.mImgQuestion.getContext()).load(model.getQuestionPic()).apply(new RequestOptions()
                    .error(R.drawable.default_picture)
                    .placeholder(R.drawable.default_agent_head)).into(viewHolder.mImgQuestion);
        }
        viewHolder.mTvQuestion.setText(model.getTitle());
        viewHolder.mTvAnswersCount.setText(model.getBody());
        viewHolder.mTvAnswers.setVisibility(View.GONE);
        viewHolder.mLayoutQuestion.setOnClickListener(v -> mOnClickQuestionSubject.onNext(model));
        viewHolder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getNormalItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}

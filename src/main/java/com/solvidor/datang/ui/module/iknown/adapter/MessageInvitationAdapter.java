/*
 * Lists invitation messages in a RecyclerView through the onNormal hooks of
 * RecyclerViewExtendAdapter, inflating item_message_invitation rows. Data arrives through setData,
 * which replaces the list reference, or through addData, which appends. isNoData reports a null or
 * empty list. Taps on a row's question area and on its answer button are pushed into two
 * PublishSubjects, which callers subscribe to through the getters.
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
import com.solvidor.datang.model.entity.IKnownMessageInvitationModel;
import com.solvidor.datang.utils.DateUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：邀请回答
 */
public class MessageInvitationAdapter extends RecyclerViewExtendAdapter {

    private List<IKnownMessageInvitationModel> mDataList;
    /**
     * Both subjects are created once and never replaced, so a subscription survives setData and
     * addData. A PublishSubject passes an item only to observers subscribed when onNext runs, so
     * taps made before subscribing are lost.
     */
    private final PublishSubject<IKnownMessageInvitationModel> mOnClickQuestionSubject = PublishSubject.create();
    private final PublishSubject<IKnownMessageInvitationModel> mOnClickAnswertSubject = PublishSubject.create();

    public void addData(List<IKnownMessageInvitationModel> data) {
        // Creating the list lazily lets addData run before setData. After setData(list), addData
        // extends the caller's list itself.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<IKnownMessageInvitationModel> data) {
        // Null is accepted here; the count then reads zero and isNoData returns true.
        mDataList = data;
        notifyDataSetChanged();
    }

    public boolean isNoData() {
        return mDataList == null || mDataList.isEmpty();
    }

    public PublishSubject<IKnownMessageInvitationModel> getOnClickQuestionSubject() {
        return mOnClickQuestionSubject;
    }

    public PublishSubject<IKnownMessageInvitationModel> getOnClickAnswertSubject() {
        return mOnClickAnswertSubject;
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
        // position is used directly as the index into mDataList.
        IKnownMessageInvitationModel iKnownMessageInvitationModel = mDataList.get(position);
        viewHolder.mTvDate.setText(DateUtils.getHourBefore(iKnownMessageInvitationModel.getCreationTime()));
        // Only a null picture hides the image. Any other value goes to Glide, which shows
        // default_agent_head while loading and default_picture on failure.
        if (iKnownMessageInvitationModel.getQuestionPic() == null) {
            viewHolder.mImgQuestion.setVisibility(View.GONE);
        } else {
            viewHolder.mImgQuestion.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.mImgQuestion.getContext()).load(iKnownMessageInvitationModel.getQuestionPic()).apply(new RequestOptions()
                    .error(R.drawable.default_picture)
                    .placeholder(R.drawable.default_agent_head)).into(viewHolder.mImgQuestion);
        }
        viewHolder.mTvQuestion.setText(iKnownMessageInvitationModel.getTitle());
        // An answer count of 3 shows as "3回答".
        viewHolder.mTvAnswersCount.setText(iKnownMessageInvitationModel.getAnswerCount() + "回答");
        // The lambdas capture this row's model object rather than its position, and each rebind
        // replaces them, so a tap emits the model shown at that moment.
        viewHolder.mLayoutQuestion.setOnClickListener(v -> mOnClickQuestionSubject.onNext(iKnownMessageInvitationModel));
        viewHolder.mTvAnswers.setOnClickListener(v -> mOnClickAnswertSubject.onNext(iKnownMessageInvitationModel));
    }

    @Override
    public int getNormalItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}

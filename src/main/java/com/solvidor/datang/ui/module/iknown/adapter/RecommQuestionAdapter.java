/*
 * Lists recommended questions. Each row shows the title, an optional rounded photo and a line with
 * the answerer's name and like count. setData replaces the list and redraws everything. Taps are
 * not handled here: each one pushes the row's model into a PublishSubject that callers get from
 * getClickPublishSubject.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.IKnownReferModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

/**
 * function:推荐问题适配器
 */

public class RecommQuestionAdapter extends RecyclerView.Adapter<RecommQuestionAdapter.ViewHolder> {

    /**
     * A PublishSubject delivers only to current subscribers, so clicks made before a subscription
     * are lost.
     */
    private PublishSubject<IKnownReferModel> mClickPublishSubject = PublishSubject.create();
    /**
     * Stays null until setData is called. Until then getItemCount reports zero rows, so
     * onBindViewHolder never reads it.
     */
    private List<IKnownReferModel> mRecommQestions;

    @Override
    public RecommQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomm_question, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommQuestionAdapter.ViewHolder holder, int position) {
        IKnownReferModel iKnownReferModel = mRecommQestions.get(position);
        // The listener captures the model bound at this moment and is replaced on each rebind, so
        // a recycled row always emits its current item.
        holder.itemView.setOnClickListener(v -> {
            mClickPublishSubject.onNext(iKnownReferModel);
        });
        holder.mTvQuestion.setText(iKnownReferModel.getQuestionTitle());

        // A null URL hides the image view. Otherwise the view is made visible again, since a
        // recycled row may have been hidden before.
        if(iKnownReferModel.getPicUrl() == null){
            holder.mImgQuestionPhoto.setVisibility(View.GONE);
        }else{
            holder.mImgQuestionPhoto.setVisibility(View.VISIBLE);
            // Glide loads the picture with corners rounded by 2 pixels and shows the default
            // drawable both while loading and if the load fails.
            Glide.with(holder.mImgQuestionPhoto.getContext()).load(iKnownReferModel.getPicUrl())
                    .apply(new RequestOptions().transform(new RoundedCorners(2))
                            .error(R.drawable.consultant_default)
                            .placeholder(R.drawable.consultant_default))
                    .into(holder.mImgQuestionPhoto);
        }
        // The format uses the device locale, so the like count is printed with that locale's
        // digits.
        holder.mTvQuestionFlag.setText(String.format(Locale.getDefault(), "%s的回答 · %d赞同", iKnownReferModel.getUserName(), iKnownReferModel.getLikes()));
    }

    public PublishSubject<IKnownReferModel> getClickPublishSubject(){
        return mClickPublishSubject;
    }

    @Override
    public int getItemCount() {
        return mRecommQestions == null ? 0 : mRecommQestions.size();
    }

    public void setData(List<IKnownReferModel> iKnownReferModels){
        this.mRecommQestions = iKnownReferModels;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_question_photo)
        ImageView mImgQuestionPhoto;

        @BindView(R.id.tv_question)
        TextView mTvQuestion;

        @BindView(R.id.tv_question_flag)
        TextView mTvQuestionFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

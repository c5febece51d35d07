/*
 * Lists comments in a RecyclerView, each with avatar, author, like count and like state, body text
 * with any nested replies, and time. Callers fill the list with setData or addData. They then
 * update single entries with notifyCommentChanged or drop them with removeComment. Each bind wires
 * three taps (the row, the like view and the more icon) to separate PublishSubjects that callers
 * get from the getters. The more-icon stream also carries the icon view.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName IKnownCommentsAdapter
 * @Description 【I知道】评论RecyclerView的适配器
 */
public class IKnownCommentsAdapter extends RecyclerView.Adapter<IKnownCommentsAdapter.ViewHolder> {

    /**
     * Null until data is set, and getItemCount counts that as zero rows. setData stores the
     * caller's list, so addData, notifyCommentChanged and removeComment then change that same
     * list.
     */
    private List<CommentModel> commentModelList;
    private PublishSubject<CommentModel> onClickPublishSubject = PublishSubject.create();
    private PublishSubject<CommentModel> onClickLikePublishSubject = PublishSubject.create();
    /**
     * Emits the tapped more icon paired with its comment, so subscribers get both the view and the
     * data.
     */
    private PublishSubject<Pair<View, CommentModel>> onClickMorePublishSubject = PublishSubject.create();

    public void setData(List<CommentModel> commentModelList) {
        this.commentModelList = commentModelList;
        notifyDataSetChanged();
    }

    public void addData(List<CommentModel> commentModelList) {
        if (this.commentModelList == null) {
            this.commentModelList = new ArrayList<>();
        }
        this.commentModelList.addAll(commentModelList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknow_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CommentModel commentModel = commentModelList.get(position);
        // The avatar is circle-cropped. The default avatar shows while loading and when loading
        // fails.
        Glide.with(holder.mImgPhoto.getContext()).load(commentModel.getBbsPhoto())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar))
                .into(holder.mImgPhoto);
        holder.mTvAuthor.setText(commentModel.getNickName());
        holder.mTvLikes.setText(String.valueOf(commentModel.getLikes()));
        // Nested replies are joined onto the body as HTML. Body "A" with one reply "B" by nickname
        // "N" gives "A //@N：B", with "@N" in blue. Body and nicknames are escaped before the
        // string is parsed as HTML. Without replies the body is set as plain text.
        if (commentModel.getCommentModels() != null && !commentModel.getCommentModels().isEmpty()) {//有部分评论
            StringBuilder comment = new StringBuilder(TextUtils.htmlEncode(commentModel.getBody()));
            for (CommentModel model : commentModel.getCommentModels()) {
                comment.append(" //").
                        append("<font color=\"#3396fb\">@").append(TextUtils.htmlEncode(String.valueOf(model.getNickName()))).
                        append("</font>").append("：").append(TextUtils.htmlEncode(String.valueOf(model.getBody())));
            }
            holder.mTvComment.setText(Html.fromHtml(comment.toString()));
        } else {
            holder.mTvComment.setText(commentModel.getBody());
        }
        // Checked state is set on every bind because a recycled holder keeps the checked state of
        // the comment it showed before.
        holder.mTvLikes.setChecked(commentModel.isLike());
        // Creation time is shown as returned, with no formatting, followed by " 回复".
        holder.mTvDateAndReply.setText(commentModel.getCreationTime() + " 回复");
        // Listeners are replaced on each bind so a tap reports the comment now at this holder, not
        // one from an earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPublishSubject.onNext(commentModel);
            }
        });
        holder.mTvLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLikePublishSubject.onNext(commentModel);
            }
        });

        holder.mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMorePublishSubject.onNext(new Pair<View, CommentModel>(holder.mImgMore, commentModel));
            }
        });
    }

    public PublishSubject<CommentModel> getOnClickPublishSubject() {
        return onClickPublishSubject;
    }

    public PublishSubject<CommentModel> getOnClickLikePublishSubject() {
        return onClickLikePublishSubject;
    }

    public PublishSubject<Pair<View, CommentModel>> getOnClickMorePublishSubject() {
        return onClickMorePublishSubject;
    }

    @Override
    public int getItemCount() {
        return commentModelList == null ? 0 : commentModelList.size();
    }

    /**
     * Finds the first entry with a matching getCommentsId, swaps in the given model and refreshes
     * only that row. With no match nothing changes. Expects the list to have been set already.
     */
    public void notifyCommentChanged(CommentModel commentModel) {
        for (int i = 0; i < commentModelList.size(); i++) {
            final CommentModel model = commentModelList.get(i);
            if (model.getCommentsId() == commentModel.getCommentsId()) {
                commentModelList.set(i, commentModel);
                notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Removes the first entry equal to the given one by equals, then redraws all rows. Does
     * nothing before any data is set.
     */
    public void removeComment(CommentModel commentModel) {
        if (commentModelList != null) {
            commentModelList.remove(commentModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Fields are filled in the constructor by ButterKnife.bind through
     * IKnownCommentsAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;
        @BindView(R.id.tv_author)
        TextView mTvAuthor;
        @BindView(R.id.tv_likes)
        CheckedTextView mTvLikes;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_date_and_reply)
        TextView mTvDateAndReply;
        @BindView(R.id.img_more)
        ImageView mImgMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows new questions in a RecyclerView with item_iknown_new_question rows, and reports user
 * actions through three PublishSubjects. setData installs the caller's list, or an empty list for
 * null, and rebinds all rows. A row tap or the answer button emits the bound IKnownQuestionModel.
 * The close button removes its question from the list itself and emits the shortened list. Callers
 * must subscribe through the getters before taps happen, since a PublishSubject does not replay
 * past items.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class NewQuestionAdapter extends RecyclerView.Adapter<NewQuestionAdapter.ViewHolder> {

    private List<IKnownQuestionModel> iKnownQuestionModels;
    private PublishSubject<IKnownQuestionModel> onClickItemPublishSubject = PublishSubject.create();
    private PublishSubject<IKnownQuestionModel> onClickAnswerPublishSubject = PublishSubject.create();
    /**
     * Emits the adapter's own list object after a removal, not a copy, so subscribers see any
     * later changes to it.
     */
    private PublishSubject<List<IKnownQuestionModel>> onClickRemovePublishSubject =  PublishSubject.create();

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_answers_count)
        TextView mTvAnswersCount;
        @BindView(R.id.img_close)
        ImageView mImgClose;
        @BindView(R.id.tv_answer)
        TextView mTvAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iknown_new_question, parent, false));

    }

    public PublishSubject<IKnownQuestionModel> getOnClickAnswerPublishSubject() {
        return onClickAnswerPublishSubject;
    }

    public PublishSubject<IKnownQuestionModel> getOnClickItemPublishSubject() {
        return onClickItemPublishSubject;
    }

    public PublishSubject<List<IKnownQuestionModel>> getOnClickRemovePublishSubject(){
        return onClickRemovePublishSubject;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IKnownQuestionModel iKnownQuestionModel = iKnownQuestionModels.get(position);
        // TextUtils.isEmpty covers both null and "", and hides the photo. Otherwise the string is
        // parsed as a Uri and Glide loads it cropped to a circle, showing icon_default_avatar
        // while loading and on failure.
        if (TextUtils.isEmpty(iKnownQuestionModel.getQuestionPic())) {
            holder.mImgPhoto.setVisibility(View.GONE);
        } else {
            holder.mImgPhoto.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgPhoto.getContext()).load(Uri.parse(iKnownQuestionModel.getQuestionPic()))
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.icon_default_avatar)
                            .error(R.drawable.icon_default_avatar)
                    )
                    .into(holder.mImgPhoto);
        }

        holder.mTvQuestion.setText(iKnownQuestionModel.getTitle());
        // For an answer count of 12 the text reads "12回答".
        holder.mTvAnswersCount.setText(iKnownQuestionModel.getAnswerCount() + "回答");
        holder.itemView.setOnClickListener(v -> onClickItemPublishSubject.onNext(iKnownQuestionModel));
        holder.mTvAnswer.setOnClickListener(v -> onClickAnswerPublishSubject.onNext(iKnownQuestionModel));
        // Order of steps: remove the item from the list, animate the row out, publish the
        // remaining list, then rebind everything. The position is read from the holder when the
        // button is tapped.
        holder.mImgClose.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION comes back when the holder is not tied to an adapter item, for example
            // after its item was removed or while a full data change is pending. The tap is then
            // ignored rather than indexing -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // This mutates the list given to setData, so the caller's list loses the item too.
            iKnownQuestionModels.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            onClickRemovePublishSubject.onNext(iKnownQuestionModels);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return iKnownQuestionModels == null ? 0 : iKnownQuestionModels.size();
    }

    public void setData(List<IKnownQuestionModel> questionDetails) {
        // Replacing null with an empty list means that, once setData has run, the list is never
        // null. getItemCount still guards against null for the time before setData.
        if (questionDetails == null) {
            iKnownQuestionModels = new ArrayList<>();
        }else {
            iKnownQuestionModels = questionDetails;
        }
        this.notifyDataSetChanged();
    }
}

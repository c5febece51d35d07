/*
 * Lists IKnownMyAnswerModel items in a RecyclerView and reports taps through an RxJava
 * PublishSubject. Callers either replace the data with setData or append more with addData, and
 * both trigger a full redraw through notifyDataSetChanged. Each bound row shows the HTML body as
 * styled text, the title, a time text from DateUtils, the like and read counts, and the first
 * picture if there is one. A tap on the row emits that row's model to subscribers of
 * getOnClickSubject.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solvidor.datang.model.entity.IKnownMyAnswerModel;
import com.solvidor.datang.utils.DateUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CreatedAnswerAdapter extends RecyclerView.Adapter<CreatedAnswerAdapter.ViewHolder> {

    /**
     * Subscribers receive only taps made after they subscribe, because a PublishSubject does not
     * replay earlier items.
     */
    private final PublishSubject<IKnownMyAnswerModel> mOnClickSubject = PublishSubject.create();

    private List<IKnownMyAnswerModel> mDataList;

    /**
     * Appends to the current list, creating one first if none is set. After setData, the list
     * passed there is the one that gets extended, so the caller's list grows too.
     */
    public void addData(List<IKnownMyAnswerModel> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<IKnownMyAnswerModel> data) {
        // Keeps the caller's list by reference. Passing null empties the view, since getItemCount
        // treats null as zero.
        mDataList = data;
        notifyDataSetChanged();
    }

    /**
     * True for a null list as well as an empty one.
     */
    public boolean isNoData() {
        return mDataList == null || mDataList.isEmpty();
    }

    public PublishSubject<IKnownMyAnswerModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_created_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IKnownMyAnswerModel model = mDataList.get(position);
        // The listener is replaced on every bind, so a recycled holder emits the model for its
        // current position and not a stale one.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
        // A null or empty body shows blank text and is never passed to Html.fromHtml.
        holder.mTvAnswer.setText(TextUtils.isEmpty(model.getBody()) ? "" : Html.fromHtml(model.getBody()));
        holder.mTvQuestion.setText(model.getTitle());
        holder.mTvDate.setText(DateUtils.getHourBefore(model.getCreationTime()));
        // A like count of 12 is shown as "12 赞同". The read count on the next line follows the same
        // pattern with "阅读".
        holder.mTvLikes.setText(model.getLikes() + " 赞同");
        holder.mTvReadCount.setText(model.getReadCount() + " 阅读");
        // Holders are recycled, so the GONE branch is needed to hide a picture left over from an
        // earlier row. Only the first URL is loaded, and the placeholder is shown while it loads.
        if (model.getPicUrls() != null && !model.getPicUrls().isEmpty()) {
            holder.mImgPhoto.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgPhoto.getContext()).load(model.getPicUrls().get(0)).apply(new RequestOptions().placeholder(R.drawable.default_picture)).into(holder.mImgPhoto);
        } else {
            holder.mImgPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answers)
        TextView mTvAnswer;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_read_count)
        TextView mTvReadCount;
        @BindView(R.id.tv_likes)
        TextView mTvLikes;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;

        ViewHolder(View view) {
            super(view);
            // Fills all six annotated fields from view, and throws if any id is missing or its
            // view has the wrong type.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Renders a paged list of unread message entries. Each row shows the sender's round avatar and
 * name, a body picked by the entry's warm type, a media preview picked by its media type, and a
 * formatted review time. setData() replaces or appends pages. Taps on a row, taps on an avatar and
 * long presses on the body text are published on three separate subjects. Body and title text pass
 * through the injected WorkNormalUtils decode and then emoji substitution.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.MessageModel;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 消息列表
 */
public class MyMessageListAdapter extends RecyclerView.Adapter<MyMessageListAdapter.ViewHolder> {

    /**
     * Set by member injection after construction, through the factory or the members injector;
     * onBindViewHolder calls decode on it, so rows must not be bound before injection.
     */
    @Inject
    WorkNormalUtils mWorkNormalUtils;
    /**
     * Owned by the adapter; setData copies the entries of each page into it, so later changes to
     * the caller's list are not shown.
     */
    private List<MessageModel.LatestUnreadlistBean> mUnreadlistBeanList = new ArrayList<>();
    /**
     * Emits the entry of a tapped row.
     */
    private PublishSubject<MessageModel.LatestUnreadlistBean> itemClickSubject = PublishSubject.create();
    /**
     * Emits the entry whose avatar was tapped.
     */
    private PublishSubject<MessageModel.LatestUnreadlistBean> headSubject = PublishSubject.create();
    /**
     * Emits the body text of a long-pressed row.
     */
    private PublishSubject<String> copyTextSubject = PublishSubject.create();

    @Inject
    public MyMessageListAdapter() {

    }

    public PublishSubject<MessageModel.LatestUnreadlistBean> getHeadSubject() {
        return headSubject;
    }

    /**
     * When isFirst is true the list is cleared first, as for a refresh; otherwise the page is
     * appended. For example, 20 rows plus a page of 10 with isFirst false gives 30 rows. The whole
     * list is then redrawn.
     */
    public void setData(List<MessageModel.LatestUnreadlistBean> latestUnreadlist, boolean isFirst) {
        if (isFirst) {
            mUnreadlistBeanList.clear();
        }
        mUnreadlistBeanList.addAll(latestUnreadlist);
        notifyDataSetChanged();
    }

    public PublishSubject<MessageModel.LatestUnreadlistBean> getItemClickSubject() {
        return itemClickSubject;
    }

    public PublishSubject<String> getCopyTextSubject() {
        return copyTextSubject;
    }

    /**
     * Returns the warm id of the top entry, or "-1" when the list is empty.
     */
    public String getFirstMessage(){
        return mUnreadlistBeanList!=null&&mUnreadlistBeanList.size()>0? mUnreadlistBeanList.get(0).getWarmId():"-1";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageModel.LatestUnreadlistBean model = mUnreadlistBeanList.get(position);
        // The avatar is cropped to a circle, and the default user photo shows while it loads and
        // if loading fails.
        Glide.with(holder.mImgHeader.getContext()).
                load(model.getBrokerPhoto()).apply(new RequestOptions().
                circleCrop().
                error(R.drawable.icon_default_user_photo)
                .
                        placeholder(R.drawable.icon_default_user_photo)).into(holder.mImgHeader);
        // Listeners are set again on every bind, so a recycled holder reports its current entry.
        holder.mImgHeader.setOnClickListener(v -> headSubject.onNext(model));
        holder.mTvCommentName.setText(model.getBrokerName());
        // The optional views are hidden first so a recycled row keeps no media or title from an
        // earlier entry; the branches below turn on only what this entry needs.
        holder.mImgVideoIcon.setVisibility(View.GONE);
        holder.mImgPictrue.setVisibility(View.GONE);
        holder.mTvTitle.setVisibility(View.GONE);
        // A delete status of "1" greys the body text; any other value, null included, makes it
        // black.
        if ("1".equals(model.getDelStatus())) {
            holder.mTvContent.setTextColor(ContextCompat.getColor(holder.mTvContent.getContext(), R.color.gray_4));
        } else {
            holder.mTvContent.setTextColor(ContextCompat.getColor(holder.mTvContent.getContext(), R.color.black));
        }
        holder.mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Empty text is not published, and returning false leaves the long press
                // unconsumed.
                if (!TextUtils.isEmpty(holder.mTvContent.getText()))
                    copyTextSubject.onNext(holder.mTvContent.getText().toString());
                return false;
            }
        });
        // Warm type "0" shows only the reward line with its amount (5 gives 打赏5豆). "1" shows the
        // decoded body with emoji. "2" shows the raw content as a recommend notice. Any other type
        // changes none of these three views.
        if ("0".equals(model.getWarmType())) {
            holder.mTvContent.setVisibility(View.GONE);
            holder.mTvRecommendNotice.setVisibility(View.GONE);
            holder.mImgZan.setVisibility(View.VISIBLE);
            holder.mImgZan.setText(String.format(Locale.getDefault(), "打赏%d豆", model.getHaofangAmount()));
        } else if ("1".equals(model.getWarmType())) {
            holder.mImgZan.setVisibility(View.GONE);
            holder.mTvRecommendNotice.setVisibility(View.GONE);
            MoonUtil.identifyFaceExpression(holder.mTvContent.getContext(), holder.mTvContent,
                    mWorkNormalUtils.decode(model.getContent()), 0);
            holder.mTvContent.setVisibility(View.VISIBLE);
        } else if ("2".equals(model.getWarmType())){
            holder.mTvContent.setVisibility(View.GONE);
            holder.mImgZan.setVisibility(View.GONE);
            holder.mTvRecommendNotice.setVisibility(View.VISIBLE);
            holder.mTvRecommendNotice.setText(model.getContent());
        }
        // Media types "1", "4" and "5" load the media address as a picture. "2" loads a video
        // thumbnail and adds the play icon. Any other type shows no image and instead puts the
        // decoded media address in the title.
        if ("1".equals(model.getMediaType())) {
            holder.mImgPictrue.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgPictrue.getContext()).load(model.getMediaAddr())
                    .apply(new RequestOptions().
                            error(R.drawable.default_picture)
                            .
                                    placeholder(R.drawable.default_picture)).into(holder.mImgPictrue);
        } else if ("2".equals(model.getMediaType())) {
            holder.mImgPictrue.setVisibility(View.VISIBLE);
            // If the thumbnail URL is null or empty, the media address itself is loaded.
            String Url = TextUtils.isEmpty(model.getThumnUrl()) ? model.getMediaAddr() : model.getThumnUrl();
            Glide.with(holder.mImgPictrue.getContext()).load(Url)
                    .apply(new RequestOptions().
                            error(R.drawable.default_picture)
                            .
                                    placeholder(R.drawable.default_picture)).into(holder.mImgPictrue);
            holder.mImgVideoIcon.setVisibility(View.VISIBLE);
        } else if ("4".equals(model.getMediaType())) {
            holder.mImgPictrue.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgPictrue.getContext()).load(model.getMediaAddr())
                    .apply(new RequestOptions().
                            error(R.drawable.default_picture)
                            .
                                    placeholder(R.drawable.default_picture)).into(holder.mImgPictrue);
        } else if ("5".equals(model.getMediaType())) {
            holder.mImgPictrue.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgPictrue.getContext()).load(model.getMediaAddr())
                    .apply(new RequestOptions().
                            error(R.drawable.default_picture)
                            .
                                    placeholder(R.drawable.default_picture)).into(holder.mImgPictrue);
        } else {
            // In this branch the media address field is shown as text, decoded and given emoji the
            // same way as the body.
            holder.mTvTitle.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(holder.mTvTitle.getContext(), holder.mTvTitle,
                    mWorkNormalUtils.decode(model.getMediaAddr()), 0);
        }
        // DateTimeHelper turns the review time into the shown time text.
        holder.mTvTime.setText(DateTimeHelper.getTimeShowStringForTask(model.getReviewTime()));
        holder.itemView.setOnClickListener(v -> {
            itemClickSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mUnreadlistBeanList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * the fields once in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView mImgHeader;
        @BindView(R.id.img_pictrue)
        ImageView mImgPictrue;
        @BindView(R.id.img_video_icon)
        ImageView mImgVideoIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.fram_img)
        FrameLayout mFramImg;
        @BindView(R.id.tv_comment_name)
        TextView mTvCommentName;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_recommend_notice)
        TextView mTvRecommendNotice;
        /**
         * Holds the reward text set in the warm-type "0" branch.
         */
        @BindView(R.id.img_zan)
        TextView mImgZan;
        @BindView(R.id.fram_content)
        FrameLayout mFramContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

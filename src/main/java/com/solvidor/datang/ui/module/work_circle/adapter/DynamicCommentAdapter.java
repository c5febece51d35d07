/*
 * Feeds a RecyclerView whose rows are either a zan row (type 1) holding a horizontal strip of
 * avatars, or comment rows. setDataList stores the list, and each model's getType picks the layout
 * through getItemViewType and onCreateViewHolder. onBindViewHolder fills a row and connects its
 * taps to PublishSubjects that the hosting screen subscribes to. Taps in the inner IteamZanAdapter
 * are forwarded through zanSuject; avatar, name, content and long-press taps go through the other
 * four subjects. replay scans the list for matching replies and pushes them through commentSuject,
 * the same subject a content tap uses.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.DynamicDetailCommentModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.widget.MyLinkedMovementMethod;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class DynamicCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Re-emits each DzListBean tapped in the inner adapter of any zan row.
     */
    PublishSubject<DynamicInfoModel.DzListBean> zanSuject = PublishSubject.create();
    /**
     * Emits the comment whose avatar was tapped.
     */
    PublishSubject<DynamicInfoModel.CommentListBean> commentHeaderSuject = PublishSubject.create();
    /**
     * Emits a comment with its row position set, either from a content tap or from replay.
     */
    PublishSubject<DynamicInfoModel.CommentListBean> commentSuject = PublishSubject.create();
    /**
     * Emits on a name tap. The first value is an archive id; the second pairs that user's
     * getFromSharedCircle and getUserWriteoff values.
     */
    PublishSubject<Pair<String, Pair<Integer, Integer>>> nameSuject = PublishSubject.create();

    public PublishSubject<DynamicInfoModel.DzListBean> getZanSuject() {
        return zanSuject;
    }

    public PublishSubject<DynamicInfoModel.CommentListBean> getCommentHeaderSuject() {
        return commentHeaderSuject;
    }

    public PublishSubject<DynamicInfoModel.CommentListBean> getCommentSuject() {
        return commentSuject;
    }

    public PublishSubject<Pair<String, Pair<Integer, Integer>>> getNameSuject() {
        return nameSuject;
    }

    /**
     * Emits text to copy when a comment's content is long-pressed.
     */
    private PublishSubject<String> copyTextSubject = PublishSubject.create();

    public PublishSubject<String> getCopyTextSubject() {
        return copyTextSubject;
    }

    /**
     * Decodes comment content before it is displayed.
     */
    @Inject
    WorkNormalUtils mWorkNormalUtils;

    /**
     * Supplies the current user's archive id to replay.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Injection fills the two fields only after this constructor has run, so they are still null
     * inside it.
     */
    @Inject
    public DynamicCommentAdapter() {
    }

    /**
     * Held by reference, not copied. It is null until setDataList is called, and getItemCount
     * treats null as zero rows.
     */
    List<DynamicDetailCommentModel> mCommentList;

    /**
     * Replaces the whole list and redraws every row; no per-item change is computed.
     */
    public void setDataList(List<DynamicDetailCommentModel> commentList) {
        this.mCommentList = commentList;
        notifyDataSetChanged();
    }

    public List<DynamicDetailCommentModel> getDataList() {
        return mCommentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the zan layout. Every other type value, including unknown ones, gets the
        // comment layout.
        return viewType == 1 ? new ZanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamicz_zan_item, parent, false)) : new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamicz_comment_item, parent, false));

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Rows are read by adapter position, so the list must not change size without a notify
        // call.
        final DynamicDetailCommentModel model = mCommentList.get(position);

        if (holder instanceof ZanViewHolder) {
            // A new layout manager and a new inner adapter are created on every bind of a zan row;
            // nothing from a previous bind is reused.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(((ZanViewHolder) holder).mRecycleZan.getContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((ZanViewHolder) holder).mRecycleZan.setLayoutManager(mLinearLayoutManager);

            IteamZanAdapter adapter = new IteamZanAdapter();
            ((ZanViewHolder) holder).mRecycleZan.setAdapter(adapter);

            ((ZanViewHolder) holder).mLine.setVisibility(mCommentList.size() == 1 ? View.GONE : View.VISIBLE);

            // Each tap in the inner strip is re-emitted unchanged on zanSuject, so subscribers
            // only need this adapter's subject.
            adapter.getZanSubject().subscribe(dzListBean -> {
                zanSuject.onNext(dzListBean);
            });

            // If getZanList returns null, the inner adapter shows zero items.
            adapter.setData(model.getZanList());

        } else if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).mImgMessage.setVisibility(model.isIsfrist() ? View.VISIBLE : View.INVISIBLE);
            // The message icon above uses INVISIBLE rather than GONE when isIsfrist is false, so
            // it keeps its space. A null comment here falls to the placeholder branch at the end.
            final DynamicInfoModel.CommentListBean commenModel = model.getCommentList();
            if (commenModel != null) {
                // Only this branch loads a photo and wires the name click; the content is decoded
                // through mWorkNormalUtils in both branches.
                if (commenModel.getReplyUserBean() != null) {
                    // The reply user bean supplies the avatar, the name and the target of the name
                    // click.
                    DynamicInfoModel.UserListBean replyModel = commenModel.getReplyUserBean();

                    // Glide shows the default photo while loading and on failure; the loaded photo
                    // is cropped to a circle.
                    Glide.with(((CommentViewHolder) holder).mImgHeader.getContext()).load(replyModel.getUserPhoto())
                            .apply(new RequestOptions().error(R.drawable.icon_member_default_photo).placeholder(R.drawable.icon_member_default_photo).circleCrop())
                            .into(((CommentViewHolder) holder).mImgHeader);

                    // Set only when a create time exists; an empty value clears mTvTime.
                    if (!TextUtils.isEmpty(commenModel.getCreateTime())) {
                        ((CommentViewHolder) holder).mTvTime.setText(DateTimeHelper.getTimeShowStringForTask(commenModel.getCreateTime()));
                    } else {
                        ((CommentViewHolder) holder).mTvTime.setText("");
                    }

                    ((CommentViewHolder) holder).mTvUserName.setText(replyModel.getUserName());
                    ((CommentViewHolder) holder).mTvUserName.setOnClickListener(view -> {
                        // Reads getReplyUserBean again at click time and emits getReplyArchiveId
                        // together with that user's two flags.
                        nameSuject.onNext(new Pair<>(commenModel.getReplyArchiveId(), new Pair<>(commenModel.getReplyUserBean().getFromSharedCircle(), commenModel.getReplyUserBean().getUserWriteoff())));
                    });


                    // The styled reply text is used only when the reply type is "1" and the
                    // replyed user has a non-empty name. Otherwise the content is shown on its
                    // own.
                    if ("1".equals(commenModel.getReplyType()) && commenModel.getReplyedUserBean() != null && !TextUtils.isEmpty(commenModel.getReplyedUserBean().getUserName())) {

                        DynamicInfoModel.UserListBean replyedModel = commenModel.getReplyedUserBean();

                        // The comment_reply template is filled with the replyed user's name and
                        // the content, and the whole result is decoded, not just the content.
                        String text = mWorkNormalUtils.decode(String.format(((CommentViewHolder) holder).mTvContent.getContext().getString(R.string.comment_reply), replyedModel.getUserName(), commenModel.getContent()));

                        // Emoticon codes become images at scale 0.6f. The returned SpannableString
                        // receives the two spans below.
                        SpannableString spannable = MoonUtil.replaceEmoticons(((CommentViewHolder) holder).mTvContent.getContext(), text, 0.6f, 0);

                        // The replied user's name starts at offset 2 of the formatted reply text
                        spannable.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                // Tapping the name inside the text emits the replyed user's
                                // archive id and flags, not the reply author's.
                                nameSuject.onNext(new Pair<>(commenModel.getReplyedArchiveId(), new Pair<>(replyedModel.getFromSharedCircle(), replyedModel.getUserWriteoff())));
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // Removes only the underline that the base class adds to the link.
                                ds.setUnderlineText(false);
                            }
                        }, 2, replyedModel.getUserName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Covers the same range as the clickable span. For a name of length 3,
                        // both spans cover offsets 2 up to 5, with the end excluded.
                        // EXCLUSIVE_EXCLUSIVE stops the spans from growing when text is inserted
                        // at their edges.
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#576b95")), 2, replyedModel.getUserName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ((CommentViewHolder) holder).mTvContent.setText(spannable);

                        ((CommentViewHolder) holder).mTvContent.setMovementMethod(MyLinkedMovementMethod.getInstance());

                        ((CommentViewHolder) holder).mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                            // Copies the raw content from getContent, not the shown text with the
                            // template. Returning false leaves the long press unconsumed.
                            @Override
                            public boolean onLongClick(View v) {
                                copyTextSubject.onNext(commenModel.getContent());
                                return false;
                            }
                        });

                    } else {
                        // The decoded content, with emoticons, is written straight into
                        // mTvContent.
                        MoonUtil.identifyFaceExpression(((CommentViewHolder) holder).mTvContent.getContext(), ((CommentViewHolder) holder).mTvContent, mWorkNormalUtils.decode(commenModel.getContent()), 0);

                        ((CommentViewHolder) holder).mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Copies the displayed text, which is the decoded form, as a plain
                                // string.
                                copyTextSubject.onNext(((CommentViewHolder) holder).mTvContent.getText().toString());
                                return false;
                            }
                        });
                    }
                } else {
                    ((CommentViewHolder) holder).mImgHeader.setImageResource(R.drawable.icon_member_default_photo);
                    ((CommentViewHolder) holder).mTvUserName.setText("-");
                    ((CommentViewHolder) holder).mTvUserName.setOnClickListener(null);
                    // This path also shows the content after passing it through decode.
                    MoonUtil.identifyFaceExpression(((CommentViewHolder) holder).mTvContent.getContext(), ((CommentViewHolder) holder).mTvContent, mWorkNormalUtils.decode(commenModel.getContent()), 0);

                    if (!TextUtils.isEmpty(commenModel.getCreateTime())) {
                        ((CommentViewHolder) holder).mTvTime.setText(DateTimeHelper.getTimeShowStringForTask(commenModel.getCreateTime()));
                    } else {
                        ((CommentViewHolder) holder).mTvTime.setText("");
                    }
                    ((CommentViewHolder) holder).mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Follows the same copy rule as the plain path: whatever mTvContent
                            // currently shows.
                            copyTextSubject.onNext(((CommentViewHolder) holder).mTvContent.getText().toString());
                            return false;
                        }
                    });
                }

                ((CommentViewHolder) holder).mImgHeader.setOnClickListener(view -> {
                    // Avatar taps emit the whole comment in both branches. The listener is
                    // replaced on every bind, so a recycled row never keeps an old comment.
                    commentHeaderSuject.onNext(commenModel);
                });
                ((CommentViewHolder) holder).mTvContent.setOnClickListener(view -> {
                    commenModel.setPosition(position);
                    // The position stamped on the comment is the one this row was bound at,
                    // captured when the listener was created.
                    commentSuject.onNext(commenModel);
                });

            } else {

                ((CommentViewHolder) holder).mImgHeader.setImageResource(R.drawable.icon_member_default_photo);
                ((CommentViewHolder) holder).mTvUserName.setText("-");
                ((CommentViewHolder) holder).mTvContent.setText("-");
                ((CommentViewHolder) holder).mTvTime.setText("-");
                ((CommentViewHolder) holder).mImgHeader.setOnClickListener(null);
                ((CommentViewHolder) holder).mTvContent.setOnClickListener(null);
                ((CommentViewHolder) holder).mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    // Even the placeholder row copies on long press, which yields "-".
                    @Override
                    public boolean onLongClick(View v) {
                        copyTextSubject.onNext(((CommentViewHolder) holder).mTvContent.getText().toString());
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type picks the layout; only the value 1 is treated specially.
        return mCommentList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDataList is
        // called.
        return mCommentList == null ? 0 : mCommentList.size();
    }

    /**
     * Emits each comment whose getReplyId equals commentId, with its position set. It skips type-1
     * rows, rows without a comment, and replies whose getReplyArchiveId matches the current user.
     * commentId must be non-null. Example: for rows [zan, reply to "c1" by another user, reply to
     * "c1" by the current user], replay("c1") emits once, for position 1.
     */
    public void replay(String commentId) {
        if (mCommentList != null && mCommentList.size() > 0) {
            for (int i = 0; i < mCommentList.size(); i++) {
                DynamicDetailCommentModel model = mCommentList.get(i);
                if (model.getType() == 1) {
                    continue;
                }
                if (model.getCommentList() != null) {
                    // Archive ids are compared as strings, so the current user's id is converted
                    // with String.valueOf first.
                    if (commentId.equals(model.getCommentList().getReplyId()) && !model.getCommentList().getReplyArchiveId().equals(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()))) {
                        model.getCommentList().setPosition(i);
                        commentSuject.onNext(model.getCommentList());
                    }
                }
            }
        }

    }

    /**
     * The fields are package-visible so the binding class can assign them. ButterKnife.bind fills
     * all six from the item view.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_message)
        ImageView mImgMessage;
        @BindView(R.id.img_header)
        ImageView mImgHeader;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ZanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycle_zan)
        RecyclerView mRecycleZan;
        @BindView(R.id.line)
        View mLine;

        public ZanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

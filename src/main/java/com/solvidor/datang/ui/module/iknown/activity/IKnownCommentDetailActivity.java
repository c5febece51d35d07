/*
 * Shows one comment with its header data and a paged list of replies, and sends like and follow
 * actions to IKnownRepository. onCreate reads the type and comment id from the launching intent,
 * sets up the reply list, then starts two independent requests. commentReply fills commentModel
 * and the header, while commentDetail loads reply pages into detailModels and hands them to the
 * adapter. Every request is bound to the activity lifecycle and updates views only in its
 * callbacks, so the header and list appear in whichever order the responses arrive.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.IknowReplyAdapter;
import com.solvidor.datang.ui.module.iknown.model.CommentDetailModel;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.ui.module.iknown.widget.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IKnownCommentDetailActivity extends FrameActivity {
    /**
     * Extra keys written by goCallToCommentDetail and read back in onCreate; if they differ, type
     * and commentId end up null.
     */
    private static final String INTENT_PARAM_TYPE = "intent_param_type";
    private static final String INTENT_PARAM_COMMENTID = "intent_param_commentId";
    @BindView(R.id.tv_agent_name)

    TextView mTvAgentName;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_profession_name)
    TextView mTvProfessionName;
    @BindView(R.id.linear_head)
    LinearLayout mLinearHead;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.recycler_reply)
    RefreshRecyclerView mRecyclerReply;
    @BindView(R.id.cb_care)
    CheckBox mCbCare;
    @BindView(R.id.cb_like)
    CheckBox mCbLike;
    @BindView(R.id.layout_comment_action)
    LinearLayout mLayoutCommentAction;
    @BindView(R.id.btn_comment)
    Button mBtnComment;
    @BindView(R.id.cb_bottom_care_num)
    CheckBox mCbBottomCareNum;

    @Inject
    IKnownRepository iKnownRepository;


    /**
     * Accumulates reply rows across pages. The paging callbacks clear it only while pageNum is
     * still 1, and the adapter is always given this same list.
     */
    private List<CommentModel> detailModels;
    private IknowReplyAdapter replyAdapter;
    private String type;
    private String commentId;
    /**
     * Null until commentReply or specifyComment succeeds; setHeadData and goAnswer depend on it.
     */
    private CommentModel commentModel;
    /**
     * pageSize fixes three replies per request. pageNum is the next page to ask for, starts at 1,
     * and is shared by the paging callbacks.
     */
    private int pageSize = 3;
    private int pageNum = 1;

    /**
     * Only builds the intent; starting the activity is left to the caller.
     */
    public static Intent goCallToCommentDetail(Context context, String type, String commentid) {
        Intent intent = new Intent(context, IKnownCommentDetailActivity.class);
        intent.putExtra(INTENT_PARAM_TYPE, type);
        intent.putExtra(INTENT_PARAM_COMMENTID, commentid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_comment_detail);
        type = getIntent().getStringExtra(INTENT_PARAM_TYPE);
        commentId = getIntent().getStringExtra(INTENT_PARAM_COMMENTID);
        // The list must exist before either request starts, because the callbacks add to it.
        detailModels = new ArrayList<>();
        mRecyclerReply.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerReply.setLoadMoreEnable(true);
        mRecyclerReply.setFooterResource(R.layout.load_more_footer);
        replyAdapter = new IknowReplyAdapter();
        mRecyclerReply.setAdapter(replyAdapter);
        // The two requests run in parallel with no ordering between their responses.
        commentReply(commentId);
        commentDetail(commentId, pageSize, pageNum);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        finish();
    }


    @OnClick({R.id.btn_comment, R.id.cb_bottom_care_num})
    public void replyComment() {
    }


    @OnClick(R.id.foward)
    public void goAnswer() {
        // A tap before the header has loaded does nothing. Concatenating with an empty string
        // turns the answer id into a String.
        if (commentModel != null) {
            startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(this, commentModel.getAnswerId() + ""));
        }
    }

    /**
     * Assumes commentModel is set; it is called only from success callbacks that have just
     * assigned it. The like count is written as plain text, which updateHeadAgree later parses
     * back.
     */
    public void setHeadData() {
        mTvAgentName.setText(commentModel.getNickName());
        mTvContent.setText(commentModel.getBody());
        mTvDate.setText(commentModel.getCreationTime());
        mCbLike.setText(commentModel.getLikes() + "");
    }

    private void submitComment(String answerId, String parentId, String body, final String at) {
    }

    /**
     * from picks what is refreshed after success: 1 adjusts the header like count, 2 hands
     * targetId to updateAgreeNum, and any other value only shows the toast. A status of "1" counts
     * as liking and every other status as cancelling. For example, with from 1 and status "1", a
     * header showing 5 becomes 6.
     */
    private void agree(final int from, final String targetId, String type, final String status) {
        iKnownRepository.agree(targetId, type, status)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if ("1".equals(status)) {
                            switch (from) {
                                case 1:
                                    updateHeadAgree(true);
                                    break;
                                case 2:
                                    updateAgreeNum(true, targetId);
                                    break;
                                default:
                                    break;
                            }
                            Toast.makeText(IKnownCommentDetailActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                        } else {
                            switch (from) {
                                case 1:
                                    updateHeadAgree(false);
                                    break;
                                case 2:
                                    updateAgreeNum(false, targetId);
                                    break;
                                default:
                                    break;
                            }
                            Toast.makeText(IKnownCommentDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void useFavoritesPerson(final String favoriteStatus, String targetId) {
        iKnownRepository.useFavoritesPerson(favoriteStatus, targetId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only "1" and "0" change the label and show a toast; any other status
                        // completes silently with the label untouched.
                        if ("1".equals(favoriteStatus)) {
                            mCbCare.setText("已关注");
                            Toast.makeText(IKnownCommentDetailActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        } else if ("0".equals(favoriteStatus)) {
                            mCbCare.setText("+关注");
                            Toast.makeText(IKnownCommentDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The count lives only in the checkbox text. For example, "5" becomes "6" on like and "4" on
     * cancel, and empty text gives "1" on like and "0" on cancel. Text that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    private void updateHeadAgree(boolean isAgree) {
        String agreeStr = mCbLike.getText().toString();
        int agreeInt = 0;
        if (!TextUtils.isEmpty(agreeStr)) {
            if (isAgree) {
                agreeInt = Integer.parseInt(agreeStr) + 1;
            } else {
                agreeInt = Integer.parseInt(agreeStr) - 1;
            }
        } else if (isAgree) {
            agreeInt = 1;
        }
        mCbLike.setText(agreeInt + "");
    }

    private void updateAgreeNum(boolean isAgree, String commentId) {

    }

    /**
     * Replaces commentModel with the fetched comment and redraws the header, as commentReply does.
     */
    private void specifyComment(String commentid, int sub) {
        iKnownRepository.specifyComment(commentid, sub)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommentModel>() {
                    @Override
                    public void onSuccess(CommentModel comment) {
                        super.onSuccess(comment);
                        IKnownCommentDetailActivity.this.commentModel = comment;
                        setHeadData();
                    }
                });
    }

    private void commentDetail(String commentsId, int pageSize, int pageNum) {
        // The pageSize and pageNum parameters shadow the fields and only shape the request; the
        // callbacks read the field through the outer-class prefix.
        iKnownRepository.commentDetail(commentsId, pageSize, pageNum)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommentDetailModel>() {
                    @Override
                    public void onSuccess(CommentDetailModel commentDetailModel) {
                        super.onSuccess(commentDetailModel);
                        List<CommentModel> commentListBeans = commentDetailModel.getCommentList();
                        // While pageNum is 1, a response replaces any rows held, so the first page
                        // never stacks on earlier data.
                        if (IKnownCommentDetailActivity.this.pageNum == 1) {
                            detailModels.clear();
                        }
                        if (commentListBeans != null && commentListBeans.size() > 0) {
                            detailModels.addAll(commentListBeans);
                            // The counter advances only when rows arrived, so an empty page leaves
                            // it unchanged and the next request asks for that page again. For
                            // example, after pages of 3 and 2 rows, pageNum is 3.
                            IKnownCommentDetailActivity.this.pageNum++;
                        }
                        // The empty-state label shows only when the first page came back with no
                        // rows; once any page has loaded, it stays hidden.
                        if (IKnownCommentDetailActivity.this.pageNum == 1 && detailModels.size() == 0) {
                            mTvState.setVisibility(View.VISIBLE);
                        } else {
                            mTvState.setVisibility(View.GONE);
                        }
                        replyAdapter.updateData(detailModels);
                        mRecyclerReply.notifyData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, first-page state is reset to an empty list, while later
                        // pages keep the rows already shown.
                        if (IKnownCommentDetailActivity.this.pageNum == 1) {
                            detailModels.clear();
                        }
                        mRecyclerReply.notifyData();
                        replyAdapter.updateData(detailModels);
                    }
                });
    }

    private void commentReply(String commentId) {
        // Fetches the comment itself for the header; unlike the paging callbacks, it does not
        // touch detailModels or pageNum.
        iKnownRepository.commentReply(commentId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommentModel>() {
                    @Override
                    public void onSuccess(CommentModel data) {
                        super.onSuccess(data);
                        commentModel = data;
                        setHeadData();
                    }
                });
    }

    /**
     * Follows the same page handling as commentDetail's success path, but sends no id, size or
     * page and does not call notifyData on the list.
     */
    private void commentReplyReply() {
        iKnownRepository.commentReplyReply()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommentDetailModel>() {
                    @Override
                    public void onSuccess(CommentDetailModel data) {
                        super.onSuccess(data);
                        List<CommentModel> commentListBeans = data.getCommentList();
                        if (IKnownCommentDetailActivity.this.pageNum == 1) {
                            detailModels.clear();
                        }
                        if (commentListBeans != null && commentListBeans.size() > 0) {
                            detailModels.addAll(commentListBeans);
                            IKnownCommentDetailActivity.this.pageNum++;
                        }
                        if (IKnownCommentDetailActivity.this.pageNum == 1 && detailModels.size() == 0) {
                            mTvState.setVisibility(View.VISIBLE);
                        } else {
                            mTvState.setVisibility(View.GONE);
                        }
                        replyAdapter.updateData(detailModels);
                    }
                });
    }
}

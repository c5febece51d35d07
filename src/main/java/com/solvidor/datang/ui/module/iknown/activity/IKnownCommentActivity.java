/*
 * Shows the comment list for one answer, whose id comes from the launching Intent, and lets the
 * user post, reply to, like, delete or complain about comments. Pages are loaded into a
 * RecyclerView through the refresh layout's refresh and load-more callbacks, with pageNum and
 * mTotalComments tracking what has been shown. The adapter's click streams drive the rest: a reply
 * click puts a mention prefix in the input, a like click reads the LIKE_COST admin parameter and
 * may ask for confirmation, and a more click opens a delete or complaint menu. A like being sent
 * is held in mCommentModel, mMoney and mShowDialog so that a local PAY_SUCCESS_BORD_COST broadcast
 * can resend it. Posting reloads page 1 and sets RESULT_OK for the caller.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.iknown.adapter.IKnownCommentsAdapter;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.ui.module.iknown.model.CommentReqDataModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownCommentModel;
import com.solvidor.datang.ui.module.iknown.widget.IKnownComplaintMenuFragment;
import com.solvidor.datang.ui.module.iknown.widget.IKnownMenuPopupWindow;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * @desc 知道评论列表
 */

public class IKnownCommentActivity extends FrameActivity {

    /**
     * Extra key written by navigateToComments and read back in onCreate; both must use this same
     * constant.
     */
    private static final String INTENT_PARAMS_ANSWER_ID = "intent_params_answer_id";

    /**
     * Fixed labels shown by the complaint menu; the ones the user picks are joined with commas and
     * sent with the accusation.
     */
    private static final List<String> COMPLAINT_ITEM = Arrays.asList("不实信息", "违法信息", "广告信息", "内容低俗");

    @BindView(R.id.recycler_comments)
    RecyclerView mRecyclerComments;
    @BindView(R.id.edit_comment)
    EditText mEditComment;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStaus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_label_comment)
    TextView mTvLabelComments;
    /**
     * Like waiting to be sent. It is set before every likeCommentAdd call and cleared only when
     * the like succeeds, so while it is non-null a payment broadcast will resend it.
     */
    private CommentModel mCommentModel;
    private boolean mShowDialog;
    /**
     * Like cost kept with the pending like, so that a resend from the broadcast receiver uses the
     * same amount.
     */
    private int mMoney;
    /**
     * Last total reported by the server. A delete decrements it locally so the label changes
     * without a reload.
     */
    private int mTotalComments;

    private String answerId;

    private IKnownCommentsAdapter iKnownCommentsAdapter;

    @Inject
    IKnownRepository iKnownRepository;

    @Inject
    MemberRepository memberRepository;

    @Inject
    CommonRepository commonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    PrefManager prefManager;

    /**
     * Builds the launch Intent only; the caller starts it. Because submit sets RESULT_OK, starting
     * it for a result tells the caller a comment was posted.
     */
    public static Intent navigateToComments(Context context, String answerId) {
        Intent intent = new Intent(context, IKnownCommentActivity.class);
        intent.putExtra(INTENT_PARAMS_ANSWER_ID, answerId);
        return intent;
    }

    /**
     * Comment being replied to. A reply click sets it, emptying the input clears it, and submit
     * sends its id as parentId.
     */
    private CommentModel mCurrentReplyComment;
    /**
     * Single character that holds the reply-prefix span inside the input. submit strips it out
     * before sending.
     */
    private String unitPlaceholder = "✌";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_comment);
        // getStringExtra gives null when the extra is absent, and every comment request uses this
        // id.
        answerId = getIntent().getStringExtra(INTENT_PARAMS_ANSWER_ID);

        iKnownCommentsAdapter = new IKnownCommentsAdapter();
        mRecyclerComments.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerComments.setAdapter(iKnownCommentsAdapter);

        iKnownCommentsAdapter.getOnClickPublishSubject()
                .subscribe(commentModel -> {
                    // Clearing first fires onCommentInputChanged with empty text, which nulls
                    // mCurrentReplyComment. For that reason the new reply target is assigned after
                    // this line, not before.
                    mEditComment.setText(null);
                    mCurrentReplyComment = commentModel;
                    mEditComment.requestFocus();
                    PhoneCompat.showKeyboard(mEditComment);
                    // The span built from "@" plus the nickname covers only the one placeholder
                    // character, range 0 to 1. SPAN_EXCLUSIVE_EXCLUSIVE keeps typed text out of
                    // the span, and the caret is placed at index 1 so typing follows the prefix.
                    SpannableString spannableString = new SpannableString(unitPlaceholder);
                    UnitEditText.UnitSpan unitSpan = new UnitEditText.UnitSpan("@" + mCurrentReplyComment.getNickName() + " ");
                    spannableString.setSpan(unitSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mEditComment.setText(spannableString);
                    mEditComment.setSelection(1);
                });

        // Only unliked comments react; clicking one already liked does nothing. The cost is
        // fetched again from the admin parameters on each click.
        iKnownCommentsAdapter.getOnClickLikePublishSubject().subscribe(commentModel -> {
            if (!commentModel.isLike()) {
                commonRepository.getAdminSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        // A missing LIKE_COST means the like is free and is sent with cost 0. If
                        // the key is present but its value is empty, no like is sent at all.
                        // Integer.valueOf throws on a non-numeric value.
                        if (stringSysParamInfoModelMap.containsKey("LIKE_COST")) {
                            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("LIKE_COST");
                            if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                int money = Integer.valueOf(sysParamInfoModel.getParamValue());
                                prefManager.getIKnownLikeMoney();
                                // A positive cost needs confirmation before liking. A cost of zero
                                // or less goes straight to the like request. Either way the like
                                // being sent, its cost and the dialog flag are kept in fields so
                                // the payment-success broadcast receiver can resend the like later.
                                if (money > 0) {
                                    // Example: LIKE_COST "5" shows this dialog with 5 in the
                                    // message, and the like is sent only after the confirm button.
                                    // LIKE_COST "0" skips the dialog.
                                    CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(IKnownCommentActivity.this);
                                    confirmDialog.setTitle("温馨提示");
                                    confirmDialog.setMessage("感谢您为优质的内容点赞并支付" + money + AppNameUtils.getNewDouText("%s"));
                                    confirmDialog.setCancelText("下次再来", true);
                                    confirmDialog.setConfirmText("立即点赞");
                                    confirmDialog.show();
                                    confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
                                    });
                                    confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                                        mCommentModel = commentModel;
                                        mMoney = money;
                                        mShowDialog = false;
                                        likeCommentAdd(commentModel, money, false);
                                    });
                                } else {
                                    mCommentModel = commentModel;
                                    mMoney = money;
                                    mShowDialog = false;
                                    likeCommentAdd(commentModel, money, false);
                                }
                            }
                        } else {
                            mCommentModel = commentModel;
                            mMoney = 0;
                            mShowDialog = false;
                            likeCommentAdd(commentModel, 0, false);
                        }
                    }
                });

            }
        });
        // pair.first is the view the menu anchors to, and pair.second is the comment. The login
        // archive is fetched on each click to decide which menu to show.
        iKnownCommentsAdapter.getOnClickMorePublishSubject()
                .subscribe(pair -> memberRepository.getLoginArchive().subscribe(archiveModel -> {
                    CommentModel commentModel = pair.second;
                    IKnownMenuPopupWindow.MenuType menuType;
                    // The user's own comment gets a delete menu; anyone else's gets a complaint
                    // menu. The ids are compared with ==.
                    if (commentModel.getOwnerId() == archiveModel.getArchiveId()) {
                        menuType = IKnownMenuPopupWindow.MenuType.DELETE;
                    } else {
                        menuType = IKnownMenuPopupWindow.MenuType.COMPLAINT;
                    }
                    IKnownMenuPopupWindow iKnownMenuPopupWindow = new IKnownMenuPopupWindow(this, menuType, (popupWindow, type) -> {
                        popupWindow.dismiss();
                        if (type == IKnownMenuPopupWindow.MenuType.DELETE) {
                            deleteComment(commentModel);
                        } else {
                            complaintComment(commentModel);
                        }
                    });
                    // Drops the menu from the clicked view, shifted 20 pixels left and up and
                    // aligned to its right edge.
                    iKnownMenuPopupWindow.showAsDropDown(pair.first, -20, -20, Gravity.RIGHT);
                }));

        // Both directions use a page size of 20. pageNum changes only inside getComments after a
        // successful load, so a failed or empty load-more asks for the same next page again.
        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getComments(pageNum + 1, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getComments(1, 20);
            }
        });
        // autoRefresh triggers onRefresh and so the first page-1 load. The payment receiver is
        // then registered for the rest of the activity's life.
        mRefresh.autoRefresh();
        register();

    }

    @Override
    protected void onDestroy() {
        // Any exception from unregistering is ignored so that super.onDestroy always runs.
        try {
            if (receiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * The guard checks the field, not the parameter. Every caller sets mCommentModel first. On
     * success the comment is marked liked, its count goes up by one, its row is refreshed, the
     * cost is stored in prefs and the pending like is cleared. On failure mCommentModel stays set,
     * so a later payment broadcast retries it.
     */
    private void likeCommentAdd(CommentModel commentModel, int money, boolean showDialog) {
        if (mCommentModel != null) {
            // The like call completes without a value. It is turned into a Single that emits an
            // empty Optional so a Single observer can handle it.
            iKnownRepository.likeComment(commentModel.getCommentsId()).toSingleDefault(Optional.empty()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    // The summary dialog with the cost appears only when showDialog is true.
                    if (showDialog) {
                        CenterConfirmDialog centerConfirmDialog=new CenterConfirmDialog(IKnownCommentActivity.this);
                        centerConfirmDialog.setTitle("本次点赞消耗"+money+ AppNameUtils.getNewDouText("%s"));
                        centerConfirmDialog.setMessage(AppNameUtils.getNewDouText("发布优质内容即可获得点赞，成为行业大咖还能赢取%s"));
                        centerConfirmDialog.setConfirmText("我知道了");
                        centerConfirmDialog.show();
                        centerConfirmDialog.getPublishSubject().subscribe(centerConfirmDialog1 -> {
                        });
                    }
                    prefManager.setIKnownLikeMoney(money);
                    commentModel.setLike(true);
                    commentModel.setLikes(commentModel.getLikes() + 1);
                    iKnownCommentsAdapter.notifyCommentChanged(commentModel);
                    mCommentModel = null;
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

    }

    /**
     * Bound to the activity lifecycle. On success the row is removed locally instead of reloading
     * the list.
     */
    private void deleteComment(CommentModel commentModel) {
        iKnownRepository.delComment(commentModel.getCommentsId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        iKnownCommentsAdapter.removeComment(commentModel);
                        // After a delete, the count label shows the last server total minus one.
                        mTotalComments--;
                        // Example: a label showing 12 shows 11 after a delete.
                        mTvLabelComments.setText(String.format(Locale.getDefault(), "全部评论（%d）", mTotalComments));
                    }
                });
    }

    /**
     * Opens a bottom menu of COMPLAINT_ITEM entries. Each selection emits a list of the chosen
     * labels.
     */
    private void complaintComment(CommentModel commentModel) {
        IKnownComplaintMenuFragment iKnownComplaintMenuFragment = IKnownComplaintMenuFragment.newInstance(new IKnownComplaintMenuFragment.Builder(getSupportFragmentManager())
                .setMenuItem(COMPLAINT_ITEM));
        iKnownComplaintMenuFragment.getOnSelectedPublishSubject()
                .doOnNext(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        // The menu is dismissed on every emission. With an empty or null selection
                        // nothing is sent.
                        iKnownComplaintMenuFragment.dismiss();
                        if (list != null && !list.isEmpty()) {
                            // Example: choosing the first and third labels sends them as one
                            // string joined with a comma.
                            String strings = TextUtils.join(",", list);
                            iKnownRepository.accuseComment(commentModel.getCommentsId(), strings).subscribe(new DefaultDisposableCompletableObserver() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    toast("投诉成功");
                                }
                            });
                        }
                    }
                })
                .subscribe(new DefaultDisposableObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Shown after the subscription is set up, so no selection can arrive before anything
        // listens.
        iKnownComplaintMenuFragment.show(getSupportFragmentManager(), IKnownComplaintMenuFragment.class.getSimpleName());
    }

    /**
     * Number of the last page shown. Load-more requests pageNum + 1.
     */
    private int pageNum = 1;

    /**
     * Runs after every edit. Erasing all text, placeholder included, drops the reply target, so
     * the next post is a top-level comment.
     */
    @OnTextChanged(
            value = R.id.edit_comment,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCommentInputChanged(Editable s) {
        if (s.length() == 0) {
            mCurrentReplyComment = null;
        }
    }

    @OnClick(R.id.btn_submit)
    void onClickSubmitComment() {
        // Trimming happens before the placeholder is removed. If the input holds only the
        // placeholder and spaces, it ends up empty and nothing is submitted.
        String comment = mEditComment.getText().toString().trim();
        comment = comment.replace(unitPlaceholder, "");
        if (!TextUtils.isEmpty(comment)) {
            // In marketing mode, a user whose right value is 1 posts directly. Any other user
            // first goes through validateUserRight with a real-name notice.
            if (mCompanyParameterUtils.isMarketing()) {
                final String finalComment = comment;
                memberRepository.getLoginArchive()
                        .subscribe(archiveModel -> {
                            if (archiveModel.getUserRight() == 1) {
                                submit(finalComment);
                            } else {
                                String title = "知道社区提醒";
                                String content = "根据相关政策，发布内容前需要进行实名认证。";
                                validateUserRight(title, content, finalComment);
                            }
                        });
            } else {
                submit(comment);
            }
        }
    }

    /**
     * The comment is posted only if validation succeeds. On error the text stays in the input.
     */
    private void validateUserRight(String title, String desc, final String comment) {
        memberRepository.validateUserRight(title, desc)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        submit(comment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * parentId is set only while a reply target exists; otherwise the server receives a top-level
     * comment on answerId.
     */
    private void submit(String comment) {
        final CommentReqDataModel commentReqDataModel = new CommentReqDataModel();
        commentReqDataModel.setBody(comment);
        if (mCurrentReplyComment != null) {
            commentReqDataModel.setParentId(String.valueOf(mCurrentReplyComment.getCommentsId()));
        }
        iKnownRepository.submitComment(answerId, commentReqDataModel)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        toast("提交成功");
                        // Reloads page 1 with the normal page size, so paging starts again from
                        // the first page.
                        getComments(1, 20);
                        // Clearing the input also clears mCurrentReplyComment through
                        // onCommentInputChanged.
                        mEditComment.setText(null);
                        setResultRefresh();
                    }
                });
    }

    /**
     * Marks the result OK with an empty Intent so the opener knows the comment count changed.
     */
    public void setResultRefresh() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Page 1 replaces the adapter data; any other page appends. A null list is treated as empty.
     */
    private void getComments(int pageNum, int pageSize) {
        iKnownRepository.answerDetailComment(answerId, pageSize, pageNum)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownCommentModel>() {
                    @Override
                    public void onSuccess(IKnownCommentModel iKnownCommentModel) {
                        super.onSuccess(iKnownCommentModel);

                        // The total label is updated only when the response has meta, so a
                        // response without it keeps the old count.
                        if (iKnownCommentModel.getMeta() != null) {
                            int total = iKnownCommentModel.getMeta().getTotal();
                            mTotalComments = total;
                            mTvLabelComments.setText(String.format(Locale.getDefault(), "全部评论（%d）", total));
                        }

                        List<CommentModel> commentsList = iKnownCommentModel.getCommentsList();
                        if (commentsList == null) {
                            commentsList = new ArrayList<>();
                        }
                        if (pageNum == 1) {
                            iKnownCommentsAdapter.setData(commentsList);
                        } else {
                            iKnownCommentsAdapter.addData(commentsList);
                        }

                        // Page 1 always resets pageNum. Other pages advance it only when they
                        // brought items. Example: after page 3, an empty page 4 keeps pageNum at
                        // 3, so the next load-more asks for 4 again.
                        if (pageNum == 1 || !commentsList.isEmpty()) {
                            IKnownCommentActivity.this.pageNum = pageNum;
                        }
                        // The empty or content state is decided only on page 1. An empty later
                        // page leaves the list as it was.
                        if (pageNum == 1) {
                            if (commentsList.isEmpty()) {
                                mLayoutStaus.showEmpty();
                                ((TextView) mLayoutStaus.findViewById(R.id.tv_no_content)).setText("暂无评论，快抢沙发吧");
                            } else {
                                mLayoutStaus.showContent();
                            }
                        }

                        // Both finish calls run whichever gesture started the load, so neither
                        // spinner is left running. The error path does the same.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadmore();
                    }
                });
    }

    /**
     * On a payment-success broadcast, resends the pending like with its stored cost and dialog
     * flag. It does nothing if no like is waiting.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mCommentModel != null) {
                likeCommentAdd(mCommentModel, mMoney, mShowDialog);
            }
        }
    };

    /**
     * Registered on the app-local broadcast manager, so only broadcasts sent inside this process
     * reach it. onDestroy unregisters it.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }
}

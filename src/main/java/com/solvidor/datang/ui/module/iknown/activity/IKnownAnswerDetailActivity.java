package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.IKnownRewardResultModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.ExceptionalUsersAdapter;
import com.solvidor.datang.ui.module.iknown.adapter.RecommQuestionAdapter;
import com.solvidor.datang.ui.module.iknown.model.AnswersDetailModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownReferModel;
import com.solvidor.datang.ui.module.iknown.model.RewardDetailModel;
import com.solvidor.datang.ui.module.iknown.widget.IKnownComplaintMenuFragment;
import com.solvidor.datang.ui.module.iknown.widget.IKnownExceptionalDialog;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.im.extension.ZhidaoAttcahMent;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One answer of a 知道 question: the question title, the answer body (HTML in a WebView), the
 * author, reads, likes, comments, the rewards given and related questions. The agent can like,
 * comment (IKnownCommentActivity), reward with beans, complain and share the answer.
 */
public class IKnownAnswerDetailActivity extends FrameActivity {
    private static final String INTENT_PARAM_ANSWERID = "intent_param_answerId";
    private static final int REQUEST_CODE_AGREN = 4;
    private static final List<String> COMPLAINT_ITEM = Arrays.asList("不实信息", "违法信息", "广告信息", "内容低俗");

    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.list_recomm_question)
    RecyclerView mListRecommQuestion;
    @BindView(R.id.list_exceptional_users)
    RecyclerView mListExceptionalUsers;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.wv_answer_context)
    WebView mWvAnswerContext;
    @BindView(R.id.frame_reward)
    FrameLayout mFrameReward;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_font)
    TextView mTvFont;
    @BindView(R.id.tv_reward_num)
    TextView mTvRewardNum;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_date)
    TextView mTvdate;
    @BindView(R.id.tv_reading_quantity)
    TextView mTvReadingQuantity;
    @BindView(R.id.tv_likes)
    CheckedTextView mTvLikes;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.layout_recomm_question)
    View mLayoutRecommQuestion;
    @BindView(R.id.layout_toolbar_question)
    View mLayoutToolbarQuestion;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_toolbar_answers)
    TextView mTvToolbarAnswers;
    @BindView(R.id.fram_no_net)
    FrameLayout mFramNoNet;

    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    CommonRepository commonRepository;
    @Inject
    PrefManager prefManager;
    @Inject
    ShareUtils shareUtils;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    IKnowLimitRealUtils mIKnowLimitRealUtils;

    private String mAnswerId;
    /** Null until the detail has loaded; the actions do nothing before. */
    private AnswersDetailModel mAnswersDetailModel;
    private RecommQuestionAdapter mRecommQuestionAdapter;
    private ExceptionalUsersAdapter mExceptionalUsersAdapter;
    private int mLikeCount;
    /** Edition 2 shares without the broker platforms, as on the question page. */
    private int mUserEdition;

    public static Intent goCallToAnswerDetail(Context context, String answerId) {
        Intent intent = new Intent(context, IKnownAnswerDetailActivity.class);
        intent.putExtra(INTENT_PARAM_ANSWERID, answerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_answer_detail);
        mAnswerId = getIntent().getStringExtra(INTENT_PARAM_ANSWERID);
        mIKnowLimitRealUtils.attachActivity(this);

        mWvAnswerContext.getSettings().setJavaScriptEnabled(false);
        mRecommQuestionAdapter = new RecommQuestionAdapter();
        mListRecommQuestion.setLayoutManager(new LinearLayoutManager(this));
        mListRecommQuestion.setNestedScrollingEnabled(false);
        mListRecommQuestion.setAdapter(mRecommQuestionAdapter);
        mRecommQuestionAdapter.getClickPublishSubject()
                .subscribe(referModel -> startActivity(IKnownQuestionActivity.goCallToQuestionDetail(this, String.valueOf(referModel.getQuestionId()))));
        mExceptionalUsersAdapter = new ExceptionalUsersAdapter();
        mListExceptionalUsers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mListExceptionalUsers.setAdapter(mExceptionalUsersAdapter);

        // The toolbar shows the question once the question line has scrolled away.
        mLayoutToolbarQuestion.setVisibility(View.GONE);
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                mLayoutToolbarQuestion.setVisibility(scrollY > mTvQuestion.getBottom() ? View.VISIBLE : View.GONE));
        mFramNoNet.setOnClickListener(v -> loadData());

        memberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> mUserEdition = archiveModel.getUserEdition() == 2 ? 2 : 0, Throwable::printStackTrace);
        loadData();
    }

    private void loadData() {
        mFramNoNet.setVisibility(View.GONE);
        iKnownRepository.answerDetail(mAnswerId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AnswersDetailModel>() {
                    @Override
                    public void onSuccess(AnswersDetailModel answersDetailModel) {
                        super.onSuccess(answersDetailModel);
                        mAnswersDetailModel = answersDetailModel;
                        showAnswerDetail(answersDetailModel);
                        loadRefer(answersDetailModel.getAnswerId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            mFramNoNet.setVisibility(View.VISIBLE);
                        }
                    }
                });
        loadReward();
    }

    private void showAnswerDetail(AnswersDetailModel model) {
        mTvQuestion.setText(model.getQuestionTitle());
        mTvToolbarTitle.setText(model.getQuestionTitle());
        mTvToolbarAnswers.setText(String.format(Locale.getDefault(), "%d个回答", model.getAnswerCount()));
        if (model.getBrokerInfoModel() != null) {
            mTvAuthor.setText(model.getBrokerInfoModel().getUserName());
        }
        mTvdate.setText(model.getCreateTime());
        mTvReadingQuantity.setText(String.format(Locale.getDefault(), "阅读 %d", model.getReadCount()));
        mLikeCount = model.getLikeCount();
        mTvLikes.setChecked(model.isLike());
        mTvLikes.setText(String.valueOf(mLikeCount));
        mTvComment.setText(String.valueOf(model.getCommentCount()));
        mWvAnswerContext.loadDataWithBaseURL(null, model.getAnswerContent() == null ? "" : model.getAnswerContent(),
                "text/html", "utf-8", null);
    }

    private void loadRefer(int answerId) {
        iKnownRepository.refer(answerId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<IKnownReferModel>>() {
                    @Override
                    public void onSuccess(List<IKnownReferModel> referModels) {
                        super.onSuccess(referModels);
                        mLayoutRecommQuestion.setVisibility(referModels.isEmpty() ? View.GONE : View.VISIBLE);
                        mRecommQuestionAdapter.setData(referModels);
                    }
                });
    }

    private void loadReward() {
        iKnownRepository.rewardDetail(mAnswerId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RewardDetailModel>() {
                    @Override
                    public void onSuccess(RewardDetailModel rewardDetailModel) {
                        super.onSuccess(rewardDetailModel);
                        mTvRewardNum.setText(String.format(Locale.getDefault(), "%d人打赏", rewardDetailModel.getRewardCount()));
                        if (rewardDetailModel.getRewardPhotoList() != null) {
                            mExceptionalUsersAdapter.updateData(rewardDetailModel.getRewardPhotoList());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            initShare();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_question)
    void onClickQuesiton() {
        if (mAnswersDetailModel != null) {
            startActivity(IKnownQuestionActivity.goCallToQuestionDetail(this, String.valueOf(mAnswersDetailModel.getQuestionId())));
        }
    }

    @OnClick(R.id.layout_toolbar_question)
    void onClickToolbarQuestion() {
        onClickQuesiton();
    }

    @OnClick(R.id.frame_reward)
    void exceptionalAnswer() {
        mIKnowLimitRealUtils.hasLimitReal(() -> {
            if (mAnswersDetailModel == null) {
                return;
            }
            IKnownExceptionalDialog dialog = new IKnownExceptionalDialog(this);
            dialog.setRewardListener(this::reward);
            dialog.show();
            dialog.updateData(mAnswersDetailModel.getUserMoney(), mAnswersDetailModel);
        });
    }

    private void reward(String money) {
        iKnownRepository.reward(mAnswerId, money)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownRewardResultModel>() {
                    @Override
                    public void onSuccess(IKnownRewardResultModel result) {
                        super.onSuccess(result);
                        toast("打赏成功");
                        loadReward();
                    }
                });
    }

    @OnClick(R.id.tv_likes)
    void onClickLikeComment() {
        mIKnowLimitRealUtils.hasLimitReal(() -> {
            if (mAnswersDetailModel == null) {
                return;
            }
            int answerId = mAnswersDetailModel.getAnswerId();
            if (mTvLikes.isChecked()) {
                iKnownRepository.delLikeAnswer(answerId)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mLikeCount = Math.max(0, mLikeCount - 1);
                                mTvLikes.setChecked(false);
                                mTvLikes.setText(String.valueOf(mLikeCount));
                            }
                        });
            } else {
                iKnownRepository.likeAnswer(answerId)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<IKnownRewardResultModel>() {
                            @Override
                            public void onSuccess(IKnownRewardResultModel result) {
                                super.onSuccess(result);
                                mLikeCount++;
                                mTvLikes.setChecked(true);
                                mTvLikes.setText(String.valueOf(mLikeCount));
                            }
                        });
            }
        });
    }

    @OnClick(R.id.tv_comment)
    void onClickComment() {
        startActivity(IKnownCommentActivity.navigateToComments(this, mAnswerId));
    }

    @OnClick(R.id.tv_complaint)
    void onClickComplaint() {
        if (mAnswersDetailModel == null) {
            return;
        }
        IKnownComplaintMenuFragment fragment = IKnownComplaintMenuFragment.newInstance(new IKnownComplaintMenuFragment.Builder(getSupportFragmentManager())
                .setMenuItem(COMPLAINT_ITEM));
        fragment.getOnSelectedPublishSubject().subscribe(list -> {
            fragment.dismiss();
            if (list != null && !list.isEmpty()) {
                iKnownRepository.accuseAnswer(mAnswersDetailModel.getAnswerId(), TextUtils.join(",", list))
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                toast("投诉成功");
                            }
                        });
            }
        }, Throwable::printStackTrace);
        fragment.show(getSupportFragmentManager(), IKnownComplaintMenuFragment.class.getSimpleName());
    }

    private void initShare() {
        mIKnowLimitRealUtils.hasLimitReal(() -> {
            if (mAnswersDetailModel == null) {
                return;
            }
            String title = mAnswersDetailModel.getQuestionTitle();
            String content = getShareContent();
            SocialShareDialog dialog = new SocialShareDialog(this);
            dialog.setPlatform(mUserEdition == 2 ? SocialShareMediaEnum.getShareNoBroker() : SocialShareMediaEnum.getShareNormal());
            dialog.setOnPlatformSelectedListener(media -> {
                if (media.getMedia().equals(SHARE_MEDIA.MORE)) {
                    startActivityForResult(IMShareListActivity.navigateToIMShareList(this, true, title), REQUEST_CODE_AGREN);
                } else {
                    String imgPath = mAnswersDetailModel.getBrokerInfoModel() != null && mAnswersDetailModel.getBrokerInfoModel().getSocialImage() != null
                            ? mAnswersDetailModel.getBrokerInfoModel().getSocialImage().toString() : "";
                    shareUtils.shareWeb(this, media, mAnswersDetailModel.getShareUrl(), title, content, imgPath);
                }
                dialog.dismiss();
            }).show();
        });
    }

    private String getShareContent() {
        String author = mAnswersDetailModel.getBrokerInfoModel() == null ? "" : mAnswersDetailModel.getBrokerInfoModel().getUserName();
        return String.format(Locale.getDefault(), "%s的回答，%d人赞同", author == null ? "" : author, mLikeCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AGREN && resultCode == RESULT_OK && data != null && mAnswersDetailModel != null) {
            String id = data.getStringExtra("request_result_data_id");
            String content = data.getStringExtra("request_result_data_content");
            SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
            ZhidaoAttcahMent attachment = new ZhidaoAttcahMent(102);
            attachment.setTitle(mAnswersDetailModel.getQuestionTitle());
            attachment.setDesStr(getShareContent());
            if (mAnswersDetailModel.getBrokerInfoModel() != null && mAnswersDetailModel.getBrokerInfoModel().getSocialImage() != null) {
                attachment.setPicUrl(mAnswersDetailModel.getBrokerInfoModel().getSocialImage().toString());
            }
            // 1: question, 2: answer (ZhidaoViewHolder opens this page for 2).
            attachment.setShareType("2");
            attachment.setTargetId(mAnswerId);
            IMMessage imMessage = MessageBuilder.createCustomMessage(id, sessionTypeEnum, attachment);
            mImSendMessageUtil.sendMessage(imMessage, true, null);
            if (!TextUtils.isEmpty(content)) {
                mImSendMessageUtil.sendMessage(MessageBuilder.createTextMessage(id, sessionTypeEnum, content), true, null);
            }
            toast("分享成功");
        }
    }

    @Override
    protected void onDestroy() {
        mWvAnswerContext.destroy();
        super.onDestroy();
    }
}

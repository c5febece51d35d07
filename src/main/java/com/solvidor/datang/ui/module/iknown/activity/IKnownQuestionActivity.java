/*
 * Shows one question's detail page: the question text and picture, loaded once, and its answers,
 * loaded page by page into a list driven by the pull-to-refresh layout. The question id comes from
 * the launching Intent. onCreate wires the list and refresh listeners, starts the first answer
 * load through autoRefresh, fetches the question with getData, and reads the logged-in member's
 * edition. The fetched question model is shared state: sharing and answering do nothing until it
 * has arrived, both first pass through mIKnowLimitRealUtils.hasLimitReal, and their results return
 * through onActivityResult.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.IKnownQuestionAdapter;
import com.solvidor.datang.ui.module.iknown.model.AnswerModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.im.extension.ZhidaoAttcahMent;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问题详情页
 */
public class IKnownQuestionActivity extends FrameActivity {


    /**
     * Intent extra keys are private, so callers must build launch Intents through
     * goCallToQuestionDetail.
     */
    private static final String INTENT_PARAM_QUESTIONID = "intent_param_questionId";
    private static final String INTENT_PARAM_NEW_QUESTION = "intent_param_new_question";
    /**
     * onActivityResult uses these request codes to tell returns apart: REQUEST_CODE_AGREN is a
     * return from the chat share list, and REQUEST_CODE_ANSWER is a return from submitting an
     * answer.
     */
    public static final int REQUEST_CODE_AGREN = 4;
    public static final int REQUEST_CODE_ANSWER = 5;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_question_title)
    TextView mTvQuestionTitle;
    @BindView(R.id.tv_question_content)
    TextView mTvQuestionContent;
    @BindView(R.id.img_question_illustration)
    ImageView mImgQuestionIllustration;
    @BindView(R.id.tv_answer_number)
    TextView mTvAnswerNumber;
    @BindView(R.id.list_answer)
    RecyclerView mListAnswer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_tags)
    LinearLayout mLayoutTags;
    @BindView(R.id.fram_no_net)
    FrameLayout mFramNoNet;
    /**
     * The adapter holds this same list, and loadAnswers changes it in place before notifying the
     * adapter, so the field must never be reassigned.
     */
    private List<AnswerModel> mIssueModel = new ArrayList<>();
    private IKnownQuestionAdapter mAnswersAdapter;
    private String mQuestionId;
    /**
     * Last page loaded successfully, starting at 1. Load-more asks for mPageNum + 1, and the field
     * only advances in onSuccess, so a failed load-more retries the same page next time.
     */
    private int mPageNum = 1;
    /**
     * Holds 2 when the member archive reports edition 2 and 0 otherwise; it stays 0 until that
     * archive arrives, and initShare reads it to pick the share platform list.
     */
    private int mUserEdition;

    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    ShareUtils shareUtils;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    IKnowLimitRealUtils mIKnowLimitRealUtils;

    /**
     * Read from the launching Intent, false by default; it only chooses which empty-state view
     * appears when the first answer page is empty.
     */
    private boolean newQuestion ;

    /**
     * Omits the new-question extra, so newQuestion reads as false in onCreate.
     */
    public static Intent goCallToQuestionDetail(Context context, String questionId) {
        Intent intent = new Intent(context, IKnownQuestionActivity.class);
        intent.putExtra(INTENT_PARAM_QUESTIONID, questionId);
        return intent;
    }

    /**
     * Same Intent as the two-argument overload, plus the flag that selects the custom empty-state
     * layout.
     */
    public static Intent goCallToQuestionDetail(Context context, String questionId,boolean newQuestion) {
        Intent intent = new Intent(context, IKnownQuestionActivity.class);
        intent.putExtra(INTENT_PARAM_QUESTIONID, questionId);
        intent.putExtra(INTENT_PARAM_NEW_QUESTION, newQuestion);
        return intent;
    }

    /**
     * Set only when getData succeeds; while it is null, the share, chat-share and answer actions
     * all silently do nothing.
     */
    private IKnownQuestionModel iKnownQuestionModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_question);
        // A missing extra leaves mQuestionId null, and that null is passed unchanged to both
        // repository requests.
        mQuestionId = getIntent().getStringExtra(INTENT_PARAM_QUESTIONID);
        newQuestion = getIntent().getBooleanExtra(INTENT_PARAM_NEW_QUESTION,false);
        // attachActivity runs here, before any hasLimitReal call that the menu or the answer
        // button can trigger.
        mIKnowLimitRealUtils.attachActivity(this);
        mAnswersAdapter = new IKnownQuestionAdapter(mIssueModel);
        mAnswersAdapter.setShowUserHead(true);
        mListAnswer.setHasFixedSize(true);
        mListAnswer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mListAnswer.setAdapter(mAnswersAdapter);
        mRefreshLayout.setEnableRefresh(true);
        // Refresh reloads page 1 and replaces the list; load-more appends the next page. Example:
        // after pages 1 and 2 have loaded, load-more requests page 3.
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadAnswers(mPageNum + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAnswers(1);
            }
        });
        // autoRefresh fires onRefresh, and that is the first answer load, so no separate
        // loadAnswers(1) call is needed.
        mRefreshLayout.autoRefresh();

        // Tapping an answer opens its detail screen; the numeric answer id is turned into a String
        // by string concatenation.
        mAnswersAdapter.getClickPublishSubject()
                .subscribe(answerModel -> {
                    startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(this, answerModel.getAnswerId() + ""));
                });

        getData();

        memberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    if (archiveModel.getUserEdition() == 2) {
                        mUserEdition = 2;
                    }else {
                        mUserEdition =0;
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

        boolean result = false;

        // The more action opens the share dialog and consumes the event; every other item goes to
        // the superclass.
        switch(item.getItemId()) {

            case R.id.action_more:

                initShare();

                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Returns that are not RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {

            if (requestCode ==REQUEST_CODE_AGREN) {
                shareAgren(data);
            } else if (requestCode == REQUEST_CODE_ANSWER) {
                // A new answer was submitted, so the list reloads from page 1 through the refresh
                // listener.
                mRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 把问题分享到选中的会话，有留言时再发送留言
     */
    public void shareAgren(Intent data) {

        // Result extras from the chat share list: the target session id, optional message text,
        // and the session type used to address both messages.
        String id = data.getStringExtra("request_result_data_id");
        String content = data.getStringExtra("request_result_data_content");
        SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");

        ZhidaoAttcahMent zhidaoAttcahMent = new ZhidaoAttcahMent(102);

        // If the question detail has not loaded yet, nothing is sent and no toast is shown.
        if (iKnownQuestionModel != null) {
            String title = iKnownQuestionModel.getTitle();
            String decrip = getString(R.string.iknown_share_quetion_content, iKnownQuestionModel.getAnswerCount());

            zhidaoAttcahMent.setTitle(title);
            zhidaoAttcahMent.setDesStr(decrip);
            zhidaoAttcahMent.setPicUrl(iKnownQuestionModel.getQuestionPic());
            zhidaoAttcahMent.setShareType("1");
            zhidaoAttcahMent.setTargetId(String.valueOf(iKnownQuestionModel.getQuestionId()));

            // The question card goes first and the optional text follows as a separate message to
            // the same session.
            IMMessage imMessage = MessageBuilder.createCustomMessage(id, sessionTypeEnum, zhidaoAttcahMent);
            mImSendMessageUtil.sendMessage(imMessage, true, null);

            if (!TextUtils.isEmpty(content)) {
                IMMessage sendMsg = MessageBuilder.createTextMessage(id, sessionTypeEnum, content);
                mImSendMessageUtil.sendMessage(sendMsg, true, null);
            }
            toast("分享成功");
        }
    }

    private void initShare() {
       // The dialog opens only after the hasLimitReal callback runs, and only if the question has
       // loaded.
       mIKnowLimitRealUtils.hasLimitReal(()->{
           if (iKnownQuestionModel != null) {
               String title = iKnownQuestionModel.getTitle();
               String content = getString(R.string.iknown_share_quetion_content, iKnownQuestionModel.getAnswerCount());
               SocialShareDialog mSocialShareDialog = new SocialShareDialog(this);
               // Edition 2 gets the getShareNoBroker platform list; every other value gets
               // getShareNormal.
               if (mUserEdition==2){
                   mSocialShareDialog.setPlatform(SocialShareMediaEnum.getShareNoBroker());
               }else{
                   mSocialShareDialog.setPlatform(SocialShareMediaEnum.getShareNormal());
               }
               mSocialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
                   // MORE opens the in-app chat share list, whose result comes back as
                   // REQUEST_CODE_AGREN and is handled by shareAgren; any other platform gets a
                   // web share of the question's share URL.
                   if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
                       startActivityForResult(IMShareListActivity.navigateToIMShareList(this,true,title),REQUEST_CODE_AGREN);
                   }else{
                       // The image falls back in order: question picture, then answer picture,
                       // then empty string. Example: with no question picture but an answer
                       // picture set, the answer picture is shared.
                       String imgPath="";
                       if (!TextUtils.isEmpty(iKnownQuestionModel.getQuestionPic())){
                           imgPath=iKnownQuestionModel.getQuestionPic();
                       }else if (!TextUtils.isEmpty(iKnownQuestionModel.getAnswerPic())){
                           imgPath=iKnownQuestionModel.getAnswerPic();
                       }
                       shareUtils.shareWeb(this, socialShareMediaEnum, iKnownQuestionModel.getShareUrl()
                               , title, content, imgPath);
                   }
                   // The dialog is dismissed after either branch.
                   mSocialShareDialog.dismiss();
               }).show();
           }
       });

    }


    @OnClick(R.id.layout_search)
    void onClickSearch() {
        startActivity(new Intent(this, IKnownSearchActivity.class));
    }

    @OnClick(R.id.layout_want_to_answer)
    void onClickWantToAnswer(){
        // Same gating as initShare; a successful submission returns as REQUEST_CODE_ANSWER and
        // reloads the answers.
        mIKnowLimitRealUtils.hasLimitReal(()->{
            if (iKnownQuestionModel != null){
                Intent intent =  IKnownSubmitAnswerActivity.callSubmitAnswerActivity(this,
                        String.valueOf(iKnownQuestionModel.getQuestionId()),iKnownQuestionModel.getTitle());
                startActivityForResult(intent,REQUEST_CODE_ANSWER);
            }
        });
    }


    /**
     * Requests one page of 20 answers for mQuestionId; the page number given decides whether the
     * result replaces or extends the list.
     */
    private void loadAnswers(final int pageNum) {
        iKnownRepository.getAnswersList(mQuestionId, 20, pageNum)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<AnswerModel>>() {
                    @Override
                    public void onSuccess(List<AnswerModel> iKnownAnswersModel) {
                        super.onSuccess(iKnownAnswersModel);
                        showErrorView(false);
                        mPageNum = pageNum;
                        // Page 1 clears old answers before adding, so a refresh replaces the list;
                        // later pages append.
                        if (pageNum == 1) {
                            mIssueModel.clear();
                        }
                        mIssueModel.addAll(iKnownAnswersModel);
                        mAnswersAdapter.notifyDataSetChanged();
                        // Both indicators are stopped whatever gesture started the load, so
                        // neither keeps spinning.
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();

                        // The status view only changes for page 1; an empty later page just adds
                        // nothing. newQuestion chooses the custom empty layout; otherwise the
                        // default empty view is shown with its text replaced.
                        if (pageNum == 1) {
                            if (iKnownAnswersModel.isEmpty()) {
                                if(newQuestion) {
                                    mLayoutStatus.showEmpty(R.layout.layout_status_iknown_no_content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                }else{
                                    mLayoutStatus.showEmpty();
                                    // tv_no_content is looked up inside the status view after
                                    // showEmpty, so the default empty layout must contain that id.
                                    TextView tvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
                                    tvNoContent.setText("暂无更多回答，快来抢占沙发吧");
                                }
                            } else {
                                mLayoutStatus.showContent();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The no-network overlay appears only when netExceptionMessage yields
                        // non-empty text for the error; either way both indicators stop.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            showErrorView(true);
                        }
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Fetches the question once per call; the progress bar shows from onStart until success or
     * error.
     */
    private void getData() {
        iKnownRepository.getQuestionDetail(mQuestionId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownQuestionModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("加载中...");
                    }

                    @Override
                    public void onSuccess(IKnownQuestionModel iKnownQuestionModel1) {
                        super.onSuccess(iKnownQuestionModel1);
                        showErrorView(false);
                        iKnownQuestionModel = iKnownQuestionModel1;
                        mTvQuestionTitle.setText(iKnownQuestionModel1.getTitle());
                        mTvQuestionContent.setText(iKnownQuestionModel1.getBody());
                        // Zero answers shows fixed text instead of the formatted count.
                        if (iKnownQuestionModel1.getAnswerCount() != 0) {
                            mTvAnswerNumber.setText(String.format(getString(R.string.iknown_answer_count), iKnownQuestionModel1.getAnswerCount()));
                        } else {
                            mTvAnswerNumber.setText("暂无回答");
                        }
                        // With no picture URL the illustration is hidden; otherwise Glide loads
                        // the parsed URI into it.
                        if (TextUtils.isEmpty(iKnownQuestionModel1.getQuestionPic())) {
                            mImgQuestionIllustration.setVisibility(View.GONE);
                        } else {
                            Glide.with(IKnownQuestionActivity.this).load(Uri.parse(iKnownQuestionModel1.getQuestionPic())).into(mImgQuestionIllustration);
                        }
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            showErrorView(true);
                        }
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Toggles the no-network overlay. Tapping it retries both the page-1 answer load and the
     * question fetch, and the click listener is attached on every call, including when hiding.
     */
    private void showErrorView(boolean isShow) {
        mFramNoNet.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mFramNoNet.setOnClickListener(view -> {
            loadAnswers(1);
            getData();
        });
    }

}

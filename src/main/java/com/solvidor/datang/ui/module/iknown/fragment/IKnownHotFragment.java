/*
 * Shows a paged list of popular answers inside a pull-to-refresh layout, with a sideways row of
 * new questions as the list header and a banner for a new answer. onViewCreated resets per-view
 * state, sets up both adapters and their click streams, and then asks for page 1 and the header
 * row. Each hotList call first runs the repository's one-time init, tracked per process by the
 * static isInit, and then fetches a page into hotLists, which the hot-list adapter also reads.
 * Pull-to-refresh and the error panel both restart from page 1, while load-more asks for the
 * current pageNum. onResume fetches new questions and the new-answer banner again.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuestionActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSubmitAnswerActivity;
import com.solvidor.datang.ui.module.iknown.adapter.IKnownQuestionAdapter;
import com.solvidor.datang.ui.module.iknown.adapter.NewQuestionAdapter;
import com.solvidor.datang.ui.module.iknown.model.AnswerModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewAnswerDetailModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewAnswerModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewQuestionListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.ui.module.iknown.widget.IKnownMenuPopupWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;
import com.solvidor.datang.utils.Optional;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Function:问答,最热
 */

public class IKnownHotFragment extends FrameFragment {

    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.list_iknown_hot)
    RecyclerView mListIKnownHot;
    //问答初始化标志位（一个app周期内问答只允许初始化一次）
    private static boolean isInit = false;
    @Inject
    IKnowLimitRealUtils mIKnowLimitRealUtils;
    /**
     * The same list object is given to mIKnownIssueAdapter, so hotList changes it in place and
     * then notifies the adapter; replacing the reference here without making a new adapter would
     * leave the two out of step.
     */
    private List<AnswerModel> hotLists; // 热门问答
    private IKnownQuestionAdapter mIKnownIssueAdapter; // 热门问答适配器
    @BindView(R.id.rela_err)
    RelativeLayout mRelaError; // 错误提示页面
    /**
     * Fixed at 10 rows per request for both the first page and load-more.
     */
    private int pageSize = 10; // 每页条数
    /**
     * Next page to request. It starts at 1, is reset to 1 on pull-to-refresh and for each new view, and moves forward
     * only after a non-empty page arrives.
     */
    private int pageNum = 1; // 页码
    private NewQuestionAdapter mNewQuestionAdapter = new NewQuestionAdapter();
    @BindView(R.id.stub_header_new_message)
    ViewStub mStubHeaderNewMessage;
    /**
     * Stays null until the ViewStub is inflated. A stub can be inflated only once, so later
     * banners reuse this view and only toggle its visibility.
     */
    private View unReadView = null;
    public IKnownHotFragment() {
        // The instance is kept across configuration changes while its view is rebuilt, so
        // onViewCreated must reset hotLists, pageNum and unReadView for each new view.
        setRetainInstance(true);
    }

    public static IKnownHotFragment newInstance() {
        IKnownHotFragment fragment = new IKnownHotFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_iknown_hot, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The limit helper gets the host activity before its hasLimitReal check can be used by the
        // answer click set up below.
        mIKnowLimitRealUtils.attachActivity(getActivity());
        hotLists = new ArrayList<>();
        pageNum = 1;
        unReadView = null;
        mListIKnownHot.setHasFixedSize(true);
        mListIKnownHot.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second argument true is passed as the adapter's own option, and its meaning lies
        // inside IKnownQuestionAdapter.
        mIKnownIssueAdapter = new IKnownQuestionAdapter(hotLists, true);
        mListIKnownHot.setAdapter(mIKnownIssueAdapter);

        // Tapping an answer opens its detail screen, with the answer id passed as a string.
        mIKnownIssueAdapter
                .getClickPublishSubject()
                .subscribe(iKnownIssueModel -> startActivity(
                        IKnownAnswerDetailActivity.goCallToAnswerDetail(getContext(), String.valueOf(iKnownIssueModel.getAnswerId()))));
        // The event is a pair of the tapped view, used as the popup anchor, and its answer.
        // Choosing the menu entry closes the popup first and then sends the not-interested
        // request.
        mIKnownIssueAdapter.getClickIgnorePublishSubject()
                .subscribe(viewAnswerModelPair -> {
                    IKnownMenuPopupWindow.MenuType menuType = IKnownMenuPopupWindow.MenuType.IGNORE;
                    IKnownMenuPopupWindow iKnownMenuPopupWindow = new IKnownMenuPopupWindow(getContext(), menuType, (popupWindow, type) -> {
                        popupWindow.dismiss();
                        ingoreQuestion(viewAnswerModelPair.second);
                    });
                    iKnownMenuPopupWindow.showAsDropDown(viewAnswerModelPair.first, -10, 0, 5);
                });
        // The first page is requested while pageNum is still 1, so its result replaces whatever
        // hotLists holds.
        hotList(pageSize, pageNum);
        layoutRefresh.setEnableLoadmore(true);
        //刷新
        layoutRefresh.setOnRefreshListener(refreshlayout -> {
            // Resetting to 1 makes the success handler clear the list before adding the fresh
            // page. The header row of new questions is requested again along with it.
            pageNum = 1;
            hotList(pageSize, pageNum);
            newQuestions();
        });
        //加载更多
        layoutRefresh.setOnLoadmoreListener(refreshlayout -> hotList(pageSize, pageNum));

        mNewQuestionAdapter = new NewQuestionAdapter();
        // The submit-answer screen opens only through the hasLimitReal callback, with the
        // question's id and title as arguments.
        mNewQuestionAdapter.getOnClickAnswerPublishSubject()
                .subscribe(questionModel -> mIKnowLimitRealUtils.hasLimitReal(() -> startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(questionModel.getQuestionId()), questionModel.getTitle()))));
        mNewQuestionAdapter.getOnClickItemPublishSubject().subscribe(iKnownQuestionModel -> startActivity(IKnownQuestionActivity.goCallToQuestionDetail(getContext(), String.valueOf(iKnownQuestionModel.getQuestionId()))));
        // The event carries the questions that remain after a removal. The header row is dropped
        // only when none are left.
        mNewQuestionAdapter.getOnClickRemovePublishSubject().subscribe(iKnownQuestionModels -> {
            if (iKnownQuestionModels.isEmpty()) {
                mIKnownIssueAdapter.removeHeaderView();
            }
        });
        newQuestions();

    }

    @OnClick(R.id.rela_err)
    public void refresh() {
        // autoRefresh starts the same refresh listener as a pull gesture, so the list restarts
        // from page 1.
        layoutRefresh.autoRefresh();
    }

    /**
     * 屏蔽
     */
    private void ingoreQuestion(AnswerModel answerModel) {
        // The request is keyed by the answer's question id. The row leaves the list only after the
        // call completes; on failure it stays.
        iKnownRepository.creatNotInterested(answerModel.getQuestionId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mIKnownIssueAdapter.removeItem(answerModel);
                    }

                });
    }

    /**
     * 新问题
     */
    private void newQuestions() {
        iKnownRepository.newQuestions()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownNewQuestionListModel>() {
                    @Override
                    public void onSuccess(IKnownNewQuestionListModel iKnownNewQuestionListModel) {
                        super.onSuccess(iKnownNewQuestionListModel);
                        // A null or empty result adds no header, and any header already shown is
                        // left as it was.
                        if (iKnownNewQuestionListModel.getQuestionDetailVOs() == null ||
                                iKnownNewQuestionListModel.getQuestionDetailVOs().isEmpty()) {
                            return;
                        }
                        // The list is passed as parent only so the inflated row gets the right
                        // layout params; it is not attached to it, and the adapter shows it as a
                        // header instead.
                        RecyclerView mRecyclerNewInvite = (RecyclerView) getLayoutInflater().inflate(R.layout.fragment_iknown_new_invite, mListIKnownHot, false);
                        mNewQuestionAdapter.setData(iKnownNewQuestionListModel.getQuestionDetailVOs());
                        mRecyclerNewInvite.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        mRecyclerNewInvite.setAdapter(mNewQuestionAdapter);
                        mNewQuestionAdapter.setData(iKnownNewQuestionListModel.getQuestionDetailVOs());

                        // A full notify follows, so rows move down to make room for the new
                        // header.
                        mIKnownIssueAdapter.addHeaderView(mRecyclerNewInvite);
                        mIKnownIssueAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 验证用户是否有回答问题的权限
     */
    private void validateUserRight(String nickName, String collegeName, IKnownQuestionModel iKnownQuestionModel) {
        memberRepository.validateUserRight(nickName, collegeName)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(iKnownQuestionModel.getQuestionId()), iKnownQuestionModel.getTitle()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        newQuestions();
        // The result decides in inflalterInvite whether the new-answer banner is shown or hidden.
        iKnownRepository.newAnswer()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownNewAnswerModel>() {
                    @Override
                    public void onSuccess(IKnownNewAnswerModel iKnownNewAnswerModel) {
                        super.onSuccess(iKnownNewAnswerModel);
                        inflalterInvite(iKnownNewAnswerModel);

                    }

                });
    }

    /**
     * 有新的回答
     */
    private void inflalterInvite(IKnownNewAnswerModel newAnswerModel) {
        // No detail means there is no new answer, so any banner already shown is hidden.
        if (newAnswerModel.getiKnownNewAnswerDetail() == null) {
            if (unReadView != null) {
                unReadView.setVisibility(View.GONE);
            }
            return;
        }
        if (unReadView == null) {
            unReadView = mStubHeaderNewMessage.inflate();
        } else {
            unReadView.setVisibility(View.VISIBLE);
        }
        IKnownNewAnswerDetailModel iKnownNewAnswerDetailModel = newAnswerModel.getiKnownNewAnswerDetail();
        TextView tv_title = (TextView) unReadView.findViewById(R.id.tv_title);
        // The title is HTML-escaped before the bold markup is added, so its own characters show
        // literally: A<B becomes A&lt;B. A null title shows as the text null.
        tv_title.setText(Html.fromHtml(String.format(getString(R.string.iknown_notice_question),
                "<b> #" + TextUtils.htmlEncode(String.valueOf(iKnownNewAnswerDetailModel.getTitle())) + "#</b>")));
        // The banner opens the detail of the answer it reports, with the answer id passed as a
        // string.
        unReadView.setOnClickListener(view -> {
            startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(getActivity(), String.valueOf(iKnownNewAnswerDetailModel.getAnswerId())));
        });
    }

    /**
     * The parameters shadow the fields of the same name: pageNum here is the page being requested,
     * and only the field is advanced on success. Example: page 1 returns 10 rows, so the list is
     * cleared and filled and the field becomes 2; load-more then asks for page 2, and an empty
     * page 2 leaves the field at 2, so the next load-more asks for it again.
     */
    private void hotList(int pageSize, int pageNum) {
        // isInit is read when the chain is built. When it is false, init runs and its completion
        // is turned into an empty Optional. The flag is set only after that succeeds, so a failed
        // init is tried again on the next call.
        Single.just(isInit)
                .flatMap(init -> !init ? iKnownRepository.init().toSingleDefault(Optional.empty()) :
                        Single.just(Optional.empty()))
                .doOnSuccess(o -> isInit = true)
                .flatMap(o -> iKnownRepository.hotList(pageSize, pageNum))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<AnswerModel>>() {
                    @Override
                    public void onSuccess(List<AnswerModel> answerModels) {
                        super.onSuccess(answerModels);
                        mListIKnownHot.setVisibility(View.VISIBLE);
                        mRelaError.setVisibility(View.GONE);
                        layoutRefresh.setVisibility(View.VISIBLE);
                        // Tests the requested page, so only a page-1 result clears older rows.
                        if (pageNum == 1) {
                            hotLists.clear();
                        }
                        if (answerModels != null && answerModels.size() > 0) {
                            hotLists.addAll(answerModels);
                            IKnownHotFragment.this.pageNum++;
                        }
                        mIKnownIssueAdapter.notifyDataSetChanged();
                        // Both indicators are closed whichever gesture started the load.
                        layoutRefresh.finishLoadmore();
                        layoutRefresh.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        layoutRefresh.finishLoadmore();
                        layoutRefresh.finishRefresh();
                        // The error panel replaces the list only when no rows are shown. A failed
                        // load-more or refresh keeps the rows already loaded.
                        if (hotLists == null || hotLists.isEmpty()) {
                            layoutRefresh.setVisibility(View.GONE);
                            mRelaError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}

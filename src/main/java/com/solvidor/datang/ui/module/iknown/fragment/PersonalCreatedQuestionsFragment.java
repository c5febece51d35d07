/*
 * Shows a paged list of questions from IKnownRepository.getMyQuestion, 20 per page, in a
 * pull-to-refresh RecyclerView, and lets the user open or answer each one. Tapping a question
 * opens its detail screen only when its close flag is 0. Tapping answer first reads the login
 * archive. A user right of 1 goes straight to the answer form; otherwise
 * CompanyParameterUtils.isMarketing chooses between validateUserRight, which opens the form on
 * success, and a real-name prompt. Page 1 replaces the list, later pages append, and mPageNum
 * moves only after a successful load.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.IKnownMyQuestionListModel;
import com.solvidor.datang.model.entity.IKnownMyQuestionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuestionActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSubmitAnswerActivity;
import com.solvidor.datang.ui.module.iknown.adapter.CreatedQuestionAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class PersonalCreatedQuestionsFragment extends FrameFragment {

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;
    /**
     * Its isMarketing flag decides which real-name check a user without user right 1 gets.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private CreatedQuestionAdapter mQuestionsAdapter;

    /**
     * Last page that loaded successfully. Load-more requests the page after it, and a failed load
     * leaves it unchanged.
     */
    private int mPageNum = 1;

    public PersonalCreatedQuestionsFragment() {
        // The instance is kept across configuration changes, so mPageNum and the injected fields
        // outlive the rebuilt view.
        setRetainInstance(true);
    }

    public static PersonalCreatedQuestionsFragment newInstance() {
        Bundle args = new Bundle();
        PersonalCreatedQuestionsFragment fragment = new PersonalCreatedQuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler_personal, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mQuestionsAdapter = new CreatedQuestionAdapter();
        mRecycler.setAdapter(mQuestionsAdapter);
        mQuestionsAdapter.getOnClickSubject().subscribe(iKnownMyQuestionModel -> {
            // A tap does nothing unless the question's close flag is exactly 0.
            if (iKnownMyQuestionModel.getCloseFlag() == 0) {
                startActivity(IKnownQuestionActivity.goCallToQuestionDetail(getContext(), String.valueOf((iKnownMyQuestionModel.getQuestionId()))));
            }
        });
        //从问题列表回答
        mQuestionsAdapter.getOnClickAnswerSubject().subscribe(iKnownMyQuestionModel -> memberRepository.getLoginArchive().subscribe(archiveModel -> {
            // The archive is fetched again on every answer tap, and only a user right of exactly 1
            // skips the check.
            if (archiveModel.getUserRight() == 1) {//已实名认证
                startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(iKnownMyQuestionModel.getQuestionId()), iKnownMyQuestionModel.getTitle()));
            } else {
                String content = "根据相关政策，发布内容前需要进行实名认证。";
                // With the flag set, validateUserRight receives the question and opens the form
                // once the check succeeds. showRealNameAuth gets only the title and text, so this
                // path opens no form here.
                if (mCompanyParameterUtils.isMarketing()) {
                    validateUserRight("知道社区提醒", content, iKnownMyQuestionModel);
                } else {
                    showRealNameAuth("知道社区提醒", content);
                }
            }
        }));

        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getQuestions(1);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests one past the last good page. For example, after pages 1 to 3 have
                // loaded, this asks for page 4.
                getQuestions(mPageNum + 1);
            }
        });
        // Fires the listener's onRefresh, so page 1 loads as soon as the view exists.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Opens the answer form for the given question only when the repository call succeeds. On
     * error it does nothing beyond what the base observer does.
     */
    private void validateUserRight(String title, String desc, IKnownMyQuestionModel iKnownMyQuestionModel) {
        memberRepository.validateUserRight(title, desc)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(),
                                String.valueOf(iKnownMyQuestionModel.getQuestionId()), iKnownMyQuestionModel.getTitle()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 我的问题列表
     *
     * @param pageNum 页码
     */
    private void getQuestions(int pageNum) {
        iKnownRepository.getMyQuestion(pageNum, 20)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownMyQuestionListModel>() {
                    @Override
                    public void onSuccess(IKnownMyQuestionListModel iKnownMyQuestionListModel) {
                        super.onSuccess(iKnownMyQuestionListModel);
                        // Stored before the list is checked, so an empty later page still advances
                        // the page that the next load-more asks for.
                        mPageNum = pageNum;

                        List<IKnownMyQuestionModel> list = iKnownMyQuestionListModel.getList();
                        // Page 1 always replaces the data, even with an empty list. A null or
                        // empty later page leaves the adapter unchanged; otherwise it appends.
                        if (pageNum == 1) {
                            // A null page 1 list is handed to setData as it is, and the status
                            // view below then shows empty.
                            mQuestionsAdapter.setData(list);
                        } else if (list != null && !list.isEmpty()) {
                            mQuestionsAdapter.addData(list);
                        }

                        // Only page 1 switches between the content and empty views; appended pages
                        // never change the status view.
                        if (pageNum == 1) {
                            if (list != null && !list.isEmpty()) {
                                mLayoutStatus.showContent();
                            } else {
                                mLayoutStatus.showEmpty();
                            }
                        }

                        // Both animations are ended whichever gesture triggered this load.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error view appears only when netExceptionMessage returns text and
                        // the adapter holds no items, so a failed load-more keeps the loaded list
                        // on screen.
                        if (!TextUtils.isEmpty(((FrameActivity) getActivity()).netExceptionMessage(e))
                                && mQuestionsAdapter.isNoData()) {
                            showErrorView();
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                    }
                });
    }

    private void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // Retry reloads page 1, since the error view is shown only while the list is empty.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> getQuestions(1));
    }
}

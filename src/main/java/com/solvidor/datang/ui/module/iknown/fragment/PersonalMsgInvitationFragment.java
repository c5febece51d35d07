/*
 * Shows the current user's paged question invitations with the same load, append and status flow
 * as the comment list. onViewCreated binds the limit helper, sets up the adapter and refresh
 * listener, and autoRefresh loads page 1; getInvitationAnswer then replaces or appends pages of
 * 20. The answer action on a row passes its navigation to mIKnowLimitRealUtils.hasLimitReal as a
 * callback, so the submit-answer screen opens only if that check runs it. The question action
 * opens the question detail directly. pageNum keeps the last page that loaded, and the instance is
 * retained across recreation.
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
import com.solvidor.datang.model.entity.IKnownMessageInvitationListModel;
import com.solvidor.datang.model.entity.IKnownMessageInvitationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuestionActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSubmitAnswerActivity;
import com.solvidor.datang.ui.module.iknown.adapter.MessageInvitationAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class PersonalMsgInvitationFragment extends FrameFragment {

    /**
     * Takes no arguments and reads no Bundle, so each instance starts at page 1.
     */
    public static PersonalMsgInvitationFragment newInstance() {
        return new PersonalMsgInvitationFragment();
    }

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    private MessageInvitationAdapter mAnswersAdapter;
    /**
     * Last successfully loaded page; changed only in onSuccess, so a failed load-more asks for the
     * same page again next time.
     */
    private int pageNum = 1;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Set by the members injector; getInvitationAnswer uses it, so it must be present before
     * autoRefresh fires.
     */
    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    IKnowLimitRealUtils mIKnowLimitRealUtils;

    public PersonalMsgInvitationFragment() {
        // Keeps the instance, with pageNum and the injected helpers, across activity recreation;
        // views are rebuilt each time.
        this.setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_recycler_personal, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before any row can be clicked, so the helper is bound to the current host before
        // hasLimitReal is reached; a retained instance is bound again to each new activity.
        mIKnowLimitRealUtils.attachActivity(getActivity());
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // New adapter per view creation, so rows do not survive a recreated view although pageNum
        // does.
        mAnswersAdapter = new MessageInvitationAdapter();
        // Parent is passed only for layout params; false leaves placing the header to the adapter.
        mAnswersAdapter.setHeadview(LayoutInflater.from(getActivity()).inflate(R.layout.layout_headview_gray, mRecycler, false));
        mRecycler.setAdapter(mAnswersAdapter);

        // Navigation is wrapped in a callback for hasLimitReal, which decides whether it runs; the
        // submit screen gets the question id as a string plus the title.
        mAnswersAdapter.getOnClickAnswertSubject().subscribe(iKnownMessageInvitationModel -> {
            mIKnowLimitRealUtils.hasLimitReal(() -> {
                startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(iKnownMessageInvitationModel.getQuestionId()), iKnownMessageInvitationModel.getTitle()));
            });
        });
        // Opens the question detail with no limit check, unlike the answer action above.
        mAnswersAdapter.getOnClickQuestionSubject().subscribe(iKnownMessageInvitationModel -> startActivity(IKnownQuestionActivity.goCallToQuestionDetail(getContext(), String.valueOf(iKnownMessageInvitationModel.getQuestionId()))));
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the page after the last successful one; the field moves only on
                // success.
                getInvitationAnswer(pageNum + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1, replacing the adapter data.
                getInvitationAnswer(1);
            }
        });
        // Fires onRefresh, so the first load goes through the same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Asks memberRepository to validate the user's right for title and desc, and on success opens
     * the same submit-answer screen as the answer action.
     */
    private void validateUserRight(String title, String desc, IKnownMessageInvitationModel iKnownMessageInvitationModel) {
        memberRepository.validateUserRight(title, desc)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(iKnownMessageInvitationModel.getQuestionId()), iKnownMessageInvitationModel.getTitle()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the default observer, so no screen is opened.
                        super.onError(e);
                    }
                });
    }


    /**
     * The parameter shadows the field; the field is written through
     * PersonalMsgInvitationFragment.this only on success, and bindToLifecycle ties the request to
     * the fragment.
     */
    private void getInvitationAnswer(int pageNum) {
        iKnownRepository.getInvitationAnswer(pageNum, 20)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownMessageInvitationListModel>() {
                    @Override
                    public void onSuccess(IKnownMessageInvitationListModel iKnownMessageCommentListModel) {
                        super.onSuccess(iKnownMessageCommentListModel);
                        // Committed only after success: field 1 with a successful request for 2
                        // becomes 2; a failure leaves 1.
                        PersonalMsgInvitationFragment.this.pageNum = pageNum;
                        List<IKnownMessageInvitationModel> list = iKnownMessageCommentListModel.getList();
                        // Page 1 always replaces the list, even when empty; a null or empty later
                        // page leaves the adapter untouched, otherwise it appends.
                        if (pageNum == 1) {
                            mAnswersAdapter.setData(list);
                        } else if (list != null && !list.isEmpty()) {
                            mAnswersAdapter.addData(list);
                        }
                        // Only page 1 decides between the empty and content views; later pages
                        // never switch it.
                        if (pageNum == 1) {
                            if ((list == null || list.isEmpty())) {
                                mLayoutStatus.showEmpty();
                            } else {
                                mLayoutStatus.showContent();
                            }
                        }
                        // Both finish calls run whichever gesture started the request, so no
                        // indicator stays active.
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Casts the host to FrameActivity; the no-network view appears only for a
                        // non-empty message while the adapter has no rows, keeping existing rows
                        // visible after a failed load-more.
                        if (!TextUtils.isEmpty(((FrameActivity) getActivity()).netExceptionMessage(e))) {
                            //无网状况
                            if (mAnswersAdapter.isNoData()) {
                                showErrorView();
                            }
                        }
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }


    private void showErrorView() {
        // Every call sets the retry listener again, replacing the previous one.
        mLayoutStatus.showNoNetwork();
        // Retry reloads page 1, since this view is shown only when the list is empty.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> getInvitationAnswer(1));
    }


}

/*
 * Shows a paged list of answers from IKnownRepository.getMyAnswer, 20 per page, in a
 * pull-to-refresh RecyclerView. onViewCreated builds the adapter and the refresh listener, then
 * starts a refresh, which loads page 1; load-more asks for the page after mPageNum. getAnswers
 * replaces or appends adapter data and switches the status view between content, empty and
 * no-network. It always ends both the refresh and the load-more animations. Tapping an item opens
 * the detail screen for that item's answer id.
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
import com.solvidor.datang.model.entity.IKnownMyAnswerListModel;
import com.solvidor.datang.model.entity.IKnownMyAnswerModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.solvidor.datang.ui.module.iknown.adapter.CreatedAnswerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalCreatedAnswersFragment extends FrameFragment {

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

    private CreatedAnswerAdapter mAnswersAdapter;

    /**
     * Last page that loaded successfully. It changes only in onSuccess, so a failed load-more
     * requests the same next page again.
     */
    private int mPageNum = 1;

    public PersonalCreatedAnswersFragment() {
        // The instance is kept across configuration changes, so mPageNum and the injected fields
        // survive while the view is rebuilt.
        setRetainInstance(true);
    }

    public static PersonalCreatedAnswersFragment newInstance() {
        Bundle args = new Bundle();
        PersonalCreatedAnswersFragment fragment = new PersonalCreatedAnswersFragment();
        // The bundle is empty; the fragment reads no arguments.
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
        // The list does not change its own size as items change, so the RecyclerView can skip
        // re-measuring itself.
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mAnswersAdapter = new CreatedAnswerAdapter();
        mRecycler.setAdapter(mAnswersAdapter);
        // The click emits the tapped model, and its numeric answer id is turned into a string for
        // the detail screen's intent.
        mAnswersAdapter.getOnClickSubject().subscribe(iKnownMyAnswerModel -> startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(getContext(), String.valueOf(iKnownMyAnswerModel.getAnswerId()))));

        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getAnswers(1);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for one past the last good page. For example, after pages 1 and 2 have
                // loaded, this requests page 3.
                getAnswers(mPageNum + 1);
            }
        });
        // Starts the first load through the listener above, so page 1 is fetched when the view is
        // created.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 我的回答列表
     *
     * @param pageNum 页码
     */
    private void getAnswers(int pageNum) {
        // Binding to the lifecycle stops results from reaching these callbacks after the
        // fragment's lifecycle ends.
        iKnownRepository.getMyAnswer(pageNum, 20)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownMyAnswerListModel>() {
                    @Override
                    public void onSuccess(IKnownMyAnswerListModel personalAnswersModel) {
                        super.onSuccess(personalAnswersModel);
                        // The page is recorded before the list is checked. An empty later page
                        // still counts as loaded, so the next load-more moves past it.
                        mPageNum = pageNum;

                        List<IKnownMyAnswerModel> answers = personalAnswersModel.getList();
                        // Page 1 always replaces the data, even with an empty list. A null or
                        // empty later page leaves the adapter as it was; otherwise it appends.
                        if (pageNum == 1) {
                            mAnswersAdapter.setData(answers != null ? answers : new ArrayList<IKnownMyAnswerModel>());
                        } else if (answers != null && !answers.isEmpty()) {
                            mAnswersAdapter.addData(answers);
                        }

                        // Only page 1 chooses between the content and empty views; later pages
                        // leave the status view as it is.
                        if (pageNum == 1) {
                            if (answers != null && !answers.isEmpty()) {
                                mLayoutStatus.showContent();
                            } else {
                                mLayoutStatus.showEmpty();
                            }
                        }

                        // Both are finished whichever gesture started the load, because the same
                        // callback serves refresh and load-more.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The no-network view replaces the list only when netExceptionMessage
                        // returns non-empty text and the adapter has no items. If items are
                        // already shown, they stay visible.
                        if (!TextUtils.isEmpty(((FrameActivity) getActivity()).netExceptionMessage(e)) && mAnswersAdapter.isNoData()) {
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
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> getAnswers(1));
    }
}

/*
 * Shows the current user's notification messages as a paged list, fetched from the repository 20
 * at a time, with pull-to-refresh and load-more. onViewCreated builds the list, sends taps on an
 * item to the answer detail screen, wires the refresh and load-more callbacks, and starts a
 * refresh that loads page 1. getMyInformList fetches one page: on success it replaces or appends
 * rows, sets the status view and stores the page number; on failure it shows a retryable
 * no-network view, but only while the list is empty.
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
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.solvidor.datang.ui.module.iknown.adapter.MessageNotifyAdapter;
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageNotifyListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageNotifyModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description :我的消息--通知
 */

public class PersonalMsgNotifyFragment extends FrameFragment {

    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static PersonalMsgNotifyFragment newInstance() {
        return new PersonalMsgNotifyFragment();
    }

    @Inject
    IKnownRepository iKnownRepository;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private MessageNotifyAdapter mAnswersAdapter;
    /**
     * Last page that loaded successfully, starting at 1. Load-more asks for this value plus one,
     * and only a successful response updates it. So after pages 1 and 2 it holds 2 and the next
     * load-more asks for 3; if that request fails it stays 2, and the next attempt asks for 3
     * again.
     */
    private int pageOffset = 1;

    public PersonalMsgNotifyFragment() {
        // Keeps this instance, and so pageOffset, when the host activity is re-created. The view
        // is still rebuilt, and onViewCreated makes a new adapter and reloads page 1.
        setRetainInstance(true);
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
        mAnswersAdapter = new MessageNotifyAdapter();
        // The header is inflated against mRecycler for its layout params but not attached, since
        // the adapter places it.
        mAnswersAdapter.setHeadview(LayoutInflater.from(getActivity()).inflate(R.layout.layout_headview_gray, mRecycler, false));
        mRecycler.setAdapter(mAnswersAdapter);

        // Each emitted item opens the answer detail screen, with its numeric answerId passed as a
        // String.
        mAnswersAdapter.getOnClickSubject()
                .subscribe(iKnownMessageNotifyModel -> startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(getActivity(), String.valueOf(iKnownMessageNotifyModel.getAnswerId()))));

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one that loaded.
                getMyInformList(pageOffset + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from page 1.
                getMyInformList(1);
            }
        });
        // Starts the refresh state, which fires onRefresh and so makes the first page request.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * The parameter shadows the field of the same name. The lifecycle binding disposes the request
     * when the bound lifecycle ends, so no callback touches views after that.
     */
    private void getMyInformList(int pageOffset) {
        iKnownRepository.getMyInformList(pageOffset, 20)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownMessageNotifyListModel>() {

                    @Override
                    public void onSuccess(IKnownMessageNotifyListModel iKnownMessageNotifyListModel) {
                        super.onSuccess(iKnownMessageNotifyListModel);
                        // Stores the page only once it has arrived. The qualified name is needed
                        // because the parameter hides the field.
                        PersonalMsgNotifyFragment.this.pageOffset = pageOffset;
                        List<IKnownMessageNotifyModel> list = iKnownMessageNotifyListModel.getList();
                        // Page 1 replaces the adapter data, even when empty. A null or empty later
                        // page leaves the adapter unchanged; otherwise it appends.
                        if (pageOffset == 1) {
                            mAnswersAdapter.setData(list);
                        } else if (list != null && !list.isEmpty()) {
                            mAnswersAdapter.addData(list);
                        }
                        // Only page 1 decides between the content and empty views. Later pages
                        // never change the status view.
                        if (pageOffset == 1){
                            if (list != null && !list.isEmpty()) {
                                mLayoutStatus.showContent();
                            }else{
                                mLayoutStatus.showEmpty();
                            }
                        }
                        // Both indicators are finished whichever action started the request,
                        // because one callback serves refresh and load-more.
                        mLayoutRefresh.finishLoadmore();
                        mLayoutRefresh.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Requires the host to be a FrameActivity. The error view appears only
                        // when that activity returns non-empty text for the error and the adapter
                        // holds no rows, so a failed load-more keeps the rows already shown.
                        if (!TextUtils.isEmpty(((FrameActivity) getActivity()).netExceptionMessage(e)) && mAnswersAdapter.isNoData()) {
                            //网络异常
                            showErrorView();
                        }
                        mLayoutRefresh.finishLoadmore();
                        mLayoutRefresh.finishRefresh();
                    }
                });
    }
    /**
     * Tapping retry asks for page 1, since the error view is shown only while the list is empty.
     */
    private void showErrorView(){
        // Each call sets the retry listener again on the no-network layout's fram_no_net view,
        // replacing any earlier one.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v->{
            getMyInformList(1);
        });
    }
}

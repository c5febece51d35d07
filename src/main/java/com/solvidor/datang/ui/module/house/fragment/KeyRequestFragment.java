/*
 * Shows a paged, searchable list of applicant records for one organisation and lets the user
 * withdraw an entry. The paging state (page, pageSize, searching) lives in the fragment. Search
 * edits, pull-to-refresh and load-more each update that state and call presenter.initData, and the
 * presenter answers through setDatas. A withdraw tap from the adapter stores the row id and opens
 * a confirm dialog, whose confirm click sends that id to presenter.cancelApplicant. The fragment
 * is registered on the default EventBus from onViewCreated to onDestroyView, so a
 * RefreshKeyRequestEvent arriving in that window reloads the list.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.RefreshKeyRequestEvent;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.adapter.KeyRequestAdapter;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;
import com.solvidor.datang.ui.module.house.presenter.KeyRequestContract;
import com.solvidor.datang.ui.module.house.presenter.KeyRequestPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeyRequestFragment extends FrameFragment implements KeyRequestContract.View {

    /**
     * Bundle key under which newInstance stores the organisation id that onViewCreated reads back.
     */
    public static final String ARGS_ORG_ID = "ARG_ORG_ID";

    @BindView(R.id.edit_search_key)
    EditText mEditSearchKey;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.ll_search_key_mark)
    LinearLayout mLlSearchKeyMark;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.fl_search_view)
    FrameLayout mFlSearchView;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSrLayout;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Must be injected before onViewCreated runs, since that method calls initData on it straight
     * away.
     */
    @Presenter
    @Inject
    KeyRequestPresenter presenter;

    @Inject
    KeyRequestAdapter adapter;

    /**
     * Read from the arguments in onViewCreated; getInt yields 0 if the key is absent.
     */
    private int orgId;

    /**
     * 1-based page number sent with every initData call. Search edits, onRefresh and refresh()
     * reset it to 1, and load-more increments it. setDatas uses page == 1 to decide whether to
     * clear the list.
     */
    private int page = 1;

    private int pageSize = 20;

    /**
     * Null until the first text change, so the initial load in onViewCreated is sent with a null
     * keyword.
     */
    private String searching;

    private ConfirmAndCancelDialog confirmAndCancelDialog;

    /**
     * Id of the row whose withdraw action was last tapped; it is set before the dialog opens and
     * read when the confirm click fires.
     */
    private Integer id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_key_request, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Passes orgId through the arguments Bundle, so the value is still there when the framework
     * recreates the fragment.
     */
    public static Fragment newInstance(int orgId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_ORG_ID, orgId);
        Fragment fragment = new KeyRequestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard keeps EventBus from throwing on a second registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The listeners set up in initView read orgId only when they fire later, by which time the
        // next line has set it.
        initView();
        orgId = getArguments().getInt(ARGS_ORG_ID);

        presenter.initData(orgId,searching,page,pageSize);
    }

    /**
     * Delivered on the main thread because autoRefresh touches views. autoRefresh leads to
     * onRefresh below, which resets page to 1 and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshKeyRequestEvent refreshKeyRequestEvent){
        mSrLayout.autoRefresh();
    }

    private void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);
        // The dialog must exist before the withdraw listener below can fire, because that listener
        // calls show on it.
        initConfirmDialog();
        // The id goes into a field rather than to the dialog because the dialog's click
        // subscription is made once and reads this.id at click time.
        adapter.setWithDrawListener(id -> {
            this.id = id;
            confirmAndCancelDialog.show();
        });
        mEditSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint layout is visible only while the box is empty.
                if (s.length() != 0) {
                    mLlSearchKeyMark.setVisibility(View.GONE);
                } else {
                    mLlSearchKeyMark.setVisibility(View.VISIBLE);
                }
                // Every edit restarts at page 1 so that setDatas drops the old results. Typing
                // "ab" issues two page-1 requests, one for "a" and one for "ab".
                page = 1;
                searching = s.toString();
                presenter.initData(orgId,searching,page,pageSize);
            }
        });

        mSrLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, so setDatas appends instead of clearing.
                page++;
                presenter.initData(orgId,searching,page,pageSize);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.initData(orgId,searching,page,pageSize);
            }
        });

    }

    private void initConfirmDialog() {
        confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext()).setTitle("温馨提示").setSubTitle("您确定撤回申请吗？").setConfirmText("确定").setCancelText("取消");
        // Subscribed once per dialog; the id sent is whatever the last withdraw tap stored.
        confirmAndCancelDialog.getClickSubject().subscribe(v -> presenter.cancelApplicant(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null; unregistering next stops events from
        // reaching refresh, which uses mSrLayout.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setDatas(List<ApplicantListModel> datas) {
        // Both finish calls run whichever kind of request this answers, so neither the header nor
        // the footer keeps spinning.
        mSrLayout.finishLoadmore();
        mSrLayout.finishRefresh();
        // Page 1 means a new search or refresh, so previous rows are dropped; later pages append.
        if (page == 1) {
            adapter.clear();
        }
        // An empty response shows the empty view only if the adapter holds nothing. For example,
        // page 3 returning no rows keeps the 40 rows from pages 1 and 2 on screen.
        if (datas == null || datas.size() == 0) {
            if (adapter.getItemCount() == 0){
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        } else {
            mStatusView.showContent();
        }
        adapter.addDatas(datas);
    }

    /**
     * Contract callback that reloads from the first page by letting autoRefresh drive onRefresh.
     */
    @Override
    public void refresh() {
        page = 1;
        mSrLayout.autoRefresh();
    }
}

/*
 * Shows a grid of VisiblePersonModel entries with pull-to-refresh and load-more, both handled by
 * an injected presenter. The fragment reads a work id and a state from its arguments. Once the
 * view exists, it builds a five-column grid over the injected adapter and forwards refresh and
 * load-more gestures to the presenter. The presenter answers through the contract methods:
 * showData replaces the adapter's list, the show* methods switch the status layout between
 * content, empty and no-network, and stopRefreshOrLoadMore ends both spinners. getReadNum exposes
 * the adapter's current item count.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.work_circle.adapter.VisiblePersonAdapter;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.presenter.AlreadyReadPersonContract;
import com.solvidor.datang.ui.module.work_circle.presenter.AlreadyReadPersonPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class AlreadyReadPersonFragment extends FrameFragment implements AlreadyReadPersonContract.View {

    @BindView(R.id.layout_status)
    MultipleStatusView     mLayoutStatus;
    @BindView(R.id.recycler_view)
    RecyclerView           mRecyclerView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout     mLayoutRefresh;

    /**
     * These argument keys are shared by newInstance and onCreate.
     */
    public final static String WORKID = "workId";
    public final static String STATE  = "state";
    public final static String ALL_COM  = "all_com";
    public final static String ARCHIVE_ID  = "archiveId";
    private              String                 mWorkId;
    private              View                   mView;
    @Inject
    VisiblePersonAdapter                        mAdapter;
    private int mState;
    @Presenter
    @Inject
    AlreadyReadPersonPresenter mPresenter;

    /**
     * Stores all four values in the argument bundle so they survive when the fragment is
     * re-created.
     */
    public static AlreadyReadPersonFragment newInstance(String workId, int state,String subject,boolean all) {
        AlreadyReadPersonFragment fragment = new AlreadyReadPersonFragment();
        Bundle                    args     = new Bundle();
        args.putString( WORKID, workId );
        args.putInt( STATE, state );
        args.putString( ARCHIVE_ID,subject );
        args.putBoolean( ALL_COM,all );
        fragment.setArguments( args );
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Without arguments, mWorkId stays null and mState stays 0.
        if (getArguments() != null) {
            mWorkId = getArguments().getString( WORKID );
            mState = getArguments().getInt( STATE );
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate( R.layout.fragment_already_read_person, container, false );
        return mView;
    }

    private void initRecyclerView() {
        // Uses five columns per row, so 12 entries lay out as rows of 5, 5 and 2.
        mRecyclerView.setLayoutManager( new GridLayoutManager(getContext(),5) );
        mRecyclerView.setAdapter( mAdapter );
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        initRecyclerView();
        // The gestures only delegate to the presenter. This listener does not end the spinners;
        // stopRefreshOrLoadMore does that.
        mLayoutRefresh.setOnRefreshLoadmoreListener( new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        } );
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The view fields can be null when a callback comes in with no view bound, so these
        // callbacks check before touching them.
        if (mLayoutRefresh != null) {
            // Both spinners are finished whichever gesture started, so one call covers either
            // case.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showData(List<VisiblePersonModel> list) {
		// Replaces the adapter's list rather than appending to it, so how load-more pages combine
		// depends on the list passed in.
		mAdapter.setList( list);
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null ) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network area calls autoRefreshData, which starts a refresh and so
            // reaches refreshData through the listener set in onViewCreated. The click listener is
            // set again each time the error view is shown, replacing the earlier one.
            mLayoutStatus.findViewById( R.id.fram_no_net ).setOnClickListener( v -> autoRefreshData() );
        }
    }

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Counts whatever the adapter holds at the moment, so it reads 0 before the first showData.
     */
    public int getReadNum() {
        return mAdapter.getItemCount();
    }
}

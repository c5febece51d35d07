/*
 * A bottom-sheet search screen for audit tasks. It reads a keyword from an edit box, passes it to
 * the injected presenter, and shows the results in a paged, pull-to-refresh list. The presenter
 * calls back through the contract methods to append rows, switch the status layout between
 * content, empty and no-network, stop the refresh or load-more spinners, and open a task's detail
 * screen. One action button either searches or cancels, depending on whether the box holds text,
 * as tracked by showCancelOrSearch. The keyboard is raised once the view is created and hidden
 * whenever rows or a status change arrive.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskListAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.SearchTaskReviewListContract;
import com.solvidor.datang.ui.module.taskreview.presenter.SearchTaskReviewListPresenter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends FrameBottomSheetFragment implements SearchTaskReviewListContract.View {

    /**
     * Status keys understood by hideOrShowEmptyLayout; any other non-null string falls through to
     * showing the content.
     */
    public static final String STATUS_NORMAL = "status_normal";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Keys under which newInstance stores its arguments in the fragment's Bundle.
     */
    public static final String ARGUMENTS_AUDIT_STATUS = "arguments_audit_status";
    public static final String ARGUMENTS_USER_ID = "arguments_user_id";
    public static final String ARGUMENTS_IS_FROM_MYSELF = "arguments_is_from_myself";


    /**
     * The adapter and presenter are assigned by SearchFragment_MembersInjector;
     * initRefreshViewAndAdapter uses both, so injection has to be done before onViewCreated.
     */
    @Inject
    TaskListAdapter mAdapter;
    @Presenter
    @Inject
    SearchTaskReviewListPresenter searchTaskReviewListPresenter;

    /**
     * These views are filled from popup_search_layout by SearchFragment_ViewBinding, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.lin_content)
    LinearLayout content;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_search_or_cancel)
    TextView mTvSearchOrCancel;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * True while the box holds text, which makes the button search; false makes it dismiss. It
     * starts false, so a click before any typing closes the sheet.
     */
    private boolean showCancelOrSearch;

    /**
     * Same as the three-argument form with isFromMySelf set to false.
     */
    public static SearchFragment newInstance(int userId, int auditState) {
        return newInstance(userId, auditState, false);
    }

    /**
     * For example, newInstance(5, 2, true) gives a fragment whose arguments hold user id 5, audit
     * status 2 and the flag true.
     */
    public static SearchFragment newInstance(int userId, int auditState, boolean isFromMySelf) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_USER_ID, userId);
        bundle.putBoolean(ARGUMENTS_IS_FROM_MYSELF, isFromMySelf);
        bundle.putInt(ARGUMENTS_AUDIT_STATUS, auditState);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.popup_search_layout, container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners and adapter are set up before the keyboard request; the keyboard call only
        // posts work and does not block.
        initRefreshViewAndAdapter();
        showSoftInputFromWindow();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the root content to the full phone width and height so the sheet fills the
        // screen. The params type assumes that the parent of lin_content is a FrameLayout.
        content.setLayoutParams(new FrameLayout.LayoutParams(PhoneCompat.getPhoneWidth(getActivity()),
                PhoneCompat.getPhoneHeight(getActivity())));
    }

    private void initRefreshViewAndAdapter() {

        // Pulling down calls refreshData and pulling up calls loadMore; the spinners keep running
        // until the presenter calls stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                searchTaskReviewListPresenter.loadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                searchTaskReviewListPresenter.refreshData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //item点击事件订阅
        mAdapter.getOnClickSubject()
                .subscribe(auditTaskModel -> searchTaskReviewListPresenter.navigateToNewTaskDetailActivity(auditTaskModel.getAuditId()
                        , false));

        // The click subscription above does not open the detail screen directly. It sends the
        // tapped task's audit id, always with false as the second flag, to the presenter.
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Runs on every edit through the watcher in SearchFragment_ViewBinding. Text made only of
     * spaces counts as non-empty, so typing "  " switches the button to search.
     */
    @OnTextChanged(R.id.edit_search)
    void searchChanged(CharSequence searchString, int start, int before, int count) {
        if (!TextUtils.isEmpty(searchString)) {
            showCancelOrSearch = true;
            mTvSearchOrCancel.setText("搜索");
        } else {
            showCancelOrSearch = false;
            mTvSearchOrCancel.setText("取消");
        }
    }

    @OnClick(R.id.tv_search_or_cancel)
    void searchOrCancel() {
        // For example, with "abc" typed, a click sends "abc" to getDataByKeyWord; after the box is
        // cleared, the same click dismisses the sheet.
        if (showCancelOrSearch) {
            searchTaskReviewListPresenter.getDataByKeyWord(mEditSearch.getText().toString());
        } else {
            dismiss();
        }
    }


    /**
     * Makes the box editable and focused and puts the caret after any text already in it.
     */
    private void showSoftInputFromWindow() {
        mEditSearch.setEnabled(true);
        mEditSearch.setFocusable(true);
        mEditSearch.setFocusableInTouchMode(true);
        mEditSearch.requestFocus();
        mEditSearch.setSelection(mEditSearch.length());
        // Posted so that the keyboard request runs after the current layout pass; asking before
        // the view is attached to a window may show nothing.
        mEditSearch.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditSearch, 0);
        });
    }


    /**
     * HIDE_NOT_ALWAYS only keeps a keyboard that was shown with SHOW_FORCED. The keyboard is shown
     * here with flags 0, so it gets hidden.
     */
    private void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mEditSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        // uiStatus must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (uiStatus){
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                break;
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;
            case STATUS_NORMAL:
            default:
                mLayoutStatus.showContent();
                break;
        }
        // The keyboard is dropped after every status change so that it does not cover the empty or
        // no-network view.
        hideKeyBoard();
    }

    @Override
    public void showTaskListData(List<AuditTaskModel> auditTaskModels) {
        //增加adapter 数据，刷新
        mAdapter.addData(auditTaskModels, 1);
        // Once rows are appended, the keyboard is hidden so the list is visible.
        hideKeyBoard();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both spinners are finished because the fragment does not record which gesture started
        // the request.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void navigateToNewTaskDetailActivity(String auditId, boolean isFromMySelf, boolean isFromIM) {
        // The intent comes from TaskDetailActivity's static helper and is started from this
        // fragment.
        startActivity(TaskDetailActivity.navigateToTaskDetailActivity(getActivity(), auditId, isFromMySelf, isFromIM));
    }
}

/*
 * Shows the user's work-circle messages in a pull-to-refresh RecyclerView and serves as the view
 * side of MyMessageListContract. The presenter pushes state in through loadData, shoeEmptyView and
 * showErrorView. Refresh, load-more, clear and avatar taps go back to the presenter. Adapter
 * subjects carry row taps, copy requests and avatar taps out to this activity. The netError flag
 * and the adapter's first message together decide whether leaving the screen closes it at once or
 * first hands off to the presenter's clearMessage.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.work_circle.adapter.MyMessageListAdapter;
import com.solvidor.datang.ui.module.work_circle.model.MessageModel;
import com.solvidor.datang.ui.module.work_circle.presenter.MyMessageListContract;
import com.solvidor.datang.ui.module.work_circle.presenter.MyMessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class MyMessageListActivity extends FrameActivity implements MyMessageListContract.View {

    /**
     * Intent extra key; when its boolean is true the clear menu item is hidden, and when it is
     * missing it reads as false.
     */
    public static final String INTENT_PARAMS_ALL_MESSAGE = "ALL_MESSAGE";

    @Inject
    @Presenter
    MyMessageListPresenter mListPresenter;
    @Inject
    MyMessageListAdapter mListAdapter;
    @Inject
    WorkNormalUtils mWorkNormalUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private MenuItem mMenuItem;

    /**
     * True only while the no-network view is showing; loadData and shoeEmptyView reset it.
     * finish() reads it to skip the presenter's clear step after a failed load.
     */
    private boolean netError = false;

    /**
     * Builds the launch Intent, storing isMessage under INTENT_PARAMS_ALL_MESSAGE for
     * onCreateOptionsMenu to read.
     */
    public static Intent navigateToMyMessageListActivity(Context context, boolean isMessage) {

        Intent intent = new Intent(context, MyMessageListActivity.class);
        intent.putExtra(INTENT_PARAMS_ALL_MESSAGE, isMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mListAdapter);
        // A row tap opens the detail screen keyed by that row's work id and reply id.
        mListAdapter.getItemClickSubject().subscribe(latestUnreadlistBean -> {
            startActivity(MessageInforActivity.navigateToMessageInforActivity(this, latestUnreadlistBean.getWorkId(), latestUnreadlistBean.getReplyId()));
        });
        // A copy request shows a one-item dialog. Picking the item puts mWorkNormalUtils.decode(s)
        // on the clipboard, not the raw s.
        mListAdapter.getCopyTextSubject().subscribe(s -> {
            String[] optional = {"复制"};
            new AlertDialog.Builder(this).setItems(optional, (dialog, which) -> {
                ClipboardManager clipboardManager;
                clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(mWorkNormalUtils.decode(s));
                toast("已复制");
            }).show();
        });
        mListAdapter.getHeadSubject().subscribe(latestUnreadlistBean -> {

            // The archive id is turned into a string to compare with brokerId. For example,
            // archive id 42 matches brokerId "42" and opens the list with type 1. Any other broker
            // is passed to the presenter's isEmployeeDimission.
            if (String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(latestUnreadlistBean.getBrokerId())) {
                startActivity(MessageListActivity.navigateToMessageListActivity(this, 1, latestUnreadlistBean.getBrokerId()));
            } else {
                mListPresenter.isEmployeeDimission(latestUnreadlistBean);
            }

        });
        // Pull-down and pull-up both go only to the presenter; the spinners keep running until
        // loadFinish is called.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mListPresenter.onLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mListPresenter.onRefresh();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear_work_cricle_message, menu);
        mMenuItem = menu.findItem(R.id.action_clear);
        // The clear action is shown only when ALL_MESSAGE is false or absent.
        mMenuItem.setVisible(!getIntent().getBooleanExtra(INTENT_PARAMS_ALL_MESSAGE, false));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_clear:
                ShowDialog dialog = new ShowDialog(this);
                dialog.setMessage("清空所有消息？", true);
                // Clearing needs confirmation: only the positive button reaches onClearClick,
                // after the dialog is closed.
                dialog.setPositiveButton("确定", v -> {
                    dialog.dismiss();
                    mListPresenter.onClearClick();
                }, false);
                dialog.setNegativeButton("取消", v -> {
                    dialog.dismiss();
                });
                dialog.show();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void finish() {
        // With a non-empty first message and no network error, the call goes to clearMessage and
        // this call does not close the screen itself. In every other case the screen closes right
        // away.
        if (!TextUtils.isEmpty(mListAdapter.getFirstMessage()) && !netError) {
            mListPresenter.clearMessage(mListAdapter.getFirstMessage());
        } else {
            super.finish();
        }
    }

    @Override
    public void finishActivity() {
        // Goes through the overridden finish, so the first-message and netError check runs again.
        finish();
    }

    @Override
    public void shoeEmptyView() {
        netError = false;
        mLayoutStatus.showEmpty();
        TextView textView = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
        textView.setText("暂无消息");
        // An empty list has nothing to page, so load-more is turned off and clear is disabled.
        // mMenuItem stays null until the options menu is built, hence the check.
        mLayoutRefresh.setEnableLoadmore(false);
        if (mMenuItem != null)
            mMenuItem.setEnabled(false);
    }

    @Override
    public void loadData(List<MessageModel.LatestUnreadlistBean> data, boolean refresh) {
        netError = false;
        // refresh is passed straight through to setData. Load-more is turned back on because an
        // earlier empty or error state may have turned it off.
        mListAdapter.setData(data, refresh);
        if (mMenuItem != null) {
            mMenuItem.setEnabled(true);
        }
        mLayoutStatus.showContent();
        mLayoutRefresh.setEnableLoadmore(true);

    }

    @Override
    public void showErrorView() {
        netError = true;
        mLayoutStatus.showNoNetwork();
        mLayoutRefresh.setEnableLoadmore(false);
        View view = mLayoutStatus.findViewById(R.id.fram_no_net);
        // The no-network view becomes a retry target that runs the same refresh as a pull-down.
        view.setOnClickListener(v -> mListPresenter.onRefresh());
        if (mMenuItem != null) {
            mMenuItem.setEnabled(false);
        }
    }

    @Override
    public void loadFinish() {
        // Both indicators are stopped because the callback does not say which gesture started the
        // load.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void destory() {
        // Calls the inherited finish directly, bypassing this class's clearMessage branch.
        super.finish();
    }

    @Override
    public void toUserInfoActivity(String brokerId, int shareCircleFromType) {
        // shareCircleFromType is passed as its decimal string; for example, 2 becomes "2".
        Intent intent = TeamMemberInfoActivity.navigateToMemberInfo(this, brokerId, shareCircleFromType + "", true);
        startActivity(intent);
    }
}

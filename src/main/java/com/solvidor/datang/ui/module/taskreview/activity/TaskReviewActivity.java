/*
 * Shows task-review lists as three tabbed pages in a ViewPager: two TaskReviewListFragment pages
 * built with types 0 and 1, and a third built with the boolean flag. The pages are built by
 * showListFragments, the contract's view callback. setTaskNum later rewrites tab titles with
 * counts through the adapter's list. currentFragment tracks the selected page, so the refresh
 * broadcast and request-101 results reach only that page. The receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.module.taskreview.fragment.TaskReviewListFragment;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskReviewActivityContract;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskReviewActivityPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TaskReviewActivity extends FrameActivity implements TaskReviewActivityContract.View {

    /**
     * 任务
     */
    public static final String INTENT_PARAMS_SESSION_ID = "intent_params_session_id";

    @BindView(R.id.layout_task_review_tab)
    ExtensionTabLayout mLayoutTaskReviewTab;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager mPagerTabContainer;

    /**
     * Set by TaskReviewActivity_MembersInjector.injectTaskReviewActivityPresenter.
     */
    @Inject
    @Presenter
    TaskReviewActivityPresenter taskReviewActivityPresenter;

    /**
     * 刷新任务通知
     */
    public static final String BROADCAST_REFRESH_TASK_VIEW = "broadcast_refresh_task_view";

    /**
     * 刷新我的任务
     */
    public static final String BROADCAST_REFRESH_MY_TASK_VIEW = "broadcast_refresh_my_task_view";

    /**
     * Created in showListFragments. setTaskNum dereferences it, so titles can only be set after
     * the pages exist.
     */
    private MainTabFragmentAdapter adapter;

    public static Intent getIntentBySessionId(Context context, String sessionId) {
        Intent intent = new Intent(context, TaskReviewActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionId);
        return intent;
    }

    /**
     * 跳转页面
     */
    public static final String INTENT_PARAMS_PAGER = "intent_params_pager";

    /**
     * Overload that takes a tab index instead of a session id and carries it under
     * INTENT_PARAMS_PAGER. Each factory sets only its own extra.
     */
    public static Intent getIntentBySessionId(Context context, int pager) {
        Intent intent = new Intent(context, TaskReviewActivity.class);
        intent.putExtra(INTENT_PARAMS_PAGER, pager);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_review);
        registerRefreshBroadcast();
    }


    /**
     * Null until showListFragments runs, so broadcasts and results that arrive earlier are
     * dropped. After that it starts at page 0 and follows each page selection.
     */
    private Fragment currentFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK is forwarded, and only to the currently selected page.
        // The other pages never receive it.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (currentFragment != null && currentFragment instanceof TaskReviewListFragment) {
                ((TaskReviewListFragment) currentFragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void registerRefreshBroadcast() {
        IntentFilter filterTaskView = new IntentFilter();//刷新任务
        filterTaskView.addAction(BROADCAST_REFRESH_TASK_VIEW);
        registerReceiver(broadcastReceiverTaskView, filterTaskView);
    }

    private BroadcastReceiver broadcastReceiverTaskView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the selected page auto-refreshes on this broadcast. The other two pages are
            // left unchanged.
            if (currentFragment != null && currentFragment instanceof TaskReviewListFragment) {
                //刷新任务
                TaskReviewListFragment taskReviewListFragment = (TaskReviewListFragment) currentFragment;
                taskReviewListFragment.autoRefresh();
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Catching the exception from unregistering a receiver that is not registered lets
        // onDestroy still reach super.onDestroy.
        if (broadcastReceiverTaskView != null) {
            try {
                unregisterReceiver(broadcastReceiverTaskView);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }


    /**
     * 展示fragment列表
     */
    @Override
    public void showListFragments(int pager) {
        // Page order fixes the tab indices: 0 and 1 are the typed lists and 2 is the flag-built
        // page. setTaskNum writes titles at indices 0 and 2 and depends on this order.
        final List<FrameFragment> fragments = Arrays.asList(TaskReviewListFragment.newInstance(0, false),
                TaskReviewListFragment.newInstance(1, false),
                TaskReviewListFragment.newInstance(true));
        adapter = new MainTabFragmentAdapter(getSupportFragmentManager(), fragments);
        mLayoutTaskReviewTab.setupWithViewPager(mPagerTabContainer);
        mLayoutTaskReviewTab.setMaxAuto();
        // With three pages, a limit of 2 or more keeps every page alive. Swiping therefore never
        // destroys a fragment that currentFragment may point to.
        mPagerTabContainer.setOffscreenPageLimit(3);
        mPagerTabContainer.setAdapter(adapter);
        // Set by hand because the pager does not report the initial page 0 as a selection.
        currentFragment = fragments.get(0);
        // The listener is added before setCurrentItem, so a jump to another page is reported. For
        // example, pager 2 fires onPageSelected(2) and currentFragment becomes the third page,
        // while pager 5 falls back to 0.
        mPagerTabContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Values past the last tab fall back to tab 0; ViewPager clamps any other out-of-range index
        // to the page range.
        mPagerTabContainer.setCurrentItem(pager >= fragments.size() ? 0 : pager);
    }

    /**
     * 设置Task数量
     *
     * @param type     0-待审核
     * @param isMySelf 是否是我发起
     * @param taskNum  任务数量
     */
    public void setTaskNum(int type, int taskNum, boolean isMySelf) {
        // Self-initiated counts always update tab 2. Otherwise only type 0 updates tab 0, and any
        // other type changes no title but still notifies the adapter. For example, taskNum 5
        // appends str_task_num formatted with 5, while 0 or a negative count leaves the bare
        // title.
        if (isMySelf)//我发起
        {
            String textTitle = "我发起";
            if (taskNum > 0) {
                // Index 2 is the third page's entry in the adapter's list, so it exists only after
                // showListFragments has built the pages.
                adapter.getList().set(2, textTitle + getString(R.string.str_task_num, taskNum));
            } else {
                adapter.getList().set(2, textTitle);
            }

        } else {
            if (type == 0) {
                String textTitle = "待审核";
                if (taskNum > 0) {
                    adapter.getList().set(0, textTitle + getString(R.string.str_task_num, taskNum));
                } else {
                    adapter.getList().set(0, textTitle);
                }
            }
        }
        // The adapter is notified so the changed titles are shown. setMaxAuto is then called
        // again, as it is after setup in showListFragments.
        adapter.notifyDataSetChanged();
        mLayoutTaskReviewTab.setMaxAuto();
    }
}

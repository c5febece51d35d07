/*
 * Hosts one task-reminder list fragment in a frame container under a fixed title, and listens for
 * the remind-refresh broadcast while the activity is alive. Callers build the launch intent with
 * getIntentBySessionId, and onCreate reads its extra back into mSessionId. The receiver registered
 * in onCreate is unregistered in onDestroy. Activity results are passed on to the hosted fragment.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.taskreview.fragment.TaskRemindListFragment;

/**
 * 提醒界面
 */
@Deprecated
public class TaskRemindListActivity extends FrameActivity{
    /**
     * 刷新提醒通知
     */
    public static final String BROADCAST_REFRESH_TASK_REMIND_VIEW = "broadcast_refresh_task_remind_view";
    /**
     * IntentSessionId
     */
    public static final String INTENT_PARAMS_SESSION_ID = "intent_params_session_id";

    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private String mSessionId;

    private TaskRemindListFragment taskRemindListFragment;

    /**
     * Builds the launch intent, carrying the session id under INTENT_PARAMS_SESSION_ID. A null id
     * is stored as given and is read back as null in onCreate.
     */
    public static Intent getIntentBySessionId(Context context,String sessionId) {
        Intent intent = new Intent(context, TaskRemindListActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initData, because initData writes the title view and
        // fills frame_content, and both come from this layout.
        setContentView(R.layout.activity_task_remind_list);
        initData();
        // The receiver is registered here and unregistered in onDestroy, so it is tied to this
        // activity instance's lifetime.
        registerRefreshBroadcast();
        // getStringExtra returns null when the intent was not built by getIntentBySessionId and
        // has no such extra.
        mSessionId = getIntent().getStringExtra(INTENT_PARAMS_SESSION_ID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remind_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is consumed, which returns true. Any other id goes to the
        // superclass so its default handling still applies.
        switch (item.getItemId()) {
            case R.id.action_im_setting:
                gotoSetting();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void initData() {
        mTvTitle.setText("提醒任务");
        taskRemindListFragment = TaskRemindListFragment.newInstance();
        // The transaction stays off the back stack, so a back press finishes the activity rather
        // than popping the fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, taskRemindListFragment)
                .commit();
    }

    private void gotoSetting() {

    }


    private void registerRefreshBroadcast() {
        IntentFilter filterTaskView = new IntentFilter();//刷新任务
        filterTaskView.addAction(BROADCAST_REFRESH_TASK_REMIND_VIEW);
        registerReceiver(broadcastReceiverTaskView, filterTaskView);
    }

    private BroadcastReceiver broadcastReceiverTaskView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (taskRemindListFragment != null) {
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without checking request or result code. The fragment field is
        // assigned in onCreate, which runs before any result can be delivered.
        taskRemindListFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered. The catch lets onDestroy
        // still reach super.onDestroy in that case.
        if (broadcastReceiverTaskView != null) {
            try {
                unregisterReceiver(broadcastReceiverTaskView);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }
}

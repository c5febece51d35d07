package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.TaskAddDiscussBody;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

/**
 * Writes a comment (评论) on an audit. Started for a result by the task detail screens; RESULT_OK
 * means the comment was saved and the detail should reload.
 */
public class TaskAddDiscussActivity extends FrameActivity {

    private static final String INTENT_PARAM_AUDITID = "INTENT_PARAM_AUDITID";

    public static Intent navigateToTaskAddDiscussActivity(Context from, String auditId) {
        Intent intent = new Intent(from, TaskAddDiscussActivity.class);
        intent.putExtra(INTENT_PARAM_AUDITID, auditId);
        return intent;
    }

    @Inject
    TaskRepository mTaskRepository;

    @BindView(R.id.et_discuss)
    EditText mEtDiscuss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_add_discuss);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_close_black);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            commit();
        }
        return super.onOptionsItemSelected(item);
    }

    private void commit() {
        String content = mEtDiscuss.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入评论内容");
            return;
        }
        showProgressBar("提交中...");
        mTaskRepository.addAuditComment(new TaskAddDiscussBody(getIntent().getStringExtra(INTENT_PARAM_AUDITID), content))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("评论成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}

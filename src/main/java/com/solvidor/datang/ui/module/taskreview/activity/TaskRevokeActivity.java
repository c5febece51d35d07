/*
 * Collects a revocation reason for one audit entry and submits it through
 * TaskRepository.auditRevokeRuntime, with the audit id taken from the launch intent. Submission
 * starts from the submit menu item, and a blank reason only shows a prompt. On success the
 * activity sets RESULT_OK and finishes, so the caller's onActivityResult sees the result. On error
 * it hides the progress bar and stays open.
 */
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
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class TaskRevokeActivity extends FrameActivity {

    private static final String INTENT_PARAM_AUDITID = "INTENT_PARAM_AUDITID";

    /**
     * The audit id is not kept in a field. commit reads it back from this intent when the user
     * submits.
     */
    public static Intent navigateToTaskRevokeActivity(Context from, String auditId) {
        Intent intent = new Intent(from, TaskRevokeActivity.class);
        intent.putExtra(INTENT_PARAM_AUDITID, auditId);
        return intent;
    }

    @Inject
    TaskRepository mTaskRepository;

    @BindView(R.id.et_reason)
    EditText mEtReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_revoke);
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
        switch (item.getItemId()) {
            case R.id.action_submit:
                commit();
                break;
            default:
        }
        // The submit item also falls through to the superclass, so the return value is whatever
        // the superclass gives for every item.
        return super.onOptionsItemSelected(item);
    }

    private void commit() {
        // Because of trim, a reason of only spaces counts as empty: "   " shows the prompt and
        // sends nothing. The trimmed text is what gets sent.
        if (TextUtils.isEmpty(mEtReason.getText().toString().trim())) {
            toast("请输入撤销原因");
        } else {
            showProgressBar("提交中...");
            mTaskRepository.auditRevokeRuntime(getIntent().getStringExtra(INTENT_PARAM_AUDITID),
                    mEtReason.getText().toString().trim())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            dismissProgressBar();
                            toast("审核撤销成功");
                            // setResult must come before finish for the caller to receive
                            // RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the progress bar is dismissed. The screen stays open with the
                            // reason still entered, so the user can submit again.
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        }
    }
}

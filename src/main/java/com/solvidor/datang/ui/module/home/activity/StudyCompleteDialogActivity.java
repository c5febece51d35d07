/*
 * Shows a full-screen study-complete prompt with a message taken from the launching intent.
 * Confirming fetches admin system parameters and, when an EXAMINATION_URL value is present, opens
 * that address in a web page started from the app's current activity, then closes the prompt.
 * Cancelling just closes it. Views are bound in onCreate, and the repository must be injected
 * before any click is handled.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.WebActivity;

import java.util.Map;

import javax.inject.Inject;

/**
 * @描述 : 学习完成弹框
 */
public class StudyCompleteDialogActivity extends FrameActivity {

    @BindView(R.id.txt_message)
    TextView txtTitle;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Builds the intent but does not start it. The "title" extra key must match the one read in
     * onCreate, and FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-activity context.
     */
    public static Intent navigateDialogActivity(@NonNull Context context, String title) {
        Intent intent = new Intent(context, StudyCompleteDialogActivity.class);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the window to fill the screen in both directions, whatever size its theme would
        // otherwise give it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_study_complete);
        setImmersiveStatusBar(false, 0);
        // Must follow setContentView, because binding looks up txt_message and the two click
        // targets in the inflated layout.
        ButterKnife.bind(this);
        txtTitle.setText(getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.view_confirm)
    public void onConfirm() {
        // Each tap issues a fresh request, and the subscription is tied to this activity's
        // lifecycle through the provider.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        // If the key is missing or its value is null, nothing happens and the
                        // prompt stays open for another try.
                        if (sysParamInfoModelMap.get("EXAMINATION_URL") != null && sysParamInfoModelMap.get("EXAMINATION_URL").getParamValue() != null) {
                            String url = sysParamInfoModelMap.get("EXAMINATION_URL").getParamValue();
                            // The web page is launched from whatever activity the app's tracker
                            // reports as current, not from this prompt. finish() follows, so the
                            // prompt closes only after the launch call.
                            App.getInstance().getAppLifecycleTracker().getmCurrentActivity().startActivity(
                                    WebActivity.navigateToStudyWebActivity(App.getInstance().getAppLifecycleTracker().getmCurrentActivity(), url));
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.view_cancel)
    public void onCancel() {
        finish();
    }
}

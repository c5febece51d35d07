/*
 * Shows certification requirements in a web view and closes when the acknowledge button is
 * pressed. The page address and the mark flag arrive through showWebviewUrl from the view
 * contract, not from the intent. navigateToCertificationRequirements puts the flag into the intent
 * under INTENT_ARGS_SHOW_MARK.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.CertificationRequirementsContract;
import com.solvidor.datang.ui.module.member.presenter.CertificationRequirementsPresenter;
import com.solvidor.datang.ui.widget.CustomWebView;

import javax.inject.Inject;

public class CertificationRequirementsActivity extends FrameActivity implements CertificationRequirementsContract.View {

    public static final String INTENT_ARGS_SHOW_MARK="show_marks";

    @Presenter
    @Inject
    CertificationRequirementsPresenter certificationRequirementsPresenter;

    @BindView(R.id.webview_show_certification_content)
    CustomWebView mShowContent;

    private boolean isShowMark;

    public static Intent navigateToCertificationRequirements(Context context, boolean isShowMark) {
        Intent intent = new Intent(context, CertificationRequirementsActivity.class);
        intent.putExtra(INTENT_ARGS_SHOW_MARK,isShowMark);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_requirements);
    }

    @Override
    public void showWebviewUrl(String loadUrl, boolean isShowMark) {
        this.isShowMark=isShowMark;
        mShowContent.loadUrl(loadUrl);
    }

    @OnClick(R.id.button_me_know)
    void clickButtonMeKonw(){
        finish();
    }




}

package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationProfileUploadContract;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationProfileUploadPresenter;

import javax.inject.Inject;

/**
 * 刷脸认证未通过时的选择页：重新刷脸，或改为上传资料人工认证。
 * 由 AutonymApproveActivity.faceSwipPproveFailure 以 startActivityForResult 打开，
 * 结果码即实名认证页要显示的页面（刷脸认证页 / 人工认证提交页）。
 */
public class AuthenticationProfileUploadActivity extends FrameActivity implements AuthenticationProfileUploadContract.View {

    @Inject
    @Presenter
    AuthenticationProfileUploadPresenter mPresenter;

    public static Intent navigateToAuthenticationProfileUpload(Context context) {
        return new Intent(context, AuthenticationProfileUploadActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_profile_upload);
    }

    @OnClick(R.id.tv_retry_brush_face)
    void retryBrushFace() {
        setResult(AutonymApproveActivity.BRUSH_FACE_AUDIT_PAGE);
        finish();
    }

    @OnClick(R.id.tv_artificial_certification)
    void artificialCertification() {
        setResult(AutonymApproveActivity.ARTIFICIAL_CERTIFICATION_COMMITE_PAGE);
        finish();
    }
}

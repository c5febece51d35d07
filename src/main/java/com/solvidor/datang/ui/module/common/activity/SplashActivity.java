package com.solvidor.datang.ui.module.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.presenter.SplashContract;
import com.solvidor.datang.ui.module.common.presenter.SplashPresenter;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.activity.HomeGuidanceActivity;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;
import com.solvidor.datang.ui.module.member.activity.LoginCheckActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * 启动页：显示当天的广告图或公司启动背景，定位后用保存的账号自动登录，
 * 再按 SplashPresenter 的结果进入首页、登录页、人脸认证或短信验证。
 * WelcomeMyActivity 在进程第一次进入时通过 navigateToSplashActivity 打开本页。
 */
public class SplashActivity extends FrameActivity implements SplashContract.View, FaceDiscernHelper.Callback {

    @BindView(R.id.img_splash_bg)
    ImageView mImgSplashBg;
    @BindView(R.id.img_splash_logo)
    ImageView mImgSplashLogo;
    @BindView(R.id.img_splash_version)
    ImageView mImgSplashVersion;
    @BindView(R.id.tv_splash_company_name)
    TextView mTvSplashCompanyName;
    @BindView(R.id.img_splash_adv)
    ImageView mImgSplashAdv;

    @Inject
    @Presenter
    SplashPresenter splashPresenter;
    @Inject
    FaceDiscernHelper mFaceDiscernHelper;
    @Inject
    CompanyParameterUtils companyParameterUtils;

    public static Intent navigateToSplashActivity(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getStatusBarPlaceView().setVisibility(View.GONE);
        mFaceDiscernHelper.setCallBck(this);
        // 有定位权限才定位（定位结束后自动登录），否则直接去登录页
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        splashPresenter.location();
                    } else {
                        splashPresenter.noPermission();
                    }
                });
    }

    @Override
    public void navigateToHome(Uri url) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (url != null) {
            intent.setData(url);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToLogin(double resultLat, double resultLng, Uri url) {
        startActivity(LoginActivity.navigateToLogin(this, false, resultLng, resultLat, url));
        finish();
    }

    @Override
    public void navigateToLoginCheck(String userYZSNo, String userYZSMobilePhone, double resultLat, double resultLng, String address) {
        startActivity(LoginCheckActivity.navigateToLoginCheck(this, userYZSNo, userYZSMobilePhone, getIntent().getData(), resultLng, resultLat, address));
        finish();
    }

    @Override
    public void navigateToHomeGuidance(double resultLat, double resultLng, Uri url, boolean guidanceExist, boolean fullScreen) {
        startActivity(HomeGuidanceActivity.navigateToHomeGuidance(this, resultLng, resultLat, url, guidanceExist, fullScreen));
        finish();
    }

    @Override
    public void showLoginBg(String url, String companyAddress) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(mImgSplashBg);
        }
        if (!TextUtils.isEmpty(companyAddress)) {
            mImgSplashLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(companyAddress).into(mImgSplashLogo);
        }
    }

    @Override
    public void showVersion(int versionCode) {
        mImgSplashVersion.setVisibility(View.VISIBLE);
        mImgSplashVersion.setImageResource(versionCode);
    }

    @Override
    public void showRealName() {
        ShowDialog dialog = new ShowDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("为了保障您的房客源信息，更换设备登录前请在原设备进行实名认证", true);
        dialog.setPositiveButton("我知道了", v -> {
            dialog.dismiss();
            // 自动登录无法继续，回到登录页
            splashPresenter.noPermission();
        }, true);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void setCompanyName(String companyName) {
        if (!TextUtils.isEmpty(companyName)) {
            mTvSplashCompanyName.setVisibility(View.VISIBLE);
            mTvSplashCompanyName.setText(companyName);
        }
    }

    /**
     * The presenter passes the archive's id card and user name first, then the message and the
     * validate type ("1" starts the face check, "2" goes to the SMS check).
     */
    @Override
    public void showFaceDialg(String idCard, String userName, String message, String validateType) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage(message, true);
        showDialog.setPositiveButton("去认证", (v) -> {
            showDialog.dismiss();
            if ("1".equals(validateType)) {
                showProgressBar("");
                if (companyParameterUtils.getArchiveModel().getFaceImageUrl() != null && !companyParameterUtils.getArchiveModel().getFaceImageUrl().isEmpty()) {
                    mFaceDiscernHelper.getFVBioOnly(this, getLifecycleProvider(), "3", companyParameterUtils.getArchiveModel().getFaceImageUrl(), false);
                } else {
                    mFaceDiscernHelper.getRPBioOnly(this, getLifecycleProvider(), userName, idCard, "3", false);
                }
            } else if ("2".equals(validateType)) {
                splashPresenter.gotoLoginCheck();
            }
        }, false);
        String s = "取消";
        SpannableString msp = new SpannableString(s);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b3b3b3)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showDialog.setNegativeButton(msp, (view) -> {
            showDialog.dismiss();
            // 不认证就无法自动登录，回到登录页
            splashPresenter.noPermission();
        });
        showDialog.setCancelable(false);
        showDialog.show();
    }

    @Override
    public void showImag(String hfthead) {
        mImgSplashAdv.setVisibility(View.VISIBLE);
        Glide.with(this).load(hfthead).into(mImgSplashAdv);
    }

    @Override
    public void requestResult(FaceZimIdModel faceZimIdModel, String aduitMsge, boolean isSuccess) {
        dismissProgressBar();
        if (isSuccess) {
            splashPresenter.checkSuccessdWithFace();
        } else {
            splashPresenter.checkFaildWithFace((faceZimIdModel != null) ? faceZimIdModel.getErrorCode() : 0);
        }
    }
}

/*
 * Runs the login screen: it takes an 11-digit phone number and a password, enables the login
 * button only when both are filled, and passes login, location, face-verification, privacy and
 * password-recovery work to the injected LoginPresenter. The activity implements
 * LoginContract.View, so results come back through methods such as navigateToHome, loginFail and
 * showFaceDialg. It registers itself with FaceDiscernHelper in onCreate, so face results arrive in
 * requestResult. The upgrade flow keeps force and upgradeVersionModel in fields because
 * downLoadApk, checkIsAndroidO, onActivityResult and onRequestPermissionsResult each resume the
 * same download. A home intent built while the app is in the background is parked in a field and
 * started later from onRestart.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.ui.module.attendance.service.StartStepService;
import com.solvidor.datang.ui.module.attendance.service.StepService;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.EulaActivity2;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.home.activity.PerfectInformationActivity;
import com.solvidor.datang.ui.module.home.widget.PrivacyRuleDialog;
import com.solvidor.datang.ui.module.member.presenter.LoginContract;
import com.solvidor.datang.ui.module.member.presenter.LoginPresenter;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.UpgradeVersionDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DownLoadApkUtil;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.HideButtonVirtualButtonsUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends FrameActivity implements LoginContract.View, FaceDiscernHelper.Callback {
    /**
     * Extra keys written by the navigateToLogin factories: the clear-user flag, longitude,
     * latitude and the upload flag.
     */
    public static final String INTENT_PARAMS_CLEAR_LOGIN_USER = "intent_params_clear_login_user";
    public static final String INTENT_PARAMS_LOCATION_LNG = "intent_params_location_lng";
    public static final String INTENT_PARAMS_LOCATION_LAT = "intent_params_location_lat";
    public static final String INTENT_PARAMS_UPLOAD = "intent_params_upload";
    @BindView(R.id.rela_login_view)
    RelativeLayout mRelaLoginView;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.et_user)
    EditText mEtUser;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.btn_change)
    Button mBtnChange;
    @BindView(R.id.fram_login)
    FrameLayout mFramLogin;
    @BindView(R.id.img_clear)
    ImageView mImgClear;
    @BindView(R.id.btn_show_or_hide)
    ImageView mBtnShowOrHide;
    @BindView(R.id.tv_title_welcom)
    TextView mTvTitleWelcom;
    @BindView(R.id.tv_pwd_find)
    TextView mTvPwdFind;

    @Inject
    @Presenter
    LoginPresenter loginPresenter;
    @Inject
    HideButtonVirtualButtonsUtils mHideButtonVirtualButtonsUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Inject
    FaceDiscernHelper mFaceDiscernHelper;
    @Inject
    PrefManager mPrefManager;

    /**
     * Pending MainActivity intent. navigateToHome sets it and clears it only after starting it in
     * the foreground; otherwise onRestart starts it when the user comes back.
     */
    private Intent intent;
    //更新
    private final int INSTALL_PACKAGES_REQUESTCODE = 123;
    /**
     * Request code for the unknown-app-sources settings screen; onActivityResult retries
     * checkIsAndroidO when it returns RESULT_OK.
     */
    private final int GET_UNKNOWN_APP_SOURCES = 234;
    /**
     * Stored by downLoadApk so the later permission and settings callbacks can restart the
     * download with the same force flag and version data.
     */
    private boolean force;
    private UpgradeVersionModel upgradeVersionModel;
    private PermissionDialog permissionLocationDialog;


    /**
     * Both flags make the login screen the only activity in a fresh task, and NEW_TASK also lets
     * callers outside an activity start it.
     */
    public static Intent navigateToLogin(@Nullable Context context, boolean isclear) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(INTENT_PARAMS_CLEAR_LOGIN_USER, isclear);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The jumpUrl becomes the intent data, and navigateToLoginCheck forwards it later through
     * getIntent().getData().
     */
    public static Intent navigateToLogin(@Nullable Context context, boolean isclear, double lng, double lat, Uri jumpUrl) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setData(jumpUrl);
        intent.putExtra(INTENT_PARAMS_CLEAR_LOGIN_USER, isclear);
        intent.putExtra(INTENT_PARAMS_LOCATION_LNG, lng);
        intent.putExtra(INTENT_PARAMS_LOCATION_LAT, lat);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Same as the overload above, plus the upload flag.
     */
    public static Intent navigateToLogin(@Nullable Context context, boolean isclear, double lng, double lat, Uri jumpUrl, boolean isUpload) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setData(jumpUrl);
        intent.putExtra(INTENT_PARAMS_CLEAR_LOGIN_USER, isclear);
        intent.putExtra(INTENT_PARAMS_LOCATION_LNG, lng);
        intent.putExtra(INTENT_PARAMS_LOCATION_LAT, lat);
        intent.putExtra(INTENT_PARAMS_UPLOAD, isUpload);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        getStatusBarPlaceView().setVisibility(View.GONE);

        mTvTitleWelcom.setText(AppNameUtils.getNewAppNameText("欢迎来到%s"));
        // Asks for READ_PHONE_STATE at startup and hands only the granted or denied result to the
        // presenter.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> loginPresenter.onRequestReadPhoneStatusPermission(granted));
        // Without this registration, face-verification results would never reach requestResult.
        mFaceDiscernHelper.setCallBck(this);
    }

    @Override
    public void showLoginView() {

    }

    @OnClick(R.id.tv_pwd_find)
    public void findPassWord() {
        loginPresenter.findPassWord();
    }

    /**
     * Keeps the clear icon, the password field and the login button in step with the phone field.
     */
    @OnTextChanged(R.id.et_user)
    void onTextChanged(CharSequence s) {
        if (s.length() > 0) {
            mImgClear.setVisibility(View.VISIBLE);
        } else {
            mImgClear.setVisibility(View.GONE);
        }
        // Emptying the phone also empties the password. That setText fires onTextChangedCode,
        // which disables login again and hides the show/hide icon.
        if (s.length() <= 0) {
            mEditPassword.setText("");
        }
        // Login needs exactly 11 characters in the phone field and a non-empty password. For
        // example, "1380013800" has 10 characters, so the button stays disabled.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(mEditPassword.getText()) || !(s.toString().length() == 11)) {
            mBtnLogin.setEnabled(false);
        } else {
            mBtnLogin.setEnabled(true);

        }
    }

    /**
     * Repeats the phone-side check from the password side, because a change to either field can
     * complete or break the form.
     */
    @OnTextChanged(R.id.edit_password)
    public void onTextChangedCode(CharSequence s) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(mEtUser.getText()) || !(mEtUser.getText().toString().length() == 11)) {
            mBtnLogin.setEnabled(false);
        } else {
            mBtnLogin.setEnabled(true);

        }
        if (s.length() > 0) {
            mBtnShowOrHide.setVisibility(View.VISIBLE);
        } else {
            mBtnShowOrHide.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_clear)
    public void clearPhone() {
        mEtUser.setText("");
    }

    @OnClick(R.id.btn_login)
    void login() {
        // Ignores taps that come within 2000 ms of the previous one, so one login request goes out
        // per burst. Both values are trimmed before they are sent.
        if (!PhoneCompat.isFastDoubleClick(2000L)) {
            loginPresenter.doLogin(mEtUser.getText().toString().trim(), mEditPassword.getText().toString().trim());
        }
    }

    @OnClick(R.id.btn_show_or_hide)
    void showOrHide() {
        // Swapping the transformation method resets the cursor, so the selection is saved here and
        // restored at the end.
        int selectionStart = mEditPassword.getSelectionStart();
        // True when the field currently masks the password, so the tap switches it to plain text
        // and the eye icon changes.
        boolean b = mEditPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance());
        if (b) {
            mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBtnShowOrHide.setImageResource(R.drawable.icon_see_password);
        } else {
            mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBtnShowOrHide.setImageResource(R.drawable.icon_hind_password);
        }
        mEditPassword.setSelection(selectionStart);
    }

    @Override
    public void getPermission(String userMobile, String password) {
        // Asks for coarse and fine location, then calls loginPresenter.location whatever the
        // result is.
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(havePermission -> {
            loginPresenter.location(userMobile, password);
        });
    }

    @Override
    public void navigateToPerfectInformationActivity(LoginResult loginResult, String userMobile, String password) {
        startActivity(PerfectInformationActivity.navigateToPerfectInformationActivity(this, userMobile, password, loginResult));
    }

    @Override
    public void stopStepService() {
        // Stops both step services, the counting one and the starter.
        stopService(new Intent(this, StepService.class));
        stopService(new Intent(this, StartStepService.class));
    }

    @Override
    public void showRealName() {

        ShowDialog dialog = new ShowDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("为了保障您的房客源信息，更换设备登录前请在原设备进行实名认证", true);
        dialog.setPositiveButton("我知道了", v -> {
            dialog.dismiss();
        }, true);

        dialog.show();
    }

    @Override
    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Builds a MainActivity intent that clears the task and carries the optional uri as data. It
     * is started only if PhoneCompat reports the app is in the foreground; otherwise the intent
     * stays in the field for onRestart.
     */
    @Override
    public void navigateToHome(Uri uri) {
        intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (uri != null) {
            intent.setData(uri);
        }

        if (PhoneCompat.isAppOnForeground()) {
            startActivity(intent);
            intent = null;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts the home intent that was parked while the app was in the background. The field is
        // not cleared here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void loginFail() {
        // Clearing only the password makes the password watcher disable the login button until the
        // password is typed again.
        mEditPassword.setText("");
    }

    @Override
    public void showUserMobil(String loginMobile) {
        mEtUser.setText(loginMobile);
    }

    @Override
    public void showPassWord(String loginPassword) {
        mEditPassword.setText(loginPassword);
    }

    @Override
    public void showAutoLoginView() {
        mFramLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenAutoLogingView() {
        mFramLogin.setVisibility(View.GONE);
    }

    @Override
    public void navigateToLoginCheck(String userMobile, String passWord, double lng, double lat, String addressInfo) {
        // Passes the deep-link data this screen was opened with, plus the location, to
        // LoginCheckActivity, then finishes so Back does not return here.
        startActivity(LoginCheckActivity.navigateToLoginCheck(this, userMobile, passWord, getIntent().getData(), lng, lat, addressInfo));
        finish();
    }

    /**
     * The confirm button acts by validateType: "1" starts face verification, "2" goes to the
     * presenter's login check, and any other value only closes the dialog.
     */
    @Override
    public void showFaceDialg(String idCard, String userNmae, String message, String validateType) {
        ShowDialog showDialog = new ShowDialog(LoginActivity.this);
        showDialog.setMessage(message, true);
        showDialog.setPositiveButton("去认证", (v) -> {
            showDialog.dismiss();
            if ("1".equals(validateType)) {
                // The progress bar stays up until requestResult dismisses it.
                showProgressBar("");
                // With a stored face image URL from the archive, getFVBioOnly checks against that
                // image; with no URL or an empty one, getRPBioOnly is given the user name and ID
                // card instead.
                if (companyParameterUtils.getArchiveModel().getFaceImageUrl() != null && !companyParameterUtils.getArchiveModel().getFaceImageUrl().isEmpty()) {
                    mFaceDiscernHelper.getFVBioOnly(LoginActivity.this, getLifecycleProvider(), "3", companyParameterUtils.getArchiveModel().getFaceImageUrl(), false);

                } else {
                    mFaceDiscernHelper.getRPBioOnly(LoginActivity.this, getLifecycleProvider(), userNmae, idCard, "3", false);
                }
            } else if ("2".equals(validateType)) {

                loginPresenter.gotoLoginCheck();
            }


        }, false);
        // A ForegroundColorSpan over the whole cancel label shows it in grey.
        String s = "取消";
        SpannableString msp = new SpannableString(s);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b3b3b3)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showDialog.setNegativeButton(msp, (view) -> {
            showDialog.dismiss();


        });
        showDialog.show();
    }

    @Override
    protected void setImmersiveStatusBar(boolean isFontIconDark, int statusBarPlaceColor) {
        // The dark-font case always uses the fixed dark colour and ignores the colour passed in.
        PhoneCompat.setTranslucentStatus(this);
        setStatusBarPlaceColor(isFontIconDark ? Color.parseColor("#031631") : statusBarPlaceColor);
    }

    private void setStatusBarPlaceColor(int statusBarPlaceColor) {
        // Paints the placeholder only when it exists and is visible; onCreate sets it GONE, so on
        // this screen it is usually left as it is.
        if (null != mViewStatusBarPlace && mViewStatusBarPlace.getVisibility() == View.VISIBLE) {
            mViewStatusBarPlace.setBackgroundColor(statusBarPlaceColor);
        }
    }

    @OnClick(R.id.regist)
    void regist() {
        // Request code 5 links this call to the phone-number branch of onActivityResult.
        startActivityForResult(new Intent(this, RegisteredActivity.class), 5);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 5 puts the registered phone number in the field
        // if it is non-empty, which runs the phone watcher; the settings code retries the install
        // check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5 && data != null) {
                String phoneMumber = data.getStringExtra("intent_params_phone_number");
                if (!TextUtils.isEmpty(phoneMumber)) {
                    mEtUser.setText(phoneMumber);
                }
            } else if (requestCode == GET_UNKNOWN_APP_SOURCES) {
                checkIsAndroidO();
            }

        }
    }

    @Override
    public void requestResult(FaceZimIdModel faceZimIdModel, String biz_id, boolean isSuccess) {
        // Closes the progress bar opened by showFaceDialg. When a failed result has no model, the
        // presenter gets error code 0.
        dismissProgressBar();
        if (isSuccess) {
            loginPresenter.checkSuccessdWithFace();
        } else {
            loginPresenter.checkFaildWithFace((faceZimIdModel != null) ? faceZimIdModel.getErrorCode() : 0);
        }
    }

    @Override
    public void downLoadApk(boolean force, UpgradeVersionModel upgradeVersionModel) {
        // These fields are stored before the dialog appears, so every later step of the install
        // flow reads the same version data.
        this.force = force;
        this.upgradeVersionModel = upgradeVersionModel;
        UpgradeVersionDialog upgradeVersionDialog = new UpgradeVersionDialog(this, force);
        upgradeVersionDialog.show();
        upgradeVersionDialog.setVersion(upgradeVersionModel.getVersion());
        upgradeVersionDialog.setContent(upgradeVersionModel.getUpgradeInfoUrl());
        upgradeVersionDialog.setOnSelectListener(() -> {
            // A forced upgrade keeps its dialog open after the tap, so the user cannot dismiss it
            // and go on; both kinds then ask for storage read and write permission.
            if (!force) {
                upgradeVersionDialog.dismiss();
            }
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(hasPermission -> {
                        if (hasPermission) {
                            checkIsAndroidO();
                        } else {
                            toast("请到设置页面打开读写权限");

                        }
                    });
        });
        // Only closing a non-forced dialog records the current time, as a milliseconds string, in
        // the presenter.
        upgradeVersionDialog.setOnDismissListener(dialog -> {
            if (!force) {
                loginPresenter.setCurrentTime(System.currentTimeMillis() + "");
            }
        });
    }

    /**
     * Does nothing until downLoadApk has set the model. On API 26 and above, the download starts
     * only if the app may install packages; otherwise it requests REQUEST_INSTALL_PACKAGES, and
     * onRequestPermissionsResult continues from there. Older versions download at once. The file
     * name comes from the version, so version "5.2.0" ends in "_v5.2.0.apk", and judgeApk and
     * hiddendownLoadApk use the same pattern.
     */
    private void checkIsAndroidO() {
        if (upgradeVersionModel != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    DownLoadApkUtil.getInstance(this).startDownLoad(upgradeVersionModel.getUpdateUrl(), "hftsoft_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
                } else {

                    ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);

                }
            } else {
                DownLoadApkUtil.getInstance(this).startDownLoad(upgradeVersionModel.getUpdateUrl(), "hftsoft_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);

            }

        }

    }

    @Override
    public boolean judgeApk(UpgradeVersionModel upgradeVersionModel, int versionCode) {
        // Builds the file name the same way as the download, so the check looks at the file a
        // download would write.
        return DownLoadApkUtil.getInstance(this).judgeLocationNewApk("hftsoft_v" + upgradeVersionModel.getVersion() + ".apk", versionCode);
    }

    @Override
    public void GuideInstallApk() {
        DownLoadApkUtil.getInstance(this).installApk();
    }

    @Override
    public void hiddendownLoadApk(UpgradeVersionModel upgradeVersionModel, boolean force) {
        DownLoadApkUtil.getInstance(this).startHiddenDownLoad(upgradeVersionModel.getUpdateUrl(), "hftsoft_v" + upgradeVersionModel.getVersion() + ".apk", force);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the install-package request is handled. upgradeVersionModel is non-null here
        // because checkIsAndroidO makes that request only after its null check.
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    DownLoadApkUtil.getInstance(LoginActivity.this).startDownLoad(upgradeVersionModel.getUpdateUrl(), "hftsoft_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
                } else {
                    // If the permission is denied, the dialog offers a button to the
                    // unknown-app-sources settings screen, opened for a result, so a RESULT_OK
                    // return goes back through checkIsAndroidO.
                    CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this);
                    centerTipsDialog.show();
                    centerTipsDialog.setDialogTitle("提示");
                    centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                    centerTipsDialog.setContents(AppNameUtils.getNewAppNameText("请打开%s未知应用权限,才能安装应用！"));
                    centerTipsDialog.setVisible(false, true);
                    centerTipsDialog.setPositive("去开启", 1);
                    centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                        @Override
                        public void onSelectedCancel() {
                        }

                        @Override
                        public void onSelectedOk() {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                            centerTipsDialog.dismiss();
                        }
                    });

                }

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.check_box})
    public void onViewClicked() {
    }

    @Override
    public void showPrivacyDialog(String url) {
        PrivacyRuleDialog dialog = new PrivacyRuleDialog(this);
        String appName = getResources().getString(R.string.app_name);
        // The app name appears three times; the two linked titles are found by the first and last
        // opening bracket.
        String message = String.format("%s非常重视用户的隐私保护和个人信息保护。在你使用%s APP前请认真阅读《用户协议》和《%s隐私政策》", appName, appName, appName);
        SpannableString spannableString = new SpannableString(message);
        final int color = ContextCompat.getColor(this, R.color.colorPrimary);
        // The first link covers 6 characters: the bracketed user-agreement title, both brackets
        // included.
        int start = message.indexOf("《");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, EulaActivity2.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + 6, 0);

        // The second link covers 6 plus the app-name length, because the privacy title has the
        // name inside its brackets; a 4-character name gives a 10-character link.
        int end = message.lastIndexOf("《");


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                loginPresenter.seePrivacyRule();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, end, end + 6 + appName.length(), 0);
        dialog.setMessage(spannableString);
        // The dialog cannot be cancelled and "disagree" only shows a toast, so agreeing is the
        // only way to close it.
        dialog.setNavigateButton("不同意", v -> {
            toast("点击“同意”即可使用本软件");
        });
        dialog.setPositionButton("同意", v -> {
            loginPresenter.angreePrivacy();
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void navigateToWeb(String url) {
        startActivity(WebActivity.navigateToStudyWebActivity(this, url));
    }

    @Override
    public void navigateToPwdFind(String url) {
        // With no url, the native password-recovery screen opens; otherwise a web page opens, with
        // the trimmed phone number added as the "mobile" parameter through
        // StringUtil.contactWebAllUrl.
        if (TextUtils.isEmpty(url)) {
            startActivity(PwdFindActivity.navigateToPwdFind(this));
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("mobile", mEtUser.getText().toString().trim());
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, StringUtil.contactWebAllUrl(url, param), false));
        }
    }

}

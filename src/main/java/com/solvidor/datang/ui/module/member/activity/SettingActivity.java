/*
 * Settings screen that binds its rows with ButterKnife, passes taps to the injected
 * SettingPresenter, and implements SettingContract.View so the presenter can push state back:
 * switch states, WeChat bind label, version text, recovery progress and the check-login row.
 * onCreate binds the views and sets feedback and work-circle visibility from CompanyParameterUtils
 * before calling AutoInit, because the presenter's callbacks write to those bound views. An update
 * runs through downLoadApk, which keeps the model in mUpgradeVersionModel, then the storage
 * permission request, then checkIsAndroidO. On Android O and later, an install-permission request
 * or the unknown-sources settings screen can lead back into checkIsAndroidO before the download
 * starts.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.model.event.LoginOutEvent;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.EulaActivity2;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.member.presenter.SettingContract;
import com.solvidor.datang.ui.module.member.presenter.SettingPresenter;
import com.solvidor.datang.ui.module.work_circle.activity.MessageSettingActivity;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.DefaultProgressDialog;
import com.solvidor.datang.ui.widget.UpgradeVersionDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DownLoadApkUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends FrameActivity implements SettingContract.View {

    @BindView(R.id.fram_receive_notify)
    FrameLayout mFramReceiveNotify;

    @BindView(R.id.switch_receive_notify)
    CheckBox mSwitchReceiveNotify;

    @BindView(R.id.switch_no_disturbing)
    CheckBox mSwitchNoDisturbing;

    @BindView(R.id.linear_recover)
    LinearLayout mLinearRecover;

    @BindView(R.id.fl_feed_back)
    FrameLayout flFeedBack;

    @BindView(R.id.view_feed_back)
    View viewFeedBack;

    @BindView(R.id.fram_check_login)
    FrameLayout mFramCheckLogin;

    @BindView(R.id.switch_check_login)
    CheckBox mSwitchCheckLogin;

    @BindView(R.id.tv_text)
    TextView mTvText;

    @BindView(R.id.btn_know_new_feature)
    Button mBtnKnowNewFeature;

    @BindView(R.id.tv_show_bind_state)
    TextView mTvShowBindState;

    @BindView(R.id.button_work_circle_setting)
    Button mBtnWorkCircle;

    @BindView(R.id.btn_show_unknown_content)
    Button mShowUnkoneConten;

    @BindView(R.id.img_red_point)
    ImageView mImgRedPoint;

    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;

    @BindView(R.id.btn_privacy)
    Button mBtnPrivacy;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Set only by showBindWeChatSuccess; while it is null the official-account tap does nothing.
     */
    private BindWeChatModel bindWeChatModel;
    /**
     * Kept in a field because the download starts later, after a permission dialog and possibly a
     * trip to system settings; checkIsAndroidO and onRequestPermissionsResult both read it.
     */
    private UpgradeVersionModel mUpgradeVersionModel;

    /**
     * Filled by SettingActivity_MembersInjector.injectSettingPresenter, so it is null until
     * injection has run.
     */
    @Presenter
    @Inject
    SettingPresenter settingPresenter;
    /**
     * Non-null only while a recovery progress dialog is showing; showRecoverDialog creates it
     * once, and dismissRecoverDialog clears it.
     */
    private DefaultProgressDialog mDefaultProgressDialog;

    /**
     * Last URL passed to showUnknowContent, opened by the extra-content button.
     */
    private String contentUrl;


    /**
     * Returns an explicit Intent for this screen without starting it.
     */
    public static Intent navigateToSetting(@Nullable Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }

    /**
     * SettingActivity's own field, written by the injector separately from any superclass member
     * of the same name.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    PrefManager mPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // A box flips itself on its own tap before its handler flips it back: its taps go to its row.
        for (CheckBox box : new CheckBox[]{mSwitchReceiveNotify, mSwitchNoDisturbing, mSwitchCheckLogin}) box.setClickable(false);
        initFeedBackShow();
        mBtnWorkCircle.setVisibility(mCompanyParameterUtils.isOpenWorkCricle() ? View.VISIBLE : View.GONE);
        // Runs after ButterKnife.bind because the view callbacks the presenter invokes set checks
        // and text on bound views.
        settingPresenter.AutoInit();
        // Long-pressing the toolbar title shows a hidden diagnostics line built from stored
        // preference values; returning false leaves the long press unconsumed.
        getActionBarToolbar().findViewById(R.id.toolbar_title).setOnLongClickListener(v -> {
            mTvText.setVisibility(View.VISIBLE);
            // The MAC address is appended only on Wi-Fi; otherwise the label is left with nothing
            // after it.
            String wifiConnect = "mac 地址:";
            if (PhoneCompat.isWifi(this)) {
                wifiConnect += PhoneCompat.getConnectedWifiMacAddress(this);
            }

            final String finalWifiConnect = wifiConnect;
            // Only the first three values are joined with '-'; the Wi-Fi part, status and errors
            // follow with no separator. For example, touch "1", text "a", camera "b", no Wi-Fi,
            // status "s" and errors "e" give "1-a-bmac 地址:se".
            mTvText.setText(mPrefManager.getTouch() + "-" + mPrefManager.getTextContetn() + "-" + mPrefManager.getetTextCamereContetn() + finalWifiConnect + mPrefManager.getTextStatus() + mPrefManager.getTextErrors());
            return false;
        });

    }

    /**
     * Hides or shows the feedback row and its divider view together, so no divider is left behind
     * when feedback is off.
     */
    private void initFeedBackShow() {
        if (mCompanyParameterUtils.isOpenFeedBack()) {
            flFeedBack.setVisibility(View.VISIBLE);
            viewFeedBack.setVisibility(View.VISIBLE);
        } else {
            flFeedBack.setVisibility(View.GONE);
            viewFeedBack.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_login_out)
    void clickLoginOut() {
        // Saves the logout flag first, then opens login, posts LoginOutEvent for EventBus
        // subscribers, and finishes this screen.
        mPrefManager.saveLogout(true);
        startActivity(LoginActivity.navigateToLogin(this, true));
        EventBus.getDefault().post(new LoginOutEvent());
        finish();
    }

    @OnClick(R.id.btn_about_us)
    void navigateToAboutUs() {
        startActivity(AboutUsActivity.navigateToAboutUs(this));
    }

    @OnClick(R.id.fl_feed_back)
    void navigateToFeedBack() {
        // FeedBackActivity starts itself from this context, unlike the other rows, which receive
        // an Intent and start it here.
        FeedBackActivity.navigateToFeedBackActivity(this);
    }

    @OnClick(R.id.btn_account_and_safety)
    void navigateToAccountSetting() {
        startActivity(AccountSettingActivity.navigateToAccountSetting(this));
    }

    @OnClick(R.id.btn_clear_cache)
    void clickButtonClearCache() {
        settingPresenter.clearCacheConten();
    }

    @OnClick(R.id.button_work_circle_setting)
    void clickWorkCircleSetting() {
        startActivity(new Intent(this, MessageSettingActivity.class));
    }

    @OnClick(R.id.btn_official_account)
    void clickOfficialAccount() {
        // Mode 2 is the same value the extra-content button passes.
        if (bindWeChatModel != null) {
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(this, bindWeChatModel.getWechatBindUrl(), 2));
        }
    }

    @OnClick(R.id.ll_check_update)
    public void checkUpdate() {
        settingPresenter.checkNewVersion();
    }

    @OnClick(R.id.btn_in_this_week)
    void clickKnowNewFeature() {
    }

    @OnClick(R.id.btn_privacy)
    public void privacy() {
        settingPresenter.gotoPrivacy();
    }

    @OnClick(R.id.btn_user_agreement)
    public void userAgreement() {
        startActivity(new Intent(this, EulaActivity2.class));
    }


    @Override
    public void showIsReceiveNotifyForNewMessages(boolean isReceiveNotifyForNewMessages) {
        // Only sets the check state and does not call the presenter, because only the tap handlers
        // below forward changes.
        mSwitchReceiveNotify.setChecked(isReceiveNotifyForNewMessages);
    }

    @Override
    public void showIsReceiveTel(boolean isReceiveTel) {
    }

    @Override
    public void showIsEnabledNoDisturbing(boolean isEnabledNoDisturbing) {
        mSwitchNoDisturbing.setChecked(isEnabledNoDisturbing);
    }

    @Override
    public void showClearCacheSuccess() {
        Toast.makeText(SettingActivity.this, "缓存清除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        this.bindWeChatModel = bindWeChatModel;
        // Shows a bound or not-bound label; the model is stored first so a later official-account
        // tap can use its bind URL.
        if (bindWeChatModel.isWechatBind())
            mTvShowBindState.setText("已绑定");
        else
            mTvShowBindState.setText("未绑定");
    }

    @OnClick({R.id.fram_receive_notify, R.id.switch_receive_notify})
    void onSwitchReceiveNotifyClicked() {
        // Flips the box in code and then sends its new state. Because isChecked is read after
        // setChecked, an unchecked box becomes checked and the presenter receives true.
        mSwitchReceiveNotify.setChecked(!mSwitchReceiveNotify.isChecked());
        settingPresenter.setIsReceiveNotifyForNewMessages(mSwitchReceiveNotify.isChecked());
    }

    @OnClick({R.id.fram_no_disturbing, R.id.switch_no_disturbing})
    void onSwitchEnabledNoDisturbing() {
        mSwitchNoDisturbing.setChecked(!mSwitchNoDisturbing.isChecked());
        settingPresenter.setIsEnabledNoDisturbing(mSwitchNoDisturbing.isChecked());
        // The receive-notify row is visible only while no-disturbing is checked, so unchecking
        // no-disturbing hides that row as well.
        mFramReceiveNotify.setVisibility(mSwitchNoDisturbing.isChecked() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.fram_check_login, R.id.switch_check_login})
    void onSwitchCheckFrame() {
        // Unlike the other two switches, this box is not flipped here: it sends the requested
        // state, and the box changes only when the presenter calls switchCheckLogin.
        settingPresenter.switchCheckLogin(!mSwitchCheckLogin.isChecked());
    }

    @OnClick(R.id.ll_recover_video)
    public void recoverVideo() {
        // If the presenter reports an earlier recovery, a dialog warns about duplicate videos and
        // recovers only on the positive button; otherwise recovery starts at once.
        if (settingPresenter.getRecover()) {
            final ShowDialog showDialog = new ShowDialog(this);
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("已为你恢复过视频资源，为避免出现视频重复，请勿重复恢复视频", true);
            showDialog.setNegativeButton("取消", view -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("恢复", view -> {
                settingPresenter.recoverVideo();
                showDialog.dismiss();
            }, false);
            showDialog.show();
        } else {
            settingPresenter.recoverVideo();
        }
    }

    @OnClick(R.id.btn_show_unknown_content)
    void clickUnknowContent() {
        // Opens whatever URL showUnknowContent last stored, with the same mode 2 as the
        // official-account row.
        startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(this, contentUrl, 2));
    }

    @Override
    public void showRecoverDialog(int number, int length) {
        // The first call creates and shows the dialog, and later calls only replace its message.
        // Progress such as 3 of 10 therefore overwrites 2 of 10 in the same dialog instead of
        // stacking dialogs; the two numbers fill load_recover_video in order.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(this, getString(R.string.load_recover_video, number, length), true);
            mDefaultProgressDialog.show();
        } else {
            mDefaultProgressDialog.setMessage(getString(R.string.load_recover_video, number, length));
        }
    }

    @Override
    public void dismissRecoverDialog() {
        if (mDefaultProgressDialog != null) {
            mDefaultProgressDialog.dismiss();
            // Reset so that the next showRecoverDialog builds a fresh dialog.
            mDefaultProgressDialog = null;
        }
    }

    @Override
    public void showRecover() {
        mLinearRecover.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnknowContent(String contentTitle, String contentUrl) {
        this.contentUrl = contentUrl;
        // A null or empty title hides the button, but the URL is stored either way.
        if (TextUtils.isEmpty(contentTitle)) {
            mShowUnkoneConten.setVisibility(View.GONE);
        } else {
            mShowUnkoneConten.setVisibility(View.VISIBLE);
            mShowUnkoneConten.setText(contentTitle);

        }
    }

    @Override
    public void showCheckLogin(boolean isShow) {
        mFramCheckLogin.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchCheckLogin(boolean isCheck) {
        // The only place the check-login box changes state; the tap handler only asks the
        // presenter.
        mSwitchCheckLogin.setChecked(isCheck);
    }

    @Override
    public void showFaceSwitchLogin(boolean isCheck) {
        final ShowDialog showDialog = new ShowDialog(this);
        // Both branches use the same title, and only the on or off message differs.
        if (isCheck) {
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("更换设备登录扫脸认证已开启", true);
        } else {
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("更换设备登录扫脸认证已关闭", true);
        }
        showDialog.setPositiveButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog.dismiss();
            }
        }, true);
        showDialog.show();
    }

    @Override
    public void showSelectGoPersonInfo() {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                .setSubTitle("开启扫脸认证需进行实名认证")
                .setCancelText("暂不认证")
                .setConfirmText("前往实名");

        // When the click subject emits, the dialog is dismissed and real-name verification opens.
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            confirmAndCancelDialog.dismiss();
            startActivity(AutonymApproveActivity.navigateToAutonymApprove(SettingActivity.this));
        });

        confirmAndCancelDialog.show();

    }

    @Override
    public void setViersionText(String TextVeriersion) {
        mTvCheckUpdate.setText(TextVeriersion);
    }

    @Override
    public void showRedPoint() {
        mImgRedPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void downLoadApk(UpgradeVersionModel upgradeVersionModel) {

        mUpgradeVersionModel = upgradeVersionModel;

        UpgradeVersionDialog upgradeVersionDialog = new UpgradeVersionDialog(this, false);

        upgradeVersionDialog.show();

        upgradeVersionDialog.setVersion(upgradeVersionModel.getVersion());

        upgradeVersionDialog.setContent(upgradeVersionModel.getUpgradeInfoUrl());

        upgradeVersionDialog.setOnSelectListener(() -> {
            upgradeVersionDialog.dismiss();

            // Both storage permissions are requested together, and RxPermissions emits a single
            // true only if every one is granted.
            RxPermissions rxPermissions = new RxPermissions(SettingActivity.this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(hasPermissions -> {
                        if (hasPermissions) {
                            checkIsAndroidO();
                        } else {
                            toast("请到设置页面打开读写权限");
                        }
                    });
        });

        upgradeVersionDialog.setOnDismissListener(dialog -> {

        });
    }

    /**
     * These request codes separate the install-permission result in onRequestPermissionsResult
     * from the settings-screen return in onActivityResult.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 123;
    private final int GET_UNKNOWN_APP_SOURCES = 234;

    /**
     * Does nothing without a stored model. Below API 26 the download starts at once; from API 26
     * on it starts only if the app may request package installs, and otherwise
     * REQUEST_INSTALL_PACKAGES is requested. The APK name is the fixed prefix plus the version, so
     * version "5.2" gives a name ending "_v5.2.apk".
     */
    private void checkIsAndroidO() {
        if (mUpgradeVersionModel != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (b) {
                    DownLoadApkUtil.getInstance(this).startDownLoad(
                            mUpgradeVersionModel.getUpdateUrl(),
                            "hftsoft_v" + mUpgradeVersionModel.getVersion() + ".apk",
                            mUpgradeVersionModel.getServerVersionCode(),
                            false);
                } else {
                    // The outcome of this request arrives in onRequestPermissionsResult under
                    // INSTALL_PACKAGES_REQUESTCODE.
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
                }
            } else {
                DownLoadApkUtil.getInstance(this).startDownLoad(
                        mUpgradeVersionModel.getUpdateUrl(),
                        "hftsoft_v" + mUpgradeVersionModel.getVersion() + ".apk",
                        mUpgradeVersionModel.getServerVersionCode(),
                        false);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE:
                // An empty grantResults, as happens when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownLoadApkUtil.getInstance(this).startDownLoad(
                            mUpgradeVersionModel.getUpdateUrl(),
                            "hftsoft_v" + mUpgradeVersionModel.getVersion() + ".apk",
                            mUpgradeVersionModel.getServerVersionCode(),
                            false);
                } else {
                    // On denial, the positive button opens the system unknown-sources screen for a
                    // result, which comes back through onActivityResult with
                    // GET_UNKNOWN_APP_SOURCES.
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:
                // Rechecks on return without looking at resultCode; canRequestPackageInstalls
                // decides again, and if installs are still not allowed the permission request and
                // the dialog repeat.
                checkIsAndroidO();
                break;
        }
    }


    @Override
    public void nivagetToWeb(String privacyRule) {
        // Opens the given privacy address in the in-app web screen.
        startActivity(WebActivity.navigateToStudyWebActivity(this, privacyRule));
    }
}

/*
 * Backs the settings screen. On ON_CREATE it pushes the stored notification, call and
 * do-not-disturb toggles to the view, then starts server lookups for the video-recovery flag, the
 * settings web entry and the login archive, and reads the stored version flag. On ON_RESUME it
 * refreshes the WeChat binding. Toggle setters write to PrefManager, and two of them also update
 * the NIM SDK. The face-recognition switch checks the login archive first, then sets the view to
 * the requested state and reverts it if the server update fails. All network calls are bound to
 * the view's lifecycle provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.FaceOpenOrCloseModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.RecoverVideoUtils;
import com.netease.nim.uikit.impl.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.View>
        implements SettingContract.Presenter {

    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    private CommonRepository mCommonRepository;
    /**
     * Runs the video recovery and reports progress back through a listener.
     */
    private RecoverVideoUtils mRecoverVideoUtils;

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public SettingPresenter(PrefManager prefManager, MemberRepository memberRepository, CommonRepository commonRepository, RecoverVideoUtils recoverVideoUtils) {
        mPrefManager = prefManager;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mRecoverVideoUtils = recoverVideoUtils;
    }

    /**
     * Runs on the owner's create event. The three toggle reads are synchronous; sysRecoverVideo,
     * getCommunityExpert and checkLogin start asynchronous requests, while checkVersion only reads
     * a preference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadSettingConfiguration() {
        //顺便讲其他在create的都放这里
        getView().showIsReceiveNotifyForNewMessages(
                mPrefManager.isReceiveNotifyForNewMessages());
        getView().showIsReceiveTel(mPrefManager.isReceiveTel());
        getView().showIsEnabledNoDisturbing(mPrefManager.isEnabledNoDisturbing());
        sysRecoverVideo();
        getCommunityExpert();
        checkLogin();
        checkVersion();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void initArguments() {
        // Re-queried on every resume rather than once, so the view receives the current binding
        // each time the screen resumes.
        whetherBindWeChat();
    }

    @Override
    public void setIsReceiveNotifyForNewMessages(boolean isReceiveNotifyForNewMessages) {
        // The preference is written first, so it is stored even when no status-bar config exists.
        mPrefManager.setIsReceiveNotifyForNewMessages(isReceiveNotifyForNewMessages);

        //更新云信推送
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // Without a stored config, only the preference changes.
        if (statusBarNotificationConfig != null) {
            // One flag drives both ring and vibrate.
            statusBarNotificationConfig.ring = isReceiveNotifyForNewMessages;
            statusBarNotificationConfig.vibrate = isReceiveNotifyForNewMessages;
            // The config is pushed to the SDK and saved back to UserPreferences, so both hold the
            // same values.
            NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
    }

    @Override
    public void setIsReceiveTel(boolean isReceiveTel) {
        mPrefManager.setIsReceiveTel(isReceiveTel);
    }

    @Override
    public void setIsEnabledNoDisturbing(boolean isEnabledNoDisturbing) {
        // The same boolean is stored as the do-not-disturb flag and passed to
        // NIMClient.toggleNotification.
        mPrefManager.setIsEnabledNoDisturbing(isEnabledNoDisturbing);

        //关闭/打开云信推送
        NIMClient.toggleNotification(isEnabledNoDisturbing);
    }

    @Override
    public void clearCacheConten() {
        getView().showClearCacheSuccess();
    }

    private void sysRecoverVideo() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        // Recovery is offered only when the map is non-null, the RECOVER_VIDEO
                        // entry exists and its value equals "1" ignoring case. Any other value or
                        // a missing entry leaves the view unchanged.
                        if(stringSysParamInfoModelMap!=null && stringSysParamInfoModelMap.get("RECOVER_VIDEO")!=null){
                            String recover = stringSysParamInfoModelMap.get("RECOVER_VIDEO").getParamValue();
                            if("1".equalsIgnoreCase(recover)){
                                getView().showRecover();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void recoverVideo() {
        //恢复拍摄的视频
        mRecoverVideoUtils.recoverVideo(new RecoverVideoUtils.RecoverVideoListener() {
            @Override
            public void showProgress(int position, int total, boolean success) {
                // Each callback checks getView() for null before touching the view.
                if(getView() != null){
                    // A success report closes the progress dialog; any other report shows
                    // progress, for example position 3 of total 10.
                    if(success){
                        getView().dismissRecoverDialog();
                    } else {
                        getView().showRecoverDialog(position, total);
                    }
                }
            }

            @Override
            public void showMessage(String msg) {
                if(getView() != null){
                    getView().toast(msg);
                }
            }
        });
    }

    /*
     *检查新版本
     */
    public void checkVersion() {
        // Reads only the stored flag and makes no request: with no new version it sets the
        // up-to-date text, otherwise it shows the red point.
        if (!mPrefManager.getHasNewVersion()) {
            getView().setViersionText("已经是最新版本");
        } else {
            getView().showRedPoint();
        }
    }

    private void checkLogin() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        // If the archive Maybe completes empty, onSuccess is not called and the
                        // view is left unchanged; the switch shows true only when the user edition
                        // equals 2.
                        getView().showCheckLogin(
                                archiveModel.getUserEdition() == 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 是否绑定微信号
     */
    public void whetherBindWeChat() {
        mMemberRepository.getBindWeChatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel bindWeChatModel) {
                        super.onSuccess(bindWeChatModel);
                        getView().showBindWeChatSuccess(bindWeChatModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public boolean getRecover() {
        return mPrefManager.getRecover();
    }

    /**
     * 拦截事件
     *
     * @param isCheck 点击是否开启人脸识别
     */
    @Override
    public void switchCheckLogin(final boolean isCheck) {

        // Checks the login archive before allowing the change: a user right other than 1 sends the
        // view to the personal-info prompt, and right 1 proceeds to the server update. A null
        // model does nothing, and errors are dropped here.
        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel model) {
                        if (model != null) {
                            if (model.getUserRight() != 1) {
                                getView().showSelectGoPersonInfo();
                            } else {
                                updateBrokerFaceRecognition(isCheck);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    /**
     * 更新人脸识别开关
     */
    public void updateBrokerFaceRecognition(final boolean isCheck) {
        // isCheck maps to flag "1" when on and "0" when off.
        mMemberRepository.updateBrokerFaceRecognitionFlag(isCheck ? "1" : "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaceOpenOrCloseModel>() {
                    @Override
                    public void onSuccess(FaceOpenOrCloseModel faceOpenOrCloseModel) {
                        //修改成功后不需要重新更新本地
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().toast("修改失败");
                        // On failure the switch is set back to the opposite of the requested
                        // state.
                        getView().switchCheckLogin(!isCheck);
                    }
                });
        // These run once subscribe returns. With an asynchronous request, the view shows the
        // requested state before the server answers, and only an error reverts it later.
        getView().switchCheckLogin(isCheck);
        getView().showFaceSwitchLogin(isCheck);
    }


    /**
     * 初始化
     */
    @Override
    public void AutoInit() {
        // The progress bar is dismissed on both the success path and the error path.
        getView().showProgressBar();
        mMemberRepository.getBrokerFaceRecognitionFlagt()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaceOpenOrCloseModel>() {
                    @Override
                    public void onSuccess(FaceOpenOrCloseModel faceOpenOrCloseModel) {
                        getView().dismissProgressBar();
                        // Any non-zero face flag counts as on; only 0 counts as off.
                        getView().switchCheckLogin(faceOpenOrCloseModel.getFaceFlag() == 0 ? false : true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void checkNewVersion() {
        // Upgrade info is fetched only when the stored flag says a new version exists.
        if (mPrefManager.getHasNewVersion()) {
            mCommonRepository.getUpgradeVersionInfo()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UpgradeVersionModel>() {
                        @Override
                        public void onSuccess(UpgradeVersionModel model) {
                            Integer version = model.getServerVersionCode();
                            // Downloads only when the server version code is non-null and above
                            // 18: 19 triggers the download, 18 does not. Errors are ignored.
                            if (version != null && version > 18) {
                                getView().downLoadApk(model);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    @Override
    public void gotoPrivacy() {
        // A null or empty privacy rule does nothing.
        if (!TextUtils.isEmpty(mCompanyParameterUtils.getPrivacyRule())) {
            getView().nivagetToWeb(mCompanyParameterUtils.getPrivacyRule());
        }
    }

    /**
     * 获取设置页配置的网页标题和地址
     * */
    private void getCommunityExpert() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        // A missing key keeps its default, so the view always receives both
                        // values; a map with only the title key gives that title and the default
                        // URL.
                        String contentTitle = "";
                        String contentUrl = "";
                        if(stringSysParamInfoModelMap.containsKey("APP_SETTING_WEB_TITLE")){
                            contentTitle = stringSysParamInfoModelMap.get("APP_SETTING_WEB_TITLE").getParamValue();
                        }
                        if(stringSysParamInfoModelMap.containsKey("APP_SETTING_WEB_URL")){
                            contentUrl = stringSysParamInfoModelMap.get("APP_SETTING_WEB_URL").getParamValue();
                        }
                        getView().showUnknowContent(contentTitle, contentUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

package com.solvidor.datang.ui.module.home.presenter;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.BuriedPointRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonLanguageModel;
import com.solvidor.datang.model.entity.EntrustSettingModel;
import com.solvidor.datang.model.entity.PersonalServiceEvaluateModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.model.entity.TrackDicModel;
import com.solvidor.datang.model.entity.TrackTagsModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.model.event.NewOrderEven;
import com.solvidor.datang.model.event.PersionRedEven;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.im.session.LogoutHelper;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.theta.network.DeviceInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private LogoutHelper logoutHelper;
    private RentInstalmentRepository rentInstalmentRepository;
    private PrefManager mPrefManager;
    private CompanyParameterUtils mCompanyParameterUtils;
    private List<Dialog> dialogList = new ArrayList<>();
    private boolean dialogIsShow;
    private FreeCarRepository freeCarRepository;
    @Inject
    TrackDicModelDao mTrackDicModelDao;
    @Inject
    CommonLanguageModelDao mCommonLanguageModelDao;
    @Inject
    BuriedPointRepository mBuriedPointRepository;
    @Inject
    WorkCircleRepository mWorkCircleRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    private EntrustRepository mEntrustRepository;


    @Inject
    public MainPresenter(CommonRepository commonRepository, MemberRepository memberRepository, LogoutHelper logoutHelper, RentInstalmentRepository mRentInstalmentRepository, PrefManager mPrefManager, CompanyParameterUtils mCompanyParameterUtils, FreeCarRepository freeCarRepository, EntrustRepository entrustRepository) {
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.logoutHelper = logoutHelper;
        this.rentInstalmentRepository = mRentInstalmentRepository;
        this.mPrefManager = mPrefManager;
        this.mCompanyParameterUtils = mCompanyParameterUtils;
        this.freeCarRepository = freeCarRepository;
        this.mEntrustRepository = entrustRepository;
    }

    //初始化应用程序数据
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeAppData() {
        //检测是否为待接车
        checkUnPayForTakeCar();

        //显示签到布控
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        if (archiveModel.getUserEdition() != 2) {
                            mCommonRepository.getAdminSysParams()
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                        @Override
                                        public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                                            super.onSuccess(sysParamInfoModelMap);
                                            SysParamInfoModel sysParamRunModel = sysParamInfoModelMap.get("IS_SHOW_ATTENDANCE");
                                            if (sysParamRunModel != null && "1".equals(sysParamRunModel.getParamValue())) {
                                                getView().navigateToPunCardServivce();
                                            }

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    }
                });



        uploadPackSrc();
        //升级版本
        upgradeVersion();
        //检测广告
        getAdvInfo();
        //判断是否显示佣金设置
        judgeCommissioDialog();
        // 判断是否需要加载agoneweb
        judgeLoadGoneWeb();
        getTrackCommonLanguageList();
        getTrackTagList();
        if(getIntent() != null){
            jump(getIntent());
        }

    }


    /**
     * 上传系统渠道号
     */
    private void uploadPackSrc() {
        if (!mPrefManager.isUploadPackgeSrc()) {
            mBuriedPointRepository.receiveDownloadChannel(3, "", mPrefManager.getIMEI()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    mPrefManager.saveIsUploadPackgeSrc(true);
                }
            });
        }
    }

    /**
     * 更新客户标签字典表
     */
    private void getTrackTagList() {
        mCommonRepository.getTrackTagList()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultDisposableSingleObserver<TrackTagsModel>() {
                    @Override
                    public void onSuccess(TrackTagsModel trackTagsModel) {
                        if (trackTagsModel.getTrackTagVOList() != null && trackTagsModel.getTrackTagVOList().size() > 0) {
                            DicConverter.initializeTrackTags(trackTagsModel.getTrackTagVOList());
                            mTrackDicModelDao.insertData(trackTagsModel.getTrackTagVOList().toArray(new TrackDicModel[trackTagsModel.getTrackTagVOList().size()]));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 更新常用语
     */
    private void getTrackCommonLanguageList() {
        mCommonRepository.getTrackCommonLanguageList()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultDisposableSingleObserver<CommonLanguageModel>() {
                    @Override
                    public void onSuccess(CommonLanguageModel commonLanguageModel) {
                        if (commonLanguageModel != null && commonLanguageModel.getTrackCommonLanguageVOList().size() > 0) {
                            mCommonLanguageModelDao.insertData(commonLanguageModel.getTrackCommonLanguageVOList().toArray(new TrackCommonLanguageModel[commonLanguageModel.getTrackCommonLanguageVOList().size()]));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    private void judgeLoadGoneWeb() {
        //判断是否显示新房web界面
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("OPEN_GONE_WEB") && "1".equals(stringSysParamInfoModelMap.get("OPEN_GONE_WEB").getParamValue())) {
                            getView().openGoneWeb();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getAdvInfo() {
        mCommonRepository.getAdvInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdvModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(AdvModel advModel) {
                        super.onSuccess(advModel);
                        getView().showAdvDialog(advModel);
                    }
                });
    }

    private void upgradeVersion() {
        mCommonRepository.getUpgradeVersionInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UpgradeVersionModel>() {
                    @Override
                    public void onSuccess(UpgradeVersionModel upgradeVersionModel) {
                        Integer serverCode = upgradeVersionModel.getServerVersionCode();
                        if (serverCode != null && serverCode > 18) {//判断有更新版本
                            mPrefManager.setHasNewVersion(true);
                            if ("1".equals(upgradeVersionModel.getForce())) {//强制更新
                                getView().downLoadApk(true,upgradeVersionModel);
                            } else if (TextUtils.isEmpty(upgradeVersionModel.getAdvanceDown()) || "0".equals(upgradeVersionModel.getAdvanceDown())) {
                                String time = mPrefManager.getShowUpdatePopupwindow();
                                long currentTime = System.currentTimeMillis();
                                if (TextUtils.isEmpty(time) || (!TextUtils.isEmpty(time) && ((currentTime - Long.valueOf(time)) / 1000 / 60 / 60 / 24) >= 1)) {//大于一天
                                    getView().downLoadApk(false, upgradeVersionModel);
                                }
                            } else {
                                boolean isDownload = getView().judgeApk(upgradeVersionModel, upgradeVersionModel.getServerVersionCode());
                                boolean isInstall = "2".equals(upgradeVersionModel.getAdvanceDown());
                                long currentTime = System.currentTimeMillis();
                                if (!isDownload) {
                                    getView().hiddendownLoadApk(upgradeVersionModel,isInstall);
                                    mPrefManager.setGuideInstallTim(String.valueOf(currentTime));
                                } else if (isInstall) {
                                    String time = mPrefManager.getGuideInstallTime();
                                    if (TextUtils.isEmpty(time) || (!TextUtils.isEmpty(time) && ((currentTime - Long.valueOf(time)) / 1000 / 60 / 60 / 24) >= 1)) {//大于一天
                                        getView().GuideInstallApk();
                                        mPrefManager.setGuideInstallTim(String.valueOf(currentTime));
                                    }
                                }
                            }
                        } else {
                            mPrefManager.setHasNewVersion(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }



    public void jump(Intent intent) {
        if (intent != null) {
            Uri jumpUrl = intent.getData();
            if (jumpUrl != null) {
                //订单通知跳转网页
                if ("gotozshft".equals(jumpUrl.getScheme())) {
                    String url = jumpUrl.getQueryParameter("url");
                    if (!StringUtil.isNullOrEmpty(url)) {
                        getView().navigateToWeb(url);
                    }
                } else if ("gotozshfthouse".equals(jumpUrl.getScheme())) {
                    //推送新房跳转方案
                    String caseId = jumpUrl.getQueryParameter("caseId");
                    String caseType = jumpUrl.getQueryParameter("caseType");
                    if (!TextUtils.isEmpty(caseId) && !TextUtils.isEmpty(caseType)) {
                        getView().navigateTohouse(Integer.valueOf(caseType), Integer.valueOf(caseId));
                    }
                } else if ("gotozshftim".equals(jumpUrl.getScheme())) {
                    //单聊推送,需要跳转到具体的聊天界面中
                    String uuId = jumpUrl.getQueryParameter("uuId");
                    getView().startChat(uuId);
                } else if ("gotozshftimlist".equals(jumpUrl.getScheme())) {
                    //点击群聊推送通知之后唤醒聊天页面
                    getView().changeFragmentToIm();
                } else if ("gotozshftyyxq".equals(jumpUrl.getScheme())) {
                    //跳转至预约详情
                    String pushLogId = jumpUrl.getQueryParameter("pushLogId");
                    if (!TextUtils.isEmpty(pushLogId)) {
                        getView().navigateToEntrust(Integer.valueOf(pushLogId));
                    }
                } else if ("gotozshftyylb".equals(jumpUrl.getScheme())) {
                    //预约列表
                    String vipQueueId = jumpUrl.getQueryParameter("vipQueueId");
                    String bizType = jumpUrl.getQueryParameter("bizType");
                    getView().navigaterToEntrust(vipQueueId, bizType);
                } else if ("zshft".equals(jumpUrl.getScheme())) {
                    getView().navigeteToJump(jumpUrl.toString());
                } else if ("aplusvr".equals(jumpUrl.getScheme())) {//aplusvr跳转

                    String hosueParams = jumpUrl.getQueryParameter("customerHouseId");
                    int houseId = 0;
                    int caseType = 0;
                    if (!TextUtils.isEmpty(hosueParams)) {
                        String[] params = hosueParams.split("_");
                        if (params.length > 2) {
                            houseId = StringUtil.getIntNumber(params[2]);
                        }
                        if (params.length > 3) {
                            caseType = StringUtil.getIntNumber(params[3]);
                        }
                    }
                    if (houseId != 0 && caseType != 0) {
                        getView().navigateToHouseDetail(houseId, caseType);
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void queryImUnread() {
        EventBus.getDefault().post(new NewOrderEven());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void ClearData() {
        logoutHelper.logout();
    }

    /**
     * 设置当前接受信息的会话框，可用于通知栏的检测
     */
    @Override
    public void setChattingAccountAll() {
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        NimUIKit.hasChattingAccount = true;
        SessionHelper.clearNotifications();
    }

    /**
     * 广告点击次数增加
     *
     * @param advId  广告
     * @param viewId id
     */
    @Override
    public void addAdvView(String advId, String viewId) {
        mCommonRepository.addAdvView(advId, viewId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 设者当前系统时间
     */
    @Override
    public void setCurrentTime(String time) {
        mPrefManager.setShowUpdatePopupwindow(time);
    }



    /**
     * 判断是否有待接车信息
     */
    @Override
    public void checkUnPayForTakeCar() {

        freeCarRepository.getFreeCarCacheBean()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<FreeCarCacheBean>>() {
                    @Override
                    public void onSuccess(List<FreeCarCacheBean> freeCarCacheBeans) {
                        super.onSuccess(freeCarCacheBeans);
                        if (freeCarCacheBeans != null && freeCarCacheBeans.size() > 0) {
                            //调用接口，查询状态
                            getCallCustStatus(freeCarCacheBeans.get(0));
                        }
                    }
                });


    }

    @Override
    public void addDialog(boolean add, Dialog dialog) {
        if (add) {
            dialogList.add(dialog);
        } else {
            if (dialogList.contains(dialog)) {
                dialogList.remove(dialog);
            }
            dialogIsShow = false;
        }

        if (dialogList.size() > 0 && !dialogIsShow) {
            getView().showDialog(dialogList.get(0));
            dialogIsShow = true;
        }
    }

    private void getCallCustStatus(FreeCarCacheBean bean) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
                            if (bean != null && !TextUtils.isEmpty(bean.getCustId()) && bean.getArchiveId().equals(archiveModel.getArchiveId())) {
                                freeCarRepository.getCallCarStatus(bean.getCustId(), bean.getOrderId())
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<CallCarStatusModel>() {
                                            @Override
                                            public void onSuccess(CallCarStatusModel carStatusModel) {
                                                super.onSuccess(carStatusModel);
                                                if (carStatusModel != null && (carStatusModel.getCallStatus() == 2 || carStatusModel.getCallStatus() == 3)) {
                                                    getView().showCallCarStatusDialog(carStatusModel);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            }
                        }
                    }
                });


    }

    public void judgeCommissioDialog() {
        if (mCompanyParameterUtils.isElite() || mCompanyParameterUtils.isMarketing()) {// 精英版 || 营销版显示佣金( elite)
            getCommission();
        }
    }


    public void getCommission() {
        mCompanyParameterUtils.setOnInitParameterResultListener(null);
        mEntrustRepository.getEntrustSetting()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustSettingModel>() {
                    @Override
                    public void onSuccess(EntrustSettingModel entrustSettingModel) {
                        if (entrustSettingModel != null && entrustSettingModel.getEntrustSetting() != null
                                && entrustSettingModel.getEntrustSetting().isShowCommissionset() && "0".equals(entrustSettingModel.getEntrustSetting().getIsSetBrokerAge())
                                && mPrefManager.isFirstShowEntrustSettingWindow()) {
                            RxTimerUtil.timer(3000, number -> {
                                getView().showOrderSettingDialog(entrustSettingModel.getEntrustSetting());
                                mPrefManager.setFirstShowEntrustSettingWindow(false);
                                mPrefManager.setCommissionShow("" + System.currentTimeMillis());
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void uploadGionWebInfo(int activityId) {
        mMemberRepository.savePushInfo(activityId, 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void judgeTaskUnreadRed(PersionRedEven even) {
        getIfShowRed(even);
    }

    WorkCricleUnreadModel workCricleUnreadModel;
    PersonalServiceEvaluateModel personalServiceEvaluateModel;


    @Override
    public void getIfShowRed(PersionRedEven even) {
        Single.zip(mWorkCircleRepository.getUnreadMsgNum(), mMemberRepository.getServiceEvaluate(),
                (workCricleModel, serviceEvaluateModel) -> {
                    workCricleUnreadModel = workCricleModel;
                    personalServiceEvaluateModel = serviceEvaluateModel;
                    return false;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        boolean ifShowService = personalServiceEvaluateModel != null && "1".equals(personalServiceEvaluateModel.getIsRead());
                        int workCricelUnread = 0;
                        if ((even != null && even.isClearWorkCricelUnread()) || !mCompanyParameterUtils.isOpenWorkCricle()) {
                            workCricelUnread = 0;
                            setMemberUnread(0, false);
                        } else {
                            if (!TextUtils.isEmpty(workCricleUnreadModel.getUnreadMsgNum())) {
                                workCricelUnread = StringUtil.getIntNumber(workCricleUnreadModel.getUnreadMsgNum()) + StringUtil.getIntNumber(workCricleUnreadModel.getUnreadRecomMsgNum());
                            }
                            getView().updataWorkCricelUnread(workCricleUnreadModel);
                        }
                        workCricelUnread = (workCricelUnread <= 0 && workCricleUnreadModel.isLatestMsgFlag()) ? -1 : workCricelUnread;
                        setMemberUnread(workCricelUnread, ifShowService);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setMemberUnread(0, false);
                    }
                });
    }

    /**
     * 设置角标
     */
    private void setMemberUnread(int workCricelUnread, boolean haseRecommendPhoto) {
        boolean showRed= mPrefManager.getHasUnreadStask(TextUtils.isEmpty(NimUIKit.getAccount()) ?0: Integer.valueOf(NimUIKit.getAccount()));
        if (workCricelUnread > 0) {
            getView().workCricleUnread( workCricelUnread);
        } else {
            getView().workCricleUnread( workCricelUnread);
        }
        if (showRed ||haseRecommendPhoto) {
            getView().setPersionBadge(-1);
        } else  {
            getView().setPersionBadge(0);
        }
    }

    @Override
    public void setVrUplodStatus(boolean isVr) {
        if (isVr) {
            mCompanyParameterUtils.setVrHasUplod(false);
        }
    }

    @Override
    public void saveDeviceInfo(DeviceInfo deviceInfo) {
        mPrefManager.saveDeviceInfo(deviceInfo);
    }


    public boolean isSameDady() {
        Calendar data = Calendar.getInstance();
        int toDay = data.get(Calendar.DATE);
        data.setTime(new Date(mPrefManager.getLastLauchTime()));
        int lastDay = data.get(Calendar.DATE);
        return toDay == lastDay;
    }


    /**
     * 根据通知开启参数选择执行的弹窗逻辑
     */
    public void switchDialogFunction(Logic nowVersion, Logic lastVersion) {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .observeOn(AndroidSchedulers.from(((MainActivity) getView()).getMainLooper()))
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        SysParamInfoModel model = modelMap.get("APPIM_NEED_OPEN_NOTIFICATION");
                        if (model != null) {
                            if (TextUtils.equals(model.getParamValue(), "1")) {
                                if (!isSameDady()) {
                                    mPrefManager.setLastLauchTime(System.currentTimeMillis());
                                    nowVersion.fun();
                                }
                            } else {
                                if (mPrefManager.getIsFirstNotification()) {
                                    lastVersion.fun();
                                }
                            }
                        } else {
                            if (mPrefManager.getIsFirstNotification()) {
                                lastVersion.fun();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public interface Logic {
        void fun();
    }

}

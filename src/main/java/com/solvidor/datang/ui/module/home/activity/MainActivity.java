package com.solvidor.datang.ui.module.home.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.buriedpoint.model.TabLayoutBuriedPointEnum;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.GoinWebInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.model.event.CooperationStepPushEvent;
import com.solvidor.datang.model.event.IMUnreadEven;
import com.solvidor.datang.model.event.IMUreadNumberEvent;
import com.solvidor.datang.model.event.ImOrderEven;
import com.solvidor.datang.model.event.PersionRedEven;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.receiver.strategy.OnePixelReceiver;
import com.solvidor.datang.service.CustomerUseTimeService;
import com.solvidor.datang.service.GionWebService;
import com.solvidor.datang.service.PunchCardService;
import com.solvidor.datang.ui.module.attendance.service.StartStepService;
import com.solvidor.datang.ui.module.attendance.service.StepService;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.common.widget.NotificationCheckDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarServiceFinishActivity;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.fragment.EntrustManageFragment;
import com.solvidor.datang.ui.module.entrust.widget.OrderSettingRemindDialog;
import com.solvidor.datang.ui.module.home.fragment.HomeFragment;
import com.solvidor.datang.ui.module.home.presenter.MainContract;
import com.solvidor.datang.ui.module.home.presenter.MainPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.fragment.IMFragment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.member.fragment.MemberFragment;
import com.solvidor.datang.ui.module.work_circle.fragment.LeagueMessageListForWorkCircleFragment;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.widget.AdvDialog;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.UpgradeVersionDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DownLoadApkUtil;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.JumpPermissionManageUtil;
import com.solvidor.datang.utils.NetWorkChangReceiver;
import com.solvidor.datang.utils.theta.network.DeviceInfo;
import com.solvidor.datang.utils.theta.network.HttpConnector;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 应用主窗口
 * 主窗口包括5个子窗口分别是：
 * {@link HomeFragment}
 * {@link IMFragment}
 * {@link EntrustManageFragment}
 * {@link LeagueMessageListForWorkCircleFragment}
 * {@link MemberFragment}
 */
public class MainActivity extends FrameActivity implements MainContract.View {

    public static final String INTENT_PARAMS_INDEX = "INTENT_PARAMS_INDEX";//选择Tab 角标
    public static final String INTENT_PARAMS_CHOOSE_ORDER = "intent_params_choose_order";//选择订单Tab
    public static final String INTENT_PARAMS_CHOOSE_OUR = "intent_params_choose_our";//选择我
    public static final String INTENT_PARAMS_SMALL_STORE = "INTENT_PARAMS_SMALL_STORE";//选择小店
    public static final String SYSTEM_BORDCAST = "system_bordcast";

    private static final String CURRENT_INDEX = "index";
    private final int INSTALL_PACKAGES_REQUESTCODE = 123;
    private final int GET_UNKNOWN_APP_SOURCES = 234;
    private int[] menuIndex = new int[]{
            R.id.item_home,
            R.id.item_message,
            R.id.item_order,
            R.id.item_iknown,
            R.id.item_mine};
    private Class[] fragmentTab = new Class[]{
            HomeFragment.class,
            IMFragment.class,
            EntrustManageFragment.class,
            LeagueMessageListForWorkCircleFragment.class,
            MemberFragment.class
    };
    private Fragment[] mFragments = new Fragment[fragmentTab.length];
    private int mIndex;
    private Badge badge;

    @Inject
    SessionHelper sessionHelper;


    @BindView(R.id.layout_tab)
    BottomNavigationViewEx mTabLayout;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    AttendanceRepository attendanceRepository;
    @Presenter
    @Inject
    MainPresenter mMainPresenter;
    @Inject
    PrefManager manager;
    @Inject
    MemberRepository memberRepository;
    @Inject
    CommonRepository commonRepository;

    private OnePixelReceiver mOnePxReciever;
    private NetWorkChangReceiver networkChange;
    private Badge badgeRed;
    private Badge homeBadge;
    private Badge persionBadge;
    private Badge orderBadge;
    private UpgradeVersionModel upgradeVersionModel;
    private boolean force;
    private ServiceConnection conn;
    private PermissionDialog permissionDialog;
    private NotificationCheckDialog notificationCheckDialog;
    public static boolean isActive = true;

    @Inject
    FristZanUtils mFristZanUtils;
    private WebFragment mWebFragment;
    private ArchiveModel mArchiveModel;
    private Badge workCricleUnreadBadge;
    private CenterTipsDialog centerTipsDialog;

    @BindView(R.id.linear_main_view)
    LinearLayout mLinearMainView;

    @BindView(R.id.toolar_normal)
    View mToolbarNormal;

    @BindView(R.id.tv_close)
    TextView mTvClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //初始化赞的方法
        mFristZanUtils.intailZan();
        injectBorcast();
        showNewOrder(0);
        getStatusBarPlaceView().setVisibility(View.GONE);
        setImmersiveStatusBar(true, Color.parseColor("#808080"));
        configNavigation();
        if (savedInstanceState != null) {
            resumeFragment(getSupportFragmentManager(), savedInstanceState);
            resumeIndex(savedInstanceState);
            showSelectFragmentOnly(getSupportFragmentManager());
            mTabLayout.setCurrentItem(mIndex);
        } else {
            String index = getIntent().getStringExtra(INTENT_PARAMS_INDEX);
            if (getIntent().getBooleanExtra(INTENT_PARAMS_CHOOSE_ORDER, false)) {
                mTabLayout.setCurrentItem(2);
                showFragment(getSupportFragmentManager(), 2);
            } else if (getIntent().getBooleanExtra(INTENT_PARAMS_CHOOSE_OUR, false)) {
                mTabLayout.setCurrentItem(4);
                showFragment(getSupportFragmentManager(), 4);
            } else if (!TextUtils.isEmpty(index)) {
                mTabLayout.setCurrentItem(Integer.parseInt(index));
                showFragment(getSupportFragmentManager(), Integer.parseInt(index));
            } else {
                mTabLayout.setCurrentItem(0);
                showFragment(getSupportFragmentManager(), 0);
            }
        }
        initBroadcastReceiver();
        Single.zip(commonRepository.getAdminSysParams(), memberRepository.getLoginArchive().toSingle(), (sysParamInfoModelMap, archiveModel) -> {
            mArchiveModel = archiveModel;
            SysParamInfoModel isCanLeaderBoard = sysParamInfoModelMap.get("IS_CAN_LEADERBOARD");
            return isCanLeaderBoard != null
                    && "1".equals(isCanLeaderBoard.getParamValue())
                    && archiveModel.isUserLeaderboard();
        }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                if (!aBoolean) {
                    return;
                }

                // 启动服务开始统计步数
                if (mArchiveModel.getUserEdition() == 2) {
                    MainActivity.this.startService(new Intent(MainActivity.this, StepService.class).putExtra("intent_parameter_is_elite", true));
                } else {
                    MainActivity.this.startService(new Intent(MainActivity.this, StartStepService.class));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        Intent intent = new Intent(this, CustomerUseTimeService.class);
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        bindService(intent, conn, BIND_AUTO_CREATE);
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && !mMainPresenter.isSameDady()) {
            manager.setLastLauchTime(System.currentTimeMillis());
            if (notificationCheckDialog == null) {
                notificationCheckDialog = new NotificationCheckDialog(this)
                        .setOpen(() -> JumpPermissionManageUtil.GoToSetting(MainActivity.this))
                        .setClose(() -> mMainPresenter.addDialog(false, notificationCheckDialog));
            }
            mMainPresenter.addDialog(true, notificationCheckDialog);

        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onErrorReturn(throwable -> false)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            permissionDialog = new PermissionDialog(this, 3);
                        }
                        if (permissionDialog != null) {
                            permissionDialog.setOnDismissListener(dialog -> mMainPresenter.addDialog(false, permissionDialog));
                            mMainPresenter.addDialog(true, permissionDialog);
                        }
                    });
        }
        if (!TextUtils.isEmpty(manager.getIMToken())) {
            attendanceRepository.getLastDayStatisticInfo().compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        clearSharePreData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String index = intent.getStringExtra(INTENT_PARAMS_INDEX);
        if (intent.getBooleanExtra(INTENT_PARAMS_CHOOSE_OUR, false)) {
            mTabLayout.setCurrentItem(4);
            showFragment(getSupportFragmentManager(), 4);
        } else if (!TextUtils.isEmpty(index)) {
            mTabLayout.setCurrentItem(Integer.parseInt(index));
            showFragment(getSupportFragmentManager(), Integer.parseInt(index));
        } else if (intent.getBooleanExtra(INTENT_PARAMS_CHOOSE_ORDER, false)) {
            mTabLayout.setCurrentItem(2);
            showFragment(getSupportFragmentManager(), 2);
        } else if (intent.getBooleanExtra(INTENT_PARAMS_SMALL_STORE, false)) {
            mTabLayout.setCurrentItem(1);
            showFragment(getSupportFragmentManager(), 1);
        }
        mMainPresenter.jump(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkChange != null) {
            try {
                unregisterReceiver(networkChange);
            } catch (Exception e) {

            }

        }
        try {
            if (mOnePxReciever != null)
                unregisterReceiver(mOnePxReciever);
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception e) {

        }

        unbindService(conn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:
                checkIsAndroidO();
                break;
            default:
                break;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebFragment != null) {
                hideToolBar();
                return false;
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        hideToolBar();
    }

    @Override
    protected void onResume() {
        if (!isActive) {
            isActive = true;
            mMainPresenter.getAdvInfo();
        }
        mMainPresenter.judgeTaskUnreadRed(null);
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() && notificationCheckDialog != null) {
            notificationCheckDialog.dismiss();
            mMainPresenter.addDialog(false, notificationCheckDialog);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {

        if (!isAppOnForeground()) {
            //app 进入后台
            isActive = false;//记录后台状态
            Log.i("ACTIVITY", "程序进入后台");
        }
        super.onStop();
    }

    private void configNavigation() {
        mTabLayout.setOnNavigationItemSelectedListener((MenuItem menuItem) -> {
            View view = new View(this);
            view.setTag(-16777214, TextUtils.isEmpty(menuItem.getTitle()) ? TabLayoutBuriedPointEnum.HOME_TAB_EMTRUST_FRAGMENT.getName() : menuItem.getTitle());
            BuriedPointManager.distributePointWithTab(view, MainActivity.class.getName());
            showFragment(getSupportFragmentManager(), menuItem);
            return true;
        });
        mTabLayout.enableAnimation(false);
        mTabLayout.enableShiftingMode(false);
        mTabLayout.enableItemShiftingMode(false);
        int checkColor = mNormalOrgUtils.getSkinColor();
        ColorStateList colorStateList = createColorStateList(Color.parseColor("#afb3bc"), checkColor);
        mTabLayout.setItemTextColor(colorStateList);//设置字体颜色
        mTabLayout.setItemIconTintList(colorStateList);
        mTabLayout.setIconSizeAt(0, 19, 20);
        mTabLayout.setIconSizeAt(1, 20, 20);
        mTabLayout.setIconSizeAt(2, 40, 40);
        mTabLayout.setIconTintList(2, null);
        mTabLayout.setIconSizeAt(3, 20, 20);
        mTabLayout.setIconSizeAt(4, 20, 20);

    }

    private ColorStateList createColorStateList(int normal, int check) {
        int[] colors = new int[]{check, normal};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_enabled};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                getSupportFragmentManager().putFragment(outState, fragment.getClass().getName(), fragment);
            }
        }
        outState.putInt(CURRENT_INDEX, mIndex);
    }

    public void resumeFragment(FragmentManager fragmentManager, Bundle savedInstanceState) {
        Fragment[] fragments = new Fragment[fragmentTab.length];

        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.getFragment(savedInstanceState, fragmentTab[i].getSimpleName());
        }
        mFragments = fragments;
    }

    public void resumeIndex(Bundle savedInstanceState) {
        mIndex = savedInstanceState.getInt(CURRENT_INDEX, 0);
    }
    public void showSelectFragmentOnly(FragmentManager fragmentManager) {
        if (mFragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                Fragment frag = mFragments[i];
                if (i == mIndex) {
                    if (frag != null) {
                        ft.show(frag);
                    }
                } else {
                    if (frag != null) {
                        if (frag.isAdded()) {
                            ft.hide(frag);
                        }
                    }
                }
            }
            ft.commitAllowingStateLoss();
        }

    }


    public void showFragment(FragmentManager manager, MenuItem menu) {
        for (int i = 0; i < menuIndex.length; i++) {
            int id = this.menuIndex[i];
            if (menu.getItemId() == id) {
                showFragment(manager, i);
                break;
            }
        }
    }

    public void showFragment(FragmentManager manager, int index) {
        FragmentTransaction ft = manager.beginTransaction();
        if (mFragments[1] == null) {
            mFragments[1] = getFragment(1);
            ft.add(R.id.layout_container, mFragments[1]);
        } else {
            if (index != 1 && mIndex != 1) {
                //处理进入MainActivity 黑屏问题
                //若Fragment[1]不为空 且index 在变化 IMFragment 处于show状态的时候 IMFragment不会被隐藏。
                if (mFragments[1].isVisible()) {
                    ft.hide(mFragments[1]);
                }
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = getFragment(index);
            ft.add(R.id.layout_container, mFragments[index]);
        }
        showFragment(ft, mFragments[index], index);
        ft.commitAllowingStateLoss();
    }

    private void showFragment(FragmentTransaction ft, Fragment fragment, int currentIndex) {
        if (mFragments[mIndex] != null)
            ft.hide(mFragments[mIndex]);
        if (currentIndex == 1 && mFragments[1].isVisible()) {
            mMainPresenter.setChattingAccountAll();
        } else if (currentIndex == 2 && mIndex != currentIndex) {
            Fragment mFragment = mFragments[2];
            if (mFragment != null && mFragment instanceof EntrustManageFragment) {
                ((EntrustManageFragment) mFragment).refreshOrderData();
                ((EntrustManageFragment) mFragment).checkAnimTimer();
            }
            showNewOrder(0);
            NIMClient.getService(MsgService.class).clearUnreadCount("sys_pushlog", SessionTypeEnum.P2P);
        }
        ft.show(fragment);
        mIndex = currentIndex;
    }

    private Fragment getFragment(int i) {
        Fragment fragment = null;
        try {
            Class fragmentClass = fragmentTab[i];
            fragment = (Fragment) fragmentClass.getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return fragment;
    }


    private void initBroadcastReceiver() {
        mOnePxReciever = new OnePixelReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mOnePxReciever, filter);
    }

    @Override
    public void setBadgeNumber(int unreadNum) {
    }


    @Override
    public void workCricleUnread(int num) {
        if (workCricleUnreadBadge == null) {
            workCricleUnreadBadge = new QBadgeView(this).setBadgeNumber(num)
                    .setShowShadow(false).setGravityOffset(num > 0 ? 12 : 18, num > 0 ? 2 : 6, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mTabLayout.getBottomNavigationItemView(3));
        } else {
            workCricleUnreadBadge.setGravityOffset(num > 0 ? 12 : 18, num > 0 ? 2 : 6, true);
            workCricleUnreadBadge.setBadgeNumber(num);
        }
    }

    public void setOrderBadge(int num) {
        if (orderBadge == null) {
            orderBadge = new QBadgeView(this).setBadgeNumber(num)
                    .setShowShadow(false).setGravityOffset(18, 6, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mTabLayout.getBottomNavigationItemView(2));
        } else {
            orderBadge.setBadgeNumber(num);
        }
    }

    public void setHomeBadge(int num) {
        if (homeBadge == null) {
            homeBadge = new QBadgeView(this).setBadgeNumber(num)
                    .setShowShadow(false).setGravityOffset(18, 6, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mTabLayout.getBottomNavigationItemView(0));
        } else {
            homeBadge.setBadgeNumber(num);
        }
    }

    @Override
    public void setPersionBadge(int num) {

        if (persionBadge == null) {
            persionBadge = new QBadgeView(this).setBadgeNumber(num)
                    .setShowShadow(false).setGravityOffset(num > 0 ? 10 : 18, num > 0 ? 0 : 6, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mTabLayout.getBottomNavigationItemView(4));
        } else {
            persionBadge.setGravityOffset(num > 0 ? 10 : 18, num > 0 ? 0 : 6, true);
            persionBadge.setBadgeNumber(num);
        }
    }

    /**
     * 更新暖圈未读消息
     *
     * @param workCricleUnreadModel
     */
    @Override
    public void updataWorkCricelUnread(WorkCricleUnreadModel workCricleUnreadModel) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MemberFragment) {
                    ((MemberFragment) fragment).showWorkCricleUread(workCricleUnreadModel, true);
                    break;
                }
            }
        }
    }

    /**
     * 更新订单角标
     */
    @Override
    public void showNewOrder(int num) {
        setOrderBadge(num);
    }

    @Override
    public void downLoadApk(boolean force, final UpgradeVersionModel upgradeVersionModel) {
        this.force = force;
        this.upgradeVersionModel = upgradeVersionModel;
        final UpgradeVersionDialog upgradeVersionDialog = new UpgradeVersionDialog(this, force);
        upgradeVersionDialog.show();
        upgradeVersionDialog.setVersion(upgradeVersionModel.getVersion());
        upgradeVersionDialog.setContent(upgradeVersionModel.getUpgradeInfoUrl());
        upgradeVersionDialog.setOnSelectListener(() -> {
            if (!force) {
                upgradeVersionDialog.dismiss();
            }
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(hasPermission -> {
                        if (hasPermission) {
                            checkIsAndroidO();
                        } else {
                            toast("请到设置页面打开读写权限");
                        }
                    });
        });
        upgradeVersionDialog.setOnDismissListener(dialog -> {
            if (!force) {
                mMainPresenter.setCurrentTime(System.currentTimeMillis() + "");
            }
        });
    }

    private void checkIsAndroidO() {
        if (upgradeVersionModel != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    DownLoadApkUtil.getInstance(MainActivity.this).startDownLoad(upgradeVersionModel.getUpdateUrl(), "exampleapp_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
                }
            } else {
                DownLoadApkUtil.getInstance(MainActivity.this).startDownLoad(upgradeVersionModel.getUpdateUrl(), "exampleapp_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownLoadApkUtil.getInstance(MainActivity.this).startDownLoad(upgradeVersionModel.getUpdateUrl(), "exampleapp_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
                } else {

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

    @Override
    public void showAdvDialog(AdvModel advModel) {
        if (advModel != null && !TextUtils.isEmpty(advModel.getPhotoAddr())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("adv_id", advModel.getAdvId());
            Gson gson = new GsonBuilder().create();
            String ext = gson.toJson(jsonObject);
            BuriedPointManager.distributePointWithExposure("3510", ext, MainActivity.class.getName());
            if (!TextUtils.isEmpty(advModel.getUrl()) && advModel.getPreloading() == 1) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mWebFragment == null) {
                    mWebFragment = WebFragment.newInstance(advModel.getUrl());
                    ft.add(R.id.layout_container, mWebFragment);
                    ft.hide(mWebFragment);
                    ft.commitAllowingStateLoss();
                } else {
                    mWebFragment.loadUrl(advModel.getUrl());
                }
                mTvClose.setVisibility(View.VISIBLE);
            }
            Glide.with(this).asBitmap().load(advModel.getPhotoAddr()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    AdvDialog dialog = new AdvDialog(MainActivity.this);
                    dialog.setData(advModel);
                    dialog.setPic(resource);
                    boolean[] isClick = {false};
                    dialog.setOnClickListener((toWeb, className) -> {
                        if (TextUtils.isEmpty(advModel.getUrl())) {
                            mMainPresenter.addAdvView(advModel.getAdvId(), advModel.getViewId());
                        } else {
                            if (toWeb) {
                                if (advModel.getPreloading() == 1) {
                                    FragmentTransaction webTransaction = getSupportFragmentManager().beginTransaction();
                                    isClick[0] = true;
                                    mTabLayout.setVisibility(View.GONE);
                                    getStatusBarPlaceView().setVisibility(View.VISIBLE);
                                    setImmersiveStatusBar(true, ContextCompat.getColor(getApplicationContext(), R.color.whiteColorPrimary));
                                    getStatusBarPlaceView().requestLayout();
                                    mToolbarNormal.setVisibility(View.VISIBLE);
                                    if (mFragments[mIndex] != null) {
                                        webTransaction.hide(mFragments[mIndex]);
                                    }
                                    webTransaction.show(mWebFragment).commitAllowingStateLoss();
                                } else {
                                    MainActivity.this.startActivity(WebActivity.navigateToWebActivity(MainActivity.this, advModel.getUrl()));
                                }
                            }

                            mMainPresenter.addAdvView(advModel.getAdvId(), advModel.getViewId());
                        }
                    });
                    dialog.setOnDismissListener(dialogInterface -> {
                        BuriedPointManager.stopExposureTime("3510");
                        mMainPresenter.addDialog(false, dialog);
                        if (!isClick[0]) {
                            hideToolBar();
                            mWebFragment = null;
                        }

                    });
                    mMainPresenter.addDialog(true, dialog);
                }
            });
        } else {
            hideToolBar();
        }
    }

    @Override
    public void showOrderSettingDialog(EntrustSetting entrustSetting) {
        OrderSettingRemindDialog orderSettingRemindDialog = new OrderSettingRemindDialog(this);
        orderSettingRemindDialog.setRentBrokerage(entrustSetting.getRentBrokerageSet());
        String saleBrokerageRatioSet = entrustSetting.getSaleBrokerageRatioSet();
        Double brokerage = Double.valueOf(saleBrokerageRatioSet) * 100;
        orderSettingRemindDialog.setBuyBrokerage("" + brokerage);
        if (!TextUtils.isEmpty(entrustSetting.getIndexAliRentDesc())) {
            orderSettingRemindDialog.setRentDes(entrustSetting.getIndexAliRentDesc());
        }
        orderSettingRemindDialog.getPublishSubject().subscribe(publishedDialog -> {
            mTabLayout.setCurrentItem(2);
            showFragment(getSupportFragmentManager(), 2);
            orderSettingRemindDialog.dismiss();
        });
        orderSettingRemindDialog.setOnDismissListener(dialog -> mMainPresenter.addDialog(false, orderSettingRemindDialog));
        mMainPresenter.addDialog(true, orderSettingRemindDialog);
    }

    @Override
    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public void openGoneWeb() {
        navigateToOnePiexlervivce();
        register();

    }

    /**
     * 开启服务
     */
    @Override
    public void navigateToPunCardServivce() {
        startService(new Intent(this, PunchCardService.class));
    }

    @Subscribe
    public void showUnreadBadge(IMUreadNumberEvent event) {
        if (badge == null) {
            badge = addBadgeAt(true, 1, event.unreadNumber);
        } else {
            badge.setBadgeNumber(event.unreadNumber);
        }
        if (event.unreadNumber > 0) {
            if (badgeRed != null) {
                badgeRed.setBadgeNumber(0);
            }

        } else {
            if (event.sysUnread) {
                if (badgeRed == null) {
                    badgeRed = addBadgeAtRed(true, 1, -1);
                } else {
                    badgeRed.setBadgeNumber(-1);
                }
            } else {
                if (badgeRed != null) {
                    badgeRed.setBadgeNumber(0);
                }
            }

        }
    }

    private Badge addBadgeAt(boolean canDrag, int position, int number) {
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setShowShadow(false)
                .setGravityOffset(12, 2, true)
                .bindTarget(mTabLayout.getBottomNavigationItemView(position))
                .setOnDragStateChangedListener(canDrag ? (dragState, badge, targetView) -> {
                    // 拖拽消除成功
                    if (5 == dragState)
                        EventBus.getDefault().post(new IMUnreadEven());
                } : null);
    }


    private Badge addBadgeAtRed(boolean canDrag, int position, int number) {
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setShowShadow(false)
                .setGravityOffset(18, 6, true)
                .bindTarget(mTabLayout.getBottomNavigationItemView(position))
                .setBadgePadding(3.7f, true)
                .setBadgeBackgroundColor(Color.parseColor("#f05735"));
    }

    @Override
    public void navigateToWeb(String url) {
        startActivity(WebActivity.navigateToWebActivity(this, url));
    }

    @Override
    public void navigateTohouse(int caseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, caseType, houseId));
    }

    @Override
    public void startChat(String uuId) {
        sessionHelper.startP2PSession(this, uuId);

    }

    @Override
    public void changeFragmentToIm() {
        showFragment(getSupportFragmentManager(), 1);
    }

    @Override
    public void navigateToEntrust(int pushLogId) {
        startActivity(EntrustDetailActivity.navigateToEntrustDetail(this, pushLogId));
    }


    @Override
    public void navigaterToEntrust(String vipQueueId, String bizType) {
        startActivity(EntrustListActivity.navigateToEntrustList(this, vipQueueId));
    }

    @Override
    public void navigeteToJump(String jumpUrl) {
        Intent intent = DynamicNavigationUtil.getNavigationIntent(this, jumpUrl);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showCallCarStatusDialog(final CallCarStatusModel result) {
        centerTipsDialog = new CenterTipsDialog(this);
        centerTipsDialog.setContents("您有一笔费用尚未结清，结清后才可继续用车");
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("查看", false);
        centerTipsDialog.setContentCenter();
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                startActivity(FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(MainActivity.this, result, false));
                centerTipsDialog.dismiss();
            }
        });
        centerTipsDialog.setOnDismissListener(dialog -> mMainPresenter.addDialog(false, centerTipsDialog));
        mMainPresenter.addDialog(true, centerTipsDialog);

    }

    @Override
    public void hiddendownLoadApk(UpgradeVersionModel upgradeVersionModel, boolean install) {
        DownLoadApkUtil.getInstance(this).startHiddenDownLoad(upgradeVersionModel.getUpdateUrl(), "exampleapp_v" + upgradeVersionModel.getVersion() + ".apk", install);
    }

    @Override
    public boolean judgeApk(UpgradeVersionModel upgradeVersionModel, int versionCode) {
        return DownLoadApkUtil.getInstance(this).judgeLocationNewApk("exampleapp_v" + upgradeVersionModel.getVersion() + ".apk", versionCode);
    }


    @Override
    public void GuideInstallApk() {
        DownLoadApkUtil.getInstance(this).installApk();

    }

    @Subscribe
    public void setOrderNum(ImOrderEven even) {
        if (even.getNum() > 0) {
            showNewOrder(-1);
        } else {
            showNewOrder(even.getNum());
        }

    }

    @Subscribe
    public void setPersionRed(PersionRedEven even) {
        mMainPresenter.judgeTaskUnreadRed(even);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cooperationRefresh(CooperationStepPushEvent cooperationStepPushEvent) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).mPresenter.getLatestCooperationInfo(true);
                    break;
                }
            }
        }

    }


    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    public void navigateToOnePiexlervivce() {
        startService(new Intent(this, GionWebService.class));
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                GoinWebInfoModel model = intent.getParcelableExtra("model");
                if (model != null) {
                    if (!TextUtils.isEmpty(model.getUrl())) {
                        CustomWebView webView = new CustomWebView(MainActivity.this);
                        mLinearMainView.addView(webView);
                        webView.loadUrl(model.getUrl());
                        // 到达关闭时间(秒)后移除网页，默认10秒
                        int i = TextUtils.isEmpty(model.getClosetime()) ? 10 : Integer.valueOf(model.getClosetime());
                        new Handler().postDelayed(() -> mLinearMainView.removeAllViews(), i * 1000);
                    }
                    mMainPresenter.uploadGionWebInfo(model.getActivityId());
                }
            }
        }
    };


    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(SYSTEM_BORDCAST);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setImmersiveStatusBar(true, 0);
    }

    private void clearSharePreData() {
    }

    public void showToolBar() {
        getStatusBarPlaceView().setVisibility(View.VISIBLE);
        getActionBarToolbar().setVisibility(View.VISIBLE);
    }

    public void hideToolBar() {
        mToolbarNormal.setVisibility(View.GONE);
        getStatusBarPlaceView().setVisibility(View.GONE);
        mTabLayout.setVisibility(View.VISIBLE);
        if (mWebFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(mWebFragment);
            ft.commitAllowingStateLoss();
        }
        setImmersiveStatusBar(true, 0);
        showFragment(getSupportFragmentManager(), mIndex);
        mWebFragment = null;
    }

    @Override
    public void onBackPressed() {
        if (mWebFragment == null) {
            super.onBackPressed();
        } else {
            hideToolBar();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            //获取当前界面的Fragment
            Fragment currentFragment=mFragments[mIndex];
            if(null!=currentFragment&&currentFragment instanceof EntrustManageFragment){
                ((EntrustManageFragment) currentFragment).isInEditText(ev);
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    public int getIndex() {
        return this.mIndex;
    }

    private void injectBorcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChange = new NetWorkChangReceiver((intention, isVr) -> {
            mMainPresenter.setVrUplodStatus(isVr);
            if (isVr)
                getDeviceInfo();
        },manager);
        registerReceiver(networkChange, intentFilter);
    }

    public void getDeviceInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String accessPointIP = "192.168.1.1";
                HttpConnector camera = new HttpConnector(accessPointIP);
                DeviceInfo deviceInfo = camera.getDeviceInfo();
                if (deviceInfo != null) {
                    mMainPresenter.saveDeviceInfo(deviceInfo);
                }

            }
        }).start();
    }

    @Override
    public void navigateToHouseDetail(int houseId, int caseType) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, caseType, houseId));
    }
}

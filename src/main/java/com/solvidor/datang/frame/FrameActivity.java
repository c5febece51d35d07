/*
 * Base activity for framework screens that injects dependencies, rescales display density to a
 * 375dp design width, and wraps the inflated layout under a status-bar placeholder with a lazily
 * found toolbar. On resume and pause it reports page stay time and permission changes through
 * BuriedPointManager. Network and business errors arrive as EventBus events on the main thread and
 * are turned into a message by analysisExceptionMessage. BusinessException codes are routed
 * through disposeBusinessException to one dialog per code group, while one progress dialog, one
 * logout dialog and one real-name dialog are cached and reused. Subclasses get the toolbar,
 * wrapper and status-bar colour only through setContentView(int), and hideBackIcon and
 * setIsWebActivity are read during that call. Touches outside text fields hide the keyboard, and
 * Glide requests are paused while back is held and on finish.
 */
package com.solvidor.datang.frame;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.data.exception.AccessTokenException;
import com.solvidor.datang.data.exception.BadRequestException;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.event.HistoryLimitUpgrade;
import com.solvidor.datang.model.event.LoginOutEvent;
import com.solvidor.datang.model.event.NetworkThrowableEvent;
import com.solvidor.datang.model.event.RefreshCompanyEvent;
import com.solvidor.datang.model.event.RefreshSysEvent;
import com.solvidor.datang.model.event.UpgradeO2OEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.lifecycle.EventBusLifecycle;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmCancelCloseDialog;
import com.solvidor.datang.ui.module.common.widget.UpgradeGlobalDialog;
import com.solvidor.datang.ui.module.entrust.widget.RealNameAuthAndVipDialog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.widget.BidPriceExceptionDialog;
import com.solvidor.datang.ui.module.house.widget.ChangeHouseBeansDialog;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.CashRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.FundAccountModifyActivity;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.PromotoDouNotEnoughDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.RechargeVipDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.widget.DefaultProgressDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.OsUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PresenterCompat;
import com.solvidor.datang.utils.SafetyHandler;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 所有和框架相关有关的Activity都继承于此
 */
public abstract class FrameActivity extends AppCompatActivity implements HasFragmentInjector,
        HasSupportFragmentInjector,
        SafetyHandler.Delegate,
        BaseView {
    /**
     * Broadcast action strings exposed to other components; of these, only CLOSE_ACTIVITY and
     * WX_PAY_SUCCESS_ACTION are sent or registered in this class.
     */
    public static final String CAR_BALANCE_PAY_ACTION = "com.hftsoftapp.car_balance_pay_action";
    public static final String CAR_RESERCATION_ACTION = "com.hftsoftapp.car_reservation_action";
    public static final String CAR_RESERCATION_SCANCODE = "com.hftsoftapp.car_scancode_action";
    public static final String CLOSE_ACTIVITY = "com.hftsoftapp.close_activity";
    //微信支付成功广播
    public static final String WX_PAY_SUCCESS_ACTION = "wx_pay_success_action";

    /**
     * Lifecycle provider returned by getLifecycleProvider; showChangeHouseBeanDialog composes its
     * request with bindToLifecycle so the Single is cut off when this activity's lifecycle ends.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    /**
     * Created with this activity as its SafetyHandler.Delegate; the delegate callback
     * onReceivedHandlerMessage does nothing here, so subclasses using getSafetyHandler override
     * it.
     */
    private final SafetyHandler mSafetyHandler = SafetyHandler.create(this);

    /**
     * Dagger-injected fields. AndroidInjection.inject runs inside a try block in onCreate, so if
     * injection throws these stay null, which is why onResume checks mGson before using it.
     */
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    ShareUtils mShareUtils;

    /**
     * Looked up lazily by getActionBarToolbar from R.id.toolbar_actionbar. It stays null for
     * layouts without that id, and each toolbar helper below checks for null first.
     */
    public Toolbar mActionBarToolbar;
    /**
     * Wrapper container from activity_compat_status_bar; setContentView moves the subclass's
     * original content view into it.
     */
    private FrameLayout mFrameLayoutContent;
    /**
     * Placeholder above the content whose height is set to the status-bar height and whose
     * background acts as the status-bar colour.
     */
    protected View mViewStatusBarPlace;
    protected TextView mLeftTextView;
    /**
     * Created on the first showProgressBar call and reused afterwards; its cancelable flag is
     * fixed at that first creation.
     */
    private DefaultProgressDialog mDefaultProgressDialog;
    private TextView mToolbarTitle;
    /**
     * Read once, the first time getActionBarToolbar finds the toolbar, which happens inside
     * setContentView, so subclasses must set it before calling setContentView.
     */
    public boolean hideBackIcon = false;
    /**
     * Receiver for CLOSE_ACTIVITY, assigned only when a subclass calls registerCloseReciever;
     * onDestroy unregisters it inside a try block that ignores failures.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private CenterConfirmDialog mCenterConfirmDialog;
    /**
     * Class name of the activity the lifecycle tracker reported as current when this one was
     * created or received a new intent; passed to startActivityKeepTime as the previous page.
     */
    private String preActivity;
    //是否隐藏键盘
    private boolean hideSoftWindow = true;
    /**
     * Registered in onCreate before super.onCreate and unregistered in onDestroy, so it lives for
     * the whole activity; it only forwards to the onWeiXinPaySuccess hook.
     */
    private BroadcastReceiver wxPaySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onWeiXinPaySuccess();
        }
    };

    /**
     * Cached by showRealNameAuth(String, String); its title and tips are set only when it is first
     * created.
     */
    private WhetherAuthenticationDialog dialog;
    private Unbinder unbinder;
    /**
     * Set through setIsWebActivity; when true, setImmersiveStatusBar keeps the status-bar
     * placeholder even if the force_black global setting reads 1.
     */
    private boolean isWebActivity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //注册微信支付成功的广播接收器
        registerWXPaySuccessReceiver();
        //Activity注入
        try {
            // Injection runs before super.onCreate so injected fields, including the fragment
            // injectors, are ready when fragments are restored; any exception is only printed and
            // the activity continues with null fields.
            AndroidInjection.inject(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Density is rescaled before super.onCreate and before any layout is inflated, so every dp
        // value in this activity uses the 375dp-width metrics.
        setCustomDensity(this,getApplication());
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window first appears, even if a text field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // presenter 注入
        PresenterCompat.inject(this);
        //生命周期的回调
        getLifecycle().addObserver(new EventBusLifecycle(this));

        // Read after super.onCreate; if the tracker reports no current activity, preActivity stays
        // null.
        preActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null?
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName():null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A reused instance refreshes the previous page from whatever the tracker reports as
        // current at this moment, so the next onResume passes that name on.
        preActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null?
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName():null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        //获取改变的权限信息
        Map<Integer, Boolean> map = new HashMap<>();
        // Keys 1, 2, 3, 4 and 6 each identify one checked permission. map holds the current states
        // and changeMap collects the keys whose state differs from the last recorded one.
        Map<Integer, Boolean> changeMap = new HashMap<>();
        RxPermissions permissions = new RxPermissions(this);
        // Notification state comes from NotificationManagerCompat; the other four states come from
        // RxPermissions.isGranted.
        map.put(1, NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled());
        map.put(2, permissions.isGranted(Manifest.permission.RECORD_AUDIO));
        map.put(3, permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION));
        map.put(4, permissions.isGranted(Manifest.permission.CAMERA));
        map.put(6, permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // BuriedPointManager.mPermissionMap is static, so the comparison is against the last state
        // recorded by any activity's onResume, not just this one. Example: with an empty stored
        // map all five keys count as changed; if only the camera was granted since the last
        // resume, only key 4 changes.
        for(Map.Entry<Integer, Boolean> entry: map.entrySet()){
            if(BuriedPointManager.mPermissionMap.get(entry.getKey()) == null){
                changeMap.put(entry.getKey(), entry.getValue());
            }else if(!BuriedPointManager.mPermissionMap.get(entry.getKey()).equals(entry.getValue())){
                changeMap.put(entry.getKey(), entry.getValue());
            }

            // The stored state is overwritten for every key, changed or not, so the next resume
            // compares against this one.
            BuriedPointManager.mPermissionMap.put(entry.getKey(), entry.getValue());
        }

        // When anything changed, the full current map is serialized, not just changeMap. mGson can
        // be null if injection failed, and then nothing is sent.
        if(changeMap.size() > 0 && mGson != null)
            BuriedPointManager.changePermission(mGson.toJson(map));

        //页面停留时间操作
        BuriedPointManager.startActivityKeepTime(getClass().getName(), preActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with startActivityKeepTime in onResume; false here and true in onDestroy
        // distinguish a pause from the final stop.
        BuriedPointManager.stopActivityKeepTime(getClass().getName(), false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard when the activity leaves the screen; only a focused view has a window
        // token it can be hidden from.
        if (getCurrentFocus() != null) {
            PhoneCompat.hideKeyboard(getCurrentFocus());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed directly instead of through dismissProgressBar, which does nothing once the
        // activity is finishing.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }

        // Final stop of the stay-time measurement started in onResume.
        BuriedPointManager.stopActivityKeepTime(getClass().getName(), true);

        // Both receivers are unregistered in one try block whose failures are ignored.
        // mBroadcastReceiver is null unless registerCloseReciever was called, and if the first
        // call throws, the second is not attempted.
        try {
            unregisterReceiver(wxPaySuccessReceiver);
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // ButterKnife binds once the layout is inflated and before the content is moved into the
        // wrapper; moving the same view objects keeps the bound references valid.
        unbinder = ButterKnife.bind(this);

        // Presenters collected by PresenterCompat become lifecycle observers here, so they follow
        // the lifecycle only for activities that use this overload of setContentView.
        List<BasePresenter> presenters = PresenterCompat.getPresenters(this);
        for(BasePresenter presenter: presenters)
            getLifecycle().addObserver(presenter);
        // Finds and configures the toolbar while it is still inside the original layout; the
        // result is cached in mActionBarToolbar.
        getActionBarToolbar();

        //修改成兼容模式界面
        ViewGroup systemContent = (ViewGroup) findViewById(android.R.id.content);
        //原始子View
        View oldContentView = systemContent.getChildAt(0);
        //移除原始子View
        systemContent.removeAllViews();
        //布局下沉
        View statusBarContentView = LayoutInflater.from(this)
                .inflate(R.layout.activity_compat_status_bar, systemContent, false);
        mViewStatusBarPlace = statusBarContentView.findViewById(R.id.view_status_bar_place);
        mFrameLayoutContent = (FrameLayout) statusBarContentView.findViewById(R.id.frame_layout_content_place);
        //1.状态栏的高度放在Toolbar的顶部
        ViewGroup.LayoutParams layoutParams = mViewStatusBarPlace.getLayoutParams();
        // The placeholder takes the status-bar height because setImmersiveStatusBar makes the
        // status bar translucent, and content would otherwise start underneath it.
        layoutParams.height = PhoneCompat.getStatusBarHeight(this);
        mViewStatusBarPlace.setLayoutParams(layoutParams);
        // Layouts marked fitsSystemWindows already get status-bar padding, so after layout the
        // content frame is pulled up by the status-bar height plus 4 to cancel the placeholder's
        // space. Example: a height of 72 gives a top margin of -76.
        if (ViewCompat.getFitsSystemWindows(oldContentView)) {
            mFrameLayoutContent.post(() -> {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mFrameLayoutContent.getLayoutParams();
                params1.setMargins(0, -(PhoneCompat.getStatusBarHeight(this) + 4), 0, 0);
            });
        }
        //2.添加旧的View到FrameLayout中
        mFrameLayoutContent.addView(oldContentView);
        //3.修改后的添加至系统中
        systemContent.addView(statusBarContentView);

        //默认状态栏颜色，Toolbar为纯色背景时取其颜色
        int colorPrimary = getResources().getColor(R.color.whiteColorPrimary);
        // The default colour is whiteColorPrimary. A toolbar with a plain ColorDrawable background
        // supplies its own colour so the placeholder matches it, while gradient or image
        // backgrounds keep the default.
        if (getActionBarToolbar() != null) {
            Drawable drawable = getActionBarToolbar().getBackground();
            if (drawable instanceof ColorDrawable) {
                colorPrimary = ((ColorDrawable) drawable).getColor();
            }
        }
        // 并且需要判断深色浅色
        setImmersiveStatusBar(true, colorPrimary);
    }

    protected View getStatusBarPlaceView() {
        return this.mViewStatusBarPlace;
    }

    protected void setImmersiveStatusBar(boolean shouldChangeStatusBarTintToDark, int
            colorPrimary) {
        // If the force_black global setting reads 1, the placeholder is hidden entirely unless
        // setIsWebActivity was called before setContentView; a missing setting reads as 0.
        if(Settings.Global.getInt(getContentResolver(),"force_black",0) == 1 && !isWebActivity){
            mViewStatusBarPlace.setVisibility(View.GONE);
        }else {
            PhoneCompat.setTranslucentStatus(this);
            if (shouldChangeStatusBarTintToDark) {
                // Dark status-bar icons are set on API 23 and above, or on MIUI and Flyme.
                // Elsewhere a white colour is swapped for light gray so the default light icons
                // stay visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || OsUtil.isMIUI() || OsUtil.isFlyme()) {
                    PhoneCompat.setStatusBarFontIconDark(this, true);
                } else {
                    // 如果没有修改状态栏字体颜色，则主题的背景需要更深颜色
                    if (colorPrimary == Color.WHITE) {
                        colorPrimary = Color.LTGRAY;
                    }
                }
            }
            // The colour is applied only while the placeholder is visible.
            setStatusBarPlaceColor(colorPrimary);
        }

    }

    /**
     * 改变状态栏颜色
     *
     * @param statusColor
     */
    private void setStatusBarPlaceColor(int statusColor) {
        if (mViewStatusBarPlace != null && mViewStatusBarPlace.getVisibility() == View.VISIBLE) {
            mViewStatusBarPlace.setBackgroundColor(statusColor);
        }
    }

    protected void setActionBarToolbarIcon(int resouceId) {
        if (mActionBarToolbar != null)
            mActionBarToolbar.setNavigationIcon(resouceId);
    }

    protected void setActionBarToolbarColor(int color) {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setBackgroundColor(color);
        }
    }

    /**
     * Does nothing when the layout has no toolbar or no tv_left_text view.
     */
    protected void setToolBarLeftText(String text) {
        if (mActionBarToolbar != null && mLeftTextView != null) {
            mLeftTextView.setText(text);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the custom toolbar_title view in step with setTitle, because getActionBarToolbar
        // turns off the action bar's own title.
        if (mActionBarToolbar != null && mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like the back key, so it also dismisses the progress dialog.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // 关闭可能正在显示的加载对话框
        dismissProgressBar();
        super.onBackPressed();
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        // Returned to dagger.android so support fragments can inject themselves; it is null if
        // activity injection failed.
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    protected Toolbar getActionBarToolbar() {
        // The setup runs only once: the first call that finds R.id.toolbar_actionbar caches it,
        // and later calls return the cached toolbar.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) this.findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                mLeftTextView = (TextView) mActionBarToolbar.findViewById(R.id.tv_left_text);
                if (mLeftTextView != null) {
                    // A left text view replaces the navigation icon and finishes the activity
                    // directly, without going through onBackPressed.
                    mLeftTextView.setOnClickListener((v) -> {
                        finish();
                    });
                }

                // The default ic_up icon is set only when hideBackIcon is false and the toolbar
                // has no left text view.
                if (!hideBackIcon && mLeftTextView == null) {
                    // Displays the default back button of App
                    mActionBarToolbar.setNavigationIcon(R.drawable.ic_up);
                }
                // After setSupportActionBar, getSupportActionBar is non-null, so disabling its
                // title on the next line cannot hit null.
                setSupportActionBar(mActionBarToolbar);

                //设置ToolBar自定义标题
                getSupportActionBar().setDisplayShowTitleEnabled(false);

                mToolbarTitle = (TextView) mActionBarToolbar.findViewById(R.id.toolbar_title);

                // The close icon inside fl_bar broadcasts CLOSE_ACTIVITY, which finishes every
                // activity that called registerCloseReciever.
                View mFlBar = this.findViewById(R.id.fl_bar);
                if (mFlBar != null) {

                    ImageView imageView = (ImageView) mFlBar.findViewById(R.id.iv_close);
                    if (imageView != null) {
                        imageView.setOnClickListener((v) -> {
                            sendCloseActivity();
                        });
                    }
                }
            }
        }
        return mActionBarToolbar;
    }

    /**
     * 发送关闭页面的广播
     */
    protected void sendCloseActivity() {
        // Sent as an ordinary broadcast to all registered receivers; this activity finishes as
        // well only if it registered too.
        Intent intent = new Intent(CLOSE_ACTIVITY);
        sendBroadcast(intent);
    }

    protected void registerCloseReciever() {
        // Opt-in: subclasses call this so that sendCloseActivity from any screen finishes them.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(mBroadcastReceiver, new IntentFilter(CLOSE_ACTIVITY));
    }

    /**
     * 设置是否显示Toolbar的返回图标
     */
    protected void showHomeAsUp(boolean shouldShow) {
        // Null when the layout has no toolbar, in which case nothing changes.
        ActionBar ab = getSupportActionBar();
        if (ab != null)
            ab.setDisplayHomeAsUpEnabled(shouldShow);
    }

    protected SafetyHandler getSafetyHandler() {
        return mSafetyHandler;
    }

    /**
     * Empty default for the SafetyHandler delegate; subclasses that post to getSafetyHandler
     * override it.
     */
    @Override
    public void onReceivedHandlerMessage(final Message msg) {

    }

    @Override
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return provider;
    }

    @Override
    public void showProgressBar() {
        showProgressBar("请稍后...");
    }

    @Override
    public void showProgressBar(CharSequence message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(CharSequence message, boolean cancelable) {
        // Nothing is shown once finish has been called.
        if (!isFinishing()) {
            if (mDefaultProgressDialog == null) {
                // The first call builds the dialog and shows it on the calling thread; message and
                // cancelable are taken from this call.
                mDefaultProgressDialog = new DefaultProgressDialog(this, message, cancelable);
                if (!mDefaultProgressDialog.isShowing()) {
                    mDefaultProgressDialog.show();
                }
            } else {
                // Later calls post to the UI thread to replace the message and show the dialog
                // again; their cancelable argument is ignored.
                runOnUiThread(() -> {
                    mDefaultProgressDialog.setMessage(message);
                    if (!mDefaultProgressDialog.isShowing()) {
                        mDefaultProgressDialog.show();
                    }
                });
            }
        }
    }

    @Override
    public void dismissProgressBar() {
        // Dismisses only while the activity is neither finishing nor destroyed; onDestroy handles
        // the finishing case itself.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing() &&
                !isFinishing() && !isDestroyed()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public void toast(CharSequence message) {
        // Null messages are dropped; runOnUiThread lets this be called from background threads.
        if (message != null) {
            runOnUiThread(() -> ToastUtils.showToast(this, message.toString()));
        }
    }

    @Override
    public boolean isShowing() {
        // Reports only the progress dialog, not other dialogs.
        return mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkThrowableEvent(NetworkThrowableEvent networkThrowableEvent) {
        // analysisExceptionMessage is always called, so its side effects (business dialogs, the
        // logout dialog, crash reporting) happen even when the event asks for no toast.
        Throwable throwable = networkThrowableEvent.getThrowable();
        throwable.printStackTrace();
        String message = analysisExceptionMessage(throwable);
        if (networkThrowableEvent.isToast()) {
            // BusinessException messages are never toasted here because disposeBusinessException
            // handles those codes itself; codes it does not list show nothing at all.
            if (!TextUtils.isEmpty(message) && !(throwable instanceof BusinessException)) {
                toast(message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSysEvent(RefreshSysEvent refreshSysEvent) {
        // Reloads admin system parameters; DefaultDisposableSingleObserver receives the result,
        // which is not otherwise used here.
        mCommonRepository.initAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<>());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompanyEvent(RefreshCompanyEvent refreshCompanyEvent) {
        // Reloads company system parameters in the same way, with the result going only to
        // DefaultDisposableSingleObserver.
        mCommonRepository.initCompSysParams()
                .subscribe(new DefaultDisposableSingleObserver<>());
    }

    /**
     * 注册微信支付成功的广播接收器
     */
    private void registerWXPaySuccessReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(WX_PAY_SUCCESS_ACTION);
        //注册广播接收器，使其接收器可以优先于系统优先处理
        filter.setPriority(Integer.MAX_VALUE);
        // Registered for every subclass in onCreate, before injection runs.
        registerReceiver(wxPaySuccessReceiver, filter);
    }

    /**
     * Hook for subclasses; empty here, so the broadcast has no effect unless a subclass overrides
     * it.
     */
    public void onWeiXinPaySuccess() {

    }

    /**
     * 普通的分析异常信息的方法
     *
     * @param throwable
     * @return
     */
    public String analysisExceptionMessage(Throwable throwable) {
        String message = null;
        // Branches are checked in order and the first matching type wins; a null result means the
        // caller shows nothing. Example: a SocketTimeoutException yields the network message,
        // while a BusinessException both runs disposeBusinessException and returns its own
        // message.
        if (throwable instanceof BusinessException) {
            disposeBusinessException((BusinessException) throwable);
            message = throwable.getMessage();
        } else if (throwable instanceof JsonSyntaxException) {
            message = "数据异常";
        } else if (throwable instanceof HttpException) {
            // HttpException 不提示
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException || throwable instanceof NoRouteToHostException) {
            message = "网络不给力，请检查网络设置";
        } else if (throwable instanceof ResultFailException) {
            message = throwable.getMessage();
        } else if (throwable instanceof ServiceHintException) {
            message = throwable.getMessage();
        } else if (throwable instanceof BadRequestException) {
            message = "错误请求";
        } else if (throwable instanceof AccessTokenException) {
            // Token failures open the logout dialog and return null, so no toast appears next to
            // it.
            showLogoutDialog(throwable.getMessage());
        } else if (throwable instanceof CancellationException) {

        } else {
            // Any other type gets a generic message and is sent to
            // CrashReport.postCatchedException. CancellationException, which RxLifecycle raises
            // when a bound Single is cut off, returns null without reporting.
            message = "未知异常";
            //上传异常
            CrashReport.postCatchedException(throwable);
        }

        return message;
    }

    /**
     * 网络异常的message获取
     *
     * @param throwable
     * @return
     */
    public String netExceptionMessage(Throwable throwable) {
        // Returns a retry prompt only for the four connection-failure types and null for
        // everything else, including business errors.
        String message = null;
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException || throwable instanceof NoRouteToHostException) {//网络异常
            message = "网络异常\n请点击屏幕重试";
        }
        return message;
    }


    /**
     * 处理 BusinessException 业务逻辑
     *
     * @param exception 业务异常
     */
    public void disposeBusinessException(BusinessException exception) {

        // Codes that are not listed fall to default and do nothing. Handlers given
        // exception.getExt() read it without a null check, so those codes expect ext to be
        // present; only showRchargeVipDialog and showChangeHouseBeanDialog handle a null ext.
        switch (exception.getErrorCode()) {
            case -4104:
            case -4101:
                showMoneyPlusFalseDialog(exception.getExt());
                break;
            case -4103:
                showTipDialog(exception.getExt());
                break;
            case -4102:
                showMoneyPlusFalseLimtDialog(exception.getExt());
                break;
            case -4099:
                // This code shows its own toast; onNetworkThrowableEvent never toasts a
                // BusinessException, so the message appears once.
                ToastUtils.showToast(this,exception.getMessage());
                break;
            case -4050:
                showRchargeVipDialog(exception);
                break;
            // These codes, like -4027, show the plain acknowledge dialog built from getMessage,
            // whereas -4103 uses the ext variant with a server-supplied title and button.
            case -4033:
            case -4032:
                showTipDialog(exception);
                break;
            case -4031:
                showAxbRechargeMoneyDialog(exception);
                break;
            case -4030:
                //无VIP营销专员服务弹框提示
                new MarketNoMemberDialogUtils().showNoVipCallDialogFromIntercept(this, mCommonRepository, exception.getMessage());
                break;
            case -4027:
                showTipDialog(exception);
                break;
            case -4023:
                showNonMemberFree(exception.getExt());
                break;
            case -4021:
                showHistoryTodayLimit(exception.getExt());
                break;
            case -4020:
                showHistoryLimitUpgrade(exception.getExt());
                break;
            // Posts UpgradeO2OEvent for an EventBus subscriber to handle; nothing is shown here.
            case -4018:
                //升级O2O引导升级
                EventBus.getDefault().post(new UpgradeO2OEvent());
                break;
            case -4015:
                // Uses only the message, and shows nothing unless this activity is a
                // HouseDetailActivity.
                showHouseOnline(exception.getMessage());
                break;
            case -4012:
                //支付弹窗提示
                showCaseDialog(exception.getExt());
                break;
            case -4009:
                // Passes the whole exception; BidPriceExceptionDialog picks its type from it.
                showErrorMessage(exception);
                break;
            case -4008:
            case -4007:
                //认证平台VIP
                showValidateAndOTOorVip(exception.getExt());
                break;
            case -4005:
                showBindAccountDialog(exception.getMessage());
                break;
            case -4004:
                //充值VIP
                showRecharheVip(exception.getExt());
                break;
            case -4003:
                showChangeHouseBeanDialog(exception);
                break;
            case -4002:
                //实名认证
                showRealNameAuth(exception.getExt());
                break;
            default:
                break;
        }

    }

    public void showRchargeVipDialog(BusinessException exception) {
        // ext may be null here; every text then falls back to a default built by
        // AppNameUtils.getNewDouText, and the share action does nothing.
        ApiResult.Ext ext = exception.getExt();
        PromotoDouNotEnoughDialog rechargeVipDialog = new PromotoDouNotEnoughDialog(this, mCompanyParameterUtils);
        rechargeVipDialog.setVerfifyContent(ext == null ? AppNameUtils.getNewDouText("%s不足") : ext.getAlertTitleStr(), ext == null ? "" : ext.getAlertDescStr());
        rechargeVipDialog.setOkText(ext == null ? AppNameUtils.getNewDouText("充值%s") : ext.getRechargeBtnStr());
        rechargeVipDialog.setCancelText(ext == null ? AppNameUtils.getNewDouText("成功分享好友 赚%s") : ext.getShareHouseEarnCoinStr());
        // Cancel opens the share page only when ext carries a non-empty share URL, navigating
        // through DynamicNavigationUtil with action type "1".
        rechargeVipDialog.getCancelClickSubject().subscribe(object -> {
            if (ext != null && !TextUtils.isEmpty(ext.getShareHouseUrl())) {
                HomeButtonModel homeButtonModel = new HomeButtonModel();
                homeButtonModel.setActionType("1");
                homeButtonModel.setAction4Android(ext.getShareHouseUrl());
                startActivity(DynamicNavigationUtil.getNavigationIntent(this, homeButtonModel));
            }
        });
        // Confirm chains into showChangeHouseBeanDialog with the same exception, so its ext drives
        // that dialog as well.
        rechargeVipDialog.getmOkClickSubject().subscribe(object -> showChangeHouseBeanDialog(exception));
        rechargeVipDialog.show();
    }

    /**
     * Same dialog as showMoneyPlusFalseDialog, except that confirm opens the mPlus web page and no
     * cancel listener is set.
     */
    private void showMoneyPlusFalseLimtDialog(ApiResult.Ext ext) {
        VipAuthenticationDialog vipAuthenticationDialog = new VipAuthenticationDialog(this,mCompanyParameterUtils);
        vipAuthenticationDialog.setContent(ext.getAlertDesc());
        vipAuthenticationDialog.setTitle(ext.getAlertTitle());
        vipAuthenticationDialog.setOkText(ext.getSureBtnTitle());
        vipAuthenticationDialog.showCloseButton();
        vipAuthenticationDialog.setCancelText(ext.getCancelBtnTitle());
        vipAuthenticationDialog.setOkListener(() -> {
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, mCompanyParameterUtils.getmPlusUrl(), false));
        });
        vipAuthenticationDialog.show();
    }
    /**
     * Confirm opens account recharge with fixed arguments, and cancel opens the mPlus web page.
     */
    private void showMoneyPlusFalseDialog(ApiResult.Ext ext) {
        VipAuthenticationDialog vipAuthenticationDialog = new VipAuthenticationDialog(this,mCompanyParameterUtils);
        vipAuthenticationDialog.setContent(ext.getAlertDesc());
        vipAuthenticationDialog.setTitle(ext.getAlertTitle());
        vipAuthenticationDialog.setOkText(ext.getSureBtnTitle());
        vipAuthenticationDialog.showCloseButton();
        vipAuthenticationDialog.setCancelText(ext.getCancelBtnTitle());
        vipAuthenticationDialog.setOkListener(() -> {
            startActivity(AccountRechargeActivity.navigateToAccountRecharge(this, 100d, 2, false));
        });
        vipAuthenticationDialog.setCancelListener(() -> {
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, mCompanyParameterUtils.getmPlusUrl(), false));
        });
        vipAuthenticationDialog.show();
    }

    /**
     * Title and button texts are fixed and only the message comes from the exception; confirm
     * opens cash recharge.
     */
    private void showAxbRechargeMoneyDialog(BusinessException exception) {
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this).setConfirmText("去充值")
                .setCancelText("取消")
                .setMessage(exception.getMessage())
                .setTitle("温馨提示");
        confirmDialog.getConfirmSubject().subscribe((cancelableConfirmDialog) -> {
            startActivity(CashRechargeActivity.navigateToCashRecharge(this));
        });
        confirmDialog.show();
    }

    /**
     * Single-button dialog for codes that only need acknowledging; the button just dismisses it.
     */
    private void showTipDialog(BusinessException exception) {
        ShowDialog dialog = new ShowDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage(exception.getMessage(), true);
        dialog.setPositiveButton("我知道了", v -> {
            dialog.dismiss();
        }, true);
        dialog.show();
    }

    /**
     * Same dialog filled from ext, so title, message and button text all come from the server.
     */
    private void showTipDialog(ApiResult.Ext ext) {
        ShowDialog dialog = new ShowDialog(this);
        dialog.setTitle(ext.getAlertTitle());
        dialog.setMessage(ext.getAlertDesc(), true);
        dialog.setPositiveButton(ext.getSureBtnTitle(), v -> {
            dialog.dismiss();
        }, true);

        dialog.show();
    }

    /**
     * Confirm opens the house list with fixed arguments and cancel opens the mPlus web page; the
     * dialog is not kept in a field.
     */
    private void showNonMemberFree(ApiResult.Ext ext) {
        new ConfirmCancelCloseDialog(this)
                .setTitle(ext.getAlertTitle())
                .setContent(ext.getAlertDesc())
                .setCancelText(ext.getCancelBtnTitle())
                .setConfirmText(ext.getSureBtnTitle())
                .setConfimListener(new ConfirmCancelCloseDialog.OptionListener() {
                    @Override
                    public void onConfimClick() {
                        //前往房源列表
                        startActivity(HouseListActivity.navigateToHouseList(FrameActivity.this, true, false, new ArrayList<>(), 300, false));
                    }

                    @Override
                    public void onCancelClick() {
                        //前往开通vip
                        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(FrameActivity.this, mCompanyParameterUtils.getmPlusUrl(), false));
                    }
                }).show();
    }

    /**
     * Only shows server text; no confirm action is attached here.
     */
    private void showHistoryTodayLimit(ApiResult.Ext ext) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle(ext.getAlertTitle());
        centerConfirmDialog.setMessage(ext.getAlertDesc());
        centerConfirmDialog.setConfirmText(ext.getSureBtnTitle());
        centerConfirmDialog.show();
    }

    /**
     * Confirm opens fund account editing; the empty cancel subscription leaves cancelling to the
     * dialog's own behaviour.
     */
    private void showBindAccountDialog(String message) {
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this).setConfirmText("去绑定")
                .setCancelText("取消")
                .setMessage(message)
                .setTitle("温馨提示");
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
            startActivity(FundAccountModifyActivity.navigateToFundAccountModify(this));
        });
        confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {

        });
        confirmDialog.show();
    }

    //历史过多达到上限提示升级
    public void showHistoryLimitUpgrade(ApiResult.Ext ext) {
        // Confirm only posts HistoryLimitUpgrade; whichever screen subscribes to that event
        // decides what happens next.
        UpgradeGlobalDialog upgradeGlobalDialog = new UpgradeGlobalDialog(this);
        upgradeGlobalDialog.setTitle(ext.getAlertTitle());
        upgradeGlobalDialog.setContent(ext.getAlertDesc());
        upgradeGlobalDialog.setOkText(ext.getSureBtnTitle());
        upgradeGlobalDialog.setCancelText(ext.getCancelBtnTitle());
        upgradeGlobalDialog.setOkListener(() -> {
            EventBus.getDefault().post(new HistoryLimitUpgrade());
        });
        upgradeGlobalDialog.show();
    }

    //房源详情页提示去填写房源介绍
    private void showHouseOnline(String message) {
        // Other activities ignore this code, and the cast to HouseDetailActivity is reached only
        // inside this check.
        if (this instanceof HouseDetailActivity) {
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this)
                    .setConfirmText("去填写")
                    .setCancelText("取消")
                    .setMessage(message)
                    .setTitle("温馨提示");
            confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                ((HouseDetailActivity) this).clickEditHouseIntro();
            });
            confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {

            });
            confirmDialog.show();
        }
    }

    //认证弹窗
    private void showValidateAndOTOorVip(ApiResult.Ext ext) {
        // The dialog is shown first, and its banner, title and description are filled in
        // afterwards.
        RealNameAuthAndVipDialog realNameAuthAndVipDialog = new RealNameAuthAndVipDialog(this, mCompanyParameterUtils);
        realNameAuthAndVipDialog.show();
        realNameAuthAndVipDialog.setBanner(ext.getAlertImg());
        realNameAuthAndVipDialog.setTitle(ext.getAlertTitle());
        realNameAuthAndVipDialog.setDesc(ext.getAlertDesc());
    }

    /**
     * Reused across calls, so repeated errors update one dialog instead of creating new ones.
     */
    ChangeHouseBeansDialog changeHouseBeansDialog;

    private void showChangeHouseBeanDialog(BusinessException exception) {
        if (changeHouseBeansDialog == null) {
            changeHouseBeansDialog = new ChangeHouseBeansDialog(this, mCompanyParameterUtils);
        }
        ApiResult.Ext ext = exception.getExt();
        // The recharge coin list is fetched before anything is shown; bindToLifecycle drops the
        // result if the lifecycle ends first, and on error the dialog is not shown.
        mMemberRepository.getRechargeCoin()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);

                        // With showUserRight "1", the real-name row and recharge text are shown,
                        // and the bean flag is true when getHasRechargeCoin returns 1.
                        if (ext != null && "1".equals(ext.getShowUserRight())) {
                            changeHouseBeansDialog.setLinearRealNameShow(ext.getUserRightTitle(), ext.getUserRightDesc());
                            changeHouseBeansDialog.showRoomBeans(ext.getRechargeDesc(), ext.getRechargeCoin(), rechargeBeanListModel.getHasRechargeCoin() == 1);
                        }
                        changeHouseBeansDialog.show();

                        // The coin layout with the fetched bean list is used when showUserRight
                        // and showRechargeCoinGiftVip are both "0" or both null. Example: "0" and
                        // "1" matches neither branch, and the dialog appears with only the image
                        // and business type applied.
                        if (ext != null && (("0".equals(ext.getShowUserRight())) && "0".equals(ext.getShowRechargeCoinGiftVip())
                                || (ext.getShowRechargeCoinGiftVip() == null && ext.getShowUserRight() == null))) {
                            changeHouseBeansDialog.setLinearCoinShow();
                            changeHouseBeansDialog.showRoomBeans(rechargeBeanListModel.getRechargeBeanModels(), ext.getRechargeDesc(), ext.getRechargeCoin());
                        }

                        // Image and business type are applied after show, so they update the
                        // dialog while it is already visible.
                        if (exception.getExt() != null && !TextUtils.isEmpty(exception.getExt().getAlertImg())) {
                            changeHouseBeansDialog.setImgAlert(exception.getExt().getAlertImg());
                        }

                        if (exception.getExt() != null && !TextUtils.isEmpty(exception.getExt().getBusinessType())) {
                            changeHouseBeansDialog.setBusinessType(exception.getExt().getBusinessType());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    //实名认证
    public void showRealNameAuth(ApiResult.Ext ext) {
        // Builds a new dialog from ext on every call, unlike the cached String overload.
        WhetherAuthenticationDialog dialog = new WhetherAuthenticationDialog(this);
        dialog.setVerfifyContent(ext.getAlertTitle(), ext.getAlertDesc());
        dialog.setImageAlert(ext.getAlertImg());
        dialog.show();

    }

    public void showRealNameAuth(String title, String tips) {
        // Title and tips are applied only when the cached dialog is created, so later calls with
        // different text show the first text again.
        if (dialog == null) {
            dialog = new WhetherAuthenticationDialog(this);
            dialog.setVerfifyContent(title, tips);
        }
        dialog.show();
    }

    /**
     * 完成实名认证提示框
     */
    protected void showRealNameAuth() {
        // Fixed default title and tips routed through the cached overload.
        showRealNameAuth("请完成实名认证", "实名认证通过即可查看房源、参与抢单等业务，享受平台资源，快速开单赚钱");
    }

    private void showRecharheVip(ApiResult.Ext ext) {
        // Shows server texts and images; no button listeners are attached here.
        RechargeVipDialog rechargeVipDialog = new RechargeVipDialog(this, mCompanyParameterUtils);
        rechargeVipDialog.setVerfifyContent(ext.getAlertTitle(), ext.getAlertDesc());
        rechargeVipDialog.setImageAlert(ext.getAlertImg());
        rechargeVipDialog.setOkText(ext.getSureBtnTitle());
        rechargeVipDialog.setCancelText(ext.getCancelBtnTitle());
        rechargeVipDialog.show();
    }

    private void showCaseDialog(ApiResult.Ext ext) {
        // Confirm opens account recharge with the same fixed arguments as
        // showMoneyPlusFalseDialog.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this).setConfirmText("立即支付")
                .setCancelText("取消")
                .setMessage(ext.getAlertDesc())
                .setTitle(ext.getAlertTitle());
        confirmDialog.getConfirmSubject().subscribe((cancelableConfirmDialog) -> {
            startActivity(AccountRechargeActivity.navigateToAccountRecharge(this, 100d, 2, false));
        });
        confirmDialog.show();
    }

    private void showLogoutDialog(String desc) {
        // One dialog per activity with a single confirm subscription, so repeated token errors
        // neither stack dialogs nor add duplicate handlers.
        if (mCenterConfirmDialog == null) {
            mCenterConfirmDialog = new CenterConfirmDialog(this);
            mCenterConfirmDialog.getPublishSubject().subscribe(centerConfirmDialog -> {
                // Confirm records the logout, opens login and posts LoginOutEvent so other
                // subscribers can react.
                mPrefManager.saveLogout(true);
                startActivity(LoginActivity.navigateToLogin(this, true));
                EventBus.getDefault().post(new LoginOutEvent());
            });
        }
        // While the dialog is already visible, a new message is not applied. It is not cancelable,
        // so confirm is the only way out.
        if (!mCenterConfirmDialog.isShowing()) {
            mCenterConfirmDialog.setTitle("温馨提示");
            mCenterConfirmDialog.setMessage(desc);
            mCenterConfirmDialog.setCanCancelable(false);
            mCenterConfirmDialog.setConfirmText("我知道了");
            mCenterConfirmDialog.show();
        }
    }

    //发布的房源出价异常
    public void showErrorMessage(Throwable errorMessage) {
        // Used for code -4009, but it is public and accepts any Throwable.
        BidPriceExceptionDialog bidPriceExceptionDialog = new BidPriceExceptionDialog(this);
        bidPriceExceptionDialog.selectBidPriceDialogType(errorMessage);
        bidPriceExceptionDialog.show();
    }

    /**
     * Setting this to false stops dispatchTouchEvent from closing the keyboard on touches outside
     * text fields.
     */
    public void setHideSoftWindow(boolean hideSoftWindow) {
        this.hideSoftWindow = hideSoftWindow;
    }

    /**
     * a.如果点击的EditText之外的地方，则关闭软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The keyboard stays for an EditText, an AppCompatTextView or
        // any view tagged with the string "true"; any other target, or no target at all, closes
        // it. The event always continues to super and is never consumed here.
        if(hideSoftWindow) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                //b.获取点击位置的View
                View v = getOnclickView((int) ev.getX(), (int) ev.getY());
                boolean isNullFouce = false;
                if (v != null && v.getTag() != null && "true".equals(v.getTag())) {
                    isNullFouce = true;
                }
                if (v instanceof EditText || (v instanceof AppCompatTextView) || isNullFouce) {
                    Log.e("dispatchTouchEvent", "EditText");
                } else {
                    Log.e("dispatchTouchEvent", "OtherView");
                    if (getCurrentFocus() != null) {
                        closeSoftInput(getCurrentFocus());
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 获取点击x,y 坐标所在的view
     *
     * @param x
     * @param y
     * @return
     */
    public View getOnclickView(int x, int y) {
        // The search starts from this window's decor view, so views in dialog windows are not
        // found.
        View root = getWindow().getDecorView();
        return findViewByXY(root, x, y);
    }

    /**
     * 根据xy坐标查询当前所在的view
     *
     * @param view
     * @param x
     * @param y
     * @return
     */
    private View findViewByXY(View view, int x, int y) {
        // Depth-first over children in index order; the first leaf that yields a target wins, so
        // an earlier sibling beats a later one that overlaps it.
        View targetView = null;
        if (view instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) view;
            for (int i = 0; i < v.getChildCount(); i++) {
                targetView = findViewByXY(v.getChildAt(i), x, y);
                if (targetView != null) {
                    return targetView;
                }
            }
        } else {
            // Only leaf views are tested, so a clickable ViewGroup itself is never returned.
            targetView = getTouchTarget(view, x, y);
        }
        return targetView;
    }

    private View getTouchTarget(View view, int x, int y) {
        View targetView = null;
        // Checks the touchables the leaf reports and returns the first one whose bounds contain
        // the point.
        ArrayList<View> TouchableViews = view.getTouchables();
        for (View child : TouchableViews) {
            if (isTouchPointInView(child, x, y)) {
                targetView = child;
                break;
            }
        }
        return targetView;
    }

    private boolean isTouchPointInView(View view, int x, int y) {
        int[] location = new int[2];
        // Bounds come from the on-screen position plus the measured size, with all four edges
        // inclusive, and the view must be clickable. Example: at (100, 200) with size 50×40, the
        // point (150, 240) is inside and (151, 240) is not.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return view.isClickable() && y >= top && y <= bottom && x >= left
                && x <= right;
    }


    /**
     * 关闭键盘
     */
    protected void closeSoftInput(View view) {
        // Returns early for a null or detached view; the hide call itself uses the currently
        // focused view's token.
        if (view == null || view.getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Process-wide original density and scaledDensity, captured from the application metrics the
     * first time setCustomDensity runs; 0 means not yet captured.
     */
    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;
    /**
     * Design width in dp that the screen width is mapped onto.
     */
    private final float uiStandardWidth = 375f;

    protected final void setCustomDensity(@NonNull Activity activity, @Nonnull final Application application) {
        //按375dp的设计宽度重新计算屏幕密度
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // Capture and callback registration happen once per process, since the static density is
        // non-zero afterwards.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;//系统字体缩放后的密度
            application.registerComponentCallbacks(createDensityCallbacks(application));
        }

        // Example: a width of 1080px gives density 1080 / 375 = 2.88 and densityDpi (int)(160 ×
        // 2.88) = 460. With an original density of 3.0 and scaledDensity of 3.3, the scaled
        // density becomes 2.88 × 1.1 = 3.168, keeping the user's font ratio.
        float targetDensity = appDisplayMetrics.widthPixels / uiStandardWidth;

        float targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        int targetDesityDpi = (int) (160 * targetDensity);

        // The application and activity metrics are both overwritten, so resources loaded through
        // either one use the same density.
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDesityDpi;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDesityDpi;
    }

    private static ComponentCallbacks createDensityCallbacks(final Application application) {
        return new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                //字体缩放变化时更新
                if (newConfig != null && newConfig.fontScale > 0) {
                    // Refreshes the stored scaledDensity from the application metrics so that the
                    // next setCustomDensity call uses the new font ratio.
                    sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                }
            }

            @Override
            public void onLowMemory() {
            }
        };
    }

    /**
     * Must be called before setContentView, because setImmersiveStatusBar reads the flag during
     * that call.
     */
    public void setIsWebActivity(){
        this.isWebActivity = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers getResources, which resets the configuration before
        // super handles the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 triggers a reset of the whole configuration to defaults, so
        // system font-size settings do not enlarge text here. Example: fontScale 1.3 becomes 1.0
        // on the next getResources call.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Glide requests are paused while the back key is down, and only on the main thread, where
        // Glide.with(this) resolves to this activity's request manager.
        if (keyCode == KeyEvent.KEYCODE_BACK && Looper.myLooper() == Looper.getMainLooper()) {
            Glide.with(this).pauseRequests();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = super.onKeyUp(keyCode, event);
        // Requests resume on key up unless the activity is finishing, in which case they stay
        // paused.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinishing() && Looper.myLooper() == Looper.getMainLooper()) {
            Glide.with(this).resumeRequests();
        }
        return handled;
    }

    @Override
    public void finish() {
        // Pauses image loading before the activity goes away, using the same main-thread check as
        // the key handlers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.with(this).pauseRequests();
        }
        super.finish();
    }
}

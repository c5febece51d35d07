/*
 * Collects analytics events from clicks, pages, tabs, web pages, exposures and message arrivals.
 * Each event becomes a BuriedPointModel filled with shared device, network, user and previous-id
 * fields, and is passed on to a single listener. Click, page and tab models go through
 * managePoint, which picks a strategy by buriedPointType. Strategies report back through
 * sCanResolvePointListener, which forwards the model and advances preId, the chain that links each
 * event to the one before it. Page, exposure and web stay times each use a single-slot model that
 * gets its elapsed milliseconds and is sent when stopped. setCompanyParameterUtils must run before
 * any model is built.
 */
package com.solvidor.datang.buriedpoint.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.solvidor.datang.App;
import com.solvidor.datang.buriedpoint.IListener.BuriedPointListener;
import com.solvidor.datang.buriedpoint.IListener.CanResolvePointListener;
import com.solvidor.datang.buriedpoint.lmlp.BaseBuriedpointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.CommonBuriedPointImlp;
import com.solvidor.datang.buriedpoint.lmlp.EntrustBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.HomeBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.HouseBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.ImBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.LifecyleBuriedPointImlp;
import com.solvidor.datang.buriedpoint.lmlp.MemberBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.NewHousePointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.TabLayoutBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.lmlp.WechatShareBuriedPointlmlp;
import com.solvidor.datang.buriedpoint.model.BuriedPointId;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.buriedpoint.model.EntrustBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.HouseBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.ImBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.MemberBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.NeedBuriedEnumClassName;
import com.solvidor.datang.buriedpoint.model.NeedBuriedPointEnum;
import com.solvidor.datang.buriedpoint.model.NeedStatisticsKeepTime;
import com.solvidor.datang.buriedpoint.model.NewHousePointEnum;
import com.solvidor.datang.buriedpoint.model.WechatShareBuriedPointEnum;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.home.fragment.HomeFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NetWorkUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 埋点的管理者
 */
public class BuriedPointManager {

    public static final int TAG_TEXT = -16777214;

    /**
     * View tag key read by distributePoint for the class name that owns the view; when the tag is
     * absent, the view's context class is used instead.
     */
    public static final int TAG_CLASS_NAME = -16777215;

    /**
     * View tag key whose value, through toString, becomes the model's extJson in
     * makeBuriedPointModel.
     */
    public static final int TAG_EXT_JSON = -16777213;

    /**
     * Created on first use by resolveBrowser and reused afterwards; it shares
     * sCanResolvePointListener with the other strategies.
     */
    private static LifecyleBuriedPointImlp sLifecyleBuriedPointImlp;

    private static TabLayoutBuriedPointlmlp sTabLayoutBuriedPointlmlp;

    /**
     * Upload timer handle; null means no timer is running. release disposes it and sets it to null
     * so that a later setBuriedPointListener can start a new timer.
     */
    private static Disposable mDisposable;

    private static CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Set only once: later calls to setBuriedPointListener keep the first listener.
     */
    private static BuriedPointListener sBuriedPointListener;

    /**
     * 停留时间埋点
     */
    private static BuriedPointModel sKeepTimeBuriedPointModel;

    /**
     * Single exposure slot: distributePointWithExposure ignores new exposures until
     * stopExposureTime, called with the matching id, sends and clears this one.
     */
    private static BuriedPointModel sKeepShowTimeBuriedPointModel;

    /**
     * Web page stay slot, separate from sKeepTimeBuriedPointModel, so a web stay and a native page
     * stay can run at the same time.
     */
    private static BuriedPointModel sKeepWebBuriedPointModel;

    /**
     * 每隔30秒上传一次数据
     */
    private static final int INTERVAL_TO_UPLOAD_DATA = 30000;

    /**
     * 需要处理的类
     */
    private static List<Class<?>> mClassList = new ArrayList<>();

    /**
     * 策略
     */
    private static Map<String, BaseBuriedpointlmlp> mBuriedpointlmlps = new HashMap<>();

    /**
     * 需要停留时间统计的tab
     */
    public static Map<String, String> needStayTimeTab = new HashMap<>();

    /**
     * 原生页面 crmid
     */
    public static Map<String, String> nativePreIds = new HashMap<>();

    /**
     * 权限类
     */
    public static Map<Integer, Boolean> mPermissionMap = new HashMap<>();

    /**
     * Id of the last resolved point. It is copied into each new model's preId and moved by
     * canResolve (except for ety 3), canResolveKeepTime and startKeepTimeWithWeb.
     */
    private static String preId;

    /**
     * Parent class name set by startActivityKeepTime; every model built afterwards carries it as
     * pClassName until it is set again.
     */
    private static String preClassName;

    /**
     * Callback handed to every strategy: canResolve for ordinary points, canResolveKeepTime when a
     * page stay begins. Some public methods call it directly, bypassing the strategies.
     */
    private static CanResolvePointListener sCanResolvePointListener = new CanResolvePointListener() {
        @Override
        public void canResolve(BuriedPointModel model) {


            // The model is forwarded before preId changes, so it still carries the id of the event
            // before it.
            if (sBuriedPointListener != null) {
                sBuriedPointListener.recieveBuriedPoint(model);
            }

            // Models with ety 3 (message arrivals) are sent but do not move preId, so they never
            // become the previous id of the next event.
            if (model.getEty() != 3) {
                preId = model.getCurId();
                // On this id, any running page stay is closed with isKill true. That empties the
                // slot, so the following startKeepTime can open a stay for the HOME_IM_FRAGMENT
                // class name.
                if (model.getCurId().equals("3486")) {
                    if (sKeepTimeBuriedPointModel != null) {
                        stopKeepTime(sKeepTimeBuriedPointModel.getClassName(), true);
                    }
                    startKeepTime(NeedStatisticsKeepTime.HOME_IM_FRAGMENT.getClassName());
                }
            }
        }

        @Override
        public void canResolveKeepTime(BuriedPointModel model) {
            // Only the first id that led into a page is kept. Re-entering the page keeps it until
            // stopKeepTime with isKill removes the entry, and makeBuriedPointModel uses it as
            // clickNativePreId for clicks on that page.
            if (!nativePreIds.containsKey(model.getClassName())) {
                nativePreIds.put(model.getClassName(), preId);
            }
            preId = model.getCurId();
            // Becomes the single running page stay; stopKeepTime closes it only when given the
            // same class name.
            sKeepTimeBuriedPointModel = model;
        }


    };

    /**
     * One random id per process, used as UID for visitors with no archive id.
     */
    private static String UUID = java.util.UUID.randomUUID().toString();

    static {
        // Scanned in this order by resolveBuriedPointClick. Only classes that carry
        // NeedBuriedEnumClassName can match a click, and the first match wins.
        mClassList.add(NeedBuriedPointEnum.class);
        mClassList.add(MemberBuriedPointEnum.class);
        mClassList.add(ImBuriedPointEnum.class);
        mClassList.add(EntrustBuriedPointEnum.class);
        mClassList.add(HouseBuriedPointEnum.class);
        mClassList.add(WechatShareBuriedPointEnum.class);
        mClassList.add(NewHousePointEnum.class);
        mClassList.add(CommonBuriedPointImlp.class);

        // Strategies keyed by class name. An annotation's analysisClassName must equal one of
        // these keys; otherwise get returns null and the resulting exception is caught and printed
        // in resolveBuriedPointClick.
        mBuriedpointlmlps.put(HomeBuriedPointlmlp.class.getName(), new HomeBuriedPointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(MemberBuriedPointlmlp.class.getName(), new MemberBuriedPointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(ImBuriedPointlmlp.class.getName(), new ImBuriedPointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(EntrustBuriedPointlmlp.class.getName(), new EntrustBuriedPointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(HouseBuriedPointlmlp.class.getName(), new HouseBuriedPointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(WechatShareBuriedPointlmlp.class.getName(), new WechatShareBuriedPointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(NewHousePointlmlp.class.getName(), new NewHousePointlmlp(sCanResolvePointListener));
        mBuriedpointlmlps.put(CommonBuriedPointImlp.class.getName(), new CommonBuriedPointImlp(sCanResolvePointListener));
    }

    /**
     * Permission events bypass strategies and preId handling and go straight to the listener; with
     * no listener set, the event is dropped.
     */
    public static void changePermission(String perJson) {
        BuriedPointModel model = makeBuriedPointModel(null, null);
        model.setEty(4);
        model.setBuriedPointType(5);
        model.setExtJson(perJson);

        if (sBuriedPointListener != null) {
            sBuriedPointListener.recieveBuriedPoint(model);
        }
    }

    /**
     * Safe to call repeatedly: only the first listener is kept and only one timer is created. The
     * timer asks the listener to upload every 30000 ms.
     */
    public static void setBuriedPointListener(BuriedPointListener buriedPointListener) {

        if (sBuriedPointListener == null) {
            sBuriedPointListener = buriedPointListener;
        }

        if (mDisposable == null) {
            mDisposable = RxTimerUtil.intervalTask(INTERVAL_TO_UPLOAD_DATA, number -> {
                if (sBuriedPointListener != null) {
                    sBuriedPointListener.needUploadBuriedPoint();
                }
            });
        }
    }

    /**
     * String.valueOf turns a missing tag into the text "null", hence that check. A
     * ContextThemeWrapper says nothing about the page, so the current activity's class is used
     * instead. Type 1 sends the model to click matching.
     */
    public static void distributePoint(View view) {
        String className = String.valueOf(view.getTag(TAG_CLASS_NAME));
        if (TextUtils.isEmpty(className) || "null".equals(className)) {
            className = view.getContext().getClass().getName();
        }
        if (className.equals("android.view.ContextThemeWrapper")) {
            className = App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName();
        }
        BuriedPointModel model = makeBuriedPointModel(className, view);
        model.setEty(2);
        model.setBuriedPointType(1);
        managePoint(model);
    }

    /**
     * Reports a click straight to canResolve with a caller-chosen type and id, without annotation
     * matching. Because ety is 2, the id becomes the new preId.
     */
    public static void distributePointWithoutCheck(String curId, String extJson, String className, int updateCrmidType) {
        BuriedPointModel model = makeBuriedPointModel(className, null);
        model.setEty(2);
        model.setExtJson(extJson);
        model.setBuriedPointType(updateCrmidType);
        model.setCurId(curId);

        sCanResolvePointListener.canResolve(model);
        Log.e("埋点————", "回调了！收到了网页的点击,crmid为：" + curId);
    }

    /**
     * While an exposure is open, further calls are ignored, even with a different curId.
     */
    public static void distributePointWithExposure(String curId, String extJson, String className) {
        if (sKeepShowTimeBuriedPointModel == null) {
            sKeepShowTimeBuriedPointModel = makeBuriedPointModel(className, null);
            sKeepShowTimeBuriedPointModel.setEty(1);
            sKeepShowTimeBuriedPointModel.setExtJson(extJson);
            sKeepShowTimeBuriedPointModel.setCurId(curId);

            Log.e("埋点————", "回调了！收到了曝光显示,crmid为：" + curId);
        }
    }

    /**
     * Stay time is now minus the build time, for example built at 1000 and stopped at 4500 gives
     * "3500". A different curid leaves the open exposure untouched.
     */
    public static void stopExposureTime(String curid) {
        if (sKeepShowTimeBuriedPointModel != null && curid.equals(sKeepShowTimeBuriedPointModel.getCurId())) {
            sKeepShowTimeBuriedPointModel.setStayTime(String.valueOf(System.currentTimeMillis() - sKeepShowTimeBuriedPointModel.getOperTime()));
            Log.e("埋点————", String.format("浏览时间:%s毫秒", sKeepShowTimeBuriedPointModel.getStayTime()));
            if (sBuriedPointListener != null) {
                sBuriedPointListener.recieveBuriedPoint(sKeepShowTimeBuriedPointModel);
            }
            sKeepShowTimeBuriedPointModel = null;
        }
    }

    /**
     * preId is cleared so the arrival has no previous id; ety 3 keeps the arrival out of the preId
     * chain.
     */
    public static void distributePointWithRecieve(String curId, String extJson) {
        BuriedPointModel model = makeBuriedPointModel(null, null);
        model.setEty(3);
        model.setExtJson(extJson);
        model.setCurId(curId);
        model.setPreId(null);
        sCanResolvePointListener.canResolve(model);
        Log.e("埋点————", "回调了！收到了消息触达,crmid为：" + curId);

    }


    /**
     * Same class name fallback as distributePoint, but the name comes from the caller and type 3
     * routes the model to the tab strategy.
     */
    public static void distributePointWithTab(View view, String className) {
        if (TextUtils.isEmpty(className) || "null".equals(className)) {
            className = view.getContext().getClass().getName();
        }
        if (className.equals("android.view.ContextThemeWrapper")) {
            className = App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName();
        }
        BuriedPointModel model = makeBuriedPointModel(className, view);
        model.setEty(2);
        model.setBuriedPointType(3);
        managePoint(model);
    }

    /**
     * 构建带有公共字段的埋点模型
     */
    private static BuriedPointModel makeBuriedPointModel(String className, View view) {
        // Builds the fields shared by all events; callers then set ety, type, id and extJson,
        // which can override the tag value set here.
        BuriedPointModel model = new BuriedPointModel(view, className);
        //公共的放在这里
        if (view != null && view.getTag(TAG_EXT_JSON) != null) {
            model.setExtJson(view.getTag(TAG_EXT_JSON).toString());
        }

        model.setAppVersion("1.1.7");

        model.setPreId(preId);


        model.setDeviceType(String.format("%s %s", Build.MANUFACTURER, Build.MODEL));

        model.setAppId(3);

        model.setNetType(getNetWorkStatus());

        model.setOperTime(System.currentTimeMillis());
        model.setOsVersion("Android" + Build.VERSION.RELEASE);
        // A null archive means a visitor: random UID, uty 0, no city. Otherwise an archive id
        // above 0 gives uty 1 and that id as UID. For example, archive id 0 with city 5 gives uty
        // 0, the random UID and city "5".
        ArchiveModel archive = mCompanyParameterUtils.getArchiveModel();
        /* 游客归属到另外的uid*/
        if (archive == null) {
            model.setUID(UUID);
            model.setUty(0);
            model.setCityId(null);

        } else {
            model.setUty(archive.getArchiveId() > 0 ? 1 : 0);

            model.setCityId(archive.getCityId() <= 0 ? null : String.valueOf(archive.getCityId()));

            model.setUID(archive.getArchiveId() <= 0 ? UUID : String.valueOf(archive.getArchiveId()));
        }


        model.setpClassName(preClassName);

        model.setPfm("1");

        // Clicks on a page whose stay recorded an entry id point back to that id; otherwise the
        // current preId is used.
        model.setClickNativePreId(nativePreIds.containsKey(className) ? nativePreIds.get(className) : preId);


        return model;
    }

    /**
     * No network is checked first; the WIFI check only runs when a network is available.
     */
    private static String getNetWorkStatus() {
        return !NetWorkUtil.isNetworkAvailable(App.getInstance()) ? "nonet" :
                PhoneCompat.isWifi(App.getInstance()) ? "WIFI" : "MONET";
    }

    /***
     * 进行策略分发
     */

    private synchronized static void managePoint(BuriedPointModel model) {
        // Only types 1 to 3 are dispatched; any other type, such as 5 from changePermission, is
        // ignored. synchronized serializes dispatch on the class lock.
        switch (model.getBuriedPointType()) {
            case 1:
                resolveBuriedPointClick(model);
                return;
            case 2:
                resolveBrowser(model);
                return;
            case 3:
                reolveTabLayout(model);
                return;
            default:
                break;
        }

    }

    /**
     * 追踪点击
     */

    @SuppressWarnings("ConstantConditions")
    private static void resolveBuriedPointClick(BuriedPointModel model) {
        // For each annotated class, className() is read reflectively. The first entry found as a
        // substring of the model's class name selects the strategy named by analysisClassName, and
        // the search stops there, so list order decides overlaps.
        for (Class clazz : mClassList) {
            Annotation enumClassName = clazz.getAnnotation(NeedBuriedEnumClassName.class);
            if (enumClassName instanceof NeedBuriedEnumClassName) {
                try {
                    Method method = enumClassName.getClass().getDeclaredMethod("className");
                    if (method != null) {
                        String[] arr = (String[]) method.invoke(enumClassName);
                        for (String cc : arr) {
                            if (model.getClassName().contains(cc)) {

                                Method method2 = enumClassName.getClass().getDeclaredMethod("analysisClassName");

                                if (method2 != null) {
                                    mBuriedpointlmlps.get(method2.invoke(enumClassName)).disposeBuriedPoint(model);
                                    return;
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    //追踪页面
    private static void resolveBrowser(BuriedPointModel trackBuriedPointModel) {
        // Created lazily, once, with the shared callback.
        if (sLifecyleBuriedPointImlp == null) {
            sLifecyleBuriedPointImlp = new LifecyleBuriedPointImlp(sCanResolvePointListener);
        }
        sLifecyleBuriedPointImlp.disposeBuriedPoint(trackBuriedPointModel);

    }

    //追踪tab
    private static void reolveTabLayout(BuriedPointModel trackBuriedPointModel) {
        if (sTabLayoutBuriedPointlmlp == null) {
            sTabLayoutBuriedPointlmlp = new TabLayoutBuriedPointlmlp(sCanResolvePointListener);
        }
        sTabLayoutBuriedPointlmlp.disposeBuriedPoint(trackBuriedPointModel);

    }

    /**
     * 开始统计页面停留时间
     *
     * @param className 页面类名
     */

    public static void startKeepTime(String className) {
        // Ignored while a stay is running, so the running stay must be stopped first. MainActivity
        // and HomeFragment are tracked only when archive data exists.
        if (sKeepTimeBuriedPointModel == null) {
            //首页只在有档案信息时统计
            if (!(className.equals(MainActivity.class.getName()) || className.equals(HomeFragment.class.getName()))
                    || mCompanyParameterUtils.getArchiveModel() != null) {
                BuriedPointModel model = makeBuriedPointModel(className, null);
                model.setEty(1);
                model.setBuriedPointType(2);
                managePoint(model);
            }
        }
    }

    /**
     * Unlike startKeepTime, this closes any running stay and reports the new one at once through
     * canResolveKeepTime. WebActivity is stored as WebFragment, so stopKeepTime must be given the
     * WebFragment name to close it.
     */
    public static void startKeepTimeWithOutCheck(String className, @BuriedPointId String curid, String extJson) {
        if (className.equals(WebActivity.class.getName())) {
            className = WebFragment.class.getName();
        }
        if (sKeepTimeBuriedPointModel != null) {
            stopKeepTime(sKeepTimeBuriedPointModel.getClassName(), true);
        }

        sKeepTimeBuriedPointModel = makeBuriedPointModel(className, null);
        sKeepTimeBuriedPointModel.setEty(1);
        sKeepTimeBuriedPointModel.setBuriedPointType(2);
        sKeepTimeBuriedPointModel.setCurId(curid);
        sKeepTimeBuriedPointModel.setExtJson(extJson);

        sCanResolvePointListener.canResolveKeepTime(sKeepTimeBuriedPointModel);
        Log.e("埋点————", String.format("回调了！开始浏览%s,crmid为：%s", className, curid));

    }

    /**
     * Uses a fixed id and sets preId directly, without canResolveKeepTime, so nativePreIds is not
     * updated. extJson is a Gson object holding the single key web_url.
     */
    public static void startKeepTimeWithWeb(String className, String url) {
        if (className.equals(WebActivity.class.getName())) {
            className = WebFragment.class.getName();
        }
        String curid = "3516";
        if (sKeepWebBuriedPointModel != null) {
            stopKeepTimeWithWeb();
        }
        sKeepWebBuriedPointModel = makeBuriedPointModel(className, null);
        sKeepWebBuriedPointModel.setEty(1);
        sKeepWebBuriedPointModel.setBuriedPointType(2);
        sKeepWebBuriedPointModel.setCurId(curid);
        Map<String, String> map = new HashMap<>();
        map.put("web_url", url);
        String extJson = new GsonBuilder().create().toJson(map);
        sKeepWebBuriedPointModel.setExtJson(extJson);
        preId = curid;
        Log.e("埋点————", String.format("回调了！开始浏览%s,crmid为：%s", className, curid));

    }

    /**
     * Does nothing when no web stay is open, so repeated calls are harmless.
     */
    public static void stopKeepTimeWithWeb() {

        if (sKeepWebBuriedPointModel != null) {
            sKeepWebBuriedPointModel.setStayTime(String.valueOf(System.currentTimeMillis() - sKeepWebBuriedPointModel.getOperTime()));
            Log.e("埋点————", String.format("浏览时间:%s毫秒", sKeepWebBuriedPointModel.getStayTime()));
            if (sBuriedPointListener != null) {
                sBuriedPointListener.recieveBuriedPoint(sKeepWebBuriedPointModel);
            }
            sKeepWebBuriedPointModel = null;
        }
    }

    /**
     * With isKill, the page's entry id is removed even if no stay is running for it. The stay is
     * sent only when the class name matches the running one.
     */
    public static void stopKeepTime(String className, boolean isKill) {
        if (isKill) {
            nativePreIds.remove(className);
        }
        if (sKeepTimeBuriedPointModel != null && sKeepTimeBuriedPointModel.getClassName().equals(className)) {
            sKeepTimeBuriedPointModel.setStayTime(String.valueOf(System.currentTimeMillis() - sKeepTimeBuriedPointModel.getOperTime()));
            Log.e("埋点————", String.format("浏览时间:%s毫秒", sKeepTimeBuriedPointModel.getStayTime()));
            if (sBuriedPointListener != null) {
                sBuriedPointListener.recieveBuriedPoint(sKeepTimeBuriedPointModel);
            }
            sKeepTimeBuriedPointModel = null;
        }
    }

    /**
     * preClassName is set before the model is built so the new stay carries it.
     */
    public static void startActivityKeepTime(String className, String pClassName) {
        preClassName = pClassName;
        startKeepTime(className);
    }

    public static void stopActivityKeepTime(String className, boolean isKill) {
        stopKeepTime(className, isKill);
    }

    /**
     * 停止定时上传并清除停留时间埋点
     */

    public static void release() {
        // The page stay is dropped without being sent, while the exposure and web slots are kept.
        // Nulling mDisposable lets setBuriedPointListener restart the timer.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        sKeepTimeBuriedPointModel = null;
    }

    /**
     * Must be set before any event is built, since makeBuriedPointModel reads the archive from it.
     */
    public static void setCompanyParameterUtils(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
    }

}

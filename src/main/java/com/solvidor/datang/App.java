package com.solvidor.datang;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solvidor.datang.buriedpoint.IListener.BuriedPointListener;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.data.repository.BuriedPointRepository;
import com.solvidor.datang.di.components.DaggerApplicationComponent;
import com.solvidor.datang.frame.AppLifecycleTracker;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application: builds the Dagger graph (ApplicationComponent, an AndroidInjector of App) that
 * the activities, fragments, services and receivers are injected from, keeps the one
 * AppLifecycleTracker that knows the current activity, and sets up what the screens rely on at
 * start: Fresco's image pipeline and the IM session handling (message parsers, observers and the
 * push plugins of SessionHelper), and the analytics: BuriedPointManager hands each buried point to
 * the app, which queues it in Room and uploads the queue when the manager's timer asks.
 */
public class App extends DaggerApplication implements BuriedPointListener {

    private static App instance;

    /**
     * Set when a privacy-number call starts from the app (IpCallPresenter); the detail screen that
     * comes back to the front then offers the post-call follow-up and clears it.
     */
    public static boolean needShowTrackAnswer;

    /**
     * The same for calls started from a web page.
     */
    public static boolean needShowTrackAnswerFromWeb;

    private final AppLifecycleTracker mAppLifecycleTracker = new AppLifecycleTracker();

    @Inject
    SessionHelper mSessionHelper;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    BuriedPointRepository mBuriedPointRepository;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before the graph is built: providers and converters read App.getInstance().
        instance = this;
        super.onCreate();
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(mAppLifecycleTracker);
        mSessionHelper.init();
        BuriedPointManager.setCompanyParameterUtils(mCompanyParameterUtils);
        BuriedPointManager.setBuriedPointListener(this);
    }

    @Override
    public void recieveBuriedPoint(BuriedPointModel model) {
        mBuriedPointRepository.insertBuriedPoint(model).subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Uploads the queued points; only the points that reached the server leave the queue.
     */
    @Override
    public void needUploadBuriedPoint() {
        mBuriedPointRepository.getBuriedPointList()
                .filter(list -> !list.isEmpty())
                .flatMapCompletable(list -> mBuriedPointRepository.receiveUserBehavior(list).ignoreElement()
                        .andThen(mBuriedPointRepository.deleteBuriedPoint(list)))
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    public AppLifecycleTracker getAppLifecycleTracker() {
        return mAppLifecycleTracker;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.builder().create(this);
    }
}

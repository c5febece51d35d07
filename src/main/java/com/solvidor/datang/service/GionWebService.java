package com.solvidor.datang.service;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.GoinWebInfoBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.GoinWebInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.RxTimerUtil;

import dagger.android.DaggerService;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

/**
 * Queries web info for the logged-in archive after a delay and then on a timer, and broadcasts the
 * result. Once a counter reaches 2, the service stops instead.
 */
public class GionWebService extends DaggerService {
    @Inject
    MemberRepository memberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;
    private Disposable disposable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        // DaggerService injects the fields in super.onCreate(), so analyzeLocation must run after
        // it.
        super.onCreate();
        analyzeLocation();
    }

    private void analyzeLocation() {
        // The counter is keyed by DateTimeHelper's formatting of the current date. It is checked
        // only here, so increments made while running take effect at the next creation.
        String key = DateTimeHelper.formatDatetoString(new Date());
        if(mPrefManager.getLoadUrlNum(key) < 2){
            delayed();
            // 5 * 60 * 1000 = 300000 ms, i.e. five minutes between timer runs.
            startTimerTask(5 * 60 * 1000);
        }else{
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (disposable != null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 延迟查询网页信息
     */
    public void delayed(){
        mCommonRepository.getAdminSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                super.onSuccess(stringSysParamInfoModelMap);
                // If FDD_SYSTEM_TIME is absent, time stays 0 and the query runs at once. An empty
                // value means 20 seconds. A value of "30" gives 30 * 1000 = 30000 ms.
                int time = 0;
                if (stringSysParamInfoModelMap.containsKey("FDD_SYSTEM_TIME")){
                    SysParamInfoModel model = stringSysParamInfoModelMap.get("FDD_SYSTEM_TIME");
                    if (TextUtils.isEmpty(model.getParamValue())){
                        time = 20;
                    }else{
                        time = Integer.valueOf(model.getParamValue());
                    }
                }

                new Handler().postDelayed(() -> startQueryWebInfo(), time * 1000);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // If the parameters fail to load, the first query runs without delay.
                new Handler().postDelayed(() -> startQueryWebInfo(), 0);
            }
        });
    }

    /**
     * The disposable is kept so onDestroy can stop the timer.
     */
    private void startTimerTask(long resfist) {
        disposable = RxTimerUtil.intervalTask(resfist, number -> {
            startQueryWebInfo();
        });
    }

    private void startQueryWebInfo(){
        memberRepository.getLoginArchive().subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                super.onSuccess(archiveModel);
                GoinWebInfoBody goinWebInfoBody = new GoinWebInfoBody();
                goinWebInfoBody.setArchiveId(archiveModel.getArchiveId());
                goinWebInfoBody.setCompId(archiveModel.getUserCorrelation().getCompId());
                goinWebInfoBody.setDeptId(archiveModel.getUserCorrelation().getDeptId());
                goinWebInfoBody.setRegId(archiveModel.getServiceReg());
                goinWebInfoBody.setCityId(archiveModel.getCityId());
                queryWebInfo(goinWebInfoBody);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    private void queryWebInfo(GoinWebInfoBody goinWebInfoBody){
        memberRepository.queryWebInfo(goinWebInfoBody).subscribe(new DefaultDisposableSingleObserver<GoinWebInfoModel>() {
            @Override
            public void onSuccess(GoinWebInfoModel listArchiveModelArchiveListPage) {
                super.onSuccess(listArchiveModelArchiveListPage);
                analyzeInfo(listArchiveModelArchiveListPage);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void analyzeInfo(GoinWebInfoModel model){
        // Only models with a logtime are broadcast. Only those that also carry a URL count toward
        // the limit of 2.
        if (model != null && !TextUtils.isEmpty(model.getLogtime())){
            String key = DateTimeHelper.formatDatetoString(new Date());
            int num = mPrefManager.getLoadUrlNum(key);
            if (!TextUtils.isEmpty(model.getUrl())){
                mPrefManager.setLoadUrlNum(key, num + 1);
            }
            Intent intent = new Intent();
            // Receivers must register this exact action string and read the model from the "model"
            // extra.
            intent.setAction("system_bordcast");
            intent.putExtra("model", model);
            sendBroadcast(intent);
        }

    }
}

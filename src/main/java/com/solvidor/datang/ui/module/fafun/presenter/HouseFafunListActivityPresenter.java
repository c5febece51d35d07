/*
 * Drives the house publishing list screen: when created, it gives the view a sale tab and a rent
 * tab, then syncs per-site scripts before running each site account check task. The account check
 * returns tasks; any site whose server script version differs from the stored one is recorded and
 * its new version saved at once. Script details are then fetched for those sites, each script that
 * Crypt.checkUpdate flags is refreshed through Crypt.update, and tasks start once the refreshes
 * have reported back. Failures reset the stored version to 0 so the next check sees a mismatch and
 * retries.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.FaFaAccountCheckTaskModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.activity.ReleaseListActivity;
import com.solvidor.datang.ui.module.fafun.fragment.HouseFafunListFragment;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptBody;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;
import com.solvidor.datang.ui.module.fafun.widget.Crypt;
import com.solvidor.datang.ui.module.fafun.widget.V8Engine;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HouseFafunListActivityPresenter extends BasePresenter<HouseFafunListActivityContract.View> implements HouseFafunListActivityContract.Presenter {

    private FafunRepository mFafunRepository;
    private PrefManager mPrefManager;
    private MemberRepository mMemberRepository;

    /**
     * Case type read from the launching intent; here it is only passed on to the view.
     */
    private int caseType;

    @Inject
    public HouseFafunListActivityPresenter(FafunRepository fafunRepository, PrefManager prefManager, MemberRepository memberRepository) {
        mFafunRepository = fafunRepository;
        mPrefManager = prefManager;
        mMemberRepository = memberRepository;
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle, so tabs are built and the account
     * check starts once per creation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initHouseList() {
        // Falls back to 1 when the launching intent has no case type extra.
        caseType = getIntent().getIntExtra("intent_params_case_type", 1);
        List<String> mTabItemName = Arrays.asList("出售", "出租");
        // Fragments pair with the tab names by index: fragment 1 goes under the first name and
        // fragment 2 under the second.
        List<Fragment> mFragmentList = Arrays.asList(HouseFafunListFragment.newInstance(1), HouseFafunListFragment.newInstance(2));
        getView().showHouseList(mTabItemName, mFragmentList, caseType);

        checkFaFaSiteAccount();

    }

    /**
     * Chains three async steps: account check, then script detail fetch, then per-script refresh,
     * with executeAllTask as the common end point.
     */
    private void checkFaFaSiteAccount() {
        mFafunRepository.checkFaFaSiteAccount()
                .compose(getView().<FaFaAccountCheckTaskModel>getLifecycleProvider().<FaFaAccountCheckTaskModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaFaAccountCheckTaskModel>() {
                    @Override
                    public void onSuccess(FaFaAccountCheckTaskModel model) {

                        List<String> siteIdList = new ArrayList<>();

                        siteIdList.clear();

                        // With no task data nothing is fetched and no task runs.
                        if (model.getTaskData() == null || model.getTaskData().size() == 0) {
                            return;
                        }
                        for (int i = 0; i < model.getTaskData().size(); i++) {
                            FaFaAccountCheckTaskModel.TaskDataBean taskDataBean = model.getTaskData().get(i);

                            // A non-numeric script version makes parseInt throw out of onSuccess;
                            // a null version skips the site. Example: stored 3 and server "4" adds
                            // the site and stores 4 before any download.
                            if (taskDataBean.getScriptVer() != null
                                    && mPrefManager.getWebsiteVersionCode(taskDataBean.getFatherId()) != Integer.parseInt(taskDataBean.getScriptVer())) {
                                siteIdList.add(taskDataBean.getFatherId());
                                mPrefManager.setWebsiteVersionCode(taskDataBean.getFatherId(), Integer.parseInt(taskDataBean.getScriptVer()));
                            }
                        }

                        // When no site changed version, tasks run right away without fetching
                        // scripts.
                        if (siteIdList.size() > 0) {
                            FaFunScriptBody faFunScriptBody = new FaFunScriptBody();
                            faFunScriptBody.setSiteIds(siteIdList);

                            mFafunRepository.getScriptDetail(faFunScriptBody)
                                    .compose(getView().<FaFunScriptModel>getLifecycleProvider().<FaFunScriptModel>bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                                        @Override
                                        public void onSuccess(FaFunScriptModel faFunScriptModel) {
                                            super.onSuccess(faFunScriptModel);
                                            List<FaFunScriptModel.ScriptsBean> scripts = faFunScriptModel.getScripts();

                                            if (scripts != null && scripts.size() > 0) {
                                                int loadJsNum = 0;
                                                // One-element array so the anonymous observer can
                                                // increment a counter shared by all refreshes.
                                                final int[] loadJsEndNum = {0};
                                                for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                                    if (isNeedUpdate(scriptsBean)) {
                                                        loadJsNum++;
                                                    }
                                                }
                                                int finalLoadJsNum = loadJsNum;
                                                // When nothing needs refreshing the tasks run now,
                                                // and the loop below starts no refresh.
                                                if (finalLoadJsNum == 0) {
                                                    executeAllTask(model);
                                                }
                                                for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                                    if (isNeedUpdate(scriptsBean)) {


                                                        // Each refresh is subscribed on its own, so their
                                                        // onNext calls can arrive in any order.
                                                        Crypt.update(getApplicationContext(), scriptsBean.getName(), scriptsBean.getPath())
                                                                .subscribe(new DisposableObserver<Integer>() {
                                                                    @Override
                                                                    public void onNext(Integer integer) {

                                                                        loadJsEndNum[0]++;

                                                                        // With 3 scripts to refresh, the third onNext starts
                                                                        // the tasks; if any refresh errors, the count never
                                                                        // reaches the total and the tasks do not run in this
                                                                        // pass.
                                                                        if (loadJsEndNum[0] == finalLoadJsNum) {
                                                                            executeAllTask(model);
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        // Resets only this script's site so its version
                                                                        // mismatches on the next check, then shows a short
                                                                        // failure toast.
                                                                        mPrefManager.setWebsiteVersionCode(scriptsBean.getFatherId(), 0);
                                                                        Toast.makeText(getApplicationContext(), "更新失败，请重试", Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onComplete() {

                                                                    }
                                                                });
                                                    }
                                                }

                                            } else {
                                                // A reply with no scripts still lets the tasks run.
                                                executeAllTask(model);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {


                                            // Every site version stored earlier in this check is
                                            // reset to 0, since none of their scripts were
                                            // fetched.
                                            for (String fatherId : siteIdList) {
                                                mPrefManager.setWebsiteVersionCode(fatherId, 0);

                                            }
                                            super.onError(e);
                                        }
                                    });

                        } else {
                            executeAllTask(model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Waits 500 ms on a Handler bound to the calling thread's looper, then starts every task with
     * a non-empty task string, including tasks for sites that were not refreshed.
     */
    private void executeAllTask(FaFaAccountCheckTaskModel model) {
        //延迟启动所有账号检测任务
        new Handler().postDelayed(()->{
            for (int i = 0; i < model.getTaskData().size(); i++) {
                if (!TextUtils.isEmpty(model.getTaskData().get(i).getTaskStr())) {
                    startRunJs(model.getTaskData().get(i).getTaskStr());

                }
            }
        },500);

    }

    /**
     * Decides per script from its md5 and name whether Crypt must refresh it.
     */
    private boolean isNeedUpdate(FaFunScriptModel.ScriptsBean scriptsBean) {
        return Crypt.checkUpdate(getApplicationContext(), scriptsBean.getMd5(), scriptsBean.getName());
    }

    /**
     * Logging and execution are independent: the log is saved when the login archive arrives,
     * while the engine run is queued on the shared executor right away, so their order is not
     * fixed.
     */
    private void startRunJs(String task) {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            FafaLogModel fafaLogModel = new FafaLogModel();
            fafaLogModel.setTaskId(task);
            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
            mFafunRepository.saveFaFaLog(fafaLogModel);
        });
        ReleaseListActivity.taskExecutor.execute(()->{
            // Each task gets its own engine, driven in order: init with the task, load the
            // "0/main" script, then release it.
            V8Engine engine = new V8Engine(mFafunRepository, mMemberRepository);
            engine.init(task);
            engine.loadJs("0/main");
            engine.v8InfoRelease();
        });
    }
}

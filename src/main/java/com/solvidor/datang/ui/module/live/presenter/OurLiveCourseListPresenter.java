/*
 * Drives the live-course list screen through its lifecycle. On create it registers with the
 * default EventBus, builds three tabs backed by LiveCourseListFragment instances and passes their
 * titles and fragments to the view. setUserInfo stores the rule text that clickRule later shows.
 * showIncone asks for admin system parameters and shows income only when a flag equals "1", then
 * reports the plus-VIP and user-right tags. A posted LiveRefreshEvent refreshes the list until
 * destroy unregisters the presenter.
 */
package com.solvidor.datang.ui.module.live.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.LiveRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OurLiveCourseListPresenter extends BasePresenter<OurLiveCourseListContract.View> implements OurLiveCourseListContract.Presenter {

    private LiveCourseModel.UserInfo mUserInfo;
    private String mLiveRule;
    /**
     * Filled by field injection after construction, so these fields are still null inside the
     * constructor.
     */
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Parallel lists: index i of tabitem is the title for index i of mFragmentList.
     */
    private List<String> tabitem = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Inject
    public OurLiveCourseListPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        // Registration must happen before a LiveRefreshEvent is posted for refreshList to receive
        // it. It is paired with the unregister in onDestory.
        EventBus.getDefault().register(this);
        addFragment();
    }

    /**
     * Appends to the lists without clearing them first. It runs from the ON_CREATE handler.
     */
    private void addFragment() {
        tabitem.add("作品");
        // The type strings "1", "2" and "3" go to the fragments in tab order, and all three
        // receive the same true flag.
        mFragmentList.add(LiveCourseListFragment.newInstance("1", true));
        tabitem.add("预约");
        mFragmentList.add(LiveCourseListFragment.newInstance("2", true));
        tabitem.add("足迹");
        mFragmentList.add(LiveCourseListFragment.newInstance("3", true));
        getView().showFragment(tabitem, mFragmentList);
    }

    @Override
    public void clickRule() {
        // A null or empty rule, for example before setUserInfo has been called, shows nothing.
        if (!TextUtils.isEmpty(mLiveRule))
            getView().showRule(mLiveRule);
    }

    @Override
    public void showIncone() {
        // Binding to the view's lifecycle drops the callback once the view goes away, so a late
        // response does not reach a dead view.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        // A null map or a missing key leaves income hidden. Only the exact value
                        // "1" shows it; for example "0" or "true" does not.
                        if (sysParamInfoModelMap != null) {
                            if (sysParamInfoModelMap.containsKey("PERSONNAL_LIVE_EARNINGS_INFO_VIEW")) {
                                String value = sysParamInfoModelMap.get("PERSONNAL_LIVE_EARNINGS_INFO_VIEW").getParamValue();
                                if("1".equals(value)){
                                    getView().showIncome();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the default observer handling, and income stays
                        // hidden.
                        super.onError(e);
                    }
                });
        // The tags are computed synchronously, so showTag runs before the parameter request
        // completes.
        boolean plusVip = mCompanyParameterUtils.isPlusVip();
        // userRight is true only when an archive model exists and its user right equals 1. A null
        // archive model gives false.
        boolean userRight = mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserRight() == 1;
        getView().showTag(plusVip,userRight);
    }

    @Override
    public void setUserInfo(LiveCourseModel.UserInfo userInfo, String liveRules) {
        mUserInfo = userInfo;
        this.mLiveRule = liveRules;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(LiveRefreshEvent liveRefreshEvent){
        getView().refreshList();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Gates an action behind a real-name check that a system switch controls. attachActivity must be
 * called first, because it creates the lifecycle provider and the dialog helper that the checks
 * use. hasLimitReal then fetches the admin system parameters. If the switch is "1" and the user is
 * not a real VIP, it shows the real-name dialog. In every other successful case it calls back
 * CanOperateListner.
 */
package com.solvidor.datang.utils;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentActivity;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IKnowLimitRealUtils {

    /**
     * The activity, lifecycle provider and dialog helper stay null until attachActivity sets them.
     */
    private FragmentActivity mActivity;
    private LifecycleProvider<Lifecycle.Event> provider;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;
    private VipDialogUtils mVipDialogUtils;

    @Inject
    public IKnowLimitRealUtils() {
    }

    /**
     * 调用权限判断的时候，需要传入activity
     *
     * @param mActivity
     */
    public void attachActivity(FragmentActivity mActivity) {
        this.mActivity = mActivity;
        // Binding each request to this provider ties its subscription to the attached activity's
        // lifecycle, so a result that arrives after the bound lifecycle event is not delivered.
        provider = AndroidLifecycle.createLifecycleProvider(this.mActivity);
        // The dialog helper is rebuilt on every attach, so re-attaching to another activity also
        // moves the dialogs there.
        mVipDialogUtils = new VipDialogUtils(mActivity, mCompanyParameterUtils, mCommonRepository);
    }

    /**
     * 判断是否可以操作，需要实名时弹出提示
     */
    public void hasLimitReal(CanOperateListner listner) {
        // The callback fires asynchronously, and only from onSuccess. The caller must not assume
        // it runs before this method returns.
        mCommonRepository.getAdminSysParams()
                .compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        // A null parameter map ends the check silently, with no dialog and no
                        // callback.
                        if (null != sysParamInfoModelMap) {
                            //开关为1时，需要判断真实用户
                            if (sysParamInfoModelMap.containsKey("IKNOWN_LIMIT_REAL")) {
                                String open = sysParamInfoModelMap.get("IKNOWN_LIMIT_REAL").getParamValue();
                                if ("1".equals(open)) {
                                    if (!mCompanyParameterUtils.isRealVip()) {
                                        mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.IKNOWN_REAL_VIP_TIP.getTitle(),
                                                PlusOrRealVipEnum.IKNOWN_REAL_VIP_TIP.getContent(),
                                                PlusOrRealVipEnum.IKNOWN_REAL_VIP_TIP.getSureBtnText(),
                                                PlusOrRealVipEnum.IKNOWN_REAL_VIP_TIP.getCancleBtnText());
                                        // Returning here keeps the listener from being called once
                                        // the dialog is shown.
                                        return;
                                    }
                                }
                            }
                            //权限校验通过
                            listner.canOperate();
                        }
                    }

                    // An error is passed only to the base observer, so the listener is not called
                    // and the action stays blocked.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Asks the member repository to validate a right for the given type and method, and calls the
     * listener only when the request succeeds.
     */
    private void validateUserRight(String desensitizeType, String desensitizeMethod, CanOperateListner listner) {
        mMemberRepository.validateUserRight(desensitizeType, desensitizeMethod)
                .compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        listner.canOperate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Callback run on the main flow only once every check has passed.
     */
    public interface CanOperateListner {
        void canOperate();
    }
}

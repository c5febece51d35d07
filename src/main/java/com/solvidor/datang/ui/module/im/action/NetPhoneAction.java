/*
 * Input-panel action that starts a voice call from a chat. For accounts containing "uu_" or "wd_",
 * a click shows a progress dialog and asks LimitCallPhoneUtils whether a call is allowed. Success
 * opens the call screen, errors are reported, and the dialog is dismissed either way. Other
 * accounts only post a CallToBEvent on the default EventBus.
 */
package com.solvidor.datang.ui.module.im.action;

import android.support.v4.app.FragmentActivity;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.model.event.CallToBEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.widget.DefaultProgressDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LimitCallPhoneUtils;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络电话
 */

public class NetPhoneAction extends BaseAction {

    private EntrustRepository mEntrustRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private DefaultProgressDialog mDefaultProgressDialog;
    /**
     * Built on the first qualifying click and then kept, so later clicks reuse the activity and
     * account captured that first time.
     */
    private LimitCallPhoneUtils mLimitCallPhoneUtils;

    @Inject
    public NetPhoneAction(EntrustRepository entrustRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        super(R.drawable.icon_net_phone, R.string.input_panel_net_phone);

        mEntrustRepository = entrustRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mCommonRepository = commonRepository;
    }


    @Override
    public void onClick() {
        // Nothing happens without a container and its activity, because both are needed for the
        // dialog and the call screen.
        if (getContainer() != null && getContainer().activity != null) {
            // 判断拨打电话次数权限
            if (getContainer().account.contains("uu_") || getContainer().account.contains("wd_")) {
                showProgressBar();
                if(mLimitCallPhoneUtils == null){
                    // The activity is cast to FragmentActivity, so this path needs a
                    // FragmentActivity host.
                    mLimitCallPhoneUtils = new LimitCallPhoneUtils((FragmentActivity) getContainer().activity,
                            mEntrustRepository,
                            mCommonRepository,
                            getContainer().account,
                            mCompanyParameterUtils);
                }
                // The response object is not used; reaching onSuccess is what lets the call start.
                mLimitCallPhoneUtils.judgeChatNum(1,new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        dismissProgressBar();
                        // The container is checked again because the answer arrives later, and the
                        // chat may be gone by then.
                        if (getContainer() != null && getContainer().activity != null) {
                            //网络电话
                            IMAVChatActivity.navigateToAvchat(getContainer().activity, getContainer().account, 1, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //消息为"error"的NotInvalidateException不走父类的错误处理
                        if(e instanceof NotInvalidateException && "error".equals(e.getMessage())){
                        }else {
                            super.onError(e);
                        }
                        // Runs after both error branches, so the dialog closes on failure as well.
                        dismissProgressBar();
                    }
                });
            } else {
                EventBus.getDefault().post(new CallToBEvent());
            }
        }

    }

    /**
     * Shows the shared dialog, creating it with the current activity on first use. A dialog that
     * is already showing is left alone, so repeated clicks do not stack dialogs.
     */
    public void showProgressBar() {
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContainer().activity,"加载中...",true);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else if (!mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }
}

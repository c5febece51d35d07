/*
 * Shows real-name verification and membership prompts for a FragmentActivity, and manages one
 * progress dialog. The real-name overloads fill in default button text and image and end in the
 * five-argument version. That version checks the company's marketing flag: if set, it asks the
 * repository to validate the user's right and shows the progress dialog until the request succeeds
 * or fails; if not, it builds and shows a WhetherAuthenticationDialog. The request is bound to the
 * activity lifecycle through provider, and one DefaultProgressDialog per instance is reused across
 * calls.
 */
package com.solvidor.datang.utils;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.entrust.listener.OnDialogDismiss;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.widget.DefaultProgressDialog;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

public class VipDialogUtils {

    private FragmentActivity mFragmentActivity;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    private DefaultProgressDialog mDefaultProgressDialog;
    /**
     * Built from the activity, so validateUserRight's subscription ends according to that
     * activity's lifecycle.
     */
    private LifecycleProvider<Lifecycle.Event> provider;
    /**
     * Optional; it is notified only when the dialog built in the non-marketing branch of the
     * five-argument showRealNameDialog is dismissed.
     */
    private OnDialogDismiss onDialogDismiss;


    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    public VipDialogUtils(FragmentActivity fragmentActivity, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        mFragmentActivity = fragmentActivity;
        mCompanyParameterUtils = companyParameterUtils;
        mCommonRepository = commonRepository;
        provider = AndroidLifecycle.createLifecycleProvider(fragmentActivity);
    }

    /**
     * 前往认证
     */
    public void showRealNameDialog(String title, String descrsibe) {
        showRealNameDialog(title, descrsibe, "前往认证", "暂不认证");
    }

    public void showRealNameDialog(String title, String descrsibe, String sure, String cancel) {
        showRealNameDialog(title, descrsibe, sure, cancel, R.drawable.bg_autonym);
    }

    public void showRealNameDialog(String title, String descrsibe, String sure, String cancel, int resourceId) {
        // In marketing mode no dialog is built here: the button texts and resourceId are unused,
        // and only the title and description reach the repository call.
        if (mCompanyParameterUtils.isMarketing()) {
            validateUserRight(title, descrsibe);
        } else {
            WhetherAuthenticationDialog mWhetherAuthenticationDialog = new WhetherAuthenticationDialog(mFragmentActivity);
            mWhetherAuthenticationDialog.setVerfifyContent(title, descrsibe);
            mWhetherAuthenticationDialog.displayImageFresco(resourceId);
            mWhetherAuthenticationDialog.setSureBtnText(sure).setCancleBtnText(cancel);
            mWhetherAuthenticationDialog.show();
            // Checks onDialogDismiss when the dialog closes, so a listener set after show() is
            // still called.
            mWhetherAuthenticationDialog.setOnDismissListener(dialog -> {
                if (onDialogDismiss != null) {
                    onDialogDismiss.onDismiss();
                }
            });
        }

    }


    private void validateUserRight(String title, String descrsibe) {
        // Shown as cancelable. Both callbacks call super before closing the progress dialog, so
        // the base observer's handling runs first.
        showProgressBar("加载中...", true);
        mCommonRepository.validateUserRight(title, descrsibe).compose(provider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        VipDialogUtils.this.dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        VipDialogUtils.this.dismissProgressBar();
                    }
                });
    }

    /**
     * Unlike the five-argument overload, this one skips the marketing check, sets no button text
     * and attaches no dismiss listener.
     */
    public void showRealNameDialog(String title, String descrsibe, int resourceId) {
        WhetherAuthenticationDialog mWhetherAuthenticationDialog = new WhetherAuthenticationDialog(mFragmentActivity);
        mWhetherAuthenticationDialog.setVerfifyContent(title, descrsibe);
        mWhetherAuthenticationDialog.displayImageFresco(resourceId);
        mWhetherAuthenticationDialog.show();
    }

    /**
     * 充值会员
     */
    public void showRecharheVip(String title, String descrsibe) {
        showRecharheVip(title, descrsibe, "开通PLUS会员", "暂不开通");
    }


    public void showRecharheVip(String title, String descrsibe, String sure, String cancel) {
        showRecharheVip(title, descrsibe, sure, cancel, R.drawable.bg_vip);
    }

    public void showRecharheVip(String title, String descrsibe, String sure, String cancel, @DrawableRes int resourceId) {
    }

    public void showRecharheVip(String title, String descrsibe, @DrawableRes int resourceId) {
        showRecharheVip(title, descrsibe, "开通PLUS会员", "暂不开通", resourceId);
    }


    /**
     * 显示弹窗式的加载框
     *
     * @param message
     * @param cancelable
     */
    public void showProgressBar(CharSequence message, boolean cancelable) {
        // message and cancelable only take effect when the dialog is first created; later calls
        // reshow the same dialog with its original settings.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(mFragmentActivity, message, cancelable);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else if (!mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.show();
        }
    }

    /**
     * 关闭弹窗式的加载框
     */
    public void dismissProgressBar() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

}

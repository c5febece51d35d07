/*
 * Decides whether the user may contact a customer and, when not, shows the prompt or page that
 * lets them gain access. phoneIsCalled takes the result observer, and judgeChatNum calls it with a
 * fixed message count. As written, phoneIsCalled ignores both the call type and the count and
 * emits 1 immediately. isVip reads membership flags from CompanyParameterUtils and, for anyone who
 * is not a real VIP, also starts a rights check or a dialog. showTipsDialog and navigateToActivity
 * send non-members, by company type, to a VIP page, a recharge page or a marketing dialog.
 */
package com.solvidor.datang.utils;

import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.widget.CenterTipsDialog;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * 联系客户逻辑判断
 */

public class LimitCallPhoneUtils {

    //imid
    private final String mImId;
    private final EntrustRepository mEntrustRepository;

    //委托详情数据
    private OrderUserModel mOrderUserModel;

    /**
     * Built on the first non-marketing call to showTipsDialog and reused afterwards.
     */
    private CenterTipsDialog centerTipsDialog;

    private FragmentActivity mContext;

    private CommonRepository mCommonRepository;

    private CompanyParameterUtils mCompanyParameterUtils;

    public LimitCallPhoneUtils(FragmentActivity context, EntrustRepository entrustRepository, CommonRepository commonRepository, String imid, CompanyParameterUtils companyParameterUtils) {
        this.mEntrustRepository = entrustRepository;
        this.mImId = imid;
        mContext = context;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }


    /**
     * 以固定的聊天次数判断是否能打电话
     */
    public void judgeChatNum(int callType, SingleObserver<Object> subscriber) {
        // Uses 5 as the message count, where PhoneCallCountCallback passes a counted number
        // instead.
        phoneIsCalled(callType, 5, subscriber);
    }

    /**
     * 参数需求
     * 判断是否能打电话
     */
    public void phoneIsCalled(int callType, int msgCount, SingleObserver<Object> callback) {
        // Single.just(1) delivers onSuccess(1) to the observer synchronously on the calling
        // thread, so every caller sees success whatever callType and msgCount are.
        Single.just(1)
                .subscribe(callback);
    }


    /**
     * 是否能通过判断直接联系客户
     */
    private boolean canCall() {
        //有钱了
        if ((mOrderUserModel != null && mOrderUserModel.getPushLogId() != null) || isVip()) {
            // True when the order model carries a push log id or the user is a VIP. isVip runs
            // only when the first test fails, and it may show a dialog as a side effect.
            return true;
        }

        return false;
    }

    /**
     * vip判断
     */
    public boolean isVip() {

        // 是否为会员
        boolean isHaveRole = false;
        // Only a real VIP gets true. Every other path returns false at once, even though it starts
        // a rights check or opens a dialog, and the asynchronous validateUserRight result never
        // changes the returned value.
        if (!mCompanyParameterUtils.isRealVip()) {
            if (mCompanyParameterUtils.isMarketing()) {
                // Marketing companies get a rights check with the WECHAT_AXB_REAL_VIP_TIP texts,
                // and its outcome is handled only by the default observer.
                mCommonRepository.validateUserRight(PlusOrRealVipEnum.WECHAT_AXB_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.WECHAT_AXB_REAL_VIP_TIP.getContent())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object s) {
                                super.onSuccess(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            } else {
                // The dialog helper is created on first use and reused; its field is declared
                // after this method.
                if (mVipDialogUtils == null) {
                    mVipDialogUtils = new VipDialogUtils(mContext, mCompanyParameterUtils, mCommonRepository);
                }

                mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.WECHAT_AXB_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.WECHAT_AXB_REAL_VIP_TIP.getContent()
                        , PlusOrRealVipEnum.WECHAT_AXB_REAL_VIP_TIP.getSureBtnText(), PlusOrRealVipEnum.WECHAT_AXB_REAL_VIP_TIP.getCancleBtnText());
            }

        } else {
            isHaveRole = true;
        }

        return isHaveRole;
    }

    private VipDialogUtils mVipDialogUtils;

    /**
     * 不能打电话弹出框提示
     */
    private void showTipsDialog(String titleContent) {
        // With no Activity, nothing is shown.
        if (mContext == null) {
            return;
        }
        if (centerTipsDialog == null) {
            // For marketing companies, a new MarketNoMemberDialogUtils dialog appears on every
            // call, because centerTipsDialog stays null on this path.
            if (mCompanyParameterUtils.isMarketing()) {
                new MarketNoMemberDialogUtils().showNoVipCallDialog(mContext, "", "", mCommonRepository, mContext.getResources().getString(R.string.dialog_prefix_contact_customer));
            } else {
                // The dialog is set up only once, so the titleContent from the first call remains
                // the positive-button text when later calls merely reshow it.
                centerTipsDialog = new CenterTipsDialog(mContext);
                centerTipsDialog.show();
                centerTipsDialog.setDialogTitle("温馨提示", ContextCompat.getColor(mContext, R.color.title_black));
                centerTipsDialog.setContents("平台只为会员提供联系客户功能");
                centerTipsDialog.setNegative("我知道了");
                centerTipsDialog.setPositive(titleContent, 0);
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        // Confirming routes the user by company type before the dialog closes.
                        navigateToActivity();
                        centerTipsDialog.dismiss();
                    }
                });
            }

        } else {
            // Avoids calling show on a dialog that is already visible.
            if (!centerTipsDialog.isShowing()) {
                centerTipsDialog.show();
            }
        }
    }

    //用于判断是标准的哪一种 做跳转使用
    public void navigateToActivity() {
        // Elite companies always go to the VIP page. Otherwise the marketing and property checks
        // are independent: a company flagged as both sees the marketing dialog and also the
        // recharge page, and one flagged as neither gets nothing.
        if (mCompanyParameterUtils.isElite()) {
            navigateToVIP();
        } else {
            if (mCompanyParameterUtils.isMarketing()) {
                showNoVipCallDialog();
            }

            if (mCompanyParameterUtils.isProperty()) {
                // The recharge amount comes from getMarketingMoney.
                navigateToAccountRecharge(mCompanyParameterUtils.getMarketingMoney());
            }
        }


    }

    /**
     * 跳转到vip界面
     */
    private void navigateToVIP() {
        mContext.startActivity(VipOpenActivity.navigateToVipOpen(mContext, 1));
    }

    private void navigateToAccountRecharge(int price) {
        mContext.startActivity(CoinRechargeActivity.navigateToAccountRecharge(mContext, price, 0, "", "", 3));
    }

    //vip用于判断实名和vip
    private void showNoVipCallDialog() {
        new MarketNoMemberDialogUtils().showNoVipCallDialog(mContext, "", "", mCommonRepository, mContext.getResources().getString(R.string.dialog_prefix_contact_customer));
    }
}

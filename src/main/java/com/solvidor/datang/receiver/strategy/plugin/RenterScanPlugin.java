/*
 * Reacts to rent-instalment scan pushes while the scan-code screen shows its renter or owner scan
 * fragment. The JSON body is parsed into a RenterScanCodeResponse. When checkStatus is not "1", it
 * becomes a notice dialog, a countdown dialog that then switches the screen's fragment, or a short
 * timed message dialog. The countdown length lives in the time field and the running Timer in
 * countdownTimer, so a newer push restarts the countdown and silences the older one.
 * getContractStatus maps a contract status fetched from the repository to the next rent screen.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;
import com.solvidor.datang.ui.module.rent.activity.CreateContractActivity;
import com.solvidor.datang.ui.module.rent.activity.RentHandleFinishActivity;
import com.solvidor.datang.ui.module.rent.activity.RentIdentityVerificationActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodePayActivity;
import com.solvidor.datang.ui.module.rent.model.ContractStatusModel;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.NormalStaticDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * desc:扫码支付相关的推送
 */

public class RenterScanPlugin implements PushMessagePlugin {

    /**
     * 轮询等待的时间
     */
    private int time = 3;

    /**
     * Built once with the first activity passed in, then reused for both the countdown and the
     * timed message dialog.
     */
    private NormalStaticDialog normalDialog;
    /**
     * The countdown's timer, replaced on each countdown start so that ticks from older timers can
     * be recognised and ignored.
     */
    private Timer countdownTimer;
    /**
     * Supplied through the constructor and used by getContractStatus.
     */
    private RentInstalmentRepository mRentInstalmentRepository;

    public RenterScanPlugin(RentInstalmentRepository rentInstalmentRepository) {
        mRentInstalmentRepository = rentInstalmentRepository;
    }

    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    @Override
    public String name() {
        return "sys_rentstage_aliinfo";
    }

    @Override
    public void process(Message msg, Context mContext) {
        // msg.obj is read through toString(), so its text must be the JSON; a null obj throws
        // here.
        RenterScanCodeResponse codeResponse = new Gson().fromJson(msg.obj.toString(), RenterScanCodeResponse.class);
        Activity mCurrentActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        //只有处于扫码页面，并且扫码成功才去轮询，否则直接跳转界面弹出对应提示
        if (mCurrentActivity instanceof ScanCodeAuthActivity) {
            //renter个人扫码 但是 只能有一次轮询指令要执行。
            ScanCodeAuthActivity scanCodeAuthActivity = (ScanCodeAuthActivity) mCurrentActivity;
            // Nothing happens on any other fragment, on any other activity, or when checkStatus is
            // "1".
            if ("RENTER_SCAN_CODE".equals(scanCodeAuthActivity.currentFragment) || "OWNER_SCAN_CODE".equals(scanCodeAuthActivity.currentFragment)) {
                if (! "1".equals(codeResponse.getCheckStatus()) )  {
                    if(mCurrentActivity instanceof ScanCodeAuthActivity){
                        showNoticeInfo(mCurrentActivity,codeResponse);
                    }
                }
            }
        }
    }


    /**
     * desc:获取合同状态.
     */
    private void getContractStatus(final Activity mCurrentActivity, final RenterScanCodeResponse codeResponse) {
        //获取契约
        mRentInstalmentRepository.getContractStatus(codeResponse.getRentStageId())
                .subscribe(new DefaultDisposableSingleObserver<ContractStatusModel>() {
                    // Errors are only passed to the base observer; no screen changes.
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onSuccess(ContractStatusModel contractStatusModel) {
                        super.onSuccess(contractStatusModel);
                        // A null model or null contract status ends here with no navigation.
                        // Statuses other than "1" to "5" also do nothing.
                        if (contractStatusModel != null && contractStatusModel.getStatus().getContractStatus() != null) {
                            //合约状态文字：0未查询小于一个月 ；1审核中  ；2待电子签名     ；3待请空认证 ；4待支付（已经审核通过）：5完成
                            String contractStatus = contractStatusModel.getStatus().getContractStatus();
                            // Status 1 means one side still has to sign. An unsigned renter
                            // restarts the scan screen in RENTER_AUTH mode. Otherwise an unsigned
                            // owner either switches straight to OWNER_SCAN_CODE when
                            // custVerifyType is "1", or gets fragment 1. These owner casts require
                            // the current activity to be a ScanCodeAuthActivity.
                            if ("1".equals(contractStatus)) {
                                //renter:只可能是两种情况，还没租客签约，或者租客签约完毕，还没要求屋主签约
                                if ("0".equals(contractStatusModel.getStatus().getRenterIsSign())) {
                                    mCurrentActivity.startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(mCurrentActivity, 1, null, "RENTER_AUTH", codeResponse));
                                } else if ("0".equals(contractStatusModel.getStatus().getOwnerIsSign())) {
                                    //owner跳转
                                    if ("1".equals(codeResponse.getCustVerifyType())) {
                                        //屋主选择免签，那么就不需要弹窗，直接设置后
                                        ((ScanCodeAuthActivity) mCurrentActivity).setRentStageId(codeResponse.getRentStageId());
                                        ((ScanCodeAuthActivity) mCurrentActivity).setFragment("OWNER_SCAN_CODE");
                                    } else {
                                        ((ScanCodeAuthActivity) mCurrentActivity).setFragment(1,codeResponse);
                                    }
                                }
                            } else if ("2".equals(contractStatus)) {
                                //去契约签名界面
                                Intent intent = CreateContractActivity.goCallToCreateContract(mCurrentActivity, contractStatusModel.getRentStageId(), null, 2);
                                // For statuses 2 to 5 the next screen is started first. The scan
                                // screen, if this ran on it, is then finished so that back does
                                // not return to it.
                                mCurrentActivity.startActivity(intent);
                                if (mCurrentActivity instanceof ScanCodeAuthActivity) {
                                    mCurrentActivity.finish();
                                }
                            } else if ("3".equals(contractStatus)) {
                                //3.租客还未认证身份
                                RentIdentityVerificationActivity.startRentIdentityVerificationActivity(mCurrentActivity, contractStatusModel.getRentStageId(),
                                        contractStatusModel.getStatus().getVerifyIdentityStatus(), contractStatusModel.getStatus().getIdentifyFailReason());
                                if (mCurrentActivity instanceof ScanCodeAuthActivity) {
                                    mCurrentActivity.finish();
                                }
                            } else if ("4".equals(contractStatus)) {
                                //支付状态
                                mCurrentActivity.startActivity(ScanCodePayActivity.gocallToScanCodePay(mCurrentActivity, contractStatusModel.getRentStageId()));
                                if (mCurrentActivity instanceof ScanCodeAuthActivity) {
                                    mCurrentActivity.finish();
                                }
                            } else if ("5".equals(contractStatus)) {
                                //5.完成了
                                mCurrentActivity.startActivity(RentHandleFinishActivity.call2RentHandleFinishActivity(mCurrentActivity, contractStatusModel.getRentStageId()));
                                if (mCurrentActivity instanceof ScanCodeAuthActivity) {
                                    mCurrentActivity.finish();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * desc:轮询跳转
     */
    private void showNoticeInfo(final Activity mCurrentActivity, final RenterScanCodeResponse codeResponse) {
        // Example: jumpBankTime "5" starts the countdown at 5, and an empty value resets it to 3.
        if (! TextUtils.isEmpty(codeResponse.getJumpBankTime())) {
            // time is a field. Without jumpBankTime, the countdown starts again from 3.
            // jumpBankTime must be an integer string.
            time = Integer.parseInt(codeResponse.getJumpBankTime());
        } else {
            time = 3;
        }
        // custVerifyType "1" shows a notice whose OK closes the current activity. "2" counts down
        // when allowBank is "1" and otherwise shows a 3-second message. Any other type shows
        // nothing.
        if ("1".equals(codeResponse.getCustVerifyType())) {
            //租客选择免签,显示提示信息
            showNoticeDialog(mCurrentActivity, codeResponse.getCheckStatusInfo());

        } else if ("2".equals(codeResponse.getCustVerifyType())) {
            if("1".equals(codeResponse.getAllowBank())) {
                //倒计时结束后切换界面
                if (null == normalDialog) {
                    normalDialog = new NormalStaticDialog(mCurrentActivity);
                }
                normalDialog.show();
                normalDialog.setIcon(ContextCompat.getDrawable(App.getInstance(), R.drawable.icon_failure));
                // checkStatusInfo serves as the format string, with time as its single argument.
                normalDialog.setMessage(String.format(codeResponse.getCheckStatusInfo(), time));
                // Cancelling the previous timer stops its future ticks. The identity check inside
                // the tick covers ticks that timer has already queued on the UI thread.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                final Timer timer = new Timer();
                countdownTimer = timer;
                // Example with time 3: the message shows 3, then 2, 1 and 0 at one-second steps.
                // On the fourth tick time becomes -1 and is formatted once more; then the timer
                // stops, the dialog closes and fragment 2 is shown.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Decremented and read on the UI thread, by the latest countdown only.
                        mCurrentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (countdownTimer != timer) {
                                    return;
                                }
                                time--;
                                normalDialog.setMessage(String.format(codeResponse.getCheckStatusInfo(), time));
                                if (time < 0) {
                                    //改变界面显示
                                    timer.cancel();
                                    normalDialog.dismiss();
                                    // The fragment switch happens only if the activity the
                                    // countdown started on is a scan screen; otherwise the dialog
                                    // just closes.
                                    if(mCurrentActivity instanceof ScanCodeAuthActivity){
                                        ScanCodeAuthActivity scanCodeAuthActivity = (ScanCodeAuthActivity) mCurrentActivity;
                                        scanCodeAuthActivity.setFragment(2,codeResponse);
                                    }
                                }
                            }
                        });

                    }
                }, 1000, 1000);
            }else{
                showMyToastDialog(mCurrentActivity, codeResponse.getCheckStatusInfo(), 1, 3000);
            }
        }
    }


    /**
     * 错误提示
     *
     * @param type 1:失败 2:成功
     */
    public void showMyToastDialog(Activity activity, String uploadError, int type, long time) {
        // Shares normalDialog with the countdown. A call made while a countdown runs swaps its
        // icon and message, though the countdown's ticks keep rewriting the message.
        if (null == normalDialog) {
            normalDialog = new NormalStaticDialog(activity);
        }
        normalDialog.show();
        // Type 1 shows the failure icon and 2 the success icon; any other value keeps the icon
        // already set.
        if (1 == type) {
            normalDialog.setIcon(ContextCompat.getDrawable(activity, R.drawable.icon_failure));
        } else if (2 == type) {
            normalDialog.setIcon(ContextCompat.getDrawable(activity, R.drawable.icon_success));
        }
        normalDialog.setMessage(uploadError);
        // The time parameter, not the countdown field, is the delay in milliseconds. new Handler()
        // binds to the calling thread's Looper, so this must be called from a thread that has one,
        // such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                normalDialog.dismiss();
            }
        }, time);
    }


    /**
     * desc:显示提示弹窗
     */
    private void showNoticeDialog(final Activity mCurrentActivity, String noticeStr) {
        // A fresh dialog for each call, independent of normalDialog; touches outside it are
        // ignored.
        final CenterTipsDialog dialog = new CenterTipsDialog(mCurrentActivity);
        dialog.show();
        dialog.setContentCenter();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContents(noticeStr, 3);
        dialog.setVisible(false, true);
        dialog.setPositive("知道了", 1);

        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // OK also finishes the activity the notice was shown on, while the cancel callback
                // only dismisses the dialog.
                dialog.dismiss();
                mCurrentActivity.finish();
            }
        });

    }

}

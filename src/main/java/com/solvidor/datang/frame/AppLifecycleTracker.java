/*
 * Tracks activities through the Application lifecycle callbacks and turns in-app push messages
 * into dialogs. Created activities go into an ordered set so exit() can finish them all before
 * ending the process, and the started or resumed activity becomes mCurrentActivity, on which the
 * queued dialogs are shown. While an activity is resumed, a local broadcast receiver is
 * registered. It parses each message from JSON, sets up the shared FafaDialogManager, and by
 * message type adds, refreshes or removes verification, house-search or bid dialogs. The manager's
 * queue callbacks then decide which dialog is actually shown.
 */
package com.solvidor.datang.frame;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.ui.module.fafun.activity.FaFaBuildingSearchActivity;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.widget.BaseDialogFragment;
import com.solvidor.datang.ui.module.fafun.widget.BidNotificationDialog;
import com.solvidor.datang.ui.module.fafun.widget.FafaDialogManager;
import com.solvidor.datang.ui.module.fafun.widget.MobileVerfyDialog;
import com.solvidor.datang.ui.module.fafun.widget.PictureVerifyDialog;
import com.solvidor.datang.ui.module.fafun.widget.SearchHouseDialog;
import com.solvidor.datang.utils.PrefUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Insertion-ordered set of created, not yet destroyed activities; adding the same instance
     * twice keeps one entry, and exit() finishes them oldest first.
     */
    private Set<Activity> list = new LinkedHashSet<>();

    /**
     * Set on start and resume and never cleared here; dialogs and the building search screen are
     * launched from it.
     */
    private Activity mCurrentActivity;
    private FafaDialogManager mFafaDialogManager;
    /**
     * True while mFafaReceiver is registered; keeps register and unregister paired, so a repeated
     * resume or pause does nothing.
     */
    private boolean isRegister = false;

    public Activity getmCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * Lets other code replace the tracked activity until the next start or resume overwrites it.
     */
    public void setmCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        list.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
        // Registration follows the foreground activity: when activity A opens B, A is paused
        // (unregister) before B is resumed (register), so the receiver is active only while some
        // activity is resumed.
        if (!isRegister) {
            isRegister = true;
            IntentFilter fafaFilter = new IntentFilter();
            fafaFilter.addAction("com.solvidor.datang.fafaim_base");
            fafaFilter.setPriority(Integer.MAX_VALUE);
            // LocalBroadcastManager.getInstance hands back one process-wide instance, so the
            // activity here serves only as a context; unregistering through another activity
            // reaches the same registration.
            LocalBroadcastManager.getInstance(activity).registerReceiver(mFafaReceiver, fafaFilter);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Any exception from unregistering is printed and swallowed; isRegister is already false
        // by then, so the next resume registers again.
        try {
            if (isRegister) {
                isRegister = false;
                LocalBroadcastManager.getInstance(mCurrentActivity).unregisterReceiver(mFafaReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping destroyed activities keeps exit() from finishing activities that are already
        // gone.
        list.remove(activity);
    }

    /**
     * Finishes every tracked activity in creation order, then terminates the process with status
     * 0, so nothing after a call to exit() runs.
     */
    public void exit() {
        for (Activity activity : list) {
            if (activity != null) {
                activity.finish();
            }
        }
        System.exit(0);
    }

    /**
     * Handles each local broadcast for the action registered above; the payload is a JSON string
     * in the extra param_fafa_data.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("param_fafa_data");
            // When the extra is absent, Gson returns null and the message is dropped below.
            FaFaIMMessageModel messageModel = new Gson().fromJson(data, FaFaIMMessageModel.class);
            if (messageModel == null) {
                return;
            }
            // Every accepted message reloads the saved config into the singleton manager and
            // installs a fresh queue listener in place of the last one.
            mFafaDialogManager = FafaDialogManager.getInstance();
            mFafaDialogManager.setmConfig(PrefUtils.getFafaConfig(context));
            mFafaDialogManager.setmChangedListener(new FafaDialogManager.OnQueueChangedListener() {
                @Override
                public void onDialogRemove() {
                    if (mFafaDialogManager.hasCurrent()) {
                        BaseDialogFragment currentDialog = mFafaDialogManager.getNextDialog();
                        String tag = currentDialog.getTag();
                        if (mCurrentActivity != null) {
                            currentDialog.showAllowingStateLoss(mCurrentActivity.getFragmentManager(), tag);
                        }
                    }
                }

                @Override
                public void onDialogAdd(BaseDialogFragment dialog) {
                    if (mFafaDialogManager.hasCurrent()) {
                        BaseDialogFragment currentDialog = mFafaDialogManager.getNextDialog();
                        if (currentDialog.isHidden()) {
                            currentDialog.showAllowingStateLoss(mCurrentActivity.getFragmentManager(), dialog.getTag());
                        }
                    } else {
                        dialog.showAllowingStateLoss(mCurrentActivity.getFragmentManager(), dialog.getTag());
                    }
                }
            });
            // Types 5, 6 and 7 are handled; any other type only updates the manager setup above.
            int msgType = messageModel.getMsgType();
            switch (msgType) {
                case 5:
                    //显示验证码弹窗
                    FaFaIMMessageModel.MsgData5Bean msgData5 = messageModel.getMsgData5();
                    if (msgData5 != null) {
                        //需要关闭弹窗
                        if (msgData5.getClose() == 1) {
                            // A close request looks up the queued dialog for that task id and
                            // passes it to removeDialog.
                            BaseDialogFragment dialog = mFafaDialogManager.getDialogByTaskId(msgData5.getTaskId());
                            mFafaDialogManager.removeDialog(dialog);
                            //不需要关闭弹窗
                        } else {
                            //验证码类型   1：图片验证码 2：短信验证码
                            if ("1".equals(msgData5.getCodeType())) {
                                //是否自动弹出验证码弹窗 0：不需要 1：需要
                                if (msgData5.getPopup() == 1) {
                                    PictureVerifyDialog pictureVerifyDialog = PictureVerifyDialog.newInstance(messageModel);
                                    // Dismissing the dialog removes it from the manager, so a
                                    // dismissed dialog is not left in the queue.
                                    pictureVerifyDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(pictureVerifyDialog));
                                    mFafaDialogManager.addDialog(pictureVerifyDialog);
                                    //说明是刷新验证码的推送，直接刷新验证码弹窗,在最前面的对话框
                                } else {
                                    // A push whose popup is not 1 refreshes instead of opening:
                                    // for task id A with a code URL, the picture reloads only if
                                    // the dialog from getNextDialog is a PictureVerifyDialog for
                                    // task A; a dialog for task B, or an empty URL or id, changes
                                    // nothing.
                                    BaseDialogFragment dialog = mFafaDialogManager.getNextDialog();
                                    if (!TextUtils.isEmpty(msgData5.getCodeUrl()) && !TextUtils.isEmpty(msgData5.getTaskId())) {
                                        if (dialog instanceof PictureVerifyDialog && msgData5.getTaskId().equals(((PictureVerifyDialog) dialog).getFafaModel().getMsgData5().getTaskId())) {
                                            PictureVerifyDialog pictureVerifyDialog = (PictureVerifyDialog) dialog;
                                            pictureVerifyDialog.reloadCodePic(messageModel);
                                        }
                                    }
                                }
                            } else if ("2".equals(msgData5.getCodeType())) {
                                // SMS codes open a dialog only when popup is 1; other popup values
                                // are ignored, with no refresh path.
                                if (msgData5.getPopup() == 1) {
                                    MobileVerfyDialog mobileVerfyDialog = MobileVerfyDialog.newInstance(messageModel);
                                    mobileVerfyDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(mobileVerfyDialog));
                                    mFafaDialogManager.addDialog(mobileVerfyDialog);
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    FaFaIMMessageModel.MsgData6Bean msgData6 = messageModel.getMsgData6();
                    if (msgData6 != null) {
                        // Same close-or-open rule as type 5, here for the house search dialog.
                        if (msgData6.getClose() == 1) {
                            //需要关闭弹窗
                            BaseDialogFragment dialog = mFafaDialogManager.getDialogByTaskId(msgData6.getTaskId());
                            mFafaDialogManager.removeDialog(dialog);
                            //不需要关闭弹窗
                        } else {
                            if (msgData6.getPopup() == 1) {
                                SearchHouseDialog searchHouseDialog = SearchHouseDialog.newInstance(messageModel);
                                searchHouseDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(searchHouseDialog));
                                searchHouseDialog.setmOnClickListener(new SearchHouseDialog.OnClickListener() {
                                    // Cancel clears the site builds, status and build data of the
                                    // model it is given before sending it back, so the reply
                                    // carries no search result; that parameter hides the received
                                    // message of the same name.
                                    @Override
                                    public void onCancelClick(FaFaIMMessageModel messageModel) {
                                        //弹窗显示，不需返回手机找房图片成是取消
                                        messageModel.getMsgData6().setSiteBuilds(null);
                                        messageModel.getMsgData6().setStatus(null);
                                        messageModel.getMsgData6().setBuildData(null);
                                        searchHouseDialog.sendMessage(messageModel);
                                        searchHouseDialog.dismissAllowingStateLoss();
                                    }

                                    // Search opens the building search screen with the message
                                    // onReceive parsed, not the callback's model argument, then
                                    // dismisses this dialog.
                                    @Override
                                    public void onSearchClick(FaFaIMMessageModel model) {
                                        mCurrentActivity.startActivity(FaFaBuildingSearchActivity.getCallToBuildingSearchIntent(mCurrentActivity, messageModel));
                                        searchHouseDialog.dismissAllowingStateLoss();
                                    }
                                });
                                mFafaDialogManager.addDialog(searchHouseDialog);
                            }
                        }
                    }
                    break;
                case 7:
                    FaFaIMMessageModel.MsgData7Bean msgData7 = messageModel.getMsgData7();
                    if (msgData7 != null) {
                        //需要关闭弹窗
                        if (msgData7.getClose() == 1) {
                            BaseDialogFragment dialog = mFafaDialogManager.getDialogByTaskId(msgData7.getTaskId());
                            mFafaDialogManager.removeDialog(dialog);
                            //不需要关闭弹窗
                        } else {
                            // Bid notifications have no refresh path: popup 1 queues a dialog, and
                            // close 1 removes it.
                            if (msgData7.getPopup() == 1) {
                                BidNotificationDialog bidNotificationDialog = BidNotificationDialog.newInstance(messageModel);
                                bidNotificationDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(bidNotificationDialog));
                                mFafaDialogManager.addDialog(bidNotificationDialog);
                            }
                        }
                    }
                default:
            }
        }
    };


}

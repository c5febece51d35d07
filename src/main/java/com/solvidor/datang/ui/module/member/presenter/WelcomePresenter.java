/*
 * Decides where the launch screen sends the user. The first entry in the process always goes to
 * the splash screen through loginApp. Later entries go there too when no IM account is cached or
 * the intent carries no notification messages. Otherwise the last notification message is routed
 * to a team chat, a zshft: router URL, a task reminder, a customer-service screen, a full-screen
 * work-schedule page or a P2P chat, and the activity is then finished. The static firstEnter flag
 * is shared by every instance in the process, and loginApp clears it.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.fafun.widget.FafaDialogManager;
import com.solvidor.datang.ui.module.im.extension.FafaAttachment;
import com.solvidor.datang.ui.module.im.extension.RobOrderNotifaicationAttachment;
import com.solvidor.datang.ui.module.im.extension.TaskExamineAttachment;
import com.solvidor.datang.ui.module.im.session.IMCache;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {
    private PrefManager mPrefManager;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Static, so it lives as long as the process rather than one presenter. It stays true until
     * loginApp first runs, which makes the first initialIntent skip notification routing.
     */
    private static boolean firstEnter = true;  // 是否首次进入

    @Inject
    public WelcomePresenter(PrefManager prefManager, CompanyParameterUtils companyParameterUtils) {
        this.mPrefManager = prefManager;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * The first call in the process goes straight to splash. Calls after loginApp has cleared
     * firstEnter try to route the notification through onIntent.
     */
    @Override
    public void initialIntent() {
        if (!firstEnter) {
            onIntent();
        }else {
            loginApp();
        }
    }

    /**
     * An empty cached IM account is treated as not logged in, so the intent is not read and the
     * user goes to splash.
     */
    @Override
    public void onIntent() {

        if (TextUtils.isEmpty(IMCache.getAccount())) {
            loginApp();
        } else {
            // The notification extra holds the list of messages behind the tapped notification. A
            // missing extra means a plain launch, which is handled by the login branch below.
            ArrayList<IMMessage> imMessages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (imMessages != null) {
                //获取最后一条消息
                IMMessage message = imMessages.get(imMessages.size() - 1);
                Bundle bundle;
                // Only the newest message decides the destination. Session types other than Team
                // and P2P navigate nowhere, but the activity is still finished after the switch.
                switch (message.getSessionType()) {
                    case Team:
                        Map<String, Object> remoteExtension = message.getRemoteExtension();
                        // The router URL is used only when it starts with the zshft: scheme. A
                        // missing or different value opens the team chat for the session id
                        // instead.
                        if (remoteExtension != null && remoteExtension.get("android_router_url") != null && remoteExtension.get
                                ("android_router_url").toString().startsWith("zshft:")) {
                            //路由跳转
                            bundle = new Bundle();
                            getView().navigateToActivity(remoteExtension.get("android_router_url").toString(), bundle);
                        } else {
                            //默认
                            getView().startTeam(message.getSessionId());
                        }
                        break;
                    case P2P:
                        // A FafaAttachment of type 100 opens navigateToFaFaActivity unless
                        // FafaDialogManager reports its msgId as useless. In either case the break
                        // ends the switch, so the sender checks below are skipped. Fafa
                        // attachments of other types fall through to those checks.
                        if (message.getAttachment() instanceof FafaAttachment) {
                            FafaAttachment fafaAttachment = (FafaAttachment) message.getAttachment();
                            if (fafaAttachment.getType() == 100) {
                                //首先判断此消息是否为无效消息且未被点击
                                String fafaMsgId = message.getFromAccount();
                                JSONObject mData = fafaAttachment.getmData();
                                // Adds the sender account as fafaId to the JSON that is serialised
                                // and passed on below.
                                mData.put("fafaId", fafaMsgId);
                                if (!FafaDialogManager.getInstance().isUselessMsg(mData.getString("msgId"))) {
                                    getView().navigateToFaFaActivity(mData.toJSONString());
                                }
                                break;
                            }
                        }
                        // Senders sys_match and sys_loginapply get no navigation; only the
                        // activity is finished. The work-schedule branch matches the session id,
                        // not the sender account.
                        if ("sys_match".equals(message.getFromAccount()) || "sys_loginapply".equals(message.getFromAccount())) {

                        } else if ("sys_remindtask".equals(message.getFromAccount())) {
                            getView().startTaskRemind(message.getSessionId());
                        } else if ("sys_customer_service".equals(message.getFromAccount())) {
                            //跳转智齿
                            jumpToSobot();
                        } else if ("sys_work_schedule".equals(message.getSessionId())) {
                            // Records the time the work schedule was opened against the current
                            // archive id. This is skipped when there is no archive model.
                            if (mCompanyParameterUtils!=null) {
                                if (mCompanyParameterUtils.getArchiveModel()!=null) {
                                    mPrefManager.setHaveLookWork(System.currentTimeMillis(),mCompanyParameterUtils.getArchiveModel().getArchiveId());
                                }
                            }

                            //工作日程跳转
                            String isComplete = "0";
                            // isComplete defaults to "0". When the extension has a value, its
                            // string form is used; for example, an extension value of Integer 1
                            // yields "1".
                            Map<String, Object> remoteExtension1 = message.getRemoteExtension();
                            if (remoteExtension1!=null&&remoteExtension1.get("isComplete")!=null){
                                isComplete = remoteExtension1.get("isComplete").toString();
                            }
                            Map<String,String> workSchedule = new HashMap<>();
                            workSchedule.put("isComplete",isComplete);
                            workSchedule.put("needfullscreen","1");

                            // Builds the workSchedule page URL from the preferences and the two
                            // parameters, including needfullscreen=1.
                            String workScheduleUrl = StringUtil.contactWebUrl(mPrefManager,"workSchedule",workSchedule);
                            getView().navigateToWebFullTransparentActivity(workScheduleUrl);
                        } else {//点对点聊天
                            jumpToP2p(message);
                        }
                        break;
                }
                // Reached after every branch of the switch, including the branches that navigate
                // nowhere.
                getView().finishActivity();
            } else {//登录
                loginApp();
            }
        }
    }

    /**
     * Clears firstEnter before going to splash, so any later initialIntent call in this process
     * routes through onIntent.
     */
    public void loginApp() {
        firstEnter = false;
        getView().navigateToSplash();
    }

    /**
     * 点对点消息跳转
     */
    private void jumpToP2p(IMMessage message) {
        //获取点对点聊天消息属性
        MsgAttachment msgAttachment = message.getAttachment();
        String contactId = message.getFromAccount();
        Bundle bundle;
        // A RobOrderNotifaicationAttachment is routed by its orderType extension. "1" opens main,
        // "2" opens the exclusive-entrust screen, and "3" to "11" and "13" open the entrust
        // detail. "12", any other value or a missing orderType does nothing.
        if (msgAttachment instanceof RobOrderNotifaicationAttachment) {
            //获取自定义点对点聊天消息属性
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (remoteExtension != null && remoteExtension.get("orderType") != null) {
                String orderType = remoteExtension.get("orderType").toString();
                switch (orderType) {
                    case "1":
                        getView().navigateToMainActivity();
                        break;
                    case "2":
                        if (remoteExtension.get("pushLogId") != null) {
                            // Parsed from the value's string form, so a value that does not print
                            // as a plain integer, such as a Double 12.0 printing "12.0", makes
                            // Integer.valueOf throw.
                            int pushLogId = Integer.valueOf(remoteExtension.get("pushLogId").toString());
                            getView().navigateToCustomerExclusiveEntrust(pushLogId);
                        }
                        break;
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "13":
                        //待办
                        Object pLodIdObject = remoteExtension.get("pushLogId");
                        // Unlike the "2" case, an empty pushLogId string is skipped here as well
                        // as a missing one.
                        if (pLodIdObject != null && !TextUtils.isEmpty(pLodIdObject.toString())) {
                            int pulogId = Integer.parseInt(pLodIdObject.toString());
                            getView().navigateToEntrustDetail(pulogId);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            //获取自定义点对点聊天消息属性
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            // Other P2P messages use a zshft: router URL when one is present; if not, the chat
            // with the sender opens. For a TaskExamineAttachment, the message uuid travels in the
            // bundle under intent_param_message_uuid.
            if (remoteExtension != null && remoteExtension.get("android_router_url") != null &&
                    remoteExtension.get("android_router_url").toString().startsWith("zshft:")) {
                bundle = new Bundle();
                if (msgAttachment instanceof TaskExamineAttachment) {
                    bundle.putString("intent_param_message_uuid", message.getUuid());
                }
                //路由跳转
                getView().navigateToActivity(remoteExtension.get("android_router_url").toString(), bundle);
            } else {
                //默认
                getView().startP2P(contactId);
            }
        }
    }

    /**
     * 跳转智齿
     */
    private void jumpToSobot(){
        // Needs both an archive model and its user correlation; without either, nothing opens and
        // onIntent still finishes the activity. The name, user id, photo and gender all come from
        // the same archive model.
        if (mCompanyParameterUtils.getArchiveModel() != null &&
                mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
            //跳转智齿
            getView().navigateToSobot(mCompanyParameterUtils.getArchiveModel().getUserName(),
                    mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId(),
                    mCompanyParameterUtils.getArchiveModel().getUserPhoto(),
                    mCompanyParameterUtils.getArchiveModel().isGender());
        }
    }
}

/*
 * Base class for custom IM message cards that adds click analytics and router navigation, and
 * decides when the UI kit's default sender-name handling applies. For three system sessions,
 * onItemClick reports a buried point. It then opens the screen named by the android_router_url
 * remote extension when that URL starts with zshft:, setting the public intercept flag and posting
 * an ImMessageClickEvent. Subclasses call super.onItemClick() first and check intercept to skip
 * their own navigation. setNameTextView sets NoshowName, which subclasses read after calling
 * super.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.model.event.ImMessageClickEvent;
import com.solvidor.datang.ui.module.im.extension.CustomAttachment;
import com.solvidor.datang.ui.module.im.extension.TaskExamineAttachment;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class FrameMsgViewHolderBase extends MsgViewHolderBase {
    /**
     * Cleared on every click; it becomes true only once a zshft: router URL has been accepted,
     * which tells subclasses the click is already handled.
     */
    public boolean intercept = false;
    /**
     * Set to true whenever default name handling was applied; nothing in this class sets it back
     * to false.
     */
    public boolean NoshowName = false;

    public FrameMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void onItemClick() {
        // Only CustomAttachment messages are handled; any other message leaves intercept
        // false.
        intercept = false;
        if(message.getAttachment() instanceof CustomAttachment){
            // Stays null for sessions other than the three system ids, which skips the analytics
            // call.
            Map<String,Object> paramMap = null;
            String curId = null; //预定义的客户端参数
            if(message.getSessionId().equals("sys_xiaomishu")){
                paramMap=new HashMap<>();
                paramMap.put("msg_type",((CustomAttachment) (message.getAttachment())).getType());
                // Each system session reports under its own point id: 3499, 3504 or 3508.
                curId = "3499";
                // msg_type is always recorded; the router URL and the hftMsgType and hftMsgId
                // values are added only when a remote extension exists.
                if(message.getRemoteExtension() != null){
                    paramMap.put("msg_router_url", message.getRemoteExtension().get("android_router_url"));
                    paramMap.put("hftMsgType", message.getRemoteExtension().get("hftMsgType"));
                    paramMap.put("hftMsgId", message.getRemoteExtension().get("hftMsgId"));
                }

            }else if(message.getSessionId().equals("sys_workremind")){
                paramMap=new HashMap<>();
                paramMap.put("msg_type",((CustomAttachment) (message.getAttachment())).getType());
                curId = "3504";
                if(message.getRemoteExtension() != null){
                    paramMap.put("msg_router_url", message.getRemoteExtension().get("android_router_url"));
                    paramMap.put("hftMsgType", message.getRemoteExtension().get("hftMsgType"));
                    paramMap.put("hftMsgId", message.getRemoteExtension().get("hftMsgId"));
                }
            }else if(message.getSessionId().equals("sys_notice")){
                paramMap=new HashMap<>();
                curId = "3508";
                paramMap.put("msg_type",((CustomAttachment) (message.getAttachment())).getType());
                if(message.getRemoteExtension()!=null){
                    paramMap.put("msg_router_url",message.getRemoteExtension().get("android_router_url"));
                    paramMap.put("hftMsgType", message.getRemoteExtension().get("hftMsgType"));
                    paramMap.put("hftMsgId", message.getRemoteExtension().get("hftMsgId"));
                }
            }
            if (paramMap != null) {
                // The parameters are serialised to JSON with a fresh Gson and sent along with the
                // hosting context's class name.
                BuriedPointManager.distributePointWithoutCheck(curId, new GsonBuilder().create().toJson(paramMap), context.getClass().getName(), 1);
            }
            Map<String ,Object> map = message.getRemoteExtension();
            // Navigation requires a non-null extension, an android_router_url whose text starts
            // with zshft:, and a context; otherwise intercept stays false and subclasses may
            // navigate themselves.
            if(map == null || map.get("android_router_url") == null || !map.get("android_router_url").toString().startsWith("zshft:") || context == null){
                return;
            }
            Intent intent = DynamicNavigationUtil.getNavigationIntent(context,  map.get("android_router_url").toString());
            if(intent != null) {
                // Task-examine messages also carry the message uuid as an extra on the intent.
                if(message.getAttachment() instanceof TaskExamineAttachment){
                    intent.putExtra("intent_param_message_uuid", message.getUuid());
                }
                context.startActivity(intent);
            }
            // intercept is set even when no intent could be built, so a subclass still skips its
            // own navigation.
            intercept = true;
            EventBus.getDefault().post(new ImMessageClickEvent(message));
        }
    }

    @Override
    public void setNameTextView() {
        MsgAttachment attachment = message.getAttachment();
        // Default name handling runs for messages without an attachment, team messages, outgoing
        // messages and the three system sessions; for other incoming non-team messages nothing
        // happens here, leaving the name to subclasses.
        if(attachment==null||message.getSessionType() == SessionTypeEnum.Team
                || message.getDirect() != MsgDirectionEnum.In
                || "sys_xiaomishu".equals(message.getSessionId()) || "sys_workremind".equals(message.getSessionId())||"sys_notice".equals(message.getSessionId())){
            super.setNameTextView();
            NoshowName = true;
        }
    }
}

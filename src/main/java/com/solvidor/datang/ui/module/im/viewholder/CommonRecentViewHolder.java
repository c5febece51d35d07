/*
 * Builds the one-line preview text shown for each recent-conversation row in the chat list.
 * `getContent` hands the row's `RecentContact` to `descOfMsg`, which tries the adapter callback
 * first and falls back to `getDefaultDigest` when the callback is absent or returns null.
 * `getDefaultDigest` maps each SDK message type to a bracketed label or derived text; custom
 * messages go on to `customText`, which checks the attachment's concrete class. Some branches run
 * a blocking lookup of the latest message by its uuid, through the SDK `MsgService`, to read
 * fields the `RecentContact` does not carry. Those branches are tip digests, phone-call
 * attachments, and the JSON fallback for unknown attachments.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.ui.module.im.extension.CallPhoneP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.CooperationHouseP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.CustomNotifactionAttachment;
import com.solvidor.datang.ui.module.im.extension.FocusHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.GetInHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseEntrustMessageAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyAttachment;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyTipsAttachment;
import com.solvidor.datang.ui.module.im.extension.PropertyShiftCustomerAttachment;
import com.solvidor.datang.ui.module.im.extension.SunpanHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.ui.module.im.extension.TaskExamineAttachment;
import com.solvidor.datang.ui.module.im.extension.ZhidaoAttcahMent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Recent-list holder that swaps in app-specific preview text and online-state text for the base
 * uikit row.
 */
public class CommonRecentViewHolder extends RecentViewHolder {
    /**
     * Package-private, so only code in this package can create the holder for its adapter.
     */
    CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        // The preview line comes entirely from descOfMsg, so every message type is resolved there.
        return descOfMsg(recent);
    }


    @Override
    protected String getOnlineStateContent(RecentContact recent) {
        // Only one-to-one sessions show the online-state provider's text, and only when online
        // state is enabled globally; team sessions and the disabled case keep the base class
        // behaviour.
        return recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState() ? NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId()) : super.getOnlineStateContent(recent);
    }

    /**
     * Picks the preview text, and a non-null callback always gets the first chance to supply it
     * for tip and attachment messages. A null answer from the callback means "no opinion", which
     * is why each branch checks for null before using the default digest.
     */
    String descOfMsg(RecentContact recent) {
        String content;
        if (recent.getMsgType() == MsgTypeEnum.text) {
            // Plain text is returned as-is without consulting the callback, so a callback cannot
            // override text previews.
            content = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            content = null;
            if (getCallback() != null) {
                content = getCallback().getDigestOfTipMsg(recent);
            }
            if (content == null) {
                content = getDefaultDigest(recent);
            }
        } else if (recent.getAttachment() != null) {
            // Any non-text, non-tip message with an attachment goes through this branch, and that
            // includes custom, avchat and notification types.
            content = null;
            if (getCallback() != null) {
                content = getCallback().getDigestOfAttachment(recent, recent.getAttachment());
            }
            if (content == null) {
                content = getDefaultDigest(recent);
            }
        } else {
            // Reached only for a message that is neither text nor tip and has no attachment; for
            // example an image whose attachment is null ends up with the unknown label.
            content = "[未知]";
        }

        return content;
    }

    /**
     * Maps the message type to its fallback preview. Most media types get a fixed bracketed label,
     * while tip, notification, avchat and custom derive their text from message data.
     */
    public String getDefaultDigest(RecentContact recent) {
        String content;
        switch (recent.getMsgType()) {
            case text:
                content = recent.getContent();
                break;
            case image:
                content = "[图片]";
                break;
            case video:
                content = "[视频]";
                break;
            case audio:
                content = "[语音消息]";
                break;
            case location:
                content = "[位置]";
                break;
            case file:
                content = "[文件]";
                break;
            case tip:
                // The recent entry does not hold the tip body, so the message is fetched by uuid.
                // This is a blocking query that runs on the calling thread during binding.
                List<String> uuids = new ArrayList<>();
                uuids.add(recent.getRecentMessageId());
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && msgs.size() > 0) {
                    content = msgs.get(0).getContent();
                } else {
                    // When the lookup returns null or an empty list, the fixed label is shown
                    // instead of the tip text.
                    content = "[通知提醒]";
                }
                break;
            case notification:
                // Casts without checking, so a notification message is assumed to carry a
                // NotificationAttachment; the team helper turns the contact id and sender into
                // readable team-event text.
                content = TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
                break;
            case robot:
                content = "[机器人消息]";
                break;
            case avchat:
                // Casts without checking, so an avchat message is assumed to carry an
                // AVChatAttachment. Each state below builds a video or voice label and adds a
                // state-specific suffix.
                AVChatAttachment attachment = (AVChatAttachment) recent.getAttachment();
                // A missed call gets the call-back suffix only when the current account did not
                // start it; a missed call the user made falls through to the final else, which
                // uses the bare label.
                if (attachment.getState() == AVChatRecordState.Missed && !recent.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("未接听，点击回拨");
                    content = sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("对方已拒绝");
                    content = sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Canceled) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("已取消，点击重拨");
                    content = sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Success) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[网络通话]");
                    }
                    String time = TimeUtil.secToTime(attachment.getDuration());
                    sb.append(time);
                    content = sb.toString();
                } else {
                    content = attachment.getType() == AVChatType.VIDEO ? "[视频电话]" : "[网络通话]";
                }

                break;
            case custom:
                // Custom messages are resolved by attachment class in customText.
                content = customText(recent);
                break;
            default:
                content = "[自定义消息] ";
                break;
        }
        return content;
    }

    /**
     * Resolves custom-attachment previews by testing the attachment against each known class in
     * order, and the first match wins. Most branches fall back to a fixed bracketed label when the
     * relevant field is empty. Attachments that match no class are read as JSON at the end.
     */
    public String customText(RecentContact recent) {
        MsgAttachment attachment = recent.getAttachment();
        String tips;
        if (attachment instanceof HouseEntrustMessageAttachment) {
            HouseEntrustMessageAttachment messageAttachment = (HouseEntrustMessageAttachment) attachment;
            tips = messageAttachment.getTitle();
        } else if (attachment instanceof LuckyMoneyAttachment) {
            LuckyMoneyAttachment luckyMoneyAttachment = (LuckyMoneyAttachment) attachment;
            tips = ("[红包]" + luckyMoneyAttachment.getDescption());
        } else if (attachment instanceof LuckyMoneyTipsAttachment) {
            LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) attachment;
            tips = getLuckyMoneyTipsString(luckyMoneyTipsAttachment);


        } else if (attachment instanceof SystemNotificationAttachment) {
            SystemNotificationAttachment sysAttachment = (SystemNotificationAttachment) attachment;
            // Type 35 prefers preTitle and falls back to title, and content is not consulted.
            // Other types try preTitle, then content, then title.
            if (35 == sysAttachment.getType()) {
                if (TextUtils.isEmpty(sysAttachment.getPreTitle())) {
                    tips = sysAttachment.getTitle();
                } else {
                    tips = sysAttachment.getPreTitle();
                }
            } else {
                if (!TextUtils.isEmpty(sysAttachment.getPreTitle())) {
                    tips = sysAttachment.getPreTitle();
                } else if (TextUtils.isEmpty(sysAttachment.getContent())) {
                    tips = sysAttachment.getTitle();
                } else {
                    tips = sysAttachment.getContent();
                }
            }
            // This final guard covers every path above, so the system-notification branch never
            // returns an empty string.
            if (TextUtils.isEmpty(tips)) {
                tips = "[活动]";
            }
        } else if (attachment instanceof ZhidaoAttcahMent) {
            tips = TextUtils.isEmpty(((ZhidaoAttcahMent) attachment).getPreTitle()) ? ((ZhidaoAttcahMent) attachment).getTitle() : ((ZhidaoAttcahMent) attachment).getPreTitle();
        } else if (attachment instanceof TaskExamineAttachment) {
            String title = ((TaskExamineAttachment) attachment).getAuditTitle();
            String name = ((TaskExamineAttachment) attachment).getUserName();
            // Both parts are normalised to non-null so they can be concatenated. Name "X" with an
            // empty title gives "X"; both empty gives the fixed task label.
            if (TextUtils.isEmpty(name)) name = "";
            if (TextUtils.isEmpty(title)) title = "";
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(name)) {
                tips = "[审核任务]";
            } else {
                tips = name + title;
            }
        } else if (attachment instanceof HouseMatchAttachment) {
            String houseMatchTitle = ((HouseMatchAttachment) attachment).getHouseMatchTitle();
            if (!TextUtils.isEmpty(houseMatchTitle)) {
                tips = houseMatchTitle;
            } else {
                tips = "[智能匹配]";
            }
        } else if (attachment instanceof CooperationHouseP2PAttachment) {
            tips = ((CooperationHouseP2PAttachment) attachment).getTitle();

            if (TextUtils.isEmpty(tips)) {
                tips = "[房源信息]";
            }
        } else if (attachment instanceof HouseCooperationStepAttachment) {
            HouseCooperationStepAttachment houseCooperationStepAttachment = ((HouseCooperationStepAttachment) attachment);
            if (!TextUtils.isEmpty(houseCooperationStepAttachment.getHouseInfo())) {
                // Only houseInfo lines are used, not the title. "A\nB\nC" splits into three parts
                // and shows "B", while "A" alone shows "A". The title is used only when houseInfo
                // is empty.
                String[] mess = houseCooperationStepAttachment.getHouseInfo().split("\n");
                if (mess.length > 1) {
                    tips = mess[1];
                } else {
                    tips = mess[0];
                }
            } else {
                tips = houseCooperationStepAttachment.getHouseTitle();
            }
        } else if (attachment instanceof FocusHouseAttachment) {
            FocusHouseAttachment focusHouseAttachment = (FocusHouseAttachment) attachment;

            if (!TextUtils.isEmpty(focusHouseAttachment.getContent())) {
                tips = focusHouseAttachment.getContent();
            } else {
                tips = "[笋盘房源]";
            }
        } else if (attachment instanceof SunpanHouseAttachment) {
            SunpanHouseAttachment focusHouseAttachment = (SunpanHouseAttachment) attachment;

            if (!TextUtils.isEmpty(focusHouseAttachment.getContent())) {
                tips = focusHouseAttachment.getContent();
            } else {
                tips = "[笋盘房源]";
            }
        } else if (attachment instanceof CustomNotifactionAttachment) {
            // Every CustomNotifactionAttachment gets the same fixed reminder label, whatever its
            // content.
            tips = "[提醒消息]"; // 个性化提醒推送
        } else if (attachment instanceof CallPhoneP2PAttachment) {

            List<String> uuids = new ArrayList<>();
            uuids.add(recent.getRecentMessageId());
            // Like the tip case, this branch fetches the message by uuid to reach its remote
            // extension, which RecentContact does not expose.
            List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (msgs != null && msgs.size() > 0) {
                IMMessage message = msgs.get(0);

                Map<String, Object> remnoteExtension = message.getRemoteExtension();
                Object mCallType;
                if (remnoteExtension != null && remnoteExtension.containsKey("callType")) {
                    mCallType = remnoteExtension.get("callType");
                } else {
                    // A missing extension or a missing "callType" key defaults to "2", so those
                    // messages get the second label, not the "1" label.
                    mCallType = "2";
                }
                // Compared with equals on the string "1", so a non-string value, such as the
                // number 1, also selects the second label.
                if ("1".equals(mCallType)) {
                    tips = "[隐号拨打]";
                } else {
                    tips = "[普通电话]";
                }
            } else {
                // When the message lookup returns nothing, this branch reuses the same generic
                // label as getDefaultDigest's default case.
                tips = "[自定义消息] ";
            }
        } else if (attachment instanceof LocationAttchment) {
            tips = "[位置消息]";
        } else {
            try {
                // Fallback for unrecognised attachments. It serialises the attachment and reads
                // data.CONTENT, or data.PRECONTENT when CONTENT is empty. A missing "data" object
                // or a missing key makes getString throw, which sends control to the catch block.
                String attachStr = recent.getAttachment().toJson(true);
                JSONObject pjson = new JSONObject(attachStr);
                JSONObject datajson = pjson.getJSONObject("data");
                if (!TextUtils.isEmpty(datajson.getString("CONTENT"))) {
                    tips = datajson.getString("CONTENT");
                } else {
                    tips = datajson.getString("PRECONTENT");
                }
            } catch (Exception e) {
                // Only these two attachment classes are given a second chance; every other failure
                // yields the fixed reminder label.
                if (recent.getAttachment() instanceof GetInHouseAttachment || recent.getAttachment() instanceof PropertyShiftCustomerAttachment) {
                    List<String> uuids = new ArrayList<>();
                    uuids.add(recent.getRecentMessageId());
                    List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                    if (msgs != null && msgs.size() > 0) {
                        Gson gson = new GsonBuilder().create();
                        // The case type is read from the local extension map by converting the map
                        // to JSON and parsing that JSON into PropertyShiftImModel. A null map
                        // skips parsing entirely.
                        if ((msgs.get(0).getLocalExtension() != null)) {
                            try {
                                PropertyShiftImModel propertyShiftImModel = gson.fromJson(gson.toJson(msgs.get(0).getLocalExtension()), PropertyShiftImModel.class);
                                // A null parse result returns straight away, which bypasses the
                                // switch.
                                if (propertyShiftImModel == null) return "[提醒消息]";
                                // Case types 1 to 4 each pick a fixed greeting sentence; any other
                                // value, such as 0 or 5, gives the reminder label.
                                switch (propertyShiftImModel.getCaseType()) {
                                    case 1:
                                        tips = "您好，我准备出售这套房子，请尽快与我联系！";
                                        break;
                                    case 2:
                                        tips = "您好，我准备出租这套房子，请尽快与我联系！";
                                        break;
                                    case 3:
                                        tips = "您好，我想买房，请尽快与我联系！";
                                        break;
                                    case 4:
                                        tips = "您好，我想租房，请尽快与我联系！";
                                        break;
                                    default:
                                        tips = "[提醒消息]";
                                        break;
                                }
                            } catch (Exception ex) {
                                // A parse or mapping failure inside the second attempt also
                                // degrades to the reminder label, so this method does not throw
                                // from the fallback path.
                                tips = "[提醒消息]";
                            }
                        } else {
                            tips = "[提醒消息]";
                        }
                    } else {
                        tips = "[提醒消息]";
                    }
                } else {
                    tips = "[提醒消息]";
                }
            }
        }

        return tips;
    }

    @NonNull
    private String getLuckyMoneyTipsString(LuckyMoneyTipsAttachment luckyMoneyTipsAttachment) {
        String tips = "";
        // getGetUser() and getSendUser() and their ids are dereferenced without checks, so both
        // users must be present on the attachment.
        if (luckyMoneyTipsAttachment.getGetUser().getUserId().equals(NimUIKit.getAccount())) {
            tips = "你领取了" + luckyMoneyTipsAttachment.getSendUser().getUserName() + "的红包";
        }
        if (luckyMoneyTipsAttachment.getSendUser().getUserId().equals(NimUIKit.getAccount())) {
            tips = luckyMoneyTipsAttachment.getGetUser().getUserName() + "领取了你的红包";
        }
        return tips;
    }
}

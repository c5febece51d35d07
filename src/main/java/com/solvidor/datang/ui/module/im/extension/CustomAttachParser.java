/*
 * Turns the JSON text of a custom message attachment into a typed attachment object, and builds
 * that text from a type code and a data object. The text is one object with an integer under
 * "type" and a nested object under "data". parse picks a CustomAttachment subclass by the type
 * code and passes the code to its constructor. It then hands the new object the data object
 * through fromJson. packData produces the same two-key shape, so its output is what parse expects
 * to read.
 */
package com.solvidor.datang.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Implements the NIM SDK's MsgAttachmentParser interface, whose parse method maps an attachment
 * string to a MsgAttachment.
 */
public class CustomAttachParser implements MsgAttachmentParser {
    /**
     * Shared by parse and packData, so if one key is renamed, both directions of the format change
     * together.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Returns null for any type code not listed below, so a caller must be ready for a null
     * attachment. Several codes map to the same class: for example 7, 8, 26 and others all build a
     * SystemNotificationAttachment.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        JSONObject object = JSON.parseObject(json);
        // The type must be present. getInteger yields an Integer, and unboxing a missing value
        // into int throws NullPointerException before any case is tried.
        int type = object.getInteger(KEY_TYPE);
        // May be null when the text has no "data" key. It is passed on unchanged to fromJson or to
        // the location constructor.
        JSONObject data = object.getJSONObject(KEY_DATA);
        // Each case except 105 passes its own code to the constructor, so an attachment's number
        // equals the code read from the text, even where classes are shared.
        switch (type) {
            case 1:
                attachment = new CustomNotifactionAttachment(1);
                break;
            case 3:
                attachment = new HouseShareAttachment(3);
                break;
            case 4:
                attachment = new HouseShareAttachment(4);
                break;
            case 6:
                attachment = new AutonymAttachment(6);
                break;
            case 7:
                attachment = new SystemNotificationAttachment(7);
                break;
            case 8:
                attachment = new SystemNotificationAttachment(8);
                break;
            case 10:
                attachment = new AutonymAttachment(10);
                break;
            case 13:
                attachment = new RobOrderTipAttachment(13);
                break;
            case 14:
                attachment = new HouseEntrustMessageAttachment(14);
                break;
            case 15:
                attachment = new HouseEntrustMessageAttachment(15);
                break;
            case 16:
                attachment = new RobOrderNotifaicationAttachment(16);
                break;
            case 24:
                attachment = new LuckyMoneyAttachment(24);
                break;
            case 25:
                attachment = new LuckyMoneyTipsAttachment(25);
                break;
            case 26:
                attachment = new SystemNotificationAttachment(26);
                break;
            case 30:
                attachment = new AutonymAttachment(30);
                break;
            case 32:
                attachment = new AutonymAttachment(32);
                break;
            case 33:
                attachment = new SystemNotificationAttachment(33);
                break;
            case 34:
                attachment = new MinisecAttachment(34);
                break;
            case 35:
                attachment = new SystemNotificationAttachment(35);
                break;
            case 36:
                attachment = new TaskExamineAttachment(36);
                break;
            case 37:
                attachment = new AttendanceAttachment(37);
                break;
            case 38:
                attachment = new AiCustomerQuestionAttachment(38);
                break;
            case 39:
                attachment = new AiToCustomerAttachment(39);
                break;
            case 56:
                attachment = new RobOrderNotifaicationAttachment(56);
                break;
            case 58:
                attachment = new AnnouncementAttachment(58);
                break;
            case 60:
                attachment = new RemindAttachment(60);
                break;
            case 61:
                attachment = new SystemNotificationAttachment(61);
                break;
            case 62:
                attachment = new AutonymAttachment(62);
                break;
            case 63:
                attachment = new SystemNotificationAttachment(63);
                break;
            case 64:
                attachment = new SystemNotificationAttachment(64);
                break;
            case 100:
                attachment = new FafaAttachment(100);
                break;
            case 101:
                attachment = new AttendanceAttachment(101);
                break;
            case 102:
                attachment = new ZhidaoAttcahMent(102);
                break;
            case 103:
                attachment = new AttendanceAttachment(103);
                break;
            case 104:
                attachment = new SystemNotificationAttachment(104);
                break;
            case 105:
                // Location attachments are built from the data object in their constructor and
                // returned at once, so they skip the fromJson call below.
                return new LocationAttchment(data);
            case 106:
                attachment = new SystemNotificationAttachment(106);
                break;
            case 107:
                attachment = new HouseCooperatioAttachment(107);
                break;
            case 108:
                attachment = new SystemNotificationAttachment(108);
                break;
            case 110:
                attachment = new HouseMatchAttachment(110);
                break;
            case 111:
                attachment = new HouseCooperationStepAttachment(111);
                break;
            case 112:
                attachment = new CooperationHouseP2PAttachment(112);
                break;
            case 121:
                attachment = new SmartPushOneToMoreAttachment(121);
                break;
            case 122:
                attachment = new HouseMatchAttachment2(122);
                break;
            case 123:
                attachment = new AutoGreetAttachment(123);
                break;
            case 124:
                attachment = new GetInHouseAttachment(124);
                break;
            case 125:
                attachment = new PropertyShiftCustomerAttachment(125);
                break;
            case 126:
                attachment = new UnitedHouseComplaintAttachment(126);
                break;
            case 127:
                attachment = new UnitedHouseShareAttachment(127);
                break;
            case 128:
                attachment = new WorkSheduleTypeAttachment(128);
                break;
            case 130:
                attachment = new HouseLiaoGuestMessageAttachment(130);
                break;
            case 131:
                // One code, two classes: data with a non-empty overdueTime or trackTags value
                // gives a SunpanHouseAttachment, and anything else gives a FocusHouseAttachment.
                // Both keep code 131.
                attachment = isSunpanMsg(data) ? new SunpanHouseAttachment(131) :
                        new FocusHouseAttachment(131);
                break;
            case 132:
                attachment = new ServiceEvaluateAttachment(132);
                break;
            case 133:
                attachment = new CallPhoneP2PAttachment(133);
                break;
            case 140:
                attachment = new EvaluateAttachment(140);
                break;
            case 141:
                attachment = new SystemNotificationAttachment(141);
                break;
            case 201:
                attachment = new ChatRoomUserJoinAttachment(201);
                break;
            case 202:
                attachment = new ChatRoomUserLeaveAttachment(202);
                break;
            case 203:
                attachment = new ChatRoomGiftAttachment(203);
                break;
            case 204:
                attachment = new ChatRoomLikeAttacahment(204);
                break;
            case 205:
                attachment = new ChatRoomDiscountAttachment(205);
                break;
            case 206:
                attachment = new ChatRoomLiveFinishAttachment(206);
                break;
            case 250:
                attachment = new DiscountAttachment(250);
                break;
            case 1000:
                attachment = new NotificationTipsAttachment(1000);
                break;
            case 1001:
                attachment = new CallAttachment(1001);
                break;
            case 22222:
                attachment = new DiscountTipAttachment(22222);
                break;
            case 33333:
                attachment = new LocationPhoneComingAttachment(33333);
                break;
            // Unknown codes leave attachment null, and the null check below lets that through as
            // the return value.
            default:
                break;
        }
        // Keeps unknown codes from reaching fromJson. Each known attachment receives the data
        // object only after its constructor has run.
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }

    /**
     * Tests the two keys in turn and returns true as soon as one holds a value whose string form
     * is non-empty. Example: {"trackTags":"vip"} gives true. {"overdueTime":""} gives false,
     * because the empty string fails TextUtils.isEmpty. {} gives false.
     */
    private boolean isSunpanMsg(JSONObject object) {
        return (object.get("overdueTime") != null && !TextUtils.isEmpty(object.get("overdueTime").toString())) ||
                (object.get("trackTags") != null && !TextUtils.isEmpty(object.get("trackTags").toString()));
    }

    /**
     * Builds the text that parse reads back. packData(3, {"a":1}) gives an object with type 3 and
     * data {"a":1}. With a null data object, only the type key is written.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}

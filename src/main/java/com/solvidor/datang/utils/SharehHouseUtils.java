/*
 * Turns a house listing into a custom IM share card and sends it to a chat session. The card's
 * text fields are built synchronously from HouseInfoModel, and then the logged-in user's archive
 * is fetched from MemberRepository. Only when that archive arrives are broker and case details
 * attached as the message's remote extension, and the card sent through IMSendMessageUtil. An
 * optional note follows as a separate text message, and an IMRefreshEvent is posted on EventBus
 * last.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.ui.module.im.extension.HouseShareAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SharehHouseUtils {

    private MemberRepository mMemberRepository;
    private IMSendMessageUtil mImSendMessageUtil;

    @Inject
    public SharehHouseUtils(MemberRepository memberRepository, IMSendMessageUtil mImSendMessageUtil) {
        mMemberRepository = memberRepository;
        this.mImSendMessageUtil = mImSendMessageUtil;
    }

    /**
     * The sends happen inside the subscription callback, so callers cannot assume the messages are
     * out when this method returns.
     */
    public void sendHouseMessage(HouseInfoModel houseInfoModel, String sessionId, String guestBook, SessionTypeEnum typeEnum) {
        String content = "";
        String title = "";
        // The header line is the section and the building, joined by two spaces.
        content = houseInfoModel.getSectionName() + "  " + houseInfoModel.getBuildingName();
        String usage = houseInfoModel.getHouseUsage();
        String mianji;
        String houseLayout = "";
        // The room/hall segment appears only when both counts are non-zero. With 3 rooms and 2
        // halls it reads "/3室2厅"; with 3 rooms and 0 halls it is dropped entirely.
        if (houseInfoModel.getHouseRoom() != 0 && houseInfoModel.getHouseHall() != 0) {
            houseLayout = "/" + houseInfoModel.getHouseRoom() + "室" + houseInfoModel.getHouseHall() + "厅";
        }
        if (houseInfoModel.getHouseAcreage() != 0) {
            mianji = "/" + houseInfoModel.getHouseAcreage() + "㎡";
        } else {
            mianji = "";
        }
        // Usage, layout and area are joined only by the leading slashes of the optional segments;
        // with both optional segments empty, this is just the usage text.
        String preContent = usage + houseLayout + mianji;
        String photo = houseInfoModel.getThumbnailUrl();
        final String caseId = String.valueOf(houseInfoModel.getHouseId());
        title = title + houseInfoModel.getHouseTitle();
        HouseShareAttachment attachment = new HouseShareAttachment(4);
        attachment.setPhoto(photo);
        attachment.setContent(content);
        attachment.setPrecontent(preContent);
        attachment.setTitle(title);
        // The raw counts are sent here even when they are zero, unlike preContent, which omits
        // them.
        attachment.setHouseroom(String.valueOf(houseInfoModel.getHouseRoom()));
        attachment.setHouseting(String.valueOf(houseInfoModel.getHouseHall()));
        attachment.setHousearea(String.valueOf(houseInfoModel.getHouseAcreage()));
        attachment.setHousereg(houseInfoModel.getRegionName());
        attachment.setBuildname(String.valueOf(houseInfoModel.getBuildingName()));
        attachment.setHouseprice(String.valueOf(houseInfoModel.getHouseTotalPrice()));
        String unit = "";
        // Case type 1 always shows 万 as the unit; other types use the model's own Chinese unit
        // text.
        if (1 == houseInfoModel.getCaseType()) {
            unit = "万";
        } else {
            unit = houseInfoModel.getHousePriceUnitCn();
        }
        attachment.setHousepriceunit(unit);

        // Tags are joined with '|', so tags A and B become "A|B"; a null tag list gives an empty
        // string.
        String tagName = houseInfoModel.getHouseTag() != null ? TextUtils.join("|", houseInfoModel.getHouseTag()) : "";
        attachment.setTagsName(tagName);
        // The message is built before the archive is fetched, so the callback only has to attach
        // the extension and send it.
        final IMMessage message = MessageBuilder.createCustomMessage(sessionId, typeEnum, attachment);
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    String imCompanyName = "";
                    // The company name stays empty for user edition 2 and is taken from the
                    // archive otherwise.
                    if (archiveModel.getUserEdition() != 2) {
                        imCompanyName = archiveModel.getCompName();
                    }
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("CASE_ID", caseId);
                    // User and company ids are added only when the archive carries a correlation
                    // record; otherwise those keys are absent from the map.
                    if (archiveModel.getUserCorrelation() != null) {
                        map.put("USER_ID", archiveModel.getUserCorrelation().getUserId());
                        map.put("COMP_ID", archiveModel.getUserCorrelation().getCompId());
                    }
                    map.put("IM_COMPANY", imCompanyName);
                    map.put("IM_PHONE", archiveModel.getUserMobile());
                    map.put("IM_NAME", archiveModel.getUserName());
                    map.put("CASE_TYPE", houseInfoModel.getCaseType());
                    // The key flag is sent as the string "1" or "0", while the reality flag goes
                    // in as a boolean.
                    map.put("HOUSE_KEY", houseInfoModel.isHaveTheKeyTag() ? "1" : "0");
                    map.put("TRUE_FLAG", houseInfoModel.isRealityHouseTag());
                    map.put("ARCHIVE_ID", NimUIKit.getAccount());
                    map.put("BUILD_NAME", houseInfoModel.getBuildingName());
                    map.put("BROKER_PHOTO", archiveModel.getUserPhoto());
                    // This must be set before sendMessage, because the extension travels with the
                    // message.
                    message.setRemoteExtension(map);
                    mImSendMessageUtil.sendMessage(message, false, null);

                    // 附言作为单独的文本消息发送
                    if (!TextUtils.isEmpty(guestBook)) {
                        IMMessage messageText = MessageBuilder.createTextMessage(sessionId, typeEnum, guestBook);
                        mImSendMessageUtil.sendMessage(messageText, true, null);
                    }
                    EventBus.getDefault().post(new IMRefreshEvent());
                });
    }
}

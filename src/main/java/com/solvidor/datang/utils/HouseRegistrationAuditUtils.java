/*
 * Interprets a house's verify status after it is registered or edited, and builds the toast that
 * tells the user the house awaits review. The toast lists the actions that the company's
 * parameters say are unlocked only once review passes.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.model.entity.SysParamInfoModel;

import java.util.Map;

/**
 * 房源登记或编辑提交后判断是否需要提示处理
 */
public class HouseRegistrationAuditUtils {

    /**
     * @Description: 根据解析的参数判断是否需要提示
     * @param: houseVerify 房源审核状态
     */
    public static boolean ifToastCantOpreTips(String houseVerify) {
        // Statuses "1", "2" and "3" mean the tip should be shown. Null or any other value gives
        // false.
        return "1".equals(houseVerify) || "2".equals(houseVerify) || "3".equals(houseVerify);
    }


    public static boolean ifAuditIng(String houseVerify) {
        // Only "1" and "3" count as under review. Status "2" triggers the tip in
        // ifToastCantOpreTips but is not reported here.
        return "1".equals(houseVerify)|| "3".equals(houseVerify);
    }


    /**
     * 获取提示内容
     */
    public static String getTips(Map<String, SysParamInfoModel> compParamInfoModelMap, boolean isRegist) {
        // The opening sentence differs only by whether this was a registration or an edit
        // submission.
        StringBuilder toastSb = new StringBuilder();
        if (isRegist) {
            toastSb.append("登记成功，请等待审核");
        } else {
            toastSb.append("提交成功，请等待审核");
        }
        StringBuilder toastMsgSb = new StringBuilder();
        // Each parameter adds its action only when it is present with value "0". Items are joined
        // with "、" in a fixed order: website, deal info, photographer, follow-up, port. The map
        // itself must be non-null.
        SysParamInfoModel sendPortalWebsiteUserParamVO = compParamInfoModelMap.get("SEND_WEBSITE");
        if (sendPortalWebsiteUserParamVO != null &&
                "0".equals(sendPortalWebsiteUserParamVO.getParamValue())) {
            toastMsgSb.append("发官网");
        }
        SysParamInfoModel entryDealInfoUserParamVO = compParamInfoModelMap.get("ENTRY_DEAL_INFO");
        if (entryDealInfoUserParamVO != null &&
                "0".equals(entryDealInfoUserParamVO.getParamValue())) {
            if (!TextUtils.isEmpty(toastMsgSb.toString())) {
                toastMsgSb.append("、");
            }
            toastMsgSb.append("录入成交信息");
        }
        SysParamInfoModel appointmentCameramanParamVO = compParamInfoModelMap.get("APPOINTMENT_CAMERAMAN");
        if (appointmentCameramanParamVO != null &&
                "0".equals(appointmentCameramanParamVO.getParamValue())) {
            if (!TextUtils.isEmpty(toastMsgSb.toString())) {
                toastMsgSb.append("、");
            }
            toastMsgSb.append("预约摄影师");
        }
        SysParamInfoModel trackFunUserParamVO = compParamInfoModelMap.get("TRACK_FUN");
        if (trackFunUserParamVO != null &&
                "0".equals(trackFunUserParamVO.getParamValue())) {
            if (!TextUtils.isEmpty(toastMsgSb.toString())) {
                toastMsgSb.append("、");
            }
            toastMsgSb.append("跟进");
        }
        SysParamInfoModel releasePortUserParamVO = compParamInfoModelMap.get("RELEASE_PORT");
        if (releasePortUserParamVO != null &&
                "0".equals(releasePortUserParamVO.getParamValue())) {
            if (!TextUtils.isEmpty(toastMsgSb.toString())) {
                toastMsgSb.append("、");
            }
            toastMsgSb.append("发端口");
        }
        // The action list is appended only when at least one item was added. For example, a
        // registration with SEND_WEBSITE and TRACK_FUN both "0" gives "登记成功，请等待审核，审核通过即可发官网、跟进".
        if (!TextUtils.isEmpty(toastMsgSb.toString())) {
            toastSb.append("，审核通过即可").append(toastMsgSb.toString());
        }
        return toastSb.toString();
    }

}

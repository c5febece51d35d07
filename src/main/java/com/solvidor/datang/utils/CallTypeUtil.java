/*
 * Helpers for picking and starting a way to contact someone. They group a call-type model's phone
 * entries by id, check how many entries it has, confirm a hidden-number transfer charge in a
 * dialog, and open the video or dialer screen. Every UI step goes through the Context given to the
 * constructor, so that Context must be able to show dialogs and start activities.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.widget.CenterTipsDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallTypeUtil {

    private Context mContext;

    public CallTypeUtil(@NonNull Context context) {
        this.mContext = context;
    }

    /**
     * Only ids "1" to "4" are kept, keyed by that id; other ids are dropped, and a later entry
     * with the same id replaces the earlier one. Example: ids "1", "5", "1" give a map holding
     * only "1", mapped to the third entry. A null list or a null id throws NullPointerException,
     * because switch on a null String does.
     */
    public Map<String, PhoneInfosModel> getCallTypeMap(CallTypeModel callType) {
        List<PhoneInfosModel> phoneInfos = callType.getPhoneInfos();
        Map<String, PhoneInfosModel> map = new HashMap<>();
        for (int i = 0; i < phoneInfos.size(); i++) {
            switch (phoneInfos.get(i).getPhoneId()) {
                case "1":
                    map.put("1", phoneInfos.get(i));
                    break;
                case "2":
                    map.put("2", phoneInfos.get(i));
                    break;
                case "3":
                    map.put("3", phoneInfos.get(i));
                    break;
                case "4":
                    map.put("4", phoneInfos.get(i));
                    break;
                default:
                    break;
            }
        }
        return map;
    }


    public boolean verificationCallTypeNumber(CallTypeModel callType) {
        // True only for a non-null list with zero or one entry; a null list gives false.
        return null != callType.getPhoneInfos() && callType.getPhoneInfos().size() < 2;
    }

    /**
     * 展示隐号转接资费提示弹窗
     *
     * @param price 资费
     */
    public void showIpCallPriceDialog(String price, String userPhoto, String pushLogId) {
        // TextUtils.isEmpty treats null and "" alike, so when no price is given the dialog is
        // skipped and the transfer goes ahead at once.
        if (TextUtils.isEmpty(price)) {
            navigateToIpPhone(userPhoto, pushLogId);
            return;
        }
        CenterTipsDialog dialog = new CenterTipsDialog(mContext);
        dialog.show();
        dialog.setDialogTitle("隐号转接", ContextCompat.getColor(mContext, R.color.bg_blue_4));
        // The price is filled into the ipcall_price string resource as its format argument.
        dialog.setContents(mContext.getResources().getString(R.string.ipcall_price, price));
        dialog.setPositive("确认拨打", ContextCompat.getColor(mContext, R.color.blue));
        dialog.setNegative("取消");
        // Cancel only closes the dialog; confirm starts the transfer first and then closes it.
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }


            @Override
            public void onSelectedOk() {

                navigateToIpPhone(userPhoto, pushLogId);
                dialog.dismiss();
            }
        });
    }

    /**
     * 跳转视频通话
     */
    public void navigateToAvchat(String userId) {
        IMAVChatActivity.navigateToAvchat(mContext, userId, 1, 1);

    }

    /**
     * 跳转网络通话
     */
    public void navigateToIpPhone(String userPhoto, String pushLogId) {

    }


    /**
     * 普通通话
     */
    public void navigateToCallPhone(@NonNull String tell) {
        Intent intent = new Intent();
        // The dial action opens the dialer with the number filled in but does not place the call,
        // so no call permission is needed.
        intent.setAction("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + tell));
        // From a non-Activity context Android requires FLAG_ACTIVITY_NEW_TASK, which is not set
        // here.
        mContext.startActivity(intent);
    }
}

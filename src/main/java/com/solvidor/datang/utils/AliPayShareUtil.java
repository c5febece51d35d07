package com.solvidor.datang.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * description 分享链接到支付宝好友：通过系统分享把标题、描述和链接发给支付宝，未安装支付宝时提示
 */
public class AliPayShareUtil {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private AliPayShareUtil() {
    }

    public static void aliPayShare(Context context, String title, String link, String desc, String picUrl) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append("\n");
        }
        if (!TextUtils.isEmpty(desc)) {
            text.append(desc).append("\n");
        }
        if (!TextUtils.isEmpty(link)) {
            text.append(link);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(ALIPAY_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "请先安装支付宝");
        }
    }
}

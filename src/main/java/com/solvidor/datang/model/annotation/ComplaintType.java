package com.solvidor.datang.model.annotation;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 客户投诉  回复投诉类型
 */
@SuppressLint("UniqueConstants")
@Retention(RetentionPolicy.SOURCE)
public @interface ComplaintType {
    /**
     * 保存相册
     */
    int SAVE_PICTRUE = 0;
    /**
     * 保存视频
     */
    int SAVE_VIDEO = 1;
    /**
     * 保存全景
     */
    int SAVE_PANORAMA = 2;
    /**
     * 撤销委托
     */
    int REVOCATION_ENTRUST = 1;
    /**
     * 撤销钥匙
     */
    int REVOCATION_KEY = 2;

    /**
     * 失效
     */
    int REVOCATION_FUNCAN = 3;
}

/*
 * Source-retained holder for constants: string codes for VR types, int codes for the four VR
 * production states, and a download address for the newer VR format.
 */
package com.solvidor.datang.ui.module.house.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KanFangVrType {

    /**
     * VR类型
     */
    String OLD_HFT_VR = "1";
    /**
     * These are strings, so compare them with equals rather than ==.
     */
    String NEW_RICOH_VR = "2";
    String NEW_VR_123 = "3";

    /**
     * VR 新规格
     */
    int MAKE_WAIT_123 = 0x001;      //! 待制作
    int MAKE_ING_123 = 0x002;       //! 制作中
    int MAKE_SUCCESS_123 = 0x003;   //! 制作完成
    int MAKE_FAIL_123 = 0x004;      //! 制作失败

    String vrUrl = "http://solution.123kanfang.com/officialWebsite/#/appDownload?type=ai";          //! VR 新规格 AI 下载地址

}

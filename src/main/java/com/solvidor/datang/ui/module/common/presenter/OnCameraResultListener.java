package com.solvidor.datang.ui.module.common.presenter;

import java.io.File;

/**
 * 照相完毕的监听
 */

public interface OnCameraResultListener {

    /**
     * 拍照已结束
     *
     * @param file 图片文件
     */
    void onPhotoResultOK(File file);

    /**
     * 拍照失败
     *
     * @param throwable 异常
     */
    void onPhotoResultFail(Throwable throwable);

}

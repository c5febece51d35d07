/*
 * Callback contract for accepting one tracking model and for being told that records are waiting
 * to upload.
 */
package com.solvidor.datang.buriedpoint.IListener;

import com.solvidor.datang.buriedpoint.model.BuriedPointModel;

public interface BuriedPointListener {
    /**
     * 接收到埋点信息
     */
     void recieveBuriedPoint(BuriedPointModel model);

    /**
     * 当前有埋点信息需要上传
     */
    void needUploadBuriedPoint();
}

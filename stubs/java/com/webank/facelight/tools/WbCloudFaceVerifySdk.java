/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which is not served. A
 * sign-in service: the SDK login succeeds, and the face check is reported as not passed unless a
 * test's own call (WbCloudFaceVerifySdk.setCheckPassed) sets it.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

/**
 * The SDK: initSdk signs in (always succeeds), startWbFaceVeirifySdk runs the check and reports
 * its result, not passed unless setCheckPassed(true) was called. Callbacks come on the main thread.
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static volatile boolean checkPassed = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface FaceVerifyResultListener {
        void onFinish(WbFaceVerifyResult result);
    }

    /** The parameters of one verification, signed by the server. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String clientIp;
        public final String gps;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String clientIp, String gps, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.clientIp = clientIp;
            this.gps = gps;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** For tests: whether the following checks pass. */
    public static void setCheckPassed(boolean passed) {
        checkPassed = passed;
    }

    public void initSdk(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner listener) {
        handler.post(listener::onLoginSuccess);
    }

    public void startWbFaceVeirifySdk(Context context, final FaceVerifyResultListener listener) {
        final WbFaceVerifyResult result = checkPassed
                ? new WbFaceVerifyResult(true, null)
                : new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainCompareServer", "not_passed",
                "验证未通过", "face check not passed"));
        handler.post(() -> listener.onFinish(result));
    }
}

/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which is not served. A
 * sign-in service: the SDK login succeeds, and the face check is reported as not passed unless a
 * test's own call (WbCloudFaceVerifySdk.setCheckPassed) sets it.
 */
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    /** How the face is checked: light reflection, a movement, or reading digits. */
    public enum Mode {
        REFLECTION, ACT, NUM
    }
}

package com.solvidor.datang.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.content.ContextCompat;

import com.solvidor.datang.App;

import javax.inject.Inject;

/**
 * description 拍摄视频前检查相机能否使用、是否已授予相机权限，由Dagger注入
 */
public class PermissionUtilForCamera {

    @Inject
    public PermissionUtilForCamera() {
    }

    /**
     * 尝试打开相机，能打开（没有被拒绝或被占用）时返回true
     */
    public boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            // 部分手机没有权限时也能打开，再取一次参数确认
            camera.getParameters();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    /**
     * 是否已授予相机权限
     */
    public boolean isHasCameraPermission() {
        return ContextCompat.checkSelfPermission(App.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}

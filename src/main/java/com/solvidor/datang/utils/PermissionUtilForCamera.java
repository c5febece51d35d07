package com.solvidor.datang.utils;

import javax.inject.Inject;

/**
 * description 拍摄视频使用的相机权限工具，由Dagger注入
 */
public class PermissionUtilForCamera {

    @Inject
    public PermissionUtilForCamera() {
    }
}

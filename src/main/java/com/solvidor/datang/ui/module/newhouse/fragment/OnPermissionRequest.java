/*
 * Callback that receives the name of a permission to request.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

/**
 * 权限请求回调
 */

public interface OnPermissionRequest {
    void onRequest(String permissionName);
}

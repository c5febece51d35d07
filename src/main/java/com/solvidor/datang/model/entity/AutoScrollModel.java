/*
 * Declares the two strings a banner item supplies: its jump link and its banner icon.
 */
package com.solvidor.datang.model.entity;

public interface AutoScrollModel {
    /**
     * 获取跳转链接
     */
    String getActionUrl();

    /**
     * 横幅图标
     */
    String getBIcon();
}

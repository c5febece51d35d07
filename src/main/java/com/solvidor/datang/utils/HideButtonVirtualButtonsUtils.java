package com.solvidor.datang.utils;

import javax.inject.Inject;

/**
 * description 隐藏虚拟按键的工具，由Dagger注入
 */
public class HideButtonVirtualButtonsUtils {

    @Inject
    public HideButtonVirtualButtonsUtils() {
    }
}

/*
 * Bridge object whose methods page JavaScript calls to reach a DistributionWebFragment. Each of
 * its four methods takes the handler that JsHandler.filerDis returns for the key js_distribution.
 * It passes that handler the fragment and a fixed code string from 1 to 4 that sets the action
 * apart, plus the page's string argument where the method takes one.
 */
package com.solvidor.datang.utils;

import android.webkit.JavascriptInterface;

import com.solvidor.datang.ui.module.common.DistributionWebFragment;

import javax.inject.Inject;

/**
 * @description JS交互工具
 */
public class JSDistributionNativeMethods {

    /**
     * Same value as JSNativeMethods.JAVASCRIPT_NAME.
     */
    public static final String JAVASCRIPT_NAME = "zshft";
    private DistributionWebFragment distributionFragment;

    @Inject
    public JSDistributionNativeMethods(DistributionWebFragment mFragment) {
        distributionFragment = mFragment;
    }

    @JavascriptInterface
    public void gotoCashbackOfPersonalAccountVC() {
        JsHandler.filerDis("js_distribution").handle(distributionFragment, "4");
    }

    /**
     * 跳转支付
     */
    @JavascriptInterface
    public void goToDistributionPay(String jsonStr) {
        JsHandler.filerDis("js_distribution").handle(distributionFragment, "1", jsonStr);
    }

    @JavascriptInterface
    public void onControlNavbarButtonStatus(String state) {
        JsHandler.filerDis("js_distribution").handle(distributionFragment, "2", state);
    }

    @JavascriptInterface
    public void complete() {
        JsHandler.filerDis("js_distribution").handle(distributionFragment, "3");
    }
}

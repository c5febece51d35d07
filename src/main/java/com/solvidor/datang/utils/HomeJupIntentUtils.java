/*
 * Picks the Uri the app should open after login. getJupIntent prefers the launching intent's data.
 * Only when the intent has no data and the login result carries rules does judgeJupUrl choose the
 * first rule still allowed to fire, using counts and last-fire times kept per rule id in
 * PrefManager.
 */
package com.solvidor.datang.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.RuleInfoListModel;

import javax.inject.Inject;

/**
 * 功能/应用向导跳转url
 */

public class HomeJupIntentUtils {
    private PrefManager mPrefManager;

    @Inject
    public HomeJupIntentUtils(PrefManager mPrefManager) {
        this.mPrefManager = mPrefManager;
    }

    public Uri getJupIntent(Intent intent, LoginResult loginResult) {
        Uri data = null;
        // A null intent always yields null, even when rules exist.
        if (intent != null) {
            // When the intent has data, the rules are never read, so loginResult is dereferenced
            // only if the intent has none. With no data and no rules the result is null.
            if ((intent != null && intent.getData() != null) || loginResult.getRuleInfoList() == null || loginResult.getRuleInfoList().isEmpty()) {//登录前有拉起，直接拉起
                if (intent != null) {
                    data = intent.getData();
                }
            } else {
                //登录后拦截，判断拉起次数
                data = judgeJupUrl(loginResult);
            }
        }
        return data;
    }

    private Uri judgeJupUrl(LoginResult loginResult) {
        Uri data = null;
        // Rules are tried in list order and the first eligible one wins; rules after it are
        // neither checked nor updated.
        for (int i = 0; i < loginResult.getRuleInfoList().size(); i++) {
            RuleInfoListModel model = loginResult.getRuleInfoList().get(i);
            int jupNum = mPrefManager.getJupNum(model.getRuleId());
            long oldJupTime = mPrefManager.getOldJupTime(model.getRuleId());
            // An empty totalNum gives 0, so that rule never fires; non-numeric strings throw
            // NumberFormatException.
            int totalNum = TextUtils.isEmpty(model.getTotalNum()) ? 0 : Integer.valueOf(model.getTotalNum());
            long spaceTime = TextUtils.isEmpty(model.getSpaceTime()) ? 0 : Long.valueOf(model.getSpaceTime());

            // Uses the last server time from ReactivexCompat when present and falls back to the
            // device clock; both values are in milliseconds.
            long serverTime = TextUtils.isEmpty(ReactivexCompat.serverTime) ? System.currentTimeMillis() : DateTimeHelper.parseToDate(ReactivexCompat.serverTime).getTime();


            // Times are stored and compared in seconds, so spaceTime is read as seconds. Example:
            // totalNum "3", spaceTime "86400", jupNum 1, oldJupTime 1000 and currentTime 90000
            // give 89000 > 86400, so the rule fires and jupNum becomes 2.
            long currentTime = serverTime / 1000;

            // The gap must strictly exceed spaceTime, so an elapsed time exactly equal to it does
            // not fire.
            if (jupNum < totalNum && currentTime - oldJupTime > spaceTime) {
                data = Uri.parse(model.getAction4Android());
                mPrefManager.setJupNum(model.getRuleId(), jupNum + 1);
                mPrefManager.setOldJupTime(model.getRuleId(), currentTime);
                break;
            }
        }
        return data;
    }
}

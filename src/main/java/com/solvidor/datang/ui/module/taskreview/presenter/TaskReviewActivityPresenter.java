/*
 * On creation, picks the page to show from the intent and asks the view to show that page's list
 * fragments. It then marks tasks as read for the current account in preferences.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.netease.nim.uikit.api.NimUIKit;

import javax.inject.Inject;

@ActivityScope
public class TaskReviewActivityPresenter extends BasePresenter<TaskReviewActivityContract.View> implements TaskReviewActivityContract.Presenter {

    private PrefManager mPrefManager;

    private int pager;

    @Inject
    public TaskReviewActivityPresenter(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void showFragments() {
        // Tries the same extra key first as a string and then as an int. For example, "2" gives
        // page 2; an absent or empty string with an int extra of 1 gives 1; and neither gives 0.
        String index = getIntent().getStringExtra("intent_params_pager");
        if (TextUtils.isEmpty(index)) {
            pager = getIntent().getIntExtra("intent_params_pager", 0);
        } else {
            // A non-numeric string makes parseInt throw NumberFormatException.
            pager = Integer.parseInt(index);
        }
        // The read flag is cleared only after the view has been told to show the fragments. The
        // account from NimUIKit is parsed with Integer.valueOf, so it must be a decimal number.
        getView().showListFragments(pager);
        // 显示完任务Fragment后设置任务已读
        mPrefManager.setHasUnreadStask(Integer.valueOf(NimUIKit.getAccount()), false);
    }


}

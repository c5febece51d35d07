/*
 * Builds the two pages of a tabbed screen when the lifecycle reaches ON_CREATE: a
 * KanFangMealFragment and a KanFangCompactFragment, each with a title at the same index. It then
 * hands both lists to the view.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.member.fragment.KanFangCompactFragment;
import com.solvidor.datang.ui.module.member.fragment.KanFangMealFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KanFangMealActivityPresenter extends BasePresenter<KanFangMealActivityContract.View>
        implements KanFangMealActivityContract.Presenter {

    @Inject
    public KanFangMealActivityPresenter() {

    }

    /**
     * Runs through the lifecycle annotation, so the view must already be attached when ON_CREATE
     * fires, because getView() is used unchecked. Keep both lists the same length and order, since
     * the view pairs them by index.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        //拍摄余额
        KanFangMealFragment fangMealFragment = KanFangMealFragment.newInstance();
        fragmentList.add(fangMealFragment);
        titleList.add("拍摄余额");
        //销售协议
        KanFangCompactFragment kanFangCompactFragment = KanFangCompactFragment.newInstance();
        fragmentList.add(kanFangCompactFragment);
        titleList.add("销售协议");
        getView().showFragmen(fragmentList, titleList);
    }


}

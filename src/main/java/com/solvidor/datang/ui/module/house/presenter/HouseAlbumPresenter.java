/*
 * Presenter for the house album screen. When its lifecycle owner is created, it reads the house
 * detail from the intent and tells the view which tab fragments to show. The album tab is always
 * present, and a file tab is added only when isTheSameCompanyAndPubSelling holds for the house.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.house.fragment.HouseAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseFileFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseAlbumPresenter extends BasePresenter<HouseAlbumContract.View>
        implements HouseAlbumContract.Presenter {

    /**
     * Set by HouseAlbumPresenter_MembersInjector after the empty constructor has run, not during
     * construction.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public HouseAlbumPresenter() {

    }

    /**
     * Runs on the ON_CREATE lifecycle event rather than from the constructor, so the view and
     * intent are read only once the observed owner is being created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void nitail() {
        // The intent must carry a HouseDetailModel under this key; without it, the
        // getHouseInfoModel call below fails.
        HouseDetailModel houseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail");
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabList = new ArrayList<>();
        //房屋相册
        fragmentList.add(HouseAlbumFragment.newInstance(houseDetailModel));
        tabList.add("房源相册");
        //如果是同一家公司 增加房源文件菜单
        if (houseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()) {
            fragmentList.add(HouseFileFragment.newInstance(houseDetailModel));
            tabList.add("房源文件");
        }
        // Both lists grow together, so index i of tabList titles index i of fragmentList; there
        // are one or two entries.
        getView().showFragment(fragmentList, tabList);
    }
}

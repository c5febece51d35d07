/*
 * Reads page-type extras from the starting intent on create and tells the view which page to
 * enter, passing 1 when the type is "2" and 0 otherwise.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;

import javax.inject.Inject;

@ActivityScope
public class CommunityBidPresenter extends BasePresenter<CommunityBidContract.View>
        implements CommunityBidContract.Presenter {

    private String pageType;

    private HomeExpertInfoModel expertInfoModel;

    @Inject
    public CommunityBidPresenter(){
    }

    /**
     * The two extras are checked independently, so an intent carrying both calls homePageEnter and
     * then biddingEnter, and pageType ends up holding the second value. A missing or null type
     * string yields 0, since only an exact "2" matches; the expert model passed to biddingEnter
     * stays null when its extra is absent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        Intent args = getIntent();

        if (args != null){
            // 页面跳转 传递的  竞价/非竞价页面
            if (args.hasExtra("args_fragment_type")){
                pageType = args.getStringExtra("args_fragment_type");
                if ("2".equals(pageType)) {
                    getView().homePageEnter(1);
                } else {
                    getView().homePageEnter(0);
                }
            }

            // 跳转到竞价页面
            if (args.hasExtra("page_type_args")){
                pageType = args.getStringExtra("page_type_args");
                if (args.hasExtra("expert_village_args")) {
                    expertInfoModel = args.getParcelableExtra("expert_village_args");
                }
                if ("2".equals(pageType)) {
                    getView().biddingEnter(1,expertInfoModel);
                } else {
                    getView().biddingEnter(0,expertInfoModel);
                }
            }
        }
    }
}

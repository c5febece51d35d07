/*
 * Loads a company's share-money info once, when the lifecycle owner is created, and turns it into
 * one flat list for the view. The repository's single result is bound to the view's lifecycle
 * provider. analyzeData then builds a not-reached section followed by a reached section, each led
 * by a header item of item type 1. Success and error both end with loadFinsh, so the view's
 * loading state closes either way. The header wording reads the field-injected parameter utility,
 * which must be set before the first load.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CompanyConditionListModel;
import com.solvidor.datang.model.entity.CompanyConditionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyConditionPresenter extends BasePresenter<CompanyconditionContract.View> implements CompanyconditionContract.Presenter{

    /**
     * Set by field injection after the constructor has run, so it is null inside the constructor
     * and usable only once injection is done.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private MemberRepository mMemberRepository;

    @Inject
    public CompanyConditionPresenter(MemberRepository memberRepository) {
        this.mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailData() {
        mMemberRepository.getCompShareMoneyInfo()
                .compose((getView().getLifecycleProvider().bindToLifecycle()))
                .subscribe(new DefaultDisposableSingleObserver<CompanyConditionListModel>(){
                    @Override
                    public void onSuccess(CompanyConditionListModel model) {
                        super.onSuccess(model);
                        // analyzeData runs before loadFinsh, so the list or the empty view is
                        // already in place when loading ends.
                        analyzeData(model);
                        getView().loadFinsh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's two-argument handler runs first; the view then
                        // switches to the no-network state and still ends loading.
                        super.onError(e,true);
                        getView().noNetworkView();
                        getView().loadFinsh();
                    }
                });
    }

    private void analyzeData(CompanyConditionListModel model){
        List<CompanyConditionModel> list = new ArrayList<>();
        // A null list and an empty list are treated alike: the whole section, header included, is
        // left out.
        if(model.getNotReachlist() != null && model.getNotReachlist().size() > 0){
            CompanyConditionModel typeModle = new CompanyConditionModel();
            typeModle.setItemType(1);
            if(mCompanyParameterUtils.isNewOrganization()){
                typeModle.setTitle("未达标组织");
            }else{
                typeModle.setTitle("未达标门店");
            }
            list.add(typeModle);
            // Flags each not-reached item in place on the model's own objects, so the flag travels
            // with them into the shown list; reached items keep whatever flag they arrived with.
            for(int i = 0; i < model.getNotReachlist().size(); i++){
                model.getNotReachlist().get(i).setNoStandard(true);
            }
            list.addAll(model.getNotReachlist());
        }
        if(model.getReachlist() != null && model.getReachlist().size() > 0){
            CompanyConditionModel typeModle = new CompanyConditionModel();
            typeModle.setItemType(1);
            if(mCompanyParameterUtils.isNewOrganization()){
                typeModle.setTitle("已达标组织");
            }else{
                typeModle.setTitle("已达标门店");
            }
            list.add(typeModle);
            list.addAll(model.getReachlist());
        }
        // Example: 2 not-reached and 0 reached items give a 3-item list, one header plus two rows;
        // both lists empty give size 0 and the empty view.
        if(list.size() > 0){
            getView().showCompanyData(list);
        }else{
            getView().showEmptyView();
        }
    }

}

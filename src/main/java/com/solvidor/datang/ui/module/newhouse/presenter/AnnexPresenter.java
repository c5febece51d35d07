/*
 * Loads a customer's file record when the screen is created and passes it to the view, and sends a
 * delete request for a single photo entry on demand. Both requests go through the injected
 * CommonRepository and are bound to the view's lifecycle, so they stop with it. Results arrive
 * through DefaultDisposableSingleObserver, and each handler calls the base handler first. The
 * customer and city ids come from the host intent's extras, so the intent must carry them before
 * ON_CREATE fires.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.CustFileModel;

import javax.inject.Inject;

@ActivityScope
public class AnnexPresenter extends BasePresenter<AnnexContract.View> implements AnnexContract.Presenter {

    /**
     * Set by AnnexPresenter_MembersInjector after the empty constructor runs, so it is null inside
     * the constructor and usable only from initData onward.
     */
    @Inject
    CommonRepository mCommonRepository;


    @Inject
    public AnnexPresenter(){}

    /**
     * Runs on the ON_CREATE lifecycle event; missing extras arrive as null ids and are passed to
     * the repository unchanged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData(){
        String  custId = getIntent().getStringExtra("intent_cust_id");
        String cityId = getIntent().getStringExtra("intent_city_id");
        getCustFile(custId,cityId);
    }
    private void getCustFile(String custId,String cityId){
        mCommonRepository .getCustFile(custId,cityId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustFileModel>(){

                    @Override
                    public void onSuccess(CustFileModel custFileModel) {
                        super.onSuccess(custFileModel);
                        // Only the success path updates the view; onError just delegates to the
                        // base observer.
                        getView().setAdapterData(custFileModel);

                    }

                    @Override
                    public void onError(Throwable e, boolean isNetwork) {
                        super.onError(e, isNetwork);
                    }
                });

    }

    @Override
    public void deleteSeeReadConfirmation(String custId, String photoId,int buttonType) {
        // Neither handler touches the view, so any change to the shown files after a delete is
        // left to the caller.
        mCommonRepository.deleteSeeReadConfirmation(custId,photoId,buttonType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){

                    @Override
                    public void onSuccess(Object uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }
}

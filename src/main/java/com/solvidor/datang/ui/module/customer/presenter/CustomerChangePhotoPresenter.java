/*
 * Lets the user replace a customer's photo. On ON_CREATE, it reads the customer id, case type and
 * current photo URL from the intent, and shows the photo if there is one. uploadPhoto turns the
 * local path into a compressed file and uploads it. submitUpdate then writes the returned path
 * into the customer record. The view gets the new URL only after that update succeeds, and
 * progress is shown at the start and hidden when either request fails or the update finishes.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class CustomerChangePhotoPresenter extends BasePresenter<CustomerChangePhotoContract.View> implements CustomerChangePhotoContract.Presenter {

    private ImageManager mImageManager;

    private CommonRepository mCommonRepository;
    private CustomerRepository mCustomerRepository;


    /**
     * Both default to 0 when the intent lacks them; submitUpdate reads them, so initialIntent must
     * run first.
     */
    private int customerId;
    private int caseType;

    @Inject
    public CustomerChangePhotoPresenter(ImageManager imageManager, CommonRepository commonRepository, CustomerRepository mCustomerRepository) {
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
        this.mCustomerRepository = mCustomerRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {

        String url = getIntent().getStringExtra("intent_params_url");
        caseType = getIntent().getIntExtra("intent_params_case_type", 0);
        customerId = getIntent().getIntExtra("intent_params_customer_id", 0);
        if (!TextUtils.isEmpty(url)) {
            getView().showPhoto(url);
        }
    }

    @Override
    public void uploadPhoto(String loadUrl) {
        getView().showProgress(true);
        Observable.just(loadUrl)
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> mCommonRepository.uploadFile(file).toObservable())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<UploadFileModel>() {

                    @Override
                    public void onNext(UploadFileModel uploadFileModel) {
                        super.onNext(uploadFileModel);
                        // The customer record is updated only after the file has been uploaded,
                        // using the path the upload returned.
                        if (uploadFileModel != null) {
                            submitUpdate(uploadFileModel);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showProgress(false);
                    }
                });
    }

    /**
     * Sends two bodies to the repository: one carrying only the customer id, and one carrying the
     * id plus the new photo path. The record gets the upload's path, while the view is given its
     * URL.
     */
    private void submitUpdate(UploadFileModel uploadFileModel) {
        UpdateCustomerBody oldUpdateCustomerBody = new UpdateCustomerBody();
        oldUpdateCustomerBody.setCustomerId(customerId);
        UpdateCustomerBody updateCustomerBody = new UpdateCustomerBody();
        updateCustomerBody.setCustPhoto(uploadFileModel.getPath());
        updateCustomerBody.setCustomerId(customerId);


        mCustomerRepository.updateCustomer(caseType, updateCustomerBody, oldUpdateCustomerBody)
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    // Progress is hidden only here and in the two onError handlers, so the spinner
                    // covers both the upload and the update.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("修改成功");
                        getView().showProgress(false);
                        getView().showPhoto(uploadFileModel.getUrl());
                        getView().setResult(uploadFileModel.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showProgress(false);
                    }
                });
    }
}

/*
 * Loads the company department and the system parameters together, keeps the department's seller,
 * and publishes a name-and-phone pair built from it. Callers subscribe to pairPublishSubject,
 * directly or through getPairPublishSubject, and then call getNameAndPhone. A pair is emitted
 * whether the load succeeds or fails. getNM can also be called on its own and uses whatever seller
 * was stored last.
 */
package com.solvidor.datang.utils;

import android.util.Pair;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class AdminSellerModelInfoUtils {

    /**
     * A PublishSubject delivers only to current subscribers, so a subscriber added after the pair
     * is emitted misses it.
     */
    public PublishSubject<Pair<String, String>> pairPublishSubject = PublishSubject.create();

    /**
     * Seller from the last successful load; it stays null, or keeps an earlier value, if the
     * department or its seller is missing or the load fails.
     */
    public AdminSellerModel adminSellerModel;

    public CommonRepository mCommonRepository;


    public AdminSellerModelInfoUtils(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    public PublishSubject<Pair<String, String>> getPairPublishSubject() {
        return pairPublishSubject;
    }

    public void getNameAndPhone(String namePrefix, String defaultname) {
        // The one-element array lets the zip lambda pass the department model out to the observer,
        // since a lambda can only capture effectively final locals.
        final AdminCompDeptModel[] deptModel = new AdminCompDeptModel[1];
        // zip waits for both requests; if either fails, onError runs instead of onSuccess.
        Single.zip(mCommonRepository.getAdminCompDept(), mCommonRepository.getAdminSysParams(),
                (adminCompDeptModel, systemConfigTransform) -> {
                    deptModel[0] = adminCompDeptModel;
                    return systemConfigTransform;
                }).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> systemConfigTransformMap) {
                super.onSuccess(systemConfigTransformMap);
                // The cached seller is overwritten only when one came back, so a response without
                // a seller keeps the previous one.
                if (deptModel[0] != null && deptModel[0].getSeller() != null) {
                    adminSellerModel = deptModel[0].getSeller();
                }
                pairPublishSubject.onNext(getNM(namePrefix, defaultname));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A pair is still emitted on failure, built from the previously cached seller or
                // from null.
                pairPublishSubject.onNext(getNM(namePrefix, defaultname));
            }
        });

    }

    public Pair<String,String> getNM(String namePrefix,String defaultname){

        // Delegates to PhoneUtils with the cached seller, which is null until a load has
        // succeeded.
        Pair<String, String> customerOrNightPhone = new PhoneUtils().getCustomerOrNightPhone(adminSellerModel, defaultname, namePrefix);

        return customerOrNightPhone;

    }
}

/*
 * Wraps CaseService calls for case favorites, IP calls, masked phone number lookups and privacy
 * phone package info. Each method packs its arguments into a HashMap of named options, calls the
 * matching service method and applies ReactivexCompat.singleTransform. Favorite changes are turned
 * into a Completable, so callers learn only of success or error.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CaseService;
import com.solvidor.datang.model.entity.AxbCallResultModel;
import com.solvidor.datang.model.entity.IPCallResultModel;
import com.solvidor.datang.model.entity.SmallMobileResultModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CaseRepository {

    private CaseService mCaseService;

    @Inject
    public CaseRepository(CaseService caseService) {
        mCaseService = caseService;
    }

    /**
     * The isFavorite flag picks the endpoint name sent to caseFavorite: true sends
     * "addCaseFavorite" and false sends "del".
     */
    public Completable changCaseFavoriteStatus(int caseId, String caseNo, int caseType, boolean isFavorite) {
        final String url = isFavorite ? "addCaseFavorite" : "del";

        // Every option value is a String here. For example, caseId 12 and caseType 3 become "12"
        // and "3", and caseNo is stored as given, including null, which HashMap accepts.
        Map<String, String> options = new HashMap<>();
        options.put("caseId", String.valueOf(caseId));
        options.put("caseNo", caseNo);
        options.put("caseType", String.valueOf(caseType));

        // toCompletable drops the emitted value after the shared transform, while errors still
        // reach the subscriber.
        return mCaseService.caseFavorite(url, options)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * position is sent under the key "phoneIndex" as a decimal string.
     */
    public Single<IPCallResultModel> ipCall(int caseId, int caseType, int position) {
        Map<String, String> options = new HashMap<>();
        options.put("caseId", String.valueOf(caseId));
        options.put("caseType", String.valueOf(caseType));
        options.put("phoneIndex", String.valueOf(position));
        return mCaseService.ipCall(options)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Unlike ipCall, this map holds boxed Integers rather than strings, and it uses the keys
     * targetId and targetType for the case id and case type.
     */
    public Single<AxbCallResultModel> getPhoneNumber(int caseId, int caseType, int phoneIndex) {
        Map<String, Object> options = new HashMap<>();
        options.put("targetId", caseId);
        options.put("targetType", caseType);
        options.put("phoneIndex", phoneIndex);
        return mCaseService.getPhoneNumber(options)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Reuses the getPhoneNumber endpoint with a different key set. userId is sent under the key
     * "customerMobile", and a null callType is still put into the map as a null entry.
     */
    public Single<AxbCallResultModel> getPhoneNumberToC(String userId, int feeFlag, Integer callType) {
        Map<String, Object> options = new HashMap<>();
        options.put("feeFlag", feeFlag);
        options.put("customerMobile", userId);
        options.put("callType", callType);
        return mCaseService.getPhoneNumber(options)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<SmallMobileResultModel> getPrivacyPhonePackageInfo() {
        // The map is sent empty; this call carries no options.
        Map<String, Object> options = new HashMap<>();
        return mCaseService.getPrivacyPhonePackageInfo(options)
                .compose(ReactivexCompat.singleTransform());
    }
}

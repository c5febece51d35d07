/*
 * Reports a phone call to the backend. CallPhoneInfo unpacks the request body into the separate
 * arguments of CallPhoneService.uploadCallInfo and applies the app's shared Single transformer to
 * the result.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CallPhoneService;
import com.solvidor.datang.model.body.CallPhoneInfoBody;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;

public class CallPhoneRepository {
    private CallPhoneService mService;

    @Inject
    public CallPhoneRepository(CallPhoneService service) {
        mService = service;

    }

    /**
     * Arguments are passed by position, so their order must match uploadCallInfo's parameters
     * exactly. The result is an untyped Single<Object>, so callers get only completion or error,
     * with no structured response.
     */
    public Single<Object> CallPhoneInfo(CallPhoneInfoBody callPhoneInfoBody) {
        return mService.uploadCallInfo(callPhoneInfoBody.getCallType(), callPhoneInfoBody.getCityId(),
                callPhoneInfoBody.getCallImid(), callPhoneInfoBody.getCalledImid(), callPhoneInfoBody.getStartTime(),
                callPhoneInfoBody.getCallLength(), callPhoneInfoBody.getCallSource(), callPhoneInfoBody.getResource(), callPhoneInfoBody.getDeviceType())
                .compose(ReactivexCompat.singleTransform());
    }


}

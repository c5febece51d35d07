/*
 * Singleton repository for sign-in calls: each method forwards its argument to the injected
 * SignInService and composes the resulting Single with ReactivexCompat.singleTransform, so callers
 * get the service's response types after that transform.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.SignInService;
import com.solvidor.datang.model.entity.MyTraceListModel;
import com.solvidor.datang.model.entity.SignTimesModel;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Body;

@Singleton
public class SignRepository {

    private SignInService signInService;

    @Inject
    public SignRepository(SignInService signInService) {
        // Only state in the class; set once at construction and shared by every call.
        this.signInService=signInService;
    }

    /**
     * The map is handed to the service's attendance call as is; the repository adds no keys.
     */
    public Single<Object> getSignList(HashMap<String,Object> data){
        return signInService.attendance(data).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> commitSign(HashMap<String,Object> taskUseId){
        return signInService.commitSign(taskUseId).compose(ReactivexCompat.singleTransform());
    }

    public Single<SignTimesModel> getSignTimes(){
        return signInService.getSignTimes().compose(ReactivexCompat.singleTransform());
    }

    public Single<SigntracesModel> getTraces(@Body Map<String, Object> body){
        return signInService.getTraces(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<MyTraceListModel> getMyCheckIns(@Body Map<String, Object> body){
        return signInService.getMyCheckIns(body).compose(ReactivexCompat.singleTransform());
    }

}

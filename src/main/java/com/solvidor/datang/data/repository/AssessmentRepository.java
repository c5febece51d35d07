/*
 * Builds request parameter maps for the assessment endpoints and forwards them to
 * AssessmentService. Each Single the service returns goes through
 * ReactivexCompat.singleTransform() before it reaches the caller. The injected service is the only
 * field. Each method builds a fresh map per call, so calls share no request state.
 */
package com.solvidor.datang.data.repository;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvidor.datang.data.api.AssessmentService;
import com.solvidor.datang.model.entity.AssessmentInfoModel;
import com.solvidor.datang.model.entity.AssessmentModel;
import com.solvidor.datang.model.entity.HotBuildModel;
import com.solvidor.datang.model.entity.InquiryModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the component hands out one repository wrapping the one service passed
 * to the constructor.
 */
@Singleton
public class AssessmentRepository {

    private AssessmentService assessmentService;

    @Inject
    public AssessmentRepository(AssessmentService assessmentService){
        this.assessmentService=assessmentService;
    }

    public Single<AssessmentInfoModel> getAssessmentNearBy( @NonNull String cityId,String buildId, String buildName){
        HashMap<String,String> map=new HashMap<>();
        map.put("cityId",cityId);
        // buildId and buildName are optional filters. A null or empty value leaves its key out of
        // the map, so cityId "1", buildId "" and buildName "Park" produce only the cityId and
        // buildName entries.
        if(!TextUtils.isEmpty(buildId)){
            map.put("buildId",buildId);
        }
        if(!TextUtils.isEmpty(buildName)){
            map.put("buildName",buildName);
        }
        return assessmentService.getAssessmentNearBy(map)
                .compose(ReactivexCompat.<AssessmentInfoModel>singleTransform());
    }

    public Single<HotBuildModel> getHotBuildInfoList(){
        return assessmentService.getHotBuildInfoList()
                .compose(ReactivexCompat.<HotBuildModel>singleTransform());
    }

    public Single<AssessmentInfoModel> getAssessAllDataByBuildName( @NonNull String cityId, @NonNull String buildName){
        HashMap<String,String> map=new HashMap<>();
        map.put("cityId",cityId);
        map.put("buildName",buildName);
        // Both keys are always put. @NonNull is only an annotation and does no runtime check, so a
        // null argument is stored as a null value.
        return assessmentService.getAssessAllDataByBuildName(map)
                .compose(ReactivexCompat.<AssessmentInfoModel>singleTransform());
    }

    public Single<AssessmentInfoModel> getAssessAllData( @NonNull String cityId,
                                                         @NonNull String buildId,@NonNull String houseType,
                                                         @NonNull String houseArea,
                                                         String floor,String totalfloor,String roomNum,
                                                         String hallNum,String toiletNum){
        HashMap<String,String> map=new HashMap<>();
        map.put("cityId",cityId);
        map.put("buildId",buildId);
        map.put("houseType",houseType);
        map.put("houseArea",houseArea);
        // Unlike getAssessmentNearBy, the optional floor and room fields are put with no emptiness
        // check. A null argument is kept under its key as a null value rather than left out.
        map.put("floor",floor);
        map.put("totalfloor",totalfloor);
        map.put("roomNum",roomNum);
        map.put("hallNum",hallNum);
        map.put("toiletNum",toiletNum);


        return assessmentService.getAssessAllData(map)
                .compose(ReactivexCompat.<AssessmentInfoModel>singleTransform());
    }

    public Single<InquiryModel> getInquiryResults(AssessmentModel model){
        // The model is forwarded as it is; no parameter map is built for this endpoint.
        return assessmentService.getInquiryResults(model)
                .compose(ReactivexCompat.<InquiryModel>singleTransform());
    }
}

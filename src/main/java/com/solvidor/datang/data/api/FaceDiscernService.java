package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.FaceRecognitionBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.FaceResultModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of FaceDiscernService, one method per call the repositories make.
 */
public interface FaceDiscernService {

    /**
     * Called by FaceDiscernRepository.getZimIdFaceBody.
     */
    @POST("mobileWeb/faceDiscern/getZimIdFaceBody")
    Single<ApiResult<FaceZimIdModel>> getZimIdFaceBody(@Body FaceRecognitionBody faceRecognitionBody);

    /**
     * Called by FaceDiscernRepository.getFVBioOnly.
     */
    @POST("mobileWeb/faceDiscern/getFVBioOnly")
    Single<ApiResult<FaceResultModel>> getFVBioOnly(@Body Map<String, Object> maps);

    /**
     * Called by FaceDiscernRepository.getFVBioOnlyResult.
     */
    @POST("mobileWeb/faceDiscern/getFVBioOnlyResult")
    Single<ApiResult<Object>> getFVBioOnlyResult(@Body Map<String, Object> maps);

    /**
     * Called by FaceDiscernRepository.getRPBioOnly.
     */
    @POST("mobileWeb/faceDiscern/getRPBioOnly")
    Single<ApiResult<FaceResultModel>> getRPBioOnly(@Body Map<String, Object> maps);

    /**
     * Called by FaceDiscernRepository.getRPBioOnlyResult.
     */
    @POST("mobileWeb/faceDiscern/getRPBioOnlyResult")
    Single<ApiResult<Object>> getRPBioOnlyResult(@Body Map<String, Object> maps);

    /**
     * Called by FaceDiscernRepository.submitZimIdFaceResult.
     */
    @POST("mobileWeb/faceDiscern/submitZimIdFaceResult")
    Single<ApiResult<Object>> submitZimIdFaceResult(@Body Map<String, String> params);
}

package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.AttachmentModel;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoints of FunctionService: the attachment upload used by the attendance screens.
 */
public interface FunctionService {

    /**
     * Called by FunctionRepository.uploadAttachment.
     */
    @Multipart
    @POST("houseWeb/common/uploadAttachment")
    Single<ApiResult<AttachmentModel>> uploadAttachment(@Part MultipartBody.Part part);
}

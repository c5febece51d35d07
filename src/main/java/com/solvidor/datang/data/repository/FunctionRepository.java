package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FunctionService;
import com.solvidor.datang.model.entity.AttachmentModel;
import com.solvidor.datang.utils.ReactivexCompat;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Wraps FunctionService: uploads a local photo as an attachment and hands back the stored URL.
 */
@Singleton
public class FunctionRepository {

    private FunctionService mFunctionService;

    @Inject
    public FunctionRepository(FunctionService functionService) {
        this.mFunctionService = functionService;
    }

    /**
     * Uploads the file at the given local path as the multipart part "file", the same way
     * CommonRepository.uploadFile does.
     */
    public Single<AttachmentModel> uploadAttachment(String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mFunctionService.uploadAttachment(body).compose(ReactivexCompat.singleTransform());
    }
}

package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ImChatResultModel;
import com.solvidor.datang.model.entity.NewUserListModel;
import com.solvidor.datang.model.entity.RecentContactListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of ImChatService, one method per call the repositories make.
 */
public interface ImChatService {

    /**
     * Called by ImChatRepository.createImChat.
     */
    @POST("mobileWeb/imChat/createImChat")
    Single<ApiResult<Object>> createImChat(@Body Map<String, String> map);

    /**
     * Called by ImChatRepository.deleteImChatWords.
     */
    @POST("mobileWeb/imChat/deleteImChatWords")
    Single<ApiResult<Object>> deleteImChatWords(@Body Map<String, String> map);

    /**
     * Called by ImChatRepository.getImChatWords.
     */
    @POST("mobileWeb/imChat/getImChatWords")
    Single<ApiResult<ImChatResultModel>> getImChatWords(@Body Map<String, Integer> requestMap);

    /**
     * Called by ImChatRepository.updateImChatWords.
     */
    @POST("mobileWeb/imChat/updateImChatWords")
    Single<ApiResult<Object>> updateImChatWords(@Body Map<String, String> map);

    /**
     * Called by ImChatRepository.getInvitationRegList.
     */
    @POST("mobileWeb/imChat/getInvitationRegList")
    Single<ApiResult<NewUserListModel>> getInvitationRegList(@Body Map<String, Object> requestMap);

    /**
     * Called by ImChatRepository.getImListOtherInfo.
     */
    @POST("mobileWeb/imChat/getImListOtherInfo")
    Single<ApiResult<RecentContactListModel>> getImListOtherInfo(@Body Map<String, Object> requestMap);
}

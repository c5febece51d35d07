package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.AiQuestionIdModel;
import com.solvidor.datang.model.entity.ApiResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * IM客服相关api
 */
public interface CustomerIMService {
    /**
     * im发送欢迎语
     */
    @POST("/mobileWeb/im/sendWelcomeMsg")
    Single<ApiResult<Object>> sendWelcomeMsg();

    /**
     * im创建客户服务关系
     */
    @POST("/mobileWeb/im/createCustServiceRelation")
    Single<ApiResult<Object>> createCustServiceRelation();

    /**
     * im发送可疑顾客问题
     */
    @POST("/mobileWeb/im/sendMsgToCustomerService")
    Single<ApiResult<Object>> sendMsgToCustomerService(@Body Map<String, String> suspiciousMap);

    /**
     * im的AI问答点赞
     */
    @POST("/mobileWeb/im/knowledgeLikes")
    Single<ApiResult<Object>> aiQuestionPrais(@Body Map<String, String> prais);

    /**
     * im转人工
     */
    @POST("/mobileWeb/im/transArtificialService")
    Single<ApiResult<Object>> toCustomer();

    /**
     * im获取AI问答知识链接
     */
    @POST("/mobileWeb/im/getKnowledgeUrl")
    Single<ApiResult<AiQuestionIdModel>> getQuestionInfo(@Body Map<String, String> questionIds);
}

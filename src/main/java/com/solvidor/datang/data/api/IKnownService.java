package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.IKnownMessageInvitationListModel;
import com.solvidor.datang.model.entity.IKnownMyAnswerListModel;
import com.solvidor.datang.model.entity.IKnownMyQuestionListModel;
import com.solvidor.datang.model.entity.IKnownRewardResultModel;
import com.solvidor.datang.ui.module.iknown.model.AnswersDetailModel;
import com.solvidor.datang.ui.module.iknown.model.CommentDetailModel;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.ui.module.iknown.model.CommentReqDataModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionBody;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownAnswersModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownCommentModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownHotListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageCommentListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageNotifyListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewAnswerModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewQuestionListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownReferListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownSubmitAnswerModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownUnreadModel;
import com.solvidor.datang.ui.module.iknown.model.IknownSearchModel;
import com.solvidor.datang.ui.module.iknown.model.MyNoticeCommentModel;
import com.solvidor.datang.ui.module.iknown.model.PersonalAnswersModel;
import com.solvidor.datang.ui.module.iknown.model.PersonalDetailModel;
import com.solvidor.datang.ui.module.iknown.model.PersonalQuestionsModel;
import com.solvidor.datang.ui.module.iknown.model.QuestionTagModel;
import com.solvidor.datang.ui.module.iknown.model.RecommendAgentModel;
import com.solvidor.datang.ui.module.iknown.model.RewardDetailModel;
import com.solvidor.datang.ui.module.iknown.model.SubmitAnswerModel;
import com.solvidor.datang.ui.module.iknown.model.UploadPhotoModel;
import com.solvidor.datang.ui.module.iknown.model.UserRewardModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of IKnownService, one method per call the repositories make.
 */
public interface IKnownService {

    /**
     * Called by IKnownRepository.uploadPhoto.
     */
    @Multipart
    @POST("mobileWeb/iknown/uploadPhoto")
    Single<ApiResult<UploadPhotoModel>> uploadPhoto(@Part MultipartBody.Part body);

    /**
     * Called by IKnownRepository.getQuestionDetail.
     */
    @GET("mobileWeb/iknown/getQuestionDetail")
    Single<ApiResult<IKnownQuestionModel>> getQuestionDetail(@Query("questionId") String questionId);

    /**
     * Called by IKnownRepository.getMyInformList.
     */
    @POST("mobileWeb/iknown/getMyInformList")
    Single<ApiResult<IKnownMessageNotifyListModel>> getMyInformList(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.getMyCommentList.
     */
    @POST("mobileWeb/iknown/getMyCommentList")
    Single<ApiResult<IKnownMessageCommentListModel>> getMyCommentList(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.getInvitationAnswer.
     */
    @POST("mobileWeb/iknown/getInvitationAnswer")
    Single<ApiResult<IKnownMessageInvitationListModel>> getInvitationAnswer(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.getMyAnswer.
     */
    @POST("mobileWeb/iknown/getMyAnswer")
    Single<ApiResult<IKnownMyAnswerListModel>> getMyAnswer(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.getMyQuestion.
     */
    @POST("mobileWeb/iknown/getMyQuestion")
    Single<ApiResult<IKnownMyQuestionListModel>> getMyQuestion(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.newAnswer.
     */
    @POST("mobileWeb/iknown/newAnswer")
    Single<ApiResult<IKnownNewAnswerModel>> newAnswer();

    /**
     * Called by IKnownRepository.init.
     */
    @POST("mobileWeb/iknown/init")
    Single<ApiResult<Object>> init();

    /**
     * Called by IKnownRepository.updateMyInfo.
     */
    @POST("mobileWeb/iknown/updateMyInfo")
    Single<ApiResult<Object>> updateMyInfo(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.getAnswersList.
     */
    @POST("mobileWeb/iknown/getAnswersList/{questionId}")
    Single<ApiResult<IKnownAnswersModel>> getAnswersList(@Path("questionId") String questionId, @Body Map<String, String> map);

    /**
     * Called by IKnownRepository.submitAnswer.
     */
    @POST("mobileWeb/iknown/submitAnswer/{questionId}")
    Single<ApiResult<IKnownSubmitAnswerModel>> submitAnswer(@Path("questionId") String questionId, @Body SubmitAnswerModel submitAnswerModel);

    /**
     * Called by IKnownRepository.answerDetail.
     */
    @GET("mobileWeb/iknown/answerDetail")
    Single<ApiResult<AnswersDetailModel>> answerDetail(@Query("answerId") String answerId);

    /**
     * Called by IKnownRepository.reward.
     */
    @POST("mobileWeb/iknown/reward/{answerId}")
    Single<ApiResult<IKnownRewardResultModel>> reward(@Path("answerId") String answerId, @Body Map<String, String> map);

    /**
     * Called by IKnownRepository.rewardDetail.
     */
    @GET("mobileWeb/iknown/rewardDetail")
    Single<ApiResult<RewardDetailModel>> rewardDetail(@Query("answerId") String answerId);

    /**
     * Called by IKnownRepository.answerDetailComment.
     */
    @POST("mobileWeb/iknown/answerDetailComment/{answerId}")
    Single<ApiResult<IKnownCommentModel>> answerDetailComment(@Path("answerId") String answerId, @Body Map<String, String> map);

    /**
     * Called by IKnownRepository.refer.
     */
    @GET("mobileWeb/iknown/refer")
    Single<ApiResult<IKnownReferListModel>> refer(@Query("answerId") int answerId);

    /**
     * Called by IKnownRepository.delComment.
     */
    @GET("mobileWeb/iknown/delComment")
    Single<ApiResult<Object>> delComment(@Query("id") int id);

    /**
     * Called by IKnownRepository.likeComment.
     */
    @GET("mobileWeb/iknown/likeComment")
    Single<ApiResult<Object>> likeComment(@Query("id") int id);

    /**
     * Called by IKnownRepository.delLikeComment.
     */
    @GET("mobileWeb/iknown/delLikeComment")
    Single<ApiResult<Object>> delLikeComment(@Query("id") int id);

    /**
     * Called by IKnownRepository.likeAnswer.
     */
    @GET("mobileWeb/iknown/likeAnswer")
    Single<ApiResult<IKnownRewardResultModel>> likeAnswer(@Query("id") int id);

    /**
     * Called by IKnownRepository.delLikeAnswer.
     */
    @GET("mobileWeb/iknown/delLikeAnswer")
    Single<ApiResult<Object>> delLikeAnswer(@Query("id") int id);

    /**
     * Called by IKnownRepository.accuseAnswer.
     */
    @POST("mobileWeb/iknown/accuseAnswer/{id}")
    Single<ApiResult<Object>> accuseAnswer(@Path("id") int id, @Body Map<String, String> map);

    /**
     * Called by IKnownRepository.accuseComment.
     */
    @POST("mobileWeb/iknown/accuseComment/{id}")
    Single<ApiResult<Object>> accuseComment(@Path("id") int id, @Body Map<String, String> map);

    /**
     * Called by IKnownRepository.creatNotInterested.
     */
    @POST("mobileWeb/iknown/creatNotInterested")
    Single<ApiResult<Object>> creatNotInterested(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.submitComment.
     */
    @POST("mobileWeb/iknown/submitComment/{commentId}")
    Single<ApiResult<Object>> submitComment(@Path("commentId") String commentId, @Body CommentReqDataModel commentReqDataModel);

    /**
     * Called by IKnownRepository.commentDetail.
     */
    @GET("mobileWeb/iknown/commentDetail")
    Single<ApiResult<CommentDetailModel>> commentDetail(@Query("commentsId") String commentsId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * Called by IKnownRepository.specifyComment.
     */
    @GET("mobileWeb/iknown/specifyComment")
    Single<ApiResult<CommentModel>> specifyComment(@Query("commentId") String commentId, @Query("supId") int supId);

    /**
     * Called by IKnownRepository.getUserDetail.
     */
    @GET("mobileWeb/iknown/getUserDetail")
    Single<ApiResult<PersonalDetailModel>> getUserDetail();

    /**
     * Called by IKnownRepository.getUserAnswers.
     */
    @GET("mobileWeb/iknown/getUserAnswers")
    Single<ApiResult<PersonalAnswersModel>> getUserAnswers(@Query("id") String id, @Query("pageNum") int pageNum, @Query("pageRows") int pageRows);

    /**
     * Called by IKnownRepository.getUserQuestions.
     */
    @GET("mobileWeb/iknown/getUserQuestions")
    Single<ApiResult<PersonalQuestionsModel>> getUserQuestions(@Query("id") String id, @Query("pageNum") int pageNum, @Query("pageRows") int pageRows);

    /**
     * Called by IKnownRepository.questionSearch.
     */
    @POST("mobileWeb/iknown/questionSearch")
    Single<ApiResult<IknownSearchModel>> questionSearch(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.submitQuestion.
     */
    @POST("mobileWeb/iknown/submitQuestion")
    Single<ApiResult<IKnownAddQuestionModel>> submitQuestion(@Body IKnownAddQuestionBody iKnownAddQuestionBody);

    /**
     * Called by IKnownRepository.questionTag.
     */
    @POST("mobileWeb/iknown/questionTag")
    Single<ApiResult<List<QuestionTagModel>>> questionTag();

    /**
     * Called by IKnownRepository.useFavoritesPerson.
     */
    @GET("mobileWeb/iknown/useFavoritesPerson")
    Single<ApiResult<Object>> useFavoritesPerson(@Query("favoriteStatus") String favoriteStatus, @Query("targetId") String targetId);

    /**
     * Called by IKnownRepository.care.
     */
    @GET("mobileWeb/iknown/care")
    Single<ApiResult<Object>> care(@Query("targetType") String targetType, @Query("favoriteStatus") String favoriteStatus, @Query("targetId") String targetId);

    /**
     * Called by IKnownRepository.agree.
     */
    @GET("mobileWeb/iknown/agree")
    Single<ApiResult<Object>> agree(@Query("targetId") String targetId, @Query("type") String type, @Query("status") String status);

    /**
     * Called by IKnownRepository.hotList.
     */
    @POST("mobileWeb/iknown/hotList")
    Single<ApiResult<IKnownHotListModel>> hotList(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.newQuestions.
     */
    @POST("mobileWeb/iknown/newQuestions")
    Single<ApiResult<IKnownNewQuestionListModel>> newQuestions(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.careList.
     */
    @GET("mobileWeb/iknown/careList")
    Single<ApiResult<List<IKnownHotListModel>>> careList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * Called by IKnownRepository.recommendAgent.
     */
    @POST("mobileWeb/iknown/recommendAgent")
    Single<ApiResult<RecommendAgentModel>> recommendAgent();

    /**
     * Called by IKnownRepository.userReward.
     */
    @POST("mobileWeb/iknown/userReward")
    Single<ApiResult<UserRewardModel>> userReward(@Body Map<String, String> map);

    /**
     * Called by IKnownRepository.toMyAnswerAndComments.
     */
    @GET("mobileWeb/iknown/toMyAnswerAndComments")
    Single<ApiResult<MyNoticeCommentModel>> toMyAnswerAndComments(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * Called by IKnownRepository.unRead.
     */
    @POST("mobileWeb/iknown/unRead")
    Single<ApiResult<IKnownUnreadModel>> unRead();

    /**
     * Called by IKnownRepository.commentReply.
     */
    @GET("mobileWeb/iknown/commentReply")
    Single<ApiResult<CommentModel>> commentReply(@Query("commentId") String commentId);

    /**
     * Called by IKnownRepository.commentReplyReply.
     */
    @POST("mobileWeb/iknown/commentReplyReply")
    Single<ApiResult<CommentDetailModel>> commentReplyReply();
}

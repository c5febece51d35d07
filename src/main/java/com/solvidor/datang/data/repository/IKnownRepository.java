/*
 * Wraps a remote question-and-answer service and a local question DAO behind one injected
 * singleton, so callers get RxJava Single, Completable or Maybe results. Most methods pack their
 * arguments into a string map or a model object, call the matching service method and pass the
 * result through ReactivexCompat.singleTransform(). Calls whose response value is not needed end
 * in toCompletable(). getAnswersList and hotList also join two lists from one response, attaching
 * brokers or questions to each answer. Search history goes to the DAO: writes and clears run
 * fire-and-forget on the io scheduler, while reads return a Maybe for the caller to subscribe to.
 */
package com.solvidor.datang.data.repository;

import android.text.TextUtils;

import com.solvidor.datang.data.api.IKnownService;
import com.solvidor.datang.data.dao.IKnownQuestionDao;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.IKnownMessageInvitationListModel;
import com.solvidor.datang.model.entity.IKnownMyAnswerListModel;
import com.solvidor.datang.model.entity.IKnownMyQuestionListModel;
import com.solvidor.datang.model.entity.IKnownRewardResultModel;
import com.solvidor.datang.ui.module.iknown.model.AnswerModel;
import com.solvidor.datang.ui.module.iknown.model.AnswersDetailModel;
import com.solvidor.datang.ui.module.iknown.model.CommentDetailModel;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.ui.module.iknown.model.CommentReqDataModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionBody;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownCommentModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownHotListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageCommentListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownMessageNotifyListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewAnswerModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewQuestionListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownReferModel;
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
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class IKnownRepository {

    /**
     * Remote endpoint for every network call here; assigned once in the constructor and not
     * reassigned elsewhere in the class.
     */
    private IKnownService mIkIKnownService;

    /**
     * Local store used only by the three search-history methods.
     */
    private IKnownQuestionDao iKnownQuestionDao;

    /**
     * Dagger calls this through IKnownRepository_Factory; both arguments are stored as given, with
     * no null checks.
     */
    @Inject
    public IKnownRepository(IKnownService iKnownService,  IKnownQuestionDao iKnownQuestionDao) {
        mIkIKnownService = iKnownService;
        this.iKnownQuestionDao = iKnownQuestionDao;
    }

    /**
     * 上传帖子图片
     */
    public Single<UploadPhotoModel> uploadPhoto(String path) {
        // OkHttp streams the file when the request body is written, so the file is not read at
        // this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        // The form field is named "file", and the whole path string, not just the file name, is
        // sent as the part's filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", path, requestFile);
        return mIkIKnownService.uploadPhoto(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 问题详情
     */
    public Single<IKnownQuestionModel> getQuestionDetail(String questionId) {
        return mIkIKnownService.getQuestionDetail(questionId)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的通知列表
     */
    public Single<IKnownMessageNotifyListModel> getMyInformList(int pageOffset, int pageRows) {
        // Double-brace initialisation: an anonymous HashMap subclass fills itself in its
        // initializer, which is why the captured parameters must be effectively final. Numbers go
        // out as decimal strings; for example, offset 2 and 10 rows become pageOffset="2" and
        // pageRows="10".
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
        }};
        return mIkIKnownService.getMyInformList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的评论列表
     */
    public Single<IKnownMessageCommentListModel> getMyCommentList(int pageOffset, int pageRows) {
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
        }};
        return mIkIKnownService.getMyCommentList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 邀请回答列表
     */
    public Single<IKnownMessageInvitationListModel> getInvitationAnswer(int pageOffset, int pageRows) {
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
        }};
        return mIkIKnownService.getInvitationAnswer(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的回答
     */
    public Single<IKnownMyAnswerListModel> getMyAnswer(int pageOffset, int pageRows) {
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
        }};
        return mIkIKnownService.getMyAnswer(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的提问
     */
    public Single<IKnownMyQuestionListModel> getMyQuestion(int pageOffset, int pageRows) {
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
        }};
        return mIkIKnownService.getMyQuestion(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 最新回答
     */
    public Single<IKnownNewAnswerModel> newAnswer() {
        return mIkIKnownService.newAnswer()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 初始化
     */
    public Completable init() {
        // The response value is dropped; subscribers only see completion or an error.
        return mIkIKnownService.init()
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 更新个人信息
     */
    public Completable updateMyInfo(String nickName, String picUrl) {
        // Blank values are left out, so only the fields given are sent; if both are null or empty
        // the map is empty and the request is still made.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(nickName))
            map.put("nickName", nickName);
        if (!TextUtils.isEmpty(picUrl))
            map.put("picUrl", picUrl);
        return mIkIKnownService.updateMyInfo(map)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 某个问题所有回答
     */
    public Single<List<AnswerModel>> getAnswersList(String questionId, int pageRows, int pageOffset) {
        // The signature takes rows before offset, the reverse of the other paged methods, though
        // the map keys are the same.
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
        }};
        return mIkIKnownService.getAnswersList(questionId, map)
                .compose(ReactivexCompat.singleTransform())
                .flatMap(iKnownAnswersModel -> {
                    Single<List<AnswerModel>> single;
                    // A null answer list gives an empty list instead of an error. The broker list
                    // is read only when answers exist and must then be non-null, because
                    // fromIterable rejects null and flatMap would deliver that as an error.
                    if (iKnownAnswersModel.getAnswers() != null) {
                        // Builds an archiveId-to-broker lookup; blockingGet returns at once here
                        // because fromIterable emits on the calling thread. If two brokers share
                        // an archive id, the later one wins.
                        Map<Integer, BrokerInfoModel> brokerInfoModelMap = Observable.fromIterable(iKnownAnswersModel.getBrokerInfoModels())
                                .toMap(BrokerInfoModel::getArchiveId)
                                .blockingGet();
                        // Each answer is changed in place to hold the broker whose archive id
                        // equals its owner id, and list order is kept. Example: answers owned by 5
                        // and 7, with brokers 5 and 9, give the first answer broker 5 and the
                        // second null.
                        single = Observable.fromIterable(iKnownAnswersModel.getAnswers())
                                .doOnNext(answerModel -> answerModel.setBrokerInfoModel(brokerInfoModelMap.get(answerModel.getOwnerId())))
                                .toList();
                    } else {
                        single = Single.just(new ArrayList<>());
                    }
                    return single;
                });
    }

    /**
     * 提交回答
     */
    public Single<IKnownSubmitAnswerModel> submitAnswer(String questionId, String body, boolean anonymous) {
        // Body and anonymity flag travel in a model object rather than in a string map.
        SubmitAnswerModel submitAnswerModel = new SubmitAnswerModel();
        submitAnswerModel.setBody(body);
        submitAnswerModel.setAnonymous(anonymous);
        return mIkIKnownService.submitAnswer(questionId, submitAnswerModel)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 回答详情
     */
    public Single<AnswersDetailModel> answerDetail(String answerId) {
        return mIkIKnownService.answerDetail(answerId)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 赏金
     */
    public Single<IKnownRewardResultModel> reward(String answerId, String amount) {
        Map<String, String> map = new HashMap<String, String>() {{
            // amount is already a String, so String.valueOf matters only for null, which becomes
            // the text "null".
            put("amount", String.valueOf(amount));
        }};
        return mIkIKnownService.reward(answerId, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 赏金详情
     */
    public Single<RewardDetailModel> rewardDetail(String answerId) {
        return mIkIKnownService.rewardDetail(answerId)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 回答详情的评论列表
     */
    public Single<IKnownCommentModel> answerDetailComment(String answerId, int pageSize, int pageNum) {
        // pageNum goes to pageOffset and pageSize to pageRows, so callers pass the size first.
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageNum));
            put("pageRows", String.valueOf(pageSize));
        }};
        return mIkIKnownService.answerDetailComment(answerId, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 回答详情推荐关联
     */
    public Single<List<IKnownReferModel>> refer(int answerId) {
        // A null refer list is replaced with an empty one, so subscribers get a list either way.
        return mIkIKnownService.refer(answerId)
                .compose(ReactivexCompat.singleTransform())
                .map(iKnownReferListModel -> iKnownReferListModel.getAnswerReferList() == null ? new ArrayList<>() : iKnownReferListModel.getAnswerReferList());
    }

    /**
     * 删除自己的评论
     */
    public Completable delComment(int id) {
        return mIkIKnownService.delComment(id)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 点赞评论
     */
    public Completable likeComment(int id) {
        return mIkIKnownService.likeComment(id)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 取消点赞评论
     */
    public Completable delLikeComment(int id) {
        return mIkIKnownService.delLikeComment(id)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 点赞回答
     */
    public Single<IKnownRewardResultModel> likeAnswer(int id) {
        // Unlike the other like and unlike calls, this one keeps the response and returns the
        // reward result model.
        return mIkIKnownService.likeAnswer(id)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消点赞回答
     */
    public Completable delLikeAnswer(int id) {
        return mIkIKnownService.delLikeAnswer(id)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 举报回答
     */
    public Completable accuseAnswer(int id, String msg) {
        // The report text is sent under the key msg; accuseComment builds the same one-entry map.
        Map<String, String> map = new HashMap<String, String>() {{
            put("msg", msg);
        }};
        return mIkIKnownService.accuseAnswer(id, map)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 举报评论
     */
    public Completable accuseComment(int id, String msg) {
        Map<String, String> map = new HashMap<String, String>() {{
            put("msg", msg);
        }};
        return mIkIKnownService.accuseComment(id, map)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 用户创建对回答或提问的不感兴趣记录
     */
    public Completable creatNotInterested(int id) {
        Map<String, String> map = new HashMap<String, String>() {{
            // The id is sent as a decimal string under the key targetId.
            put("targetId", String.valueOf(id));
        }};
        return mIkIKnownService.creatNotInterested(map)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 插入历史记录
     */
    public void insertSearchHisory(IKnownQuestionModel iKnownQuestionModel) {
        // Fire-and-forget: the save runs on the io scheduler and this method returns at once, so
        // the caller cannot tell when or whether it finished. Each call subscribes on its own, so
        // an insert followed by clearSearchHistory is not guaranteed to run in call order.
        Completable.fromAction(() -> iKnownQuestionDao.save(iKnownQuestionModel)).subscribeOn(Schedulers.io()).subscribe();
    }
    /**
     * 获取所有数据
     */
    public Maybe<List<IKnownQuestionModel>> getAllSearchHistory() {
        // Unlike the writes, the read is handed back for the caller to subscribe to; its threading
        // comes from ReactivexCompat.maybeThreadSchedule().
        return iKnownQuestionDao.getAll()
                .compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * 清除数据
     */
    public void clearSearchHistory() {
        // Same fire-and-forget pattern as insertSearchHisory, calling the DAO's nukeTable on the
        // io scheduler.
        Completable.fromAction(() -> iKnownQuestionDao.nukeTable()).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 提交二级评论
     */
    public Completable submitComment(String commentId, CommentReqDataModel commentReqDataModel) {
        // The request model is passed through unchanged; only success or failure reaches the
        // caller.
        return mIkIKnownService.submitComment(commentId,commentReqDataModel)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 评论详情
     */
    public Single<CommentDetailModel> commentDetail(String commentsId, int pageSize, int pageNum) {
        // Paging values go to the service as separate arguments rather than through a map.
        return mIkIKnownService.commentDetail(commentsId, pageSize, pageNum)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 定位评论
     */
    public Single<CommentModel> specifyComment(String commentId,int supId) {
        return mIkIKnownService.specifyComment(commentId,supId)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 个人信息
     */
    public Single<PersonalDetailModel> getUserDetail() {
        return mIkIKnownService.getUserDetail()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 个人回答
     */
    public Single<PersonalAnswersModel> getUserAnswers(String id,int pageNum) {
        // The page size is fixed at 20; only the page number comes from the caller.
        // getUserQuestions does the same.
        return mIkIKnownService.getUserAnswers(id,pageNum,20)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 个人提问
     */
    public Single<PersonalQuestionsModel> getUserQuestions(String id,int pageNum) {
        return mIkIKnownService.getUserQuestions(id,pageNum,20)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 搜索问题
     */
    public Single<IknownSearchModel> questionSearch(String keyword) {
        // The request always asks for the first page of 20 results, so callers of this method
        // cannot page further.
        Map<String,String> map = new HashMap<String,String>(){{
            put("keyword",keyword);
            put("pageOffset","1");
            put("pageRows",String.valueOf(20));
        }};
        return mIkIKnownService.questionSearch(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 提交问题
     */
    public Single<IKnownAddQuestionModel> submitQuestion(IKnownAddQuestionBody iKnownAddQuestionBody) {
        return mIkIKnownService.submitQuestion(iKnownAddQuestionBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 问题标签
     */
    public Single<List<QuestionTagModel>> questionTag() {
        return mIkIKnownService.questionTag()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 设置经纪人收藏和取消
     */
    public Completable useFavoritesPerson(String favoriteStatus,String targetId) {
        // Both strings are passed through unchanged, with no checking in this class.
        return mIkIKnownService.useFavoritesPerson(favoriteStatus,targetId)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 关注和取消关注（提问，回答，人）
     */
    public Completable care(String targetType, String favoriteStatus, String targetId) {
        return mIkIKnownService.care(targetType,favoriteStatus,targetId)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 赞成和取消赞成（评论，回答）
     */
    public Completable agree(String targetId, String type, String status) {
        return mIkIKnownService.agree(targetId,type,status)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 问答热榜
     */
    public Single<List<AnswerModel>> hotList(int pageSize, int pageNum) {
        // Same mapping as answerDetailComment: size comes first in the signature and is sent as
        // pageRows.
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageNum));
            put("pageRows", String.valueOf(pageSize));
        }};
        return mIkIKnownService.hotList(map)
                .compose(ReactivexCompat.singleTransform())
                .flatMap(iKnownHotListModels -> {
                    Single<List<AnswerModel>> single;
                    // Mirrors getAnswersList. A null answer list gives an empty list; otherwise
                    // questionBasicVOS must be non-null and is indexed by question id, with later
                    // duplicates winning.
                    if (iKnownHotListModels.getAnswerListVOS() != null) {
                        Map<Integer, IKnownQuestionModel> iKnownQuestionModelMap = Observable.fromIterable(iKnownHotListModels.getQuestionBasicVOS())
                                .toMap(IKnownQuestionModel::getQuestionId)
                                .blockingGet();
                        // Each answer gets the question whose id equals its question id, or null
                        // if there is none, and order is kept. Example: answers on questions 3 and
                        // 4, with only question 3 in the response, leave the second answer's
                        // question null.
                        single = Observable.fromIterable(iKnownHotListModels.getAnswerListVOS())
                                .doOnNext(answerModel -> answerModel.setiKnownQuestionModel(iKnownQuestionModelMap.get(answerModel.getQuestionId())))
                                .toList();
                    } else {
                        single = Single.just(new ArrayList<>());
                    }
                    return single;
                });
    }

    /**
     * 最新问题列表
     */
    public Single<IKnownNewQuestionListModel> newQuestions() {
        // Fixed to the first page of 20 rows; the method takes no paging arguments.
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(1));
            put("pageRows", String.valueOf(20));
        }};
        return mIkIKnownService.newQuestions(map)
                .compose(ReactivexCompat.singleTransform());

    }
    /**
     * 问答关注的回答列表
     */
    public Single<List<IKnownHotListModel>> careList(int pageSize, int pageNum) {
        // Size and number go straight to the service rather than through a map.
        return mIkIKnownService.careList(pageSize,pageNum)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 推荐经纪人
     */
    public Single<RecommendAgentModel> recommendAgent() {
        return mIkIKnownService.recommendAgent()
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 用户赏金列表
     */
    public Single<UserRewardModel> userReward(String rewardsType,int pageSize, int pageNum) {
        Map<String, String> map = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageNum));
            put("pageRows", String.valueOf(pageSize));
            // The caller's rewardsType is sent under the key cutType.
            put("cutType", String.valueOf(rewardsType));
        }};
        return mIkIKnownService.userReward(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 我的回答和评论
     */
    public Single<MyNoticeCommentModel> toMyAnswerAndComments(int pageSize, int pageNum) {
        return mIkIKnownService.toMyAnswerAndComments(pageSize,pageNum)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 统计问答的未读信息
     */
    public Single<IKnownUnreadModel> unRead() {
        return mIkIKnownService.unRead()
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 评论的回复
     */
    public Single<CommentModel> commentReply(String commentId) {
        return mIkIKnownService.commentReply(commentId)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 评论的回复
     */
    public Single<CommentDetailModel> commentReplyReply() {
        // Sends no parameters from the caller, unlike commentReply, which passes a comment id.
        return mIkIKnownService.commentReplyReply()
                .compose(ReactivexCompat.singleTransform());

    }

}

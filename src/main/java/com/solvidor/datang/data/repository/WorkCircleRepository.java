/*
 * Wraps each work-circle endpoint of the injected WorkCircleService as an RxJava Single that
 * callers subscribe to. Most methods pack their arguments into a fresh HashMap, or pass a request
 * body on unchanged, then run the service call through the shared ReactivexCompat.singleTransform
 * composer. The two dynamic-list methods also attach a doOnSuccess step. That step passes each
 * list item's house info object to DicConverter.convertVoCN before subscribers receive the model.
 * The class keeps no state besides the service reference, so calls need no particular order.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WorkCircleService;
import com.solvidor.datang.ui.module.work_circle.model.AlreadyReadPersonModel;
import com.solvidor.datang.ui.module.work_circle.model.AlreadyReadPersonRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.CancelHotPushResultModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;
import com.solvidor.datang.ui.module.work_circle.model.FristModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.MD5Model;
import com.solvidor.datang.ui.module.work_circle.model.MessageModel;
import com.solvidor.datang.ui.module.work_circle.model.PraiseModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.ReplyIdModel;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.model.VisibleRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleCheckNetResultModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.ui.module.work_circle.model.body.MessageBody;
import com.solvidor.datang.ui.module.work_circle.model.body.ReplyReviewBody;
import com.solvidor.datang.ui.module.work_circle.model.body.WorkCirclePublishRequestBody;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 工作圈相关接口
 */
public class WorkCircleRepository {

    /**
     * Sole collaborator, set once in the constructor; every method in this class issues its
     * request through it.
     */
    private WorkCircleService mWorkCircleService;

    /**
     * Both WorkCircleRepository_Factory paths construct the repository through this injectable
     * constructor.
     */
    @Inject
    public WorkCircleRepository(WorkCircleService workCircleService) {
        mWorkCircleService = workCircleService;
    }

    /**
     * 获取动态列表（个人，动态，和我相关）
     *
     * @param map      请求参数
     * @param listType 0 动态列表，1 我的动态，2 个人动态，其他按动态列表
     */
    public Single<RecommendedReadModel> getDynamicList(RecommendedReadRequestBody map, int listType) {
        // The null start value never reaches the return, because every case, the default included,
        // assigns a Single.
        Single<RecommendedReadModel> ret = null;
        // Chooses the endpoint from listType: 1 calls myselfDynamicList, 2 calls
        // personDynamicList, and 0 or any other value such as 5 calls getDynamicList.
        switch (listType) {
            case 0: {
                ret = mWorkCircleService
                        .getDynamicList(map)
                        .compose(ReactivexCompat.singleTransform());

            }
            break;
            case 1: {
                ret = mWorkCircleService.myselfDynamicList(map)
                        .compose(ReactivexCompat.singleTransform());
            }
            break;
            case 2: {
                ret = mWorkCircleService.personDynamicList(map)
                        .compose(ReactivexCompat.singleTransform());

            }
            break;
            // Unknown list types fall back to the same call as case 0, so callers never get an
            // error for an out-of-range type.
            default:
                ret = mWorkCircleService
                        .getDynamicList(map)
                        .compose(ReactivexCompat.singleTransform());
        }
        // doOnSuccess runs the conversion on the emitted model before downstream subscribers get
        // it. The convertVoCN return value is ignored, so subscribers receive the same model
        // object.
        return ret
                .doOnSuccess(it -> {
                    List<RecReadDataModel> list = it.getDataList();
                    // Only lists that Lists.notEmpty accepts are walked. An empty result emits the
                    // model as it is.
                    if (Lists.notEmpty(list)) {
                        for (RecReadDataModel model : list) {
                            // Items without house info are skipped, so the converter is only
                            // handed non-null objects.
                            if (model.getWorkHouseInfoVOModel() != null) {
                                DicConverter.convertVoCN(model.getWorkHouseInfoVOModel());
                            }
                        }
                    }
                });
    }

    /**
     * 带转换楼盘字典项的动态列表接口
     */

    public Single<RecommendedReadModel> getIsRecomDynamicList(RecommendedReadRequestBody map) {

        // Uses the same per-item house info conversion as getDynamicList, but always against the
        // single getIsRecomDynamicList endpoint.
        return mWorkCircleService
                .getIsRecomDynamicList(map)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(it -> {
                    List<RecReadDataModel> list = it.getDataList();
                    if (Lists.notEmpty(list)) {
                        for (RecReadDataModel model : list) {
                            if (model.getWorkHouseInfoVOModel() != null) {
                                DicConverter.convertVoCN(model.getWorkHouseInfoVOModel());
                            }
                        }
                    }
                });
    }

    /**
     * 删除动态
     */

    public Single<Object> delDynamic(String workId) {
        // A new map per call carries only the workId key. A null id is stored as a null value,
        // since HashMap allows it.
        Map<String, Object> map = new HashMap<>();
        map.put("workId", workId);
        return mWorkCircleService.delDynamic(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 可见人完整列表
     */

    public Single<List<VisiblePersonModel>> getDynamicVisibleUserList(VisibleRequestBody body) {

        return mWorkCircleService.getDynamicVisibleUserList(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 动态已读用户列表
     */

    public Single<AlreadyReadPersonModel> getDynamicReadSituation(AlreadyReadPersonRequestBody body) {

        return mWorkCircleService.getDynamicReadSituation(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 工作圈入口更新时间
     */
    public Single<Object> updateWorkCircleLastTime(String menuApp) {
        // The menuApp argument is sent under the key updateType.
        Map<String, Object> map = new HashMap<>();
        map.put("updateType", menuApp);
        return mWorkCircleService.updateWorkCircleLastTime(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 发布动态
     */
    public Single<Object> releaseDynamic(WorkCirclePublishRequestBody body) {
        return mWorkCircleService.releaseDynamic(body).compose(
                ReactivexCompat.singleTransform());
    }

    /**
     * 获取最新未读消息
     */
    public Single<MessageModel> latestUnreadMessage(MessageBody body) {
        return mWorkCircleService.latestUnreadMessage(body).compose(
                ReactivexCompat.singleTransform());
    }

    /**
     * 消息中心——清空未读消息
     */
    public Single<Object> clearUserMsgList() {
        // The request carries an empty parameter map, so nothing from the caller selects what gets
        // cleared.
        Map<String, Object> map = new HashMap<>();
        return mWorkCircleService.clearUserMsgList(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取动态信息
     */
    public Single<DynamicInfoModel> getDynamicInfo(String workId) {
        Map<String, Object> map = new HashMap<>();
        map.put("workId", workId);
        return mWorkCircleService.getDynamicInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 点赞
     *
     * @param workId 动态id
     * @param zan    点赞类型
     */

    public Single<PraiseModel> praiseDynamic(String workId, String zan) {
        // Sends the dynamic id as workId and the praise type as type, for example {workId: id,
        // type: zan}.
        Map<String, Object> map = new HashMap<>();
        map.put("workId", workId);
        map.put("type", zan);

        return mWorkCircleService.praiseDynamic(map)
                .compose(ReactivexCompat.singleTransform());


    }

    /**
     * 回复评论
     */

    public Single<ReplyIdModel> replyReview(ReplyReviewBody body) {

        return mWorkCircleService.replyReview(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除评论
     */

    public Single<Object> deleteMyReview(int userId, String workReplyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", userId);
        map.put("workReplyId", workReplyId);

        return mWorkCircleService.deleteMyReview(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 验证工作圈第一页放弃引导
     */

    public Single<FristModel> firstGiveUp() {
        // Like getUnreadMsgNum, getRecommendationMsg and getClassificationButton, this builds a
        // fresh empty map on each call and adds no parameters.
        Map<String, Object> map = new HashMap<>();
        return mWorkCircleService.firstGiveUp(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我相关
     * 获取工作圈的消息数量和未读动态的数量接口
     */

    public Single<WorkCricleUnreadModel> getUnreadMsgNum() {
        Map<String, Object> map = new HashMap<>();
        return mWorkCircleService.getUnreadMsgNum(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取动态推荐数据
     */

    public Single<RecommendUserPhotoModel> getRecommendationMsg() {
        Map<String, Object> map = new HashMap<>();
        return mWorkCircleService.getRecommendationMsg(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 新的推荐动态列表
     */
    public Single<RecommendUserPhotoModel> getNewRecommendationMsg() {
        // This no-argument overload sends an empty map. The Integer overload below calls the same
        // service method with paging keys added.
        Map<String, Object> map = new HashMap<>();
        return mWorkCircleService.getNewRecommendationMsg(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取新的推荐动态列表（分页）
     *
     * @param position 记录页码
     */
    public Single<RecommendUserPhotoModel> getNewRecommendationMsg(Integer position) {
        // The position value goes out unchanged as pageOffset. For example, position 2 gives
        // {pageOffset: 2, pageRows: 20}.
        Map<String, Object> map = new HashMap<>();
        map.put("pageOffset", position);
        // The page size is fixed here at 20 rows per request, and callers cannot change it.
        map.put("pageRows", 20); //一页数据的长度

        return mWorkCircleService.getNewRecommendationMsg(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 最新未读消息
     */
    public Single<LatestUnreadMsgModel> latestUnreadMsg() {
        Map<String, Object> map = new HashMap<>();

        return mWorkCircleService.latestUnreadMsg(map).compose(
                ReactivexCompat.singleTransform());

    }

    /**
     * 更新工作圈背景图
     */
    public Single<Object> updateWorkCricleBgPic(String bgUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("bgUrl", bgUrl);
        return mWorkCircleService.updateWorkCricleBgPic(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 标记消息已阅
     */
    public Single<Object> writeMsgReaded(String warmId) {
        Map<String, Object> map = new HashMap<>();
        map.put("warmId", warmId);
        return mWorkCircleService.writeMsgReaded(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 标记未读动态为已读
     */
    public Single<Object> updateDynamicReadStatus(String workId) {
        Map<String, Object> map = new HashMap<>();
        map.put("workIds", workId);
        return mWorkCircleService.updateDynamicReadStatus(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取网址的返回信息
     */

    public Single<WorkCircleCheckNetResultModel> getFetchcontent(String url) {
        Map<String, Object> map = new HashMap<>();
        // The target address is passed to the service as the single url key.
        map.put("url", url);
        return mWorkCircleService.getFetchcontent(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取工作圈MD5
     */
    public Single<MD5Model> getWorkCricleMd5(String cityId) {
        Map<String, String> map = new HashMap<>();
        map.put("md5", cityId);
        return mWorkCircleService.getWorkCricleMd5(map)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 设置动态的可见人
     *
     * @param workId            动态id
     * @param showUserId        可见人用户id
     * @param rangeName         范围名称
     * @param setterPermissions 设置者权限
     */
    public Single<Object> setRecomRead(String workId, String showUserId, String rangeName, Integer setterPermissions, String platformId) {
        // All five arguments are put into the map as they are, including nulls, under workId,
        // showUserId, rangeName, setterPermissions and platformId.
        Map<String, Object> map = new HashMap<>();
        map.put("workId", workId);
        map.put("showUserId", showUserId);
        map.put("rangeName", rangeName);
        map.put("setterPermissions", setterPermissions);
        map.put("platformId", platformId);
        return mWorkCircleService.setRecomRead(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询工作圈分类按钮的展示与隐藏
     */

    public Single<WorkCircleShowBtnModel> getClassificationButton() {
        Map<String, Object> map = new HashMap<>();
        return mWorkCircleService.getClassificationButton(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 关注同事
     *
     * @param type 关注类型
     */
    public Single<Object> followColleagues(Integer toUserId, Integer type) {
        Map<String, Object> map = new HashMap<>();
        // The target user id is sent under archiveId and the follow type under attentionType.
        map.put("archiveId", toUserId);
        map.put("attentionType", type);
        return mWorkCircleService.followColleagues(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消热推动态接口
     */
    public Single<CancelHotPushResultModel> cancelHotPush(String workId) {
        Map<String, Object> map = new HashMap<>();
        // Only workId is sent. The CancelHotPushResultModel is the response, after the shared
        // composer.
        map.put("workId", workId);
        return mWorkCircleService.cancelHotPush(map)
                .compose(ReactivexCompat.singleTransform());
    }
}

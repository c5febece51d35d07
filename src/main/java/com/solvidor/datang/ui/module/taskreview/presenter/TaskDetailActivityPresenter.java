/*
 * Drives the task review detail screen. On creation it reads the audit id from the intent, then
 * loads the logged-in archive, the audit detail and company system parameters together. It marks
 * the detail with ownership and permission flags, translates track tags, fills in a default key
 * number and hands the result to the view. The review dialog is prepared by taskDialog, its input
 * returns through auditTask, and some complaint cases pass through saveFunCanData before
 * uplaodTask submits. The loaded detail, user id and archive id are kept in fields, so submission
 * and the session check depend on a detail load having succeeded first.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.entity.AduitCommentModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.model.entity.ComplaintTaskModel;
import com.solvidor.datang.model.entity.ExamineTaskResultModel;
import com.solvidor.datang.model.entity.KeyInfoModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TaskInfoModel;
import com.solvidor.datang.model.entity.TrackDicModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance per activity scope; its state lives only as long as the detail screen.
 */
@ActivityScope
public class TaskDetailActivityPresenter extends BasePresenter<TaskDetailActivityContract.View>
        implements TaskDetailActivityContract.Presenter {

    /**
     * 流程审核id
     */
    private String auditId;

    /**
     * 任务是不是自己发起的
     */
    private boolean isFromMySelf;
    /**
     * Keys looked up in the company system-parameter map during getAuditDetail; a missing key
     * leaves the matching field unchanged.
     */
    private static final String SPECIAL_PROTECT_DAYS = "SPECIAL_PROTECT_DAYS";//特送保护天数
    private static final String SCHEDULE_PROTECT_DAYS = "SCHEDULE_PROTECT_DAYS";//预约保护天数
    private static final String RESPITE_PROTECT_DAYS = "RESPITE_PROTECT_DAYS";//暂缓保护天数

    /**
     * 特送保护天数
     */
    private String special_protect_days;
    /**
     * 预约保护天数
     */
    private String schedule_protect_days;
    /**
     * 暂缓保护天数
     */
    private String respite_protect_days;
    /**
     * 是否第一次获取数据
     */
    private boolean isFirstGetData = true;

    /**
     * Both values are captured from the logged-in archive in getAuditDetail and stay 0 until that
     * load succeeds.
     */
    private int userId, mArchiveId;

    private TaskRepository mTaskRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    /**
     * Last successfully loaded detail. auditTask and uplaodTask read it without a null check, so
     * they need a prior successful load.
     */
    private NewTaskDetailInfoModel mNewTaskDetailInfoModel;

    private boolean isFromIM;//是否从IM传递的参数

    /**
     * Field-injected, so it is only set after the constructor runs, which is before any lifecycle
     * callback can use it.
     */
    @Inject
    TrackDicModelDao mTrackDicModelDao;


    @Inject
    public TaskDetailActivityPresenter(TaskRepository taskRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
        this.mTaskRepository = taskRepository;
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;

    }

    //解析从任务列表页面传过来的参数
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getTaskArguments() {
        // The keys must match the extras the launching screen puts on the intent. A missing
        // boolean extra defaults to false, and a missing audit id leaves auditId null for the
        // request.
        auditId = getIntent().getStringExtra("auditid");
        isFromMySelf = getIntent().getBooleanExtra("intent_param_boolean_from_myself", false);
        isFromIM = getIntent().getBooleanExtra("isfromim", false);
        // The load starts at ON_CREATE, so the view must already be attached by then.
        getAuditDetail();
    }


    /**
     * 获取流程详情
     */
    @Override
    public void getAuditDetail() {
        // The three sources are combined with zip, so the combiner runs only when all three
        // succeed; if any one fails, the observer's onError runs instead.
        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        Single<NewTaskDetailInfoModel> auditDetailSingle = mTaskRepository.getAuditDetail(auditId);
        Single<Map<String, SysParamInfoModel>> compSysParamSingle = mCommonRepository.getCompSysParams();
        // This request is created here but subscribed only in showInfos, and only when the detail
        // has key info without a key number.
        Single<KeyInfoModel> defaultKeyNumSingle = mTaskRepository.getDefaultKeyNum();
        Single.zip(archiveModelSingle, auditDetailSingle, compSysParamSingle, (archiveModel, detailInfoModel, sysParamInfoModelMap) -> {
            // The user id is kept as an int but compared below as a string, for example 42 is
            // matched against track and reviewer ids equal to "42".
            userId = archiveModel.getUserCorrelation().getUserId();
            mArchiveId = archiveModel.getArchiveId();
            //审核意见是否有自己
            if (detailInfoModel.getAuditTrack() != null && detailInfoModel.getAuditTrack().size() > 0) {
                for (AuditTrackModel auditTrackModel : detailInfoModel.getAuditTrack()) {
                    // Marks the detail as "own" if at least one audit track entry belongs to the
                    // logged-in user; the loop stops at the first match.
                    if (auditTrackModel.getUserId().equals(String.valueOf(userId))) {
                        detailInfoModel.setOwn(true);
                        break;
                    }
                }
            }
            //是否有审核权限
            String[] nowUserId = detailInfoModel.getTaskInfo().getNowUserId();
            if (nowUserId != null && nowUserId.length > 0) {
                for (String s : nowUserId) {
                    if (s.equals(String.valueOf(userId))) {
                        detailInfoModel.setHasReviewPermissions(true);
                        break;
                    }
                }
            }
            if (sysParamInfoModelMap.containsKey(SPECIAL_PROTECT_DAYS)) {
                special_protect_days = sysParamInfoModelMap.get(SPECIAL_PROTECT_DAYS).getParamValue();
            }

            if (sysParamInfoModelMap.containsKey(SCHEDULE_PROTECT_DAYS)) {
                schedule_protect_days = sysParamInfoModelMap.get(SCHEDULE_PROTECT_DAYS).getParamValue();
            }

            if (sysParamInfoModelMap.containsKey(RESPITE_PROTECT_DAYS)) {
                respite_protect_days = sysParamInfoModelMap.get(RESPITE_PROTECT_DAYS).getParamValue();
            }

            return detailInfoModel;

        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<NewTaskDetailInfoModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar("数据加载中");
            }

            @Override
            public void onSuccess(NewTaskDetailInfoModel detailInfoModel) {
                super.onSuccess(detailInfoModel);
                getView().dismissProgressBar();
                if (detailInfoModel.getTaskInfo() != null) {
                    // Converts dictionary codes in the task info before the detail is stored and
                    // shown.
                    DicConverter.convertVoCN(detailInfoModel.getTaskInfo());
                }
                mNewTaskDetailInfoModel = detailInfoModel;
                // The detail is stored before tag translation, so auditTask and onClickCustomer
                // can use it even while translation is still running.
                translateTags(detailInfoModel,defaultKeyNumSingle);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });

    }

    /**
     * Last step before rendering. It shows at once unless key info exists with an empty key
     * number; in that case it first fetches the default key number and fills it in. Both the
     * success and the error callbacks show the detail, so a failed lookup only leaves the key
     * number empty.
     */
    private void showInfos(NewTaskDetailInfoModel detailInfoModel, Single<KeyInfoModel> defaultKeyNumSingle) {
        KeyInfoModel keyInfoModel = detailInfoModel.getKeyInfo();
        //keyInfo存在但钥匙编号为空时，使用默认钥匙柜编号
        if (null==keyInfoModel || !TextUtils.isEmpty(keyInfoModel.getKeyNum())){
            getView().showTaskDetail(detailInfoModel, userId, getAuditOrCommentList(detailInfoModel));
            return;
        }
        defaultKeyNumSingle
                .subscribe(defaultKeyNum->{
                    // A non-null default copies its key number into the existing key info, which
                    // is then set back on the detail.
                    if (null !=defaultKeyNum){
                        keyInfoModel.setKeyNum(defaultKeyNum.getKeyNum());
                        detailInfoModel.setKeyInfo(keyInfoModel);
                    }
                    getView().showTaskDetail(detailInfoModel, userId, getAuditOrCommentList(detailInfoModel));
                },throwable -> {
                    throwable.printStackTrace();
                    getView().showTaskDetail(detailInfoModel, userId, getAuditOrCommentList(detailInfoModel));
                });
    }

    /**
     * Merges audit tracks and audit comments into one list for display. Each comment is converted
     * into an AuditTrackModel that keeps the original comment attached. Comments are appended to
     * the track list taken from the model, or to a new list when that is null.
     */
    private List<AuditTrackModel> getAuditOrCommentList(NewTaskDetailInfoModel detailInfoModel) {
        List<AuditTrackModel> list = detailInfoModel.getAuditTrack();
        if (list == null){
            list = new ArrayList<>();
        }
        if (detailInfoModel.getAuditCommentList() != null) {
            for (AduitCommentModel commentModel : detailInfoModel.getAuditCommentList()) {
                AuditTrackModel auditTrackModel = new AuditTrackModel();
                auditTrackModel.setAuditTime(commentModel.getCreationTime());
                auditTrackModel.setArchiveId(commentModel.getArchiveId());
                auditTrackModel.setUserId(String.valueOf(commentModel.getUserId()));
                auditTrackModel.setUserName(commentModel.getUserName());
                auditTrackModel.setUserPhoto(commentModel.getUserPhoto());
                auditTrackModel.setAuditContent(commentModel.getCommentContent());
                auditTrackModel.setAduitCommentModel(commentModel);
                list.add(auditTrackModel);
            }
        }
        // Sorts ascending by audit sequence; for example, seq 3 comes before 5. Collections.sort
        // is stable, so entries with equal sequences keep their order, with tracks ahead of
        // appended comments.
        Collections.sort(list, (o1, o2) -> o1.getAuditSeq() - o2.getAuditSeq());
        return list;
    }

    /**
     * Turns the task's pipe-separated track tag codes into display text and prepends it to the
     * audit explanation, then calls showInfos. With no tags it goes straight to showInfos.
     */
    private void translateTags(NewTaskDetailInfoModel detailInfoModel,Single<KeyInfoModel> defaultKeyNumSingle) {
        final TaskInfoModel taskInfoModel = detailInfoModel.getTaskInfo();

        final String trackTags = taskInfoModel.getTrackTags();
        if (TextUtils.isEmpty(trackTags)) {
            showInfos(detailInfoModel,defaultKeyNumSingle);
            return;
        }
        // The pipe is escaped because split takes a regular expression; for example, "a|b" yields
        // ["a", "b"].
        String[] tagsArray = trackTags.split("\\|");
        if (tagsArray.length <= 0) {
            return;
        }
        // The tag lookup runs through ReactivexCompat.singleThreadSchedule. The two-argument
        // subscriber receives either the list or an error, so on an error the list is null, no
        // text is built, and the detail is still shown.
        mTrackDicModelDao.getAllTagsCn(tagsArray)
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe((trackDicModels, throwable) -> {
                    if (trackDicModels != null && trackDicModels.size() > 0) {
                        StringBuilder sbTrack = new StringBuilder();
                        // The intention marker comes first and is added only for the values "1"
                        // and "0"; any other value adds no marker.
                        if (!TextUtils.isEmpty(taskInfoModel.getIsIntention())) {
                            if ("1".equals(taskInfoModel.getIsIntention())) {
                                sbTrack.append("#").append("保留意向");
                            } else if ("0".equals(taskInfoModel.getIsIntention())) {
                                sbTrack.append("#").append("无意向");
                            }
                        }

                        for (TrackDicModel trackDicModel : trackDicModels) {
                            // Each tag becomes "#" plus its message and a trailing space, for
                            // example "#tagA #tagB ".
                            sbTrack.append("#" + trackDicModel.getTagMsg()).append(" ");
                        }

                        if (!TextUtils.isEmpty(sbTrack.toString())) {

                            String auditExplain = taskInfoModel.getAuditExplain();
                            if (TextUtils.isEmpty(auditExplain)) {
                                auditExplain = "";
                            }
                            // The tag text is wrapped in a colored span followed by a line break,
                            // so the explanation is rendered as HTML with the tags above any
                            // existing text.
                            auditExplain = "<span style='color:#3396fb;'>" + sbTrack.toString() + "</span><br>" + auditExplain;

                            taskInfoModel.setAuditExplain(auditExplain);
                        }
                    }
                    showInfos(detailInfoModel,defaultKeyNumSingle);
                });
    }


    /**
     * 流程审核处理请求
     */
    @Override
    public void auditTask(int type, String taskSolute, boolean ischecked, String targetTime, String targetNo, List<ReasonModel> reasonModelList) {
        // Builds the submission from the dialog input. auditStatus is 0 when ischecked is true and
        // 1 otherwise. Target time is sent only for types 4 to 7 and only when it is not empty,
        // and empty text fields are left unset.
        NewExamineTaskParam examineTaskParam = new NewExamineTaskParam();
        examineTaskParam.setAuditId(auditId);
        examineTaskParam.setAuditStatus(ischecked ? 0 : 1);
        if ((4 == type || 5 == type || 6 == type || 7 == type) && !TextUtils.isEmpty(targetTime)) {
            examineTaskParam.setTargetTime(targetTime);
        }
        if (!TextUtils.isEmpty(taskSolute)) {
            examineTaskParam.setTrackContent(taskSolute);
        }
        if (!TextUtils.isEmpty(targetNo)) {
            examineTaskParam.setTargetNo(targetNo);
        }

        // The complaint branch applies only when ischecked is false and the task's audit resource
        // parses to 5. In that branch the same text is also sent as the deal content.
        if (!ischecked && mNewTaskDetailInfoModel.getTaskInfo() != null && 5 == StringUtil.getIntNumber(mNewTaskDetailInfoModel.getTaskInfo().getAuditResource())) {//同意 && 投诉
            examineTaskParam.setDealContent(taskSolute);
            boolean hasFunCan = false;
            if (reasonModelList != null && reasonModelList.size() > 0) {
                for (ReasonModel model : reasonModelList) {
                    if (model.isChecked()) {
                        // Type ids 1, 2 and 3 match the reasons taskDialog builds for the
                        // complaint dialog. Each checked reason sets its cancel flag to "1", and
                        // other ids are ignored.
                        switch (model.getTypeId()) {
                            case 1://委托
                                examineTaskParam.setCancelConsign("1");
                                break;
                            case 2://钥匙
                                examineTaskParam.setCancelKey("1");
                                break;
                            case 3://房勘
                                examineTaskParam.setCancelFunKan("1");
                                hasFunCan = true;
                                break;
                        }
                    }
                }
            }
            // Cancelling the survey does not submit yet. It opens a second dialog with three
            // items, ids 0 to 2, all preselected, and the submission continues through
            // saveFunCanData.
            if (hasFunCan) {//默认全部选中
                List<ReasonModel> list = new ArrayList<>();
                list.add(new ReasonModel("房源图片", 0, true));
                list.add(new ReasonModel("视频", 1, true));
                list.add(new ReasonModel("全景图", 2, true));
                getView().showFunCanDialog(examineTaskParam, list);
            } else {
                uplaodTask(examineTaskParam);
            }
        } else {
            uplaodTask(examineTaskParam);
        }
    }

    @Override
    public void saveFunCanData(List<ReasonModel> list, NewExamineTaskParam examineTaskParam) {
        // Sends the ids the user unchecked as a comma-joined list; for example, unchecking ids 1
        // and 2 gives "1,2". A null or empty list leaves the field unset but still submits.
        if (list != null && list.size() > 0) {
            List<Integer> ids = new ArrayList<>();
            for (ReasonModel model : list) {
                if (!model.isChecked()) {
                    ids.add(model.getTypeId());
                }
            }
            examineTaskParam.setDelPicWhenCancelFunKan(TextUtils.join(",", ids));
        }
        uplaodTask(examineTaskParam);
    }

    /**
     * 进入客源/房源详情页
     */
    @Override
    public void onClickCustomer() {
        if (mNewTaskDetailInfoModel != null && mNewTaskDetailInfoModel.getCustHouseInfo() != null) {
            // Passes the case type and the customer id from the loaded detail. Nothing happens if
            // the detail or its customer/house info has not loaded.
            getView().goToCustomerDetail(mNewTaskDetailInfoModel.getCustHouseInfo().getCaseType(), mNewTaskDetailInfoModel.getCustHouseInfo().getCustId());
        }
    }

    /**
     * 提交流程审核
     */

    private void uplaodTask(NewExamineTaskParam examineTaskParam) {
        // Submits the param together with the loaded detail and binds the request to the view's
        // lifecycle; on failure only the progress bar is dismissed, so the dialog stays open.
        mTaskRepository.auditTask(examineTaskParam, mNewTaskDetailInfoModel).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExamineTaskResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }

                    @Override
                    public void onSuccess(ExamineTaskResultModel examineTaskResultModel) {
                        super.onSuccess(examineTaskResultModel);
                        getView().dismissProgressBar();
                        getView().dismissDialog();
                        // On success it clears the first-load flag and requests a fresh detail
                        // load, then broadcasts the list update and finishes the view.
                        isFirstGetData = false;
                        getAuditDetail();
                        getView().sendBroadcast();
                        getView().finishView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });


    }

    @Override
    public String getSpecial_protect_days() {
        return special_protect_days;
    }

    @Override
    public String getSchedule_protect_days() {
        return schedule_protect_days;
    }

    @Override
    public String getRespite_protect_days() {
        return respite_protect_days;
    }

    /**
     * 检测是否能正常会话
     */
    @Override
    public boolean checkStartP2PSession(int archiveId) {
        // Returns false for an id of 0 or the logged-in user's own archive id; for example, with
        // mArchiveId 7, the id 7 gives false and 9 gives true. Before a load, mArchiveId is 0, so
        // any non-zero id passes.
        return archiveId != 0 && archiveId != mArchiveId;
    }

    /**
     * 展示流程审核处理框
     */
    @Override
    public void taskDialog() {
        // Complaint tasks, whose audit resource parses to 5, fetch the available cancel options
        // before the dialog opens; all other tasks open a plain review dialog at once.
        if (mNewTaskDetailInfoModel != null && mNewTaskDetailInfoModel.getTaskInfo() != null && 5 == StringUtil.getIntNumber(mNewTaskDetailInfoModel.getTaskInfo().getAuditResource())) {
            mTaskRepository.getHouseComplaintDealOption(mNewTaskDetailInfoModel.getTaskInfo().getAuditId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ComplaintTaskModel>() {
                @Override
                public void onSuccess(ComplaintTaskModel complaintTaskModel) {
                    super.onSuccess(complaintTaskModel);
                    // Only the options the server allows are added, with ids 1 to 3 that auditTask
                    // maps back to cancel flags. A null result opens no dialog.
                    if (complaintTaskModel != null) {
                        List<ReasonModel> list = new ArrayList<>();
                        if (complaintTaskModel.isConsign()) {
                            list.add(new ReasonModel("撤销委托", 1));
                        }
                        if (complaintTaskModel.isKey()) {
                            list.add(new ReasonModel("撤销钥匙", 2));
                        }
                        if (complaintTaskModel.isFunKan()) {
                            list.add(new ReasonModel("撤销房勘", 3));
                        }
                        getView().showTaskDialog(false, list, "投诉处理", "请输入处理结果及原因");
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // If the options request fails, the complaint dialog still opens, without any
                    // cancel reasons.
                    getView().showTaskDialog(false, null, "投诉处理", "请输入处理结果及原因");
                }
            });
        } else {
            boolean showQuick = false;
            if (mNewTaskDetailInfoModel != null && mNewTaskDetailInfoModel.getTaskInfo() != null) {
                // The quick flag passed as ischecked is set only when the audit type is "88"; a
                // missing detail or task info leaves it false.
                if ("88".equals(mNewTaskDetailInfoModel.getTaskInfo().getAuditType())) {
                    showQuick = true;
                }
            }
            getView().showTaskDialog(showQuick, null, "审核意见", "请输入审核意见");
        }
    }

    /**
     * Starts true and becomes false only after a successful submission.
     */
    public boolean isFirstGetData() {
        return isFirstGetData;
    }

    public String getAuditId() {
        return auditId;
    }
}

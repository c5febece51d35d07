/*
 * Reads an audit id and resource from the launching intent on create, then loads the audit detail.
 * The load zips the login archive with the audit detail. It records the user id and archive id and
 * marks whether the user appears in the track or in the current reviewer ids. It then shows the
 * detail with comments merged into the track list. auditTask submits a decision using the cached
 * detail model, then reloads and broadcasts. userId, mArchiveId and mNewTaskDetailInfoModel are
 * set only by a successful load and read by auditTask and checkStartP2PSession. Those calls
 * therefore depend on a load having finished.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.entity.AduitCommentModel;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.model.entity.ExamineTaskResultModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskForLeaveOrEgressPresenter extends BasePresenter<TaskForLeaveOrEgressContract.View> implements TaskForLeaveOrEgressContract.Presenter {
    private TaskRepository mTaskRepository;
    private MemberRepository mMemberRepository;

    /**
     * Set inside the zip function and compared as a string against user ids in the track and the
     * nowUserId array; for example 42 matches "42".
     */
    private int userId;


    /**
     * Null until the first successful load; auditTask sends whatever value is held here.
     */
    private NewTaskDetailInfoModel mNewTaskDetailInfoModel;
    /**
     * Stays 0 until a load succeeds. Until then checkStartP2PSession returns true for any nonzero
     * id.
     */
    private int mArchiveId;
    private String auditId;
    private String auditResouse;


    @Inject
    public TaskForLeaveOrEgressPresenter(TaskRepository taskRepository, MemberRepository memberRepository) {
        mTaskRepository = taskRepository;
        mMemberRepository = memberRepository;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getTaskArguments() {
        // Either extra may be missing. With no audit id, getAuditDetail sends no request at all.
        auditId = getIntent().getStringExtra("auditid");
        auditResouse = getIntent().getStringExtra("audit_resource");

        getAuditDetail();
    }

    @Override
    public void getAuditDetail() {
        // A null or empty audit id skips the request, so no progress bar or view update happens.
        if(!TextUtils.isEmpty(auditId)){
            // zip emits only after both sources succeed; an error from either one goes to onError.
            Single.zip(mMemberRepository.getLoginArchive().toSingle(),
                    mTaskRepository.getAuditDetail(auditId), (archiveModel, detailInfoModel) -> {
                        userId = archiveModel.getUserCorrelation().getUserId();
                        mArchiveId = archiveModel.getArchiveId();

                        // The detail is flagged as the user's own as soon as one track entry
                        // carries the user's id; later entries are not checked.
                        if (detailInfoModel.getAuditTrack() != null && detailInfoModel.getAuditTrack().size() > 0) {
                            for (AuditTrackModel auditTrackModel : detailInfoModel.getAuditTrack()) {
                                if (auditTrackModel.getUserId().equals(String.valueOf(userId))) {
                                    detailInfoModel.setOwn(true);
                                    break;
                                }
                            }
                        }
                        // Review permission is granted only when the current user's id is among
                        // the task's nowUserId values.
                        String[] nowUserId = detailInfoModel.getTaskInfo().getNowUserId();
                        if(nowUserId!=null&&nowUserId.length>0){
                            for (String id:nowUserId) {
                                if(id.equals(String.valueOf(userId))){
                                    detailInfoModel.setHasReviewPermissions(true);
                                    break;
                                }
                            }
                        }
                        return detailInfoModel;
                    }).compose(getView().getLifecycleProvider().<NewTaskDetailInfoModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewTaskDetailInfoModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            // The progress bar is shown when the subscription starts and hidden in
                            // both onSuccess and onError.
                            getView().showProgressBar("数据加载中");
                        }

                        @Override
                        public void onSuccess(NewTaskDetailInfoModel newTaskDetailInfoModel) {
                            super.onSuccess(newTaskDetailInfoModel);
                            getView().dismissProgressBar();
                            mNewTaskDetailInfoModel = newTaskDetailInfoModel;
                            // "3" gives true. "2", null, empty or any other value leaves isOut
                            // false.
                            boolean isOut = false;
                            if(!TextUtils.isEmpty(auditResouse)){
                                if("2".equals(auditResouse)){
                                    isOut = false;
                                }else if("3".equals(auditResouse)){
                                    isOut = true;
                                }
                            }
                            getView().showTaskDetail(newTaskDetailInfoModel, userId,isOut, getAuditOrCommentList(newTaskDetailInfoModel));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure only the progress bar is hidden, so the view keeps what
                            // it showed before.
                            getView().dismissProgressBar();
                        }
                    });
        }

    }




    /**
     * Builds the list the view shows. It starts from the detail's audit track list, or a new list
     * when that is null, and appends each comment converted to a track entry that still carries
     * the comment model. When getAuditTrack returns a list, the comments are added to that same
     * list object.
     */
    private List<AuditTrackModel> getAuditOrCommentList(NewTaskDetailInfoModel newTaskDetailInfoModel) {
        List<AuditTrackModel> auditTrackModelList = newTaskDetailInfoModel.getAuditTrack();

        if (auditTrackModelList == null) {
            auditTrackModelList = new ArrayList<>();
        }
        if (newTaskDetailInfoModel.getAuditCommentList() != null) {
            for (AduitCommentModel commentModel : newTaskDetailInfoModel.getAuditCommentList()) {
                AuditTrackModel auditTrackModel = new AuditTrackModel();
                auditTrackModel.setAuditTime(commentModel.getCreationTime());
                auditTrackModel.setArchiveId(commentModel.getArchiveId());
                auditTrackModel.setUserId(String.valueOf(commentModel.getUserId()));
                auditTrackModel.setUserName(commentModel.getUserName());
                auditTrackModel.setUserPhoto(commentModel.getUserPhoto());
                auditTrackModel.setAuditContent(commentModel.getCommentContent());
                auditTrackModel.setAduitCommentModel(commentModel);
                auditTrackModelList.add(auditTrackModel);
            }
        }
        // Sorts ascending by audit sequence; tracks with sequence 2 and 1 come out as 1 then 2.
        // Collections.sort is stable, so entries with equal sequence keep their order.
        Collections.sort(auditTrackModelList,(o1,o2)->o1.getAuditSeq() - o2.getAuditSeq());
        return auditTrackModelList;
    }


    @Override
    public void auditTask(String companyClose, boolean companyCancelAudit) {
        NewExamineTaskParam examineTaskParam = new NewExamineTaskParam();
        examineTaskParam.setAuditId(auditId);
        // Rejecting sends status 0, and anything else sends 1.
        examineTaskParam.setAuditStatus(companyCancelAudit ? 0 : 1);
        // A null or empty opinion leaves the track content unset.
        if (!TextUtils.isEmpty(companyClose)) {
            examineTaskParam.setTrackContent(companyClose);
        }

        // This request does not check that a detail was ever loaded, so the model passed here may
        // be null.
        mTaskRepository.auditTask(examineTaskParam,mNewTaskDetailInfoModel)
                .compose(getView().getLifecycleProvider().<ExamineTaskResultModel>bindToLifecycle())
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
                        // After a successful submission the dialog closes first, then the detail
                        // is reloaded with the same audit id, and then the view is told to
                        // broadcast.
                        getView().dismissDialog();
                        getAuditDetail();
                        getView().sendBroadcast();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public boolean checkStartP2PSession(int archiveId) {
        // With mArchiveId 15, an id of 15 or 0 gives false and an id of 20 gives true.
        return archiveId != 0 && archiveId != mArchiveId;
    }

    public String getAuditId() {
        return auditId;
    }
}

/*
 * Loads the voice call records attached to one house or customer case, page by page, and decides
 * whether the current user may play a recording. initData reads the case from the arguments and
 * waits for the login archive. It then fills the shared request body and asks for the first page.
 * refreshData and loadMoreData both go through getMgrVoiceNoteLog, which keeps the page counter
 * and the accumulated list in step with the view and adds user, department and group names to each
 * record that has a positive call archive id. clickPlayVoice lets the owner and the users tied to
 * the call play at once, and checks an organization-level listen permission for everyone else.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.TrackVoiceRequestBody;
import com.solvidor.datang.model.body.VoiceLogRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.model.entity.VoiceLogResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.observers.DisposableMaybeObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VoiceLogTrackPresenter extends BasePresenter<VoiceLogContract.View> implements VoiceLogContract.Presenter {


    private TrackRecordRepository trackRecordRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository memberRepository;
    /**
     * Case id and type become the target of every record query. They are set in initData, and the
     * customer values win when both argument models are present.
     */
    private int mCaseId;
    private int mCaseType;
    private HouseDetailModel mHouseDetailModel;
    private CustomerInfoModel mCustomerInfoModel;
    /**
     * One request body is reused for every page request. Its target fields are filled once in
     * initData, and each request then rewrites only its page offset and page rows.
     */
    private TrackVoiceRequestBody body = new TrackVoiceRequestBody();

    /**
     * Holds the last page requested and kept. It starts at 1 and is stepped back when a page
     * brings nothing new or fails, so the next load-more asks for the same page again. After a
     * failed first page it drops to 0, and load-more then requests page 1.
     */
    private int currentPageOffset = 1;
    /**
     * Holds every record shown so far across pages. It is cleared only when page 1 returns
     * successfully, and the whole list is handed to the view on each successful load.
     */
    private List<VoiceLogResultItemModel> modelList = new ArrayList<>();
    /**
     * getScopeType returns this value as is, and nothing in this class changes it.
     */
    private String scopeType = "compId";
    /**
     * These three fields are set after construction, so they are still null inside the
     * constructor. clickPlayVoice reads the logged-in user id from this one.
     */
    @Inject
    ///注入
            CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Supplies the user, department and group maps used to name callers, and the
     * organization-level listen check used in clickPlayVoice.
     */
    @Inject
    ///注入
            NormalOrgUtils mNormalOrgUtils;
    /**
     * clickPlayVoice uses this to look up the listen permission model by key.
     */
    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    public VoiceLogTrackPresenter(TrackRecordRepository trackRecordRepository, CommonRepository commonRepository,
                                  MemberRepository memberRepository) {
        this.trackRecordRepository = trackRecordRepository;
        this.mCommonRepository = commonRepository;
        this.memberRepository = memberRepository;
    }

    @Override
    public void onClickScope() {

    }

    @Override
    public void onIntentScope(Intent data) {

    }

    @Override
    public void onIntentEmployee(Intent data) {

    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the last one kept: after pages 1 and 2 have loaded, this
        // requests page 3.
        getMgrVoiceNoteLog(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Starts again from page 1, so a successful response replaces the list instead of adding
        // to it.
        getMgrVoiceNoteLog(1);
    }


    @Override
    public int getScopeValue() {
        return 0;
    }

    @Override
    public void initData() {
        // Both argument models are optional. If neither is present, the case id and type stay 0
        // and the query is still sent with "0" for both.
        mHouseDetailModel = getArguments().getParcelable("args_house");
        mCustomerInfoModel = getArguments().getParcelable("args_customer");
        if (mHouseDetailModel != null) {
            mCaseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
            mCaseType = mHouseDetailModel.getCaseType();
        }
        // This check runs after the house model, so a customer model overrides the case id and
        // type when both are passed.
        if (mCustomerInfoModel != null) {
            mCaseId = mCustomerInfoModel.getCustomerId();
            mCaseType = mCustomerInfoModel.getCaseType();
        }
        // The first page is requested only once the login archive arrives. If the Maybe completes
        // empty or fails, the body target stays unset and nothing is loaded. Binding to the view
        // lifecycle drops the callback if the view goes away first.
        memberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                // Ids are sent as strings, so case id 1024 becomes "1024".
                body.setTargetId( mCaseId + "");
                body.setTargetType( mCaseType + "");

                refreshData();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void selectWindow() {

    }

    @Override
    public void setDateFlag(String uploadValue) {

    }

    @Override
    public void onClickSelectedFilterType() {

    }

    @Override
    public void onChooseRangeTimeScu(List<SelectDateModel> list) {

    }

    @Override
    public VoiceLogRequestBody getRequestModel() {
        return null;
    }

    @Override
    public void clickPlayVoice(int callUserId, int caseSourceUserId, int caseType) {
        // Plays at once in four cases: the house model reports isOwner, or the caller, the
        // customer's broker or the case source user is the logged-in user. Otherwise a permission
        // key is chosen by case type and the organization check decides.
        if ((mHouseDetailModel != null && mHouseDetailModel.isOwner())
                ///经纪人本人
                || callUserId == mCompanyParameterUtils.getUserCorrelationModel().getUserId()
                || ///经纪人本人
                (mCustomerInfoModel != null && mCustomerInfoModel.getBrokerId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())
                || ///经纪人本人
                (caseSourceUserId == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
            getView().playVoice();
            return;
        }
        UserPermissionModel mode;
        // Case types 1 and 2 use the house listen permission. Every other value, including 0, uses
        // the customer one.
        if (1 == caseType || 2 == caseType) {
            mode = mPermissionUtils.getUserPermissionModel("LISTEN_HOUSE_ORGANIZATION_VOICE_NOTES");
        } else {
            mode = mPermissionUtils.getUserPermissionModel("LISTEN_CUST_ORGANIZATION_VOICE_NOTES");
        }
        // With no permission model for the key, the user gets a refusal toast and nothing plays.
        if (mode == null) {
            getView().toast("你没有权限听取该音频");
            return;
        }
        // Passing for either user is enough. If only the case source user is within reach of the
        // operation level, the recording still plays.
        if (mNormalOrgUtils.hasListenVoicePermission(callUserId, mode.getOperLevel())
                || mNormalOrgUtils.hasListenVoicePermission(caseSourceUserId, mode.getOperLevel())) {
            getView().playVoice();
        } else {
            getView().toast("你没有权限听取该音频");
        }

    }


    /**
     * 获取录音记录
     *
     * @param pageOffset
     */
    private void getMgrVoiceNoteLog(int pageOffset) {
        // The page is stored before the request so the callbacks can tell page 1 from a later page
        // and can roll the counter back.
        currentPageOffset = pageOffset;

        body.setPageOffset(String.valueOf(pageOffset));
        body.setPageRows(null);
        trackRecordRepository.getVoipNoteList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VoiceLogResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(VoiceLogResultModel model) {
                        super.onSuccess(model);
                        // The refresh or load-more indicator is stopped before any branching, so
                        // it ends on every success path.
                        getView().stopRefreshOrLoadMore();
                        // A null result shows the empty view only when nothing is listed yet. When
                        // records are already listed, it falls through and keeps them.
                        if (model == null && modelList.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            // Page 1 replaces the list. The clear happens only on success, so a
                            // failed refresh leaves the old records on screen.
                            if (currentPageOffset == 1) {
                                modelList.clear();
                            }
                            boolean isHasMoreData = false;
                            // A page counts as new only if it is non-empty and not all of its
                            // items are already in the list, judged by the items' equals. This
                            // keeps a repeated page from being appended twice.
                            if ((model != null) && Lists.notEmpty(model.getIpCallLogs()) && !modelList.containsAll(model.getIpCallLogs())) {
                                for (VoiceLogResultItemModel resultItemModel : model.getIpCallLogs()) {
                                    int archiveId = resultItemModel.getCallArchiveId();
                                    // Records without a positive archive id keep whatever names
                                    // they arrived with.
                                    if (archiveId > 0) {
                                        UsersListModel usersListModel = getUserListModelByArchiveId(String.valueOf(archiveId));
                                        if (usersListModel != null) {
                                            resultItemModel.setUserName(usersListModel.getUserName());
                                            resultItemModel.setDeptName(usersListModel.getDeptName());
                                            resultItemModel.setGroupName(usersListModel.getGroupName());
                                        }
                                    }
                                }
                                modelList.addAll(model.getIpCallLogs());
                                isHasMoreData = true;
                            }


                            // When nothing new arrives, the page did not advance. A load-more for
                            // page 3 that returns nothing sets the counter back to 2, and an empty
                            // page 1 takes it to 0.
                            if (!isHasMoreData && (currentPageOffset >= 1)) {
                                currentPageOffset--;
                            }

                            ///没有数据显示空数据页面
                            if (modelList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(modelList);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failure also rolls the page back so that the same page is retried.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The error view appears only when nothing is listed; otherwise the
                        // records already shown stay.
                        if (modelList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }


    /**
     * 根据用户档案id获取userModel
     *
     * @param archiveid
     * @return
     */
    private UsersListModel getUserListModelByArchiveId(String archiveid) {
        // Copies the user map values into a list, scans it in order and compares archive ids as
        // strings. The first match gets its department and group names filled from the other two
        // maps and is returned. A null or empty map, or no match, gives null. The list holds the
        // same objects as the map, so the names filled in here stay on the cached user.
        List<UsersListModel> userList;
        if (mNormalOrgUtils.getUserMap() == null) {
            userList = new ArrayList<>();
        } else {
            userList = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
        }
        if (!Lists.isEmpty(userList)) {
            for (UsersListModel model : userList) {
                if (archiveid.equals(String.valueOf(model.getArchiveId()))) {
                    ///获取部门名称
                    if (mNormalOrgUtils.getDeptMap() != null) {
                        // A missing department entry leaves the department name as it was; the
                        // group lookup below works the same way.
                        DeptsListModel deptModel = mNormalOrgUtils.getDeptMap().get(model.getDeptId());
                        if (deptModel != null) {
                            model.setDeptName(deptModel.getDeptCname());
                        }
                    }
                    ///获取店名
                    if (mNormalOrgUtils.getGroupMap() != null) {
                        GroupModel groupModel = mNormalOrgUtils.getGroupMap().get(model.getGroupId());
                        if (groupModel != null) {
                            model.setGroupName(groupModel.getGroupName());
                        }
                    }
                    return model;
                }
            }
        }
        return null;
    }

    private String getFormatMonthDay(int month, int day) {
        String monthStr = "";
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr += month;
        }
        monthStr = monthStr + ".";
        String dayStr = "";
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr += day;
        }
        return monthStr + dayStr;
    }

    private String getDateNum(int dateNum) {
        String dateStr = "";
        if (dateNum < 10) {
            dateStr = "0" + dateNum;
        } else {
            dateStr += dateNum;
        }
        return dateStr;
    }

    private String getParamDate(int[] time) {
        String desDate = null;
        if (time != null && time.length == 3) {

            //日期字符串
            String dateTime = time[0] + "-" + time[1] + "-" + time[2];
            //定义输入的时间格式
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date2 = sdf2.parse(dateTime);
                //定义输出的时间格式
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
                //使用新的时间格式打印
                desDate = sdf3.format(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return desDate;
    }

    public String getScopeType() {
        return scopeType;
    }

}

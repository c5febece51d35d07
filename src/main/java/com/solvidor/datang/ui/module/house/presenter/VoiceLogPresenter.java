/*
 * Keeps the filter state for a paged voice-note log list and loads its pages from the house
 * repository. View callbacks change the filters: scope picker results, employee picker results,
 * date presets, custom date ranges and the two-state type toggle. Each change is written into the
 * shared request body, and then the view is asked to refresh. A second body, scopeBody, keeps the
 * ids of the last chosen scope so that choosing an employee can put them back. initData must run
 * before the toggle or date popup are used, because it builds the icon list and the date entries.
 * onIntentScope does nothing until onClickScope has created the chooser model.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.VoiceLogRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class VoiceLogPresenter extends BasePresenter<VoiceLogContract.View> implements VoiceLogContract.Presenter {

    private HouseRepository mHouseRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository memberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * The request that getMgrVoiceNoteLog sends. Every filter method changes this one instance in
     * place, so page, date, target type and scope ids all add up across calls.
     */
    private VoiceLogRequestBody body = new VoiceLogRequestBody();

    /**
     * Holds only the scope ids from the last scope choice. onIntentEmployee copies them back into
     * body, so a chosen employee is combined with that scope.
     */
    private VoiceLogRequestBody scopeBody = new VoiceLogRequestBody();

    /**
     * The employee picked last, or null. It is reset to null whenever a new scope is chosen.
     */
    private UsersListModel usersListModel;

    /**
     * The 1-based page last requested. It is set before each request and moved back by one when a
     * page adds nothing or fails, so the next load-more asks for that same page again.
     */
    private int currentPageOffset = 1;

    /**
     * Item type of the chosen scope, such as "compId". For the new organization model, initData
     * sets it to "0", and getScopeValue converts it before use.
     */
    private String scopeType = "compId";

    /**
     * Kept only for the getters. They start as today's server date in yyyy-MM-dd and are replaced
     * when a custom range is picked.
     */
    private String startTime, endTime;

    /**
     * All rows loaded so far. Page 1 replaces it and later pages append to it.
     */
    private List<VoiceLogResultItemModel> modelList = new ArrayList<>();

    /**
     * Read from the "args_type" argument. 1 selects the house icons and house filter class, 2
     * selects the other icon pair.
     */
    private int type = 1;

    /**
     * Two icons, one for each toggle state, indexed by selectedIndex.
     */
    private List<Integer> filterDrawableIds;

    /**
     * Always 0 or 1. It starts at 0 and is flipped by onClickSelectedFilterType.
     */
    private int selectedIndex;

    private int drawableId;

    /**
     * Only the repositories come through the constructor. The injected utility fields are filled
     * after construction, so they must not be used here.
     */
    @Inject
    public VoiceLogPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        this.memberRepository = memberRepository;
    }

    /**
     * Entries for the date popup, built in initData. The last entry carries a null upload value
     * and stands for the custom range.
     */
    private List<FilterCommonBean> mDateSelectMoreBeanList;

    /**
     * Created on the first scope click and then reused. The selection stored in onIntentScope is
     * therefore shown again the next time the picker opens.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;

    /**
     * Builds the chooser settings once: single selection, a search box, the head department shown
     * and no "no group" entry. It then opens the picker with them.
     */
    @Override
    public void onClickScope() {
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            if (mCompanyParameterUtils.isNewOrganization()) {
                mCommonChooseOrgModel.setMaxPermission(0);
            } else {
                mCommonChooseOrgModel.setMaxPermission(0);
            }
            mCommonChooseOrgModel.setMinPermission(5);
            mCommonChooseOrgModel.setMultipe(false);
            mCommonChooseOrgModel.setSelectedList(null);
            mCommonChooseOrgModel.setSelectedType(2);
            mCommonChooseOrgModel.setShowBottom(true);
            mCommonChooseOrgModel.setShowQickChoose(true);
            mCommonChooseOrgModel.setShowHeadDept(true);
            mCommonChooseOrgModel.setShowNoGroup(false);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setTitle("选择查看范围");
        }
        getView().navigateToCommonChooseOrgActivity(mCommonChooseOrgModel);
    }

    @Override
    public void onIntentScope(Intent data) {
        // A result that arrives before onClickScope has created the model is ignored.
        if (mCommonChooseOrgModel != null) {
            if (data != null) {
                List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                // Stores the picked items back into the model so the picker opens with them
                // preselected.
                mCommonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) listModels);
                if (Lists.notEmpty(listModels)) {
                    AddressBookListModel addressBookListModel = listModels.get(0);
                    // The "全部" (all) entry shows the generic scope label instead of its own name.
                    if ("全部".equals(addressBookListModel.getItemName())) {
                        getView().setScopeText("范围");
                    } else {
                        getView().setScopeText(addressBookListModel.getItemName());
                    }
                    scopeType = addressBookListModel.getItemType();
                    // A new scope drops the employee filter, and all ids in both bodies are
                    // cleared. This includes the company id set in initData, so only ids from this
                    // selection remain.
                    getView().setEmployeeText("员工");
                    usersListModel = null;
                    clearIds();
                    clearScopeId();

                    // For the new organization model, NormalOrgUtils converts the picked item into
                    // ids, and the same ids go into both bodies.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        NewOrgnizationRequestModel requestParams = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                        body.setOrganizationId(requestParams.getOrganizationId());
                        body.setDefId(requestParams.getDefId());
                        body.setUserId(requestParams.getUserId());
                        scopeBody.setOrganizationId(requestParams.getOrganizationId());
                        scopeBody.setDefId(requestParams.getDefId());
                        scopeBody.setUserId(requestParams.getUserId());
                        scopeBody.setAreaId(requestParams.getAreaId());
                        scopeBody.setWarId(requestParams.getWarId());
                        scopeBody.setRegId(requestParams.getRegId());
                        scopeBody.setDeptId(requestParams.getDeptId());
                        scopeBody.setGrId(requestParams.getGroupId());

                        body.setAreaId(requestParams.getAreaId());
                        body.setWarId(requestParams.getWarId());
                        body.setRegId(requestParams.getRegId());
                        body.setDeptId(requestParams.getDeptId());
                        body.setGrId(requestParams.getGroupId());
                        getView().autoRefreshData();
                    } else {
                        // Ids arrive as comma-separated "type_value" tokens, and only tokens whose
                        // type equals scopeType are applied. For example, with scopeType "deptId"
                        // and ids "compId_12,deptId_34", only deptId becomes 34 and compId stays
                        // null.
                        String[] str = addressBookListModel.getIds().split(",");
                        if (str.length >= 1) {
                            for (String id : str) {
                                if (!TextUtils.isEmpty(id)) {
                                    String[] strings = id.split("_");
                                    if (scopeType.equals(strings[0])) {
                                        switch (strings[0]) {
                                            case "compId":
                                                body.setCompId(StringUtil.parseInteger(strings[1]));
                                                scopeBody.setCompId(StringUtil.parseInteger(strings[1]));
                                                break;
                                            case "warId":
                                                body.setWarId(StringUtil.parseInteger(strings[1]));
                                                scopeBody.setWarId(StringUtil.parseInteger(strings[1]));
                                                break;
                                            case "areaId":
                                                body.setAreaId(StringUtil.parseInteger(strings[1]));
                                                scopeBody.setAreaId(StringUtil.parseInteger(strings[1]));
                                                break;
                                            case "regId":
                                                body.setRegId(StringUtil.parseInteger(strings[1]));
                                                scopeBody.setRegId(StringUtil.parseInteger(strings[1]));
                                                break;
                                            case "deptId":
                                                body.setDeptId(StringUtil.parseInteger(strings[1]));
                                                scopeBody.setDeptId(StringUtil.parseInteger(strings[1]));
                                                break;
                                            case "grId":
                                                // A group id is applied only when it parses to a
                                                // positive number. Zero or unparsable text leaves it
                                                // null.
                                                if (StringUtil.parseInteger(strings[1]) != null && StringUtil.parseInteger(strings[1]) > 0) {
                                                    body.setGrId(StringUtil.parseInteger(strings[1]));
                                                    scopeBody.setGrId(StringUtil.parseInteger(strings[1]));
                                                }
                                                break;
                                            case "userId":
                                                body.setUserId(StringUtil.parseInteger(strings[1]));
                                                scopeBody.setUserId(StringUtil.parseInteger(strings[1]));
                                                break;
                                        }
                                    }
                                }
                            }
                            getView().autoRefreshData();
                        }

                    }

                }
            }
        }
    }

    @Override
    public void onIntentEmployee(Intent data) {
        // The employee picker returns the chosen user as JSON, which is parsed with Gson.
        String stringExtra = data.getStringExtra("intent_params_user_model");
        if (!TextUtils.isEmpty(stringExtra)) {
            Gson gson = new Gson();
            usersListModel = gson.fromJson(stringExtra, UsersListModel.class);
            if (usersListModel != null) {
                // User id 0 named "全部" (all) removes the employee filter. userId goes back to null
                // and body keeps only the scope ids.
                if (usersListModel.getUserId() == 0 && "全部".equals(usersListModel.getUserName())) {
                    getView().setEmployeeText("员工");
                    body.setUserId(null);
                    if (scopeBody != null) {
                        body.setGrId(scopeBody.getGrId());
                        body.setDeptId(scopeBody.getDeptId());
                        body.setRegId(scopeBody.getRegId());
                        body.setAreaId(scopeBody.getAreaId());
                        body.setWarId(scopeBody.getWarId());
                        body.setCompId(scopeBody.getCompId());
                        body.setOrganizationId(scopeBody.getOrganizationId());
                        body.setDefId(scopeBody.getDefId());
                    }

                    getView().autoRefreshData();
                } else {
                    getView().setEmployeeText(usersListModel.getUserName());

                    // Puts the scope ids back from scopeBody before setting the user, so the
                    // request carries both the scope and the chosen user.
                    if (scopeBody != null) {
                        body.setGrId(scopeBody.getGrId());
                        body.setDeptId(scopeBody.getDeptId());
                        body.setRegId(scopeBody.getRegId());
                        body.setAreaId(scopeBody.getAreaId());
                        body.setWarId(scopeBody.getWarId());
                        body.setCompId(scopeBody.getCompId());
                        body.setOrganizationId(scopeBody.getOrganizationId());
                        body.setDefId(scopeBody.getDefId());
                    }

                    body.setUserId(usersListModel.getUserId());
                    getView().autoRefreshData();
                }
            }
        }
    }

    /**
     * Asks for the page after the last one that succeeded. For example, with offset 2 it requests
     * page 3.
     */
    @Override
    public void loadMoreData() {
        getMgrVoiceNoteLog(currentPageOffset + 1);
    }

    /**
     * Page 1 clears the accumulated rows when it succeeds.
     */
    @Override
    public void refreshData() {
        getMgrVoiceNoteLog(1);
    }

    /**
     * Returns the id stored in body for the current scope type. It returns 0 when the type is
     * empty, the type is not in the switch, or that id is null. For example, scopeType "deptId"
     * with deptId 34 gives 34.
     */
    @Override
    public int getScopeValue() {
        int scopeId = 0;
        if (!TextUtils.isEmpty(scopeType) && body != null) {
            // A local copy, so converting for the new organization model leaves the field
            // unchanged.
            String scopeType = this.scopeType;
            if (mCompanyParameterUtils.isNewOrganization()) {
                scopeType = mNormalOrgUtils.convertNewOrgTypeToOldType(this.scopeType);
            }
            switch (scopeType) {
                case "compId":
                    scopeId = body.getCompId() != null ? body.getCompId() : 0;
                    break;
                case "warId":
                    scopeId = body.getWarId() != null ? body.getWarId() : 0;
                    break;
                case "areaId":
                    scopeId = body.getAreaId() != null ? body.getAreaId() : 0;
                    break;
                case "regId":
                    scopeId = body.getRegId() != null ? body.getRegId() : 0;
                    break;
                case "deptId":
                    scopeId = body.getDeptId() != null ? body.getDeptId() : 0;
                    break;
                case "grId":
                    scopeId = body.getGrId() != null ? body.getGrId() : 0;
                    break;
                case "userId":
                    scopeId = body.getUserId() != null ? body.getUserId() : 0;
                    break;
                case "organizationId":
                    scopeId = body.getOrganizationId() != null ? body.getOrganizationId() : 0;
                    break;
            }
        }
        return scopeId;
    }

    @Override
    public void initData() {
        // Without arguments, type keeps its default of 1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("args_type");
        }
        if (1 == type) {
            filterDrawableIds = Arrays.asList(R.drawable.icon_sale_voice_log, R.drawable.icon_rent_voice_log);
        } else if (2 == type) {
            filterDrawableIds = Arrays.asList(R.drawable.icon_buy_sale_voice_log, R.drawable.icon_buy_rent_voice_log);
        }
        // selectedIndex is still 0 here, so the first icon of the pair is shown.
        getView().setChooseDrawable(filterDrawableIds.get(selectedIndex));

        if (1 == type) {
            body.setTargetType(selectedIndex == 0 ? 1 : 4);
        } else if (2 == type) {
            body.setTargetType(selectedIndex == 0 ? 3 : 4);
        }

        // The upload values "day", "week", "month" and "quarter" are sent as the date flag. The
        // custom entry has none and opens the calendar.
        mDateSelectMoreBeanList = new ArrayList<>();
        mDateSelectMoreBeanList.add(new FilterCommonBean("今日", "day"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一周内", "week"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一月内", "month"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一季内", "quarter"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("自定义", null));
        // If formatting the server time fails, the times and the date flag stay unset, but loading
        // still goes on.
        try {
            DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yy-MM-dd");
            startTime = endTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
            // The default filter is the first entry, "day", and its name is shown.
            body.setDateFlag(mDateSelectMoreBeanList.get(0).getUploadValue1());
            getView().setTimedText(mDateSelectMoreBeanList.get(0).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mCompanyParameterUtils.isNewOrganization()) {
            scopeType = String.valueOf(0);
        }

        // The first request is limited to the logged-in user's company.
        body.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
        getView().autoRefreshData();
    }

    @Override
    public void selectWindow() {
        getView().showSelectWindow(mDateSelectMoreBeanList);
    }

    /**
     * A preset date clears any custom range, so only one kind of date filter is sent.
     * onChooseRangeTimeScu does the opposite.
     */
    @Override
    public void setDateFlag(String uploadValue) {
        body.setDateFlag(uploadValue);
        body.setTime1(null);
        body.setTime2(null);
        getView().autoRefreshData();
    }

    @Override
    public void onClickSelectedFilterType() {
        // Flips between the two states: 0 becomes 1 and 1 becomes 0.
        selectedIndex = selectedIndex % 2 == 0 ? 1 : 0;
        drawableId = filterDrawableIds.get(selectedIndex);
        getView().setChooseDrawable(drawableId);
        if (1 == type) {
            body.setTargetType(selectedIndex == 0 ? 1 : 2);
        } else if (2 == type) {
            body.setTargetType(selectedIndex == 0 ? 3 : 4);
        }

        getView().autoRefreshData();
    }

    /**
     * One picked date filters a single day, with time1 equal to time2. Two dates filter a range.
     * For any other count, only the date flag is cleared and the list refreshes.
     */
    @Override
    public void onChooseRangeTimeScu(List<SelectDateModel> list) {
        if (list.size() == 1) {
            SelectDateModel selectDateModel = list.get(0);
            int month = selectDateModel.getMonth();
            int day = selectDateModel.getDay();
            // The label uses zero-padded month and day. For example, month 5 and day 7 give
            // "05.07", shown after the last two digits of the year.
            String monthDay = getFormatMonthDay(month, day);
            getView().setTimedText(StringUtil.getValueOfLastTwoLen(selectDateModel.getYear()) + "." + monthDay);
            startTime = endTime = String.valueOf(selectDateModel.getYear()) + "-" + selectDateModel.getMonth() + "-" + selectDateModel.getDay();
            String date1 = selectDateModel.getYear() + "-" + selectDateModel.getMonth() + "-" + selectDateModel.getDay();
            body.setTime1(date1);
            body.setTime2(date1);
        } else if (list.size() == 2) {
            SelectDateModel model1 = list.get(0);
            SelectDateModel model2 = list.get(1);
            int month1 = model1.getMonth();
            int day1 = model1.getDay();
            String monthDay1 = getFormatMonthDay(month1, day1);
            int month2 = model2.getMonth();
            int day2 = model2.getDay();
            String monthDay2 = getFormatMonthDay(month2, day2);
            // The range request strings are zero-padded through getDateNum, giving yyyy-MM-dd.
            String date1 = model1.getYear() + "-" + getDateNum(model1.getMonth()) + "-" + getDateNum(model1.getDay());
            String date2 = model2.getYear() + "-" + getDateNum(model2.getMonth()) + "-" + getDateNum(model2.getDay());
            // When DateUtils rejects the span, a toast names the 3-month limit and the method
            // returns early. The filter stays unchanged and the calendar stays open.
            if (!DateUtils.calDiffMonthDay(date1, date2)) {
                getView().toast(String.format(Locale.getDefault(), "时间范围选择跨度不能超过%d个月", 3));
                return;
            }
            getView().setTimedText(StringUtil.getValueOfLastTwoLen(model1.getYear()) + "." + monthDay1 + "-" + StringUtil.getValueOfLastTwoLen(model2.getYear()) + "." + monthDay2);
            startTime = String.valueOf(model1.getYear()) + "-" + model1.getMonth() + "-" + model1.getDay();
            endTime = String.valueOf(model2.getYear()) + "-" + model2.getMonth() + "-" + model2.getDay();
            body.setTime1(date1);
            body.setTime2(date2);
        }
        // Clearing the preset flag lets the custom times take effect on their own.
        body.setDateFlag(null);
        getView().dismissSelectCalendarPopWindow();
        getView().autoRefreshData();
    }

    /**
     * Never returns null. It gives a fresh empty body if none exists.
     */
    @Override
    public VoiceLogRequestBody getRequestModel() {
        return body == null ? new VoiceLogRequestBody() : body;
    }

    /**
     * Calls the current user made, or cases they own, always play. Otherwise case types 1 and 2
     * check the house voice permission, and any other type checks the customer one. Playback is
     * allowed if either the caller or the case owner falls within that permission's level.
     */
    @Override
    public void clickPlayVoice(int callUserId, int caseSourceUserId, int caseType) {

        if (callUserId != mCompanyParameterUtils.getUserCorrelationModel().getUserId() && caseSourceUserId != mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
            UserPermissionModel userPermissionModel = (1 == caseType || 2 == caseType) ? mPermissionUtils.getUserPermissionModel("LISTEN_HOUSE_ORGANIZATION_VOICE_NOTES") :
                    mPermissionUtils.getUserPermissionModel("LISTEN_CUST_ORGANIZATION_VOICE_NOTES");
            if (userPermissionModel == null) {
                getView().toast("你没有权限听取该音频");
            } else {
                if (mNormalOrgUtils.hasListenVoicePermission(callUserId, userPermissionModel.getOperLevel()) || mNormalOrgUtils.hasListenVoicePermission(caseSourceUserId, userPermissionModel.getOperLevel())) {
                    getView().playVoice();
                } else {
                    getView().toast("你没有权限听取该音频");
                }
            }
        } else {
            getView().playVoice();
        }
    }

    /**
     * The offset is written to both the field and the body before subscribing, so the callbacks
     * compare against the page that was actually requested. The call is bound to the view's
     * lifecycle.
     */
    private void getMgrVoiceNoteLog(final int pageOffset) {
        currentPageOffset = pageOffset;
        body.setPageOffset(currentPageOffset);

        mHouseRepository.getMgrVoiceNoteLog(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<VoiceLogResultItemModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(List<VoiceLogResultItemModel> resultItemModels) {
                        super.onSuccess(resultItemModels);

                        getView().stopRefreshOrLoadMore();
                        // A null result with nothing shown goes straight to the empty view and
                        // leaves the offset as it is.
                        if (resultItemModels == null && modelList.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            if (currentPageOffset == 1) {
                                modelList.clear();
                            }

                            boolean isHasMoreData = false;
                            if (Lists.notEmpty(resultItemModels)) {
                                // A page whose items all already appear in the list counts as no
                                // new data. Matching depends on the item's equals.
                                if (!modelList.containsAll(resultItemModels)) {
                                    for (VoiceLogResultItemModel resultItemModel : resultItemModels) {
                                        // Fills in user, department and group names from the local
                                        // organization cache for items with a positive call
                                        // archive id.
                                        int archiveId = resultItemModel.getCallArchiveId();
                                        if (archiveId > 0) {
                                            UsersListModel usersListModel = getUserListModelByArchiveId(String.valueOf(archiveId));
                                            if (usersListModel != null) {
                                                resultItemModel.setUserName(usersListModel.getUserName());
                                                resultItemModel.setDeptName(usersListModel.getDeptName());
                                                resultItemModel.setGroupName(usersListModel.getGroupName());
                                            }
                                        }
                                    }
                                    modelList.addAll(resultItemModels);
                                    isHasMoreData = true;
                                }
                            }

                            // When nothing new arrived, the offset steps back. For example,
                            // load-more from 2 requests 3, gets nothing and returns to 2. An empty
                            // page 1 drops the offset to 0, so the next load-more asks for page 1
                            // again.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }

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
                        // Steps the offset back so the failed page is retried. The error view
                        // replaces the list only when no rows are shown, otherwise the existing
                        // rows remain.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        if (modelList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Scans a copy of the cached user map for a matching archive id, comparing as strings. It
     * returns null when there is no map or no match. The found model is the cached instance, and
     * its department and group names are set on it directly.
     */
    private UsersListModel getUserListModelByArchiveId(String archiveid) {
        List<UsersListModel> usersList = mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values());
        if (!Lists.isEmpty(usersList)) {
            for (UsersListModel model : usersList) {
                if (archiveid.equals(String.valueOf(model.getArchiveId()))) {
                    if (mNormalOrgUtils.getDeptMap() != null) {
                        DeptsListModel model1 = mNormalOrgUtils.getDeptMap().get(model.getDeptId());
                        if (model1 != null) {
                            model.setDeptName(model1.getDeptCname());
                        }
                    }
                    if (mNormalOrgUtils.getGroupMap() != null) {
                        GroupModel model1 = mNormalOrgUtils.getGroupMap().get(model.getGroupId());
                        if (model1 != null) {
                            model.setGroupName(model1.getGroupName());
                        }
                    }
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Zero-pads both parts and joins them with a dot. For example, 5 and 7 give "05.07", and 11
     * and 23 give "11.23".
     */
    private String getFormatMonthDay(int month, int day) {
        String m = month < 10 ? "0" + month : month + "";
        String d = day < 10 ? "0" + day : day + "";
        return m + "." + d;
    }

    /**
     * Pads single digits only. For example, 9 gives "09" and 12 gives "12".
     */
    private String getDateNum(int dateNum) {
        return dateNum < 10 ? "0" + dateNum : dateNum + "";
    }

    /**
     * Turns a {year, month, day} array into yyyy-MM-dd by parsing and formatting again, so month 5
     * and day 7 come out as "05" and "07". It returns null unless the array has exactly three
     * values and parses.
     */
    private String getParamDate(int[] time) {
        String s = null;
        if (time != null && time.length == 3) {
            String dateTime = time[0] + "-" + time[1] + "-" + time[2];
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(dateTime);
                s = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * Clears all nine scope and user ids in body. Date, target type and page are left unchanged.
     */
    private void clearIds() {
        if (body != null) {
            body.setCompId(null);
            body.setAreaId(null);
            body.setWarId(null);
            body.setRegId(null);
            body.setDeptId(null);
            body.setGrId(null);
            body.setUserId(null);
            body.setOrganizationId(null);
            body.setDefId(null);
        }
    }

    /**
     * Same reset for scopeBody, so an employee choice cannot bring back ids from an earlier scope.
     */
    private void clearScopeId() {
        if (scopeBody != null) {
            scopeBody.setCompId(null);
            scopeBody.setAreaId(null);
            scopeBody.setWarId(null);
            scopeBody.setRegId(null);
            scopeBody.setDeptId(null);
            scopeBody.setGrId(null);
            scopeBody.setUserId(null);
            scopeBody.setOrganizationId(null);
            scopeBody.setDefId(null);
        }
    }

    /**
     * Returns the raw field, without the new-organization conversion that getScopeValue applies.
     */
    public String getScopeType() {
        return scopeType;
    }

    /**
     * Null until an employee is picked, and null again after any scope change.
     */
    public UsersListModel getUsersListModel() {
        return usersListModel;
    }

    /**
     * Today's yyyy-MM-dd at first. After a custom pick, the month and day are not zero-padded.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * True only for type 1. Type 2 or any other value counts as the customer variant.
     */
    public boolean isHouseVoiceLog() {
        return type == 1;
    }

    /**
     * Gives the fully qualified class name of the employee filter that matches the log type: house
     * for type 1, customer otherwise.
     */
    public String getFilterClassName() {
        return isHouseVoiceLog() ? "com.solvidor.datang.data.organization.HouseOrgUserFilter"
                : "com.solvidor.datang.data.organization.CustOrgUserFilter";

    }
}

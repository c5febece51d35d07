/*
 * Drives a login-log screen by keeping one request body that holds a date range, an organization
 * scope, an optional single user and a page offset. It pages through login records from the member
 * repository for either phone or computer logins, and hands the view the records grouped by day. A
 * second body, scopeBody, keeps only the ids from the last scope pick, so a later user pick can
 * reset the org fields before adding a user id. Each filter change ends by asking the view to
 * auto-refresh. initData must run first, because it creates both bodies that the other methods
 * write to.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.LoginLogRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.model.entity.LoginLogModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped presenter for the login-log contract, built by injection with the member
 * repository; the two utility fields are injected after construction, so they are only usable once
 * injection has finished.
 */
@ActivityScope
public class LoginLogPresenter extends BasePresenter<LoginLogContract.View> implements LoginLogContract.Presenter {

    //当前显示的页头
    private int currentPageOffset = 1;
    private MemberRepository memberRepository;
    /**
     * Holds every record loaded since the last first-page load; it is created in initData and
     * cleared when page 1 or a refresh comes back.
     */
    private List<LoginLogItemModel> loginLogItemModels;


    /**
     * The request sent to the repository; the time, scope, user and page methods below all change
     * this one object in place.
     */
    private LoginLogRequestBody body;
    /**
     * Holds only the org ids from the last scope pick, never a user id, so dealUser and
     * selectSomeOneUser can copy them back into body before applying a user.
     */
    private LoginLogRequestBody scopeBody;
    /**
     * Chosen employee, or null when no single user is selected; a new scope pick sets it back to
     * null.
     */
    private UsersListModel usersListModel;
    //范围
    private String scopeType = "compId";
    /**
     * Created lazily in onClickScope; until then onIntentScope ignores picker results.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;
    /**
     * Set by refreshData so the next success clears the list, then reset inside that callback.
     */
    private boolean isRefresh;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Display copies of the range returned by getStartTime and getEndTime; only initData and
     * onChooseRangeTimeScu write them, in unpadded form for picked dates.
     */
    private String startTime;
    private String endTime;
    /**
     * Passed to showGroupData; true once a single employee is chosen, false after a new scope or
     * the "all" employee.
     */
    private boolean isSomeOneUser = false;
    /**
     * Sent to the repository to pick phone or computer logs; selectLoginType flips it.
     */
    private boolean isPhoneAppLogin = true;
    private String LoginTypeTxt = "手机";

    @Inject
    public LoginLogPresenter(MemberRepository memberRepository) {
        this.memberRepository = memberRepository;
    }


    @Override
    public void initData() {
        body = new LoginLogRequestBody();
        scopeBody = new LoginLogRequestBody();
        try {
            // The server time is formatted as yyyy-MM-dd and used as both start and end, so the
            // default range is one day; if formatting throws, the times stay unset but the refresh
            // below still runs.
            String startEndTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
            body.setStartTime(startTime = startEndTime);
            body.setEndTime(endTime = startEndTime);
            getView().setTimeText("今日");
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginLogItemModels = new ArrayList<>();
        // The default scope is the user's whole company, taken from the user correlation model.
        body.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
        // In new-organization mode the scope type becomes "0", which getScopeValue turns into an
        // old-style type name before matching.
        if (mCompanyParameterUtils.isNewOrganization()) {
            scopeType = String.valueOf(0);
        }
        getView().autoRefreshData();

    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the current one; if it brings nothing new, the success callback
        // steps the offset back so the same page is asked for again.
        getAppLoginLogs(currentPageOffset + 1, isPhoneAppLogin);

    }

    @Override
    public void refreshData() {
        isRefresh = true;
        getAppLoginLogs(1, isPhoneAppLogin);

    }

    @Override
    public LoginLogRequestBody getRequestModel() {
        // Returns a fresh empty body when initData has not run, so callers never get null, but
        // changes made to that fresh body are not kept.
        return body == null ? new LoginLogRequestBody() : body;
    }

    /**
     * Pads both parts to two digits, for example month 3 and day 7 give "03.07".
     */
    private String getFormatMonthDay(int month, int day) {
        String monthStr = month < 10 ? "0" + month : "" + month;
        String dayStr = day < 10 ? "0" + day : "" + day;
        return monthStr + "." + dayStr;
    }

    /**
     * Pads to two digits, for example 9 gives "09" and 12 stays "12".
     */
    private String getDateNum(int dateNum) {
        String dateNumStr = dateNum < 10 ? "0" + dateNum : "" + dateNum;
        return dateNumStr;
    }


    @Override
    public void onChooseRangeTimeScu(List<SelectDateModel> dateModels) {
        // One picked date sets both ends of the range to it; the label joins the year from
        // StringUtil.getValueOfLastTwoLen with the padded month and day.
        if (dateModels.size() == 1) {
            SelectDateModel selectDateModel = dateModels.get(0);
            int month = selectDateModel.getMonth();
            int day = selectDateModel.getDay();
            String monthDayStr = getFormatMonthDay(month, day);
            getView().setTimeText(StringUtil.getValueOfLastTwoLen(selectDateModel.getYear()) + "." + monthDayStr);
            // Here both the display fields and body get the unpadded form, for example 2024-3-7.
            startTime = endTime = selectDateModel.getYear() + "-" + selectDateModel.getMonth() + "-" + selectDateModel.getDay();
            String date = selectDateModel.getYear() + "-" + selectDateModel.getMonth() + "-" + selectDateModel.getDay();


            body.setStartTime(date);
            body.setEndTime(date);
        } else if (dateModels.size() == 2) {
            SelectDateModel selectDateModelStart = dateModels.get(0);
            SelectDateModel selectDateModelEnd = dateModels.get(1);
            int monthStart = selectDateModelStart.getMonth();
            int dayStart = selectDateModelStart.getDay();

            String monthDayStartStr = getFormatMonthDay(monthStart, dayStart);

            int monthEnd = selectDateModelEnd.getMonth();
            int dayEnd = selectDateModelEnd.getDay();

            String monthDayEndStr = getFormatMonthDay(monthEnd, dayEnd);

            String startDate = selectDateModelStart.getYear() + "-" + getDateNum(selectDateModelStart.getMonth()) + "-" + getDateNum(selectDateModelStart.getDay());
            String endDate = selectDateModelEnd.getYear() + "-" + getDateNum(selectDateModelEnd.getMonth()) + "-" + getDateNum(selectDateModelEnd.getDay());
            // When DateUtils.calDiffMonthDay rejects the range, a toast shows the three-month
            // limit and the method returns early, leaving the popup open and body unchanged.
            if (!DateUtils.calDiffMonthDay(startDate, endDate)) {
                getView().toast(String.format(Locale.getDefault(), "时间范围选择跨度不能超过%d个月", 3));
                return;
            }
            getView().setTimeText(StringUtil.getValueOfLastTwoLen(selectDateModelStart.getYear()) + "." + monthDayStartStr + "-" + StringUtil.getValueOfLastTwoLen(selectDateModelEnd.getYear()) + "." + monthDayEndStr);

            // Display fields keep the unpadded form while body holds the padded one.
            startTime = selectDateModelStart.getYear() + "-" + selectDateModelStart.getMonth() + "-" + selectDateModelStart.getDay();
            endTime = selectDateModelEnd.getYear() + "-" + selectDateModelEnd.getMonth() + "-" + selectDateModelEnd.getDay();


            body.setStartTime(startDate);
            body.setEndTime(endDate);
        }
        // Any list size other than 1 or 2 changes nothing, but the popup is still dismissed and a
        // refresh is still requested.
        getView().dismissSelectCalendarPopWindow();
        getView().autoRefreshData();
    }

    @Override
    public void setUserModel(UsersListModel usersListModel) {
        // Only stores the model; dealUser is what writes a user id into body.
        this.usersListModel = usersListModel;
    }

    @Override
    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;

    }


    @Override
    public void onClickScope() {
        // Built once and reused, so reopening the picker passes back the selection stored by
        // onIntentScope.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();

            // 设置头部标签
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            // Both branches set the same max permission.
            if (mCompanyParameterUtils.isNewOrganization()) {
                mCommonChooseOrgModel.setMaxPermission(0);
            } else {
                mCommonChooseOrgModel.setMaxPermission(0);
            }

            mCommonChooseOrgModel.setMinPermission(5);
            // 是否是多选模式
            mCommonChooseOrgModel.setMultipe(false);
            //默认选中
            mCommonChooseOrgModel.setSelectedList(null);

            // 设置多选类型
            mCommonChooseOrgModel.setSelectedType(2);
            // 是否显示底部栏
            mCommonChooseOrgModel.setShowBottom(true);
            // 是否显示本部部门
            mCommonChooseOrgModel.setShowHeadDept(true);
            // 是否显示无部门
            mCommonChooseOrgModel.setShowNoGroup(false);
            // 是否显示搜索框
            mCommonChooseOrgModel.setShowSearch(true);

            mCommonChooseOrgModel.setTitle("选择查看范围");
        }
        getView().navigateToCommonChooseOrgActivity(mCommonChooseOrgModel);
    }

    @Override
    public void onIntentScope(Intent intent) {
        // Results are ignored when the picker was never opened through onClickScope or the intent
        // is null.
        if (mCommonChooseOrgModel != null && intent != null) {
            // The picked items come back under "INTENT_PARAMS_RESULT" and are stored so the picker
            // shows them as selected next time.
            ArrayList<AddressBookListModel> addressBookListModels = intent.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            mCommonChooseOrgModel.setSelectedList(addressBookListModels);
            // A new scope drops any chosen employee; only the first item is used because the
            // picker is single-select.
            isSomeOneUser = false;
            if (Lists.notEmpty(addressBookListModels)) {
                AddressBookListModel model = addressBookListModels.get(0);
                // The item named "全部" (all) gets the generic "范围" label instead of its own name.
                if ("全部".equals(model.getItemName())) {
                    getView().setScopeText("范围");

                } else {
                    getView().setScopeText(model.getItemName());
                }
                // getScopeValue later reads the id matching this type from body.
                scopeType = model.getItemType();
                getView().setEmployeeText("员工");
                usersListModel = null;
                // Both bodies are emptied before new ids are written, so no id from the old scope
                // or user is kept.
                clearIds();
                clearScopeId();
                // In new-organization mode the ids come from mNormalOrgUtils, and the same values
                // go into body and scopeBody.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    NewOrgnizationRequestModel orgnizationRequestParams = mNormalOrgUtils.getNewOrganizationRequestParams(model);
                    body.setAreaId(orgnizationRequestParams.getAreaId());
                    body.setWarId(orgnizationRequestParams.getWarId());
                    body.setRegId(orgnizationRequestParams.getRegId());
                    body.setDeptId(orgnizationRequestParams.getDeptId());
                    body.setGrId(orgnizationRequestParams.getGroupId());

                    scopeBody.setAreaId(orgnizationRequestParams.getAreaId());
                    scopeBody.setWarId(orgnizationRequestParams.getWarId());
                    scopeBody.setRegId(orgnizationRequestParams.getRegId());
                    scopeBody.setDeptId(orgnizationRequestParams.getDeptId());
                    scopeBody.setGrId(orgnizationRequestParams.getGroupId());
                    getView().autoRefreshData();
                } else {
                    // In old mode getIds is a comma-separated list of entries such as
                    // "compId_5,deptId_12"; each is split on "_", the prefix picks the field and
                    // the rest is parsed, so this example sets compId 5 and deptId 12 in both
                    // bodies.
                    String[] ids = model.getIds().split(",");
                    if (ids.length >= 1) {
                        for (String id : ids) {
                            if (!TextUtils.isEmpty(id)) {
                                String[] records = id.split("_");
                                // Prefixes not listed here are skipped, and any field not named in
                                // the ids stays null after the clear above.
                                switch (records[0]) {
                                    //公司范围
                                    case "compId":
                                        body.setCompId(StringUtil.parseInteger(records[1]));
                                        scopeBody.setCompId(StringUtil.parseInteger(records[1]));
                                        break;
                                    //区域级别范围
                                    case "areaId":
                                        body.setAreaId(StringUtil.parseInteger(records[1]));
                                        scopeBody.setAreaId(StringUtil.parseInteger(records[1]));
                                        break;
                                    //门店级别范围
                                    case "regId":
                                        body.setRegId(StringUtil.parseInteger(records[1]));
                                        scopeBody.setRegId(StringUtil.parseInteger(records[1]));
                                        break;
                                    case "deptId":
                                        body.setDeptId(StringUtil.parseInteger(records[1]));
                                        scopeBody.setDeptId(StringUtil.parseInteger(records[1]));
                                        break;
                                    case "grId":
                                        // A group id is applied only when it parses to a positive
                                        // number, so "grId_0" leaves the group filter empty.
                                        if (StringUtil.parseInteger(records[1]) != null && StringUtil.parseInteger(records[1]) > 0) {
                                            body.setGrId(StringUtil.parseInteger(records[1]));
                                            scopeBody.setGrId(StringUtil.parseInteger(records[1]));
                                        }

                                        break;
                                    case "userId":
                                        body.setUserId(StringUtil.parseInteger(records[1]));
                                        scopeBody.setUserId(StringUtil.parseInteger(records[1]));
                                        break;
                                }
                            }

                        }
                        getView().autoRefreshData();
                    }
                }
            }
        }

    }

    @Override
    public void onIntentEmployee(Intent intent) {
        // The flag is set before parsing, so it is true even when the extra is empty and nothing
        // else changes.
        isSomeOneUser = true;
        // The user arrives as a JSON string and is decoded with Gson.
        String model = intent.getStringExtra("intent_params_user_model");
        if (!TextUtils.isEmpty(model)) {
            usersListModel = new Gson().fromJson(model, UsersListModel.class);
            dealUser(usersListModel);
        }

    }

    /**
     * Applies a chosen user on top of the current scope: org ids are restored from scopeBody
     * first, then the user id is set or cleared, and a refresh follows.
     */
    public void dealUser(UsersListModel usersListModel) {
        this.usersListModel = usersListModel;
        if (this.usersListModel != null) {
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

            // User id 0 named "全部" means all employees, so the user filter is removed and the
            // label reset.
            if (usersListModel.getUserId() == 0 && "全部".equals(usersListModel.getUserName())) {
                isSomeOneUser = false;
                getView().setEmployeeText("员工");
                body.setUserId(null);
                getView().autoRefreshData();

            } else {
                getView().setEmployeeText(usersListModel.getUserName());
                body.setUserId(usersListModel.getUserId());
                getView().autoRefreshData();

            }

        }
    }

    @Override
    public int getScopeValue() {
        // Returns the id in body for the field named by scopeType, for example "deptId" with
        // deptId 12 gives 12; it gives 0 when the type is empty, body is null, the type is unknown
        // or that field is null.
        int value = 0;
        if (!TextUtils.isEmpty(scopeType) && body != null) {
            String scopeTypeTemp = scopeType;

            if (mCompanyParameterUtils.isNewOrganization()) {
                scopeTypeTemp = mNormalOrgUtils.convertNewOrgTypeToOldType(scopeType);
            }

            switch (scopeTypeTemp) {
                case "compId":
                    if (body.getCompId() != null) {
                        value = body.getCompId();
                    }
                    break;
                case "warId":
                    if (body.getWarId() != null) {
                        value = body.getWarId();
                    }
                    break;
                case "areaId":
                    if (body.getAreaId() != null) {
                        value = body.getAreaId();
                    }
                    break;
                case "regId":
                    if (body.getRegId() != null) {
                        value = body.getRegId();
                    }
                    break;
                case "deptId":
                    if (body.getDeptId() != null) {
                        value = body.getDeptId();
                    }
                    break;
                case "grId":
                    if (body.getGrId() != null) {
                        value = body.getGrId();
                    }
                    break;
                case "userId":
                    if (body.getUserId() != null) {
                        value = body.getUserId();
                    }
                    break;
            }
        }
        return value;

    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }


    /**
     * Clears body's ids but leaves its organizationId, which clearScopeId does clear on scopeBody.
     */
    private void clearIds() {
        if (null != body) {
            body.setCompId(null);
            body.setAreaId(null);
            body.setWarId(null);
            body.setRegId(null);
            body.setDeptId(null);
            body.setGrId(null);
            body.setUserId(null);
            body.setDefId(null);
        }
    }

    private void clearScopeId() {
        if (null != scopeBody) {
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
     * The requested page becomes the current offset before the call; the subscription is bound to
     * the view lifecycle and every result updates the shared record list.
     */
    private void getAppLoginLogs(int pageIndex, boolean isPhone) {
        currentPageOffset = pageIndex;
        body.setPageOffset(currentPageOffset);
        memberRepository.getAppLoginLogs(body, isPhone)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LoginLogModel>() {
                    @Override
                    public void onSuccess(LoginLogModel loginLogModel) {
                        super.onSuccess(loginLogModel);
                        getView().stopRefreshOrLoadMore();
                        // The empty view shows only when no model came back and nothing has been
                        // loaded yet.
                        if (loginLogModel == null && loginLogItemModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            // Page 1 or a refresh replaces the list instead of adding to it.
                            if (currentPageOffset == 1) {
                                loginLogItemModels.clear();
                            }
                            if (isRefresh) {
                                loginLogItemModels.clear();
                            }
                            boolean loadedMoreData = false;
                            if (loginLogModel.getList() != null) {
                                // A page whose items are all already present, by LoginLogItemModel
                                // equality, is not added; the offset then steps back, for example
                                // from 2 to 1, so the next load-more asks for page 2 again.
                                if (!loginLogItemModels.containsAll(loginLogModel.getList())) {
                                    loginLogItemModels.addAll(loginLogModel.getList());
                                    loadedMoreData = true;
                                }
                            }
                            if (!loadedMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            if (isRefresh) {
                                isRefresh = false;
                            }

                            if (loginLogItemModels.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                // Records go to the view grouped by day, together with the login
                                // type and the single-user flag.
                                getView().showGroupData(groupDataByDay(loginLogItemModels),isPhoneAppLogin,isSomeOneUser);
                                getView().showContentView();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failure steps the offset back; records already shown are kept, and the
                        // error view appears only when none are loaded.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        if (loginLogItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }


    /**
     * A LinkedHashMap keyed by day keeps the days in the order they first appear in the list; each
     * logtime is parsed as yyyy-MM-dd and formatted with DateTimeHelper's default pattern. A
     * ParseException stops the loop, and the groups built so far are returned.
     */
    private List<List<LoginLogItemModel>> groupDataByDay(List<LoginLogItemModel> loginLogItemModels) {
        Map<String, List<LoginLogItemModel>> map = new LinkedHashMap<>();
        try {
            for (LoginLogItemModel downloadRecordModel : loginLogItemModels) {
                String day = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(downloadRecordModel.getLogtime(), "yyyy-MM-dd"));
                List<LoginLogItemModel> list = map.get(day);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(downloadRecordModel);
                map.put(day, list);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new ArrayList<>(map.values());
    }

    public UsersListModel getUsersListModel() {
        return usersListModel;
    }

    public String getScopeType() {
        return scopeType;
    }

    public CommonChooseOrgModel getCommonChooseOrgModel() {
        return mCommonChooseOrgModel;
    }


    /**
     * Four time presets with codes "1" to "4"; only the first is marked selected.
     */
    public List<FilterCommonBean> getSelectTimeList() {
        List<FilterCommonBean> statusFilterList = new ArrayList<>();
        statusFilterList.add(new FilterCommonBean("今日", "1", true));
        statusFilterList.add(new FilterCommonBean("本周", "2"));
        statusFilterList.add(new FilterCommonBean("本月", "3"));
        statusFilterList.add(new FilterCommonBean("自定义", "4"));
        return statusFilterList;
    }

    /**
     * Flips between phone and computer logs, updating the icon and label; the refresh matters
     * because the load methods read isPhoneAppLogin each time.
     */
    public void selectLoginType() {
        if (isPhoneAppLogin) {
            LoginTypeTxt = "电脑";
            isPhoneAppLogin = false;
            getView().setPhoneComputerType(R.drawable.icon_computer_white);

        } else {
            LoginTypeTxt = "手机";
            isPhoneAppLogin = true;
            getView().setPhoneComputerType(R.drawable.icon_phone_white);

        }


        getView().showLoginTypeTxt(LoginTypeTxt);
        getView().autoRefreshData();
    }

    /**
     * Selects one employee by id, looking the model up in mNormalOrgUtils' user map; as in
     * dealUser the scope ids are restored first, and userId must parse as an integer.
     */
    public void selectSomeOneUser(String userName, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            usersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(userId));
        }
        isSomeOneUser = true;
        getView().setEmployeeText(userName);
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

        body.setUserId(Integer.parseInt(userId));
        getView().autoRefreshData();

    }

    /**
     * Sets the same one-day range as initData, but leaves the startTime and endTime fields
     * unchanged.
     */
    public void selectToday() {
        try {
            String startEndTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
            body.setStartTime(startEndTime);
            body.setEndTime(startEndTime);
            getView().setTimeText("今日");
        } catch (Exception e) {
            e.printStackTrace();
        }


        getView().autoRefreshData();
    }


    public void selectThisWeek() {
        try {
            // The local endTime shadows the field, so only body gets the week range from
            // TimeUtils.getWeekStart to today.
            String endTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
            body.setStartTime(TimeUtils.getWeekStart());
            body.setEndTime(endTime);
            getView().setTimeText("本周");

        } catch (Exception e) {
            e.printStackTrace();
        }
        getView().autoRefreshData();
    }

    /**
     * Sets body to the range from TimeUtils.getMonthStart to today; the display time fields stay
     * as they were.
     */
    public void selectThisMonth() {
        try {
            String endTime = DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy-MM-dd");
            body.setStartTime(TimeUtils.getMonthStart());
            body.setEndTime(endTime);
            getView().setTimeText("本月");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getView().autoRefreshData();
    }
}

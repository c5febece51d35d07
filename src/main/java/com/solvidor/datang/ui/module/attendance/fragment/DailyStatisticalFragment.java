/*
 * Shows one day's attendance summary for an organization scope: a punched-versus-expected count, a
 * two-slice pie chart, and a grid of per-type counts that opens a detail screen. How the scope is
 * chosen depends on companyParameterUtils.isNewOrganization(). On the new-organization path, ids
 * come synchronously from NormalOrgUtils, and later scopes are picked through
 * CommonChooseOrgActivity. On the older path, three repository calls are zipped to set permission
 * flags, and later scopes are picked through a BottomDialog. Both paths write the chosen ids into
 * shared fields and then call getDayStatistics, which saves the scope per user in PrefManager and
 * fills the views. The text in mTvDate is the single source for the query date; it is displayed
 * with dots and sent with dashes.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.activity.StatisticalDetailActivity;
import com.solvidor.datang.ui.module.attendance.adapter.DailyStatisticalAdapter;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.ui.module.attendance.model.AttRecordTimeModel;
import com.solvidor.datang.ui.module.attendance.model.CountUserModel;
import com.solvidor.datang.ui.module.attendance.model.DailyBean;
import com.solvidor.datang.ui.module.attendance.model.IPieElement;
import com.solvidor.datang.ui.module.attendance.model.RecordEntity;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceDeptCacheModel;
import com.solvidor.datang.ui.module.attendance.widget.AddressSelector;
import com.solvidor.datang.ui.module.attendance.widget.BottomDialog;
import com.solvidor.datang.ui.module.attendance.widget.PieChart;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.GridViewForScrollView;
import com.solvidor.datang.ui.widget.pickerview.OptionsPickerView;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DailyStatisticalFragment extends FrameFragment implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {

    @BindView(R.id.gird_view)
    GridViewForScrollView mGirdView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    @BindView(R.id.view_piechart)
    PieChart mViewPiechart;
    @BindView(R.id.rel_content)
    RelativeLayout mRelContent;
    @BindView(R.id.tv_punch)
    TextView mTvPunch;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.tv_err)
    TextView mTvErr;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.layout_no_internet)
    View mNoInternet;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    /**
     * Created on the first date tap and reused after that; onDestroyView and onBackPressed dismiss
     * it while it is showing.
     */
    private TimePickerView pvTime;
    /**
     * These scope ids are sent to the repository and to the detail screen. They start as null. The
     * new-organization path stores an empty string for an absent id, while onAddressSelected
     * stores null when it clears a level.
     */
    private String areaId;
    private String regId;
    private String deptId;
    private String groupId;
    private String warId;
    /**
     * Holds the last date picked in pvTime; reopening the picker starts from it, or from the
     * current date while it is still null.
     */
    private Date chooseDate;
    private OptionsPickerView proOptions;
    ArrayList<String> optionsItemsFirst = new ArrayList<>();
    ArrayList<ArrayList<String>> optionsItemsSecond = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> optionsItemsThird = new ArrayList<>();
    private int proOne;
    private int proTwo;
    private int proThree;
    ArrayList<String> optionsItemsFirstIds = new ArrayList<>();
    ArrayList<ArrayList<String>> optionsItemsSecondIds = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> optionsItemsThirdIds = new ArrayList<>();
    /**
     * Built once by showDialog and reused. This fragment is registered as its address-selected,
     * dismiss and area-position listener.
     */
    private BottomDialog dialog;
    /**
     * A single instance reused for every query. getDayStatistics overwrites its ids and label
     * before saving it, and initScope reads the saved copy back to restore the last scope.
     */
    private AttendanceDeptCacheModel cacheModel = new AttendanceDeptCacheModel();
    /**
     * Request code for CommonChooseOrgActivity; onActivityResult only reacts to results carrying
     * this code.
     */
    public static int SELECT_LEADING_REQUEST_CODE = 100;

    /**
     * Set only on the new-organization path, by initScopeForNewOrganization or onActivityResult.
     * On the older path they are passed to the repository as null.
     */
    private Integer organizationId;
    private Integer userId;
    private Integer defId;
    /**
     * True only when the company model exists and reports its area flag. Combined with the company
     * permission, it selects the company-wide branch in initScope.
     */
    private boolean isOpenArea;

    /**
     * Set from the keys of the permission map inside initScope's zip. selectDept reads them, so
     * they stay false until that load has succeeded.
     */
    private boolean attendanceCountViewComp;
    private boolean attendanceCountViewArea;
    private boolean attendanceCountViewReg;
    private boolean attendanceCountViewDept;
    private boolean attendanceCountViewGroup;
    /**
     * Assigned only inside initScope's zip. The retry tap reruns the full initScope while this is
     * still null.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Built once in initScopeForNewOrganization and passed to CommonChooseOrgActivity on each
     * region tap; onActivityResult stores the returned selection on it.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    /**
     * Color resources picked by index in setUIData according to each record's attendance type.
     */
    private int[] colorIds =
            {R.color.color_1, R.color.color_5, R.color.color_5, R.color.color_5, R.color.color_5};

    private String selectDate;

    /**
     * Index 0 colors the punched slice of the pie and index 1 colors the remaining slice.
     */
    private String colorStrings[] =
            {"#4795FF", "#CCCCCC", "#CCCCCC", "#CCCCCC", "#CCCCCC"};
    private String text[] = {"正常打卡", "迟到早退", "缺卡", "外勤打卡", "请假"};

    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PrefManager prefManager;

    /**
     * Filled from NormalOrgUtils's user map during initScope. The department branch scans it for
     * users of the viewer's own department that have group id 0.
     */
    private List<UsersListModel> usersList = new ArrayList<>();

    /**
     * A null or empty date leaves the arguments unset, so onViewCreated falls back to the current
     * date.
     */
    public static DailyStatisticalFragment newInstance(String selectDate) {
        DailyStatisticalFragment fragment = new DailyStatisticalFragment();
        if (!TextUtils.isEmpty(selectDate)) {
            Bundle bundle = new Bundle();
            bundle.putString("selectDate", selectDate);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments exist only when newInstance received a non-empty date.
        if (bundle != null) {
            selectDate = bundle.getString("selectDate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_statistical, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // changeTime only swaps dots for dashes, so the shown date becomes the query date; a date
        // in yyyy.MM.dd form turns into yyyy-MM-dd.
        if (!TextUtils.isEmpty(selectDate)){
            mTvDate.setText(selectDate);
        }else {
            mTvDate.setText(getTime(new Date()));
        }
        // Picks the scope setup once per view creation. Both branches end in a getDayStatistics
        // call, either directly or after the asynchronous zip.
        if (companyParameterUtils.isNewOrganization()) {
            initScopeForNewOrganization();
        } else {
            initScope();
        }
    }

    private void initScopeForNewOrganization() {
        // This permission level bounds both the starting scope returned by
        // getSelfPermissionNewOrganizationsSync and what the chooser may offer later.
        int maxPermission = mPermissionUtils.getAttendanceCountView();
        AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxPermission);
        NewOrgnizationRequestModel requestParams = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
        organizationId = requestParams.getOrganizationId();
        userId = requestParams.getUserId();
        defId = requestParams.getDefId();
        // Absent ids become empty strings rather than null before they are cached and sent.
        areaId = requestParams.getAreaId() == null ? "" : String.valueOf(requestParams.getAreaId());
        warId = requestParams.getWarId() == null ? "" : String.valueOf(requestParams.getWarId());
        regId = requestParams.getRegId() == null ? "" : String.valueOf(requestParams.getRegId());
        deptId = requestParams.getDeptId() == null ? "" : String.valueOf(requestParams.getDeptId());
        groupId = requestParams.getGroupId() == null ? "" : String.valueOf(requestParams.getGroupId());

        // The chooser model is built only once, so when the view is recreated it keeps the
        // selected list stored by onActivityResult.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setCanCancelCheck(false);
            commonChooseOrgModel.setMaxPermission(maxPermission);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setTitle("选择范围");
            commonChooseOrgModel.setChooseType(1);
            commonChooseOrgModel.setShowSearch(true);
        }
        // The label must be set before the query, because getDayStatistics saves mTvRegion's
        // current text as the scope label.
        mTvRegion.setText(addressBookListModel.getItemName());

        getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                regId, deptId, groupId, organizationId, userId, defId);
    }

    /**
     * Saves the scope under the current user's id, then loads the statistics for the given date.
     * The saved label is whatever mTvRegion shows at call time, so callers set the label first. On
     * success with a non-null model, the views are filled and the scroll view replaces the
     * no-network layout. On error, the no-network layout is shown, and tapping it retries through
     * onClick. A null model updates no views.
     */
    private void getDayStatistics(String time, String warId, String areaId, String regId, String deptId, String groupId
            , Integer organizationId, Integer userId, Integer defId) {
        showProgressBar("数据加载中");
        cacheModel.setAreaId(areaId);
        cacheModel.setWarId(warId);
        cacheModel.setDeptId(deptId);
        cacheModel.setRegId(regId);
        cacheModel.setGroupId(groupId);
        cacheModel.setShowDeptText(mTvRegion.getText().toString());
        // Keyed by user id so that each logged-in user gets a separate saved scope, which
        // initScope looks up with the same key.
        prefManager.setAttendanceSelectDept(cacheModel, companyParameterUtils.getUserCorrelationModel() == null
                ? "" : companyParameterUtils.getUserCorrelationModel().getUserId() + "");
        // bindToLifecycle ties the subscription to the fragment's lifecycle provider, so results
        // are not delivered after that lifecycle ends.
        attendanceRepository.getDayStatistics(time, warId, areaId, regId, deptId, groupId, organizationId, userId, defId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttRecordTimeModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(AttRecordTimeModel attRecordTimeModel) {
                        super.onSuccess(attRecordTimeModel);
                        if (attRecordTimeModel != null) {
                            setUIData(attRecordTimeModel);
                            dismissProgressBar();
                            mNoInternet.setVisibility(View.GONE);
                            mScrollview.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        mNoInternet.setVisibility(View.VISIBLE);
                        mScrollview.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds two slices: the punched count, and the expected count minus the punched count. For
     * example, shouldUser "10" and alreadyUser "7" give slices "7" and "3" with a total of 10.
     * When both slice values equal the string "0", the chart receives null data and a total of 0;
     * otherwise it gets the list and the expected count as its total.
     */
    public void initPieCharData(String shouldUser, String alreadyUser) {
        List<IPieElement> list = new ArrayList<>();
        list.add(new RecordEntity(alreadyUser, colorStrings[0]));
        int left = StringUtil.parseInt(shouldUser, 0) - StringUtil.parseInt(alreadyUser, 0);
        list.add(new RecordEntity(left + "", colorStrings[1]));
        boolean flag = true;
        for (int i = 0; i < list.size(); i++) {
            if (!"0".equals(list.get(i).getValue())) {
                flag = false;
            }
        }
        if (flag) {
            mViewPiechart.setData(null, 0);
        } else {
            mViewPiechart.setData(list, StringUtil.parseInt(shouldUser, 0));
        }
    }

    /**
     * The count label updates only when both counts are non-empty, but the pie is rebuilt whenever
     * a count model exists. Null beans and types outside 1 to 6 add no grid item, and an empty
     * user count shows as "0". A new adapter is set on every call.
     */
    private void setUIData(AttRecordTimeModel model) {
        CountUserModel countUser = model.getCountUser();
        if (countUser != null) {
            if (!TextUtils.isEmpty(countUser.getAlreadyUser()) && !TextUtils.isEmpty(countUser.getShouldUser())) {
                mTvPunch.setText(countUser.getAlreadyUser() + "/" + countUser.getShouldUser());
            }
            initPieCharData(countUser.getShouldUser(), countUser.getAlreadyUser());
        }
        List<DailyBean> datas = new ArrayList<>();
        List<AttRecordTimeModel.AttRecordsBean> attRecords = model.getAttRecords();
        if (attRecords != null && attRecords.size() > 0) {
            for (AttRecordTimeModel.AttRecordsBean bean : attRecords) {
                if (bean != null) {
                    int type = bean.getAttType();
                    String userAttNum = TextUtils.isEmpty(bean.getUserAttNum()) ? "0" : bean.getUserAttNum();
                    // Types 1 and 3 take colorIds[3], types 2 and 4 take colorIds[2], and types 5
                    // and 6 take colorIds[1].
                    switch (type) {
                        case 1:
                            datas.add(new DailyBean(bean.getAttCn(), userAttNum, colorIds[3], type));
                            break;
                        case 2:
                            datas.add(new DailyBean(bean.getAttCn(), userAttNum, colorIds[2], type));
                            break;
                        case 3:
                            datas.add(new DailyBean(bean.getAttCn(), userAttNum, colorIds[3], type));
                            break;
                        case 4:
                            datas.add(new DailyBean(bean.getAttCn(), userAttNum, colorIds[2], type));
                            break;
                        case 5:
                            datas.add(new DailyBean(bean.getAttCn(), userAttNum, colorIds[1], type));
                            break;
                        case 6:
                            datas.add(new DailyBean(bean.getAttCn(), userAttNum, colorIds[1], type));
                            break;
                    }
                }
            }

        }
        DailyStatisticalAdapter adapter = new DailyStatisticalAdapter(getActivity(), datas);
        mGirdView.setAdapter(adapter);
        // The click handler reads mTvDate and the scope fields at click time, so the detail screen
        // gets the scope current at the tap, not the one used to build the grid.
        adapter.setOnItemClick(new DailyStatisticalAdapter.OnItemClick() {
            @Override
            public void onItemClick(DailyBean dailyBean) {
                getActivity().startActivity(
                        StatisticalDetailActivity.getCallToStatusticalDetailIntent(getActivity(), dailyBean.getAttType(), changeTime(mTvDate.getText().toString()), warId, areaId, regId, deptId, groupId)
                );
            }
        });
    }

    @OnClick({R.id.tv_detail, R.id.tv_date, R.id.layout_no_internet, R.id.tv_region})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // Opens the same detail screen as a grid tap, but with the fixed type 11 instead
                // of an item's attendance type.
                getActivity().startActivity(
                        StatisticalDetailActivity.getCallToStatusticalDetailIntent(getActivity(), 11, changeTime(mTvDate.getText().toString()), warId, areaId, regId, deptId, groupId)
                );
                break;
            case R.id.tv_date:
                selectTime();
                break;
            case R.id.layout_no_internet:
                // On the older path, a null archive means initScope's zip has not completed, so
                // the whole scope load reruns. Otherwise only the statistics query reruns with the
                // current ids and date.
                if (!companyParameterUtils.isNewOrganization() && mArchiveModel == null) {
                    initScope();
                    break;
                }
                getDayStatistics(changeTime(mTvDate.getText().toString()), warId,
                        areaId, regId, deptId, groupId, organizationId, userId, defId);
                break;
            case R.id.tv_region:
                // The new path picks a scope through the chooser activity, and the result arrives
                // in onActivityResult. The older path goes through selectDept and the bottom
                // dialog.
                if (companyParameterUtils.isNewOrganization()) {
                    startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getContext(), commonChooseOrgModel, null), SELECT_LEADING_REQUEST_CODE);
                } else {
                    selectDept();
                }
                break;
        }
    }

    /**
     * Used on the older organization path. It loads permissions, the login archive and company
     * info together, then picks the starting scope. A scope previously saved for this user with a
     * non-empty label takes priority over the permission-based default. Otherwise the first
     * matching branch wins, in this order: company with area flag, area, region, department,
     * group. If none holds, no query runs.
     */
    private void initScope() {
        Single<Map<String, UserPermissionModel>> userPermissions = mMemberRepository.getUserPermissions();
        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        Single<AdminCompDeptModel> adminCompDept = mCommonRepository.getAdminCompDept();
        // The combiner runs for its side effects: the permission flags, mArchiveModel and
        // usersList are filled here before the subscriber reads them. If any of the three sources
        // fails, the no-network layout is shown, and tapping it runs this load again.
        Single.zip(userPermissions, archiveModelSingle, adminCompDept, (stringUserPermissionModelMap, archiveModel, adminCompDeptModel) -> {
            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
            isOpenArea = adminComp != null && adminComp.isAreaFlag();
            attendanceCountViewComp = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_COMP");
            attendanceCountViewArea = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_AREA");
            attendanceCountViewReg = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_REG");
            attendanceCountViewDept = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_DEPT");
            attendanceCountViewGroup = stringUserPermissionModelMap.containsKey("ATTENDANCE_COUNT_VIEW_GROUP");
            mArchiveModel = archiveModel;
            usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));
            return archiveModel;
        }).subscribe(archiveModel -> {
            mNoInternet.setVisibility(View.GONE);
            mScrollview.setVisibility(View.VISIBLE);
            String userid = companyParameterUtils.getUserCorrelationModel() == null
                    ? "" : companyParameterUtils.getUserCorrelationModel().getUserId() + "";
            // The saved entry is read through the same user-id key that getDayStatistics writes
            // with.
            if (prefManager.getAttendanceSelectDept(userid) == null
                    || TextUtils.isEmpty(prefManager.getAttendanceSelectDept(userid).getShowDeptText())) {
                // Company-wide view: the label is 全公司 when there are two or more areas, or the
                // single area's name otherwise. No id field is set here, so the query uses
                // whatever the fields already hold.
                if (attendanceCountViewComp && isOpenArea) {
                    List<AreaModel> areaList = mNormalOrgUtils.getAreaMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());

                    if (Lists.notEmpty(areaList)) {
                        if (areaList.size() >= 2) {
                            mTvRegion.setText("全公司");
                        } else {
                            mTvRegion.setText(areaList.get(0).getAreaName());
                        }
                    }
                    getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                            regId, deptId, groupId, organizationId, userId, defId);
                } else {
                    // The viewer's own area, region, department and group ids come from the login
                    // archive and narrow the scope in every branch below.
                    UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
                    // With two or more regions, the query is scoped to the viewer's area. The
                    // label is that area's name when the area map has it, or 所有片区 otherwise. With
                    // exactly one region, the query is scoped to that region and shows its name.
                    if (attendanceCountViewArea) {
                        List<RegionListModel> regionList = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
                        if (Lists.notEmpty(regionList)) {
                            if (regionList.size() >= 2) {//显示所有片区
                                areaId = userCorrelation.getAreaId() + "";
                                List<AreaModel> areaList = mNormalOrgUtils.getAreaMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());
                                if (Lists.notEmpty(areaList)) {
                                    for (AreaModel storeModel : areaList) {
                                        // Each miss overwrites the label with the fallback, and
                                        // the first match sets the area name and stops the loop.
                                        if (userCorrelation.getAreaId() == storeModel.getAreaId()) {
                                            mTvRegion.setText(storeModel.getAreaName());
                                            break;
                                        } else {
                                            mTvRegion.setText("所有片区");
                                        }
                                    }
                                }
                            } else {
                                regId = regionList.get(0).getRegId() + "";
                                mTvRegion.setText(regionList.get(0).getRegName());
                            }
                        }
                        getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                                regId, deptId, groupId, organizationId, userId, defId);
                    } else if (attendanceCountViewReg) {
                        areaId = userCorrelation.getAreaId() + "";
                        List<DeptsListModel> deptsList = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
                        if (Lists.notEmpty(deptsList)) {
                            if (deptsList.size() >= 2) {//显示所有门店
                                regId = userCorrelation.getRegId() + "";
                                List<RegionListModel> regionList = mNormalOrgUtils.getRegionMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
                                if (Lists.notEmpty(regionList)) {
                                    for (RegionListModel storeModel : regionList) {
                                        if (userCorrelation.getRegId() == storeModel.getRegId()) {
                                            mTvRegion.setText(storeModel.getRegName());
                                            break;
                                        } else {
                                            mTvRegion.setText("所有门店");
                                        }
                                    }
                                }
                            } else {//默认选中门店
                                deptId = deptsList.get(0).getDeptId() + "";
                                mTvRegion.setText(deptsList.get(0).getDeptName());
                            }
                        }
                        getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                                regId, deptId, groupId, organizationId, userId, defId);
                    } else if (attendanceCountViewDept) {
                        areaId = userCorrelation.getAreaId() + "";
                        regId = userCorrelation.getRegId() + "";
                        List<GroupModel> groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
                        if (Lists.notEmpty(groupList)) {
                            if (groupList.size() >= 1) {
                                boolean hasNoGroup = false;
                                int deptIdOwn = -1;
                                if (Lists.notEmpty(usersList)) {
                                    for (UsersListModel usersListModel : usersList) {
                                        if (usersListModel.getGroupId() == 0) {
                                            if (userCorrelation.getDeptId() == usersListModel.getDeptId()) {
                                                hasNoGroup = true;
                                                deptIdOwn = usersListModel.getDeptId();
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (hasNoGroup) {
                                    GroupModel groupModelNot = new GroupModel();
                                    groupModelNot.setGroupName("未分组");
                                    // The department name lets the inserted 未分组 entry carry the
                                    // same department label as real groups.
                                    if (deptIdOwn != -1 && mNormalOrgUtils.getDeptMap() != null) {
                                        DeptsListModel model = mNormalOrgUtils.getDeptMap().get(deptIdOwn);
                                        if (model != null) {
                                            groupModelNot.setDeptName(model.getDeptName());
                                        }
                                    }
                                    groupList.add(1, groupModelNot);
                                }
                            }

                            // Two or more entries scope the query to the viewer's department. A
                            // single entry scopes it to that group and shows the group's name.
                            if (groupList.size() >= 2) {//显示所有分组
                                deptId = userCorrelation.getDeptId() + "";
                                if (mNormalOrgUtils.getDeptMap() != null) {
                                    DeptsListModel model = mNormalOrgUtils.getDeptMap().get(StringUtil.parseInteger(deptId));
                                    if (model != null) {
                                        mTvRegion.setText(model.getDeptName());
                                    }
                                }
                            } else {//默认选中分组
                                groupId = groupList.get(0).getGroupId() + "";
                                mTvRegion.setText(groupList.get(0).getGroupName());
                            }
                        }
                        getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                                regId, deptId, groupId, organizationId, userId, defId);
                    } else if (attendanceCountViewGroup) {
                        areaId = userCorrelation.getAreaId() + "";
                        regId = userCorrelation.getRegId() + "";
                        deptId = userCorrelation.getDeptId() + "";
                        groupId = userCorrelation.getGroupId() + "";
                        //更新头部
                        if (mNormalOrgUtils.getGroupMap() != null) {
                            GroupModel model = mNormalOrgUtils.getGroupMap().get(userCorrelation.getGroupId());
                            if (model != null) {
                                mTvRegion.setText(model.getGroupName());
                            }
                        }
                        getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                                regId, deptId, groupId, organizationId, userId, defId);
                    }
                }
            } else {
                // The saved ids replace the fields. organizationId, userId and defId are not part
                // of this cache, so they keep their current values.
                AttendanceDeptCacheModel cache = prefManager.getAttendanceSelectDept(userid);
                mTvRegion.setText(cache.getShowDeptText());
                areaId = cache.getAreaId();
                warId = cache.getWarId();
                regId = cache.getRegId();
                deptId = cache.getDeptId();
                groupId = cache.getGroupId();
                getDayStatistics(changeTime(mTvDate.getText().toString()), warId,
                        areaId, regId, deptId, groupId, organizationId, userId, defId);
            }
        }, throwable -> {
            throwable.printStackTrace();
            mNoInternet.setVisibility(View.VISIBLE);
            mScrollview.setVisibility(View.GONE);
        });

    }

    /**
     * Linear search that returns the last department whose id matches, or null when the list is
     * null or nothing matches.
     */
    private DeptsListModel getStoreInfo(int storeId, List<DeptsListModel> storeList) {
        DeptsListModel storeInfo = null;
        if (storeList != null) {
            for (DeptsListModel storeModel : storeList) {
                if (storeId == storeModel.getDeptId()) {
                    storeInfo = storeModel;
                }
            }
        }
        return storeInfo;
    }

    /**
     * Department-only viewers get the dialog only if some group belongs to their own department;
     * otherwise they see a toast. Group-only viewers always get a toast. Every other flag
     * combination, including all flags false, opens the dialog.
     */
    private void selectDept() {
        List<GroupModel> groupList = mNormalOrgUtils.getGroupMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
        if (!attendanceCountViewComp && !attendanceCountViewArea && !attendanceCountViewReg && attendanceCountViewDept) {
            UserCorrelationModel userCorrelation = mArchiveModel.getUserCorrelation();
            List<GroupModel> groupModels = new ArrayList<>();
            if (Lists.notEmpty(groupList) && userCorrelation != null) {
                for (GroupModel groupModel : groupList) {
                    if (groupModel.getDeptId() == userCorrelation.getDeptId()) {
                        groupModels.add(groupModel);
                    }
                }
            }
            if (Lists.isEmpty(groupModels)) {
                toast("您只能查看本门店信息");
            } else {
                showDialog();
            }
        } else if (!attendanceCountViewComp && !attendanceCountViewArea && !attendanceCountViewReg && !attendanceCountViewDept && attendanceCountViewGroup) {
            toast("您只能查看本分组信息");
        } else {
            showDialog();
        }
    }

    /**
     * The first call builds the dialog, wires it to this fragment's listeners and applies text
     * size and colors. Later calls reuse the same instance and only show it.
     */
    private void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(getContext(), mCommonRepository, mMemberRepository);
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
            dialog.setTextSize(14);
            dialog.setIndicatorBackgroundColor(R.color.colorPrimary);
            dialog.setTextSelectedColor(R.color.colorPrimary);
            dialog.setTextUnSelectedColor(R.color.titleTextColor);
            dialog.setSelectorAreaPositionListener(this);
            dialog.show();
        }
    }

    /**
     * The select listener is attached only when the picker is first created. Each pick stores the
     * date, shows it as yyyy.MM.dd, and queries with the yyyy-MM-dd form from getNewTime.
     */
    private void selectTime() {
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.setRange(2000, 2500);
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    chooseDate = date;
                    mTvDate.setText(getTime(date));
                    getDayStatistics(getNewTime(date), warId,
                            areaId, regId, deptId, groupId, organizationId, userId, defId);
                }
            });
        }
        // Reopening starts at the last picked date so that the wheel matches the shown text.
        if (chooseDate != null) {
            pvTime.setTime(chooseDate);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    /**
     * Display format; changeTime turns it into the query format by replacing each dot.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    private String getNewTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * String.replace with a CharSequence replaces every occurrence, so yyyy.MM.dd becomes
     * yyyy-MM-dd.
     */
    private String changeTime(String time) {
        return time.replace(".", "-");
    }


    @Override
    public void onDestroyView() {
        // Open pickers are dismissed before the view goes away, so they do not stay attached to a
        // destroyed view.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }
        if (proOptions != null && proOptions.isShowing()) {
            proOptions.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after closing an open picker, so the back press closes it instead of
        // leaving the screen.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return true;
        } else if (proOptions != null && proOptions.isShowing()) {
            proOptions.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Only updates the field. onViewCreated reads it, so a call after the view exists changes
     * nothing on screen until the view is created again.
     */
    public void selectDate(String date){
        this.selectDate= date;
    }
    /**
     * Each level passed in sets its id and the label, and a null level clears its id to null.
     * Levels are applied top-down, so the deepest level decides the final label. Each deeper level
     * also overrides its parent's id when its own parent id is positive. warId is left unchanged.
     */
    @Override
    public void onAddressSelected(AreaModel areaModel, RegionListModel regionListModel, DeptsListModel deptsListModel, GroupModel mGroupidModel) {
        if (areaModel != null) {
            areaId = areaModel.getAreaId() + "";
            // The 所有大区 entry is labeled 全公司, while areaId still takes that entry's id.
            if ("所有大区".equals(areaModel.getAreaName())) {
                mTvRegion.setText("全公司");
            } else {
                mTvRegion.setText(areaModel.getAreaName());
            }
        } else {
            areaId = null;
        }
        if (regionListModel != null) {
            // Region id 0 clears regId. The 所有片区 entry is labeled with its parent area's name.
            regId = regionListModel.getRegId() == 0 ? null : regionListModel.getRegId() + "";
            if ("所有片区".equals(regionListModel.getRegName())) {
                mTvRegion.setText(regionListModel.getAreaName());
            } else {
                mTvRegion.setText(regionListModel.getRegName());
            }
            if (regionListModel.getAreaId() > 0) {
                areaId = String.valueOf(regionListModel.getAreaId());
            }
        } else {
            regId = null;
        }
        if (deptsListModel != null) {
            // Department id 0 clears deptId. The 所有门店 entry is labeled with its region's name.
            deptId = deptsListModel.getDeptId() == 0 ? null : deptsListModel.getDeptId() + "";
            if ("所有门店".equals(deptsListModel.getDeptName())) {
                mTvRegion.setText(deptsListModel.getRegionName());
            } else {
                mTvRegion.setText(deptsListModel.getDeptName());
            }
            if (deptsListModel.getRegId() > 0) {
                regId = String.valueOf(deptsListModel.getRegId());
            }
        } else {
            deptId = null;
        }
        if (mGroupidModel != null) {
            // The 未分组 entry has id 0 but filters by group "0". Any other group with id 0 clears
            // groupId instead.
            boolean notGroup = mGroupidModel.getGroupId() == 0;
            if (notGroup) {
                if ("未分组".equals(mGroupidModel.getGroupName())) {
                    groupId = "0";
                } else {
                    groupId = null;
                }
            } else {
                groupId = mGroupidModel.getGroupId() + "";
            }
            // The 所有分组 entry is labeled with its department's name instead of its own.
            if ("所有分组".equals(mGroupidModel.getGroupName())) {
                mTvRegion.setText(mGroupidModel.getDeptName());
            } else {
                mTvRegion.setText(mGroupidModel.getGroupName());
            }
            if (mGroupidModel.getDeptId() > 0) {
                deptId = String.valueOf(mGroupidModel.getDeptId());
            }
        } else {
            groupId = null;
        }
        // The dialog closes before the reload, so the progress bar is not shown behind it.
        if (dialog != null) {
            dialog.dismiss();
        }
        getDayStatistics(changeTime(mTvDate.getText().toString()), warId, areaId,
                regId, deptId, groupId, organizationId, userId, defId);
    }

    @Override
    public void onAddressSelected(AreaModel areaModel, RegionListModel regionListModel, DeptsListModel deptsListModel, GroupModel groupModel, UsersListModel usersListModel) {

    }

    /**
     * Closing the dialog without a selection only dismisses it; the scope and data stay as they
     * were.
     */
    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int pos, int cityPos, int countryPos, int townPos) {
    }

    /**
     * Only the first returned item is used. As in initScopeForNewOrganization, missing ids become
     * empty strings. The label is set before the query so that it is saved with the new scope. The
     * returned list is also stored on the chooser model, which is passed again on the next region
     * tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LEADING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            if (listModels != null && listModels.size() > 0) {
                commonChooseOrgModel.setSelectedList(listModels);
                NewOrgnizationRequestModel requestParams = mNormalOrgUtils.getNewOrganizationRequestParams(listModels.get(0));
                mTvRegion.setText(listModels.get(0).getItemName());
                organizationId = requestParams.getOrganizationId();
                userId = requestParams.getUserId();
                defId = requestParams.getDefId();
                warId = requestParams.getWarId() == null ? "" : String.valueOf(requestParams.getWarId());
                areaId = requestParams.getAreaId() == null ? "" : String.valueOf(requestParams.getAreaId());
                regId = requestParams.getRegId() == null ? "" : String.valueOf(requestParams.getRegId());
                deptId = requestParams.getDeptId() == null ? "" : String.valueOf(requestParams.getDeptId());
                groupId = requestParams.getGroupId() == null ? "" : String.valueOf(requestParams.getGroupId());

                getDayStatistics(changeTime(mTvDate.getText().toString()), warId,
                        areaId, regId, deptId, groupId, organizationId, userId, defId);
            }
        }
    }

}

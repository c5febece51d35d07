/*
 * Shows a paged ranking list from the discount repository and lets the user narrow it by date
 * range and by an organisation scope. onViewCreated wires the refresh layout and calls
 * initRequestBody, which fills the shared requestBody from the fragment arguments, the manage
 * range and the login archive, then builds the scope choices and starts the first load through
 * autoRefresh. Every later load goes through the refresh layout's callbacks into
 * getMaidRankingList, which pages through results into countItems. The date and scope pop-ups only
 * edit requestBody and call autoRefresh, so a reload always restarts at page 1.
 */
package com.solvidor.datang.ui.module.discount.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.body.MaidRankingListRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.MaidRankingModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.discount.adapter.DiscountCommissionListAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 提佣排行榜Fragment
 */
public class DiscountCommissionListFragment extends FrameFragment {

    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.tv_scope_select)
    TextView mTvScopeSelect;
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.recycler_customer_intro)
    RecyclerView mRecyclerCustomerIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.rel_select)
    RelativeLayout mRelSelect;

    @Inject
    DiscountRepository discountRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    DiscountCommissionListAdapter adapter;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * Three-part date arrays for the range start and end; the zip in initRequestBody turns them
     * into the range sent with the request, so they must be set before it runs.
     */
    private int[] ymdStart;
    private int[] ymdEnd;
    /**
     * Kept from the zip step so the subscriber can build the old-style scope choices from it.
     */
    private ManageRangeListModel mManageRangeListModel;

    /**
     * One request object shared by every load; the scope, date and paging code each change only
     * their own fields, so earlier choices carry into later loads.
     */
    private MaidRankingListRequestBody requestBody = new MaidRankingListRequestBody();
    /**
     * Page number of the last request that returned new rows; load-more asks for the page after
     * it, and it is stepped back when a page brings nothing new or fails.
     */
    private int currentPageOffset = 1;
    /**
     * Bundle keys written by newInstance and read back in initRequestBody.
     */
    public static String ARGUS_PARAMETER_TYPE = "argus_parameter_type";
    public static String ARGUS_PARAMETER_START_TIME = "argus_parameter_start_time";
    public static String ARGUS_PARAMETER_END_TIME = "argus_parameter_end_time";
    public static String ARGUS_PARAMETER_DATE_TYPE = "argus_parameter_date_type";

    /**
     * The type is read as 0, 1 or 2 to pick the case type, and dateType as "1" to "4" to pick the
     * date label; both dates must be non-empty for them to be used.
     */
    public static DiscountCommissionListFragment newInstance(int type, String stime, String etime, String dateType) {
        DiscountCommissionListFragment fragment = new DiscountCommissionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUS_PARAMETER_TYPE, type);
        bundle.putString(ARGUS_PARAMETER_START_TIME, stime);
        bundle.putString(ARGUS_PARAMETER_END_TIME, etime);
        bundle.putString(ARGUS_PARAMETER_DATE_TYPE, dateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Entries offered by the scope pop-up, appended by initScopeData or initNewScopeData and
     * handed to the window each time it opens.
     */
    private List<FilterCommonBean> mScopeSelectMoreBeanList;
    /**
     * Created on first use and reused, so its listener and data are reset on every open.
     */
    private HouseCustomerCommonSelectWindow houseListSelectTimeSortWindow;
    /**
     * Created and configured only on the first open; later opens show the same window with its
     * earlier selection.
     */
    private SelectCalendarPopWindow calendarPopWindowDay;

    /**
     * Rows gathered across pages; cleared only when page 1 comes back, and passed to the adapter
     * as the same list object on each update.
     */
    private List<MaidRankingModel.MaidRankingModelItem> countItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discount_commission_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScopeSelectMoreBeanList = new ArrayList<>();
        mRecyclerCustomerIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerCustomerIntro.setAdapter(adapter);
        // Pull-to-refresh always asks for page 1, while load-more asks for one page past the last
        // page that added rows.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getMaidRankingList(currentPageOffset + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMaidRankingList(1);
            }
        });
        // The list is not loaded here; the first load starts only once the scope data is ready.
        initRequestBody();
    }

    /**
     * description：字符串转数组
     */
    private int[] stringToArray(String time) {
        // Any non-null string yields at least one element from split, so the array is null only if
        // split returns nothing; each part goes through StringUtil.parseInteger.
        int[] array = null;
        String[] split = time.split("-");
        if (split.length > 0) {
            array = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                array[i] = StringUtil.parseInteger(split[i]);
            }
        }
        return array;
    }

    @OnClick({R.id.tv_date_select, R.id.tv_scope_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_select:
                showDatePopWindow();
                break;
            case R.id.tv_scope_select:
                showSelectWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the request from the arguments, then waits for the manage range and the login
     * archive before building the scope choices; the no-network retry calls this method again from
     * the start.
     */
    private void initRequestBody() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String stime = arguments.getString(ARGUS_PARAMETER_START_TIME);
            String etime = arguments.getString(ARGUS_PARAMETER_END_TIME);
            String dateType = arguments.getString(ARGUS_PARAMETER_DATE_TYPE);
            String timeText = null;
            // Both dates are needed; with only one of them the range falls back to today.
            if (!TextUtils.isEmpty(stime) && !TextUtils.isEmpty(etime)) {
                requestBody.setRangTime(stime + ":" + etime);
                // Built here but shown only when dateType is "4".
                timeText = formateTime(stime) + "至" + formateTime(etime);

                ymdStart = stringToArray(stime);
                ymdEnd = stringToArray(etime);
            } else {
                // Without dates the range is today to today, and the same day is shown twice in
                // the label.
                ymdStart = CalendarUtil.getYMD(new Date());
                ymdEnd = CalendarUtil.getYMD(new Date());
                String paramDate = getParamDate(ymdStart);
                if (!TextUtils.isEmpty(paramDate)) {
                    timeText = formateTime(paramDate) + "至" + formateTime(paramDate);
                    requestBody.setRangTime(paramDate + ":" + paramDate);
                }
            }

            // Values outside "1" to "4" leave the date label as the layout set it.
            if (!TextUtils.isEmpty(dateType))
                switch (dateType) {
                    case "1":
                        mTvDateSelect.setText("今天");
                        break;
                    case "2":
                        mTvDateSelect.setText("本周");
                        break;
                    case "3":
                        mTvDateSelect.setText("本月");
                        break;
                    case "4":
                        mTvDateSelect.setText(timeText);
                        break;
                }

            // A missing type reads as -1 and leaves the case type unset; 0 clears it explicitly,
            // while 1 and 2 are passed through as they are.
            int type = arguments.getInt(ARGUS_PARAMETER_TYPE, -1);
            if (type != -1) {
                switch (type) {
                    case 0:
                        requestBody.setCaseType(null);
                        break;
                    case 1:
                        requestBody.setCaseType(1);
                        break;
                    case 2:
                        requestBody.setCaseType(2);
                        break;
                }
            }
        }

        // Both sources are bound to the fragment lifecycle, so neither result is delivered after
        // the fragment is destroyed.
        Single<ManageRangeListModel> selfManageRange = mWorkLoadConditionRepository.getSelfManageRange().compose(getLifecycleProvider().bindToLifecycle());
        Single<ArchiveModel> loginArchive = memberRepository.getLoginArchive().toSingle().compose(getLifecycleProvider().bindToLifecycle());

        // Runs only after both the manage range and the login archive arrive. The first list load
        // waits for this, because autoRefresh is first triggered from initScopeData or
        // initNewScopeData.
        Single.zip(selfManageRange, loginArchive, (manageRangeListModel1, archiveModel1) -> {
            // The order is reset to 1 here, before the scope step may change it from the first
            // scope entry.
            requestBody.setArchiveId(archiveModel1.getArchiveId());
            UserCorrelationModel userCorrelation = archiveModel1.getUserCorrelation();
            requestBody.setCityId(archiveModel1.getCityId());
            //公司id
            requestBody.setCompId(userCorrelation.getCompId());
            //默认排序
            requestBody.setOrder(1);
            // This replaces any range set above with one built from ymdStart and ymdEnd via
            // getParamDate, so the value sent is always the zero-padded yyyy-MM-dd form of those
            // arrays.
            StringBuilder sb = new StringBuilder();
            sb.append(getParamDate(ymdStart))
                    .append(":")
                    .append(getParamDate(ymdEnd));
            requestBody.setRangTime(sb.toString());

            mManageRangeListModel = manageRangeListModel1;
            return requestBody;
        }).subscribe(maidRankingListRequestBody -> {
                    // The company setting picks the scope source: new-style organisation
                    // definitions, or levels worked out from the user's own manage range.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        initNewScopeData();
                    } else {
                        initScopeData(mManageRangeListModel);
                    }
                }
        , throwable -> {
                    // Either source failing shows the no-network view, and tapping its retry text
                    // reruns the whole setup rather than just reloading the list.
                    throwable.printStackTrace();
                    mLayoutStatus.showNoNetwork();
                    mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> initRequestBody());
                });
    }

    /**
     * Joda parses the ISO-style string, so "yyyy-03-05" becomes "03.05"; a string Joda cannot
     * parse throws here.
     */
    private String formateTime(String time) {
        DateTime dateTimeStart = new DateTime(time);
        return DateTimeHelper.formatDateTimetoString(dateTimeStart.toDate(), "MM.dd");
    }

    /**
     * Stores the page number before the call, so the success and error handlers below read and
     * adjust the page actually asked for.
     */
    private void getMaidRankingList(int pageOffset) {
        if (requestBody != null) {
            currentPageOffset = pageOffset;
            requestBody.setPageNum(currentPageOffset);
            discountRepository.getMaidRankingList(requestBody).compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<MaidRankingModel>() {

                        @Override
                        public void onSuccess(MaidRankingModel rankingModel) {
                            super.onSuccess(rankingModel);
                            // Stopped first so the refresh or load-more spinner ends on every
                            // outcome, including a null model.
                            stopRefreshOrLoadMore();
                            if (rankingModel == null) {
                                showEmptyView();
                            } else {
                                // Only a page 1 result clears the list; later pages are appended
                                // to what is shown.
                                if (currentPageOffset == 1) {
                                    countItems.clear();
                                }

                                // A page counts as new only if it holds a row not already in the
                                // list, by the items' equals; an empty page is always contained,
                                // so it counts as nothing new.
                                boolean isHasMoreData = false;
                                if (!countItems.containsAll(rankingModel.getList())) {
                                    countItems.addAll(rankingModel.getList());
                                    isHasMoreData = true;
                                }

                                // Stepping back makes the next load-more ask for the same page
                                // again. For example, page 3 bringing only known rows leaves the
                                // offset at 2; an empty page 1 leaves it at 0, so the next
                                // load-more asks for page 1.
                                if (!isHasMoreData && currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }

                                showData(countItems);

                                // showData has already switched to content, so an empty list is
                                // switched back to the empty view here.
                                if (countItems.size() == 0) {
                                    showEmptyView();
                                } else {
                                    showContentView();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            stopRefreshOrLoadMore();
                            // A failed page is also stepped back so load-more retries it.
                            if (currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            // With rows already shown, a failure keeps them on screen and shows no
                            // error view.
                            if (countItems.size() == 0) {
                                showErrorView();
                            }
                        }
                    });
        }
    }

    /**
     * Triggers the layout's refresh callback, which loads page 1; every filter change reloads this
     * way.
     */
    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    /**
     * Both are finished because the same handlers serve refresh and load-more.
     */
    public void stopRefreshOrLoadMore() {

        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    public void showEmptyView() {

        mLayoutStatus.showEmpty();
    }

    public void showContentView() {

        mLayoutStatus.showContent();
    }

    public void showErrorView() {

        mLayoutStatus.showNoNetwork();
        // Retry goes through autoRefresh, so it reloads page 1 with the current request instead of
        // rerunning the setup.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> {

            autoRefresh();
        });
    }

    public void showData(List<MaidRankingModel.MaidRankingModelItem> countItems) {
        mLayoutStatus.showContent();
        // The adapter also receives whether the current order value is 1.
        adapter.setCountItems(countItems, 1 == requestBody.getOrder());
    }

    /**
     * The window is shown before it is configured on the first open, and is shown only while the
     * fragment has an activity.
     */
    private void showDatePopWindow() {
        if (calendarPopWindowDay == null) {
            calendarPopWindowDay = new SelectCalendarPopWindow(getContext());
            if (getActivity() != null) {
                calendarPopWindowDay.showAtLocation((View) getActivity().findViewById(android.R.id.content),
                        Gravity.BOTTOM, 0, 0);
            }
            // Today is both the earliest and the latest date set, and it is also the initial start
            // and end.
            int[] startDate = CalendarUtil.getYMD(new Date());
            calendarPopWindowDay.initSelectDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setMaxDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setMinDate(startDate[0], startDate[1], startDate[2]);

            calendarPopWindowDay.setShowScllloviewTitle(true);
            calendarPopWindowDay.setShowStartAndEnd(true);
            calendarPopWindowDay.setStartBeforeDisable(false);
            calendarPopWindowDay.setEndAfterDisable(true);
            //设置起始时间
            calendarPopWindowDay.setDateAndTitle(startDate, startDate);
            calendarPopWindowDay.setTitleEnable(false);

            calendarPopWindowDay.setEndDate(startDate[0], startDate[1], startDate[2]);

            calendarPopWindowDay.initData(false, false, true, true);
            // The label here is month.day without padding, so month 3 day 5 reads "3.5", unlike
            // the "03.05" form that formateTime gives.
            calendarPopWindowDay.setSelectDateListenerForStartAndEnd((startDate1, endDate) -> {
                StringBuilder sb = new StringBuilder();
                sb.append(startDate1[1])
                        .append(".")
                        .append(startDate1[2])
                        .append("至")
                        .append(endDate[1])
                        .append(".")
                        .append(endDate[2]);
                mTvDateSelect.setText(sb.toString());
                // The picked arrays go through getParamDate, so the sent range uses zero-padded
                // yyyy-MM-dd; the reload then starts at page 1.
                requestBody.setRangTime(getParamDate(startDate1) + ":" + getParamDate(endDate));
                autoRefresh();
            });
        } else {
            if (getActivity() != null) {
                calendarPopWindowDay.showAtLocation((View) getActivity().findViewById(android.R.id.content),
                        Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Data, dismiss listener and selection listener are all set again on every open of the reused
     * window.
     */
    private void showSelectWindow() {
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseCustomerCommonSelectWindow(getActivity());
        }

        houseListSelectTimeSortWindow.setData(mScopeSelectMoreBeanList);
        // The arrow points up while the window is open, and the dismiss listener turns it back
        // down.
        setDissmissStatus(mTvScopeSelect);
        setRightImage(true, mTvScopeSelect);

        houseListSelectTimeSortWindow.setOnSelectValueListener(selectMoreBean -> {
            if (selectMoreBean != null) {
                mTvScopeSelect.setText(selectMoreBean.getName());
                String uploadValue1 = selectMoreBean.getUploadValue1();
                // In the new organisation mode the picked entry sets the definition id and leaves
                // the order alone.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    requestBody.setDefId(uploadValue1);
                } else {
                    // In the old mode the value maps to an order of 7 minus the value, so "2"
                    // gives 5 and "6" gives 1; "1" and unknown values keep the current order but
                    // still reload.
                    switch (uploadValue1) {
                        case "1": //以内定排序
                            break;
                        case "2":
                            requestBody.setOrder(5);
                            break;
                        case "3":
                            requestBody.setOrder(4);
                            break;
                        case "4":
                            requestBody.setOrder(3);
                            break;
                        case "5":
                            requestBody.setOrder(2);
                            break;
                        case "6":
                            requestBody.setOrder(1);
                            break;
                    }
                }

                autoRefresh();
            }
        });
        houseListSelectTimeSortWindow.showAsDropDown(mRelSelect);
    }

    /**
     * Decides whether a scope choice is offered, fills it from organisation definitions when it
     * is, sets the starting order from the first entry, and starts the first load on every path
     * except a failed definitions fetch.
     */
    private void initScopeData(ManageRangeListModel manageRangeListModel) {
        ArrayList<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();

        // With no manage range there is nothing to choose, so the scope control is hidden and the
        // list loads with the default order.
        if (manageRangeList == null || manageRangeList.size() == 0) {
            mTvScopeSelect.setVisibility(View.GONE);
            autoRefresh();
        } else {
            // A first range of type 5 or 6 also hides the scope control and loads straight away.
            if (manageRangeListModel.getManageRangeList() != null && manageRangeListModel.getManageRangeList().size() != 0 &&
                    (manageRangeListModel.getManageRangeList().get(0).getRangeType() == 6 || manageRangeListModel.getManageRangeList().get(0).getRangeType() == 5)) {
                autoRefresh();
                mTvScopeSelect.setVisibility(View.GONE);
            } else {
                mTvScopeSelect.setVisibility(View.VISIBLE);
                List<OrganizationDefinitionModel> organizationDefinitionModels = new ArrayList<>();

                mCacheOrganizationRepository.getNewAllOrganizationDefinitions()
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {

                            @Override
                            public void onSuccess(List<OrganizationDefinitionModel> l) {
                                super.onSuccess(l);
                                organizationDefinitionModels.addAll(l);
                                // Emits the levels from the first range type up to the number of
                                // definitions. For example, type 2 with 5 definitions gives 2, 3,
                                // 4 and 5; a type one past the count gives nothing.
                                Observable.range(manageRangeList.get(0).getRangeType(), l.size() - manageRangeList.get(0).getRangeType() + 1)
                                        .filter(integer -> {
                                            // A single range drops its own level, so type 2 alone
                                            // offers 3, 4 and 5; level 0 is always dropped.
                                            if (manageRangeList.size() == 1 && (Objects.equals(integer, manageRangeList.get(0).getRangeType())) && integer != 6) {
                                                return false;
                                            }
                                            return integer != 0;
                                        })
                                        .map(index -> {
                                            OrganizationDefinitionModel definitionModel = null;
                                            for (OrganizationDefinitionModel model : organizationDefinitionModels) {
                                                if (model.getDefinitionLevel() == index) {
                                                    definitionModel = model;
                                                    break;
                                                }
                                            }
                                            return new FilterCommonBean("按" + definitionModel.getDefinitionName(), definitionModel.getDefinitionLevel() + "");
                                        }).toList().subscribe(list -> {
                                            // When filtering leaves no entries, the first load
                                            // starts with the current order, and the scope list
                                            // stays empty.
                                            if (Lists.notEmpty(list)) {
                                                mScopeSelectMoreBeanList.addAll(list);
                                                FilterCommonBean filterCommonBean = mScopeSelectMoreBeanList.get(0);
                                                String uploadValue1 = filterCommonBean.getUploadValue1();
                                                // The starting order follows the same 7 minus level
                                                // mapping as the scope pop-up, so level 3 gives
                                                // order 4; other levels keep order 1 set in the zip
                                                // step.
                                                switch (Integer.parseInt(uploadValue1)) {
                                                    case 2:
                                                        requestBody.setOrder(5);
                                                        break;
                                                    case 3:
                                                        requestBody.setOrder(4);
                                                        break;
                                                    case 4:
                                                        requestBody.setOrder(3);
                                                        break;
                                                    case 5:
                                                        requestBody.setOrder(2);
                                                        break;
                                                    case 6:
                                                        requestBody.setOrder(1);
                                                        break;
                                                    default:
                                                        break;
                                                }

                                                mTvScopeSelect.setText(filterCommonBean.getName());

                                                autoRefresh();
                                            } else {
                                                autoRefresh();
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // This failure path starts no load, so the list stays as it is
                                // until the user refreshes.
                                super.onError(e, true);
                            }
                        });
            }
        }

    }

    /**
     * Turns every non-null definition into a scope entry, adds a fixed employee entry at the end,
     * and picks the first entry as the starting scope before the first load.
     */
    private void initNewScopeData() {
        mCacheOrganizationRepository.getNewAllOrganizationDefinitions()
                .compose(getLifecycleProvider().bindToLifecycle())
                .toObservable().flatMap(Observable::fromIterable)
                .doOnNext(organizationDefinitionModel -> {
                    // The entries are added as a side effect; the subscriber below receives the
                    // definition models, not these entries.
                    if (organizationDefinitionModel != null) {
                        mScopeSelectMoreBeanList.add(new FilterCommonBean(
                                String.format("按%s", organizationDefinitionModel.getDefinitionName()),
                                String.valueOf(organizationDefinitionModel.getDefinitionId()),
                                String.valueOf(organizationDefinitionModel.getDefinitionLevel())));
                    }
                }).toList()
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<OrganizationDefinitionModel> organizationDefinitionModels) {
                        super.onSuccess(organizationDefinitionModels);

                        // Added after the definitions, so it is picked first only when the fetch
                        // returned no usable definitions.
                        mScopeSelectMoreBeanList.add(new FilterCommonBean("按员工", String.valueOf(6), "-2"));

                        // The first entry decides both the label and the definition id sent with
                        // the first load.
                        FilterCommonBean filterCommonBean = mScopeSelectMoreBeanList.get(0);
                        mTvScopeSelect.setText(filterCommonBean.getName());
                        requestBody.setDefId(filterCommonBean.getUploadValue1());
                        autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch starts no load and leaves the scope list as it was.
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the already created window, so it must run after showSelectWindow has created it.
     */
    private void setDissmissStatus(TextView textView) {
        houseListSelectTimeSortWindow.setOnDismissListener(() -> setRightImage(false, textView));
    }

    /**
     * Swaps only the right-hand drawable; the other sides are cleared to null.
     */
    private void setRightImage(boolean isShow, TextView textView) {
        if (isShow) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        }
    }

    /**
     * Returns null for a null array or any length but three; otherwise the parse and format round
     * trip pads the parts, so 3 and 5 for month and day become "03" and "05".
     */
    private String getParamDate(int[] time) {
        if (time == null) return null;
        String s = null;

        if (time.length == 3) {
            String dateTime = time[0] + "-" + time[1] + "-" + time[2];
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls into the next year instead of failing; a parse failure leaves the result
                // null.
                date = sdf.parse(dateTime);
                s = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * An open calendar window takes the back press and is closed; otherwise the parent class
     * decides.
     */
    @Override
    public boolean onBackPressed() {

        if (calendarPopWindowDay != null && calendarPopWindowDay.isShowing()) {
            calendarPopWindowDay.dismiss();
            return true;
        } else {

            return super.onBackPressed();
        }
    }
}

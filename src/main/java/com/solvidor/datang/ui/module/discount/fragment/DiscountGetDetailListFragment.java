/*
 * Shows a paged list of discount records for the signed-in account, filtered by a date range, an
 * organization scope and a received or used state. Creation arguments seed the date range, its
 * label and the case type. initRequestBody then waits for the manage range and the login archive,
 * fills the account fields of one shared request body, builds the scope options in one of two
 * organization modes, and triggers the first refresh. Each filter change edits that request body
 * and calls autoRefresh, which reloads page 1, while load-more asks for the next page.
 * getCustomerNumList keeps the collected rows and the page offset in step and switches the status
 * view between content, empty and error.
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
import android.widget.LinearLayout;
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
import com.solvidor.datang.model.body.CustomerNumListRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerNumModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.discount.adapter.DiscountGetDetailListAdapter;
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
 * 描述 :获取优惠，优惠和已被使用优惠详情页面
 *
 */

public class DiscountGetDetailListFragment extends FrameFragment {
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_customer_intro)
    RecyclerView mRecyclerCustomerIntro;

    @BindView(R.id.lin_scope_select)
    LinearLayout mLinScopeSelect;
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.tv_scope_select)
    TextView mTvScopeSelect;
    @BindView(R.id.tv_state_select)
    TextView mTvStateSelect;

    @BindView(R.id.rel_select)
    LinearLayout mLinSelect;

    /**
     * Rows collected across pages. This same list instance is handed to the adapter on each
     * showData, and it is cleared only when a page-1 load succeeds.
     */
    private List<CustomerNumModel.CustomerNumModelItem> customerNumModelItems;

    /**
     * Bundle keys that newInstance writes and initRequestBody reads back. The start and end times
     * are split on "-" and parsed by Joda, so they are expected as hyphen-separated year-month-day
     * text.
     */
    public static String ARGUS_PARAMETER_TYPE = "argus_parameter_type";
    public static String ARGUS_PARAMETER_START_TIME = "argus_parameter_start_time";
    public static String ARGUS_PARAMETER_END_TIME = "argus_parameter_end_time";
    public static String ARGUS_PARAMETER_DATE_TYPE = "argus_parameter_date_type";

    /**
     * Built on the first date tap and kept, so later taps reopen the same window with the listener
     * it was given the first time.
     */
    private SelectCalendarPopWindow calendarPopWindowDay;

    /**
     * Year, month and day of the range as three ints, set only in initRequestBody. getParamDate
     * accepts only three-element arrays. The date picker does not update these fields.
     */
    private int[] ymdStart;
    private int[] ymdEnd;

    /**
     * Selector type codes. Because they are final fields with constant values, showSelectWindow
     * can use them as case labels.
     */
    private final int mStateType = 1;
    private final int mScopeType = 2;

    /**
     * One drop-down shared by the state and scope filters. Its data, dismiss listener and select
     * listener are replaced each time it opens.
     */
    private HouseCustomerCommonSelectWindow houseListSelectTimeSortWindow;
    private List<FilterCommonBean> mStateSelectMoreBeanList;//优惠状态
    /**
     * Starts empty and is filled asynchronously by initScopeData or initNewScopeData. If the scope
     * label is tapped before that, the drop-down gets an empty list.
     */
    private List<FilterCommonBean> mScopeSelectMoreBeanList;//优惠范围

    /**
     * The 1-based page of the last successful load. Load-more requests one page past it.
     */
    private int currentPageOffset = 1;

    /**
     * A single request object shared by every filter and every load. A field set once stays in
     * force for all later pages and refreshes until something overwrites it.
     */
    private CustomerNumListRequestBody requestBody = new CustomerNumListRequestBody();
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    DiscountGetDetailListAdapter adapter;
    @Inject
    DiscountRepository discountRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository memberRepository;

    public DiscountGetDetailListFragment() {
        customerNumModelItems = new ArrayList<>();
    }


    /**
     * type 0, 1 and 2 become caseType null, 1 and 2, and any other int leaves caseType unset.
     * dateType "1" to "4" picks the date label. An empty stime or etime makes the range today.
     */
    public static DiscountGetDetailListFragment newInstance(int type, String stime, String etime, String dateType) {
        DiscountGetDetailListFragment fragment = new DiscountGetDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUS_PARAMETER_TYPE, type);
        bundle.putString(ARGUS_PARAMETER_START_TIME, stime);
        bundle.putString(ARGUS_PARAMETER_END_TIME, etime);
        bundle.putString(ARGUS_PARAMETER_DATE_TYPE, dateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount_get_detail_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first, because the asynchronous scope callbacks add to
        // mScopeSelectMoreBeanList, which is created here.
        initSelectData();

        mRecyclerCustomerIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerCustomerIntro.setAdapter(adapter);

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the page after the last successful one. getCustomerNumList steps the
                // offset back again if nothing new arrives.
                getCustomerNumList(currentPageOffset + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Also the path autoRefresh leads to, so every filter change reloads from page 1.
                getCustomerNumList(1);
            }
        });
        // Reads the arguments, then asynchronously fetches the manage range and archive. The scope
        // filter and the first refresh follow from initScopeData or initNewScopeData.
        initRequestBody();
    }

    /**
     * Used in the older organization mode. The first manage range decides whether the scope filter
     * is shown. Options are built for levels from that range type up to the number of definitions,
     * then the default order is set and the list refreshes. The hide branches and both outcomes of
     * the option build end in autoRefresh. A failed definition fetch goes to the observer's error
     * handling and does not refresh.
     */
    private void initScopeData(ManageRangeListModel manageRangeListModel) {
        List<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();
        //根据用户的数据范围显示下拉菜单
        if (manageRangeList == null || manageRangeList.size() == 0) {
            // No range at all: the scope filter is hidden and the list loads with the order of 1
            // that the zip in initRequestBody set.
            mLinScopeSelect.setVisibility(View.GONE);
            autoRefresh();
        } else if (manageRangeListModel.getManageRangeList().size() != 0 &&
                ((manageRangeListModel.getManageRangeList().get(0).getRangeType() == 6)
                        || (manageRangeListModel.getManageRangeList().get(0).getRangeType() == 6))) {
            // A first range of type 6 also hides the filter and loads with order 1.
            mLinScopeSelect.setVisibility(View.GONE);
            autoRefresh();
        } else {
            mLinScopeSelect.setVisibility(View.VISIBLE);
            List<OrganizationDefinitionModel> organizationDefinitionModels = new ArrayList<>();
            mCacheOrganizationRepository.getNewAllOrganizationDefinitions()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                        @Override
                        public void onSuccess(List<OrganizationDefinitionModel> organizationDefinitionModelList) {
                            super.onSuccess(organizationDefinitionModelList);
                            organizationDefinitionModels.addAll(organizationDefinitionModelList);
                            // Emits consecutive levels from the range type up to the definition
                            // count. For example, range type 3 with 5 definitions gives a count of
                            // 5 - 3 + 1 = 3, so levels 3, 4 and 5 are emitted.
                            Observable.range(manageRangeList.get(0).getRangeType(), organizationDefinitionModelList.size() - manageRangeList.get(0).getRangeType() + 1)
                                    .filter(integer -> {
                                        // With exactly one manage range, its own level is dropped
                                        // unless it is 6, so that example yields levels 4 and 5.
                                        // Level 0 is always dropped.
                                        if (manageRangeList.size() == 1 && Objects.equals(integer, manageRangeList.get(0).getRangeType()) && integer != 6) {
                                            return false;
                                        } else {
                                            return integer != 0;
                                        }
                                    })
                                    .map(index -> {
                                        OrganizationDefinitionModel definitionModel = null;
                                        // Linear search for the definition whose level equals the
                                        // emitted index. The first match wins.
                                        for (OrganizationDefinitionModel model : organizationDefinitionModels){
                                            if (model.getDefinitionLevel() == index){
                                                definitionModel = model;
                                                break;
                                            }
                                        }
                                        // The label is "按" plus the definition name. The upload
                                        // value is the level as text, and it later drives the
                                        // order mapping.
                                        return new FilterCommonBean("按" + definitionModel.getDefinitionName(),
                                                "" + definitionModel.getDefinitionLevel());
                                    }).toList().subscribe(list -> {
                                // A non-empty option list sets a default scope before the first
                                // load; an empty one loads without a scope option.
                                if (Lists.notEmpty(list)) {
                                    mScopeSelectMoreBeanList.addAll(list);
                                    FilterCommonBean filterCommonBean = mScopeSelectMoreBeanList.get(0);
                                    String uploadValue1 = filterCommonBean.getUploadValue1();
                                    // Maps level to order as 7 minus level: 2 gives 5 and 6 gives
                                    // 1. Levels outside 2 to 6 keep the order of 1 set by the zip.
                                    // For example, a first option of level 4 sets order 3.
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
                                    }
                                    mTvScopeSelect.setText(filterCommonBean.getName());
                                    autoRefresh();
                                } else {
                                    autoRefresh();
                                }
                            });

                        }

                        @Override
                        public void onError(Throwable exception) {
                            super.onError(exception, true);
                        }
                    });

        }
    }
    /**
     * Used in the new organization mode. Each non-null definition becomes an option labelled "按"
     * plus its name, with the definition id as the upload value and the level as the third value.
     * A staff option is then appended, the first option is selected, its upload value becomes
     * defId, and the list refreshes. If there are no definitions, the staff option is first, so
     * defId is "6". Order stays at the 1 set by the zip.
     */
    private void initNewScopeData() {

        mCacheOrganizationRepository.getNewAllOrganizationDefinitions()
                .compose(getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .doOnNext(organizationDefinitionModel -> {
                    // doOnNext runs for every definition before toList, so the options are in
                    // place before onSuccess reads the first one.
                    if (organizationDefinitionModel != null) {
                        mScopeSelectMoreBeanList.add(new FilterCommonBean(String.format("按%s", organizationDefinitionModel.getDefinitionName()), String.valueOf(organizationDefinitionModel.getDefinitionId()), String.valueOf(organizationDefinitionModel.getDefinitionLevel())));
                    }
                })
                .toList()
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<OrganizationDefinitionModel> chatModels) {
                        super.onSuccess(chatModels);

                        // Appended after all definitions, so it is always the last option.
                        mScopeSelectMoreBeanList.add(new FilterCommonBean("按员工", String.valueOf(6), "-2"));
                        FilterCommonBean filterCommonBean = mScopeSelectMoreBeanList.get(0);
                        mTvScopeSelect.setText(filterCommonBean.getName());
                        requestBody.setDefId(filterCommonBean.getUploadValue1());
                        autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Reads the arguments into the request body, then loads the manage range and login archive
     * together. On success it hands over to the scope builder for the current organization mode,
     * and that builder triggers the first refresh.
     */
    private void initRequestBody() {

        Bundle arguments = getArguments();
        String timeText = null;

        if (arguments != null) {
            String stime = arguments.getString(ARGUS_PARAMETER_START_TIME);
            String etime = arguments.getString(ARGUS_PARAMETER_END_TIME);
            String dateType = arguments.getString(ARGUS_PARAMETER_DATE_TYPE);

            // If either end is missing, both ends become today. rangTime becomes "d:d" with
            // zero-padded dates, and the label becomes "MM.dd至MM.dd".
            if (TextUtils.isEmpty(stime) || TextUtils.isEmpty(etime)) {
                ymdStart = CalendarUtil.getYMD(new Date());
                ymdEnd = CalendarUtil.getYMD(new Date());

                String paramDate = getParamDate(ymdStart);
                // getParamDate returns null when CalendarUtil does not give three ints. In that
                // case rangTime and timeText are left as they were.
                if (!TextUtils.isEmpty(paramDate)){
                    timeText = formateTime(paramDate) + "至" +formateTime(paramDate);
                    requestBody.setRangTime(paramDate + ":" + paramDate);
                }
            } else {
                // The raw argument text is used for now. The zip below rebuilds rangTime from
                // ymdStart and ymdEnd.
                requestBody.setRangTime(stime + ":" + etime);
                timeText = formateTime(stime) + "至" +formateTime(etime);
                ymdStart = stringToArray(stime);
                ymdEnd = stringToArray(etime);
            }

            if (!TextUtils.isEmpty(dateType)) {
                // "1" to "3" show fixed labels. "4" shows the custom range label built above,
                // which is null when today's date could not be formatted. Any other value leaves
                // the layout's own text.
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
            }

            // -1 is the default, meaning the argument was absent. In that case, or for any int
            // other than 0, 1 or 2, caseType keeps its current value.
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
                    default:
                        break;
                }
            }

        }

        // Both sources are bound to the fragment's lifecycle, so the zip stops when that lifecycle
        // ends.
        Single<ManageRangeListModel> selfManageRange = mWorkLoadConditionRepository.getSelfManageRange()
                .compose(bindToLifecycle());

        Single<ArchiveModel> loginArchive = memberRepository.getLoginArchive()
                .toSingle()
                .compose(bindToLifecycle());

        // Waits for both the manage range and the login archive, then fills the account fields. It
        // also resets order to 1 and rebuilds rangTime from ymdStart/ymdEnd, replacing the raw
        // argument strings with the zero-padded form. validStatus "1" matches the first state
        // option. Errors show the error view, whose retry runs this request again.
        Single.zip(selfManageRange, loginArchive, (manageRangeListModel, archiveModel) -> {
            requestBody.setArchiveId(archiveModel.getArchiveId());
            UserCorrelationModel userCorrelation = archiveModel.getUserCorrelation();
            requestBody.setCityId(archiveModel.getCityId());
            requestBody.setCompId(userCorrelation.getCompId());
            requestBody.setOrder(1);
            StringBuilder sb = new StringBuilder();
            sb.append(getParamDate(ymdStart)).append(":").append(getParamDate(ymdEnd));
            requestBody.setRangTime(sb.toString());
            requestBody.setValidStatus("1");
            // Kept in a field because the combiner returns the request body and not the range, and
            // the subscriber needs the range for initScopeData.
            mManageRangeListModel = manageRangeListModel;
            return requestBody;
        }).subscribe(maidRankingListRequestBody -> {
                    // Picks the scope builder for the company's organization mode. On success,
                    // both paths end in autoRefresh.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        initNewScopeData();
                    } else {
                        initScopeData(mManageRangeListModel);
                    }
                }
                , throwable -> {
                    throwable.printStackTrace();
                    mLayoutStatus.showNoNetwork();
                    // Retry reruns the whole initialization, including reading the arguments, and
                    // not just the list load.
                    mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> initRequestBody());
                });
    }

    private ManageRangeListModel mManageRangeListModel;

    /**
     * Joda parses the text as ISO date-time and returns it as "MM.dd". Text Joda cannot parse
     * throws an exception here.
     */
    private String formateTime(String time) {
        DateTime dateTimeStart = new DateTime(time);
        return DateTimeHelper.formatDateTimetoString(dateTimeStart.toDate(), "MM.dd");

    }

    /**
     * Splits on "-" and parses each part with StringUtil.parseInteger, so "y-3-7" becomes [y, 3,
     * 7]. Text with more or fewer than three parts gives an array that makes getParamDate return
     * null.
     */
    private int[] stringToArray(String time) {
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

    /**
     * Records the requested page before the call so the callbacks can read it. On success, page 1
     * replaces the rows and later pages append. On failure, the offset steps back by one.
     */
    private void getCustomerNumList(int pageOffset) {
        if (requestBody != null) {
            currentPageOffset = pageOffset;
            requestBody.setPageNum(currentPageOffset);
            discountRepository.getCustomerNumList(requestBody)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerNumModel>() {
                        @Override
                        public void onSuccess(CustomerNumModel customerNumModel) {
                            super.onSuccess(customerNumModel);
                            stopRefreshOrLoadMore();

                            // A null response leaves the rows unchanged and shows the empty view.
                            if (customerNumModel == null) {
                                showEmptyView();
                            } else {
                                // Page 1 means a refresh or a filter change, so the old rows are
                                // dropped.
                                if (currentPageOffset == 1) {
                                    customerNumModelItems.clear();
                                }

                                boolean isHasMoreData = false;
                                // Uses the items' equals. If every returned item is already
                                // present, nothing is added and the offset steps back. An empty
                                // page counts as this case. For example, a page 3 made only of
                                // duplicates leaves the offset at 2, so the next load-more asks
                                // for page 3 again.
                                if (!customerNumModelItems.containsAll(customerNumModel.getList())) {
                                    customerNumModelItems.addAll(customerNumModel.getList());
                                    isHasMoreData = true;
                                }

                                // An empty first page takes the offset from 1 to 0, so the next
                                // load-more requests page 1.
                                if (!isHasMoreData && currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }
                                showData(customerNumModelItems);

                                // Needed after showData, because showData always switches to the
                                // content view even when there are no rows.
                                if (customerNumModelItems.size() == 0) {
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

                            // Steps back so the next load-more retries the failed page. Rows
                            // already shown stay visible, and the error view appears only when
                            // there are none.
                            if (currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            if (customerNumModelItems.size() == 0) {
                                showErrorView();
                            }
                        }
                    });
        }
    }

    /**
     * Starts the refresh layout's refresh, which calls onRefresh and so getCustomerNumList(1).
     */
    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    /**
     * Finishes both indicators, because either a refresh or a load-more may have started the
     * request.
     */
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    /**
     * 显示空界面
     */
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    /**
     * 显示内容界面
     */
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /**
     * 显示错误页面
     */
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // This retry only reruns the list load with the current request body, unlike the retry set
        // in initRequestBody.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> autoRefresh());
    }

    /**
     * Passes the live row list. The adapter's flag is true only when order is 1, which is the
     * zip's default and what a scope of level 6 sets in the older mode.
     */
    public void showData(List<CustomerNumModel.CustomerNumModelItem> customerNumModelItems) {
        mLayoutStatus.showContent();
        adapter.setCustomerNumModelItems(customerNumModelItems, 1 == requestBody.getOrder());

    }

    @OnClick({R.id.tv_date_select, R.id.tv_scope_select, R.id.tv_state_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_select:
                showDatePopWindow();
                break;
            case R.id.tv_scope_select:
                showSelectWindow(mScopeType);
                break;
            case R.id.tv_state_select:
                showSelectWindow(mStateType);
                break;
            default:
                break;
        }

    }

    /**
     * The first call builds the window, shows it, and then configures it with today as the
     * selected date, start, end, minimum and maximum. Later calls only show it again.
     */
    private void showDatePopWindow() {
        if (calendarPopWindowDay == null) {
            calendarPopWindowDay = new SelectCalendarPopWindow(getContext());
            if (getActivity() != null) {
                calendarPopWindowDay.showAtLocation((View) getActivity().findViewById(android.R.id.content),
                        Gravity.BOTTOM, 0, 0);
            }
            int[] startDate = CalendarUtil.getYMD(new Date());
            calendarPopWindowDay.initSelectDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setMaxDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setMinDate(startDate[0], startDate[1], startDate[2]);

            calendarPopWindowDay.setShowScllloviewTitle(true);// 是否滚动Title Part
            calendarPopWindowDay.setShowStartAndEnd(true);
            calendarPopWindowDay.setStartBeforeDisable(false);
            calendarPopWindowDay.setEndAfterDisable(true);
            calendarPopWindowDay.setDateAndTitle(startDate, startDate);

            calendarPopWindowDay.setTitleEnable(false);
            calendarPopWindowDay.setEndDate(startDate[0], startDate[1], startDate[2]);
            // 需要用户对每个tag进行个性化(除业务必须外)的这里init一下
            calendarPopWindowDay.initData(false, false, true, true);
            // 设置选择事件
            calendarPopWindowDay.setSelectDateListenerForStartAndEnd((startDate1, endDate) -> {

                StringBuilder sb = new StringBuilder();
                // The label uses the raw ints, so month 3 day 7 reads "3.7". rangTime is
                // zero-padded through getParamDate.
                sb.append(startDate1[1])
                        .append(".").append(startDate1[2])
                        .append("至")
                        .append(endDate[1])
                        .append(".")
                        .append(endDate[2]);

                mTvDateSelect.setText(sb.toString());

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
     * 选择下拉窗
     */

    private void showSelectWindow(int type) {
        // Created once and reused for both filters.
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseCustomerCommonSelectWindow(getActivity());
        }
        switch (type) {
            case mStateType:
                houseListSelectTimeSortWindow.setData(mStateSelectMoreBeanList);
                // Replaces the dismiss listener so that closing the drop-down resets this label's
                // arrow to pointing down.
                setDissmissStatus(mTvStateSelect);
                setRightImage(true, mTvStateSelect);
                break;
            case mScopeType:
                houseListSelectTimeSortWindow.setData(mScopeSelectMoreBeanList);
                setDissmissStatus(mTvScopeSelect);
                setRightImage(true, mTvScopeSelect);
                break;
            default:
                break;
        }

        // Replaced on every open and captures type, so a selection applies to the filter that
        // opened the window.
        houseListSelectTimeSortWindow.setOnSelectValueListener(selectMoreBean -> {
            switch (type) {
                case mStateType:
                    if (selectMoreBean != null) {
                        mTvStateSelect.setText(selectMoreBean.getName());
                        // The upload value is "1" for received and "2" for used, as set in
                        // initSelectData.
                        requestBody.setValidStatus(selectMoreBean.getUploadValue1());
                        autoRefresh();
                    }
                    break;
                case mScopeType:
                    if (selectMoreBean != null) {
                        mTvScopeSelect.setText(selectMoreBean.getName());
                        String uploadValue1 = selectMoreBean.getUploadValue1();
                        // The new mode sends the definition id as defId. The older mode maps level
                        // to order as 7 minus level, and "1" leaves order unchanged.
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            requestBody.setDefId(uploadValue1);
                        } else {
                            switch (uploadValue1) {
                                case "1":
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
                    break;
            }
        });
        switch (type) {
            case mStateType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinSelect);
                break;
            case mScopeType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinSelect);
                break;
        }

    }

    /**
     * The two state options are fixed. The scope list starts empty and is filled asynchronously.
     */
    private void initSelectData() {
        mStateSelectMoreBeanList = new ArrayList<>();
        mStateSelectMoreBeanList.add(new FilterCommonBean("已领取", "1"));
        mStateSelectMoreBeanList.add(new FilterCommonBean("已使用", "2"));

        mScopeSelectMoreBeanList = new ArrayList<>();
    }

    private void setDissmissStatus(TextView textView) {
        houseListSelectTimeSortWindow.setOnDismissListener(() -> setRightImage(false, textView));
    }

    private void setRightImage(boolean isShow, TextView textView) {
        if (isShow) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        }
    }


    /**
     * Returns null for a null array or one whose length is not 3. Otherwise it joins the three
     * ints as "y-m-d", then parses and formats with "yyyy-MM-dd" to zero-pad, so [y, 3, 7] becomes
     * "y-03-07". SimpleDateFormat is lenient by default, so a month of 13 rolls into the next
     * year. A parse failure returns null.
     */
    private String getParamDate(int[] time) {
        if (time == null) {
            return null;
        }

        if (time.length != 3) {
            return null;
        }
        String dateTime = time[0] + "-" + time[1] + "-" + time[2];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        String dateTiemWeb = null;
        try {
            date = sdf.parse(dateTime);
            dateTiemWeb = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTiemWeb;
    }

    /**
     * Same joining as getParamDate, but with the pattern "yyyy-MM". parse(String) stops after the
     * month field, so the trailing day is ignored and the result is "yyyy-MM".
     */
    private String getParamDateYM(int[] time) {
        if (time == null) {
            return null;
        }

        if (time.length != 3) {
            return null;
        }
        String dateTime = time[0] + "-" + time[1] + "-" + time[2];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date;
        String dateTiemWeb = null;
        try {
            date = sdf.parse(dateTime);
            dateTiemWeb = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTiemWeb;
    }


    /**
     * Closes an open calendar first and consumes the back press. Otherwise it defers to the base
     * class.
     */
    @Override
    public boolean onBackPressed() {
        if (calendarPopWindowDay != null && calendarPopWindowDay.isShowing()) {
            calendarPopWindowDay.dismiss();
            return true;
        }
        return super.onBackPressed();
    }
}

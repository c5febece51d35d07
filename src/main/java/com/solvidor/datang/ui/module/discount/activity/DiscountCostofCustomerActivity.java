/*
 * Shows a commission and customer-count summary for a chosen organisation scope and date range,
 * and reloads it whenever either filter changes. onCreate builds the fixed date options and
 * defaults the dates to today. It then zips the login archive, the user's manage ranges and the
 * organisation definitions to fill the shared request body and the scope list before the first
 * fetch. The scope and date dropdowns share one popup; each selection mutates the same request
 * body and calls getCustomerCount again. A "custom" date opens a calendar popup whose range
 * callback triggers the fetch. The stime/etime values and the date type are forwarded to two
 * detail screens.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CustomerCountRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerCountModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DiscountCostofCustomerActivity extends FrameActivity {

    /**
     * Views are bound by ButterKnife.bind in onCreate, so they are null until setContentView and
     * bind have both run.
     */
    @BindView(R.id.tv_total_commission)
    TextView mTvTotalCommission;
    @BindView(R.id.tv_sale_commission)
    TextView mTvSaleCommission;
    @BindView(R.id.tv_lease_commission)
    TextView mTvLeaseCommission;
    @BindView(R.id.tv_total_num_use)
    TextView mTvTotalNumUse;
    @BindView(R.id.tv_total_num_get)
    TextView mTvTotalNumGet;
    @BindView(R.id.tv_sale_num_get)
    TextView mTvSaleNumGet;
    @BindView(R.id.tv_rent_num_get)
    TextView mTvRentNumGet;
    @BindView(R.id.tv_sale_num_use)
    TextView mTvSaleNumUse;
    @BindView(R.id.tv_rent_num_use)
    TextView mTvRentNumUse;
    @BindView(R.id.tv_commission_sale)
    TextView mTvCommissionSale;
    @BindView(R.id.img_commission_sale)
    ImageView mImgCommissionSale;
    @BindView(R.id.tv_commission_rent)
    TextView mTvCommissionRent;
    @BindView(R.id.img_commission_rent)
    ImageView mImgCommissionRent;
    @BindView(R.id.tv_commission_seniority)
    TextView mTvCommissionSeniority;
    @BindView(R.id.tv_get_customer_seniority)
    TextView mTvGetCustomerSeniority;
    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.linear_select_scope)
    LinearLayout mLinearSelectScope;
    @BindView(R.id.linear_select_date)
    LinearLayout mLinearSelectDate;

    @Inject
    DiscountRepository discountRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    // 筛选条件
    private List<FilterCommonBean> mSourceSelectMoreBeanList;
    /**
     * Holds the four fixed date options; the scope list above starts empty and is filled
     * asynchronously from server data in initScope or initNewScopeData.
     */
    private List<FilterCommonBean> mDateSelectMoreBeanList;

    /**
     * Compile-time constants, so they can serve as case labels in showSelectWindow and inside its
     * selection lambda.
     */
    private final int mSourceType = 1;
    private final int mDateType = 2;

    /**
     * Created once and shared by both filters; its data, dismiss listener and select listener are
     * replaced on every showSelectWindow call.
     */
    private HouseCustomerCommonSelectWindow houseListSelectTimeSortWindow;

    /**
     * Each array holds {year, month, day} for today; they format the initial stime/etime and
     * preset the calendar popup's range.
     */
    private int[] ymdStart;
    private int[] ymdEnd;
    /**
     * Every filter change edits this one body in place, and each getCustomerCount call sends
     * whatever it holds at that moment.
     */
    private CustomerCountRequestBody requestBody = new CustomerCountRequestBody();

    /**
     * Built lazily on the first custom-date choice and then reused, so the listener and
     * configuration set at creation persist.
     */
    private SelectCalendarPopWindow calendarPopWindowDay;
    private UserCorrelationModel userCorrelation;
    /**
     * Start as today in yyyy-MM-dd form; replaced by the response's stime/etime when those are
     * non-empty, then passed to the detail screens.
     */
    private String stime;
    private String etime;

    /**
     * Builds a plain intent with no extras; the screen sets up its own filters.
     */
    public static Intent navigationToDiscountCostofCustomerActivity(Context from) {
        Intent intent = new Intent(from, DiscountCostofCustomerActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_costof_customer);
        ButterKnife.bind(this);
        // Must run before initRequestBody, because initScope and initNewScopeData add to
        // mSourceSelectMoreBeanList, which is only allocated here.
        initSelectData();

        ymdStart = CalendarUtil.getYMD(new Date());
        ymdEnd = CalendarUtil.getYMD(new Date());
        // getParamDate needs exactly three elements, so these depend on CalendarUtil.getYMD
        // returning a {year, month, day} array.
        stime = getParamDate(ymdStart);
        etime = getParamDate(ymdEnd);

        initRequestBody();

    }

    private void initRequestBody() {
        Single<ArchiveModel> loginArchive = memberRepository.getLoginArchive().toSingle();
        Single<ManageRangeListModel> selfManageRange = mWorkLoadConditionRepository.getSelfManageRange();
        // The zipper runs only after all three sources succeed; if any one fails, the error is
        // only printed and no fetch happens. Date type 1 matches the first date option, "今天". The
        // company id set here may be overridden later by a scope of type 1.
        Single.zip(loginArchive, selfManageRange, mCacheOrganizationRepository.getNewAllOrganizationDefinitions(), (archiveModel, manageRangeListModel, list) -> {
            requestBody.setArchiveId(archiveModel.getArchiveId());
            userCorrelation = archiveModel.getUserCorrelation();
            requestBody.setCityId(archiveModel.getCityId());
            requestBody.setCompId(userCorrelation.getCompId());
            requestBody.setDateType(1);
            if (mCompanyParameterUtils.isNewOrganization()) {
                // The organisation mode selects the scope model: in the new mode only defId is
                // sent, while the old mode sets one of six id fields.
                initNewScopeData(list);
            } else {
                initScope(manageRangeListModel, list);
            }
            return requestBody;
        })
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(r -> getCustomerCount(), Throwable::printStackTrace);
    }

    /**
     * When the first range has type 6, only the user id is set, no scope list is built, and the
     * scope row is hidden below. Otherwise each range becomes a bean with uploadValue1 = range
     * type and uploadValue2 = range id. A "本人" (self) entry of type 6 is appended, and the first
     * bean is applied.
     */
    private void initScope(ManageRangeListModel manageRangeListModel, List<OrganizationDefinitionModel> list) {
        if (manageRangeListModel.getManageRangeList().size() != 0 && manageRangeListModel.getManageRangeList().get(0).getRangeType() == 6) {
            requestBody.setUserId(userCorrelation.getUserId());
        } else {
            final ArrayList<ManageRange> manageRangeList = manageRangeListModel.getManageRangeList();
            if (manageRangeList != null && manageRangeList.size() != 0) {
                for (ManageRange manageRange : manageRangeList) {
                    mSourceSelectMoreBeanList.add(new FilterCommonBean(manageRange.getRangeName(), String.valueOf(manageRange.getRangeType()), String.valueOf(manageRange.getRangeId())));
                }
                mSourceSelectMoreBeanList.add(new FilterCommonBean("本人", "6", String.valueOf(userCorrelation.getUserId())));
                //默认选中第一条
                final FilterCommonBean filterCommonBean = mSourceSelectMoreBeanList.get(0);
                final String uploadValue1 = filterCommonBean.getUploadValue1();
                final String uploadValue2 = filterCommonBean.getUploadValue2();
                int rangeId = StringUtil.parseInteger(uploadValue2);
                // Maps the range type to the id field it fills. For example, a first range of type
                // 4 with id 12 sends deptId 12. Unknown types leave the body unchanged.
                switch (uploadValue1) {
                    case "1":
                        requestBody.setCompId(rangeId);
                        break;
                    case "2":
                        requestBody.setAreaId(rangeId);
                        break;
                    case "3":
                        requestBody.setRegId(rangeId);
                        break;
                    case "4":
                        requestBody.setDeptId(rangeId);
                        break;
                    case "5":
                        requestBody.setGrId(rangeId);
                        break;
                    case "6":
                        requestBody.setUserId(rangeId);
                        break;
                    default:
                        break;
                }

            }
        }
        // The list is empty both in the type-6 case and when the manage range list is empty, so
        // the scope row disappears in both cases.
        if (Lists.isEmpty(mSourceSelectMoreBeanList)) {
            mLinearSelectScope.setVisibility(View.GONE);
        } else {
            mTvSelectScope.setText(mSourceSelectMoreBeanList.get(0).getName());
        }
    }

    /**
     * Each non-null definition becomes "按" + name, with uploadValue1 = definition id and
     * uploadValue2 = level. This is the reverse field order from the old path, and the selection
     * listener relies on it by reading only uploadValue1 as defId. No scheduler is applied, so the
     * items are emitted during subscribe and defId is set before the zip function returns the
     * body.
     */
    private void initNewScopeData(List<OrganizationDefinitionModel> list) {
        Observable.fromIterable(list)
                .compose(getLifecycleProvider().bindToLifecycle())
                .doOnNext(organizationDefinitionModel -> {
                    if (organizationDefinitionModel != null) {
                        mSourceSelectMoreBeanList.add(new FilterCommonBean(String.format("按%s", organizationDefinitionModel.getDefinitionName()), String.valueOf(organizationDefinitionModel.getDefinitionId()), String.valueOf(organizationDefinitionModel.getDefinitionLevel())));
                    }
                })
                .toList()
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<OrganizationDefinitionModel> organizationDefinitionModels) {
                        super.onSuccess(organizationDefinitionModels);
                        //按员工放在最后
                        mSourceSelectMoreBeanList.add(new FilterCommonBean(
                                "按员工", String.valueOf(6), "-2"));
                        FilterCommonBean filterCommonBean = mSourceSelectMoreBeanList.get(0);
                        mTvSelectScope.setText(filterCommonBean.getName());
                        requestBody.setDefId(filterCommonBean.getUploadValue1());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Back first closes an open calendar popup and only leaves the screen when none is showing.
     */
    @Override
    public void onBackPressed() {
        if (calendarPopWindowDay != null && calendarPopWindowDay.isShowing()) {
            calendarPopWindowDay.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    //获取客源数量情况
    private void getCustomerCount() {
        discountRepository.getCustomerCount(requestBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerCountModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(CustomerCountModel customerCountModel) {
                        super.onSuccess(customerCountModel);
                        //清除已经显示的数据
                        clearData();
                        setUiData(customerCountModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Commission fields go blank and counts go to "0", so a field missing from the new response
     * does not keep the previous filter's value.
     */
    private void clearData() {
        mTvTotalCommission.setText(null);
        mTvSaleCommission.setText(null);
        mTvLeaseCommission.setText(null);
        mTvTotalNumGet.setText("0");
        mTvSaleNumGet.setText("0");
        mTvRentNumGet.setText("0");
        mTvTotalNumUse.setText("0");
        mTvSaleNumUse.setText("0");
        mTvRentNumUse.setText("0");
    }

    /**
     * Fills only from non-empty fields, leaving the defaults from clearData otherwise. The total
     * commission is shown as-is, while sale and lease commission get a "￥" prefix.
     */
    private void setUiData(CustomerCountModel model) {
        if (!TextUtils.isEmpty(model.getStime())) {
            stime = model.getStime();
        }
        if (!TextUtils.isEmpty(model.getEtime())) {
            etime = model.getEtime();
        }
        if (!TextUtils.isEmpty(model.getTotalCommission())) {
            mTvTotalCommission.setText(model.getTotalCommission());
        }
        if (!TextUtils.isEmpty(model.getSaleCommission())) {
            mTvSaleCommission.setText("￥" + model.getSaleCommission());
        }
        if (!TextUtils.isEmpty(model.getLeaseCommission())) {
            mTvLeaseCommission.setText("￥" + model.getLeaseCommission());
        }

        // Items are told apart by validStatus: "1" feeds the obtained row and "2" the valid row.
        // If several items share a status the last one wins, and any other status is ignored.
        List<CustomerCountModel.CustomerCountItem> list = model.getList();
        CustomerCountModel.CustomerCountItem countItemGet = null;
        CustomerCountModel.CustomerCountItem countItemUse = null;
        if (Lists.notEmpty(list)) {
            for (CustomerCountModel.CustomerCountItem countItem : list) {
                if ("1".equals(countItem.getValidStatus())) {//已获取
                    countItemGet = countItem;
                } else if ("2".equals(countItem.getValidStatus())) {//已获取,有效
                    countItemUse = countItem;
                }
            }

            if (countItemGet != null) {
                if (!TextUtils.isEmpty(countItemGet.getTotalNum())) {
                    mTvTotalNumGet.setText(countItemGet.getTotalNum());
                }
                if (!TextUtils.isEmpty(countItemGet.getSaleNum())) {
                    mTvSaleNumGet.setText(countItemGet.getSaleNum());
                }
                if (!TextUtils.isEmpty(countItemGet.getLeaseNum())) {
                    mTvRentNumGet.setText(countItemGet.getLeaseNum());
                }
            }

            if (countItemUse != null) {
                if (!TextUtils.isEmpty(countItemUse.getTotalNum())) {
                    mTvTotalNumUse.setText(countItemUse.getTotalNum());
                }
                if (!TextUtils.isEmpty(countItemUse.getSaleNum())) {
                    mTvSaleNumUse.setText(countItemUse.getSaleNum());
                }
                if (!TextUtils.isEmpty(countItemUse.getLeaseNum())) {
                    mTvRentNumUse.setText(countItemUse.getLeaseNum());
                }
            }
        }
    }

    /**
     * The popup is created once, loaded with the list for the given type, and its arrow is flipped
     * up. The select listener captures type, so a choice updates the right filter. The popup then
     * drops down under the matching row.
     */
    private void showSelectWindow(int type) {
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseCustomerCommonSelectWindow(this);
        }
        switch (type) {
            case mSourceType:
                houseListSelectTimeSortWindow.setData(mSourceSelectMoreBeanList);
                setDissmissStatus(mTvSelectScope);
                setRightImage(true, mTvSelectScope);
                break;
            case mDateType:
                houseListSelectTimeSortWindow.setData(mDateSelectMoreBeanList);
                setDissmissStatus(mTvSelectDate);
                setRightImage(true, mTvSelectDate);
                break;
            default:
                break;
        }

        houseListSelectTimeSortWindow.setOnSelectValueListener(selectMoreBean -> {
            switch (type) {
                case mSourceType:
                    if (selectMoreBean != null) {
                        mTvSelectScope.setText(selectMoreBean.getName());
                        String uploadValue1 = selectMoreBean.getUploadValue1();

                        // New mode sends only defId, taken from uploadValue1. The old mode first
                        // nulls the finer-grained ids and then sets one. For example, type 5 with
                        // id 8 gives grId 8, nulls the area to user ids, and keeps compId.
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            requestBody.setDefId(uploadValue1);
                        } else {
                            String uploadValue2 = selectMoreBean.getUploadValue2();
                            Integer rangeId = StringUtil.parseInteger(uploadValue2);
                            clearScopeIds();
                            switch (uploadValue1) {
                                case "1":
                                    requestBody.setCompId(rangeId);
                                    break;
                                case "2":
                                    requestBody.setAreaId(rangeId);
                                    break;
                                case "3":
                                    requestBody.setRegId(rangeId);
                                    break;
                                case "4":
                                    requestBody.setDeptId(rangeId);
                                    break;
                                case "5":
                                    requestBody.setGrId(rangeId);
                                    break;
                                case "6":
                                    requestBody.setUserId(rangeId);
                                    break;
                                default:
                                    break;
                            }
                        }
                        getCustomerCount();
                    }
                    break;
                case mDateType:
                    if (selectMoreBean != null) {
                        // Code "4" only opens the calendar and sets the label; the fetch waits for
                        // the calendar's range callback. Codes 1 to 3 drop any custom range and
                        // fetch at once with that date type.
                        if ("4".equals(selectMoreBean.getUploadValue1())) {
                            //自定义
                            showDatePopWindow();
                            mTvSelectDate.setText(selectMoreBean.getName());
                        } else {
                            mTvSelectDate.setText(selectMoreBean.getName());
                            //先把用不着的传递null,规定的时间类型的时候，不能传时间参数
                            requestBody.setRangTime(null);
                            requestBody.setDateType(StringUtil.parseInteger(selectMoreBean.getUploadValue1()));
                            getCustomerCount();
                        }
                    }
                    break;
                default:
                    break;

            }
        });

        switch (type) {
            case mSourceType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectScope);
                break;
            case mDateType:
                houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectDate);
                break;
            default:
                break;
        }
    }

    /**
     * compId is not touched here, so it keeps the company id from initRequestBody unless a type-1
     * scope replaces it.
     */
    private void clearScopeIds() {
        requestBody.setAreaId(null);
        requestBody.setRegId(null);
        requestBody.setDeptId(null);
        requestBody.setGrId(null);
        requestBody.setUserId(null);
    }

    /**
     * 初始化选择数据
     */
    private void initSelectData() {
        mSourceSelectMoreBeanList = new ArrayList<>();
        mDateSelectMoreBeanList = new ArrayList<>();

        mDateSelectMoreBeanList.add(new FilterCommonBean("今天", "1"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("本周", "2"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("本月", "3"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("自定义", "4"));
    }

    /**
     * Because the popup is shared, the dismiss listener is rebound each time so that only the text
     * view that opened it gets its arrow reset.
     */
    private void setDissmissStatus(TextView textView) {
        houseListSelectTimeSortWindow.setOnDismissListener(() -> setRightImage(false, textView));
    }

    /**
     * Swaps the right-hand drawable between up (popup open) and down (popup closed) arrows,
     * leaving the other sides empty.
     */
    private void setRightImage(boolean isShow, TextView textView) {
        if (isShow) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
        }
    }

    /**
     * The first call creates and shows the popup, configures it with today as the max, min and end
     * date, and presets the range from ymdStart/ymdEnd. Later calls only re-show the existing
     * instance, keeping that configuration and listener.
     */
    private void showDatePopWindow() {
        if (calendarPopWindowDay == null) {
            calendarPopWindowDay = new SelectCalendarPopWindow(this);
            calendarPopWindowDay.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            int[] startDate = CalendarUtil.getYMD(new Date());
            calendarPopWindowDay.initSelectDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setMaxDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setMinDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.setShowScllloviewTitle(true);
            calendarPopWindowDay.setShowStartAndEnd(true);
            calendarPopWindowDay.setStartBeforeDisable(false);
            calendarPopWindowDay.setEndAfterDisable(true);
            calendarPopWindowDay.setDateAndTitle(ymdStart, ymdEnd);
            calendarPopWindowDay.setTitleEnable(false);
            calendarPopWindowDay.setEndDate(startDate[0], startDate[1], startDate[2]);
            calendarPopWindowDay.initData(false, false, true, true);

            // Builds rangTime as "yyyy-MM-dd:yyyy-MM-dd" with date type 4, and labels the filter
            // "MM.dd至MM.dd" before fetching.
            calendarPopWindowDay.setSelectDateListenerForStartAndEnd((startDate1, endDate) -> {
                StringBuilder sb = new StringBuilder();
                sb.append(getParamDate(startDate1)).append(":").append(getParamDate(endDate));
                requestBody.setDateType(4);
                requestBody.setRangTime(sb.toString());
                mTvSelectDate.setText(formateTime(getParamDate(startDate1)) + "至" + formateTime(getParamDate(endDate)));
                getCustomerCount();

            });
        } else {
            calendarPopWindowDay.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Expects the yyyy-MM-dd text from getParamDate, which Joda's DateTime parses as ISO. It
     * reformats that text as month.day, for example "03.05".
     */
    private String formateTime(String time) {
        DateTime dateTimeStart = new DateTime(time);
        String monthAndDay = DateTimeHelper.formatDateTimetoString(dateTimeStart.toDate(), "MM.dd");

        return monthAndDay;
    }

    /**
     * Joins the parts unpadded (month 3, day 5 give "-3-5"), parses them with a lenient
     * SimpleDateFormat and reformats them, so the output is zero-padded, such as "-03-05".
     * Leniency rolls out-of-range values forward, so month 13 becomes January of the next year.
     * Returns null for null input, a wrong length or a parse failure.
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
     * Both ranking entries open detail screens with the latest stime/etime and the current date
     * type as a string; the two filter rows open the shared popup.
     */
    @OnClick({R.id.tv_commission_seniority, R.id.tv_get_customer_seniority, R.id.linear_select_scope, R.id.linear_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commission_seniority:
                if (requestBody != null) {
                    startActivity(DiscountCommissionListActivity.navigationToDiscountCommissionListActivity(this, stime, etime, String.valueOf(requestBody.getDateType())));
                }
                break;
            case R.id.tv_get_customer_seniority:
                if (requestBody != null) {
                    startActivity(DiscountGetDetailListActivity.navigationToDiscountGetDetailListActivity(this, stime, etime, String.valueOf(requestBody.getDateType())));
                }
                break;
            case R.id.linear_select_date:
                showSelectWindow(mDateType);
                break;
            case R.id.linear_select_scope:
                showSelectWindow(mSourceType);
                break;
            default:
                break;
        }
    }
}

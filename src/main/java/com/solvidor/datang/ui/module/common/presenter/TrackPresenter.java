/*
 * Drives the follow-up record screen in one of two modes read from the launching Intent. In
 * personal mode it titles the page by case type and keeps a selected date. Otherwise it shows
 * whichever house and/or customer was passed in. Setup runs on ON_CREATE, which also registers
 * with the default EventBus, and ON_DESTROY unregisters, so the event handlers only fire between
 * the two. A refresh event reloads whichever house or customer model is held and swaps in the
 * fresh copy. The write-follow-up action then reads those same fields to decide which editor to
 * open.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.Menu;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.model.event.WriteTrackRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跟进记录
 */
@ActivityScope
public class TrackPresenter extends BasePresenter<TrackContract.View> implements TrackContract.Presenter {

    //默认参数
    private String trackTitle = "";
    /**
     * Case type from the Intent. Values 1 to 4 pick a title in personal mode, and 0, the default
     * when the extra is absent, leaves the title empty.
     */
    private int mCaseType;
    /**
     * True selects personal mode. It is fixed at ON_CREATE and is also the value returned by
     * onCreateOption.
     */
    private boolean isMyTrack;
    /**
     * Formatted selected date. In personal mode it is set to today at ON_CREATE and replaced on
     * each onDateSelected; in the other mode it stays null.
     */
    private String selectedDate;
    /**
     * The house and customer records are each optional, so either, both or neither may be held.
     * onRefresh replaces them with reloaded copies.
     */
    private HouseDetailModel mHouseDetailModel;
    private com.solvidor.datang.model.entity.CustomerInfoModel customerInfoModel;

    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CustomerRepository mCustomerRepository;

    /**
     * Only CompanyParameterUtils arrives through the constructor. The repositories are
     * field-injected afterwards, so they are still null while the constructor runs.
     */
    @Inject
    public TrackPresenter(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHouseOrCustomer() {
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail_info");
        customerInfoModel = getIntent().getParcelableExtra("intent_params_cust_info");
        mCaseType = getIntent().getIntExtra("intent_params_case_type", 0);
        isMyTrack = getIntent().getBooleanExtra("intent_params_is_my_track", false);
        // -1 is the fallback when the extra is missing, and it is passed to the view unchanged.
        int workType = getIntent().getIntExtra("intent_params_work_type", -1);
        mCompanyParameterUtils.isProperty();

        if (isMyTrack) {
            selectedDate = DateTimeHelper.formatDatetoString(new Date());
            switch (mCaseType) {
                case 1:
                    trackTitle = "售房跟进";
                    break;
                case 2:
                    trackTitle = "租房跟进";
                    break;
                case 3:
                    trackTitle = "求购跟进";
                    break;
                case 4:
                    trackTitle = "求租跟进";
                    break;
                default:
                    break;
            }
            getView().showMyTrack(trackTitle, mCaseType, selectedDate);
        } else {
            // This is not else-if: when both a house and a customer are passed, the view is asked
            // to show both.
            if (mHouseDetailModel != null) {
                getView().showHouseTrack(mHouseDetailModel, workType);
            }
            if (customerInfoModel != null) {
                getView().showCustomerTrack(customerInfoModel, workType);
            }
        }
        // Registering last means no event handler can run before the fields above are set.
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showDateSelectView(int currendDate) {
        //根据时间数据来确定默认带出的日期
        int[] startDate = CalendarUtil.getStartDate(currendDate);
        int[] YMD = CalendarUtil.getYMD(new Date());
        getView().showDateSelectView(YMD, startDate);
    }

    /**
     * month arrives 1-based while Calendar.MONTH is 0-based, so month 3 is stored as 2, which is
     * March. Only year, month and day are set; the other fields keep the current time's values
     * from getInstance.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        selectedDate = DateTimeHelper.formatDatetoString(calendar.getTime());
        getView().showSelectDateChange(selectedDate, trackTitle);
    }

    /**
     * The menu argument is ignored, and the result depends only on isMyTrack.
     */
    @Override
    public boolean onCreateOption(Menu menu) {
        return this.isMyTrack;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FollowUpDeleteEvent closes the screen, with no check of which record it concerns. It is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDelete(FollowUpDeleteEvent followUpDeleteEvent) {
        getView().finishActivity();
    }


    /**
     * Shows one progress bar, then starts up to two independent requests. Each request dismisses
     * the bar on success or error. Both are bound to the view's lifecycle, so their results are
     * dropped once that lifecycle ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(WriteTrackRefreshEvent writeTrackRefreshEvent){
            getView().showProgressBar();
            if (mHouseDetailModel != null) {
                mHouseRepository
                        .loadHouseDetailData(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                            @Override
                            public void onSuccess(HouseDetailModel houseDetailModel) {
                                super.onSuccess(houseDetailModel);
                                getView().dismissProgressBar();
                                // The case type is copied from the old model onto the fresh one
                                // and its house info before the swap. This keeps the 1/2 check in
                                // onWriteTrackClick seeing the same value after a refresh.
                                houseDetailModel.setCaseType(mHouseDetailModel.getCaseType());
                                houseDetailModel.getHouseInfoModel().setCaseType(mHouseDetailModel.getCaseType());
                                mHouseDetailModel = houseDetailModel;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();


                            }
                        });
            }
            if (customerInfoModel != null) {
                mCustomerRepository
                        .getCustomerDetail(customerInfoModel.getCaseType(), customerInfoModel.getCustomerId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                            @Override
                            public void onSuccess(CustomerInfoModel customerDetailModel) {
                                super.onSuccess(customerDetailModel);
                                getView().dismissProgressBar();
                                // Same case-type carry-over for the customer, so the 3/4 check in
                                // onWriteTrackClick still holds after a refresh.
                                customerDetailModel.setCaseType(customerInfoModel.getCaseType());
                                customerInfoModel = customerDetailModel;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        }

    /**
     * Case types 1 and 2 open the house editor, and 3 and 4 open the customer editor; a house with
     * type 3, for example, opens nothing. Both checks run, so up to two editors can be requested.
     */
    public void onWriteTrackClick() {
        if (mHouseDetailModel != null) {//售房/租房
            if (1 == mHouseDetailModel.getCaseType() || 2 == mHouseDetailModel.getCaseType()) {
                getView().writeHouseTrack(mHouseDetailModel);
            }
        }
        if (customerInfoModel != null) {
            if (3 == customerInfoModel.getCaseType() || 4 == customerInfoModel.getCaseType()) {
                getView().writeCustTrack(customerInfoModel);
            }
        }
    }
}

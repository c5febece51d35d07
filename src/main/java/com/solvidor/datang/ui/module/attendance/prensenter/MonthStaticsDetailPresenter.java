/*
 * Shows the detail list for one monthly attendance statistic. On ON_CREATE it reads the department
 * name, type, time and request body from the launching intent, shows a title and a default time,
 * then loads the list. The body read there is kept in a field and reused by every later loadList
 * call.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticDetailModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;

import javax.inject.Inject;

@ActivityScope
public class MonthStaticsDetailPresenter extends BasePresenter<MonthStaticsDetailContract.View>
        implements MonthStaticsDetailContract.Presenter {

    @Inject
    public AttendanceRepository attendanceRepository;

    /**
     * Set only from the intent in loadSettingConfiguration and stays null when there is no intent;
     * loadList sends whatever it holds.
     */
    private AttendanceMonthBody body;

    @Inject
    public MonthStaticsDetailPresenter() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void loadSettingConfiguration() {
        String title = "";
        Intent arguments = getIntent();
        if (arguments != null) {
            String localRegion = arguments.getStringExtra("dept_name");
            String attType = arguments.getStringExtra("type");
            // Missing extras become empty strings, so dept_name "Sales" with no type gives
            // "Sales-月统计", and both missing give "-月统计".
            title = (localRegion != null ? localRegion : "") + "-" + (attType != null ? attType : "") + "月统计";
            String time = arguments.getStringExtra("time");
            body = (AttendanceMonthBody) arguments.getSerializableExtra("body");
            getView().showTitle(title);
            getView().showDefaultTime(time);
        }
        // Runs whether or not an intent was present.
        loadList();
    }

    public AttendanceMonthBody getBody() {
        return body;
    }

    @Override
    public void loadList() {
        attendanceRepository.getAttRecordMonthDetail(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MonthStatisticDetailModel>() {
                    @Override
                    public void onSuccess(MonthStatisticDetailModel monthStatisticModel) {
                        super.onSuccess(monthStatisticModel);
                        // The progress bar is dismissed on both success and error, so neither
                        // outcome leaves it showing.
                        getView().dismissProgressBar();
                        if (monthStatisticModel != null) {
                            // A null result shows nothing; the attendance type passed along comes
                            // from the request body, not from the response.
                            getView().showList(monthStatisticModel.getList(), body.getAttType());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}

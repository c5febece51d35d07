/*
 * Loads every audit user for the request carried by the launching intent and hands the list and
 * its size to the view. The load starts once, when the observed lifecycle reaches ON_CREATE, and
 * reads the request body from the intent extra "request_body".
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.AuditAllUserListModel;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserListBody;

import javax.inject.Inject;

@ActivityScope
public class ApproveAllPersonalPresenter extends BasePresenter<ApproveAllPersonalContract.View>
        implements ApproveAllPersonalContract.Presenter {

    @Inject
    AttendanceRepository attendanceRepository;

    @Inject
    public ApproveAllPersonalPresenter() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void loadSettingConfiguration() {
        GetAuditUserListBody body = getIntent().getParcelableExtra("request_body");
        laodAllPersonal(body);
    }

    /**
     * With no body, no request is made and the user only sees a toast asking them to return to the
     * previous screen.
     */
    private void laodAllPersonal(GetAuditUserListBody body) {
        if (body == null) {
            getView().toast("没有得到相应信息，请返回上个界面");
            return;
        }
        // Binding to the view's lifecycle provider disposes the request when the screen goes away,
        // so onSuccess does not call into a destroyed view.
        attendanceRepository.getAuditAllUserList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AuditAllUserListModel>() {
                    @Override
                    public void onSuccess(AuditAllUserListModel o) {
                        super.onSuccess(o);
                        if (o == null || o.getList() == null) {
                            getView().toast("没有获取到信息");
                            return;
                        }

                        // setTips gets the size before showList gets the list; an empty list still
                        // reaches both, with a size of 0.
                        getView().setTips(o.getList().size());
                        getView().showList(o.getList());

                    }
                });

    }

}

/*
 * Drives the privilege page from three sources: the intent, the company parameters and the member
 * repository. When the page is created, the archive passed in the intent is shown along with flags
 * taken from CompanyParameterUtils. getPrivilegeInfo loads the icon list and sends each entry to
 * the view. onVipClick reads the current company parameters when clicked and passes them to the
 * VIP dialog.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.MyPrerogativeListModel;
import com.solvidor.datang.model.entity.SpecificPrivilegeListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyPrivilegePresenter extends BasePresenter<MyPrivilegeContract.View> implements MyPrivilegeContract.Presenter {

    private MemberRepository mMemberRepository;
    /**
     * Holds the archive read from the intent in initArguments; it stays null if the extra is
     * missing.
     */
    private ArchiveModel archiveModel;
    /**
     * Read again on every call, so the values reflect the parameters at that moment.
     */
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public MyPrivilegePresenter(MemberRepository memberRepository,
                                CompanyParameterUtils companyParameterUtils) {
        mMemberRepository = memberRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Runs as a lifecycle observer on ON_CREATE, so the intent has to be available by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        archiveModel = getIntent().getParcelableExtra("AMS_ARCHIVEMODEL");
        // Without the "AMS_ARCHIVEMODEL" extra nothing is shown, and the view gets no initial
        // data.
        if (archiveModel != null) {
            // showXinxiang is true when the company is marketing or property. isLaoBing is isVip.
            getView().initializableDataSuccess(archiveModel
                   , mCompanyParameterUtils.isMarketing()||mCompanyParameterUtils.isProperty()
                    ,mCompanyParameterUtils.isVip());
        }
    }

    @Override
    public void getPrivilegeInfo() {
        mMemberRepository.getPrivilegeIcon()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MyPrerogativeListModel>() {
                    @Override
                    public void onSuccess(MyPrerogativeListModel myPrerogativeListModel) {
                        super.onSuccess(myPrerogativeListModel);
                        // The view gets one call per entry, in list order; for example, three
                        // icons give calls with index 0, 1 and 2. An empty list gives no calls.
                        List<SpecificPrivilegeListModel> iconList = myPrerogativeListModel.getIconList();
                        for (int i = 0; i < iconList.size(); i++) {
                            getView().showPrivilegeInfo(i, iconList.get(i));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onVipClick() {
        // Passes the voucher balance from getMarketingMoney, and also the utility object itself so
        // the dialog can read more parameters.
        getView().showVipAthuDialog(mCompanyParameterUtils.isMarketing(),
                mCompanyParameterUtils.isProperty(),
                mCompanyParameterUtils.getMarketingMoney(),
                mCompanyParameterUtils);
    }
}

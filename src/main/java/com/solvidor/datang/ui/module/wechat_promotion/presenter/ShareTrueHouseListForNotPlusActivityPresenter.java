/*
 * Presenter for a share screen that, once its view is created, shows the top UI, then fetches the
 * account's amount records and shows one balance from them. Separately, it loads the login archive
 * and keeps it for callers of the getter. The buy-plus click opens a full-screen web page at a URL
 * from company parameters.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

@ActivityScope
public class ShareTrueHouseListForNotPlusActivityPresenter extends BasePresenter<ShareTrueHouseListActivityContract.View> implements ShareTrueHouseListActivityContract.Presenter {

    private MemberRepository mMemberRepository;
    /**
     * Field-injected, unlike the constructor-injected repository; read only when the buy-plus
     * click happens.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Stays null until the login archive emits, so the getter can return null early on.
     */
    private ArchiveModel mArchiveModel;

    public ArchiveModel getArchiveModel() {
        return mArchiveModel;
    }

    @Inject
    public ShareTrueHouseListForNotPlusActivityPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;

    }

    /**
     * Runs as a lifecycle observer on ON_CREATE and calls getView() straight away, so a view must
     * already be attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        String type = "2";
        PersonalAccountRequestBody personalAccountRequestBody = new PersonalAccountRequestBody();
        personalAccountRequestBody.setPageOffset(1);
        personalAccountRequestBody.setAccountType(1);
        personalAccountRequestBody.setRecordType("2");
        getView().showTopUi(type);

        // Binding to the view's lifecycle disposes the request with the view instead of letting it
        // outlive the screen.
        mMemberRepository.getAmountRecordList(personalAccountRequestBody).compose(getView()
                .getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<PersonalAccountModel>() {
            @Override
            public void onSuccess(PersonalAccountModel personalAccountModel) {
                super.onSuccess(personalAccountModel);
                PersonalAccountModel.HaofangAmountVOBean personalAccountModel1 = personalAccountModel.getHaofangAmountVO();
                // When the amount object is absent, the balance display is left untouched.
                if (null != personalAccountModel1) {
                    String balance = personalAccountModel1.getShareTrueHouseHaofangAmount();
                    getView().showHfd(StringUtil.parseDouble(balance));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left to the default observer; the view gets no update.
                super.onError(e);
            }
        });

        // Unlike the request above, this subscription is not lifecycle-bound, and failures are
        // only printed, leaving mArchiveModel unchanged.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> mArchiveModel = archiveModel, Throwable::printStackTrace);
    }

    @Override
    public void onClickBuyPlus() {
        getView().navigateToWebFullTransparentActivity(mCompanyParameterUtils.getmPlusUrl());
    }
}

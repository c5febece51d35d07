/*
 * On creation, shows the top area for share type "1" and requests the first page of amount
 * records, showing the share money when it is positive. Separately, it loads the login archive
 * into a field exposed by getArchiveModel. The buy-plus tap opens the URL held by the injected
 * CompanyParameterUtils. The repository arrives through the constructor, but CompanyParameterUtils
 * is set by field injection afterwards, so it is still null while the constructor runs.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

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
public class ShareTrueHouseListActivityPresenter extends BasePresenter<ShareTrueHouseListActivityContract.View> implements ShareTrueHouseListActivityContract.Presenter {

    private MemberRepository mMemberRepository;
    /**
     * Null until getLoginArchive emits, so getArchiveModel returns null before then or if that
     * request failed.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Package-visible so that both the members injector and the factory can assign it after
     * construction.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    public ArchiveModel getArchiveModel() {
        return mArchiveModel;
    }

    @Inject
    public ShareTrueHouseListActivityPresenter(MemberRepository repository) {
        mMemberRepository = repository;
    }


    /**
     * 初始化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        final String shareType = "1";
        PersonalAccountRequestBody personalAccountRequestBody = new PersonalAccountRequestBody();
        // Requests page 1 with account type 1 and record type "4"; only the share-money summary of
        // the response is used.
        personalAccountRequestBody.setPageOffset(1);
        personalAccountRequestBody.setAccountType(1);
        personalAccountRequestBody.setRecordType("4");
        getView().showTopUi(shareType);
        mMemberRepository
                .getAmountRecordList(personalAccountRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalAccountModel>() {
                    @Override
                    public void onSuccess(PersonalAccountModel result) {
                        super.onSuccess(result);
                        if (result.getShareMoneyVO() != null) {
                            // The amount is shown only when the text is non-empty and
                            // StringUtil.getDoubleNumber returns more than zero; empty text skips
                            // the call without converting anything.
                            if (!TextUtils.isEmpty(result.getShareMoneyVO().getShareMoney())
                                    && StringUtil.getDoubleNumber(
                                    result.getShareMoneyVO().getShareMoney()) > 0) {
                                getView().showTotalMoney(result.getShareMoneyVO().getShareMoney());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Errors are only printed, which leaves mArchiveModel unset.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
        }, Throwable::printStackTrace);
    }


    @Override
    public void onClickBuyPlus() {
        // Reads the URL at tap time rather than caching it, which requires field injection to have
        // completed.
        getView().navigateToWebFullTransparentActivity(mCompanyParameterUtils.getmPlusUrl());
    }
}

/*
 * Decides whether a money deposit may go ahead. On resume it reads the cash type from the fragment
 * arguments, with 1 as the default, and shows the company view when the type is 2. judgeDeposit
 * lets every other type through at once. For type 2 it first asks the member repository for the
 * company's condition status, then either allows the deposit or shows the returned message in a
 * tip dialog.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CompanyConditionStatusModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

/**
 * 类描述：分享提成或者现金
 */
public class ShareMoneyFragmentPresenter extends BasePresenter<ShareMoneyFragmentContract.View> implements ShareMoneyFragmentContract.Presenter {


    private MemberRepository mMemberRepository;
    /**
     * Set only by initail on resume. If judgeDeposit runs before that, it sees the default 0 and
     * takes the non-company branch.
     */
    private int moneyType;


    @Inject
    public ShareMoneyFragmentPresenter(MemberRepository memberRepository) {
        this.mMemberRepository = memberRepository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initail() {
        moneyType = getArguments().getInt("cash_Type", 1);
        // type 2 is the company commission
        if (2 == moneyType) {
            getView().showCompanyView();
        }

    }

    @Override
    public void judgeDeposit() {
        if (2 == moneyType) {
            judgeCompanyDeposit(this.moneyType);
        } else {
            getView().canDeposit();
        }
    }

    public void judgeCompanyDeposit(int amountType) {
        mMemberRepository.companyDeposit(amountType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompanyConditionStatusModel>() {

                    @Override
                    public void onSuccess(CompanyConditionStatusModel model) {
                        super.onSuccess(model);
                        // The server's overflag alone decides the outcome: true lets the deposit
                        // proceed, false shows msgInfo to the user instead.
                        if (model.isOverflag()) {
                            getView().canDeposit();
                        } else {
                            getView().showTipDialog(model.getMsgInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });

    }


}

/*
 * Drives the deposit-refund screen from an integer flag read out of the launching intent. When the
 * screen is created, initArgments stores the flag and a nickname. It then either shows an amount
 * passed in the intent (flag 2) or loads the deposit from the member repository. refundDeposit
 * later uses the same stored flag to choose between the two refund requests. Every request is
 * bound to the view's lifecycle and reports back through the view; whetherBindWeChat is a separate
 * lookup whose caller-supplied event type is passed back unchanged.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.TrueHouseDepositModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class RefundSecurityDepositPresenter extends BasePresenter<RefundSecurityDepositContract.View> implements RefundSecurityDepositContract.Presenter{


    private MemberRepository mMemberRepository;
    /**
     * Set only in initArgments. A value of 2 selects the intent-supplied amount and the second
     * refund request, 1 selects the repository deposit and the first refund request, and a missing
     * extra becomes 0.
     */
    private int flag;
    private String wfNickname;


    @Inject
    public RefundSecurityDepositPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArgments() {
        flag = getIntent().getIntExtra("INTENT_PARAMS_FLAG", 0);
        wfNickname = getIntent().getStringExtra("args_icro_title");
        // Any flag other than 2, including the default 0, takes the repository branch.
        if (flag == 2) {
            getView().showDidiArguments(getIntent().getStringExtra("INTENT_PARAMS_MONEY"), wfNickname);
        } else {
            // bindToLifecycle ties the subscription to the view's lifecycle, so callbacks stop
            // once that lifecycle ends.
            mMemberRepository.getTrueHouseDeposit()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TrueHouseDepositModel>() {
                        @Override
                        public void onSuccess(TrueHouseDepositModel trueHouseDeposit) {
                            // The nickname from the intent is copied onto the loaded model, so the
                            // view gets both in a single object.
                            trueHouseDeposit.setWfNickname(wfNickname);
                            getView().showInitArguments(trueHouseDeposit);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void refundDeposit(String refundDeposit) {
        // Reads the flag stored at creation, so this depends on initArgments having run; any value
        // other than 1 or 2 sends no request.
        switch (flag) {
            case 1:
                refundTrueHouseDeposit(refundDeposit);
                break;
            case 2:
                refundDiDiBail(refundDeposit);
                break;

            default:
        }
    }


    /**
     * 退回真房中心保证金
     */
    private void refundTrueHouseDeposit(String refundDeposit) {
        mMemberRepository.refundTrueHouseDeposit(refundDeposit)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApplyGetMoneyModel>() {
                    @Override
                    public void onSuccess(ApplyGetMoneyModel moneyModel) {
                        getView().showSuccess(moneyModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 退回滴滴保证金
     */
    private void refundDiDiBail(String refundDeposit) {
        mMemberRepository.refundDiDiBail(refundDeposit)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApplyGetMoneyModel>() {
                    @Override
                    public void onSuccess(ApplyGetMoneyModel moneyModel) {
                        getView().showSuccess(moneyModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * eventType plays no part in the request; the observer captures it and returns it with the
     * result, so the caller can tell which action asked for it.
     */
    public void whetherBindWeChat(int eventType) {
        mMemberRepository.getBindWeChatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel bindWeChatModel) {
                        super.onSuccess(bindWeChatModel);
                        getView().showBindWeChatSuccess(eventType, bindWeChatModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

/*
 * Drives the voucher summary screen. On create it loads only the header summary.
 * refreshCustomerList and loadMoreCustomerList fetch the user's voucher records twenty at a time
 * and hand them to the view to replace or append, and both share currentPageOffset, so each
 * success with rows moves it to the next page. Every request, on success or error, ends by telling
 * the view to stop its refresh or load-more indicator.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.model.TrainingInfoModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersRecordListModel;

import javax.inject.Inject;

@ActivityScope
public class TrainVoucherPresenter extends BasePresenter<TrainVoncherContract.View> implements TrainVoncherContract.Presenter {

    /**
     * One-based next page. For example, a refresh with rows leaves it at 2, and each later
     * non-empty load-more adds one.
     */
    private int currentPageOffset = 1;
    private final int pageRows = 20;
    private MemberRepository mMemberRepository;

    @Inject
    public TrainVoucherPresenter(MemberRepository mMemberRepository) {
        this.mMemberRepository = mMemberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        // Only the summary is loaded on create; the record list waits for refreshCustomerList or
        // loadMoreCustomerList.
        requestVouchersInfo();
    }


    @Override
    public void loadMoreCustomerList() {
        mMemberRepository.getUserTrainingVouchersRecordsPageList(currentPageOffset, pageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainingVouchersRecordListModel>() {
                    @Override
                    public void onSuccess(TrainingVouchersRecordListModel model) {
                        // An empty or missing page keeps the offset and still calls
                        // addTrainVoucher, with null.
                        if (model !=null && model.getList() != null && model.getList().size()>0){
                            currentPageOffset ++;
                            getView().addTrainVoucher(model.getList());
                        }else {
                            getView().addTrainVoucher(null);
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });

    }

    @Override
    public void refreshCustomerList() {
        // Resetting to 1 before the request makes every refresh start again from the first page.
        currentPageOffset = 1;
        mMemberRepository.getUserTrainingVouchersRecordsPageList(currentPageOffset, pageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainingVouchersRecordListModel>() {
                    @Override
                    public void onSuccess(TrainingVouchersRecordListModel model) {
                        // An empty or missing first page leaves the offset at 1 and passes null to
                        // showTrainVoucher.
                        if (model !=null && model.getList() != null && model.getList().size()>0){
                            currentPageOffset ++;
                            getView().showTrainVoucher(model.getList());
                        }else {
                            getView().showTrainVoucher(null);
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    @Override
    public void requestVouchersInfo() {
        mMemberRepository.getUserTrainingVouchersInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainingInfoModel>() {
                    @Override
                    public void onSuccess(TrainingInfoModel trainingInfoModel) {
                        getView().showTrainTotal(trainingInfoModel);
                        // The summary request also ends the indicator, on both success and error.
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }
}

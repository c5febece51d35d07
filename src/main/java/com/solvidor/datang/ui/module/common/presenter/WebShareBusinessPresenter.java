/*
 * Handles a share click from a web page. For business type "1" it shows a progress bar, asks the
 * WeChat promotion repository for a broker share coupon using the model's share money, and hands
 * the coupon to the view. The request is bound to the view's lifecycle. On failure the base
 * observer's error handling runs first, and then the progress bar is dismissed.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CommonShareModel;
import com.solvidor.datang.model.entity.ShareEntrustCouponModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class WebShareBusinessPresenter extends BasePresenter<WebShareBusinessContract.View> implements WebShareBusinessContract.Presenter {

  private WeChatPromotionRepository mRepository;

  @Inject
  public WebShareBusinessPresenter(WeChatPromotionRepository repository) {
    mRepository = repository;
  }

  @Override
  public void onShareClick(CommonShareModel shareModel) {
    // Only type "1" has a case, so any other value falls through the switch and does nothing; a
    // null type makes the string switch throw NullPointerException.
    switch (shareModel.getBusinessType()){
      case "1":{//经纪人当家委托
        getView().showProgressBar();
        mRepository.createBrokerShareCoupon(shareModel.getShareMoney())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareEntrustCouponModel>() {
                  @Override
                  public void onSuccess(ShareEntrustCouponModel model) {
                    getView().onCreateBrokerShareCouponSuccess(model);
                  }

                  @Override
                  public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                  }
                });
        break;
      }
    }
  }
}

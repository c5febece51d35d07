/*
 * Drives a course web page. Course JSON from the page is parsed with Gson, the logged-in member's
 * archive id and the course id are appended to the course URL, and the view loads the result.
 * Buying a course first fetches the training voucher account, which is kept in a field and shown
 * in a pay dialog. A later WeChat/Alipay order or voucher payment uses that account's id. After a
 * payment succeeds, the view goes back a page and the kept course URL is reloaded with the archive
 * id.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.TrainingPayModel;
import com.solvidor.datang.ui.module.member.model.TrainPayUrlModel;

import javax.inject.Inject;

/**
 * 培训卷等等
 */
@ActivityScope
public class WebTrainVoucherPresenter extends BasePresenter<WebTrainVoucherContract.View> implements WebTrainVoucherContract.Presenter {


  private MemberRepository mMemberRepository;

  private MobilePayRepository mMobilePayRepository;

  //支付类
  private TrainingPayModel mTrainingPayModel;

  //购买时的类
  private TrainPayUrlModel mTrainPayUrlModel;

  @Inject
  public WebTrainVoucherPresenter(MemberRepository memberRepository,
                                  MobilePayRepository mobilePayRepository) {
    mMemberRepository = memberRepository;
    mMobilePayRepository = mobilePayRepository;

  }

  /**
   * 跳转课程详情
   */
  @Override
  public void gotoBusinessCollegeCourseDetail(String data) {
    // Gson returns null for a null or empty string and throws JsonSyntaxException for malformed
    // JSON, which is not caught here.
    TrainPayUrlModel trainPayUrlModel = new Gson().fromJson(data, TrainPayUrlModel.class);
    if (trainPayUrlModel!=null&& trainPayUrlModel.getUrl() != null) {
      urlAddArchiveId(trainPayUrlModel);
    }

  }

  /**
   * 跳转支付课程
   */
  @Override
  public void payBusinessCollegeCourse(String data) {
    // Kept in a field rather than a local because the payment success paths later reload this
    // course's URL. Each call overwrites it, even when the parse yields no course id.
    mTrainPayUrlModel = new Gson().fromJson(data, TrainPayUrlModel.class);
    if (mTrainPayUrlModel != null && mTrainPayUrlModel.getCourseId() != null) {
      getView().showProgressBar();
      mMemberRepository.getTrainingVouchersAccount(mTrainPayUrlModel.getCourseId())
              .compose(getView().getLifecycleProvider().bindToLifecycle())
              .subscribe(new DefaultDisposableSingleObserver<TrainingPayModel>() {
                @Override
                public void onSuccess(TrainingPayModel data) {
                  getView().dismissProgressBar();
                  // A null result shows no dialog and leaves any earlier pay model in place,
                  // though the progress bar has already been dismissed.
                  if (data != null) {
                    mTrainingPayModel = data;
                    getView().gotoShowTrainPayDialog(data);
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

  /**
   * 微信／支付宝支付
   */
  @Override
  public void aliOrWecatPayment(String payType,Integer stagingNum) {
    getView().showProgressBar();
    // Reads the id from the pay model saved by payBusinessCollegeCourse. If that call has not
    // succeeded yet, the field is null and this line throws NullPointerException.
    mMobilePayRepository.createTrainingVouchersOrder(payType, mTrainingPayModel.getId(),stagingNum)
            .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
              @Override
              public void onSuccess(PayOrderResult data) {
                super.onSuccess(data);
                getView().dismissProgressBar();
                // A payType of "2" routes to Alipay and "1" routes to WeChat; any other value only
                // dismisses the progress bar.
                if ("2".equals(payType)) {//支付宝支付
                  getView().onSelectAliPay(data);
                } else if ("1".equals(payType)) {
                  getView().onSelectWeiXin(data);
                }

              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
              }
            });
  }

  /**
   * 支付宝支付成功
   */
  @Override
  public void aliPaySuccess() {
    // Does nothing if no course was ever chosen for payment; otherwise the view goes back a page
    // before the course URL is loaded.
    if (mTrainPayUrlModel != null) {
      getView().gobackLastPage();
      urlAddArchiveId(mTrainPayUrlModel);
    }

  }

  /**
   * 微信支付成功
   */
  @Override
  public void weiXinPaySuccess() {
    if (mTrainPayUrlModel != null) {
      getView().gobackLastPage();
      urlAddArchiveId(mTrainPayUrlModel);
    }
  }

  public void urlAddArchiveId(TrainPayUrlModel trainPayUrlModel) {
    if (trainPayUrlModel != null) {
      // Errors from the archive lookup go to an empty handler, so on failure the view simply loads
      // nothing.
      mMemberRepository.getLoginArchive()
              .compose(getView().getLifecycleProvider().bindToLifecycle())
              .subscribe(model -> {
                // Example: url "/course/view", archive id 12 and course id "88" give
                // "/course/view?archiveId=12&courseId=88". Values are concatenated without URL
                // encoding, and a null value becomes the text "null".
                String url = trainPayUrlModel.getUrl() + "?archiveId=" + model.getArchiveId() + "&courseId=" + trainPayUrlModel.getCourseId();
                getView().trainloadUrl(url);
              }, throwable -> {
              });
    }
  }
  /**
   * 跳转返回课程
   */
  @Override
  public void overTrainingVoucher() {
    getView().showProgressBar();
    // Like the WeChat/Alipay order, this needs the pay model from payBusinessCollegeCourse to be
    // set, or it throws NullPointerException.
    mMobilePayRepository.createOverTrainingVouchers(mTrainingPayModel.getId())
            .subscribe(new DefaultDisposableSingleObserver<Object>() {
              @Override
              public void onSuccess(Object data) {
                getView().dismissProgressBar();
                getView().gobackLastPage();
                // mTrainPayUrlModel can still be null here, and urlAddArchiveId checks for that
                // before doing anything.
                urlAddArchiveId(mTrainPayUrlModel);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
              }
            });
  }

  /**
   * 看我购买课程
   */
  @Override
  public void lookMyBusinessCollegeCourse(String data) {
    TrainPayUrlModel trainPayUrlModel = new Gson().fromJson(data, TrainPayUrlModel.class);
    if (trainPayUrlModel!=null&& trainPayUrlModel.getUrl() != null) {
      urlAddArchiveId(trainPayUrlModel);
    }

  }

  /**
   * 跳去百度地图
   */
  @Override
  public void trainCourseGoToBaiduMap(String data) {
    // The string is passed to the view unchanged, without being parsed.
    getView().loadMapUrl(data);
  }
}

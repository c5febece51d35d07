/*
 * Drives the receiving-order screen: it loads the account's deal totals, bank card info and
 * payment-notification flag, and routes password, withdrawal and bank-card actions through an
 * optional SMS check. accountId comes from the launching intent on ON_CREATE, or else is looked up
 * from the archive in getAccountId, after which getBankMsg fills bankInfoModel, which goWithdraw,
 * updateOrResetPwd and updateAccountBankInfo read. An action starts at checkIfNeedVerify, which
 * records currentType; once no check is required or verifyCode succeeds, goWhichOp dispatches on
 * that stored type. Results flow back only through view callbacks.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.DealRecordCountBody;
import com.solvidor.datang.model.body.UpdateBankCardBody;
import com.solvidor.datang.model.body.VerifyCodeModel;
import com.solvidor.datang.model.body.WithDrawBody;
import com.solvidor.datang.model.entity.AccountBankInfoModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BankInfoDetailModel;
import com.solvidor.datang.model.entity.DealRecordModel;
import com.solvidor.datang.model.entity.RequireValidateModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.WithDrawModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.activity.ReceivingOrderActivity;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds per-screen state, namely the account id, loaded bank info and pending action type, shared
 * across its asynchronous callbacks.
 */
@ActivityScope
public class ReceiveOrderPresenter extends BasePresenter<ReceivingOrderContract.View>
    implements ReceivingOrderContract.Presenter {
  @Inject
  public CommonRepository commonRepository;
  @Inject
  public WorkBenchRepository mWorkBenchRepository;
  @Inject
  public CompanyParameterUtils mCompanyParameterUtils;

  /**
   * Last bank info loaded by getBankMsg; null until that succeeds, and the withdraw, password and
   * bank-card actions each branch on it.
   */
  public AccountBankInfoModel bankInfoModel;
  /**
   * Payment account id, set from the intent or from the account-status lookup; it can stay null or
   * empty when neither yields one.
   */
  public String accountId;
  /*业务战报链接*/
  private String bussnessReportUrl;
  @Inject
  public PrefManager mPrefManager;

  /**
   * Action chosen in checkIfNeedVerify and read later by goWhichOp, so it must be set before any
   * verification flow finishes.
   */
  public int currentType;

  @Inject
  public ReceiveOrderPresenter(MemberRepository memberRepository, ImageManager mImageManager, CommonRepository mCommonRepository) {

  }


  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void initArguments() {
    // With no intent, accountId stays unset and getAboutMsg falls back to getAccountId.
    if (getIntent() != null) {
      this.accountId = getIntent().getStringExtra(ReceivingOrderActivity.ACCOUNT_ID);
    }
  }

  /*请求数据入口*/
  public void getAboutMsg() {
    getDealRecordCount();
    // With a known account id, bank info loads at once; otherwise getAccountId resolves the id
    // first and then calls getBankMsg itself, so bank info is never requested before an id exists.
    if (!TextUtils.isEmpty(accountId)) {
      getBankMsg();
    } else {
      getAccountId();
    }
    showNotification();
  }

  /*查看业务战报*/
  public void clickBusnessReport() {
    HashMap<String, String> param = new HashMap<>();
    // An empty string is sent instead of null when no account id is known.
    param.put("accountId", TextUtils.isEmpty(accountId) ? "" : accountId);
    // The report URL is fetched once and cached in bussnessReportUrl; later clicks open it without
    // another request.
    if (!TextUtils.isEmpty(bussnessReportUrl)) {
      getView().jumpWebForParam(bussnessReportUrl, param);
    } else {
      /*如果为空，去请求相应地址*/
      commonRepository.getAdminSysParams()
          .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
              super.onSuccess(sysParamInfoModelMap);
              SysParamInfoModel model = sysParamInfoModelMap.get("ONLINE_COLLECT_BUSINESS_REPORT");
              // If the admin params lack the report key, nothing opens and the URL stays uncached,
              // so the next click requests it again.
              if (model != null) {
                bussnessReportUrl = model.getParamValue();
                getView().jumpWebForParam(bussnessReportUrl, param);
              }
            }
          });
    }
  }

  /*获取经纪人是否开启消息推送*/
  private void showNotification() {
    commonRepository.getCompSysParams()
        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
          @Override
          public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
            super.onSuccess(sysParamInfoModelMap);
            if (sysParamInfoModelMap != null) {
              SysParamInfoModel model = sysParamInfoModelMap.get("ONLINE_PAYMENT_NOTIFY_STATUS");
              if (model != null) {
                // Any value other than "0", including a null value, shows notifications as on; a
                // missing key leaves the view's state untouched.
                getView().showNotificationState(!"0".equals(model.getParamValue()));
              }
            }
          }
        });
  }

  /*获取账户编号*/
  private void getAccountId() {
    ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
    // Without an archive nothing is requested, so accountId stays empty and bank info is not
    // loaded.
    if (archiveModel != null) {
      mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(), archiveModel.getCityId(), archiveModel.getUserCorrelation().getCompId())
          .compose(getView().getLifecycleProvider().bindToLifecycle())
          .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
            @Override
            public void onSuccess(OpenAccountStatusResultModel resultModel) {
              super.onSuccess(resultModel);
              // Both values are stored keyed by archive id; string concatenation turns a null
              // field into the text "null".
              mPrefManager.saveAcquiringState("" + resultModel.getOpenAccountStatus(), "" + archiveModel.getArchiveId());
              mPrefManager.saveAcquiringAccountId("" + resultModel.getAccountId(), "" + archiveModel.getArchiveId());
              // The looked-up id replaces accountId before getBankMsg runs, since that request
              // reads the field.
              accountId = resultModel.getAccountId();
              getBankMsg();
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
            }
          });
    }
  }

  /*账户相关的顶部数据*/
  public void getDealRecordCount() {
    // The body is sent with its default contents; nothing is set on it here.
    DealRecordCountBody dealRecordCountBody = new DealRecordCountBody();
    mWorkBenchRepository.getDealRecordCountData(dealRecordCountBody)
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<DealRecordModel>() {
          @Override
          public void onSuccess(DealRecordModel resultModel) {
            super.onSuccess(resultModel);
            getView().showAccountTop(resultModel);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  /*获取银行卡信息*/
  public void getBankMsg() {
    mWorkBenchRepository.getBankMsg(accountId)
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<AccountBankInfoModel>() {
          @Override
          public void onSuccess(AccountBankInfoModel resultModel) {
            super.onSuccess(resultModel);
            // Cached for the later withdraw, password and bank-card actions.
            bankInfoModel = resultModel;
            getView().showBankInfo(resultModel);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  /**
   * 查看是否需要进行验证操作
   */
  public void checkIfNeedVerify(int currentType) {
    // Saved before the request so goWhichOp can read it either directly from this callback or
    // after the SMS code is verified.
    this.currentType = currentType;
    getView().showProgressBar("请稍后");
    mWorkBenchRepository.requireValidate()
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<RequireValidateModel>() {
          @Override
          public void onSuccess(RequireValidateModel resultModel) {
            super.onSuccess(resultModel);
            getView().dismissProgressBar();
            // If the archive is missing or has no mobile number, the user is told and neither the
            // dialog nor the action follows; otherwise only a requireValidate value of "1" opens
            // the code dialog, and any other value, null included, runs the action directly.
            String phone = mCompanyParameterUtils.getArchiveModel() == null ? "" : mCompanyParameterUtils.getArchiveModel().getUserMobile();
            if (TextUtils.isEmpty(phone)) {
              getView().toast("没有得到账户的电话号码");
            } else {
              /*1是需要的意思*/
              if ("1".equals(resultModel.getRequireValidate())) {
                /*弹出手机验证框*/
                getView().showValidateCodeDialog(phone);
              } else {
                /*无需验证，直接操作*/
                goWhichOp();
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            getView().dismissProgressBar();
          }
        });
  }


  /*点击获取验证码*/
  public void getMsgCode() {
    // Asks the backend to send an SMS code; the response is ignored, and the code the user enters
    // is checked later by verifyCode.
    mWorkBenchRepository.getMsgCode()
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<Object>() {
          @Override
          public void onSuccess(Object resultModel) {
            super.onSuccess(resultModel);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  /*验证验证码*/
  public void verifyCode(String code) {
    // The phone is checked before any request, so a missing number fails without showing a
    // progress bar.
    String phone = mCompanyParameterUtils.getArchiveModel() == null ? "" : mCompanyParameterUtils.getArchiveModel().getUserMobile();
    if (TextUtils.isEmpty(phone)) {
      getView().toast("没有得到账户的电话号码");
      return;
    }
    getView().showProgressBar("正在验证，请稍后");
    HashMap<String, Object> map = new HashMap<>();
    // The entered code travels as messageKey alongside the archive's phone number.
    map.put("messageKey", code);
    map.put("phone", phone);
    mWorkBenchRepository.verifyCode(map)
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<VerifyCodeModel>() {
          @Override
          public void onSuccess(VerifyCodeModel resultModel) {
            super.onSuccess(resultModel);
            getView().dismissProgressBar();
            // Only a result of "1" counts as correct; on success the dialog closes before
            // goWhichOp continues with the stored currentType.
            if (!"1".equals(resultModel.getResult())) {
              getView().toast("验证码错误");
            } else {
              getView().dissmissValidateCodeDialog();
              /*继续操作剩下的*/
              goWhichOp();
            }
          }

          @Override
          public void onError(Throwable e) {
            getView().dismissProgressBar();
            super.onError(e);
          }
        });
  }

  /*去不同的操作*/
  public void goWhichOp() {
    /*修改交易密码*/
    if (currentType == ReceivingOrderActivity.TYPE_UPDATE_PW) {
      // opType "1" updates the trade password and "2" resets it; a currentType matching none of
      // the four types does nothing.
      updateOrResetPwd("1");
    }
    /*重置交易密码*/
    else if (currentType == ReceivingOrderActivity.TYPE_reset_PW) {
      updateOrResetPwd("2");
    }
    /*提现验证*/
    else if (currentType == ReceivingOrderActivity.TYPE_WITHDRAW) {
      goWithdraw();
    }
    /*修改银行卡*/
    else if (currentType == ReceivingOrderActivity.TYPE_CHANGE_BANK) {
      updateAccountBankInfo();
    }

  }

  /*是否要提现*/
  public void goWithdraw() {
    // No loaded bank info or an empty card list asks the user to bind a card for this account
    // first.
    if (bankInfoModel == null || bankInfoModel.getBankInfo() == null || bankInfoModel.getBankInfo().size() == 0) {
      getView().showBindBankDialog(accountId);
    } else {
      /*没有余额就不允许提现*/
      if (TextUtils.isEmpty(bankInfoModel.getValibleAmt()) || StringUtil.parseDouble(bankInfoModel.getValibleAmt(), 0d) == 0) {
        // An empty balance or one that parses to zero, such as "0.00", stops here without opening
        // the withdraw screen.
        getView().toast("暂无提现金额");
      } else {
        WithDrawBody withDrawBody = new WithDrawBody();
        withDrawBody.setAccountId(accountId);
        // The payee is the first bound card; any further cards in the list are not used.
        withDrawBody.setPayeeAccountNo(bankInfoModel.getBankInfo().get(0).getBinding_acct_no());
        getView().goWithdraw(withDrawBody, bankInfoModel.getValibleAmt());
      }
    }
  }


  /*重置修改交易密码*/
  public void updateOrResetPwd(String opType) {
    // Requires getBankMsg to have succeeded; only the model is checked here, not whether its card
    // list is empty.
    if (bankInfoModel == null) {
      getView().toast("没有得到银行卡信息");
    } else {
      HashMap<String, Object> params = new HashMap<>();
      params.put("accountId", accountId);
      params.put("opType", opType);
      mWorkBenchRepository.opPwd(params)
          .compose(getView().getLifecycleProvider().bindToLifecycle())
          .subscribe(new DefaultDisposableSingleObserver<WithDrawModel>() {
            @Override
            public void onSuccess(WithDrawModel resultModel) {
              super.onSuccess(resultModel);
              // A result of "0" means the operation is refused; any other result hands the
              // returned redirect URL to the view's jumpWeb.
              if ("0".equals(resultModel.getResult())) {
                getView().toast("不能操作");
              } else {
                getView().jumpWeb(resultModel.getRedirectUrl());
              }
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
            }
          });
    }
  }

  /*修改账户银行卡*/
  public void updateAccountBankInfo() {
    UpdateBankCardBody bankCardBody = new UpdateBankCardBody();
    // With no card on file the user goes to bind one; otherwise the first card's details are sent
    // with opType "2".
    if (bankInfoModel == null || bankInfoModel.getBankInfo() == null || bankInfoModel.getBankInfo().size() == 0) {
      getView().goBindCard(accountId);
    } else {
      bankCardBody.setOpType("2");
      bankCardBody.setAccountId(accountId);
      bankCardBody.setBindingAccountBankCode(bankInfoModel.getBankInfo().get(0).getBinding_acct_bank_code());
      bankCardBody.setBindingAccountBankName(bankInfoModel.getBankInfo().get(0).getBinding_acct_bank_name());
      bankCardBody.setBindingAccountName(bankInfoModel.getBankInfo().get(0).getBinding_acct_name());
      bankCardBody.setBindingAccountNo(bankInfoModel.getBankInfo().get(0).getBinding_acct_no());
      bankCardBody.setPhone(bankInfoModel.getBankInfo().get(0).getPhone());

      mWorkBenchRepository.opBankCard(bankCardBody)
          .compose(getView().getLifecycleProvider().bindToLifecycle())
          .subscribe(new DefaultDisposableSingleObserver<WithDrawModel>() {
            @Override
            public void onSuccess(WithDrawModel resultModel) {
              super.onSuccess(resultModel);
              // Same result handling as updateOrResetPwd: "0" refuses, anything else passes the
              // redirect URL to the view.
              if ("0".equals(resultModel.getResult())) {
                getView().toast("不能操作");
              } else {
                getView().jumpWeb(resultModel.getRedirectUrl());
              }
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
            }
          });
    }
  }

  /*是否要消息推送*/
  public void ifReceiveNotification(boolean ifOpen) {
    HashMap<String, Object> notifyStatus = new HashMap<>();
    // The flag is sent as a boolean, while showNotification reads it back as a string compared
    // with "0".
    notifyStatus.put("notifyStatus", ifOpen);
    getView().showProgressBar("正在修改，请稍后");
    mWorkBenchRepository.updateNotifyStatus(notifyStatus)
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<Object>() {
          @Override
          public void onSuccess(Object resultModel) {
            super.onSuccess(resultModel);
            getView().dismissProgressBar();
            // After the update succeeds, the company params are fetched again and the notification
            // entry in the returned map is overwritten with "1" or "0" to match.
            commonRepository.getCompSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                  @Override
                  public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                    super.onSuccess(sysParamInfoModelMap);
                    SysParamInfoModel model = sysParamInfoModelMap.get("ONLINE_PAYMENT_NOTIFY_STATUS");
                    if (model != null) {
                      model.setParamValue(ifOpen ? "1" : "0");
                      sysParamInfoModelMap.put("ONLINE_PAYMENT_NOTIFY_STATUS", model);
                    }
                    // The view is set to the requested state whether or not the key was present in
                    // the map.
                    getView().showNotificationState(ifOpen);
                  }
                });
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // A failed update only hides the progress bar; the view's switch is not reset here.
            getView().dismissProgressBar();
          }
        });

  }
}

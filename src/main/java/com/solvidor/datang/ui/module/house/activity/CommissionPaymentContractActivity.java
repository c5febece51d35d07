/*
 * Lets the user collect a commission payment for one contract ledger entry: choose the payer
 * (client or owner), enter an amount, and create an online order. On create, and again on each new
 * intent, it reads the contract and entry from the intent. It then asks the repository for the
 * amount still collectable and, separately, for the company account's status. The inquiry result
 * sets the cap on the amount, the "collectable" label and the initial text of the amount field,
 * and textChange keeps that field to two decimals. Confirming checks both results and the input
 * before it creates the order and hands the order over to the scan-code pay screen.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.NeedCollectAmountBody;
import com.solvidor.datang.model.body.OnLineOrderBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommissionCollectionResponseModel;
import com.solvidor.datang.model.entity.OnLineOrderResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CommissionPaymentContractActivity extends FrameActivity {

  @BindView(R.id.tv_client)
  TextView mTvClient;
  @BindView(R.id.view_client)
  View mViewClient;
  @BindView(R.id.tv_owner)
  TextView mTvOwner;
  @BindView(R.id.view_owner)
  View mViewOwner;
  @BindView(R.id.edit_money)
  EditText mEditMoney;
  @BindView(R.id.tv_receivable_money)
  TextView mTvReceivableMoney;
  @BindView(R.id.lin_client)
  LinearLayout mLinClient;
  @BindView(R.id.lin_owner)
  LinearLayout mLinOwner;
  @BindView(R.id.tv_all_receivables)
  TextView mTvAllReceivables;
  @BindView(R.id.btn_sure)
  CommonShapeButton mBtnSure;

  /**
   * The contract and the ledger entry, read from the intent; without either one, neither the
   * inquiry nor the commit runs.
   */
  private CompactDetailInfoModel compactDetailInfoModel;
  private ProFianclistModel proFianclistModel;
  /**
   * An amount passed in by the caller. The first successful inquiry puts it in the field instead
   * of the full collectable amount, and then sets it back to zero.
   */
  private double payAmount;

  /**
   * Extra keys; both model extras are read back as Parcelables.
   */
  public static final String INTENT_PARAMS_PAY_AMOUNT = "intent_params_pay_amount";//输入的金额
  public static final String INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL = "intent_params_compact_detail_info_model";
  public static final String INTENT_PARAMS_PF_PAYER = "intent_params_pf_payer";//1客户 2业主
  public static final String INTENT_PARAMS_PRO_FIANC_LIST_MODEL = "intent_params_pro_fianc_list_model";//账目

  @Inject
  WorkBenchRepository mWorkBenchRepository;

  @Inject
  CompanyParameterUtils companyParameterUtils;

  /**
   * Defaults to 1 and is overwritten by the entry's own payer whenever an entry is present in the
   * intent.
   */
  private int pfPayer = 1;//支付方 1 客户 2 业主

  /**
   * Null until an inquiry succeeds. The amount cap, the "all receivables" shortcut and commit all
   * depend on it.
   */
  private CommissionCollectionResponseModel mResponseModel;//可收金额详情

  private String helpUrl;

  private ArchiveModel archiveModel;
  private OpenAccountStatusResultModel mOpenAccountStatusResultModel;

  /**
   * Builds the intent that starts this screen; both models must be Parcelable for putExtra.
   */
  public static Intent navigateCommissionPaymentActivity(Context mContext,
      CompactDetailInfoModel compactDetailInfoModel, ProFianclistModel proFianclistModel,
      double payAmount, int pfPayer) {
    Intent intent = new Intent(mContext, CommissionPaymentContractActivity.class);
    intent.putExtra(INTENT_PARAMS_PAY_AMOUNT, payAmount);
    intent.putExtra(INTENT_PARAMS_PF_PAYER, pfPayer);
    intent.putExtra(INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL, compactDetailInfoModel);
    intent.putExtra(INTENT_PARAMS_PRO_FIANC_LIST_MODEL, proFianclistModel);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_commission_payment_contract);
    getIntentData();
    // commit() does not submit until this lookup succeeds. A failed lookup is reported, and
    // confirm requests it again.
    checkAccountStatus();
    //初始化查询提成可收金额
    commissionCollectionAmountInquiry(pfPayer);
  }

  /**
   * Fetches the company account status; the result is stored only on success, and commit needs it
   * for the payee's account id.
   */
  private void checkAccountStatus() {
    archiveModel = companyParameterUtils.getArchiveModel();
    // With no archive model there is no request, so the status stays null and every confirm just
    // calls this again and returns.
    if (archiveModel == null) {
      return;
    }
    mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(), archiveModel.getCityId(),
        archiveModel.getUserCorrelation().getCompId())
        .compose(getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
          @Override
          public void onSuccess(OpenAccountStatusResultModel openAccountStatusResultModel) {
            super.onSuccess(openAccountStatusResultModel);
            mOpenAccountStatusResultModel = openAccountStatusResultModel;
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
          }
        });
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Replaces the stored intent so getIntentData reads the new extras, then queries the
    // collectable amount again for the new payer.
    if (intent != null) {
      setIntent(intent);
      getIntentData();
      //初始化查询提成可收金额
      commissionCollectionAmountInquiry(pfPayer);
      super.onNewIntent(intent);
    }
  }

  private void getIntentData() {
    Intent intent = getIntent();
    if (intent != null) {
      payAmount = intent.getDoubleExtra(INTENT_PARAMS_PAY_AMOUNT, 0);
      compactDetailInfoModel = intent.getParcelableExtra(INTENT_PARAMS_COMPACT_DETAIL_INFO_MODEL);
      proFianclistModel = intent.getParcelableExtra(INTENT_PARAMS_PRO_FIANC_LIST_MODEL);
      if (proFianclistModel != null) {
        // The payer comes from the entry's pfPayer string, parsed by the project's StringUtil.
        pfPayer = StringUtil.parseInteger(proFianclistModel.getPfPayer());
      }
    }
  }

  @OnTextChanged(R.id.edit_money)
  void textChange(CharSequence s) {
    if (s.toString().contains(".")) {
      // Cuts the text to two decimals, e.g. "12.345" has 3 digits after the dot and becomes
      // "12.34".
      if (s.length() - 1 - s.toString().indexOf(".") > 2) {
        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
        mEditMoney.setText(s);
        mEditMoney.setSelection(s.length());
      }
    }
    // Only an input of exactly "." is turned into "0.", with the cursor placed after the dot.
    if (s.toString().trim().substring(0).equals(".")) {
      s = "0" + s;
      mEditMoney.setText(s);
      mEditMoney.setSelection(2);
    }

    // A leading zero must be followed by a dot: "05" becomes "0", while "0.5" is left as it is.
    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
      if (!s.toString().substring(1, 2).equals(".")) {
        mEditMoney.setText(s.subSequence(0, 1));
        mEditMoney.setSelection(1);
      }
    }
    if (s.length() > 0) {
      mEditMoney.setTypeface(null, Typeface.BOLD);
      // Parses the field's current text rather than s, because the steps above may have rewritten
      // the field.
      Double inputMoney = StringUtil.parseDouble(mEditMoney.getText().toString());
      if (mResponseModel != null) {
        // Here an amount over the cap only shows a warning; commit is what refuses it.
        if (StringUtil.parseDouble(mEditMoney.getText().toString()) > mResponseModel.getAmount()) {
          toast("输入金额不能大于总金额");
        }
        // Hides the "all receivables" link once the input equals the full collectable amount, and
        // shows it otherwise.
        if (inputMoney.doubleValue() == mResponseModel.getAmount()) {
          mTvAllReceivables.setVisibility(View.GONE);
        } else {
          mTvAllReceivables.setVisibility(View.VISIBLE);
        }
      }
    } else {
      mEditMoney.setTypeface(null, Typeface.NORMAL);
      mTvAllReceivables.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Enables the confirm button and switches its colour to match.
   */
  private void setBtnEnable(boolean isEnable) {
    mBtnSure.setEnabled(isEnable);
    mBtnSure.setNormalColor(isEnable ? R.color.colorPrimary : R.color.soso_intro_system);
  }

  @OnClick({ R.id.lin_client, R.id.lin_owner, R.id.tv_all_receivables, R.id.btn_sure })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.lin_client:
        // Switching payer changes the tab colours and underline, then queries again; a successful
        // response replaces mResponseModel and the cap that comes with it.
        pfPayer = 1;
        mTvClient.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTvOwner.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
        mViewOwner.setVisibility(View.INVISIBLE);
        mViewClient.setVisibility(View.VISIBLE);
        //初始化查询提成可收金额
        commissionCollectionAmountInquiry(1);
        break;
      case R.id.lin_owner:
        pfPayer = 2;
        mTvOwner.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTvClient.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
        mViewClient.setVisibility(View.INVISIBLE);
        mViewOwner.setVisibility(View.VISIBLE);
        //初始化查询提成可收金额
        commissionCollectionAmountInquiry(2);
        break;
      case R.id.tv_all_receivables://全部可收款
        if (mResponseModel != null) {
          // Fills in the full collectable amount; the setText triggers textChange, which then
          // hides this link.
          mEditMoney.setText(
              NumberHelper.formatNumber(mResponseModel.getAmount(), "##0.##"));
          mEditMoney.setSelection(mEditMoney.length());
        }
        break;
      case R.id.btn_sure://确定
        commit();
        break;
    }
  }

  /**
   * 提交接口
   */
  private void commit() {
    // All of these must be in place before submitting. A missing account status is requested again.
    if (mResponseModel == null) return;
    if (compactDetailInfoModel == null || proFianclistModel == null) return;
    if (mOpenAccountStatusResultModel == null) {
      checkAccountStatus();
      return;
    }
    // The checks run in order (empty, not positive, over the cap), and each one shows a toast and
    // stops.
    if (TextUtils.isEmpty(mEditMoney.getText().toString())) {
      toast("请输入金额");
      return;
    }
    if (StringUtil.parseDouble(mEditMoney.getText().toString()) <= 0) {
      toast("金额需大于0");
      return;
    }
    if (StringUtil.parseDouble(mEditMoney.getText().toString()) > mResponseModel.getAmount()) {
      toast("输入金额不能大于总金额");
      return;
    }
    OnLineOrderBody onLineOrderBody = new OnLineOrderBody();
    onLineOrderBody.setBuildId(compactDetailInfoModel.getBuildId());//楼盘id
    // Ids and the amount are sent as strings, so numbers are joined with "" here.
    onLineOrderBody.setBusinessId(compactDetailInfoModel.getDealId() + "");
    //业务类型
    onLineOrderBody.setBusinessType("2");
    //金额
    onLineOrderBody.setOrderAmount(StringUtil.parseDouble(mEditMoney.getText().toString()) + "");
    //支付方式
    onLineOrderBody.setOrderPaymentType("1");
    onLineOrderBody.setPfPayer(pfPayer + "");
    onLineOrderBody.setPfId(proFianclistModel.getPfId());
    List<OnLineOrderBody.OrderPayeeListBean> orderPayeeList = new ArrayList<>();
    OnLineOrderBody.OrderPayeeListBean orderPayeeListBean = new OnLineOrderBody.OrderPayeeListBean();
    // archiveModel is non-null here: the account status is only stored after checkAccountStatus
    // found an archive model.
    orderPayeeListBean.setCompId(archiveModel.getUserCorrelation().getCompId() + "");
    orderPayeeListBean.setCityId(archiveModel.getCityId() + "");
    orderPayeeListBean.setAmountReceived(mEditMoney.getText().toString());
    orderPayeeListBean.setAccountId(mOpenAccountStatusResultModel.getAccountId());//账户id
    orderPayeeList.add(orderPayeeListBean);
    onLineOrderBody.setOrderPayeeList(orderPayeeList);
    //订单备注
    if (!TextUtils.isEmpty(compactDetailInfoModel.getOrderRemark(false))) {
      onLineOrderBody.setOrderRemark(compactDetailInfoModel.getOrderRemark(false));
    }

    mWorkBenchRepository.createOrder(onLineOrderBody)
        .compose(getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<OnLineOrderResultModel>() {
          @Override protected void onStart() {
            super.onStart();
            showProgressBar();
          }

          @Override public void onSuccess(OnLineOrderResultModel orderResultModel) {
            super.onSuccess(orderResultModel);
            dismissProgressBar();
            // On success, it opens the pay screen with the order and the amount as parsed from the
            // field, then closes this screen so that returning does not show the form again.
            startActivity(
                CooperationScanCodePayActivity.navigateCooperationScanCodePayActivity(CommissionPaymentContractActivity.this,
                    compactDetailInfoModel, orderResultModel, proFianclistModel,
                    StringUtil.parseDouble(mEditMoney.getText().toString()).doubleValue(), pfPayer));
            finish();
          }

          @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            dismissProgressBar();
          }
        });
  }

  /**
   * Queries the amount still collectable for the given payer (1 client, 2 owner); it does nothing
   * when the contract or the entry is missing.
   */
  private void commissionCollectionAmountInquiry(int pfPayer) {
    if (compactDetailInfoModel == null || proFianclistModel == null) return;
    NeedCollectAmountBody needCollectAmountBody = new NeedCollectAmountBody();
    needCollectAmountBody.setBusinessId(compactDetailInfoModel.getDealId());
    //业务类型
    needCollectAmountBody.setBusinessType(2);
    needCollectAmountBody.setPayer(pfPayer);
    needCollectAmountBody.setPfId(proFianclistModel.getPfId());
    mWorkBenchRepository.queryNeedCollectAmount(needCollectAmountBody)
        .compose(getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<CommissionCollectionResponseModel>() {
          @Override protected void onStart() {
            super.onStart();
            showProgressBar();
          }

          @Override public void onSuccess(
              CommissionCollectionResponseModel commissionCollectionResponseModel) {
            super.onSuccess(commissionCollectionResponseModel);
            dismissProgressBar();
            mResponseModel = commissionCollectionResponseModel;
            // Shows the collectable amount with the ##0.## pattern after a yen sign.
            mTvReceivableMoney.setText(String.format(Locale.getDefault(), "可收金额\u00a5%s",
                NumberHelper.formatNumber(commissionCollectionResponseModel.getAmount(),
                    "##0.##")));
            helpUrl = commissionCollectionResponseModel.getHelpUrl();

            //1.返回时传过来的金额
            //2.输入的金额
            //3.默认显示总金额
            if (payAmount > 0) {
              mEditMoney.setText(
                  NumberHelper.formatNumber(payAmount, "##0.##"));
              mEditMoney.setSelection(mEditMoney.length());
            } else {
              if (!TextUtils.isEmpty(mEditMoney.getText().toString())) {
                // Setting the same text again runs textChange, which checks the existing input
                // against the new cap.
                mEditMoney.setText(mEditMoney.getText().toString());
                mEditMoney.setSelection(mEditMoney.length());
                setBtnEnable(true);
              } else {
                mEditMoney.setText(
                    NumberHelper.formatNumber(commissionCollectionResponseModel.getAmount(),
                        "##0.##"));
              }
            }
            // Cleared so that later inquiries, such as a payer switch, do not bring back the
            // amount the caller passed.
            payAmount = 0;
          }

          @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            dismissProgressBar();
          }
        });
  }
}

/*
 * A withdrawal screen that sends an amount from an account balance to the user's bound bank card.
 * On creation it reads a request body and the available balance from the Intent. It then chains
 * two calls: first the account status for the current archive, then the bank details for the
 * account id that call returns. Only after the bank details arrive does it show the card label and
 * attach the amount watcher that enables or disables the button. Pressing the button checks the
 * amount, stores it in the request body and submits it. On success it either shows a toast or
 * opens the returned redirect URL and closes.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.WithDrawBody;
import com.solvidor.datang.model.entity.AccountBankInfoModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BankInfoDetailModel;
import com.solvidor.datang.model.entity.WithDrawModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.model.FeeModel;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提现
 */
public class WithdrawActivity extends FrameActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.edt_money)
    EditText mEdtMoney;
    @BindView(R.id.tv_bank_info)
    TextView mTvBankInfo;
    @BindView(R.id.btn_whthdraw)
    CommonShapeButton mBtnWhthdraw;
    @BindView(R.id.tv_charge_rate)
    TextView mTvChargeRate;
    @BindView(R.id.tv_leave_money)
    TextView mTvLeaveMoney;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_unite)
    TextView mTvUnite;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @Inject
    public WorkBenchRepository mWorkBenchRepository;
    /**
     * Set only when the second network call succeeds. The amount watcher compares input against
     * its service fee.
     */
    private AccountBankInfoModel mAccountBankInfoModel;//银行信息
    /**
     * Intent extra keys shared by navigateToPersonalAccount and onCreate: one for the serialized
     * request body, one for the balance string.
     */
    public static String BODY = "body";
    public static String ALL_MONEY = "ALL_MONEY";
    /**
     * The available balance kept as the raw string from the Intent. It is shown as text and parsed
     * only when an amount is checked against it.
     */
    String allMoney;
    private List<FeeModel> feeModels;
    private String rate;
    private String chargeText;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PrefManager mPrefManager;
    /**
     * The request body is reused for the submit call. goWithdraw writes the entered amount into it
     * just before sending.
     */
    WithDrawBody withDrawBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        // Either extra may be missing. The code that uses withDrawBody checks it for null before
        // reading it.
        withDrawBody = (WithDrawBody) getIntent().getSerializableExtra(BODY);
        allMoney = getIntent().getStringExtra(ALL_MONEY);
        // Starts the network chain. Until it completes, the watcher and the balance label are not
        // set up.
        getBankInfo();
    }

    private void getBankInfo() {
        ArchiveModel mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        // With no archive model nothing is requested, so showView never runs and typing never
        // enables the button.
        if (mArchiveModel != null)
            mWorkBenchRepository.checkAccountStatus(mArchiveModel.getArchiveId(),mArchiveModel.getCityId(), mArchiveModel.getUserCorrelation().getCompId())//账户状态
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
                        @Override
                        public void onSuccess(OpenAccountStatusResultModel resultModel) {
                            super.onSuccess(resultModel);
                            // Status and account id are saved as strings keyed by the archive id,
                            // made by adding "" to each value.
                            mPrefManager.saveAcquiringState(resultModel.getOpenAccountStatus() + "", mArchiveModel.getArchiveId() + "");
                            mPrefManager.saveAcquiringAccountId(resultModel.getAccountId() + "", mArchiveModel.getArchiveId() + "");
                            // The second request depends on the account id from the first, so it
                            // is made inside this success callback.
                            mWorkBenchRepository.getBankMsg(resultModel.getAccountId())
                                    .compose(getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<AccountBankInfoModel>() {
                                        @Override
                                        public void onSuccess(AccountBankInfoModel resultModel) {
                                            super.onSuccess(resultModel);
                                            mAccountBankInfoModel = resultModel;
                                            showBankInfo(resultModel);
                                            // showView is reached only on this success path. If
                                            // either request fails, the screen keeps its initial
                                            // state.
                                            showView();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Adds nothing beyond the base observer's handling.
                                            // The same is true of the outer onError and the one on
                                            // the submit call.
                                            super.onError(e);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }

    /**
     * Labels the target card using only the first bound card in the list.
     */
    private void showBankInfo(AccountBankInfoModel resultModel) {
        ArrayList<BankInfoDetailModel> bankInfo = resultModel.getBankInfo();
        if(Lists.isEmpty(bankInfo))
            return;
        String binding_acct_no = bankInfo.get(0).getBinding_acct_no();
        // The substring below needs at least four characters, so a shorter or empty number leaves
        // the label unchanged.
        if (TextUtils.isEmpty(binding_acct_no) || binding_acct_no.length() < 4)
            return;
        // Shows the bank name with the last four digits, e.g. number "12345678" gives "5678".
        mTvBankInfo.setText(String.format("提现到%s（%s）", bankInfo.get(0).getBinding_acct_bank_name(), binding_acct_no.substring(binding_acct_no.length() - 4, binding_acct_no.length())));
    }

    // 费率格式：单一费率，或 "下限-上限,费率" 以 "|" 分隔的多段
    private void dealRate() {
        if (mAccountBankInfoModel == null)
            return;
        String withdrawalRate = mAccountBankInfoModel.getWithdrawalRate();
        if (TextUtils.isEmpty(withdrawalRate))
            return;
        if (withdrawalRate.contains("|")) {
            String[] split = withdrawalRate.split("\\|");
            if (split.length == 0)
                return;
            feeModels = new ArrayList<>();
            for (String strRate : split) {
                String[] split1 = strRate.split(",");
                if (split1.length == 0)
                    return;
                String[] tmp = split1[0].split("-");
                if (tmp.length == 0)
                    return;
                FeeModel feeModel = new FeeModel(tmp[0], tmp[1], StringUtil.parseDouble(split1[1]));
                feeModels.add(feeModel);
            }
        } else
            rate = withdrawalRate;
    }

    private void showView() {
        // The watcher is added only here, after the bank details have loaded, so earlier typing
        // does not change the button.
        MoneyTextWatcher moneyTextWatcher = new MoneyTextWatcher(mEdtMoney, 11, 2);
      moneyTextWatcher.setTextChangeCallBack(editable -> {
           // An empty box disables the button, turns it grey and clears the fee line.
           if(TextUtils.isEmpty(editable.toString())){
               mBtnWhthdraw.setEnabled(false);
               mBtnWhthdraw.setNormalColor("#dcdcdc");
               mTvChargeRate.setText(null);
           }else if(mAccountBankInfoModel!=null&&(StringUtil.parseDouble(editable.toString())<=StringUtil.parseDouble(mAccountBankInfoModel.getServiceFee()))){
               mBtnWhthdraw.setEnabled(false);
               mBtnWhthdraw.setNormalColor("#dcdcdc");
               // The fee line is shown only for a positive fee, formatted with "##0.##", e.g.
               // "5.50" shows as "5.5".
               if((StringUtil.parseDouble(mAccountBankInfoModel.getServiceFee()))>0){
                   mTvChargeRate.setText(String.format("手续费%s元",NumberHelper.formatNumber(mAccountBankInfoModel.getServiceFee(),"##0.##")));
               }
           }
           else{
               // Any other amount enables the button in blue and still shows the fee when there is
               // one.
               mBtnWhthdraw.setEnabled(true);
               mBtnWhthdraw.setNormalColor("#3396fb");
               if(mAccountBankInfoModel!=null&&(StringUtil.parseDouble(mAccountBankInfoModel.getServiceFee()))>0){
                   mTvChargeRate.setText(String.format("手续费%s元",NumberHelper.formatNumber(mAccountBankInfoModel.getServiceFee(),"##0.##")));
               }
           }
        });
        mEdtMoney.addTextChangedListener(moneyTextWatcher);
        // The balance line is filled only when a request body came in, and shows "--" if the
        // balance string is empty.
        if (withDrawBody != null) {
            mTvLeaveMoney.setText("可用余额￥" + (TextUtils.isEmpty(allMoney) ? "--" : allMoney));
        }
    }

    /**
     * Builds the Intent only, putting the body and balance under BODY and ALL_MONEY for onCreate
     * to read back.
     */
    public static Intent navigateToPersonalAccount(Context context, WithDrawBody body, String allMoney) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(BODY, body);
        intent.putExtra(ALL_MONEY, allMoney);
        return intent;
    }

    @OnClick({R.id.btn_whthdraw, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_whthdraw:
                goWithdraw();
                break;
            // The fill-all shortcut copies the balance string into the amount box, which fires the
            // watcher as if it had been typed.
            case R.id.tv_all:
                if (withDrawBody == null) {
                    toast("没有获取到相关信息");
                } else
                    mEdtMoney.setText(TextUtils.isEmpty(allMoney) ? "--" : allMoney);
                break;
        }
    }

    /**
     * Checks run in this order, and the first one that fails shows a toast and stops: empty input,
     * zero, over the balance, then a missing body.
     */
    public void goWithdraw() {
        if (TextUtils.isEmpty(mEdtMoney.getText().toString())) {
            ToastUtils.showToast(this, "请输入金额");
            return;
        }
        // Catches zero written in any form, e.g. "0.00" parses to 0.0, using 0.0 as the fallback
        // passed in.
        if ("0".equals(mEdtMoney.getText().toString()) || StringUtil.parseDouble(mEdtMoney.getText().toString(), 0.0).doubleValue() == 0.0) {
            ToastUtils.showToast(this, "提现金额不能为0");
            return;
        }
        // Only an amount strictly above the balance is refused. With balance "100", "100" passes
        // and "100.5" is stopped.
        if (StringUtil.parseDouble(mEdtMoney.getText().toString()) > StringUtil.parseDouble(allMoney, 0.0)) {
            ToastUtils.showToast(this, "超出了可提现总额");
            return;
        }
        if (getIntent() == null)
            return;
        if (withDrawBody == null) {
            ToastUtils.showToast(this, "没有获取到相关信息");
            return;
        }
        // Stores the text exactly as entered, not the parsed number.
        withDrawBody.setWithdrawAmount(mEdtMoney.getText().toString());
        mWorkBenchRepository.withDraw(withDrawBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WithDrawModel>() {
                    @Override
                    public void onSuccess(WithDrawModel resultModel) {
                        super.onSuccess(resultModel);
                        // A result of "0" keeps the user on this screen with a toast. Any other
                        // result opens the returned redirect URL.
                        if ("0".equals(resultModel.getResult())) {
                            toast("不好意思，现在不能提现，请致电客服");
                        } else {
                            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(WithdrawActivity.this, resultModel.getRedirectUrl(), false, "加载中"));
                            // Closes this screen after starting the web page, so going back does
                            // not return to a form that was already submitted.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

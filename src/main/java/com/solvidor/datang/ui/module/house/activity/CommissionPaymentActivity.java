/*
 * Lets the user enter the commission amount to collect for a cooperation deal, optionally split
 * between the two companies, and turns it into an online payment order. The launching intent
 * carries the deal details and an account status model, and may carry a prefilled amount, payer
 * tab and split flag. getIntentData works out whether the logged-in archive is the house side,
 * then checkOppositeAccountStatus either renders the split at once or reads a system parameter and
 * queries the other party's account status before selecting a payer tab. Selecting a tab queries
 * the collectable amount, which caps and fills the input. Each text change re-renders the split
 * lines and the confirm button state. Confirming builds the order body, creates the order, and
 * hands the result to the scan-code pay screen.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.NeedCollectAmountBody;
import com.solvidor.datang.model.body.OnLineOrderBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommissionCollectionResponseModel;
import com.solvidor.datang.model.entity.CooperationDetailsHouseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.OnLineOrderResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class CommissionPaymentActivity extends FrameActivity {
    /**
     * Intent extra keys shared by both navigate builders and getIntentData; renaming one side
     * silently breaks the other, because the readers fall back to defaults.
     */
    public static final String INTENT_PARAMS_COOPERATION_DETAIS_MODEL = "intent_params_cooperation_detais_model";
    public static final String INTENT_PARAMS_PAY_AMOUNT = "intent_params_pay_amount";
    public static final String INTENT_PARAMS_PF_PAYER = "intent_params_pf_payer";
    public static final String INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL = "intent_params_open_account_result_model";
    public static final String INTENT_PARAMS_IS_CHECKED = "intent_params_is_checked";
    /**
     * Deal data from the intent: archive ids, company names, commission rate and brokerages for
     * the split lines and payees. While it is null, no status lookup or amount inquiry runs, and
     * commit returns early.
     */
    private CooperationDetaisModel cooperationDetaisModel;
    /**
     * Account status model from the intent, not the one fetched at runtime
     * (mOpenAccountStatusResultModel). Its account id goes to the single payee, and to the first
     * payee when the split is on.
     */
    private OpenAccountStatusResultModel openAccountStatusResultModel;
    /**
     * Prefilled amount from the intent, 0 when absent. The first amount inquiry applies it once
     * and then resets it to 0.
     */
    private double payAmount;
    @BindView(R.id.lin_client)
    LinearLayout mLinClient;
    @BindView(R.id.lin_owner)
    LinearLayout mLinOwner;
    @BindView(R.id.lin_independent_account)
    LinearLayout mLinIndependentAccount;
    @BindView(R.id.cb_routing)
    CheckBox mCbRouting;
    @BindView(R.id.lin_routing_content)
    LinearLayout mLinRoutingContent;
    @BindView(R.id.btn_sure)
    CommonShapeButton mBtnSure;
    @BindView(R.id.tv_receivable_money)
    TextView mTvReceivableMoney;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_all_receivables)
    TextView mTvAllReceivables;
    @BindView(R.id.edit_money)
    EditText mEditMoney;
    @BindView(R.id.tv_client)
    TextView mTvClient;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.view_client)
    View mViewClient;
    @BindView(R.id.view_owner)
    View mViewOwner;
    @BindView(R.id.tv_routing_1)
    TextView mTvRouting1;
    @BindView(R.id.tv_routing_2)
    TextView mTvRouting2;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    HouseRepository houseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    /**
     * Latest collectable amount for the current payer tab. It caps the input, decides whether the
     * fill-all link shows, and commit does nothing while it is null.
     */
    private CommissionCollectionResponseModel mResponseModel;
    /**
     * Payer tab: 1 for the client tab, 2 for the owner tab. Sent as the order's payer, passed on
     * to the pay screen, and read from the intent with default 1.
     */
    private int pfPayer = 1;
    private String helpUrl;
    /**
     * Archive from companyParameterUtils, used only to decide isHouseOwner. commit uses a freshly
     * fetched login archive instead.
     */
    private ArchiveModel archiveModel;
    private boolean isHouseOwner = false;
    @Inject
    MemberRepository memberRepository;
    /**
     * Other party's account status, fetched in checkOppositeAccountStatus and null until that
     * succeeds. Status 3 is required before a checked split can enable the button, and its account
     * id becomes the second payee.
     */
    private OpenAccountStatusResultModel mOpenAccountStatusResultModel;

    /**
     * Plain launch: the reader then sees amount 0, payer 1 and split unchecked.
     */
    public static Intent navigateCommissionPaymentActivity(Context context,
                                                           CooperationDetaisModel cooperationDetaisModel,
                                                           OpenAccountStatusResultModel openAccountStatusResultModel) {
        Intent intent = new Intent(context, CommissionPaymentActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL, cooperationDetaisModel);
        intent.putExtra(INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL, openAccountStatusResultModel);
        return intent;
    }

    /**
     * Launch that also restores an amount, a payer tab and the split checkbox state. These are the
     * same values commit forwards to the scan-code pay screen.
     */
    public static Intent navigateCommissionPaymentActivity(Context context,
                                                           CooperationDetaisModel cooperationDetaisModel,
                                                           OpenAccountStatusResultModel openAccountStatusResultModel,
                                                           double payAmount, int pfPayer,boolean isChecked) {
        Intent intent = new Intent(context, CommissionPaymentActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL, cooperationDetaisModel);
        intent.putExtra(INTENT_PARAMS_PAY_AMOUNT, payAmount);
        intent.putExtra(INTENT_PARAMS_PF_PAYER, pfPayer);
        intent.putExtra(INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL, openAccountStatusResultModel);
        intent.putExtra(INTENT_PARAMS_IS_CHECKED,isChecked);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_payment);
        // Registered before getIntentData, because the status callback later calls
        // mCbRouting.setChecked, and that change must re-run this enable check.
        mCbRouting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLinRoutingContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // && binds tighter than ||, so the button enables when either the split is
                // checked, the text is non-empty and the fetched status is 3, or the split is
                // unchecked and the text is non-empty. For example, checked with status 2 leaves
                // the button disabled.
                if (isChecked&&!TextUtils.isEmpty(mEditMoney.getText().toString())&&mOpenAccountStatusResultModel!=null
                        &&3==mOpenAccountStatusResultModel.getOpenAccountStatus()
                        ||!isChecked&&!TextUtils.isEmpty(mEditMoney.getText().toString())){
                    /***
                     * 选中时：金额不为空且开户状态为3
                     * 未选中时：金额不为空
                     * 满足其中一条，就让确定按钮亮起
                     * 否则就是灰色不可点状态
                     */
                    setBtnEnable(true);
                }else {
                    setBtnEnable(false);
                }

            }
        });
        getIntentData();
    }

    /**
     * Replaces the stored intent so getIntentData, and the later getBooleanExtra for the split
     * flag, read the new extras. A null intent skips everything, including super.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            setIntent(intent);
            mCbRouting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mLinRoutingContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if (isChecked&&!TextUtils.isEmpty(mEditMoney.getText().toString())&&mOpenAccountStatusResultModel!=null
                            &&3==mOpenAccountStatusResultModel.getOpenAccountStatus()
                            ||!isChecked&&!TextUtils.isEmpty(mEditMoney.getText().toString())){
                        /***
                         * 选中时：金额不为空且开户状态为3
                         * 未选中时：金额不为空
                         * 满足其中一条，就让确定按钮亮起
                         * 否则就是灰色不可点状态
                         */
                        setBtnEnable(true);
                    }else {
                        setBtnEnable(false);
                    }

                }
            });
            getIntentData();
            super.onNewIntent(intent);
        }
    }

    /**
     * Reads the extras with their defaults and decides which side the user is on. It then checks
     * the account of the opposite side: the customer archive, city and company when the user is
     * the house owner, otherwise the house ones. Requires a non-null archive model, plus the house
     * and customer sub-models, whenever a deal model is present.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            cooperationDetaisModel = intent.getParcelableExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL);
            openAccountStatusResultModel = intent.getParcelableExtra(INTENT_PARAMS_OPEN_ACCOUNT_RESULT_MODEL);
            payAmount = intent.getDoubleExtra(INTENT_PARAMS_PAY_AMOUNT, 0);
            pfPayer = intent.getIntExtra(INTENT_PARAMS_PF_PAYER, 1);
            archiveModel = companyParameterUtils.getArchiveModel();
            if (cooperationDetaisModel != null) {
                int houseArchiveId = cooperationDetaisModel.getHouseArchiveId();
                cooperationDetaisModel.getCustArchiveId();
                if (houseArchiveId == archiveModel.getArchiveId()) {
                    isHouseOwner = true;
                }
                if (isHouseOwner) {
                    checkOppositeAccountStatus(cooperationDetaisModel.getCustArchiveId(),
                            cooperationDetaisModel.getCustModel().getCityId(),
                            cooperationDetaisModel.getCustModel().getCustCompId(), true);
                } else {
                    checkOppositeAccountStatus(cooperationDetaisModel.getHouseArchiveId(),
                            cooperationDetaisModel.getHouseModel().getCityId(),
                            cooperationDetaisModel.getHouseModel().getHouseCompId(), false);
                }
            }
        }
    }


    /**
     * 查询数据字典获取是否多账开关
     * 若开关「关闭」，则没有独立账户及独立账户状态
     * 若开关「开启」，查询独立账户及独立账户状态
     */
    private void checkOppositeAccountStatus(int archiveId, int cityId, int compId, boolean isHouseOwner) {
        if (cityId == compId) {
            if (isHouseOwner) {
                mTvRouting1.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getHouseCompName(),
                        NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()),
                        NumberHelper.formatNumber(cooperationDetaisModel.getHouseBrokerage(), "##0.##")));
                mTvRouting2.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getCustCompName(),
                        "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()))),
                        NumberHelper.formatNumber(cooperationDetaisModel.getCustBrokerage(), "##0.##")));
                mTvRouting2.setTextColor(Color.parseColor("#f25542"));
            } else {
                mTvRouting2.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getHouseCompName(),
                        NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()),
                        NumberHelper.formatNumber(cooperationDetaisModel.getHouseBrokerage(), "##0.##")));
                mTvRouting1.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getCustCompName(),
                        "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()))),
                        NumberHelper.formatNumber(cooperationDetaisModel.getCustBrokerage(), "##0.##")));
                mTvRouting2.setTextColor(Color.parseColor("#f25542"));
            }
            // Only disables the button when the split is checked; the unchecked button state is
            // left as it is. This path selects no payer tab, so no amount inquiry starts here.
            if (mCbRouting.isChecked()) {
                setBtnEnable(false);
            }
            mTvNotice.setVisibility(View.GONE);
            return;
        }
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        // A null map ends the flow: no payer tab gets selected and no amount is
                        // loaded.
                        if (stringSysParamInfoModelMap != null) {
                            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap
                                    .get("OPEN_MULTIPLE_ACCOUNT_COLLECTION");
                            if (sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue())) {
                                mLinIndependentAccount.setVisibility(View.VISIBLE);
                                // Bound to the activity lifecycle, so the callback cannot touch
                                // views after the activity is destroyed.
                                mWorkBenchRepository.checkAccountStatus(archiveId, cityId, compId)
                                        .compose(CommissionPaymentActivity.this.getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
                                            @Override
                                            public void onSuccess(OpenAccountStatusResultModel openAccountStatusResultModel) {
                                                super.onSuccess(openAccountStatusResultModel);
                                                // Stored before anything else, because the button
                                                // checks and commit's second payee read this field.
                                                mOpenAccountStatusResultModel = openAccountStatusResultModel;
                                                if (isHouseOwner) {
                                                    mTvRouting1.setText(String.format("%s：%s%%，%s元",
                                                            cooperationDetaisModel.getHouseCompName(),
                                                            NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()),
                                                            NumberHelper.formatNumber(cooperationDetaisModel.getHouseBrokerage(),
                                                                    "##0.##")));
                                                    mTvRouting2.setText(String.format("%s：%s%%，%s元",
                                                            cooperationDetaisModel.getCustCompName(),
                                                            "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()))),
                                                            NumberHelper.formatNumber(cooperationDetaisModel.getCustBrokerage(),
                                                                    "##0.##")));
                                                } else {
                                                    mTvRouting2.setText(String.format("%s：%s%%，%s元",
                                                            cooperationDetaisModel.getHouseCompName(),
                                                            NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()),
                                                            NumberHelper.formatNumber(cooperationDetaisModel.getHouseBrokerage(),
                                                                    "##0.##")));
                                                    mTvRouting1.setText(String.format("%s：%s%%，%s元",
                                                            cooperationDetaisModel.getCustCompName(),
                                                            "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()))),
                                                            NumberHelper.formatNumber(cooperationDetaisModel.getCustBrokerage(),
                                                                    "##0.##")));
                                                }
                                                if (3 != openAccountStatusResultModel.getOpenAccountStatus()) {
                                                    mTvRouting2.setTextColor(Color.parseColor("#f25542"));
                                                    if (mCbRouting.isChecked()) {
                                                        setBtnEnable(false);
                                                    }
                                                } else {
                                                    mTvRouting2.setTextColor(Color.parseColor("#666666"));

                                                }
                                                mTvNotice.setVisibility(3
                                                        == openAccountStatusResultModel.getOpenAccountStatus() ? View.GONE : View.VISIBLE);

                                                // Restores the split checkbox only now that the
                                                // status is known. setChecked fires the listener
                                                // when the state changes, so the button is
                                                // re-evaluated against the fetched status.
                                                boolean isChecked = getIntent().getBooleanExtra(INTENT_PARAMS_IS_CHECKED,false);
                                                mCbRouting.setChecked(isChecked);
                                                // performClick goes through onViewClicked, which
                                                // sets pfPayer, highlights the tab and starts the
                                                // amount inquiry. A pfPayer other than 1 or 2
                                                // selects no tab.
                                                if (pfPayer == 1) {
                                                    mLinClient.performClick();
                                                } else if (pfPayer == 2) {
                                                    mLinOwner.performClick();
                                                }

                                            }

                                            // Errors are swallowed: no tab is selected and no
                                            // amount inquiry starts.
                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        });
                            } else {
                                // Switch off or missing: the tab is selected without any status
                                // lookup, and the independent-account section is hidden.
                                // mOpenAccountStatusResultModel keeps its old value, which is null
                                // on the first run.
                                if (pfPayer == 1) {
                                    mLinClient.performClick();
                                } else if (pfPayer == 2) {
                                    mLinOwner.performClick();
                                }
                                mLinIndependentAccount.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }


    /**
     * Cleans the input, then refreshes the limit hint, the button and the split lines. Each
     * setText here re-enters this handler with the corrected text, while the outer call carries on
     * with its local s.
     */
    @OnTextChanged(R.id.edit_money)
    void textChange(CharSequence s) {
        if (s.toString().contains(".")) {
            // Digits after the point = length − 1 − index of the point. For "12.345" that is 6 − 1
            // − 2 = 3 > 2, so the text is cut to index + 3 = 5 characters, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                mEditMoney.setText(s);
                mEditMoney.setSelection(s.length());
            }
        }
        // substring(0) is the whole trimmed text, so this only matches a lone "."; it becomes "0."
        // with the cursor after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            mEditMoney.setText(s);
            mEditMoney.setSelection(2);
        }
        // A leading zero followed by anything but a point collapses to "0", so "05" becomes "0"
        // while "0.5" is kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                mEditMoney.setText(s.subSequence(0, 1));
                mEditMoney.setSelection(1);
            }
        }

        // Reads the current edit text rather than s, so it sees any correction made above.
        if (s.length() > 0) {
            mEditMoney.setTypeface(null, Typeface.BOLD);
            Double inputMoney = StringUtil.parseDouble(mEditMoney.getText().toString());
            if (mResponseModel != null) {
                // Exceeding the total only shows a toast; the text stays, and commit repeats the
                // check and refuses.
                if (inputMoney > mResponseModel.getAmount()) {
                    toast("输入金额不能大于总金额");

                }
                // Hides the fill-all link when the input already equals the total, using exact
                // double comparison.
                if (inputMoney == mResponseModel.getAmount()) {
                    mTvAllReceivables.setVisibility(View.GONE);
                } else {
                    mTvAllReceivables.setVisibility(View.VISIBLE);
                }
            }

            // Same precedence rule as the checkbox listener; the empty-text test is unnecessary
            // here because s is non-empty.
            if (mCbRouting.isChecked()&&mOpenAccountStatusResultModel!=null
                    &&3==mOpenAccountStatusResultModel.getOpenAccountStatus()||!mCbRouting.isChecked()){
                setBtnEnable(true);
            }else {
                setBtnEnable(false);
            }
            // House share = input × rate / 100, and the other company gets input − house share.
            // For example, 1000 at rate 30 shows 300 and 700.
            double houseMoney=inputMoney*cooperationDetaisModel.getCommissionRate()/100;
            if (isHouseOwner) {
                mTvRouting1.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getHouseCompName(),
                        NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()),
                        NumberHelper.formatNumber(houseMoney, "##0.##")));
                mTvRouting2.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getCustCompName(),
                        "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()))),
                        NumberHelper.formatNumber(inputMoney-houseMoney, "##0.##")));
            } else {
                mTvRouting2.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getHouseCompName(),
                        NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()),
                        NumberHelper.formatNumber(houseMoney, "##0.##")));
                mTvRouting1.setText(String.format("%s：%s%%，%s元",
                        cooperationDetaisModel.getCustCompName(),
                        "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate()))),
                        NumberHelper.formatNumber(inputMoney-houseMoney, "##0.##")));
            }

            // Runs after the enable check, so a value of zero or less always ends with the button
            // disabled.
            if (inputMoney <= 0) {
                setBtnEnable(false);
            }
        } else {
            // Empty input: normal typeface, fill-all link shown, split lines reduced to
            // percentages only, and the button disabled.
            mEditMoney.setTypeface(null, Typeface.NORMAL);
            mTvAllReceivables.setVisibility(View.VISIBLE);
            if (isHouseOwner) {
                mTvRouting1.setText(String.format("%s：%s%%",
                        cooperationDetaisModel.getHouseCompName(),
                        NumberUtil.formatData(cooperationDetaisModel.getCommissionRate())));
                mTvRouting2.setText(String.format("%s：%s%%",
                        cooperationDetaisModel.getCustCompName(),
                        "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate())))));
            } else {
                mTvRouting2.setText(String.format("%s：%s%%",
                        cooperationDetaisModel.getHouseCompName(),
                        NumberUtil.formatData(cooperationDetaisModel.getCommissionRate())));
                mTvRouting1.setText(String.format("%s：%s%%",
                        cooperationDetaisModel.getCustCompName(),
                        "" + NumberUtil.formatData(100.0 - Double.parseDouble(NumberUtil.formatData(cooperationDetaisModel.getCommissionRate())))));
            }
            setBtnEnable(false);
        }
    }

    /**
     * Keeps the enabled flag and the colour in step; setNormalColor takes a colour resource id.
     */
    private void setBtnEnable(boolean isEnable) {
        mBtnSure.setEnabled(isEnable);
        mBtnSure.setNormalColor(isEnable?R.color.colorPrimary:R.color.soso_intro_system);
    }

    /**
     * The tab cases set pfPayer, move the highlight and underline, and re-query the collectable
     * amount for that payer. checkOppositeAccountStatus reaches these cases through performClick.
     */
    @OnClick({R.id.lin_client, R.id.lin_owner, R.id.btn_sure, R.id.tv_all_receivables})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_client:
                pfPayer = 1;
                mTvClient.setTextColor(ContextCompat.getColor(CommissionPaymentActivity.this, R.color.colorPrimary));
                mTvOwner.setTextColor(ContextCompat.getColor(CommissionPaymentActivity.this, R.color.auxiliaryTextColor));
                mViewOwner.setVisibility(View.INVISIBLE);
                mViewClient.setVisibility(View.VISIBLE);
                commissionCollectionAmountInquiry(1);
                break;
            case R.id.lin_owner:
                pfPayer = 2;
                mTvOwner.setTextColor(ContextCompat.getColor(CommissionPaymentActivity.this, R.color.colorPrimary));
                mTvClient.setTextColor(ContextCompat.getColor(CommissionPaymentActivity.this, R.color.auxiliaryTextColor));
                mViewClient.setVisibility(View.INVISIBLE);
                mViewOwner.setVisibility(View.VISIBLE);
                commissionCollectionAmountInquiry(2);
                break;
            case R.id.btn_sure:
                commit();
                break;
            case R.id.tv_all_receivables:
                // Fills in the whole collectable amount, which fires textChange, and moves the
                // cursor to the end. Nothing happens before the first inquiry returns.
                if (mResponseModel != null) {
                    mEditMoney.setText(NumberHelper.formatNumber(mResponseModel.getAmount(), "##0.##"));
                    mEditMoney.setSelection(mEditMoney.length());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates in order: models loaded, text present, not zero, not above the total. Only then
     * does it fetch the login archive and build the order. A failure of that fetch is only
     * printed.
     */
    private void commit() {
        if (mResponseModel == null || cooperationDetaisModel == null) {
            return;
        }
        if (TextUtils.isEmpty(mEditMoney.getText().toString())) {
            toast("请输入金额");
            return;
        }

        if(StringUtil.parseDouble(mEditMoney.getText().toString())==0){
            toast("金额需大于0");
            return;
        }

        if(StringUtil.parseDouble(mEditMoney.getText().toString())>mResponseModel.getAmount()){
            toast("输入金额不能大于总金额");
            return;
        }
        // The lambda's archiveModel shadows the field; the single-payee branch takes its company
        // and city from this freshly fetched archive.
        memberRepository.getLoginArchive().subscribe(archiveModel -> {
            OnLineOrderBody body = new OnLineOrderBody();
            CooperationDetailsHouseModel houseModel = cooperationDetaisModel.getHouseModel();
            if (houseModel != null) {
                body.setBuildId(houseModel.getHouseId());
            }
            // Business type and payment type are fixed to "1"; the ids and the payer are sent as
            // strings.
            body.setBusinessId(cooperationDetaisModel.getCooperationId() + "");
            body.setBusinessType("1");
            body.setOrderAmount(StringUtil.parseDouble(mEditMoney.getText().toString()) + "");
            body.setOrderPaymentType("1");
            body.setPfPayer(pfPayer + "");
            List<OnLineOrderBody.OrderPayeeListBean> mOrderPayeeListBeans = new ArrayList<OnLineOrderBody.OrderPayeeListBean>();
            // Split on: two payees, own side first with the intent account id, other side second
            // with the fetched account id. This relies on mOpenAccountStatusResultModel being
            // non-null, which the button gating only guarantees when status 3 was seen.
            if (mCbRouting.isChecked()) {
                if (isHouseOwner) {
                    OnLineOrderBody.OrderPayeeListBean orderPayeeListBean1 = new OnLineOrderBody.OrderPayeeListBean();
                    orderPayeeListBean1.setAccountId(openAccountStatusResultModel.getAccountId());
                    double commissionRate = cooperationDetaisModel.getCommissionRate();
                    Double moneyAll=StringUtil.parseDouble(mEditMoney.getText().toString());
                    // The first share is formatted with ##0.##, and the second is the total minus
                    // that formatted share parsed back, so the two add up to the entered amount.
                    // If the first formats as 33, an entry of 100.01 leaves 67.01 for the second.
                    // The second amount is sent as the raw double's string, unformatted.
                    orderPayeeListBean1.setAmountReceived(NumberHelper.formatNumber(moneyAll*commissionRate/100, "##0.##"));

                    orderPayeeListBean1.setCityId(cooperationDetaisModel.getHouseModel().getCityId() + "");
                    orderPayeeListBean1.setCompId(cooperationDetaisModel.getHouseModel().getHouseCompId() + "");
                    mOrderPayeeListBeans.add(orderPayeeListBean1);
                    OnLineOrderBody.OrderPayeeListBean orderPayeeListBean2 = new OnLineOrderBody.OrderPayeeListBean();
                    orderPayeeListBean2.setAccountId(mOpenAccountStatusResultModel.getAccountId());
                    orderPayeeListBean2.setAmountReceived((moneyAll - StringUtil.parseDouble(NumberHelper.formatNumber(moneyAll * commissionRate / 100, "##0.##"))) + "");
                    orderPayeeListBean2.setCityId(cooperationDetaisModel.getCustModel().getCityId() + "");
                    orderPayeeListBean2.setCompId(cooperationDetaisModel.getCustModel().getCustCompId() + "");
                    mOrderPayeeListBeans.add(orderPayeeListBean2);
                } else {
                    // Customer side: the first payee is the customer company with the (100 −
                    // rate)% share, and the house company receives the remainder, mirroring the
                    // house-owner branch.
                    double commissionRate = cooperationDetaisModel.getCommissionRate();
                    Double moneyAll=StringUtil.parseDouble(mEditMoney.getText().toString());
                    OnLineOrderBody.OrderPayeeListBean orderPayeeListBean1 = new OnLineOrderBody.OrderPayeeListBean();
                    orderPayeeListBean1.setAccountId(openAccountStatusResultModel.getAccountId());
                    orderPayeeListBean1.setAmountReceived(NumberHelper.formatNumber(moneyAll*(100-commissionRate) / 100, "##0.##"));
                    orderPayeeListBean1.setCityId(cooperationDetaisModel.getCustModel().getCityId() + "");
                    orderPayeeListBean1.setCompId(cooperationDetaisModel.getCustModel().getCustCompId() + "");
                    mOrderPayeeListBeans.add(orderPayeeListBean1);
                    OnLineOrderBody.OrderPayeeListBean orderPayeeListBean2 = new OnLineOrderBody.OrderPayeeListBean();
                    orderPayeeListBean2.setAccountId(mOpenAccountStatusResultModel.getAccountId());
                    orderPayeeListBean2.setAmountReceived((moneyAll - StringUtil.parseDouble(NumberHelper.formatNumber(moneyAll * (100-commissionRate) / 100, "##0.##"))) + "");
                    orderPayeeListBean2.setCityId(cooperationDetaisModel.getHouseModel().getCityId() + "");
                    orderPayeeListBean2.setCompId(cooperationDetaisModel.getHouseModel().getHouseCompId() + "");
                    mOrderPayeeListBeans.add(orderPayeeListBean2);
                }
                body.setOrderPayeeList(mOrderPayeeListBeans);
            } else {
                // Split off: a single payee receives the whole amount, sent as the raw text rather
                // than the parsed number.
                List<OnLineOrderBody.OrderPayeeListBean> orderPayeeList = new ArrayList<>();
                OnLineOrderBody.OrderPayeeListBean bean = new OnLineOrderBody.OrderPayeeListBean();
                bean.setCompId((archiveModel.getUserCorrelation().getCompId()) + "");
                bean.setCityId(archiveModel.getCityId() + "");
                bean.setAmountReceived((mEditMoney.getText().toString()));
                bean.setAccountId(openAccountStatusResultModel.getAccountId());
                orderPayeeList.add(bean);
                body.setOrderPayeeList(orderPayeeList);
            }
            // The remark is only set when the deal has a non-empty one.
            if (!TextUtils.isEmpty(cooperationDetaisModel.getOrderRemark())) {
                body.setOrderRemark(cooperationDetaisModel.getOrderRemark());
            }
            // Progress shows while the order is created. On success this screen is replaced by the
            // scan-code pay screen, which gets the deal, the order result, the intent account
            // model, the amount, the payer and the split flag. On error the progress is only
            // dismissed.
            mWorkBenchRepository.createOrder(body)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OnLineOrderResultModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(OnLineOrderResultModel onLineOrderResultModel) {
                            super.onSuccess(onLineOrderResultModel);
                            dismissProgressBar();
                            startActivity(CooperationScanCodePayActivity.
                                    navigateCooperationScanCodePayActivity(CommissionPaymentActivity.this, cooperationDetaisModel,
                                            onLineOrderResultModel, openAccountStatusResultModel,
                                            StringUtil.parseDouble(mEditMoney.getText().toString()), pfPayer,
                                            mCbRouting.isChecked()));
                            CommissionPaymentActivity.this.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });


        },Throwable::printStackTrace);


    }


    /**
     * Fetches the collectable amount for the given payer and refreshes the total and the input. It
     * does nothing without deal data.
     */
    private void commissionCollectionAmountInquiry(int pfPayer) {
        if (cooperationDetaisModel != null) {


            NeedCollectAmountBody body = new NeedCollectAmountBody();
            body.setBusinessId(cooperationDetaisModel.getCooperationId() + "");
            body.setBusinessType(1);
            body.setPayer(pfPayer);
            mWorkBenchRepository.queryNeedCollectAmount(body)
                    .compose(getLifecycleProvider().<CommissionCollectionResponseModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CommissionCollectionResponseModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(CommissionCollectionResponseModel commissionCollectionResponseModel) {
                            super.onSuccess(commissionCollectionResponseModel);
                            dismissProgressBar();
                            // Stored before any setText below, so the textChange that setText
                            // fires compares against the new total.
                            mResponseModel = commissionCollectionResponseModel;
                            mTvReceivableMoney.setText(String.format(Locale.getDefault(), "应收佣金\u00a5%s", NumberHelper.formatNumber(commissionCollectionResponseModel.getAmount(), "##0.##")));
                            helpUrl = commissionCollectionResponseModel.getHelpUrl();
                            // Priority order: the prefilled intent amount once, otherwise the
                            // current text re-set so textChange re-runs against the new total,
                            // otherwise the full collectable amount.
                            if (payAmount > 0) {
                                mEditMoney.setText(NumberHelper.formatNumber(payAmount, "##0.##"));
                                mEditMoney.setSelection(mEditMoney.length());
                                if (mCbRouting.isChecked()&&!TextUtils.isEmpty(mEditMoney.getText().toString())&&mOpenAccountStatusResultModel!=null
                                        &&3==mOpenAccountStatusResultModel.getOpenAccountStatus()
                                        ||!mCbRouting.isChecked()&&!TextUtils.isEmpty(mEditMoney.getText().toString())){
                                    setBtnEnable(true);
                                }else {
                                    setBtnEnable(false);
                                }
                            }else {
                                if(!TextUtils.isEmpty(mEditMoney.getText().toString())){
                                    mEditMoney.setText(mEditMoney.getText().toString());
                                    mEditMoney.setSelection(mEditMoney.length());
                                    if (mCbRouting.isChecked()&&!TextUtils.isEmpty(mEditMoney.getText().toString())&&mOpenAccountStatusResultModel!=null
                                            &&3==mOpenAccountStatusResultModel.getOpenAccountStatus()
                                            ||!mCbRouting.isChecked()&&!TextUtils.isEmpty(mEditMoney.getText().toString())){
                                        setBtnEnable(true);
                                    }else {
                                        setBtnEnable(false);
                                    }
                                }else {
                                    // Filling the empty field fires textChange, which sets the
                                    // button state and the split lines.
                                    mEditMoney.setText(NumberHelper.formatNumber(commissionCollectionResponseModel.getAmount(), "##0.##"));
                                }

                            }
                            // Cleared so later tab switches keep the user's text instead of
                            // reapplying the intent amount.
                            payAmount=0;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        }
    }
}

/*
 * Screen for entering the deal handler, transfer and evidence dates, entrust details and
 * commercial loan details of a warrant step while a process is being created. Taps go through
 * onclick either to the presenter (handler picker, pay-method and bank menus, save) or to a shared
 * calendar popup, where an integer code decides which row and which body field gets the picked
 * date. The presenter owns the request bodies returned by getUpdateWarrantDataBody and
 * getLeadingBody. This view writes each picked value into them as it arrives and copies the
 * free-text fields just before saveData. The presenter calls back through the contract methods to
 * load defaults, wire the menus, set whether the transfer date can be edited and close the screen.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.ProcessTypeListModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.AddOrUpdateLeadingContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddOrUpdateLeadingPresenter;
import com.solvidor.datang.ui.module.workbench.widget.AddLeadingItem;
import com.solvidor.datang.ui.widget.BottomMenuForPayMethodFragment;
import com.solvidor.datang.ui.widget.CommonSingleSelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class AddLeadingForCreateProcess extends FrameActivity implements AddOrUpdateLeadingContract.View {
    /**
     * Intent extra keys written by navigateToAddLeadingForCreateProcess. Any reader of the extras
     * must use these same strings.
     */
    public static final String DEALDETAIL = "dealDetail";
    public static final String PROCESS_TYPE_MODEL = "process_type_mode";
    /**
     * Request code for the organization picker started in navigateToCommonChooseOrgActivity.
     * onActivityResult acts only on results that carry it.
     */
    public static int SELECT_LEADING_REQUEST_CODE = 100;
    /**
     * Codes shared by showChooseRangeTimeWindow and setTime to choose the date row and body field
     * that a calendar pick targets. They must stay distinct from each other, or two rows would
     * fall into the same branch.
     */
    public static int TRANSFER_DATA_CODE = 1001;
    public static int EVIDENCE_DATE_CODE = 1002;
    public static int LOAN_DATA_CODE = 1003;
    public static int COMMERCIAL_LOAN_DATE_CODE = 1004;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Inject
    @Presenter
    public AddOrUpdateLeadingPresenter mPresenter;
    @BindView(R.id.ali_leading)
    AddLeadingItem mAliLeading;
    @BindView(R.id.ali_transfer_data)
    AddLeadingItem mAliTransferData;
    @BindView(R.id.ali_evidence_date)
    AddLeadingItem mAliEvidenceDate;
    @BindView(R.id.edit_entrust_money)
    EditText mEditEntrustMoney;
    @BindView(R.id.edit_entrust_bank)
    EditText mEditEntrustBank;
    @BindView(R.id.ali_pay_method)
    AddLeadingItem mAliPayMethod;
    @BindView(R.id.edit_limit_money)
    EditText mEditLimitMoney;
    @BindView(R.id.edit_loan_years)
    EditText mEditLoanYears;
    @BindView(R.id.ali_commercial_loan_date)
    AddLeadingItem mAliCommercialLoanDate;
    @BindView(R.id.tv_loan_years)
    TextView mTvLoanYears;
    @BindView(R.id.rl_load_years)
    RelativeLayout mRlLoadYears;
    @BindView(R.id.tv_loan_money)
    TextView mTvLoanMoney;
    @BindView(R.id.tv_house_area_unit)
    TextView mTvHouseAreaUnit;
    @BindView(R.id.rl_load_money)
    RelativeLayout mRlLoadMoney;
    @BindView(R.id.ali_loan_bank)
    AddLeadingItem mAliLoanBank;
    @BindView(R.id.ali_loan_data)
    AddLeadingItem mAliLoanData;
    @BindView(R.id.ll_pay_method)
    LinearLayout mLlPayMethod;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_leading);
        // Attaches a bound check to the loan-years field, passing 30 and 0 as its limits with one
        // message for each bound.
        mEditLoanYears.addTextChangedListener(new MyTextDoorWatcher(mEditLoanYears, 30, 0, "贷款年限最多30年", "贷款年限必须大于0"));
        // The limit-money field gets a MoneyTextWatcher with arguments 4 and 2. The save path
        // copies this text without further checks.
        mEditLimitMoney.addTextChangedListener(new MoneyTextWatcher(mEditLimitMoney, 4, 2));
        ButterKnife.bind(this);
    }

    /**
     * Packs both models as extras under DEALDETAIL and PROCESS_TYPE_MODEL. putExtra only accepts
     * them because their types are serializable or parcelable.
     */
    public static Intent navigateToAddLeadingForCreateProcess(final Context context, final CompactDetailInfoModel dealDetail, final ProcessTypeListModel.ProcessTypeItemModel processTypeModel) {
        Intent intent = new Intent(context, AddLeadingForCreateProcess.class);
        intent.putExtra(DEALDETAIL, dealDetail);
        intent.putExtra(PROCESS_TYPE_MODEL, processTypeModel);
        return intent;
    }

    @OnClick({R.id.ali_leading, R.id.ali_transfer_data, R.id.ali_evidence_date, R.id.ali_commercial_loan_date, R.id.ali_loan_data,
            R.id.ali_pay_method, R.id.ali_loan_bank, R.id.rl_load_money, R.id.rl_load_years, R.id.tv_save})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ali_leading:
                // Ignores a second tap within 1500 ms, so the presenter's handler-selection action
                // is not started twice.
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    mPresenter.onLeadingClick();
                }
                break;
            case R.id.ali_transfer_data:
                showChooseRangeTimeWindow(TRANSFER_DATA_CODE);
                break;
            case R.id.ali_evidence_date:
                showChooseRangeTimeWindow(EVIDENCE_DATE_CODE);
                break;
            case R.id.ali_commercial_loan_date:
                showChooseRangeTimeWindow(COMMERCIAL_LOAN_DATE_CODE);
                break;
            case R.id.ali_loan_data:
                showChooseRangeTimeWindow(LOAN_DATA_CODE);
                break;
            case R.id.ali_pay_method:
                mPresenter.showPayMethod();
                break;
            case R.id.ali_loan_bank:
                mPresenter.showBankType();
                break;
            case R.id.tv_save:
                // Both loan text fields are copied on every save, even when empty. Clearing a
                // field therefore sends an empty string instead of keeping an old value.
                mPresenter.getUpdateWarrantDataBody().setCommercialLoanMoney(mEditLimitMoney.getText().toString());
                mPresenter.getUpdateWarrantDataBody().setCommercialLenderLimit(mEditLoanYears.getText().toString());
                // When the pay-method section is hidden, every commercial loan field is set to
                // null, including a bank or dates picked earlier. This keeps values chosen under
                // another pay method out of the saved body.
                if(mLlPayMethod.getVisibility() == View.GONE){
                    mPresenter.getUpdateWarrantDataBody().setCommercialLoanMoney(null);
                    mPresenter.getUpdateWarrantDataBody().setCommercialLoanDate(null);
                    mPresenter.getUpdateWarrantDataBody().setCommercialLenderLimit(null);
                    mPresenter.getUpdateWarrantDataBody().setCommercialLenderBank(null);
                    mPresenter.getUpdateWarrantDataBody().setCommercialLenderDate(null);
                }
                // Unlike the loan fields, entrust bank and money are written only when non-empty.
                // Clearing either one leaves whatever the body already held.
                if (!TextUtils.isEmpty(mEditEntrustBank.getText().toString())) {
                    mPresenter.getUpdateWarrantDataBody().setEntrustBank(mEditEntrustBank.getText().toString());
                }
                if (!TextUtils.isEmpty(mEditEntrustMoney.getText().toString())) {
                    mPresenter.getUpdateWarrantDataBody().setEntrustMoney(mEditEntrustMoney.getText().toString());
                }
                // Runs last, so the presenter sees every value written above.
                mPresenter.saveData();
                break;
            default:
        }
    }

    /**
     * Opens the single-date calendar preloaded with the current text of the row that matches code.
     * An unrecognised code preloads an empty string. Only the first date of a returned selection
     * is applied, and an empty selection changes nothing.
     */
    private void showChooseRangeTimeWindow(int code) {
        CommonSingleSelectCalendarPopWindow mCommonSelectCalendarPopWindow = new CommonSingleSelectCalendarPopWindow(this);
        String curTime = "";
        if (code == TRANSFER_DATA_CODE) {
            curTime = mAliTransferData.getValue();
        } else if (code == EVIDENCE_DATE_CODE) {
            curTime = mAliEvidenceDate.getValue();
        } else if (code == LOAN_DATA_CODE) {
            curTime = mAliLoanData.getValue();
        } else if (code == COMMERCIAL_LOAN_DATE_CODE) {
            curTime = mAliCommercialLoanDate.getValue();
        }
        mCommonSelectCalendarPopWindow.setChooseTime(curTime);
        mCommonSelectCalendarPopWindow.setOnSelectDateListener(selectDateModelList -> {
            if (!selectDateModelList.isEmpty()) {
                setTime(code, selectDateModelList.get(0));
            }
        });
        // The toolbar title only supplies a window token here. Gravity.BOTTOM with zero offsets
        // places the popup at the bottom of the screen.
        mCommonSelectCalendarPopWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Joins the model's year, month and day with hyphens, exactly as the model gives them. Each
     * row shows that string reformatted by DateUtils.strToStr. Transfer and evidence dates go into
     * the body as the joined string itself. The two commercial loan dates go in as the
     * DateUtils.getTimestamp value turned into a string, so the body holds these fields in two
     * different formats.
     */
    public void setTime(final int code, SelectDateModel selectDateModel) {
        String time = selectDateModel.getYear() + "-" + selectDateModel.getMonth() + "-" + selectDateModel.getDay();
        if (code == TRANSFER_DATA_CODE) {
            mAliTransferData.setValue(DateUtils.strToStr("yyyy-MM-dd", time));
            mPresenter.getUpdateWarrantDataBody().setTransferDate(time);
        } else if (code == EVIDENCE_DATE_CODE) {
            mAliEvidenceDate.setValue(DateUtils.strToStr("yyyy-MM-dd", time));
            mPresenter.getUpdateWarrantDataBody().setEvidenceDate(time);
        } else if (code == LOAN_DATA_CODE) {
            mAliLoanData.setValue(DateUtils.strToStr("yyyy-MM-dd", time));
            mPresenter.getUpdateWarrantDataBody().setCommercialLenderDate(DateUtils.getTimestamp("yyyy-MM-dd", time) + "");
        } else if (code == COMMERCIAL_LOAN_DATE_CODE) {
            mAliCommercialLoanDate.setValue(DateUtils.strToStr("yyyy-MM-dd", time));
            mPresenter.getUpdateWarrantDataBody().setCommercialLoanDate(DateUtils.getTimestamp("yyyy-MM-dd", time) + "");
        }
    }

    /**
     * Acts only on the picker's result code, RESULT_OK and a non-null data intent. The first
     * selected member becomes the handler in both the leading body and the warrant body, with its
     * id turned into a string by concatenation. Any further members are ignored for these fields.
     * Under the new organization model, the organization, user and def ids that NormalOrgUtils
     * derives from that member are stored as well. Both lists still reach the presenter when the
     * member list is null or empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LEADING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<AddressBookListModel> memberList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> indicatorModelList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            if (memberList != null && memberList.size() > 0) {
                mPresenter.getLeadingBody().setDealUserName(memberList.get(0).getItemName());
                mPresenter.getLeadingBody().setDealUserId(memberList.get(0).getItemId() + "");
                mPresenter.getUpdateWarrantDataBody().setDealUserName(memberList.get(0).getItemName());
                mPresenter.getUpdateWarrantDataBody().setDealUserId(memberList.get(0).getItemId() + "");
                //新组织结构，保存orgainzationId相关数据
                if (mCompanyParameterUtils.isNewOrganization()) {
                    NewOrgnizationRequestModel newOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(memberList.get(0));
                    mPresenter.getUpdateWarrantDataBody().setOrganizationId(newOrgnizationRequestModel.getOrganizationId());
                    mPresenter.getUpdateWarrantDataBody().setUserId(newOrgnizationRequestModel.getUserId());
                    mPresenter.getUpdateWarrantDataBody().setDefId(newOrgnizationRequestModel.getDefId());
                }
                mAliLeading.setValue(memberList.get(0).getItemName());
            }
            mPresenter.updateCommChooseModel(memberList, indicatorModelList);
        }
    }

    @Override
    public void updateTitle(final String title) {
        setTitle(title);
    }

    /**
     * Fills every field from an existing detail. A null date becomes an empty row instead of being
     * formatted. Empty loan years, or a value of "0", shows as blank. If NumberUtil.rvZeroAndDot
     * throws, the commercial loan money falls back to its raw text. Finally the pay-method
     * visibility rule is applied to the loaded name, so the loan section matches the saved pay
     * method.
     */
    @Override
    public void showDefaultDate(CompactDetailInfoModel model) {
        mAliLeading.setValue(model.getDealUserName() != null ? model.getDealUserName() : "");
        mAliTransferData.setValue(model.getTransferDate() != null ? StringUtil.formatStringToString(model.getTransferDate(), "yyyy-MM-dd") : "");
        mAliEvidenceDate.setValue(model.getEvidenceDate() != null ? StringUtil.formatStringToString(model.getEvidenceDate(), "yyyy-MM-dd") : "");
        mEditEntrustBank.setText(TextUtils.isEmpty(model.getEntrustBank()) ? "" : model.getEntrustBank());
        mEditEntrustMoney.setText(TextUtils.isEmpty(model.getEntrustMoney()) ? "" : NumberUtil.formatDataForOne(model.getEntrustMoney()));
        mAliPayMethod.setValue(model.getPaytypeName());
        try {
            mEditLimitMoney.setText(TextUtils.isEmpty(model.getCommercialLoanMoney()) ? "" : NumberUtil.rvZeroAndDot(model.getCommercialLoanMoney()));
        } catch (Exception da) {
            mEditLimitMoney.setText(model.getCommercialLoanMoney());
        }
        mAliCommercialLoanDate.setValue(model.getCommercialLoanDate() != null ? StringUtil.formatStringToString(model.getCommercialLoanDate(), "yyyy-MM-dd") : "");
        mEditLoanYears.setText(TextUtils.isEmpty(model.getCommercialLenderLimit())||"0".equals(model.getCommercialLenderLimit()) ? "" : model.getCommercialLenderLimit());
        mAliLoanBank.setValue(model.getCommercialLenderBank());
        mAliLoanData.setValue(model.getCommercialLenderDate() != null ? StringUtil.formatStringToString(model.getCommercialLenderDate(), "yyyy-MM-dd") : "");
        ifShowPayMethod(model.getPaytypeName());
    }


    /**
     * 是否展示付款相关模块
     */
    public void ifShowPayMethod(String payMehod) {
        // Hides the loan section only for an exact match with the fixed label. Any other name,
        // null included, shows it, because equals called on the literal accepts null.
        mLlPayMethod.setVisibility("一次性".equals(payMehod) ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call subscribes to the presenter's pay-method stream. Every emitted option list builds
     * and shows a new bottom menu, preselected with the current choice or with an empty model when
     * none exists. A pick updates, in one step, the section's visibility, the presenter's current
     * choice, the row text and both the id and the name in the body.
     */
    @Override
    public void initPayMethodClick() {
        mPresenter.getPayMethodSubject().subscribe(
                commonKVModels -> new BottomMenuForPayMethodFragment.Builder(getSupportFragmentManager())
                        .setEnabledCancel(false)
                        .setMenuItem(commonKVModels)
                        .setMenuTitle("选择付款方式")
                        .setEnabledCancel(true)
                        .setSelectedItem(mPresenter.getCurrentPayMehod() == null ? new WarrantCommonKVModel() : mPresenter.getCurrentPayMehod())
                        .setSelectItemListener(selectItem -> {
                            ifShowPayMethod(selectItem.getName());
                            mPresenter.setCurrentPayMehod(selectItem);
                            mAliPayMethod.setValue(selectItem.getName());
                            mPresenter.getUpdateWarrantDataBody().setPaytypeId(selectItem.getId());
                            mPresenter.getUpdateWarrantDataBody().setPaytypeName(selectItem.getName());
                        }).show());
    }

    /**
     * Works like initPayMethodClick but for loan banks. Only the bank name is stored in the body,
     * not its id, and the choice has no effect on visibility.
     */
    @Override
    public void initBankClick() {
        mPresenter.getBankSubject().subscribe(
                commonKVModels -> new BottomMenuForPayMethodFragment.Builder(getSupportFragmentManager())
                        .setEnabledCancel(false)
                        .setMenuItem(commonKVModels)
                        .setMenuTitle("选择贷款银行")
                        .setEnabledCancel(true)
                        .setSelectedItem(mPresenter.getCurrentBank() == null ? new WarrantCommonKVModel() : mPresenter.getCurrentBank())
                        .setSelectItemListener(selectItem -> {
                            mPresenter.setCurrentBank(selectItem);
                            mAliLoanBank.setValue(selectItem.getName());
                            mPresenter.getUpdateWarrantDataBody().setCommercialLenderBank(selectItem.getName());
                        }).show());
    }

    /**
     * An empty permission string means it has not been fetched yet, so the presenter is asked to
     * fetch it. Otherwise the row is locked only when a detail exists, its transfer date is
     * already set and the permission is "0". Every other case, including a null permission, leaves
     * it clickable.
     */
    @Override
    public void canTransferDataClick() {
        if ("".equals(mPresenter.getCanEditTranseferData())) {
            mPresenter.transfmerDataUpdatePermission();
        } else if (mPresenter.getDetail() != null && !TextUtils.isEmpty(mPresenter.getDetail().getTransferDate()) && "0".equals(mPresenter.getCanEditTranseferData())) {
            mAliTransferData.setTextClickable(false);
        } else {
            mAliTransferData.setTextClickable(true);
        }
    }

    @Override
    public void finishActivity() {
        // Sets CompactWarrantFragment's result code instead of RESULT_OK, with no data intent
        // attached.
        this.setResult(CompactWarrantFragment.UPDATE_OR_ADD_LEADING_RESULTCODE);
        finish();
    }

    @Override
    public void navigateToCommonChooseOrgActivity(final CommonChooseOrgModel commonChooseOrgModel) {
        // The picker's answer comes back through onActivityResult under
        // SELECT_LEADING_REQUEST_CODE. The third argument is passed as null.
        this.startActivityForResult(CommonChooseOrgActivity.
                navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), SELECT_LEADING_REQUEST_CODE);
    }
}

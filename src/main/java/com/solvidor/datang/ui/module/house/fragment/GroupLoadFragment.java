/*
 * Combined mortgage calculator form with a total loan amount, a provident-fund part, a commercial
 * part, a term in years and one rate choice for each part. Text watchers limit each amount to
 * three integer digits and two decimals and cap the term at 30. When the total changes, both part
 * fields are cleared, with flags keeping their watchers from acting during the clear. Rate lists
 * are fetched from the presenter on first use, cached here and shown in BusinessLoanDialog. The
 * dialog's choice is written back as a display text plus a bare number stored in the TextView
 * hint. The calculate click gathers everything into a MortgageRequestModel, and changView opens
 * the result screen.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.MortgageRequestModel;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.solvidor.datang.ui.module.house.presenter.CommercialLoanPresenter;
import com.solvidor.datang.ui.module.house.presenter.MortgageCalculatorContract;
import com.solvidor.datang.ui.module.house.widget.BusinessLoanDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupLoadFragment extends FrameFragment implements MortgageCalculatorContract.View, BusinessLoanDialog.BusinessLoanDialogInterface {
    @BindView(R.id.business_loan_total_edittext)
    EditText businessLoanTotalEdittext;//商业贷款总额
    @BindView(R.id.loan_total_edittext)
    EditText loanTotalEditext;  //总贷款总额
    @BindView(R.id.loan_year_edittext)
    EditText loanYearEditText;
    @BindView(R.id.show_funds_rate_type)
    TextView showFundsRateType;  //公积金基准利率
    @BindView(R.id.tv_show_business_rate_type)
    TextView showBusinessRate;   //商业贷款基准利率
    @BindView(R.id.funds_loan_total_edittext)
    EditText fundsLoanTotalEditText; //公积金 贷款总额

    /**
     * Created in onViewCreated with this fragment as its callback; both rate lists share this one
     * dialog.
     */
    private BusinessLoanDialog businessLoanDialog;
    /**
     * Holds the current commercial rate as a two-decimal string, either a term-based base rate
     * such as "4.90" or a custom rate the user typed.
     */
    private String businessRate;
    private String reservedRate;
    /**
     * Set to -1 when a custom rate is chosen; it is sent as the rate type in the request.
     */
    private int businessRateType = 0; //商贷利率位置
    private int reservedRateType = 0;  //公积金利率位置
    /**
     * Empty until the presenter first delivers data; an empty list is the signal to fetch instead
     * of showing the dialog.
     */
    private List<SelectDataTypeModel> businessRatesData = new ArrayList<>();
    private List<SelectDataTypeModel> reservedRateData = new ArrayList<>();

    @Inject
    @Presenter
    CommercialLoanPresenter commercialLoanPresenter;


    public static GroupLoadFragment newInstance() {
        return new GroupLoadFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_loans_view_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        businessLoanDialog = new BusinessLoanDialog(getContext());
        businessLoanDialog.setBusinessLoanDialogInterface(this);
    }

    DecimalFormat decimalFormat = new DecimalFormat("#.00");


    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.loan_total_edittext)
    void loanTotalEdittext(Editable s) {
        judgeNumber(s, loanTotalEditext);
        if (loanToalMark) {
            // Clearing the part fields below fires their watchers; turning these flags off first
            // stops those watchers from parsing or touching other flags. The flags are set back to
            // true afterwards.
            fundsMark = false;
            businessMark = false;
            loanTotal = parseAmount(s);

            fundsLoanTotalEditText.setText("");
            businessLoanTotalEdittext.setText("");
            fundsMark = true;
            businessMark = true;
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.funds_loan_total_edittext)
    void fundsLoanTotalEdittext(Editable s) {
        judgeNumber(s, fundsLoanTotalEditText);
        if (fundsMark) {
            // Editing this field turns off the clearing done by the total field's watcher. That
            // watcher is turned back on at the end.
            loanToalMark = false;
            businessMark = false;
            // Empty or unparseable text counts as 0.
            fundsTotal = parseAmount(s);
            Message message = new Message();
            message.what = 1;
            loanToalMark = true;
            businessMark = true;

        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.business_loan_total_edittext)
    void businessLoanTotalEdittext(Editable s) {
        judgeNumber(s, businessLoanTotalEdittext);
        if (businessMark) {
            loanToalMark = false;
            fundsMark = false;
            // Mirrors the provident-fund watcher: the other two flags are off only while this
            // amount is parsed.
            businessTotal = parseAmount(s);
            Message message = new Message();
            message.what = 2;
            loanToalMark = true;
            fundsMark = true;
        }
    }

    private double loanTotal = 0;
    private double fundsTotal = 0;//公积金
    private double businessTotal = 0;//商贷
    /**
     * True means that field's watcher may act; another watcher turns it off while it changes
     * fields.
     */
    private boolean loanToalMark = true;
    private boolean fundsMark = true;
    private boolean businessMark = true;

    /**
     * Trims and parses the text, returning 0 for empty input and for text Double.valueOf rejects.
     * For example " 12.5 " gives 12.5, while "." throws NumberFormatException and gives 0.
     */
    private double parseAmount(Editable s) {
        String text = s.toString().trim();
        try {
            return TextUtils.isEmpty(text) ? 0 : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.loan_year_edittext)
    void loanYearEdittext(Editable s) {
        //设置借款年限最多不超过30年
        try {
            // Empty text is skipped before parsing. Entering "45" rewrites the field to "30",
            // which fires this watcher again and then passes. Text that is not an int, such as a
            // value past the int range, lands in the catch.
            if (!TextUtils.isEmpty(s.toString().trim()) && Integer.parseInt(s.toString().trim()) > 30) {
                loanYearEditText.setText("30");
            }
        } catch (NumberFormatException e) {
            toast("输入格式不正确！");
        }
    }


    @OnClick(2131296553)
    void clickStartCalculate() {
        String loanYears = loanYearEditText.getText().toString().trim();
        // An empty term is sent as 0 years rather than rejected.
        if (TextUtils.isEmpty(loanYears)) loanYears = "0";
        int loanYear;
        try {
            loanYear = Integer.parseInt(loanYears);
        } catch (NumberFormatException e) {
            toast("输入格式不正确！");
            return;
        }
        MortgageRequestModel mortgageRequestModel = new MortgageRequestModel();
        mortgageRequestModel.setLoanTotal(loanTotalEditext.getText().toString().trim());
        mortgageRequestModel.setBussionessTotalLoan(businessLoanTotalEdittext.getText().toString().trim());
        mortgageRequestModel.setReservedTotalLoan(fundsLoanTotalEditText.getText().toString().trim());
        mortgageRequestModel.setMortgageYears(loanYear);
        // The hint is read instead of the text because the hint holds the bare number, such as
        // "4.90", while the text carries the label around it.
        mortgageRequestModel.setBusinessRate(showBusinessRate.getHint().toString());
        mortgageRequestModel.setReservedRate(showFundsRateType.getHint().toString());
        mortgageRequestModel.setBusinessRateType(businessRateType);
        mortgageRequestModel.setFundsRateType(reservedRateType);

        commercialLoanPresenter.calculatorAction(3, mortgageRequestModel);
    }

    @Override
    public void changView(MortgageResultModel interestResult, MortgageResultModel principalResult) {
        // Both result models are passed on unchanged to the result screen.
        startActivity(MortgageCalculatorResultActivity.navigateToCalculatorResult(getContext(),
                interestResult, principalResult));
    }

    @Override
    public void errorMessagePrompt(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    //初始化利率数据
    @Override
    public void showRateData(int tag, List<SelectDataTypeModel> selectDataTypeModels) {
        // Tag 1 is the commercial list and tag 2 the provident-fund list, matching the
        // capsulationRateData argument. The incoming items are appended to the cache and then
        // shown.
        switch (tag) {
            case 1:
                businessRatesData.addAll(selectDataTypeModels);
                businessLoanDialog.flushRateDatas(1, businessRatesData);
                businessLoanDialog.show();
                break;
            case 2:
                reservedRateData.addAll(selectDataTypeModels);
                businessLoanDialog.flushRateDatas(2, reservedRateData);
                businessLoanDialog.show();
                break;
        }

    }

    /**
     * Opens the provident-fund list (tag 2). The first tap asks the presenter, whose showRateData
     * answer shows the dialog; later taps reuse the cache.
     */
    @OnClick(2131299667)
    void providentFundRateView() {
        int dataSize = reservedRateData.size();
        if (dataSize == 0) {
            commercialLoanPresenter.capsulationRateData(2);
        } else {
            businessLoanDialog.flushRateDatas(2, reservedRateData);
            businessLoanDialog.show();
        }
    }


    /**
     * Opens the commercial list (tag 1), fetching it once through the presenter exactly as the
     * provident-fund handler does.
     */
    @OnClick(2131299666)
    void reservedFundsRateView() {

        int dataSize = businessRatesData.size();
        if (dataSize == 0) {
            commercialLoanPresenter.capsulationRateData(1);
        } else {
            businessLoanDialog.flushRateDatas(1, businessRatesData);
            businessLoanDialog.show();
        }
    }

    @Override
    public void clickItemBusinessRate(int tag, MortgageResultModel mortgageResultModel) {
        // The dialog reports -1 for a custom rate; otherwise year is the 1-based position of the
        // chosen item.
        int year = mortgageResultModel.getYear();
        switch (tag) {
            case 1:

                if (year == -1) {
                    businessRateType = year;//-1代表自定义利率
                    commercialLoanPresenter.setInputCommercialLoanRate(mortgageResultModel.getRate());
                    // A custom rate is used as typed: it is passed to the presenter and shown with
                    // two decimals.
                    businessRate = String.format("%.2f", mortgageResultModel.getRate());
                    showBusinessRate.setText("最新基准利率（" + businessRate + "%）");
                    showBusinessRate.setHint(businessRate);
                } else {
                    // Only one item stays selected: every selection is cleared before the chosen
                    // one, at index year - 1 (year 3 gives index 2), is marked.
                    for (SelectDataTypeModel model : businessRatesData) {
                        boolean isSelect = model.isSelect();
                        if (isSelect) model.setSelect(false);
                    }
                    businessRatesData.get(mortgageResultModel.getYear() - 1).setSelect(true);
                    businessRateType = year - 1;//位置
                    String loanYears = loanYearEditText.getText().toString().trim();
                    int loanYear = Integer.parseInt(TextUtils.isEmpty(loanYears) ? "0" : loanYears);
                    // The base rate comes from the current term and is multiplied by the chosen
                    // item's rate. For a 10-year term the base is 4.90, and a factor of 1.1 shows
                    // "5.39".
                    initBusinessRate(loanYear);
                    String rateValue = String.format("%.2f", Double.valueOf(businessRate) * mortgageResultModel.getRate());
                    showBusinessRate.setText("最新基准利率（" + rateValue + "%）");
                    showBusinessRate.setHint(rateValue);
                }

                break;
            case 2:
                if (year == -1) {
                    reservedRateType = year;//-1代表自定义利率
                    // Same flow as the commercial case, using the provident-fund list, fields and
                    // presenter setter.
                    commercialLoanPresenter.setInputReservedFundRate(mortgageResultModel.getRate());
                    reservedRate = String.format("%.2f", mortgageResultModel.getRate());
                    showFundsRateType.setText("基准利率（" + reservedRate + "%）");
                    showFundsRateType.setHint(reservedRate);
                } else {
                    for (SelectDataTypeModel model : reservedRateData) {
                        boolean isSelect = model.isSelect();

                        if (isSelect) model.setSelect(false);
                    }
                    reservedRateData.get(mortgageResultModel.getYear() - 1).setSelect(true);
                    reservedRateType = year - 1;//位置
                    String loanYears = loanYearEditText.getText().toString().trim();
                    int loanYear = Integer.parseInt(TextUtils.isEmpty(loanYears) ? "0" : loanYears);
                    // For a 10-year term the base is 3.25, and a factor of 1.2 shows "3.90".
                    initReservedRate(loanYear);
                    String rateValue = String.format("%.2f", Double.valueOf(reservedRate) * mortgageResultModel.getRate());
                    showFundsRateType.setText("基准利率（" + rateValue + "%）");
                    showFundsRateType.setHint(rateValue);

                }
                break;
        }

    }

    /**
     * The ranges do not overlap and cover every int, so exactly one assignment runs. A term of 1
     * or less, including an empty term read as 0, gives 4.35; 2 to 5 gives 4.75; above 5 gives
     * 4.90.
     */
    private void initBusinessRate(int year) {
        if (year <= 1) businessRate = "4.35";
        if (1 < year && year <= 5) businessRate = "4.75";
        if (year > 5) businessRate = "4.90";
    }

    /**
     * A term of 5 or less gives 2.75 and anything longer gives 3.25.
     */
    private void initReservedRate(int year) {
        if (year <= 5) reservedRate = "2.75";
        if (year > 5) reservedRate = "3.25";
    }

    /**
     * @param edt 监听输入框数据变化
     *            设置输入框数据只能为 3+2位
     */
    public void judgeNumber(Editable edt, EditText editText) {
        // Each breaking case deletes the character just before the cursor, which is the one just
        // typed. Without a dot, more than 3 characters breaks the rule, as in "1234". With a dot,
        // a dot past position 3 breaks it, as in "1234.5", and so do more than 2 decimals:
        // "12.345" has 6 - 2 - 1 = 3 decimals.
        String temp = edt.toString().trim();
        int posDot = temp.indexOf(".");
        int index = editText.getSelectionStart();
        if (posDot < 0) {
            if (temp.length() > 3) {
                edt.delete(index - 1, index);
            }
        } else {
            if (posDot > 3) {
                edt.delete(index - 1, index);
            } else if (temp.length() - posDot - 1 > 2) {
                edt.delete(index - 1, index);
            } else if (posDot + 1 < edt.length()) {
                // A second dot anywhere after the first, as in "12.." or "1.2.", is removed.
                if (temp.lastIndexOf(".") != posDot) {
                    edt.delete(index - 1, index);

                }
            }
        }

    }
}

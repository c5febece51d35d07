/*
 * Shows a bottom-sheet picker for a loan interest rate, chosen from a list of preset rates or
 * entered as a custom value. flushRateDatas loads the rows, stores a rate type and sets the title:
 * 1 for the commercial loan rate, 2 for the provident fund loan rate. Tapping a preset row and
 * confirming a typed value both pass the rate type and a MortgageResultModel to the registered
 * interface, then cancel the dialog. The interface must be set before the user can pick.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.ui.module.house.adapter.RateAdapter;

import java.util.List;

@ActivityScope
public class BusinessLoanDialog extends BottomSheetDialog{
    private RateAdapter rateAdapter;
    @BindView(R.id.show_business_rate)
    RecyclerView showBussinesRateView;
    @BindView(R.id.default_rate)
    EditText rateEditText;
    @BindView(R.id.tv_show_rate_title)
    TextView mTvShowRateTitle;

    private BusinessLoanDialogInterface businessLoanDialogInterface;
    /**
     * Set only by flushRateDatas and passed back unchanged with every pick.
     */
    private int rateType;
    public BusinessLoanDialog(@NonNull Context context) {
        super(context);
        if( getWindow() != null){
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            getWindow().setLayout(-1,-1);
        }
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.busines_loan_dialog_layout,null,false);
        setContentView(parentView);
        // Must follow setContentView so that the dialog's decor view already holds the bound
        // views. initView and the text watcher both rely on these fields being set.
        ButterKnife.bind(this);
        initView();
        rateEditText.addTextChangedListener(new MoneyTextWatcher(rateEditText, 2, 2));

    }

    private void initView() {
        rateAdapter = new RateAdapter();
        showBussinesRateView.setLayoutManager(new LinearLayoutManager(getContext()));
        showBussinesRateView.setAdapter(rateAdapter);
        // Each row click from RateAdapter is forwarded with the current rateType, and then the
        // sheet closes.
        rateAdapter.getOnClickSubject().subscribe(mortgageResultModel -> {
            businessLoanDialogInterface.clickItemBusinessRate(rateType,mortgageResultModel);
            cancel();
        });
    }

    @OnClick(R.id.cancel_view)
    void clickCancelView(){
        cancel();
    }

    @OnClick(R.id.confirm_rate)
    void clickConfirmView(){
        String rateStr = rateEditText.getText().toString().trim();
        // The toast asks the user to enter a value, because the custom rate is empty.
        if(TextUtils.isEmpty(rateStr)){
            Toast.makeText(getContext(),"自定义利率值为空,请输入利率值",Toast.LENGTH_SHORT).show();
            return;
        }
        // A custom rate is marked with year -1
        MortgageResultModel mortgageResultModel = new MortgageResultModel();
        // The typed text serves both as the display name and as the parsed rate; for example,
        // "4.9" gives yearName "4.9" and rate 4.9.
        mortgageResultModel.setYearName(rateEditText.getText().toString().trim());
        mortgageResultModel.setRate(Double.valueOf(rateEditText.getText().toString().trim()));
        mortgageResultModel.setYear(-1);
        businessLoanDialogInterface.clickItemBusinessRate(rateType,mortgageResultModel);
        cancel();
    }

    public void setBusinessLoanDialogInterface(BusinessLoanDialogInterface businessLoanDialogInterface) {
        this.businessLoanDialogInterface = businessLoanDialogInterface;
    }

    /**
     * Clears any earlier custom input before loading new rows. A tag other than 1 or 2 is still
     * stored, but the title keeps its previous text.
     */
    public void flushRateDatas(int tag, List<SelectDataTypeModel> datas){
        rateEditText.setText("");
        rateType = tag;
        rateAdapter.flushDatas(datas);
        if(rateType == 1){
            mTvShowRateTitle.setText("商贷利率");
        }else if(rateType == 2){
            mTvShowRateTitle.setText("公积金贷款利率");
        }
    }

    /**
     * Callback for both pick paths. rateType is the tag from flushRateDatas.
     */
    public  interface  BusinessLoanDialogInterface{
        void  clickItemBusinessRate(int rateType,MortgageResultModel mortgageResultModel);
    }
}

/*
 * A full-screen bottom sheet that offers the options for one tax-calculator condition at a time.
 * flushTaxSelectType records which condition is being chosen (1, 2 or 3), sets a matching title
 * and loads the options into a RateAdapter. When the adapter's click subject emits a
 * MortgageResultModel, the stored type and that item go to the interface set through
 * setBusinessLoanDialogInterface, and the sheet cancels. The cancel button only closes the sheet.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.ui.module.house.adapter.RateAdapter;

import java.util.List;

/**
 * @description 纳税计算器选项条件弹窗
 */
public class TaxCalculatorDialog extends BottomSheetDialog {

    @BindView(R.id.show_tax_condition_type)
    RecyclerView showTaxConditionType;

    @BindView(R.id.show_current_title_name)
    TextView showCurrentTitleName;

    private RateAdapter rateAdapter;

    /**
     * The type from the last flushTaxSelectType call, or 0 before any call; it is echoed back on a
     * click so one dialog can serve several conditions.
     */
    private int currentType;

    private TaxCalculatorDialogInterface taxCalculatorDialogInterface;

    public TaxCalculatorDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
        }
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tax_calculator, null, false);
        setContentView(parentView);
        // Binding with no view searches the window's decor view, so this must come after
        // setContentView.
        ButterKnife.bind(this);
        rateAdapter = new RateAdapter();

        showTaxConditionType.setLayoutManager(new LinearLayoutManager(getContext()));
        showTaxConditionType.setAdapter(rateAdapter);

        // Example: after flushTaxSelectType(2, list), tapping an item calls clickItemTaxType(2,
        // item) and then closes the sheet. The interface must be set first.
        rateAdapter.getOnClickSubject().subscribe((MortgageResultModel mortgageResultModel)->{
            taxCalculatorDialogInterface.clickItemTaxType(currentType, mortgageResultModel);
            cancel();
        });
    }

    @OnClick(R.id.cancel_button_view)
    void cancelButtonView(){
        cancel();
    }

    public interface TaxCalculatorDialogInterface{
        void clickItemTaxType(int type, MortgageResultModel mortgageResultModel);
    }

    public void setBusinessLoanDialogInterface(TaxCalculatorDialogInterface businessLoanDialogInterface) {
        this.taxCalculatorDialogInterface = businessLoanDialogInterface;
    }

    public void flushTaxSelectType(int type, List<SelectDataTypeModel> datas){
        currentType = type;
        // Any other type leaves the previous title unchanged, but the options are still loaded.
        switch (type){
            case 1:
                showCurrentTitleName.setText("物业类型");
                break;
            case 2:
                showCurrentTitleName.setText("计算方式");
                break;
            case 3:
                showCurrentTitleName.setText("房屋购置年限");
                break;
        }
        rateAdapter.flushDatas(datas);
    }
}

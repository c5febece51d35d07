package com.solvidor.datang.ui.module.house.presenter;

import android.app.Application;

import com.solvidor.datang.model.entity.MortgageRequestModel;
import com.solvidor.datang.model.entity.MortgageResultModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 44: the mortgage calculator's local calculation (equal instalments and equal principal). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommercialLoanPresenterTest {

    private final CommercialLoanPresenter presenter = new CommercialLoanPresenter();
    private MortgageResultModel interest;
    private MortgageResultModel principal;
    private String error;

    @Before
    public void attach() {
        // the screen's view, as the presenter sees it: only the two calls of a calculation matter
        presenter.attachView((MortgageCalculatorContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MortgageCalculatorContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("changView")) {
                        interest = (MortgageResultModel) args[0];
                        principal = (MortgageResultModel) args[1];
                    } else if (method.getName().equals("errorMessagePrompt")) {
                        error = (String) args[0];
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
    }

    private static MortgageRequestModel commercial(String total, int years, String rate) {
        MortgageRequestModel model = new MortgageRequestModel();
        model.setBussionessTotalLoan(total);
        model.setMortgageYears(years);
        model.setBusinessRate(rate);
        return model;
    }

    @Test
    public void commercialLoanOfOneMillionOverTwentyYears() {
        // 100万 at 4.9 % over 20 years
        presenter.calculatorAction(1, commercial("100", 20, "4.9"));
        assertNull(error);
        // the monthly figure is taken from the total rounded to 0.01万 (1,570,700 / 240)
        assertEquals("6544.58元", interest.getMonthlyPaymentValue());
        assertEquals("157.07万", interest.getTotalPaymentValue());
        assertEquals("240月", interest.getLoanMonthsValue());
        // equal principal: 4166.67 of principal + 4083.33 of interest in the first month
        assertEquals("8250元", principal.getFirstPaymentValue());
        assertEquals("149.2万", principal.getTotalPaymentValue());
    }

    @Test
    public void missingAmountOrYearsIsAnsweredAsTheCodeAnswersIt() {
        presenter.calculatorAction(1, commercial(" ", 20, "4.9"));
        assertEquals("请输入贷款总额", error);
        presenter.calculatorAction(1, commercial("100", 0, "4.9"));
        assertEquals("请输入贷款年限", error);
        presenter.calculatorAction(1, commercial("abc", 20, "4.9"));
        assertEquals("请输入正确的商业贷款金额", error);
    }
}

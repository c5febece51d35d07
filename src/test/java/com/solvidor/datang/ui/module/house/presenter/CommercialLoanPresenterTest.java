package com.solvidor.datang.ui.module.house.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.App;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorActivity;
import com.solvidor.datang.ui.module.house.activity.MortgageCalculatorResultActivity;

import com.solvidor.datang.model.entity.MortgageRequestModel;
import com.solvidor.datang.model.entity.MortgageResultModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** The mortgage calculator's local calculation (equal instalments and equal principal), and from the home tool with no rate picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommercialLoanPresenterTest {

    private final CommercialLoanPresenter presenter = new CommercialLoanPresenter();
    private MortgageResultModel interest;
    private MortgageResultModel principal;
    private String error;

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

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

    @Test
    @Config(application = App.class)
    public void eachLoanIsComputedFromTheBaseRateWithNoRatePicked() throws Exception {
        RecyclerView tools = HouseSteps.laidOut(JobHarness.loginToMain().findViewById(R.id.recycler_tools));
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        MortgageCalculatorActivity calculator = JobHarness.next(MortgageCalculatorActivity.class);
        // 100万 over 20 years: provident fund at 2.75 %, commercial at 4.35 %, 40万 + 60万 combined
        int[][] fields = {{R.id.loan_total_editext, R.id.loan_year_edittext},
                {R.id.et_editext_total_loan_view, R.id.et_loan_years_view},
                {R.id.loan_total_edittext, R.id.loan_year_edittext, R.id.business_loan_total_edittext, R.id.funds_loan_total_edittext}};
        String[][] values = {{"100", "20"}, {"100", "20"}, {"100", "20", "40", "60"}};
        String[] hints = {"请输入贷款总额", "请输入贷款年限", "请输入商业贷款金额", "请输入公积金贷款金额"};
        String[] interest = {"30.12万", "49.9万", "38.03万"}, principalInterest = {"27.61万", "43.68万", "34.04万"};
        for (int i = 0; i < 3; i++) {
            Fragment loan = calculator.getSupportFragmentManager().getFragments().get(i);
            for (int f = 0; f < fields[i].length; f++) {
                TextView field = loan.getView().findViewById(fields[i][f]);
                assertEquals(hints[f], String.valueOf(field.getHint())); // each field names what it takes
                field.setText(values[i][f]);
            }
            loan.getView().findViewById(R.id.bt_show_loan_rate_view).performClick();
            MortgageCalculatorResultActivity result = JobHarness.next(MortgageCalculatorResultActivity.class);
            assertEquals(interest[i], ((TextView) result.findViewById(R.id.interest_payment)).getText().toString());
            // both methods' tabs show; tapping 等额本金 shows the equal-principal figures
            View tabs = HouseSteps.showing(result.findViewById(android.R.id.content), R.id.tl_mortgage_calculator_tablayout, "等额本息");
            ((View) HouseSteps.withText(tabs, "等额本金").getParent()).performClick();
            assertEquals(principalInterest[i], ((TextView) result.findViewById(R.id.interest_payment)).getText().toString());
        }
    }

    /** A dot typed first in an amount of the combined loan is taken as no amount yet. */
    @Test
    @Config(application = App.class)
    public void aDotTypedFirstInACombinedLoanAmountIsTaken() throws Exception {
        MortgageCalculatorActivity calculator = openCalculator();
        Fragment combined = calculator.getSupportFragmentManager().getFragments().get(2);
        TextView total = combined.getView().findViewById(R.id.loan_total_edittext);
        total.setText(".");
        assertEquals(".", total.getText().toString());
    }

    /** A loan term with a decimal is answered with a message. */
    @Test
    @Config(application = App.class)
    public void aDecimalTermIsAnsweredWithAMessage() throws Exception {
        MortgageCalculatorActivity calculator = openCalculator();
        View funds = calculator.getSupportFragmentManager().getFragments().get(0).getView();
        ((TextView) funds.findViewById(R.id.loan_total_editext)).setText("100");
        ((TextView) funds.findViewById(R.id.loan_year_edittext)).setText("2.5");
        assertEquals("输入格式不正确！", ShadowToast.getTextOfLatestToast());
    }

    /** A rate picked before the term is entered follows the term's band. */
    @Test
    @Config(application = App.class)
    public void aRatePickedBeforeTheTermTakesTheTermsBaseRate() throws Exception {
        MortgageCalculatorActivity calculator = openCalculator();
        View loan = calculator.getSupportFragmentManager().getFragments().get(1).getView();
        // 基准利率 picked while no term is entered, then 100万 over 20 years: the 4.90 % band
        loan.findViewById(R.id.rl_business_rate_view).performClick();
        RecyclerView rates = HouseSteps.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.show_business_rate));
        rates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_year).performClick();
        ((TextView) loan.findViewById(R.id.et_editext_total_loan_view)).setText("100");
        ((TextView) loan.findViewById(R.id.et_loan_years_view)).setText("20");
        AppRun.settle(); // a second tap within 500 ms is dropped
        loan.findViewById(R.id.bt_show_loan_rate_view).performClick();
        MortgageCalculatorResultActivity result = JobHarness.next(MortgageCalculatorResultActivity.class);
        assertEquals("57.07万", ((TextView) result.findViewById(R.id.interest_payment)).getText().toString());
    }

    /** The result's ring is drawn with the screen. */
    @Test
    @Config(application = App.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theResultsRingIsDrawn() throws Exception {
        View funds = openCalculator().getSupportFragmentManager().getFragments().get(0).getView();
        ((TextView) funds.findViewById(R.id.loan_total_editext)).setText("100");
        ((TextView) funds.findViewById(R.id.loan_year_edittext)).setText("20");
        funds.findViewById(R.id.bt_show_loan_rate_view).performClick();
        View root = JobHarness.next(MortgageCalculatorResultActivity.class).findViewById(android.R.id.content);
        View ring = root.findViewById(R.id.show_rate_proportion);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        JobHarness.laidOut(root).draw(new Canvas(shot));
        // the ring's left edge (40 px inside the view) against the ring's middle
        int middle = ring.getTop() + ring.getHeight() / 2;
        assertNotEquals(shot.getPixel(ring.getLeft() + ring.getWidth() / 2, middle), shot.getPixel(ring.getLeft() + 40, middle));
    }

    /** Logs in and opens the mortgage calculator from the home tools. */
    private static MortgageCalculatorActivity openCalculator() throws Exception {
        RecyclerView tools = HouseSteps.laidOut(JobHarness.loginToMain().findViewById(R.id.recycler_tools));
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        return JobHarness.next(MortgageCalculatorActivity.class);
    }
}

/*
 * Runs the screen for cancelling an employee account, where each category of data the employee
 * holds must be handed over to another person before submission. The presenter calls the show*
 * methods to reveal each category's section with its count and to fill in the chosen handover
 * names. Tapping a section's picker opens OrganizationSelectUserActivity with that category's
 * request code, and a successful pick is passed back to the presenter through onActivityResult.
 * After every name update, canClickBtn enables submit only when each visible section has a name.
 * onSuccess returns RESULT_OK to the caller and closes the screen.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.ui.module.im.presenter.CancelAccountContract;
import com.solvidor.datang.ui.module.im.presenter.CancelAccountPresenter;

import javax.inject.Inject;

/**
 * 描述  员工撤销
 */

public class CancelAccountActivity extends FrameActivity implements CancelAccountContract.View {

    /**
     * Request codes 1 to 5, one per handover category, are passed to startActivityForResult. They
     * come back unchanged in onActivityResult, so the presenter can tell which category's handover
     * person was picked.
     */
    public static final int INTENT_PARAMS_OVER_SALE = 1;
    public static final int INTENT_PARAMS_OVER_RENT = 2;
    public static final int INTENT_PARAMS_OVER_CUSTOMER_SALE = 3;
    public static final int INTENT_PARAMS_OVER_CUSTOMER_RENT = 4;
    public static final int INTENT_PARAMS_OVER_ISTRIBUTION = 5;
    /**
     * Extra key under which navigateToCancelAccountActivity stores the employee model for this
     * screen.
     */
    public static final String INTENT_PARAMS_USER_MODEL = "user_model";
    public static final String INTENT_PARAMS_DEP_ID = "dep_id";

    /**
     * Only builds the Intent; the caller starts it. onSuccess reports RESULT_OK, so the caller
     * should start it for a result if it needs to know the cancellation finished.
     */
    public static Intent navigateToCancelAccountActivity(Context context, EmployeeInfoModel employeeInfoModel) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        intent.putExtra(INTENT_PARAMS_USER_MODEL, employeeInfoModel);
        return intent;
    }

    @BindView(R.id.tv_sale_user_name)//房源出售
            TextView mTvSaleUserName;
    @BindView(R.id.tv_rent_user_name)//房源出租
            TextView mTvRentUserName;
    @BindView(R.id.tv_customer_sale_user_name)//客源出售
            TextView mTvCustomerSaleUserName;
    @BindView(R.id.tv_customer_rent_user_name)//客源出租
            TextView mTvCustomerRentUserName;
    @BindView(R.id.tv_istribution_name)//委托待分配
            TextView mTvIstributionName;
    @BindView(R.id.linear_sale)//房源出售
            LinearLayout mLinearSale;
    @BindView(R.id.linear_rent)//房源出租
            LinearLayout mLinearRent;
    @BindView(R.id.linear_customer_sale)//客源出售
            LinearLayout mLinearCustomerSale;
    @BindView(R.id.linear_customer_rent)//客源出租
            LinearLayout mLinearCustomerRent;
    @BindView(R.id.linear_distribution)//委托待分配
            LinearLayout mLinearDistribution;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.tv_sale_number)
    TextView mTvSaleNumber;
    @BindView(R.id.fram_sale_user)
    FrameLayout mFramSaleUser;
    @BindView(R.id.tv_rent_number)
    TextView mTvRentNumber;
    @BindView(R.id.fram_rent_user)
    FrameLayout mFramRentUser;
    @BindView(R.id.tv_customer_sale_number)
    TextView mTvCustomerSaleNumber;
    @BindView(R.id.tv_customer_rent_number)
    TextView mTvCustomerRentNumber;
    @BindView(R.id.fram_customer_rent_user)
    FrameLayout mFramCustomerRentUser;
    @BindView(R.id.tv_distribution_number)
    TextView mTvDistributionNumber;
    @BindView(R.id.fram_istribution_user)
    FrameLayout mFramIstributionUser;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;

    /**
     * Filled by CancelAccountActivity_MembersInjector, which writes this package-access field
     * directly. It supplies the level and user id for the pickers and receives the pick results
     * and the submit request.
     */
    @Inject
    @Presenter
    CancelAccountPresenter mCancelAccountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because it looks up the views in the
        // window content. Called earlier, the required lookups in the view binding would fail.
        setContentView(R.layout.activity_cancel_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data is forwarded. A cancelled picker leaves the
        // current name and the submit button state unchanged.
        if (resultCode == RESULT_OK) {
            if (null != data)
                mCancelAccountPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.fram_sale_user)//房源出售
    public void sale() {
        // All five picker launchers pass the same title and the presenter's level and user id.
        // Only the request code differs, and it decides which category the result fills.
        Intent intent = OrganizationSelectUserActivity.navigateToOrganizationSelectOverUser(this,
                "数据移交人",
                mCancelAccountPresenter.getlevel(),
                mCancelAccountPresenter.getUserId());
        startActivityForResult(intent, INTENT_PARAMS_OVER_SALE);
    }

    @OnClick(R.id.fram_rent_user)//房源出租
    public void rent() {
        Intent intent = OrganizationSelectUserActivity.navigateToOrganizationSelectOverUser(this,
                "数据移交人",
                mCancelAccountPresenter.getlevel(),
                mCancelAccountPresenter.getUserId());
        startActivityForResult(intent, INTENT_PARAMS_OVER_RENT);
    }

    @OnClick(R.id.fram_customer_sale_user)//客源出售
    public void customeRSale() {
        Intent intent = OrganizationSelectUserActivity.navigateToOrganizationSelectOverUser(this,
                "数据移交人",
                mCancelAccountPresenter.getlevel(),
                mCancelAccountPresenter.getUserId());
        startActivityForResult(intent, INTENT_PARAMS_OVER_CUSTOMER_SALE);
    }

    @OnClick(R.id.fram_customer_rent_user)//客源出租
    public void customerRent() {
        Intent intent = OrganizationSelectUserActivity.navigateToOrganizationSelectOverUser(this,
                "数据移交人",
                mCancelAccountPresenter.getlevel(),
                mCancelAccountPresenter.getUserId());
        startActivityForResult(intent, INTENT_PARAMS_OVER_CUSTOMER_RENT);
    }

    @OnClick(R.id.fram_istribution_user)//委托待分配
    public void istribution() {
        Intent intent = OrganizationSelectUserActivity.navigateToOrganizationSelectOverUser(this,
                "数据移交人",
                mCancelAccountPresenter.getlevel(),
                mCancelAccountPresenter.getUserId());
        startActivityForResult(intent, INTENT_PARAMS_OVER_ISTRIBUTION);
    }

    @OnClick(R.id.tv_submit)//提交
    public void submit() {
        // Submission is handled entirely by the presenter, which calls onSuccess when it
        // completes.
        mCancelAccountPresenter.submitData("");
    }

    @Override
    public void showBuyHouse(String buyCount) {//展示客源出售
        // Showing a section also adds it to the checks in judge, so from now on submit stays
        // disabled until this section has a handover name.
        mLinearCustomerSale.setVisibility(View.VISIBLE);
        mTvCustomerSaleNumber.setText(buyCount);
    }

    @Override
    public void showBuyCustHouse(String istributionCount) {//展示委托待分配
        mLinearDistribution.setVisibility(View.VISIBLE);
        mTvDistributionNumber.setText(istributionCount);
    }

    @Override
    public void showLeaseHouse(String rentCount) {//展示房源出租
        mLinearRent.setVisibility(View.VISIBLE);
        mTvRentNumber.setText(rentCount);
    }

    @Override
    public void showRentHouse(String customerRent) {//展示客源出租
        mLinearCustomerRent.setVisibility(View.VISIBLE);
        mTvCustomerRentNumber.setText(customerRent);
    }

    @Override
    public void showSaleHouse(String saleCount) {//展示房源出售
        mLinearSale.setVisibility(View.VISIBLE);
        mTvSaleNumber.setText(saleCount);
    }

    @Override
    public void showTips(String userName) {//展示内容
        // The tip string resource is a format pattern, and userName replaces its placeholder.
        mTvTipsContent.setText(String.format(getString(R.string.organization_cancel_user_tip), userName));
    }

    @Override
    public void showSaleNme(String saleName) {
        mTvSaleUserName.setText(saleName);
        // Every name update re-runs the submit check, because this name may be the last one
        // missing.
        canClickBtn();
    }

    @Override
    public void showRentNme(String rentName) {
        mTvRentUserName.setText(rentName);
        canClickBtn();
    }

    @Override
    public void showCustomerSaleNme(String customerSaleName) {
        mTvCustomerSaleUserName.setText(customerSaleName);
        canClickBtn();
    }

    @Override
    public void showcutsomerRentNme(String customerRentName) {
        mTvCustomerRentUserName.setText(customerRentName);
        canClickBtn();
    }

    @Override
    public void showIstributionNme(String istributionName) {
        mTvIstributionName.setText(istributionName);
        canClickBtn();
    }

    /**
     * Sets the submit button's enabled state from judge(). It is called only after a handover name
     * is set, so the button's state before any pick comes from the layout.
     */
    public void canClickBtn() {
        if (judge()) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }


    /**
     * A section blocks submit only when it is visible and its name text is empty; hidden sections
     * are ignored. For example, with sale and rent visible, the sale name set and the rent name
     * empty, the rent check returns false and submit stays disabled. Once the rent name is filled,
     * all checks pass and the method returns true.
     */
    private boolean judge() {
        if (mLinearSale.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mTvSaleUserName.getText().toString()))
            return false;
        if (mLinearRent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mTvRentUserName.getText().toString()))
            return false;
        if (mLinearCustomerSale.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mTvCustomerSaleUserName.getText().toString()))
            return false;
        if (mLinearCustomerRent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mTvCustomerRentUserName.getText().toString()))
            return false;
        if (mLinearDistribution.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mTvIstributionName.getText().toString()))
            return false;
        return true;
    }

    @Override
    public void onSuccess() {
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

}

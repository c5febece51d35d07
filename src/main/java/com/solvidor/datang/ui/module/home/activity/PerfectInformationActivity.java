/*
 * Collects a user's name, gender, social name, company and service region, and hands them to
 * PerfectInformationPresenter. Clicks go to the presenter. The presenter answers through the
 * PerfectInformationContract.View methods, which show the region picker, display the chosen
 * section and open the home screen. navigateToPerfectInformationActivity packs a login result,
 * phone number and password as extras under the public key constants.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.ui.module.entrust.widget.ChooseSectionsDialog;
import com.solvidor.datang.ui.module.member.presenter.PerfectInformationContract;
import com.solvidor.datang.ui.module.member.presenter.PerfectInformationPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class PerfectInformationActivity extends FrameActivity implements PerfectInformationContract.View {
    /**
     * Public extra keys, so the code that writes an intent and the code that reads it use the same
     * strings.
     */
    public static final String INTENT_PARAMS_LOGIN_RESULT = "intent_params_login_result";
    public static final String INTENT_PARAMS_PHONE_NUMBER = "intent_params_phone_number";
    public static final String INTENT_PARAMS_PASS_WORD = "intent_params_pass_word";
    public static final String INTENT_PARAMS_CITY_ID = "intent_params_city_id";

    @BindView(R.id.edit_user_name)
    EditText mEditUserName;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.edit_social_name)
    EditText mEditSocialName;
    @BindView(R.id.tv_select_sevice_region)
    TextView mTvSelectSeviceRegion;
    @BindView(R.id.edit_company_name)
    EditText mEditCompanyName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Assigned by the members injector. The click handlers dereference it without a null check.
     */
    @Inject
    @Presenter
    PerfectInformationPresenter mPresenter;

    private ChooseSectionsDialog chooseSectionsDialog;

    public static Intent navigateToPerfectInformationActivity(@Nonnull Context context, String phoneNumber, String passWord, LoginResult loginResult) {
        Intent intent = new Intent(context, PerfectInformationActivity.class);
        // This putExtra overload accepts LoginResult only because that type is Serializable or
        // Parcelable.
        intent.putExtra(INTENT_PARAMS_LOGIN_RESULT, loginResult);
        intent.putExtra(INTENT_PARAMS_PHONE_NUMBER, phoneNumber);
        intent.putExtra(INTENT_PARAMS_PASS_WORD, passWord);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
    }

    @OnClick(R.id.btn_submit)
    void clickBtnSubmit() {
        // Every text input is trimmed before submit. The gender code is "0" when the woman button
        // is checked and "1" otherwise, so it is also "1" when neither button is checked.
        mPresenter.clickBtnSubmit(mEditUserName.getText().toString().trim(),
                mEditSocialName.getText().toString().trim(),
                mEditCompanyName.getText().toString().trim(),
                mRbtnWoman.isChecked() ? "0" : "1");
    }


    @OnClick(R.id.tv_select_sevice_region)
    public void onViewClicked(View view) {
        // Only asks the presenter for region data; the clicked view is not used.
        mPresenter.getCityRegionInfo();
    }

    /**
     * 显示选择管理片区对话框
     */
    @Override
    public void showChooseSectionDialog(List<RegionModel> regList) {
        // The dialog is created on the first call, with an empty initial selection, and reused on
        // later calls.
        if (chooseSectionsDialog == null) {
            chooseSectionsDialog = new ChooseSectionsDialog(this, regList, new ArrayList<>(), false);
        }
        chooseSectionsDialog.show();
        // Each selection the dialog emits goes to the presenter together with the region list this
        // call received.
        chooseSectionsDialog.getPublishSubject()
                .subscribe(sectionModels -> mPresenter.setChooseSections(sectionModels, regList));
    }

    /**
     * 设置管理片区
     */
    @Override
    public void setRegionSection(String regionName, String sectionName) {
        // Only the section name is displayed; regionName is accepted but not shown.
        mTvSelectSeviceRegion.setText(sectionName);
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes this screen, so pressing Back on the home screen does not return here.
        finish();
    }
}

/*
 * Second registration step, which collects name, social name, company, gender, city and service
 * region. navigateToRegisteredNext builds the Intent that carries the first step's phone, password
 * and code as extras, and the submit tap sends the trimmed fields and a gender code to the
 * presenter. City and region are chosen through dialogs whose selections reach the presenter by
 * subscription. The presenter answers through showChooseSectionDialog, setRegionSection and
 * registeredSuccess; the last returns the phone number as a RESULT_OK result.
 */
package com.solvidor.datang.ui.module.member.activity;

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
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.ui.module.entrust.widget.ChooseCityDialog;
import com.solvidor.datang.ui.module.entrust.widget.ChooseSectionsDialog;
import com.solvidor.datang.ui.module.member.presenter.RegisteredNextContract;
import com.solvidor.datang.ui.module.member.presenter.RegisteredNextPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 填写个人资料
 */
public class RegisteredNextActivity extends FrameActivity implements RegisteredNextContract.View {


    @BindView(R.id.edit_user_name)
    EditText mEditUserName;
    @BindView(R.id.edit_social_name)
    EditText mEditSocialName;
    @BindView(R.id.edit_company_name)
    EditText mEditCompanyName;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;
    @BindView(R.id.tv_select_sevice_region)
    TextView mTvSelectSeviceRegion;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @Presenter
    @Inject
    RegisteredNextPresenter mPresenter;

    /**
     * Extra keys used by the starting Intent; the phone number key is also used in the result
     * Intent.
     */
    public static final String INTENT_PARAMS_PHONE_NUMBER = "intent_params_phone_number";
    public static final String INTENT_PARAMS_PASS_WORD = "intent_params_pass_word";
    public static final String INTENT_PARAMS_CHECK_CODE = "intent_params_check_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_next);
    }

    public static Intent navigateToRegisteredNext(@Nonnull Context packageContext, String phoneNumber, String passWord, String checkCode) {
        Intent intent = new Intent(packageContext, RegisteredNextActivity.class);
        intent.putExtra(INTENT_PARAMS_PHONE_NUMBER, phoneNumber);
        intent.putExtra(INTENT_PARAMS_PASS_WORD, passWord);
        intent.putExtra(INTENT_PARAMS_CHECK_CODE, checkCode);
        return intent;
    }


    @OnClick(R.id.btn_submit)
    void clickBtnSubmit() {
        // Returns early when PhoneCompat.isFastDoubleClick reports true for the 2000 ms window, so
        // repeated taps do not each reach the presenter.
        if (PhoneCompat.isFastDoubleClick(2000L)) {
            return;
        }
        // Gender is "0" when the woman button is checked and "1" otherwise, including when neither
        // button is checked.
        mPresenter.clickBtnSubmit(mEditUserName.getText().toString().trim(), mEditSocialName.getText().toString().trim(), mEditCompanyName.getText().toString().trim(), mRbtnWoman.isChecked() ? "0" : "1");
    }

    @OnClick({R.id.tv_select_city, R.id.tv_select_sevice_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_city:
                showChooseCityDialog();
                break;
            case R.id.tv_select_sevice_region:
                // Regions are requested for the city the presenter holds, not for a value kept by
                // this screen.
                mPresenter.getCityRegionInfo(mPresenter.getChooseCityBean());
                break;
        }
    }

    /**
     * 显示选择城市弹窗
     */
    private void showChooseCityDialog() {
        ChooseCityDialog cityDialog = new ChooseCityDialog(this);
        cityDialog.show();
        // Each emitted city goes to the presenter even if it is null; the city label changes only
        // for a non-null city, and the region label is cleared because any earlier region choice
        // belonged to the previous city.
        cityDialog.getPublishSubject().subscribe(cityBean -> {
            mPresenter.getCityRegionInfo(cityBean);
            if (cityBean != null) {
                mTvSelectCity.setText(cityBean.getCityName());
            }
            mTvSelectSeviceRegion.setText(null);
        });
    }

    /**
     * 弹出选择服务区域弹窗
     */
    @Override
    public void showChooseSectionDialog(List<RegionModel> regionEntityList) {
        ChooseSectionsDialog dialog = new ChooseSectionsDialog(this, regionEntityList, new ArrayList<>(), false);
        dialog.show();
        // The picked sections are passed to the presenter together with the full region list that
        // was offered.
        dialog.getPublishSubject().subscribe(sectionEntityList -> mPresenter.setChooseSections(sectionEntityList, regionEntityList));
    }

    /**
     * 显示选中区域
     */
    @Override
    public void setRegionSection(String sectionNames, String selectRegionTitle) {
        // Only the title is displayed; this screen does not use sectionNames.
        mTvSelectSeviceRegion.setText(selectRegionTitle);
    }


    @Override
    public void registeredSuccess(String phone) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_PHONE_NUMBER, phone);
        // The result is set before closing, so RegisteredActivity.onActivityResult receives
        // RESULT_OK with the phone number and passes it on.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

}

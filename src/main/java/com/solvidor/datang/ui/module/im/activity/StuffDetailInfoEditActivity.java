package com.solvidor.datang.ui.module.im.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.EmployeeFileListModel;
import com.solvidor.datang.model.entity.EmployeeFileModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.im.adapter.StuffDetailInfoEditAdapter;
import com.solvidor.datang.ui.module.im.presenter.StuffDetailInfoEditContract;
import com.solvidor.datang.ui.module.im.presenter.StuffDetailInfoEditPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 修改员工信息: the employee's personal details (contacts, ID, origin, education, dates, bank and
 * social security numbers, remark) and attachment photos. "保存" checks the details in the
 * presenter and hands the edited employee back to the staff screen.
 */
public class StuffDetailInfoEditActivity extends FrameActivity implements StuffDetailInfoEditContract.View {

    public static final String INTENT_PARAMS_EMPLOYEE_INFO_MODEL = "INTENT_PARAMS_EMPLOYEE_INFO_MODEL";
    private static final int REQUEST_CODE_ALBUM = 1;

    @Presenter
    @Inject
    StuffDetailInfoEditPresenter mPresenter;
    @Inject
    CameraPresenter cameraPresenter;
    @Inject
    StuffDetailInfoEditAdapter mStuffDetailInfoEditAdapter;

    @BindView(R.id.et_alternate_phone)
    EditText mEtAlternatePhone;
    @BindView(R.id.et_emergency_phone)
    EditText mEtEmergencyPhone;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_qq)
    EditText mEtQq;
    @BindView(R.id.et_home_address)
    EditText mEtHomeAddress;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.et_nation)
    EditText mEtNation;
    @BindView(R.id.tv_politics_status)
    TextView mTvPoliticsStatus;
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;
    @BindView(R.id.et_native_place)
    EditText mEtNativePlace;
    @BindView(R.id.et_school)
    EditText mEtSchool;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.et_major)
    EditText mEtMajor;
    @BindView(R.id.tv_graduate_date)
    TextView mTvGraduateDate;
    @BindView(R.id.et_social_number)
    EditText mEtSocialNumber;
    @BindView(R.id.et_bank_number)
    EditText mEtBankNumber;
    @BindView(R.id.tv_entry_date)
    TextView mTvEntryDate;
    @BindView(R.id.shop_describe_tip)
    TextView mShopDescribeTip;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.recycle_attachment)
    RecyclerView mRecycleAttachment;

    public static Intent navigateStuffDetailInfoEditActivity(Context context, EmployeeInfoModel employeeInfoModel) {
        Intent intent = new Intent(context, StuffDetailInfoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_EMPLOYEE_INFO_MODEL, employeeInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stuff_detail_info_edit);
        mRecycleAttachment.setLayoutManager(new LinearLayoutManager(this));
        mRecycleAttachment.setNestedScrollingEnabled(false);
        mRecycleAttachment.setAdapter(mStuffDetailInfoEditAdapter);
        mStuffDetailInfoEditAdapter.getOnAddClick().subscribe(model -> mPresenter.onAddPhotoClick(model));
        mStuffDetailInfoEditAdapter.getOnDeleteClick().subscribe(file -> mPresenter.onClickDeletePhoto(file));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onCompeleteClick(collectInfo(), mStuffDetailInfoEditAdapter.getData());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The presenter's employee with the typed fields written into it. */
    private EmployeeInfoModel collectInfo() {
        EmployeeInfoModel model = mPresenter.getEmployeeInfoModel();
        model.setUserOfficeph(text(mEtAlternatePhone));
        model.setUserFixedph(text(mEtEmergencyPhone));
        model.setUserEmail(text(mEtEmail));
        model.setUserQq(text(mEtQq));
        model.setUserAddress(text(mEtHomeAddress));
        model.setUserIccode(text(mEtIdCard));
        model.setNation(text(mEtNation));
        model.setPlaceOfOrigin(text(mEtNativePlace));
        model.setUserSchool(text(mEtSchool));
        model.setUserField(text(mEtMajor));
        model.setSocialSecurityAccount(text(mEtSocialNumber));
        model.setBankAccount(text(mEtBankNumber));
        model.setRemarkInfo(text(mEtRemark));
        return model;
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @OnClick({R.id.ll_date, R.id.ll_politics_status, R.id.ll_marriage, R.id.ll_education, R.id.ll_graduate_date,
            R.id.ll_entry_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                pickDate(mTvDate, 0);
                break;
            case R.id.ll_politics_status:
                mPresenter.onPoliticsStatusClick();
                break;
            case R.id.ll_marriage:
                mPresenter.onMarrigeClick();
                break;
            case R.id.ll_education:
                mPresenter.onEducationClick();
                break;
            case R.id.ll_graduate_date:
                pickDate(mTvGraduateDate, 1);
                break;
            case R.id.ll_entry_date:
                pickDate(mTvEntryDate, 2);
                break;
            default:
                break;
        }
    }

    /** kind 0: birthday, 1: graduation, 2: entry into the company. */
    private void pickDate(TextView target, int kind) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, dayOfMonth, 0, 0, 0);
            if (kind == 0) {
                mPresenter.setBirthdayDate(chosen.getTime());
            } else if (kind == 1) {
                mPresenter.setGraduateDate(chosen.getTime());
            } else {
                mPresenter.setEntryDate(chosen.getTime());
            }
            target.setText(String.format(java.util.Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showChoices(List<String> items, String selected, String title, BottomMenuFragment.Builder.OnClickListener listener) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(new ArrayList<>(items))
                .setMenuTitle(title)
                .showDivider()
                .setSelectedItem(selected)
                .setSelectItemListener(listener)
                .show();
    }

    // ------------------------------------------------------------------ StuffDetailInfoEditContract.View

    @Override
    public void showEmployeeInfo(EmployeeInfoModel model) {
        if (model == null) {
            return;
        }
        mEtAlternatePhone.setText(model.getUserOfficeph());
        mEtEmergencyPhone.setText(model.getUserFixedph());
        mEtEmail.setText(model.getUserEmail());
        mEtQq.setText(model.getUserQq());
        mEtHomeAddress.setText(model.getUserAddress());
        mTvDate.setText(model.getUserBirthday());
        mEtIdCard.setText(model.getUserIccode());
        mEtNation.setText(model.getNation());
        mTvPoliticsStatus.setText(model.getUserPolityCn());
        mEtNativePlace.setText(model.getPlaceOfOrigin());
        mEtSchool.setText(model.getUserSchool());
        mTvEducation.setText(model.getUserSchlrecordCn());
        mEtMajor.setText(model.getUserField());
        mTvGraduateDate.setText(model.getGraduationTime());
        mEtSocialNumber.setText(model.getSocialSecurityAccount());
        mEtBankNumber.setText(model.getBankAccount());
        mTvEntryDate.setText(model.getUserJobDate());
        mEtRemark.setText(model.getRemarkInfo());
        String[] marriages = {"未婚", "已婚", "丧偶", "离异"};
        Integer marital = model.getMaritalStatus();
        mTvMarriage.setText(marital != null && marital >= 0 && marital < marriages.length ? marriages[marital] : "");
    }

    @Override
    public void showMarigeDialog(List<String> marigesList, String selectMartialStatus) {
        showChoices(marigesList, selectMartialStatus, "婚姻状况", item -> {
            mPresenter.setMarigeStatus(item);
            mTvMarriage.setText(item);
        });
    }

    @Override
    public void onCompelete(EmployeeInfoModel employeeInfoModel) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_EMPLOYEE_INFO_MODEL, employeeInfoModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showPoliticsStatusDialog(List<String> politicsStatusDialog, String selectedPoliticsStatus) {
        showChoices(politicsStatusDialog, selectedPoliticsStatus, "政治面貌", item -> {
            mPresenter.setPoliticsStatus(item);
            mTvPoliticsStatus.setText(item);
        });
    }

    @Override
    public void showSchoolDialog(List<String> schoolDialog, String selectedDioplomaName) {
        showChoices(schoolDialog, selectedDioplomaName, "学历", item -> {
            mPresenter.setEducation(item);
            mTvEducation.setText(item);
        });
    }

    @Override
    public void navigateToSystemAlbum(int mMaxLettersCount) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(Math.max(1, mMaxLettersCount))
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        }
    }

    @Override
    public void flushAdapter(List<EmployeeFileListModel> fileModels) {
        mStuffDetailInfoEditAdapter.flushData(fileModels);
    }

    @Override
    public void removeFile(EmployeeFileModel employeeFileModel) {
        mStuffDetailInfoEditAdapter.removeFile(employeeFileModel);
    }

    @Override
    public void addPhoto(EmployeeFileListModel model) {
        mStuffDetailInfoEditAdapter.updateGroup(model);
    }
}

/*
 * Runs a screen that builds one InsertModelStepBody describing a new run-time step and submits it
 * with WorkBenchRepository.insertRunTimeStep. onCreate reads the step list and the body from the
 * launching Intent and sets defaults. Clicks then change the time-limit type and executor type and
 * open the step picker or the person picker. onActivityResult copies the picked step, predecessor
 * step or executor back into the same body. insertStep checks the body, converts the entered days
 * to hours and submits it. On success the activity sets ADD_MODEL_STEP_RESULTCODE and finishes.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.WarrantOrgFilter;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.model.body.InsertModelStepBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 新增模板步骤 带有触发条件
 */
public class AddModelStepWithWarmActivity extends FrameActivity {
    /**
     * Extra keys written by navigateToAddModelStepWithWarmActivity and read back in onCreate.
     */
    public static final String CURRENT_STEP = "intent_currentStep";
    public static final String BODY = "intent_body";
    /**
     * After onCreate this list holds an extra entry at index 0 with step id "-1". The same list is
     * handed to AddModelStepActivity by both step pickers.
     */
    private ArrayList<WarrantStepListModel.WarrantStepModel> warrantStepModels = new ArrayList<>();
    /**
     * The one body shared by every click handler, every picker result and insertStep. It is also
     * passed into AddModelStepActivity when a picker opens.
     */
    private InsertModelStepBody requestBody;
    /**
     * Request codes that onActivityResult uses to tell the person picker, the predecessor-step
     * picker and the new-step picker apart.
     */
    public static int EXECUTE_PERSON_CODE = 1;
    public static int EXECUTE_RPEVSTEP_CODE = 2;
    public static int EXECUTE_NEW_CODE = 3;
    @Inject
    WorkBenchRepository workBenchRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @BindView(R.id.img_check_first_box)
    ImageView mImgCheckFirstBox;
    @BindView(R.id.edit_first_time)
    EditText mEditFirstTime;
    @BindView(R.id.img_check_second_box)
    ImageView mImgCheckSecondBox;
    @BindView(R.id.edit_second_time)
    EditText mEditSecondTime;
    @BindView(R.id.img_check_third_box)
    ImageView mImgCheckThirdBox;
    @BindView(R.id.tv_select_user)
    TextView mTvSelectUser;
    @BindView(R.id.img_check_four_box)
    ImageView mImgCheckFourBox;
    @BindView(R.id.tv_add_step)
    TextView mTvAddStep;
    @BindView(R.id.img_check_five_box)
    ImageView mImgCheckFiveBox;
    @BindView(R.id.tv_rpevstep)
    TextView mTvRpevstep;
    @BindView(R.id.tv_step_more)
    TextView mTvStepMore;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Only builds the Intent; the caller starts it. The list goes in as a Parcelable array list
     * because onCreate reads it back with getParcelableArrayListExtra.
     */
    public static Intent navigateToAddModelStepWithWarmActivity(Activity activity, ArrayList<WarrantStepListModel.WarrantStepModel> warrantStepModels, InsertModelStepBody body) {
        Intent intent = new Intent(activity, AddModelStepWithWarmActivity.class);
        intent.putExtra(CURRENT_STEP, warrantStepModels);
        intent.putExtra(BODY, body);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_model_step_with_warm);
        // The placeholder is added at position 0, so it is listed first. Its id "-1" equals the
        // default rpevstepId set below.
        warrantStepModels = getIntent().getParcelableArrayListExtra(CURRENT_STEP);
        if (warrantStepModels != null) {
            WarrantStepListModel.WarrantStepModel warrantStepModel = new WarrantStepListModel.WarrantStepModel();
            warrantStepModel.setStepId("-1");
            warrantStepModel.setStepName("上一步骤");
            warrantStepModels.add(0, warrantStepModel);
        }
        // The defaults are time-limit type 2, executor type "1" and predecessor "-1". The five
        // icons set below mirror them: the second and third boxes start checked.
        requestBody = getIntent().getParcelableExtra(BODY);
        requestBody.setTimelimitType(2);
        requestBody.setExecutorType("1");
        // 默认推动步骤id为为-1
        requestBody.setRpevstepId("-1");
        showCurrentCheck(true, mImgCheckSecondBox);
        showCurrentCheck(true, mImgCheckThirdBox);
        showCurrentCheck(false, mImgCheckFirstBox);
        showCurrentCheck(false, mImgCheckFourBox);
        showCurrentCheck(false, mImgCheckFiveBox);
    }

    @OnClick({R.id.layout_first, R.id.img_check_second_box, R.id.layout_third, R.id.img_check_third_box, R.id.layout_four, R.id.img_check_four_box, R.id.layout_five, R.id.img_check_five_box, R.id.tv_select_user, R.id.tv_step_more, R.id.tv_add_step, R.id.btn_sure, R.id.img_check_first_box})
    public void onViewClicked(View view) {
        // Boxes one and two form one exclusive pair and boxes three to five form another. Each
        // case updates requestBody first, so the state that gets submitted lives in the body and
        // not in the icons.
        switch (view.getId()) {
            case R.id.layout_first:
            case R.id.img_check_first_box:
                requestBody.setTimelimitType(1);
                showCurrentCheck(true, mImgCheckFirstBox);
                showCurrentCheck(false, mImgCheckSecondBox);
                break;
            case R.id.img_check_second_box:
                requestBody.setTimelimitType(2);
                showCurrentCheck(false, mImgCheckFirstBox);
                showCurrentCheck(true, mImgCheckSecondBox);
                break;
            case R.id.layout_third:
            case R.id.img_check_third_box:
                changeToThird();
                break;
            case R.id.layout_four:
            case R.id.img_check_four_box:
                changeToFour();
                break;
            case R.id.layout_five:
            case R.id.img_check_five_box:
                changeToFive();
                break;
            case R.id.tv_select_user:
                // Ignores a second tap within 1500 ms, so only one person picker is started.
                if (PhoneCompat.isFastDoubleClick(1500)) {
                    return;
                }
                goSelectPerson();
                break;
            case R.id.tv_step_more:
                // Both step cases open the same AddModelStepActivity with the shared list and
                // body. Only the change flag and the request code differ, and onActivityResult
                // uses that code to decide whether the result is a predecessor or the new step.
                requestBody.setChange(true);
                startActivityForResult(AddModelStepActivity.navigateToAddModelStepActivity(this, warrantStepModels, requestBody), EXECUTE_RPEVSTEP_CODE);
                break;
            case R.id.tv_add_step:
                requestBody.setChange(false);
                startActivityForResult(AddModelStepActivity.navigateToAddModelStepActivity(this, warrantStepModels, requestBody), EXECUTE_NEW_CODE);
                break;
            case R.id.btn_sure:
                insertStep();
                break;
            default:
                break;
        }
    }

    /**
     * Each of these three helpers sets one executor type and checks exactly its own box.
     * onActivityResult reuses them so the icons follow the type returned by the picker.
     */
    private void changeToThird() {
        // 指定对象
        requestBody.setExecutorType("1");
        showCurrentCheck(true, mImgCheckThirdBox);
        showCurrentCheck(false, mImgCheckFourBox);
        showCurrentCheck(false, mImgCheckFiveBox);
    }

    private void changeToFour() {
        requestBody.setExecutorType("3");
        showCurrentCheck(false, mImgCheckThirdBox);
        showCurrentCheck(true, mImgCheckFourBox);
        showCurrentCheck(false, mImgCheckFiveBox);
    }

    private void changeToFive() {
        requestBody.setExecutorType("4");
        showCurrentCheck(false, mImgCheckThirdBox);
        showCurrentCheck(false, mImgCheckFourBox);
        showCurrentCheck(true, mImgCheckFiveBox);
    }

    /**
     * Called only from the success branch of insertStep. It uses the same result code that
     * AddModelStepActivity returns to this screen.
     */
    public void insertSuccess() {
        setResult(CompactWarrantFragment.ADD_MODEL_STEP_RESULTCODE);
        finish();
    }

    /**
     * Only swaps the drawable; it keeps no state, so callers must also update requestBody.
     */
    public void showCurrentCheck(boolean isCheck, ImageView checkView) {
        if (isCheck) {
            checkView.setImageResource(R.drawable.icon_house_item_checked);
        } else {
            checkView.setImageResource(R.drawable.icon_house_item_unchecked);
        }
    }

    /**
     * 添加推动步骤
     */
    public void insertStep() {
        // The checks run in a fixed order: step chosen, then the time field that matches the
        // current time-limit type, then the executor. The first failure shows a toast and stops
        // without a request.
        if (TextUtils.isEmpty(requestBody.getStepId())) {
            toast("请先选择需要添加的步骤");
            return;
        }
        // 校验提交参数
        if ((1 == requestBody.getTimelimitType() && TextUtils.isEmpty(mEditFirstTime.getText().toString())) ||
                (2 == requestBody.getTimelimitType() && TextUtils.isEmpty(mEditSecondTime.getText().toString()))) {
            toast("请填写计划时间！");
            return;
        }
        // For executor types other than "1", any person picked earlier is cleared, so a stale
        // executor is not sent.
        if ("1".equals(requestBody.getExecutorType())) {
            if (requestBody.getExecutor() == null) {
                toast("请选择执行员工");
                return;
            }
        } else {
            requestBody.setExecutor(null);
            requestBody.setExecutorName("");
        }
        int planDate;
        // Type 1 clears the predecessor fields and reads the first field. Type 2 keeps rpevstepId,
        // which is still "-1" unless a predecessor was picked.
        if (1 == requestBody.getTimelimitType()) {
            requestBody.setRpevstepId("");
            requestBody.setRpevstepName("");
            planDate = Integer.parseInt(mEditFirstTime.getText().toString());
        } else {
            planDate = Integer.parseInt(mEditSecondTime.getText().toString());
        }
        // 按小时
        requestBody.setTimelimit(planDate * 24);
        // The call is bound to the activity lifecycle. On success the activity finishes through
        // insertSuccess. On error only the progress bar is hidden, so the screen stays open with
        // the body unchanged.
        workBenchRepository.insertRunTimeStep(requestBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        insertSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * 选择负责人
     */
    public void goSelectPerson() {
        // Sets up a single-selection organization chooser with no preselected items, filtered by
        // WarrantOrgFilter. Its answer comes back under EXECUTE_PERSON_CODE in the
        // "INTENT_PARAMS_RESULT" extra.
        CommonChooseOrgModel commonChooseModel = new CommonChooseOrgModel();
        commonChooseModel.setAbsoluteNode(null);
        commonChooseModel.setAddHead(false);
        commonChooseModel.setCanCancelCheck(true);
        commonChooseModel.setHideCkBox("userId");
        // Both branches set max permission 0; only the new-organization mode also sets choose type
        // 2.
        if (mCompanyParameterUtils.isNewOrganization()) {
            commonChooseModel.setMaxPermission(0);
            commonChooseModel.setChooseType(2);
        } else {
            commonChooseModel.setMaxPermission(0);
        }
        commonChooseModel.setMinPermission(6);
        commonChooseModel.setMultipe(false);
        commonChooseModel.setSelectedList(null);
        commonChooseModel.setSelectedType(7);
        commonChooseModel.setShowBottom(false);
        commonChooseModel.setShowHeadDept(true);
        commonChooseModel.setShowNoGroup(true);
        commonChooseModel.setShowSearch(true);
        commonChooseModel.setTitle("添加负责人");
        commonChooseModel.setFilterClassName(WarrantOrgFilter.class.getName());
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseModel, null), AddModelStepWithWarmActivity.EXECUTE_PERSON_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new-step result counts only when AddModelStepActivity returns
        // ADD_MODEL_STEP_RESULTCODE. An executor name or id in the returned body switches to box
        // three and copies that executor. Otherwise executor type "3" or "4" selects box four or
        // five, and any other type leaves the selection as it was.
        if (requestCode == EXECUTE_NEW_CODE && resultCode == CompactWarrantFragment.ADD_MODEL_STEP_RESULTCODE) {
            InsertModelStepBody insertbody = data.getParcelableExtra("body");
            if (!TextUtils.isEmpty(insertbody.getExecutorName()) || insertbody.getExecutor() != null) {
                changeToThird();
                requestBody.setExecutorName(insertbody.getExecutorName());
                requestBody.setExecutor(insertbody.getExecutor());
                mTvSelectUser.setText(insertbody.getExecutorName());
            } else {
                if ("3".equals(insertbody.getExecutorType())) {
                    changeToFour();
                } else if ("4".equals(insertbody.getExecutorType())) {
                    changeToFive();
                }
            }
            // The step id and name are copied whichever executor branch ran, which satisfies the
            // first check in insertStep.
            requestBody.setStepId(insertbody.getStepId());
            mTvAddStep.setText(insertbody.getStepName());
        } else if (requestCode == EXECUTE_RPEVSTEP_CODE && resultCode == CompactWarrantFragment.ADD_MODEL_STEP_RESULTCODE) {
            InsertModelStepBody insertbody = data.getParcelableExtra("body");
            requestBody.setRpevstepId(insertbody.getStepId());
            requestBody.setRpevstepName(insertbody.getStepName());
            mTvRpevstep.setText(String.format("【%s】完成后", insertbody.getStepName()));
        } else if (requestCode == EXECUTE_PERSON_CODE && resultCode == RESULT_OK && null != data) {
            ArrayList<AddressBookListModel> addressBookListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            if (null != addressBookListModels && addressBookListModels.size() > 0) {
                // In new-organization mode the organization, user and def ids are copied from the
                // mapped request model as well, alongside the executor id and name.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    NewOrgnizationRequestModel requestModel = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModels.get(0));
                    requestBody.setOrganizationId(requestModel.getOrganizationId());
                    requestBody.setUserId(requestModel.getUserId());
                    requestBody.setDefId(requestModel.getDefId());
                }
                requestBody.setExecutor(addressBookListModels.get(0).getItemId());
                requestBody.setExecutorName(addressBookListModels.get(0).getItemName());
                mTvSelectUser.setText(addressBookListModels.get(0).getItemName());
            }
        }
    }

}

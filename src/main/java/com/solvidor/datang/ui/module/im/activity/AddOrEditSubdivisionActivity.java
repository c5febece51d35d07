/*
 * Screen for creating or editing a sub-department that acts as the View half of
 * AddSubdivisionContract. The injected presenter decides what to show and calls the setters here,
 * and this activity passes clicks and picker results back to it. Edit mode is chosen by a boolean
 * extra on the launching intent, and that extra controls whether the delete menu item is shown.
 * Choices made in other screens come back through onActivityResult, keyed by request code: some
 * are parsed here, others go to the presenter as the raw intent. finishActivity returns RESULT_OK,
 * with an extra set when the department was deleted.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.SubOrganizationRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.im.presenter.AddSubdivisionContract;
import com.solvidor.datang.ui.module.im.presenter.AddSubdivisionPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddOrEditSubdivisionActivity extends FrameActivity implements AddSubdivisionContract.View {

    //自定义架构返回码
    public static final int REQUEST_CODE_CHOOSE_BUSINESS_ARCHITECTURE_HIERARCHY = 1;
    //选择部门领导的返回码
    public static final int REQUEST_CODE_CHOOSE_DEPARTMENT_MANAGER = 2;
    //选择上级部门返回码
    public static final int REQUEST_CODE_CHOOSE_SUPERIOR_DEPARTMENT = 3;
    //选择地域返回码
    public static final int REQUEST_CODE_CHOOSE_REGIONALISM = 4;
    /**
     * Codes 2, 3 and 5 reach onActivityResult only through navigateToCommonChooseOrgActivity,
     * whose request code is chosen by the presenter.
     */
    public static final int REQUEST_CODE_CHOOSE_REGIONALISM_NEW = 5;
    public static final int REQUEST_CODE_CHOOSE_REGION_SECTION = 6;//选择服务

    /**
     * INTENT_PARAMS_MODEL and INTENT_PARAMS_IS_EDIT are read from the launching intent;
     * INTENT_PARAMS_IS_DELETE is written only to the result intent.
     */
    public static final String INTENT_PARAMS_MODEL = "INTENT_PARAMS_MODEL";
    public static final String INTENT_PARAMS_IS_EDIT = "intent_params_is_edit";
    public static final String INTENT_PARAMS_IS_DELETE = "intent_params_is_delete";

    @BindView(R.id.edit_department_name)
    EditText mEditDepartmentName;
    //部门负责人
    @BindView(R.id.tv_department_manager)
    TextView mTvDepartmentManager;
    @BindView(R.id.tv_define_hierarchy)
    TextView mTvDefineHierarchy;

    //上级部门
    @BindView(R.id.tv_superior_department)
    TextView mTvSuperiorDepartment;
    //联系电话
    @BindView(R.id.edit_user_phone)
    EditText mEditUserPhone;
    //部门地址
    @BindView(R.id.edit_address)
    EditText mEditAddress;

    @BindView(R.id.tv_regionalism)
    TextView mTvRegionalism;
    @BindView(R.id.linear_regionalism)
    LinearLayout mLinearRegionalism;
    @BindView(R.id.view_regionalism)
    View mViewRegionalism;

    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.ll_service)
    LinearLayout mLlService;


    /**
     * Receives every click and picker result from this screen and drives the view through the
     * contract methods below.
     */
    @Presenter
    @Inject
    AddSubdivisionPresenter mAddSubdivisionPresenter;

    @BindView(R.id.tv_business_structure)
    TextView mTvBusinessStructure;
    /**
     * Assigned in onCreateOptionsMenu; showMenu dereferences it, so it must only be called after
     * the menu has been created.
     */
    private Menu mMenu;


    /**
     * Add mode: INTENT_PARAMS_IS_EDIT is left out, so getBooleanExtra later falls back to false
     * and the delete item stays hidden.
     */
    public static Intent navigateToAddSubdivisionActivityForAdd(Context context, AddressBookListModel model) {
        Intent intent = new Intent(context, AddOrEditSubdivisionActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        return intent;
    }

    public static Intent navigateToAddSubdivisionActivityForEdit(Context context, AddressBookListModel model) {
        Intent intent = new Intent(context, AddOrEditSubdivisionActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subdivision);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        mMenu = menu;
        // The cancel item is visible only in edit mode; for example, an intent built by
        // navigateToAddSubdivisionActivityForAdd has no edit flag, so the item is hidden.
        if (getIntent() != null && getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT, false)) {
            mMenu.findItem(R.id.action_cancel).setVisible(true);
        } else {
            mMenu.findItem(R.id.action_cancel).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_cancel:
                // The cancel item asks the presenter to delete the department; it does not just
                // leave the screen.
                mAddSubdivisionPresenter.deleteDepartment();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void setSuperiorDepartment(String superiorDepartment) {
        mTvSuperiorDepartment.setText(superiorDepartment);
    }

    @Override
    public void navigateToChooseBusinessArchitectureHierarchyActivity(int type, ArrayList<OrganizationDefinitionModel> organizationDefinitionModels) {
        // The chosen definition comes back under request code 1 and is parsed in onActivityResult.
        startActivityForResult(ChooseBusinessArchitectureHierarchyActivity.navigateToChooseBusinessArchitectureHierarchyActivity(this, type, organizationDefinitionModels), REQUEST_CODE_CHOOSE_BUSINESS_ARCHITECTURE_HIERARCHY);
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel, int request_code) {
        // The caller's request code selects which onActivityResult branch receives the result, so
        // the same picker serves the manager, superior department and regionalism choices.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), request_code);
    }

    @Override
    public void setDepartmentManager(String name) {
        mTvDepartmentManager.setText(name);
    }


    @Override
    public void finishActivity(boolean isDelete) {
        // The result intent is never null; the delete flag is added only on deletion, so a caller
        // that reads it with a default of false sees false after a save.
        Intent intent = new Intent();
        if (isDelete) {
            intent.putExtra(INTENT_PARAMS_IS_DELETE, true);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showMenu(boolean isShow) {
        mMenu.findItem(R.id.action_cancel).setVisible(isShow);
    }

    @Override
    public void setTitleText(String title) {
        setTitle(title);
    }

    @Override
    public void setUIData(SubOrganizationRequestBody organizationRequestBody) {
        mEditDepartmentName.setText(organizationRequestBody.getOrganizationName());
        mEditUserPhone.setText(organizationRequestBody.getContactNumber());
        mEditAddress.setText(organizationRequestBody.getOrganizationAddr());
    }

    @Override
    public void setDefineHierarchy(String itemName) {
        mTvDefineHierarchy.setText(itemName);
    }

    @Override
    public void setDefineHierarchyEnable(boolean isEnable) {
        mTvDefineHierarchy.setEnabled(isEnable);
        // A null drawable removes the right arrow, so a disabled row shows no selection hint.
        Drawable drawable = null;
        if (isEnable) {
            drawable = getResources().getDrawable(R.drawable.icon_arrow_right_gray);
        }
        mTvDefineHierarchy.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void setSuperiorDepartmentEnable(boolean isEnable) {
        mTvSuperiorDepartment.setEnabled(isEnable);
        Drawable drawable = null;
        if (isEnable) {
            drawable = getResources().getDrawable(R.drawable.icon_arrow_right_gray);
        }
        mTvSuperiorDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void hideRegionalism(boolean isShow) {
        // True shows both the region row and its divider, and false removes both from the layout.
        mLinearRegionalism.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mViewRegionalism.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToRegionalismChooseActivity(int authority, int regRegionId, int orgId) {
        startActivityForResult(ChooseRegionalismActivity.navigateToChooseRegionalismActivity(
                this, authority, regRegionId, orgId), REQUEST_CODE_CHOOSE_REGIONALISM);
    }

    @Override
    public void setRegionalismCanclick(String regName, boolean isCanClick) {
        // Clickability, the arrow and the text are set together, so a read-only region shows its
        // name without the arrow.
        mTvRegionalism.setClickable(isCanClick);
        mTvRegionalism.setCompoundDrawablesWithIntrinsicBounds(null, null,
                isCanClick ? getResources().getDrawable(R.drawable.icon_arrow_right_gray) : null, null);
        mTvRegionalism.setText(regName);
    }

    @Override
    public void hideOrganizationView(boolean isEdit) {
        // In edit mode the hierarchy row stops responding to clicks but keeps its text and arrow;
        // setDefineHierarchyEnable changes the enabled state and the arrow separately.
        mTvDefineHierarchy.setClickable(!isEdit);

    }

    @Override
    public void setRegionalismText(String name) {
        mTvRegionalism.setText(name);
    }

    @Override
    public void setRegionSection(String regionSection) {
        mTvService.setText(regionSection);
    }

    @Override
    public void navigateToChooseRegionSection(ArrayList<Integer> regIds, ArrayList<Integer> sectionIds) {
        startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, regIds, sectionIds, true), REQUEST_CODE_CHOOSE_REGION_SECTION);
    }

    @Override
    public void hideOrShowService(boolean isShow) {
        mLlService.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isServiceShow() {
        // Reads the state back from the view itself, so the presenter can ask whether the service
        // row is shown without tracking it.
        return mLlService.getVisibility() == View.VISIBLE;
    }

    /**
     * tv_business_structure is in the click list but has no case, so its clicks reach the default
     * branch and do nothing.
     */
    @OnClick({R.id.tv_define_hierarchy, R.id.tv_department_manager, R.id.tv_superior_department, R.id.tv_save, R.id.tv_regionalism, R.id.tv_business_structure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //自定义架构
            case R.id.tv_define_hierarchy:
                mAddSubdivisionPresenter.clickHierarchy();
                break;
            //部门领导
            case R.id.tv_department_manager:
                mAddSubdivisionPresenter.clickDepartmentManager();
                break;
            //上级部门
            case R.id.tv_superior_department:
                mAddSubdivisionPresenter.clickSuperiorDepartment();
                break;
            //保存
            case R.id.tv_save:
                // Input is trimmed before it goes to the presenter; for example, " Sales " becomes
                // "Sales", and a field with only spaces arrives as an empty string.
                mAddSubdivisionPresenter.commit(
                        mEditDepartmentName.getText().toString().trim(),
                        mEditUserPhone.getText().toString().trim(),
                        mEditAddress.getText().toString().trim()
                );
                break;
            case R.id.tv_regionalism:
                mAddSubdivisionPresenter.selectRegionalism();
                break;
            default:
                break;
        }
    }

    /**
     * The service row has its own handler instead of a case in onViewClicked.
     */
    @OnClick({R.id.tv_service})
    public void service() {
        mAddSubdivisionPresenter.choiceService();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or a missing result intent returns early, so the presenter's current
        // choices are left unchanged.
        if (Activity.RESULT_OK != resultCode || intent == null) {
            return;
        }
        switch (requestCode) {

            case REQUEST_CODE_CHOOSE_BUSINESS_ARCHITECTURE_HIERARCHY:
                // The key must match the one the picker puts in its result; the name is shown here
                // directly and the model is then stored on the presenter.
                OrganizationDefinitionModel organizationDefinitionModel = intent.getParcelableExtra("intent_params_organization_definition_model");
                mTvDefineHierarchy.setText(organizationDefinitionModel.getDefinitionName());
                mAddSubdivisionPresenter.setChooseOrganizationDefinitionModel(organizationDefinitionModel);
                break;
            case REQUEST_CODE_CHOOSE_DEPARTMENT_MANAGER:
                mAddSubdivisionPresenter.onIntentDepartmentManager(intent);
                break;
            case REQUEST_CODE_CHOOSE_SUPERIOR_DEPARTMENT:
                mAddSubdivisionPresenter.onIntentSuperiorDepartment(intent);
                break;
            case REQUEST_CODE_CHOOSE_REGIONALISM_NEW:
                mAddSubdivisionPresenter.onIntentDepartmentRegionalism(intent);
                break;
            case REQUEST_CODE_CHOOSE_REGIONALISM:
                // The chosen region model is handed straight to the presenter, which updates the
                // region text through the contract.
                AddressBookListModel models = intent.getParcelableExtra("intent_params_organization_model");
                mAddSubdivisionPresenter.setsetChooseRegionalismModel(models);
                break;
            case REQUEST_CODE_CHOOSE_REGION_SECTION:
                // Both id lists arrive as strings; the presenter resolves them into the names
                // shown in the service row.
                String regionIds = intent.getStringExtra("intent_params_regionids");
                String sectionIds = intent.getStringExtra("intent_params_sectionids");
                mAddSubdivisionPresenter.setRegionSectionNames(regionIds, sectionIds);
                break;
            default:
                break;
        }
    }
}

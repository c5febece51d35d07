/*
 * Hosts one organisation-picker fragment, chosen from two switches: whether the launching Intent
 * asked for a department change, and whether the company uses the new organisation structure. The
 * two static builders put the org model and role model in the Intent. The change-department
 * builder also adds the flag and an initial department id. onCreate reads these back and places
 * the chosen fragment in the container.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameDialogFragment;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.workbench.fragment.CommonChooseNewOrgFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CommonChooseOrgFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class CommonChooseOrgActivity extends FrameActivity {

    /**
     * 是否为更换部门
     */
    public static final String INTENT_PARAMS_IF_CHANGE_DEPT = "INTENT_PARAMS_IF_CHANGE_DEPT";

    /**
     * Private key, so the org model can only be supplied through this class's builders.
     */
    private static final String INTENT_PARAMS_ORG_MODEL = "INTENT_PARAMS_ORG_MODEL";

    /**
     * Declared as the shared base type so that any of the four fragment variants can be held.
     */
    private FrameDialogFragment mCommonChooseOrgFragment;

    /**
     * Read in onCreate to choose the fragment variant, so it must already be injected by then or
     * that check throws a NullPointerException.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    public static Intent navigateToCommonChooseOrgActivity(Context context, CommonChooseOrgModel model, CompRoleModel compRoleModel) {
        Intent intent = new Intent(context, CommonChooseOrgActivity.class);
        intent.putExtra(INTENT_PARAMS_ORG_MODEL, model);
        // Literal key; onCreate reads it using the same text, so the two must be changed together.
        intent.putExtra("INTENT_PARAMS_COMP_ROLE_MODEL", compRoleModel);
        return intent;
    }

    public static Intent navigateToCommonChooseOrgActivityForChangeDept(Context context, CommonChooseOrgModel model, CompRoleModel compRoleModel,String deptId) {
        Intent intent = new Intent(context, CommonChooseOrgActivity.class);
        intent.putExtra(INTENT_PARAMS_ORG_MODEL, model);
        intent.putExtra("INTENT_PARAMS_COMP_ROLE_MODEL", compRoleModel);
        intent.putExtra(INTENT_PARAMS_IF_CHANGE_DEPT, true);
        // Read only on the change-department branch, where it is passed to the fragment's
        // newInstanceForChangeDept.
        intent.putExtra("INTENT_PARAMS_INIT_DEPT", deptId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_choose_org);
        CommonChooseOrgModel model = getIntent().getParcelableExtra(INTENT_PARAMS_ORG_MODEL);
        // Defaults to false, so an Intent from navigateToCommonChooseOrgActivity takes the plain
        // branch. For example, with the flag set to true and isNewOrganization true,
        // CommonChooseNewOrgFragment.newInstanceForChangeDept is called with the given department
        // id.
        if(getIntent().getBooleanExtra(INTENT_PARAMS_IF_CHANGE_DEPT,false)){
            if (mCompanyParameterUtils.isNewOrganization()){
                mCommonChooseOrgFragment = CommonChooseNewOrgFragment.newInstanceForChangeDept(model, (CompRoleModel) getIntent().getParcelableExtra("INTENT_PARAMS_COMP_ROLE_MODEL"), getIntent().getStringExtra("INTENT_PARAMS_INIT_DEPT"));
            }else{
                mCommonChooseOrgFragment = CommonChooseOrgFragment.newInstanceForChangeDept(model, (CompRoleModel) getIntent().getParcelableExtra("INTENT_PARAMS_COMP_ROLE_MODEL"), getIntent().getStringExtra("INTENT_PARAMS_INIT_DEPT"));
            }

        }else{
            if (mCompanyParameterUtils.isNewOrganization()){
                mCommonChooseOrgFragment = CommonChooseNewOrgFragment.newInstance(model, (CompRoleModel) getIntent().getParcelableExtra("INTENT_PARAMS_COMP_ROLE_MODEL"));
            }else{
                mCommonChooseOrgFragment = CommonChooseOrgFragment.newInstance(model, (CompRoleModel) getIntent().getParcelableExtra("INTENT_PARAMS_COMP_ROLE_MODEL"));
            }
        }

        // replace removes whatever the container already held, so only one picker fragment is
        // shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, mCommonChooseOrgFragment).commit();
    }
}

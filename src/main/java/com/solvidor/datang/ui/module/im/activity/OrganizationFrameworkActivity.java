/*
 * Hosts an organization tree in the frame_frameWork container and builds the intents that open it.
 * Callers choose among four factory methods that set a from-manager flag and optionally a level
 * model, a config id string or a department model. showView, from the contract's View interface,
 * receives a DeptsListModel and shows either NewOrganizationTreeFragment or
 * OrganizationTreeFragment, depending on CompanyParameterUtils.isNewOrganization(). The flag, the
 * level model and the config id are read from the launching intent at that moment and passed to
 * the fragment.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.ui.module.im.fragment.NewOrganizationTreeFragment;
import com.solvidor.datang.ui.module.im.fragment.OrganizationTreeFragment;
import com.solvidor.datang.ui.module.im.presenter.OrganizationFrameworkContract;
import com.solvidor.datang.ui.module.im.presenter.OrganizationFrameworkPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class OrganizationFrameworkActivity extends FrameActivity implements OrganizationFrameworkContract.View {

    /**
     * Extra keys shared by the factory methods and showView; the config id key "practicalConfigId"
     * is a literal written the same way in both places.
     */
    public static final String INTENT_PARAMS_FROM_MANAGER = "INTENT_PARAMS_FROM_MANAGER";
    public static final String INTENT_PARAMS_EXTRA_DEP_MODEL = "DEP_MODEL";
    public static final String INTENT_PARAMS_LEVEL_MODEL = "INTENT_PARAMS_LEVEL_MODEL";

    @Presenter
    @Inject
    OrganizationFrameworkPresenter mFrameworkPresenter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * With no level model or config id set, showView's getParcelableExtra and getStringExtra
     * return null for them.
     */
    public static Intent getOrganizationFrameworkActivity(Context context, boolean fromManager) {

        Intent intent = new Intent(context, OrganizationFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_FROM_MANAGER, fromManager);
        return intent;
    }

    public static Intent getOrganizationFrameworkActivity(Context context, boolean fromManager, OrganizationManageLevelModel levelModel) {

        Intent intent = new Intent(context, OrganizationFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_FROM_MANAGER, fromManager);
        intent.putExtra(INTENT_PARAMS_LEVEL_MODEL, levelModel);
        return intent;
    }

    /**
     * The only factory that stores a config id.
     */
    public static Intent getOrganizationFrameworkActivity(Context context, boolean fromManager, OrganizationManageLevelModel levelModel, String configId) {

        Intent intent = new Intent(context, OrganizationFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_FROM_MANAGER, fromManager);
        intent.putExtra(INTENT_PARAMS_LEVEL_MODEL, levelModel);
        intent.putExtra("practicalConfigId", configId);
        return intent;
    }

    /**
     * The Parcelable cast picks the putExtra(String, Parcelable) overload; this variant sets
     * neither a level model nor a config id.
     */
    public static Intent getOrganizationFrameworkActivity(Context context, DeptsListModel storeInfoModel, boolean fromManager) {
        Intent intent = new Intent(context, OrganizationFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_DEP_MODEL, (Parcelable) storeInfoModel);
        intent.putExtra(INTENT_PARAMS_FROM_MANAGER, fromManager);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_framework);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_dialog_close_gray);
    }

    @Override
    public void showView(DeptsListModel mModel) {
        // Both branches pass identical arguments; the from-manager flag falls back to false when
        // the intent lacks it.
        if (mCompanyParameterUtils.isNewOrganization()) {
            // replace drops any fragment already in the container, so repeated showView calls
            // leave a single tree; commitAllowingStateLoss allows the commit even after the
            // activity state has been saved, at the cost that the change may not survive a
            // restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_frameWork, NewOrganizationTreeFragment.newInstance(mModel, getIntent().getBooleanExtra(INTENT_PARAMS_FROM_MANAGER, false), (OrganizationManageLevelModel) getIntent().getParcelableExtra(INTENT_PARAMS_LEVEL_MODEL), getIntent().getStringExtra("practicalConfigId"))).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_frameWork, OrganizationTreeFragment.newInstance(mModel, getIntent().getBooleanExtra(INTENT_PARAMS_FROM_MANAGER, false), (OrganizationManageLevelModel) getIntent().getParcelableExtra(INTENT_PARAMS_LEVEL_MODEL), getIntent().getStringExtra("practicalConfigId"))).commitAllowingStateLoss();
        }

    }
}

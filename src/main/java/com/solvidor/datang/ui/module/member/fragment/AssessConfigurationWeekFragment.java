/*
 * Runs the weekly variant of the assessment form. The user picks a scope and a role through
 * dialogs, fills eight count inputs, and taps next to submit. Clicks are delegated to the injected
 * presenter, which calls back through the View contract to open the dialogs, set the scope label
 * or finish the activity. Each dialog pick updates the matching label and passes an id to the
 * presenter through setDeptId or setUserPosition. On submit, the label texts are checked by the
 * presenter before the field values are sent in a fixed order.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationWeekFragmentCtract;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationWeekFragmentPresenter;
import com.solvidor.datang.ui.module.member.widget.AssessRoleDialog;
import com.solvidor.datang.ui.module.member.widget.AssessScopeDialog;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class AssessConfigurationWeekFragment extends FrameFragment implements AssessConfigurationWeekFragmentCtract.View {
    /**
     * Builds the fragment with no arguments Bundle. Its state comes only from injection and from
     * what the user enters.
     */
    public static AssessConfigurationWeekFragment newInstance() {
        AssessConfigurationWeekFragment fragment = new AssessConfigurationWeekFragment();
        return fragment;
    }

    /**
     * Set by AssessConfigurationWeekFragment_MembersInjector before any handler can run. Every
     * click handler and dialog callback depends on it.
     */
    @Presenter
    @Inject
    AssessConfigurationWeekFragmentPresenter presenter;

    /**
     * Displays the chosen scope. btnOk checks this text, not a stored id.
     */
    @BindView(R.id.tv_assess_scope)
    TextView mTvAssessScope;
    @BindView(R.id.tv_assess_role)
    TextView mTvAssessRole;
    /**
     * One of the eight inputs whose raw text btnOk sends. There is no parsing or trimming here, so
     * an empty input is sent as an empty string.
     */
    @BindView(R.id.edite_house_add)
    EditText mEditeHouseAdd;
    @BindView(R.id.edite_customere_add)
    EditText mEditeCustomereAdd;
    @BindView(R.id.edite_prospect)
    EditText mEditeProspect;
    @BindView(R.id.edite_take_look)
    EditText mEditeTakeLook;
    @BindView(R.id.edite_key)
    EditText mEditeKey;
    @BindView(R.id.edite_empty_look)
    EditText mEditeEmptyLook;
    @BindView(R.id.edite_entrust)
    EditText mEditeEntrust;
    @BindView(R.id.edite_sign)
    EditText mEditeSign;
    /**
     * Each holds the latest dialog. A new dialog is built on every show call and overwrites the
     * previous reference.
     */
    private AssessScopeDialog scopeDialog;
    private AssessRoleDialog roleDialog;
    /**
     * The same view as the scope click target. It is bound both as a field and as the view that
     * receives clickScope.
     */
    @BindView(R.id.rela_assess_scope)
    RelativeLayout mRelaAssessScope;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the view to the container
        // itself.
        return inflater.inflate(R.layout.assess_configuration_week_fragment, container, false);
    }

    @OnClick(R.id.rela_assess_scope)
    void clickScope() {
        presenter.showScope();
    }

    @OnClick(R.id.rela_assess_role)
    void clickRole() {
        presenter.showRole();
    }

    @OnClick(R.id.btn_next)
    void btnOk() {
        // Submission happens only when both checks return false. judgeRole is skipped when
        // judgeScope already returns true, because && short-circuits.
        if (!presenter.judgeScope(mTvAssessScope.getText().toString()) &&
                !presenter.judgeRole(mTvAssessRole.getText().toString())) {
            // The values are passed by position, from mEditeHouseAdd first to mEditeSign last.
            // Reordering them would shift each value to a different parameter.
            presenter.updateTaskInspect(
                    mEditeHouseAdd.getText().toString(),
                    mEditeCustomereAdd.getText().toString(),
                    mEditeProspect.getText().toString(),
                    mEditeTakeLook.getText().toString(),
                    mEditeKey.getText().toString(),
                    mEditeEmptyLook.getText().toString(),
                    mEditeEntrust.getText().toString(),
                    mEditeSign.getText().toString()
            );
        }
    }

    @Override
    public void showScopeDialog(List<OrganizationalStructureBean> organizationalStructureBeanList, NormalOrgUtils normalOrgUtils) {
        // A null list does nothing and keeps any previous dialog reference. An empty list still
        // builds and shows a dialog.
        if (organizationalStructureBeanList != null) {
            scopeDialog = new AssessScopeDialog(getActivity(), organizationalStructureBeanList, normalOrgUtils);
            // The selected item supplies both values: getName goes to the label and getUpLoadValue
            // goes to the presenter.
            scopeDialog.setOnCheckValueListener(organizationalStructureBean -> {
                setScopeText(organizationalStructureBean.getName());
                presenter.setDeptId(organizationalStructureBean.getUpLoadValue());
            });
            scopeDialog.show();
        }
    }

    @Override
    public void setScopeText(String scopeText) {
        mTvAssessScope.setText(scopeText);
    }

    @Override
    public void showRoleeDialog(List<CompanyRoleModel> companyRoleModels) {
        // A null list skips the dialog. On a pick, the label shows getRoleName and the presenter
        // receives getRoleId.
        if (companyRoleModels != null) {
            roleDialog = new AssessRoleDialog(getActivity(), companyRoleModels);
            roleDialog.setOnCheckValueListener(companyRoleModel -> {
                mTvAssessRole.setText(companyRoleModel.getRoleName());
                presenter.setUserPosition(companyRoleModel.getRoleId());
            });
            roleDialog.show();
        }
    }

    @Override
    public void finishActivity() {
        // Requires the fragment to be attached, because getActivity() returns null otherwise.
        getActivity().finish();
    }
}

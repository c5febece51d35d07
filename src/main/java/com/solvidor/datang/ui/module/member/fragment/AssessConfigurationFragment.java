/*
 * Runs a form for setting up an assessment. The user picks a scope from an organization dialog and
 * a role from a role dialog, fills eight text inputs, and taps next to submit. Clicks go to the
 * injected presenter, which reaches back into the fragment through the View contract:
 * showScopeDialog, showRoleeDialog, setScopeText and finishActivity. A pick in either dialog
 * updates the on-screen label and also passes an id to the presenter through setDeptId or
 * setUserPosition. On submit, the two label texts go to the presenter's checks before the eight
 * field values are sent.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationFragmentCtract;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationFragmentPresenter;
import com.solvidor.datang.ui.module.member.widget.AssessRoleDialog;
import com.solvidor.datang.ui.module.member.widget.AssessScopeDialog;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class AssessConfigurationFragment extends FrameFragment implements AssessConfigurationFragmentCtract.View {
    /**
     * Builds the fragment with no arguments Bundle. All of its state comes from injection and from
     * user input.
     */
    public static AssessConfigurationFragment newInstance() {
        AssessConfigurationFragment fragment = new AssessConfigurationFragment();
        return fragment;
    }

    /**
     * Set by AssessConfigurationFragment_MembersInjector. It must be present before any click
     * handler or dialog callback runs, because each of them dereferences it.
     */
    @Presenter
    @Inject
    AssessConfigurationFragmentPresenter presenter;

    /**
     * Shows the chosen scope. btnOk passes this label's text to the presenter's check, not a
     * stored id.
     */
    @BindView(R.id.tv_assess_scope)
    TextView mTvAssessScope;
    @BindView(R.id.tv_assess_role)
    TextView mTvAssessRole;
    /**
     * One of the eight inputs read in btnOk. Their text is passed as raw strings with no parsing
     * or trimming here, so an empty input arrives as an empty string.
     */
    @BindView(R.id.edite_house_follow)
    EditText mEditeHouseFollow;
    @BindView(R.id.edite_customere_follow)
    EditText mEditeCustomereFollow;
    @BindView(R.id.edite_picture)
    EditText mEditePicture;
    @BindView(R.id.edite_vr_picture)
    EditText mEditeVrPicture;
    @BindView(R.id.edite_video)
    EditText mEditeVideo;
    @BindView(R.id.edite_phone)
    EditText mEditePhone;
    @BindView(R.id.edite_fafa)
    EditText mEditeFafa;
    @BindView(R.id.edite_wechat)
    EditText mEditeWechat;
    /**
     * Each holds the most recently built dialog. Every show call builds a new dialog and
     * overwrites the field rather than reusing the old one.
     */
    private AssessScopeDialog scopeDialog;
    private AssessRoleDialog roleDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing true would return the container, which already has a parent.
        return inflater.inflate(R.layout.assess_configuration_fragment, container, false);
    }

    @OnClick(R.id.rela_assess_scope)
    void clickScope() {
        // Delegates the request to the presenter. The fragment keeps no scope data of its own to
        // display.
        presenter.showScope();
    }

    @OnClick(R.id.rela_assess_role)
    void clickRole() {
        presenter.showRole();
    }

    @OnClick(R.id.btn_next)
    void btnOk() {
        // The submit runs only when both checks return false. Because && short-circuits, judgeRole
        // is not called at all when judgeScope returns true.
        if (!presenter.judgeScope(mTvAssessScope.getText().toString()) &&
                !presenter.judgeRole(mTvAssessRole.getText().toString())) {
            // The presenter receives these values by position, from mEditeHouseFollow first to
            // mEditeWechat last. Reordering the arguments would change what each parameter
            // receives.
            presenter.updateTaskInspect(
                    mEditeHouseFollow.getText().toString(),
                    mEditeCustomereFollow.getText().toString(),
                    mEditePicture.getText().toString(),
                    mEditeVrPicture.getText().toString(),
                    mEditeVideo.getText().toString(),
                    mEditePhone.getText().toString(),
                    mEditeFafa.getText().toString(),
                    mEditeWechat.getText().toString()
            );
        }
    }

    @Override
    public void showScopeDialog(List<OrganizationalStructureBean> organizationalStructureBeanList, NormalOrgUtils normalOrgUtils) {
        // A null list shows nothing and leaves any earlier dialog reference in place. An empty
        // list still builds and shows a dialog.
        if (organizationalStructureBeanList != null) {
            scopeDialog = new AssessScopeDialog(getActivity(), organizationalStructureBeanList, normalOrgUtils);
            // On a pick, the label shows the item's getName while the presenter receives its
            // getUpLoadValue. Both values come from the same selected item.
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
    public void showRoleeDialog(List<CompanyRoleModel> companyRoleModelList) {
        // As with scope, a null list shows nothing. On a pick, the label shows getRoleName and the
        // presenter receives getRoleId.
        if (companyRoleModelList != null) {
            roleDialog = new AssessRoleDialog(getActivity(), companyRoleModelList);
            roleDialog.setOnCheckValueListener(companyRoleModel -> {
                mTvAssessRole.setText(companyRoleModel.getRoleName());
                presenter.setUserPosition(companyRoleModel.getRoleId());
            });
            roleDialog.show();
        }

    }

    @Override
    public void finishActivity() {
        // getActivity() returns null while the fragment is detached, so this may only be called
        // while it is attached.
        getActivity().finish();
    }
}

/*
 * Builds and submits a weekly assessment configuration for one department scope and one role. On
 * creation it loads the organization tree and the company role list in parallel, and caches both
 * for the scope and role dialogs. The user's choices and the per-task counts build up in one
 * shared AssessConfigurationWeekBody. judgeScope and judgeRole are meant to gate the submit.
 * updateTaskInspect fills in the counts, sends the body, and closes the screen once the server
 * accepts it.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.AssessConfigurationWeekBody;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class AssessConfigurationWeekFragmentPresenter extends BasePresenter<AssessConfigurationWeekFragmentCtract.View> implements AssessConfigurationWeekFragmentCtract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. It is only handed to the scope dialog.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils ;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Created once per presenter and reused by every submit. Each setter call overwrites a single
     * field, and values from earlier calls persist until they are replaced.
     */
    private AssessConfigurationWeekBody body;

    /**
     * Stays null until the organization load succeeds; showScope uses null to mean "not loaded
     * yet".
     */
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    /**
     * Null until the role load succeeds. After that it holds the server list with a "不限" entry
     * added at index 0.
     */
    private List<CompanyRoleModel> companyRoleModel;


    @Inject
    public AssessConfigurationWeekFragmentPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        body = new AssessConfigurationWeekBody();
    }

    /**
     * Runs on ON_CREATE and calls getView(), so the view must already be attached. The two loads
     * are independent and can finish in either order.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        //初始化考核范围
        initialScope();
        //初始化考核角色
        initialRole();
    }

    /**
     * 初始化考核范围
     */
    private void initialScope() {
        mCommonRepository.getOrganizationalCompanyBeanList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                    @Override
                    public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                        super.onSuccess(organizationalStructureBeans);
                        AssessConfigurationWeekFragmentPresenter.this.organizationalStructureBeanList = organizationalStructureBeans;
                        setCheckedScope();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 设置选中的范围
     */
    private void setCheckedScope() {
        // Every checked bean overwrites the scope text and deptId, so the last checked bean in
        // list order wins. If no bean is checked, the body keeps its current deptId, which
        // judgeScope treats as unset when it is 0.
        if (organizationalStructureBeanList != null) {
            for (OrganizationalStructureBean bean : organizationalStructureBeanList) {
                if (bean.isChecked()) {

                    getView().setScopeText(bean.getName());
                    body.setDeptId(bean.getUpLoadValue());
                }
            }
        }
    }

    /**
     * 初始化角色
     */
    private void initialRole() {
        mMemberRepository.getCompanyRoles()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(List<CompanyRoleModel> companyRoleModels) {
                        super.onSuccess(companyRoleModels);
                        AssessConfigurationWeekFragmentPresenter.this.companyRoleModel = companyRoleModels;
                        // The placeholder has only a role name and no id. It is inserted into the
                        // returned list itself, so the role dialog shows it as the first option.
                        CompanyRoleModel model = new CompanyRoleModel();
                        model.setRoleName("不限");
                        AssessConfigurationWeekFragmentPresenter.this.companyRoleModel.add(0, model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void showScope() {
        // If the list is still null because the load failed or is pending, this call only restarts
        // the load and shows no dialog. The user has to ask again once the data arrives.
        if (organizationalStructureBeanList == null) {
            initialScope();
        } else {
            getView().showScopeDialog(organizationalStructureBeanList,mNormalOrgUtils);
        }
    }

    @Override
    public void showRole() {
        // Same pattern as showScope: a null cache triggers a reload and shows nothing on this
        // call.
        if (companyRoleModel == null) {
            initialRole();
        } else {
            getView().showRoleeDialog(companyRoleModel);
        }
    }


    @Override
    public void setUserPosition(String roleId) {
        body.setUserPosition(roleId);
    }

    /**
     * Not part of the contract. It overrides the deptId that setCheckedScope picked from the tree.
     */
    public void setDeptId(int deptId) {
        body.setDeptId(deptId);
    }

    //判断考核范围
    @Override
    public boolean judgeScope(String scope) {
        // Returns true when the check fails. For example, judgeScope("A") still fails while deptId
        // is 0. It passes only when the text is non-empty and deptId is non-zero.
        if (TextUtils.isEmpty(scope) || body.getDeptId() == 0) {
            getView().toast("请选择考核范围");
            return true;
        }
        return false;
    }

    //判断考核角色
    @Override
    public boolean judgeRole(String role) {
        // Returns true, after a toast, when no role text is given; any non-empty text passes.
        if (TextUtils.isEmpty(role)) {
            getView().toast("请选择考核角色");
            return true;

        }
        return false;
    }

    /**
     * 获取配置的数值
     */
    @Override
    public void updateTaskInspect(String houseAdd, String customerAdd, String prospect, String takeLook, String key,
                                  String emptyLook, String entrust, String sign) {
        // Only non-empty arguments are written. For example, calling with houseAdd "5" and
        // everything else empty changes houseAdd alone, and any counts set by an earlier call are
        // sent again unchanged.
        if (!TextUtils.isEmpty(houseAdd)) {
            body.setHouseAdd(houseAdd);
        }
        if (!TextUtils.isEmpty(customerAdd)) {
            body.setCustomerAdd(customerAdd);
        }
        if (!TextUtils.isEmpty(prospect)) {
            body.setFkCount(prospect);
        }
        if (!TextUtils.isEmpty(takeLook)) {
            body.setFdkCount(takeLook);
        }
        if (!TextUtils.isEmpty(key)) {
            body.setYsCount(key);
        }
        if (!TextUtils.isEmpty(emptyLook)) {
            body.setKkCount(emptyLook);
        }
        if (!TextUtils.isEmpty(entrust)) {
            body.setWtCount(entrust);
        }
        if (!TextUtils.isEmpty(sign)) {
            body.setSignDealCount(sign);
        }

        // The target type is set to the fixed value "2" before every send, overwriting whatever
        // the body held.
        body.setTargetType("2");
        updateAssess();
    }

    /**
     * 更新人员的任务量
     */
    private void updateAssess() {
        // Sends the whole accumulated body. On success it toasts and finishes the activity. On
        // failure the base observer receives the error with its extra flag set to true.
        mMemberRepository.updateWeekAssess(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("配置成功");
                        getView().finishActivity();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }
}

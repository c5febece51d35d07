/*
 * Presenter for a screen that configures an assessment: on create it loads the organization list
 * and the company role list, caches both, and fills one shared AssessConfigurationBody from the
 * user's choices and the entered counts. showScope and showRole open a dialog from the cache, or
 * start a reload when nothing is cached yet. updateTaskInspect completes the body and submits it
 * through the member repository, then shows a toast and closes the activity on success. Every
 * request is bound to the view's lifecycle. mNormalOrgUtils is set by field injection after the
 * constructor runs, so it is not available inside the constructor.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.AssessConfigurationBody;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class AssessConfigurationFragmentPresenter extends BasePresenter<AssessConfigurationFragmentCtract.View> implements AssessConfigurationFragmentCtract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * One request body for the whole screen, created in the constructor and never replaced, so
     * every value set on it persists into each later submission.
     */
    private AssessConfigurationBody body;
    private List<CompanyRoleModel> companyRoleModel;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    public AssessConfigurationFragmentPresenter(MemberRepository memberRepository,
                                                CommonRepository commonRepository) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        body = new AssessConfigurationBody();
    }

    /**
     * Both loads start together and finish in no fixed order, since each one only fills its own
     * cache.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        initialScope();
        initialRole();
    }

    private void initialScope() {
        mCommonRepository.getOrganizationalCompanyBeanList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                    @Override
                    public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                        super.onSuccess(organizationalStructureBeans);
                        organizationalStructureBeanList = organizationalStructureBeans;
                        // The cache is assigned before the checked entry is applied, so a later
                        // showScope opens the dialog from this same list.
                        setCheckedScope();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Every entry is visited. If several are checked, the last one wins for both the text and the
     * department id. If none is checked, the body's department id stays unchanged.
     */
    private void setCheckedScope() {
        if (organizationalStructureBeanList != null) {
            for (OrganizationalStructureBean bean : organizationalStructureBeanList) {
                if (bean.isChecked()) {
                    getView().setScopeText(bean.getName());
                    body.setDeptId(bean.getUpLoadValue());
                }
            }
        }
    }

    private void initialRole() {
        mMemberRepository.getCompanyRoles()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(List<CompanyRoleModel> companyRoleModels) {
                        super.onSuccess(companyRoleModels);
                        companyRoleModel = companyRoleModels;
                        // Leading "unrestricted" entry
                        CompanyRoleModel model = new CompanyRoleModel();
                        model.setRoleName("不限");
                        // This inserts into the list the repository returned, so that list must be
                        // mutable; an immutable list would throw here. Each load replaces the
                        // cache with a fresh list, so the entry is never added twice to the same
                        // list.
                        companyRoleModel.add(0, model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void showScope() {
        // A tap made before the load finishes, or after it failed, only starts a new load and
        // shows no dialog; the user has to tap again once the data has arrived.
        if (organizationalStructureBeanList == null){
            initialScope();
        }else {
            getView().showScopeDialog(organizationalStructureBeanList,mNormalOrgUtils);
        }
    }

    @Override
    public void showRole() {
        if (companyRoleModel == null){
            initialRole();
        }else {
            getView().showRoleeDialog(companyRoleModel);
        }
    }


    @Override
    public void setUserPosition(String roleId) {
        body.setUserPosition(roleId);
    }

    public void setDeptId(int deptId) {
        body.setDeptId(deptId);
    }

    @Override
    public boolean judgeScope(String text) {
        boolean isEmpty = false;
        // Returns true when the input is invalid, not when it is valid. For example, text "A" with
        // department id 0 still fails, because no checked or chosen scope has set the id.
        if (TextUtils.isEmpty(text) || body.getDeptId() == 0) {
            getView().toast("请选择考核范围");
            isEmpty = true;
        }
        return isEmpty;
    }

    @Override
    public boolean judgeRole(String role) {
        boolean isEmpty = false;
        if (TextUtils.isEmpty(role)) {
            getView().toast("请选择考核角色");
            isEmpty = true;
        }
        return isEmpty;
    }

    @Override
    public void updateTaskInspect(String house, String customer, String picture, String vr, String video, String phone, String fafa, String wechat) {
        // Blank fields are skipped rather than cleared, so a count left empty keeps whatever value
        // the body already held.
        if (!TextUtils.isEmpty(house)) {
            body.setGjHouseCount(house);
        }
        if (!TextUtils.isEmpty(customer)) {
            body.setGjCustomerCount(customer);
        }
        if (!TextUtils.isEmpty(picture)) {
            body.setTpscCount(picture);
        }
        if (!TextUtils.isEmpty(vr)) {
            body.setVrCount(vr);
        }
        if (!TextUtils.isEmpty(video)) {
            body.setSpCount(video);
        }
        if (!TextUtils.isEmpty(phone)) {
            body.setCkdhCount(phone);
        }
        if (!TextUtils.isEmpty(fafa)) {
            body.setHouseFafaCount(fafa);
        }
        if (!TextUtils.isEmpty(wechat)) {
            body.setPostShareCount(wechat);
        }
        body.setTargetType("1");
        updateAssess();
    }


    private void updateAssess() {
        mMemberRepository.updateAssess(body).compose(getView().getLifecycleProvider().bindToLifecycle())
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

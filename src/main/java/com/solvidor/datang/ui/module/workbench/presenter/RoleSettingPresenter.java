/*
 * Lists the company's roles and deletes them. On create, getCompRoleAll loads every role and
 * removes the three management role ids from the list, keeping one of them in mCompRoleModel. It
 * renames two roles when mCompanyParameterUtils.isProperty() is true, shows the rest, and reports
 * practical completion through operate if any shown role has isCompRole 0. A successful delete
 * reloads the full list. updateRoleSeq reads both fields set by that load, so it needs a
 * successful load first.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CompRoleListModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

@ActivityScope
public class RoleSettingPresenter extends BasePresenter<RoleSettingContract.View> implements RoleSettingContract.Presenter{

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Both fields are set only by a successful load: mRoleModels is the filtered list that was
     * shown, and mCompRoleModel is the last management role removed from it.
     */
    private List<CompRoleModel> mRoleModels;
    private CompRoleModel mCompRoleModel;
    @Inject
    public RoleSettingPresenter(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        getCompRoleAll();
    }

    @Override
    public void getCompRoleAll() {
        getView().showProgressBar();
        mWorkBenchRepository.getAllCompRole()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompRoleListModel>() {
                    @Override
                    public void onSuccess(final CompRoleListModel compRoleListModel) {
                        super.onSuccess(compRoleListModel);
                        getView().dismissProgressBar();
                        if (compRoleListModel == null || compRoleListModel.getCompRolesList() == null || compRoleListModel.getCompRolesList().isEmpty()){
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        // The ListIterator lets the loop drop the current element while walking.
                        // Removing through the list itself during iteration would throw
                        // ConcurrentModificationException.
                        for (ListIterator<CompRoleModel> iterator = compRoleListModel.getCompRolesList().listIterator() ; iterator.hasNext();) {
                            final CompRoleModel model = iterator.next();
                            if ("GENERAL_MANAGER".equals(model.getRoleId())
                                    || "SYSTEM_MANAGE".equals(model.getRoleId()) || "COMMON_ADMIN".equals(model.getRoleId())) {
                                // When several management roles come back, all of them are removed
                                // and mCompRoleModel keeps the last one met.
                                mCompRoleModel = model;
                                iterator.remove();
                            }
                            // Renaming changes only the display name held in memory. A removed
                            // management role never matches these two ids.
                            if (mCompanyParameterUtils.isProperty()) {
                                if ("BRANCH_MANAGER".equals(model.getRoleId())) {
                                    model.setRoleName("项目经理");
                                } else if ("COMMON_BIZ".equals(model.getRoleId())) {
                                    model.setRoleName("项目员工");
                                }
                            }
                        }
                        // This is the same list the iterator just filtered, so the view and
                        // mRoleModels share one list object.
                        mRoleModels = compRoleListModel.getCompRolesList();
                        getView().flushData(mRoleModels);

                        if (mRoleModels.size() > 0){//存在非公司角色时上报实操完成
                            // The break means operate runs at most once per load, even when
                            // several roles have isCompRole 0.
                            for (CompRoleModel model : mRoleModels){
                                if (model.getIsCompRole() == 0){
                                    operate();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    @Override
    public void deleteRole(final CompRoleModel compRoleModel) {
        getView().showProgressBar("删除中...");
        // The role is identified by autoId, with its display name sent alongside.
        mWorkBenchRepository.deleteCompRoles(compRoleModel.getAutoId(), compRoleModel.getRoleName())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("角色删除成功");
                        // Reloading re-runs the filtering and renaming, and can call operate
                        // again.
                        getCompRoleAll();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is cleared first in both branches. A ServiceHintException goes
                        // to a dialog and skips the default handling, which every other error
                        // gets.
                        getView().dismissProgressBar();
                        if(e instanceof ServiceHintException){
                            getView().showErrorDialog(e.getMessage());
                        } else{
                            super.onError(e);
                        }

                    }
                });
    }

    /**
     * 更新角色排序,将管理角色排在list第一序
     */
    public void updateRoleSeq(){
        // Builds a comma-separated string of the management role id followed by each shown role
        // id. With GENERAL_MANAGER kept and BRANCH_MANAGER and COMMON_BIZ shown, the string is
        // "GENERAL_MANAGER,BRANCH_MANAGER,COMMON_BIZ".
        StringBuilder roleIdLong = new StringBuilder();
        roleIdLong.append(mCompRoleModel.getRoleId());
        for (final CompRoleModel model : mRoleModels){
            roleIdLong.append(",").append(model.getRoleId());
        }
        // Not bound to the view lifecycle; errors get the default handling.
        mWorkBenchRepository.updateRoleSeq(roleIdLong.toString())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Does nothing unless the intent carries a non-empty "practicalConfigId" extra. The report is
     * sent with an empty second argument and is not bound to the view lifecycle, and its result
     * only reaches the default observer.
     */
    public void operate(){
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId")))
            return;
        mCommonRepository.practicalComplete(getIntent().getStringExtra("practicalConfigId"),"")
                .subscribe(new DefaultDisposableSingleObserver<>());
    }
}

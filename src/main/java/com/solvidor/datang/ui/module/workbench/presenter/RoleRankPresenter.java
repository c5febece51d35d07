/*
 * Shows and edits the ranks of one company role. onCreate reads the role from the screen
 * arguments, and mCompRoleModel then decides whether listing or add/edit can run at all. Listing
 * fetches the company role map, takes the entry for the role id and shows its ranks sorted by
 * seqNo. Add/edit posts a one-item body list and redraws from the returned list, while delete
 * converts the model to a body and removes it from the view on success. Every request shows
 * progress first, dismisses it in both callbacks and is bound to the view lifecycle.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.RoleRankBody;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RoleRankPresenter extends BasePresenter<RoleRankContract.View> implements RoleRankContract.Presenter {

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    Gson mGson;
    /**
     * Set only in onCreate. When it is null, listing shows the empty layout and add/edit stops
     * with a toast.
     */
    private CompRoleModel mCompRoleModel;
    @Inject
    public RoleRankPresenter(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        // Loading follows at once, so the first list request sees the role read from the
        // arguments.
        mCompRoleModel = getArguments().getParcelable("ARG_PARAMS_COMP_ROLE_MODEL");
        getRoleRankList();
    }
    @Override
    public void onEditClick(RoleRankModel roleRankModel) {
        getView().showInputDialog(roleRankModel,true);
    }

    @Override
    public void getRoleRankList() {
        if (mCompRoleModel == null){
            getView().hideOrShowEmptyLayout("status_empty_data");
            return;
        }
        getView().showProgressBar("加载中...");
        mMemberRepository.getCompanyRolesMap()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(Map<String, CompanyRoleModel> stringCompanyRoleModelMap) {
                        super.onSuccess(stringCompanyRoleModelMap);
                        getView().dismissProgressBar();
                        // The map is keyed by role id. A missing entry, a null rank map or an
                        // empty rank map all fall through to the empty layout.
                        CompanyRoleModel companyRoleModel = stringCompanyRoleModelMap.get(mCompRoleModel.getRoleId());
                        if (companyRoleModel == null || companyRoleModel.getRoleRank() == null || companyRoleModel.getRoleRank().isEmpty()){
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        // The map values are copied into a new list because orderList sorts its
                        // argument in place.
                        getView().flushData(orderList(new ArrayList<>(companyRoleModel.getRoleRank().values())));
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
    public void addOrEditRoleRank(RoleRankModel roleRankModel,final String levelName) {
        if (mCompRoleModel == null){
            getView().toast("缺少角色信息");
            return;
        }
        List<RoleRankBody> roleLevelBodyList = new ArrayList<>();
        RoleRankBody roleRankBody = new RoleRankBody();
        roleRankBody.setRoleLevelName(levelName);
        roleRankBody.setRoleId(mCompRoleModel.getRoleId());
        // Editing copies the existing level id so the request names the rank being changed. Adding
        // leaves it unset.
        if (roleRankModel != null){
            roleRankBody.setRoleLevelId(roleRankModel.getRoleLevelId());
        }
        roleLevelBodyList.add(roleRankBody);
        getView().showProgressBar(roleRankModel == null ? "添加中..." : "修改中...");
        mWorkBenchRepository.createOrUpdateRoleLevel(roleLevelBodyList)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, List<RoleRankModel>>>() {
                    @Override
                    public void onSuccess(Map<String, List<RoleRankModel>> stringListMap) {
                        super.onSuccess(stringListMap);
                        getView().dismissProgressBar();
                        if (roleRankModel != null){
                            // Updates the caller's model as well, although the list is redrawn
                            // from the response right after whenever the response carries one.
                            roleRankModel.setLevelName(levelName);
                        }
                        getView().toast(roleRankModel == null ? "职级添加成功" : "职级修改成功");
                        // Only the "compRoleLevelList" entry is read. Without it the empty layout
                        // appears, even though the success toast was already shown.
                        if (stringListMap == null || stringListMap.get("compRoleLevelList") == null) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        getView().flushData(orderList(stringListMap.get("compRoleLevelList")));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Sorts the given list in place by ascending seqNo and returns that same list. Integer.compare
     * avoids the overflow a subtraction could hit. The sort is stable, so ranks with equal seqNo
     * keep their order; seqNo 3, 1, 2 becomes 1, 2, 3.
     */
    private List<RoleRankModel> orderList(List<RoleRankModel> lists) {
        Collections.sort(lists, (o1, o2) -> Integer.compare(o1.getSeqNo(), o2.getSeqNo()));
        return lists;
    }

    @Override
    public void deleteRoleRank(final RoleRankModel roleRankModel) {
        // A Gson round trip copies the fields whose JSON names match into a RoleRankBody, and
        // model fields with no counterpart are dropped. Unlike add/edit, this path does not check
        // mCompRoleModel.
        RoleRankBody roleRankBody = mGson.fromJson(mGson.toJson(roleRankModel), RoleRankBody.class);
        getView().showProgressBar("删除中...");
        mWorkBenchRepository.deleteRoleLevel(roleRankBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // The view gets back the same instance it passed in, and no reload
                        // follows.
                        getView().removeRoleRank(roleRankModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}

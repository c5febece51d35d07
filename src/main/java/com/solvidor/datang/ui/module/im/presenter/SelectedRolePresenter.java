/*
 * Drives the role picker screen. On creation it reads an optional user id from the intent, loads
 * the manageable roles and hands them to the left pane together with a role carrying the
 * preselected id from the intent. Choosing a role calls getRoleOpersList, which fetches that
 * role's operations and sorts each into highMap or normalMap by roleType. It then orders the lists
 * by a dictionary query and pushes one flat list to the right pane. The maps and
 * mRoleOpersDisposables are shared across requests and reset at the start of each one.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.RoleOperBody;
import com.solvidor.datang.model.entity.CompRoleListModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.RoleOperListModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.GroupedObservable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectedRolePresenter extends BasePresenter<SelectedRoleContract.View> implements SelectedRoleContract.Presenter {

    @Inject
    OrganizationRepository mOrganizationRepository;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Last role passed to getRoleOpersList, exposed through getCompRoleModel; null until the first
     * request.
     */
    private CompRoleModel mCompRoleModel;
    /**
     * Advanced operations keyed by roleType; LinkedHashMap keeps first-seen key order, which
     * initNoSortList relies on.
     */
    private Map<String, List<RoleOperModel>> highMap = new LinkedHashMap<>();
    private Map<String, List<RoleOperModel>> normalMap = new LinkedHashMap<>();
    /**
     * Whole response of the last operations request, or null after a failed one.
     */
    private RoleOperListModel mRoleOperListModel;
    /**
     * Null when the intent gave no user id, so the request body then carries none.
     */
    private Integer mUserId;
    /**
     * Holds every subscription of the current operations request, including the nested group and
     * dictionary ones, so one clear cancels them all.
     */
    private CompositeDisposable mRoleOpersDisposables = new CompositeDisposable();


    @Inject
    public SelectedRolePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        // An absent extra reads as 0, which is turned into null, e.g. no extra gives a body with a
        // null userId.
        mUserId = getIntent().getIntExtra("INTENT_PARAMS_USER_ID", 0);
        if (mUserId == 0) {
            mUserId = null;
        }
        getMgrRoleList();
    }

    @Override
    public void getRoleOpersList(CompRoleModel compRoleModel) {
        RoleOperBody roleOperBody = new RoleOperBody();
        roleOperBody.setRoleId(compRoleModel.getRoleId());
        roleOperBody.setIsCompRole(compRoleModel.getIsCompRole());
        roleOperBody.setUserId(mUserId);
        mCompRoleModel = compRoleModel;

        // Cancels a still-running earlier request and empties the maps before refilling, so
        // operations of the previously chosen role cannot mix into this one.
        mRoleOpersDisposables.clear();
        highMap.clear();
        normalMap.clear();
        getView().showProgressBar();
        mRoleOpersDisposables.add(mOrganizationRepository.getRoleOpersList(roleOperBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(roleOperListModel -> {
                    // Caches the full response for getRoleOperListModel before only the operation
                    // list is passed on.
                    mRoleOperListModel = roleOperListModel;
                    return roleOperListModel.getModelOpersList();
                })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .groupBy(RoleOperModel::getOperRangeType)
                .subscribeWith(new DefaultDisposableObserver<GroupedObservable<Integer, RoleOperModel>>() {
                    @Override
                    public void onNext(GroupedObservable<Integer, RoleOperModel> groupedRoleOperModels) {
                        super.onNext(groupedRoleOperModels);
                        mRoleOpersDisposables.add(groupedRoleOperModels.subscribeWith(new DefaultDisposableObserver<RoleOperModel>() {
                            @Override
                            public void onNext(RoleOperModel roleOperModel) {
                                super.onNext(roleOperModel);
                                putMap(roleOperModel);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mRoleOpersDisposables.add(mCommonRepository.queryDicDefinitionsByTypes("USER_SCHLRECORD")
                                        .toSingle()
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribeWith(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                                            @Override
                                            public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                                                super.onSuccess(dicDefinitionModels);
                                                // Without dictionary entries there is no order to
                                                // apply, so the lists are shown in the order their
                                                // roleType keys were first seen.
                                                if (dicDefinitionModels == null || dicDefinitionModels.isEmpty()) {
                                                    initNoSortList();
                                                    return;
                                                }
                                                List<RoleOperModel> roleOperModels = new ArrayList<>();
                                                Boolean hasSetNormal = false;
                                                Boolean hasSetHigh = false;
                                                // Dictionary order decides list order, and roleType
                                                // keys missing from the dictionary are left out.
                                                // Example: normalMap keys {A, B} and dictionary
                                                // values [B, C, A] give B's list then A's, with B's
                                                // first item labelled as the basic header.
                                                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                                                    if (normalMap.size() <= 0) {
                                                        break;
                                                    }
                                                    if (!hasSetNormal && normalMap.get(dicDefinitionModel.getDicValue()) != null) {
                                                        normalMap.get(dicDefinitionModel.getDicValue()).get(0).setAdvanceRole("基本权限");
                                                        normalMap.get(dicDefinitionModel.getDicValue()).get(0).setImgSrc(R.drawable.icon_normal_role);
                                                        hasSetNormal = true;
                                                    }
                                                    if (normalMap.get(dicDefinitionModel.getDicValue()) != null) {
                                                        roleOperModels.addAll(normalMap.get(dicDefinitionModel.getDicValue()));
                                                    }
                                                }
                                                // Advanced lists are appended after all basic ones,
                                                // in the same dictionary order, and the first one
                                                // found gets the advanced header and icon.
                                                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                                                    if (highMap.size() <= 0) {
                                                        break;
                                                    }
                                                    if (highMap.get(dicDefinitionModel.getDicValue()) != null) {
                                                        if (!hasSetHigh) {
                                                            highMap.get(dicDefinitionModel.getDicValue()).get(0).setAdvanceRole("高级权限");
                                                            highMap.get(dicDefinitionModel.getDicValue()).get(0).setImgSrc(R.drawable.icon_high_role);
                                                            hasSetHigh = true;
                                                        }
                                                        roleOperModels.addAll(highMap.get(dicDefinitionModel.getDicValue()));
                                                    }
                                                }
                                                getView().dismissProgressBar();
                                                getView().flushRightData(roleOperModels);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed dictionary query falls back to the
                                                // unsorted layout rather than showing nothing.
                                                initNoSortList();
                                            }
                                        }));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Clears the cached response so getRoleOperListModel reports no
                                // data after a failure.
                                mRoleOperListModel = null;
                                getView().dismissProgressBar();
                                getView().flushRightData(new ArrayList<>());
                            }
                        }));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRoleOperListModel = null;
                        getView().dismissProgressBar();
                        getView().flushRightData(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only an empty operation list reaches here with both maps empty, because
                        // it produces no groups and so no group completion would ever refresh the
                        // pane.
                        if (highMap.isEmpty() && normalMap.isEmpty()) {
                            getView().dismissProgressBar();
                            getView().flushRightData(new ArrayList<>());
                        }
                    }
                }));
    }

    /**
     * Builds the right pane list in map insertion order: all basic lists first, then all advanced
     * ones. Only the first item of the first list in each map gets the header label and icon.
     */
    private void initNoSortList() {
        List<RoleOperModel> roleOperModels = new ArrayList<>();
        Boolean hasSetNormal = false;
        Boolean hasSetHigh = false;
        for (List<RoleOperModel> list : normalMap.values()) {
            if (!hasSetNormal) {
                list.get(0).setAdvanceRole("基本权限");
                list.get(0).setImgSrc(R.drawable.icon_normal_role);
                hasSetNormal = true;
            }
            roleOperModels.addAll(list);
        }
        for (List<RoleOperModel> list : highMap.values()) {
            // Adding before labelling still shows the label, since the list holds the same objects
            // that are labelled next.
            roleOperModels.addAll(list);
            if (!hasSetHigh) {
                list.get(0).setAdvanceRole("高级权限");
                list.get(0).setImgSrc(R.drawable.icon_high_role);
                hasSetHigh = true;
            }
        }
        getView().dismissProgressBar();
        getView().flushRightData(roleOperModels);
    }

    public CompRoleModel getCompRoleModel() {
        return mCompRoleModel;
    }

    private void putMap(RoleOperModel roleOperModel) {
        // Only an isAdvance of exactly 1 counts as advanced; any other value goes to the basic
        // map.
        if (roleOperModel.getIsAdvance() == 1) {
            putListModel(roleOperModel, highMap);
        } else {
            putListModel(roleOperModel, normalMap);
        }
    }

    private void putListModel(RoleOperModel roleOperModel, Map<String, List<RoleOperModel>> map) {
        // The first operation of each roleType starts a new list and gets operRangeName set from
        // getRoleTypeCn, so only the head of each list carries the group name. Putting an existing
        // key again keeps its place in the LinkedHashMap.
        List<RoleOperModel> list = map.get(roleOperModel.getRoleType());
        if (list == null) {
            list = new ArrayList<>();
            roleOperModel.setOperRangeName(roleOperModel.getRoleTypeCn());
        }
        list.add(roleOperModel);
        map.put(roleOperModel.getRoleType(), list);
    }

    /**
     * Not added to mRoleOpersDisposables, so a later clear in getRoleOpersList does not cancel
     * this load. The left pane is filled only on a non-null result. The role passed along carries
     * just the id read from the intent.
     */
    private void getMgrRoleList() {
        getView().showProgressBar();
        mOrganizationRepository.getMgrRoleList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompRoleListModel>() {
                    @Override
                    public void onSuccess(CompRoleListModel compRoleListModelModel) {
                        super.onSuccess(compRoleListModelModel);
                        getView().dismissProgressBar();
                        if (compRoleListModelModel != null) {
                            CompRoleModel compRoleModel = new CompRoleModel();
                            compRoleModel.setRoleId(getIntent().getStringExtra("INTENT_PARAMS_SELECTED_ROLE_ID"));
                            getView().flushLeftData(compRoleListModelModel.getCompRolesList(), compRoleModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Null before any response arrives and after a failed request.
     */
    public RoleOperListModel getRoleOperListModel() {
        return mRoleOperListModel;
    }
}

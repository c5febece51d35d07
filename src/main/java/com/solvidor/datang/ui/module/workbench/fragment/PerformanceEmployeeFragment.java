/*
 * Shows the profit-sharing employee rows of one deal and lets the user open an add or edit screen
 * for them. The deal model comes in through the fragment arguments and is read in onViewCreated.
 * Whenever a PerformanceEmployeeEvent arrives on EventBus, the model is replaced, the permission
 * check runs again and the list reloads. Each load fetches the deal's profit list, keeps only
 * entries whose profit type is "0", fills in user, role, group and department or organization
 * names from cached organization maps, and hands the rows to the injected adapter. Row clicks and
 * the add button both pass the same signature check before navigating.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.PerformanceEmployeeEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.adapter.PerformanceEmployeeAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业绩分配  经纪人列表Fragment
 */
public class PerformanceEmployeeFragment extends FrameFragment {

    /**
     * Argument key under which newInstance stores the parcelable deal model that onViewCreated
     * reads back.
     */
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";
    public static final String ARGUS_PARAMS_DEAL_ID = "intent_result_params_deal_id";

    /**
     * Receives the filtered profit rows and exposes the item-click subject that onViewCreated
     * subscribes to.
     */
    @Inject
    PerformanceEmployeeAdapter adapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_add)
    LinearLayout mLinAdd;
    @Inject
    CommonRepository commonRepository;
    @Inject
    WorkBenchRepository repository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    private CompactDetailInfoModel compactDetailInfoModel;
    /**
     * Row-click subscription, kept so onDestroyView can dispose it, because unlike the network
     * calls it is not bound through the lifecycle provider.
     */
    private Disposable mItemClickDisposable;

    /**
     * Puts the deal model in the argument bundle so it survives fragment recreation; the model is
     * read only later, in onViewCreated.
     */
    public static PerformanceEmployeeFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        PerformanceEmployeeFragment fragment = new PerformanceEmployeeFragment();
        Bundle argus = new Bundle();
        argus.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        fragment.setArguments(argus);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_employee, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle argus = getArguments();
        if (argus != null) {
            // Stays null when there are no arguments; then checkPermission has no status to block
            // on and the first load requests nothing.
            compactDetailInfoModel = argus.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens a single screen; the row and true are passed, where add() passes null and
        // false.
        mItemClickDisposable = adapter.getOnItemPublishSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(dealProfitListModel -> {
                    if (isCompactSignScu()) {
                        startActivity(PerformanceEmployeeAddOrEditActivity.navigateToEmployeeAddOrEditActivity(getContext(), dealProfitListModel, compactDetailInfoModel, true));
                    }
                });
        // The isRegistered guard stops a rebuilt view on the same fragment instance from
        // registering twice, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The permission check runs before the first load; getAppDealProfitList(null) then reuses
        // the argument model without checking again.
        checkPermission();
        getAppDealProfitList(null);
    }

    // 无分配权限或合同处于不可编辑状态时隐藏添加入口
    private void checkPermission() {
        // The entry is hidden without the distribute permission, or when the audit status is one
        // of 2, 6, 9, 3, 7 or the deal status one of 2, 3, 4; a null model skips the status tests.
        boolean hasDistributeProfit = mPermissionUtils.hasDistributeProfit();
        if (!hasDistributeProfit
                || (compactDetailInfoModel != null && (
                "2".equals(compactDetailInfoModel.getDealAuditStatus())
                        || "6".equals(compactDetailInfoModel.getDealAuditStatus())
                        || "9".equals(compactDetailInfoModel.getDealAuditStatus())
                        || "3".equals(compactDetailInfoModel.getDealAuditStatus())
                        || "7".equals(compactDetailInfoModel.getDealAuditStatus())
                        || "3".equals(compactDetailInfoModel.getDealStatus())
                        || "4".equals(compactDetailInfoModel.getDealStatus())
                        || "2".equals(compactDetailInfoModel.getDealStatus())
        ))) {
            mLinAdd.setVisibility(View.GONE);
        } else {
            // Otherwise visibility depends on the current user's account, looked up by archive id:
            // an inactive account or a failed lookup hides the entry, and until the reply arrives
            // the layout's initial visibility applies.
            commonRepository.getUserListModel(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId())).compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UsersListModel>() {
                                   @Override
                                   public void onSuccess(UsersListModel usersListModel) {
                                       super.onSuccess(usersListModel);
                                       if (usersListModel.isNotActivate()) {
                                           mLinAdd.setVisibility(View.GONE);
                                       } else {
                                           mLinAdd.setVisibility(View.VISIBLE);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       mLinAdd.setVisibility(View.GONE);
                                   }
                               }
                    );
        }
    }

    /**
     * A non-null argument replaces the stored model and re-runs the permission check, as EventBus
     * refreshes do; null reloads with the stored model, as the first load and the retry button do.
     * Nothing is requested while no model is stored.
     */
    private void getAppDealProfitList(CompactDetailInfoModel compactDetailInfoModel) {
        if (compactDetailInfoModel != null) {
            this.compactDetailInfoModel = compactDetailInfoModel;
            checkPermission();
        }
        if (this.compactDetailInfoModel != null) {
            // Bound until ON_DESTROY rather than to the view, so a reply can arrive after the view
            // is gone; the getView checks in both callbacks handle that.
            repository.getAppDealProfitList(this.compactDetailInfoModel.getDealId())
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<DealProfitModel>() {
                                   @Override
                                   protected void onStart() {
                                       super.onStart();
                                       showProgressBar();
                                   }

                                   @Override
                                   public void onSuccess(DealProfitModel dealProfitModel) {
                                       super.onSuccess(dealProfitModel);
                                       if (getView() == null) {
                                           return;
                                       }
                                       dismissProgressBar();
                                       // A null reply or an empty list shows the empty state, and
                                       // so does a list with no type "0" entries further down.
                                       if (dealProfitModel == null || Lists.isEmpty(dealProfitModel.getDealProfitListVO())) {
                                           mLayoutStatus.showEmpty();
                                       } else {
                                           List<DealProfitModel.DealProfitListModel> dealProfitListVO = dealProfitModel.getDealProfitListVO();
                                           List<DealProfitModel.DealProfitListModel> dealProfitListModels = new ArrayList<>();
                                           for (DealProfitModel.DealProfitListModel dealProfitListModel : dealProfitListVO) {
                                               // Only profit type "0" rows are kept; for example, a
                                               // reply with types 0, 1, 0 gives two rows.
                                               if ("0".equals(dealProfitListModel.getProfitType())) {
                                                   dealProfitListModels.add(dealProfitListModel);
                                               }
                                           }
                                           if (Lists.isEmpty(dealProfitListModels)) {
                                               mLayoutStatus.showEmpty();
                                               return;
                                           }
                                           // Read once per load and passed to setGrpAndDeptName,
                                           // which uses it to fill either the organization name or
                                           // the department name.
                                           boolean isNewOrg = mNormalOrgUtils.isNewOrganization();
                                           for (DealProfitModel.DealProfitListModel model : dealProfitListModels) {
                                               if (!TextUtils.isEmpty(model.getUserId())) {
                                                   // The write-off user map is tried first and, on a
                                                   // hit, also supplies the write-off type. The general
                                                   // user map is used only on a miss, and a miss there
                                                   // too leaves the names the server sent.
                                                   UsersListModel usersListModel = mNormalOrgUtils.getWriteoffUserMap().get(Integer.parseInt(model.getUserId()));
                                                   if (usersListModel != null) {
                                                       model.setWriteoffType(usersListModel.getWriteoffType());
                                                       model.setUserName(usersListModel.getUserName());
                                                       // A role name sent by the server is kept; the cached
                                                       // role only fills an empty one.
                                                       if (TextUtils.isEmpty(model.getRoleName()) && usersListModel.getRoleInfo() != null) {
                                                           model.setRoleName(usersListModel.getRoleInfo().getRoleName());
                                                       }
                                                       setGrpAndDeptName(model, usersListModel, isNewOrg);
                                                       // Skips the general-map lookup below so it cannot
                                                       // overwrite values already taken from the write-off
                                                       // map.
                                                       continue;
                                                   }
                                                   usersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(model.getUserId()));
                                                   if (usersListModel == null) {
                                                       continue;
                                                   }
                                                   model.setUserName(usersListModel.getUserName());
                                                   if (TextUtils.isEmpty(model.getRoleName()) && usersListModel.getRoleInfo() != null) {
                                                       model.setRoleName(usersListModel.getRoleInfo().getRoleName());
                                                   }
                                                   setGrpAndDeptName(model, usersListModel, isNewOrg);
                                               }
                                           }
                                           // Rows with an empty user id are still shown, only
                                           // without looked-up names.
                                           mLayoutStatus.showContent();
                                           adapter.setModels(dealProfitListModels);
                                       }

                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       dismissProgressBar();
                                       if (getView() == null) {
                                           return;
                                       }
                                       // The retry listener on the error view's tv_error reloads
                                       // with the stored model.
                                       mLayoutStatus.showNoNetwork();
                                       mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener((view) -> getAppDealProfitList(null));
                                   }
                               }
                    );
        }
    }

    /**
     * Fills one row's display names from cached maps keyed by the user's ids. Group and department
     * ids of zero or less are skipped, and a missing map entry leaves the field unchanged.
     */
    private void setGrpAndDeptName(DealProfitModel.DealProfitListModel model, UsersListModel usersListModel, boolean isNewOrg) {
        if (usersListModel.getGroupId() > 0) {
            GroupModel groupModel = mNormalOrgUtils.getGroupMap().get(usersListModel.getGroupId());
            if (groupModel != null) {
                model.setGrName(groupModel.getGroupName());
            }
        }
        // Exactly one branch runs: new organizations get organizationName from the cached tree,
        // old ones get deptName from the department map.
        if (isNewOrg) {
            //接口没返回organizationName时从缓存的组织架构中获取
            if (TextUtils.isEmpty(model.getOrganizationName())) {
                int organizationId = usersListModel.getOrganizationId();
                AddressBookListModel organizationModel = mCacheOrganizationRepository.getNewOrganizationModelByOrgIdSync(organizationId);
                if (organizationModel != null){
                    model.setOrganizationName(organizationModel.getItemName());
                }
            }
        } else {
            if (usersListModel.getDeptId() > 0) {
                DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(usersListModel.getDeptId());
                if (deptsListModel != null) {
                    model.setDeptName(deptsListModel.getDeptName());
                }
            }
        }
    }

    /**
     * Opens the add screen with no row and false, after the same signature check that row clicks
     * use.
     */
    @OnClick(R.id.lin_add)
    void add() {
        if (isCompactSignScu()) {
            startActivity(PerformanceEmployeeAddOrEditActivity.navigateToEmployeeAddOrEditActivity(getContext(), null, compactDetailInfoModel, false));
        }
    }

    /**
     * Runs on the main thread because checkPermission and the load touch views; a non-null event
     * model becomes the stored model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PerformanceEmployeeEvent event) {
        getAppDealProfitList(event.getCompactDetailInfoModel());
    }

    @Override
    public void onDestroyView() {
        // Disposed with the view because the subscription references this fragment, and the next
        // onViewCreated makes a new one.
        if (mItemClickDisposable != null) {
            mItemClickDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onViewCreated; between onDestroyView and onDestroy the
        // fragment still receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Allows the action when sign type is "0" or contract status is "1". Otherwise it shows a
     * toast asking the user to finish signing first and returns false.
     */
    private boolean isCompactSignScu() {
        boolean canOpe;
        if ("0".equals(compactDetailInfoModel.getSignType()) || "1".equals(compactDetailInfoModel.getContractStatus())) {
            canOpe = true;
        } else {
            canOpe = false;
            toast("合同尚未签署，请签约完成后再操作");
        }
        return canOpe;
    }
}

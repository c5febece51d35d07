/*
 * Lists a deal's company-side profit allocations and opens the add or edit screen for them.
 * onViewCreated reads the deal passed as an argument, wires the list and a throttled item-click
 * stream, registers on EventBus, decides whether the add bar is shown, and loads the list. The
 * loader keeps only entries of profit type "1", fills group and department names from cached
 * organization maps in the older organization mode, and switches the status view between empty,
 * content and no-network states. A PerformanceCompanyEvent can replace the stored deal and reruns
 * both the permission check and the load. Both navigation paths first require the contract-signed
 * check.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.PerformanceCompanyEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.adapter.PerformanceCompanyAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易信息-分配业绩-公司
 */

public class PerformanceCompanyFragment extends FrameFragment {

    /**
     * Bundle key for the Parcelable deal detail, which onViewCreated reads back.
     */
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";

    @Inject
    WorkBenchRepository repository;
    @Inject
    CommonRepository commonRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    PerformanceCompanyAdapter adapter;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.cb_add)
    CommonShapeButton mCbAdd;
    @BindView(R.id.lin_add)
    LinearLayout mLinAdd;

    /**
     * Current deal. It is set from the arguments and replaced by each refresh event that carries
     * one. The permission check, the loader and both click handlers read it.
     */
    private CompactDetailInfoModel compactDetailInfoModel;
    /**
     * Item-click subscription. It is disposed in onDestroyView so a recreated view does not add a
     * second live subscriber to the adapter's subject.
     */
    private Disposable mItemClickDisposable;
    public static final String ARGUS_PARAMS_DEAL_ID = "intent_result_params_deal_id";

    /**
     * Passes the deal through arguments rather than a setter, so it survives the fragment being
     * recreated from saved state.
     */
    public static PerformanceCompanyFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        PerformanceCompanyFragment fragment = new PerformanceCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_company, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            compactDetailInfoModel = arguments.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap opens the edit screen once.
        mItemClickDisposable = adapter.getOnItemPublishSubject().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(pItem -> {
                    if (isCompactSignScu()) {
                        startActivity(PerformanceCompanyAddOrEditActivity.navigateToCompanyAddOrEditActivity(getContext(), pItem, compactDetailInfoModel, true));
                    }
                });

        // The check is needed because the view can be created again while the fragment instance,
        // and the registration made here, lives on until onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkPermission();

        // Null means reuse the deal read from the arguments. With no arguments, nothing is loaded.
        getAppDealProfitList(null);

    }

    /**
     * Hides the add bar if the user lacks the distribute-profit permission, or if the deal's audit
     * status or deal status is one of the listed codes. Otherwise it asks the server for the
     * current user's record by archive id and shows the bar only when that account is activated.
     * An error hides the bar, so the bar stays hidden unless the lookup succeeds.
     */
    private void checkPermission() {
        boolean hasDistributeProfit = mPermissionUtils.hasDistributeProfit();
        if (!hasDistributeProfit || (compactDetailInfoModel != null && ("2".equals(compactDetailInfoModel.getDealAuditStatus())
                || "6".equals(compactDetailInfoModel.getDealAuditStatus())
                || "9".equals(compactDetailInfoModel.getDealAuditStatus())
                || "3".equals(compactDetailInfoModel.getDealAuditStatus())
                || "7".equals(compactDetailInfoModel.getDealAuditStatus())
                || "3".equals(compactDetailInfoModel.getDealStatus())
                || "4".equals(compactDetailInfoModel.getDealStatus())
                || "2".equals(compactDetailInfoModel.getDealStatus())))) {
            mLinAdd.setVisibility(View.GONE);
        } else {
            // bindToLifecycle ends the request at the matching lifecycle event, so the callbacks
            // do not touch views after teardown.
            commonRepository.getUserListModel(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()))
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UsersListModel>() {
                        @Override
                        public void onSuccess(UsersListModel pUsersListModel) {
                            super.onSuccess(pUsersListModel);
                            if(pUsersListModel.isNotActivate()) {
                                mLinAdd.setVisibility(View.GONE);
                            } else {
                                mLinAdd.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable pThrowable) {
                            super.onError(pThrowable);
                            mLinAdd.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * A non-null argument replaces the stored deal and reruns the permission check first, since
     * the new deal may have a different status. The request then uses whichever deal is stored.
     */
    private void getAppDealProfitList(CompactDetailInfoModel pCompactDetailInfoModel) {
        if (pCompactDetailInfoModel != null) {
            compactDetailInfoModel = pCompactDetailInfoModel;
            checkPermission();
        }
        if (compactDetailInfoModel != null) {
            // The request stays subscribed until the fragment's ON_DESTROY event.
            repository.getAppDealProfitList(compactDetailInfoModel.getDealId())
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<DealProfitModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(DealProfitModel dealProfitModel) {
                            super.onSuccess(dealProfitModel);
                            // A null response or an empty list shows the empty state and does not
                            // call setModels.
                            if (dealProfitModel == null || Lists.isEmpty(dealProfitModel.getDealProfitListVO())) {
                                mLayoutStatus.showEmpty();
                            } else {
                                final List<DealProfitModel.DealProfitListModel> dealProfitListVO = dealProfitModel.getDealProfitListVO();
                                // Keeps only entries of profit type "1". For example, a response
                                // of three items typed 1, 2 and 1 shows two rows, while a response
                                // with no type-1 items shows the empty state.
                                final List<DealProfitModel.DealProfitListModel> mDealProfitListVO = new ArrayList<>();
                                if (Lists.notEmpty(dealProfitListVO)) {
                                    for (DealProfitModel.DealProfitListModel model : dealProfitListVO) {
                                        if ("1".equals(model.getProfitType())) {
                                            mDealProfitListVO.add(model);
                                        }
                                    }
                                }
                                if(Lists.isEmpty(mDealProfitListVO)){
                                    mLayoutStatus.showEmpty();
                                } else {
                                    // Names are filled in from the cached maps only in the older
                                    // organization mode. Map keys are the ids parsed to integers,
                                    // and an id with no map entry keeps whatever name the server
                                    // sent.
                                    if (!mNormalOrgUtils.isNewOrganization()) {
                                        if (mNormalOrgUtils.getGroupMap() != null && Lists.notEmpty(mDealProfitListVO)) {
                                            for (DealProfitModel.DealProfitListModel entity : mDealProfitListVO) {
                                                final GroupModel groupModel = mNormalOrgUtils.getGroupMap().get(StringUtil.parseInteger(entity.getGrId()));
                                                if (groupModel != null) {
                                                    entity.setGrName(groupModel.getGroupName());
                                                }
                                            }
                                        }

                                        if (mNormalOrgUtils.getDeptMap() != null && Lists.notEmpty(mDealProfitListVO)) {
                                            for (DealProfitModel.DealProfitListModel entity : mDealProfitListVO) {
                                                final DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(StringUtil.parseInteger(entity.getDeptId()));
                                                if (deptsListModel != null) {
                                                    entity.setDeptName(deptsListModel.getDeptName());
                                                }
                                            }
                                        }
                                    }
                                    // The adapter receives the filtered list, with names set on
                                    // the same objects the response held.
                                    mLayoutStatus.showContent();
                                    adapter.setModels(mDealProfitListVO);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable pThrowable) {
                            super.onError(pThrowable);
                            mLayoutStatus.showNoNetwork();
                            // The error view's retry text reloads using the stored deal. Each
                            // failure sets a new listener on it, replacing the previous one.
                            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> {
                                getAppDealProfitList(null);
                            });
                        }
                    });
        }
    }

    /**
     * Requires a stored deal. It opens the add screen without an item, whereas the list click
     * passes the tapped item.
     */
    @OnClick(R.id.cb_add)
    void add() {
        if (compactDetailInfoModel != null) {
            if (isCompactSignScu()) {
                startActivity(PerformanceCompanyAddOrEditActivity.navigateToCompanyAddOrEditActivity(getContext(), compactDetailInfoModel));
            }

        }

    }

    /**
     * Runs on the main thread because the handler updates views and starts lifecycle-bound
     * requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PerformanceCompanyEvent pEvent) {
        getAppDealProfitList(pEvent.getCompactDetailInfoModel());
    }

    /**
     * Dispose runs before super, so the subject stops delivering clicks before the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (mItemClickDisposable != null) {
            mItemClickDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Passes when the sign type is "0" or the contract status is "1". Otherwise it shows a toast
     * saying the contract is not yet signed and returns false. For example, sign type "2" with
     * contract status "0" fails, while sign type "0" passes whatever the status. It reads
     * compactDetailInfoModel directly, so callers need a deal stored.
     */
    private boolean isCompactSignScu(){
        if(!"0".equals(compactDetailInfoModel.getSignType()) && !"1".equals(compactDetailInfoModel.getContractStatus())){
            toast("合同尚未签署，请签约完成后再操作");
            return false;
        }
        return true;
    }
}

/*
 * Shows the seller's taxes and fees for one deal and lets a permitted user audit, or undo the
 * audit of, both sides' taxes. On view creation it reads the compact detail model, registers on
 * EventBus and loads the tax data through WorkBenchRepository; the result drives the status view,
 * the audit button and any child fragment implementing OnTaxInfoLoadedListener. The button asks
 * the parent TaxInformationFragment whether a buyer record exists, then confirms in a dialog and
 * sends the new status; success is broadcast as a TaxinformationBottomBntEvent so button labels
 * follow. A TaxInformationSellEvent triggers a reload.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.TaxAndFeeModel;
import com.solvidor.datang.model.entity.TaxesRecorModel;
import com.solvidor.datang.model.event.TaxInformationSellEvent;
import com.solvidor.datang.model.event.TaxinformationBottomBntEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.OnTaxInfoLoadedListener;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaxInformationSellFragment extends FrameFragment {

    /**
     * Same key string as the parent's constant; newInstance writes it and onViewCreated reads it
     * back.
     */
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";
    @BindView(R.id.btn_audit)
    Button mBntAudit;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    WorkBenchRepository workBenchRepository;

    @Inject
    MemberRepository memberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    private CompactDetailInfoModel compactDetailInfoModel;
    private ConfirmAndCancelDialog auditDialog;
    private CenterConfirmDialog noticeDialog;

    /**
     * Target status chosen in audit and read later by taxesAudit when the dialog is confirmed: 1
     * when the current status is "0", 0 when it is "1", otherwise -1.
     */
    private int taxesAuditStatus;
    /**
     * Starts true so the parent's check passes before any load finishes. It becomes false when
     * a load returns no seller record and true again when a later load returns one.
     */
    private boolean hasTaxesRecord = true;

    public static TaxInformationSellFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        TaxInformationSellFragment taxInformationSellFragment = new TaxInformationSellFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        taxInformationSellFragment.setArguments(bundle);
        return taxInformationSellFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tax_information_sell, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            compactDetailInfoModel = args.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }
        // onViewCreated runs again when the view is recreated, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getAppPrintDataofTaxAndFee();
    }

    private void getAppPrintDataofTaxAndFee() {
        // Without a model there is no deal id, so no request is made and the status view keeps
        // what it showed.
        if (compactDetailInfoModel != null) {
            // Bound twice, so the request is disposed at ON_DESTROY or at the provider's own
            // lifecycle end, whichever comes first.
            Single<TaxAndFeeModel> service = workBenchRepository.getAppPrintDataofTaxAndFee(compactDetailInfoModel.getDealId())
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY));
            service.compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TaxAndFeeModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showErrorView();
                            dismissProgressBar();
                        }

                        @Override
                        public void onSuccess(TaxAndFeeModel taxAndFeeModel) {
                            super.onSuccess(taxAndFeeModel);
                            dismissProgressBar();

                            // Stays true when unified compact management is off, leaving the
                            // permission alone to decide the button's visibility.
                            boolean isPlatformUser = true;
                            // 区分平台和门店
                            if (mNormalOrgUtils.compactUnifyManagement()) {
                                isPlatformUser = mNormalOrgUtils.isPlatformUser();
                            }
                            boolean hasOperatePermission = mPermissionUtils.hasDealTaxationExamine();

                            TaxesRecorModel taxesRecord = taxAndFeeModel.getSellTaxesRecord();
                            // This branch also needs the status view; with a null record but no
                            // status view, the else branch runs and the flag still turns false.
                            if (taxesRecord == null && mLayoutStatus != null) {
                                mLayoutStatus.showEmpty();
                                hasTaxesRecord = false;
                            } else {
                                if (mLayoutStatus != null) {
                                    mLayoutStatus.showContent();
                                }
                                hasTaxesRecord = taxesRecord != null;
                                // Shown only with the tax-examine permission and platform status,
                                // e.g. a store user under unified management sees no button.
                                mBntAudit.setVisibility(hasOperatePermission && isPlatformUser ? View.VISIBLE : View.GONE);

                                // The label follows the model's status, not the response; any
                                // other status leaves the text unchanged.
                                if ("0".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                                    mBntAudit.setText("审核");
                                } else if ("1".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                                    mBntAudit.setText("反审核");
                                }
                                List<Fragment> fragments = getChildFragmentManager().getFragments();
                                if (Lists.notEmpty(fragments)) {
                                    // The contract number is copied onto the response only when
                                    // there are child fragments to receive it.
                                    taxAndFeeModel.setContractNo(compactDetailInfoModel.getContractNo());
                                    for (Fragment itemFragment : fragments) {
                                        // Only children that implement the listener and are
                                        // currently added receive the data.
                                        if (OnTaxInfoLoadedListener.class.isAssignableFrom(itemFragment.getClass()) && itemFragment.isAdded()) {
                                            ((OnTaxInfoLoadedListener) itemFragment).onTaxInfoLoaded(taxAndFeeModel);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network area repeats the same load; the listener is set again on
            // every error.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v1 -> getAppPrintDataofTaxAndFee());
        }
    }

    @OnClick(R.id.btn_audit)
    void audit() {
        // getContext is null once detached, and both dialogs need it.
        if (compactDetailInfoModel == null || getContext() == null) {
            return;
        }

        Fragment parentFragment = getParentFragment();
        // If the parent is not a TaxInformationFragment the buyer check is skipped and the confirm
        // path runs; otherwise the buy pane must report a record.
        if (parentFragment instanceof TaxInformationFragment && !(((TaxInformationFragment)parentFragment).hasBuyTaxesRecord())) {
            // Built once and reused on later taps.
            if (noticeDialog == null) {
                noticeDialog = new CenterConfirmDialog(getContext());
                noticeDialog.setTitle("温馨提示");
                noticeDialog.setMessage("请先保存买方税费!");
                noticeDialog.setConfirmText("我知道了");
            }
            noticeDialog.show();

        } else {
            // E.g. status "0" gives target 1 with the pass prompt, "1" gives target 0 with the
            // undo prompt; any other value gives -1 and an empty subtitle, and the dialog still
            // opens.
            taxesAuditStatus = -1;
            String title = "";
            if ("0".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                taxesAuditStatus = 1;
                title = "确定通过买方卖方税费审核？";
            } else if ("1".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                taxesAuditStatus = 0;
                title = "确定反审核买方卖方税费？";
            }
            // The dialog and its click subscription are made once, so a single subscription
            // handles every confirmation, at most one per second; later calls only change the
            // subtitle.
            if (auditDialog == null) {
                auditDialog = new ConfirmAndCancelDialog(getContext()).setSubTitle(title).hideTitle()
                        .setCancelText("取消").setConfirmText("确定");
                auditDialog.getClickSubject()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(o -> taxesAudit());
            } else {
                auditDialog.setSubTitle(title);
            }
            auditDialog.show();
        }
    }

    private void taxesAudit() {
        if(compactDetailInfoModel != null) {
            // Sends the target computed by the most recent audit call.
            workBenchRepository.updateDealTaxesAuditStatus(compactDetailInfoModel.getDealId(), taxesAuditStatus)
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);

                            // Writing the target back as a string means the next audit call flips
                            // direction; a -1 target matches neither label, so no event is posted.
                            compactDetailInfoModel.setTaxesAuditStatus(taxesAuditStatus + "");
                            if ("0".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                                // Subscribers such as changeBottomBtnText, including this pane's
                                // own, update their button text.
                                EventBus.getDefault().post(new TaxinformationBottomBntEvent("审核"));
                            } else if ("1".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                                EventBus.getDefault().post(new TaxinformationBottomBntEvent("反审核"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated; open dialogs are dismissed so they do not
        // outlive the fragment.
        EventBus.getDefault().unregister(this);
        if(auditDialog != null && auditDialog.isShowing()) {
            auditDialog.dismiss();
        }
        if(noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBottomBtnText(TaxinformationBottomBntEvent event) {
        // Delivered on the main thread, including after this pane's own successful audit.
        mBntAudit.setText(event.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(TaxInformationSellEvent taxInformationBuyEvent) {
        // Posted by the parent when the compact detail loads; reloads all tax data and resets the
        // status view.
        getAppPrintDataofTaxAndFee();
    }

    /**
     * Read by the parent's hasSellaxesRecord.
     */
    public boolean isHasTaxesRecord() {
        return hasTaxesRecord;
    }
}

/*
 * Shows the buyer's taxes and fees for one deal contract and runs the audit and un-audit of those
 * taxes. After the view is created it loads the tax data by deal id, then shows an empty, content
 * or no-network state. It also passes the loaded data to child fragments that listen for it. The
 * audit button flips the contract's audit status between "0" and "1" through the repository after
 * a confirmation. It then posts the new button text on EventBus, and this fragment receives that
 * text itself because it stays registered from onViewCreated until onDestroy.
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
import com.solvidor.datang.model.event.TaxInformationBuyEvent;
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

public class TaxInformationBuyFragment extends FrameFragment {

    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";
    @Inject
    WorkBenchRepository workBenchRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    MemberRepository memberRepository;

    @BindView(R.id.btn_audit)
    Button mBntAudit;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Read from the arguments in onViewCreated. Its audit status is updated in place after a
     * successful audit, so later dialogs start from the new state.
     */
    private CompactDetailInfoModel compactDetailInfoModel;
    private ConfirmAndCancelDialog auditDialog;
    private CenterConfirmDialog noticeDialog;
    /**
     * The target status chosen in audit() and sent by taxesAudit() when the user confirms. It is
     * -1 when the current status is neither "0" nor "1".
     */
    private int taxesAuditStatus;
    //有无买方税费记录
    private boolean hasTaxesRecord = true;

    public static TaxInformationBuyFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        TaxInformationBuyFragment fragment = new TaxInformationBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tax_information_buy, container, false);
        return view;
    }

    /**
     * 开始初始化数据
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the model stays null, and loading and auditing then return at once.
        if (null != bundle) {
            compactDetailInfoModel = bundle.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }
        // The check prevents a second registration when the view is recreated on the same
        // instance, because EventBus throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getAppPrintDataofTaxAndFee();
    }

    private void getAppPrintDataofTaxAndFee() {
        if (null == compactDetailInfoModel) return;

        // The request is tied to the fragment lifecycle, so its result is dropped once the
        // fragment is torn down and the callbacks below do not touch views that are gone.
        Single<TaxAndFeeModel> singleTaxFee = workBenchRepository
                .getAppPrintDataofTaxAndFee(compactDetailInfoModel.getDealId())
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY));

        singleTaxFee
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaxAndFeeModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(TaxAndFeeModel taxAndFeeModel) {
                        super.onSuccess(taxAndFeeModel);
                        // The audit button needs the examine permission. The platform-user check
                        // applies only when unified contract management is on: with it off, any
                        // user holding the permission sees the button.
                        boolean isPlatformUser = true;
                        if (mNormalOrgUtils.compactUnifyManagement()) {
                            isPlatformUser = mNormalOrgUtils.isPlatformUser();
                        }
                        boolean dealTaxationExamine = mPermissionUtils.hasDealTaxationExamine();
                        TaxesRecorModel taxesRecorModel = taxAndFeeModel.getBuyTaxesRecord();
                        // With no buyer record, the empty layout is shown and hasTaxesRecord turns
                        // false. A later load with a record shows the content and sets it back.
                        if (null == taxesRecorModel && null != mLayoutStatus) {
                            mLayoutStatus.showEmpty();
                            hasTaxesRecord = false;
                        } else {
                            if (null != mLayoutStatus) {
                                mLayoutStatus.showContent();
                            }
                            hasTaxesRecord = true;
                            mBntAudit.setVisibility(dealTaxationExamine && isPlatformUser ? View.VISIBLE : View.GONE);
                            // The label follows the current status: "0" gives the audit label and
                            // "1" the un-audit label. Any other value leaves the previous text.
                            if ("0".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                                mBntAudit.setText("审核");
                            } else if ("1".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                                mBntAudit.setText("反审核");
                            }
                            // The contract number is copied into the tax model before dispatch.
                            // Only child fragments that are added and implement
                            // OnTaxInfoLoadedListener receive it.
                            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
                            if (Lists.notEmpty(fragmentList)) {
                                taxAndFeeModel.setContractNo(compactDetailInfoModel.getContractNo());
                                for (Fragment fragment : fragmentList) {
                                    if (OnTaxInfoLoadedListener.class.isAssignableFrom(fragment.getClass())) {
                                        if (fragment.isAdded()) {
                                            ((OnTaxInfoLoadedListener) fragment).onTaxInfoLoaded(taxAndFeeModel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void showErrorView() {
        if (null != mLayoutStatus) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network area repeats the same load, so the empty, content or error
            // state is chosen again from the new result.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> getAppPrintDataofTaxAndFee());
        }
    }

    @OnClick(R.id.btn_audit)
    void audit() {
        // Auditing needs the contract model and an attached context, because the dialogs are built
        // from getContext().
        if (null == compactDetailInfoModel) return;
        if (null == getContext()) {
            return;
        }
        Fragment fragment = getParentFragment();
        // When the parent tax fragment reports no seller tax record, a reusable notice asks the
        // user to save the seller taxes first, and no audit dialog opens.
        if (fragment instanceof TaxInformationFragment) {
            if (!((TaxInformationFragment) fragment).hasSellaxesRecord()) {
                if (null == noticeDialog) {
                    noticeDialog = new CenterConfirmDialog(getContext());
                    noticeDialog.setTitle("温馨提示");
                    noticeDialog.setMessage("请先保存卖方税费!");
                    noticeDialog.setConfirmText("我知道了");
                }
                noticeDialog.show();
                return;
            }
        }
        taxesAuditStatus = -1;
        String subTitle = "";
        // The target is the opposite of the current status: "0" gives 1 (audit) and "1" gives 0
        // (un-audit). Any other status leaves -1 and an empty subtitle.
        if ("0".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
            taxesAuditStatus = 1;
            subTitle = "确定通过买方卖方税费审核？";
        } else if ("1".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
            taxesAuditStatus = 0;
            subTitle = "确定反审核买方卖方税费？";
        }
        if (null == auditDialog) {
            // The dialog and its click subscription are created only once. Later calls only
            // replace the subtitle, and the single subscription reads taxesAuditStatus at confirm
            // time, so it always sends the latest target.
            auditDialog = new ConfirmAndCancelDialog(getContext())
                    .setSubTitle(subTitle)
                    .hideTitle()
                    .setCancelText("取消")
                    .setConfirmText("确定");
            // throttleFirst drops further confirm clicks within one second of the first, so a
            // double tap sends one request.
            auditDialog.getClickSubject().throttleFirst(1, TimeUnit.SECONDS).compose(getLifecycleProvider().bindToLifecycle()).subscribe(aVoid -> {
                taxesAudit();
            });
        } else {
            auditDialog.setSubTitle(subTitle);
        }
        auditDialog.show();
    }

    /**
     * 审核与反审核
     */
    private void taxesAudit() {
        if (null == compactDetailInfoModel) return;
        // Sends the deal id with the target status. A progress bar is shown from start until
        // either success or error.
        workBenchRepository.updateDealTaxesAuditStatus(compactDetailInfoModel.getDealId(), taxesAuditStatus)
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        dismissProgressBar();
                        // The target is stored back as a string. For example, status "0" gives
                        // target 1, stored as "1", and the un-audit label is then posted. A target
                        // of -1 is stored as "-1", and no event is posted.
                        compactDetailInfoModel.setTaxesAuditStatus("" + taxesAuditStatus);
                        if ("0".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                            EventBus.getDefault().post(new TaxinformationBottomBntEvent("审核"));
                        } else if ("1".equals(compactDetailInfoModel.getTaxesAuditStatus())) {
                            EventBus.getDefault().post(new TaxinformationBottomBntEvent("反审核"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and dismisses any dialog still showing so that none outlives
        // the fragment.
        EventBus.getDefault().unregister(this);
        if (null != auditDialog && auditDialog.isShowing()) {
            auditDialog.dismiss();
        }
        if (null != noticeDialog && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBottomBtnText(TaxinformationBottomBntEvent event) {
        mBntAudit.setText(event.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(TaxInformationBuyEvent event) {
        getAppPrintDataofTaxAndFee();
    }

    /**
     * Stays true until a load returns no buyer record, and becomes true again after a later load
     * finds one.
     */
    public boolean isHasTaxesRecord() {
        return hasTaxesRecord;
    }
}

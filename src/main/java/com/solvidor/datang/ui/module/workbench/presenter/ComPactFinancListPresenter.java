/*
 * Loads one deal's finance entries, keeps the actual ("1") or should ("0") entries according to
 * the type given in the arguments, and hands them to the view grouped by who pays or receives. The
 * deal model and audit map, set on ON_CREATE or by refreshInfo, are shared by every other method,
 * so one of these must run before any tap handler. Each load recomputes the edit flag from the
 * deal's audit and deal status, and should lists also fetch brokerage rates to show a commission
 * ratio. Successful receipt confirmations and editor returns reload the list, and so do status
 * changes unless the server reports a missing configuration without a refresh flag.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.ComapctStatusEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactBrokerageModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactFinancModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.model.ProcessFinancModel;
import com.solvidor.datang.ui.module.workbench.model.ReceivedInMobileModel;
import com.solvidor.datang.ui.module.workbench.model.body.ReceivedInMobileBody;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ComPactFinancListPresenter extends BasePresenter<ComPactFinancListContract.View> implements ComPactFinancListContract.Presenter {


    @Inject
    WorkBenchRepository mWorkBenchRepository;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Supplies the user map used to turn each entry's receipt user id into a display name.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Deal whose entries are listed; the load paths check it for null, but the tap and commission
     * handlers read it directly.
     */
    private CompactDetailInfoModel mDetailInfoModel;

    /**
     * Only "1" and "0" are tested; the value picks which entries are kept and which editor a tap
     * opens, and only "0" starts the commission lookup.
     */
    private String finanacType;

    /**
     * Last edit flag computed in loadFinancList; it stays false until the first load's map step
     * runs, so taps before that pass false to the editor.
     */
    private boolean canEdite;

    /**
     * Audit configurations keyed by audit type; null until initAuditConfig receives a non-empty
     * list.
     */
    private Map<Integer, AuditConfigModel> mAuditConfigModels;

    @Inject
    public ComPactFinancListPresenter() {
    }

    /**
     * Runs when the owner is created: reads the deal, finance type and audit configs from the
     * arguments, and loads the list only when a deal was passed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void intail() {
        mDetailInfoModel = getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");
        finanacType = getArguments().getString("INTENT_PARAMETER_FINANCTYPE");
        initAuditConfig(getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"));
        if (mDetailInfoModel != null) {
            loadFinancList();
        }
    }


    @Override
    public void loadFinancList() {
        if (mDetailInfoModel != null) {
            mWorkBenchRepository
                    .getDealFianacLis(mDetailInfoModel.getDealId())
                    .map(compactFinancModel -> {
                        // Enriches the response before the subscriber sees it: each entry gets its
                        // receipt user's name and is passed through DicConverter.convertVoCN.
                        if (compactFinancModel.getProFianclist() != null) {
                            for (ProFianclistModel bean : compactFinancModel.getProFianclist()) {
                                // The name lookup is skipped when no user map is loaded; an
                                // unparsable id is looked up as 0, and an id with no user gives an
                                // empty name.
                                if (mNormalOrgUtils.getUserMap() != null) {
                                    UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(StringUtil.parseInt(bean.getReceiptMoneyUser(), 0));
                                    bean.setReceiptMoneyUserCn(usersListModel == null ? "" : usersListModel.getUserName());
                                }
                                DicConverter.convertVoCN(bean);
                            }
                        }
                        // Editing is allowed only when the audit status is none of 2, 3, 6, 7, 9
                        // and the deal status is none of 2, 3, 4. For example, audit "1" with deal
                        // "1" gives true, while deal "4" gives false whatever the audit status.
                        canEdite =
                                (!"2".equals(mDetailInfoModel.getDealAuditStatus())
                                        &&
                                        !"6".equals(mDetailInfoModel.getDealAuditStatus())
                                        &&
                                        !"9".equals(mDetailInfoModel.getDealAuditStatus())
                                        &&
                                        !"3".equals(mDetailInfoModel.getDealAuditStatus())
                                        &&
                                        !"7".equals(mDetailInfoModel.getDealAuditStatus()))
                                        &&
                                        ((!"3".equals(mDetailInfoModel.getDealStatus()))
                                                && (!"4".equals(mDetailInfoModel.getDealStatus()))
                                                && (!"2".equals(mDetailInfoModel.getDealStatus()))
                                        );

                        // Stamps the edit flag and the deal's three permission flags onto every
                        // entry, so each row can decide its own actions.
                        if (compactFinancModel.getProFianclist() != null && compactFinancModel.getProFianclist().size() > 0) {
                            for (ProFianclistModel bean : compactFinancModel.getProFianclist()) {
                                bean.setCanEdite(canEdite);
                                bean.setFianancEditDeal(mDetailInfoModel.isFianancEditDeal());
                                bean.setActualJurisdiction(mDetailInfoModel.isActualJurisdiction());
                                bean.setShouldJurisdiction(mDetailInfoModel.isShouldJurisdiction());
                            }

                        }
                        return compactFinancModel;
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompactFinancModel>() {
                        @Override
                        public void onSuccess(CompactFinancModel compactFinancModel) {
                            super.onSuccess(compactFinancModel);
                            List<ProFianclistModel> proFianclistModelList = new ArrayList<>();
                            // Keeps only entries whose pfActual equals the finance type; any type
                            // other than "0" or "1" leaves the list empty.
                            if (compactFinancModel != null && compactFinancModel.getProFianclist() != null) {
                                for (ProFianclistModel bean : compactFinancModel.getProFianclist()) {
                                    if ("1".equals(finanacType) && "1".equals(bean.getPfActual())) {
                                        proFianclistModelList.add(bean);
                                    } else if ("0".equals(finanacType) && "0".equals(bean.getPfActual())) {
                                        proFianclistModelList.add(bean);
                                    }
                                }
                            }
                            // The view's edit flag also needs the deal's finance-edit permission.
                            // The brokerage request is only started here, so loadFinish is
                            // reported before any commission text arrives.
                            getView().loadFinanc(assemberData(proFianclistModelList), mDetailInfoModel.isFianancEditDeal() && canEdite, mAuditConfigModels);
                            getBrokerageByComp();
                            getView().loadFinish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                        }
                    });
        }
    }

    /**
     * Reorders entries into three groups and keeps input order inside each one, tagging each
     * entry's group in smallType. pfGeter "3" gives "1" and comes first, otherwise pfPayer "3"
     * gives "2" and comes next, and every other entry gets "3" and comes last; an entry with both
     * fields "3" counts as "1". For example, [payer 3, neither, geter 3] comes out as [geter 3,
     * payer 3, neither]. The input beans are modified in place.
     */
    public List<ProFianclistModel> assemberData(List<ProFianclistModel> proFianclistModelList) {
        List<ProFianclistModel> gathering = new ArrayList<>();
        List<ProFianclistModel> payment = new ArrayList<>();
        List<ProFianclistModel> commisstion = new ArrayList<>();
        for (ProFianclistModel proFianclistModel : proFianclistModelList) {
            if ("3".equals(proFianclistModel.getPfGeter())) {
                gathering.add(proFianclistModel);
                proFianclistModel.setSmallType("1");
                continue;
            }
            if ("3".equals(proFianclistModel.getPfPayer())) {
                payment.add(proFianclistModel);
                proFianclistModel.setSmallType("2");
                continue;
            }
            if (!"3".equals(proFianclistModel.getPfPayer()) && !"3".equals(proFianclistModel.getPfGeter())) {
                proFianclistModel.setSmallType("3");
                commisstion.add(proFianclistModel);
            }
        }
        List<ProFianclistModel> proFianclistModels = new ArrayList<>();
        proFianclistModels.addAll(gathering);
        proFianclistModels.addAll(payment);
        proFianclistModels.addAll(commisstion);
        return proFianclistModels;
    }

    /**
     * Only should lists ("0") fetch the brokerage rates; the result feeds setCommision.
     */
    private void getBrokerageByComp() {
        if ("0".equals(finanacType)) {
            mWorkBenchRepository
                    .getBrokerageByComp()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompactBrokerageModel>() {
                        @Override
                        public void onSuccess(CompactBrokerageModel compactBrokerageModel) {
                            super.onSuccess(compactBrokerageModel);
                            setCommision(compactBrokerageModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                        }
                    });
        }
    }

    /**
     * Shows the current commission as a percentage of the standard commission for sale ("101") and
     * rent ("102") deals; other deal types show nothing. The amounts arrive as strings and must
     * parse as numbers, because Double.valueOf throws otherwise.
     */
    private void setCommision(CompactBrokerageModel compactBrokerageModel) {
        if ("101".equals(mDetailInfoModel.getDealType())) {
            // Sale: the standard is price times rate percent. For example, 1,000,000 at rate "2"
            // gives 20,000, and a current 15,000 then gives a ratio of 75.
            double sellDealMoney = Double.valueOf(mDetailInfoModel.getSellDealMoney());
            double saleBrokerage = Double.valueOf(compactBrokerageModel.getSaleBrokerage().getBrokerageRate()) / 100;
            double totalCommission = sellDealMoney * saleBrokerage;
            double nowCommision = Double.valueOf(mDetailInfoModel.getTotalNeedPerformance());
            double sumTax = 0d;
            // A zero or negative standard leaves the ratio at 0 instead of dividing by it.
            if (totalCommission > 0) {
                sumTax = (nowCommision / totalCommission) * 100d;
            }
            String preStr = "佣金则扣比例：%s%%(客户、业主双方佣金共%d/标准佣金%d)";
            // The int casts cut both amounts to whole numbers, and the ratio is formatted with the
            // pattern ##0.##.
            getView().showCommission(String.format(preStr, NumberHelper.formatNumber(sumTax, "##0.##"), (int) nowCommision, (int) totalCommission));
        } else if ("102".equals(mDetailInfoModel.getDealType())) {
            double totalRentMoney = 0d;
            // Rent: the standard is rent times rate, then scaled by the price unit: unit 2
            // multiplies by 30, 3 by area, 4 by area and 30, and 5 divides by 12. An unmatched
            // unit leaves the standard at 0, so the ratio stays 0.
            switch (mDetailInfoModel.getRentPriceUnit()) {
                case "1":
                    totalRentMoney = (Double.valueOf(mDetailInfoModel.getRentDealMoney()) * Double.valueOf(compactBrokerageModel.getLeaseBrokerage().getBrokerageRate()));
                    break;
                case "2":
                    totalRentMoney = (Double.valueOf(mDetailInfoModel.getRentDealMoney()) * Double.valueOf(compactBrokerageModel.getLeaseBrokerage().getBrokerageRate()) * 30d);
                    break;
                case "3":
                    totalRentMoney = (Double.valueOf(mDetailInfoModel.getRentDealMoney()) * Double.valueOf(compactBrokerageModel.getLeaseBrokerage().getBrokerageRate()) * Double.valueOf(mDetailInfoModel.getArea()));
                    break;
                case "4":
                    totalRentMoney = (Double.valueOf(mDetailInfoModel.getRentDealMoney()) * Double.valueOf(compactBrokerageModel.getLeaseBrokerage().getBrokerageRate()) * Double.valueOf(mDetailInfoModel.getArea()) * 30D);
                    break;
                case "5":
                    totalRentMoney = (Double.valueOf(mDetailInfoModel.getRentDealMoney()) * Double.valueOf(compactBrokerageModel.getLeaseBrokerage().getBrokerageRate())) / 12d;
                    break;
                default:
                    break;
            }
            double nowCommision = Double.valueOf(mDetailInfoModel.getLeaseNeedPerformance());
            double sumTax = 0d;
            if (totalRentMoney > 0) {
                // Unlike the sale branch, the ratio is cut to a whole percent. For example, rent
                // 3,000, rate "1", unit "1" and a current 2,425 give 80.83, which is shown as 80.
                sumTax = (int) ((nowCommision / totalRentMoney) * 100);
            }
            String preStr = "佣金则扣比例：%s%%(客户、业主双方佣金共%d/标准佣金%d)";
            getView().showCommission(String.format(preStr, NumberHelper.formatNumber(sumTax, "##0.##"), (int) nowCommision, (int) totalRentMoney));
        }
    }

    @Override
    public void finaDataReceivedInMobile(ProFianclistModel proFianclistBean) {
        // Taps repeated within 1000 ms, and taps while the contract is not signed, are ignored.
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        if (!isCompactSignScu()) {
            return;
        }

        // Copies the entry into a one-item request tagged with the deal id, setting pfActual to
        // "1" whatever the entry held.
        ReceivedInMobileBody receivedInMobileBody = new ReceivedInMobileBody();
        receivedInMobileBody.setDealId(mDetailInfoModel.getDealId());
        ReceivedInMobileBody.FinancJsonBean financJsonBean = new ReceivedInMobileBody.FinancJsonBean();
        financJsonBean.setPayAccount(proFianclistBean.getPayAccount());
        financJsonBean.setPayAmount(proFianclistBean.getPayAmount());
        financJsonBean.setPaymentId(proFianclistBean.getPaymentId());
        financJsonBean.setPerformanceType(proFianclistBean.getPerformanceType());
        financJsonBean.setPfActual("1");
        financJsonBean.setPfDesc(proFianclistBean.getPfDesc());
        financJsonBean.setPfGeter(proFianclistBean.getPfGeter());
        financJsonBean.setPfName(proFianclistBean.getPfName());
        financJsonBean.setPfPayer(proFianclistBean.getPfPayer());
        financJsonBean.setPfTime(proFianclistBean.getPfTime());
        financJsonBean.setDealId(mDetailInfoModel.getDealId());
        List<ReceivedInMobileBody.FinancJsonBean> financJsonBeanList = new ArrayList<>();
        financJsonBeanList.add(financJsonBean);
        receivedInMobileBody.setFinancJson(financJsonBeanList);
        mWorkBenchRepository
                .finaDataReceivedInMobile(receivedInMobileBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReceivedInMobileModel>() {
                    @Override
                    public void onSuccess(ReceivedInMobileModel receivedInMobileModel) {
                        super.onSuccess(receivedInMobileModel);
                        // Reloads so the list shows the server's updated entries.
                        loadFinancList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }

                });
    }

    @Override
    public void updateProcessFinancStatus(int subTag, ProFianclistModel bean) {
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        if (!isCompactSignScu()) {
            return;
        }
        // The progress bar is dismissed on both success and error.
        getView().showProgressBar();
        mWorkBenchRepository
                .updateProcessFinancStatus(subTag, mDetailInfoModel.getDealId(), bean.getPfActual(), bean.getPfId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessFinancModel>() {
                    @Override
                    public void onSuccess(ProcessFinancModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // With needConfig 1, the user is warned about a missing configuration and
                        // the list reloads only if needRefresh is also 1. Otherwise the list
                        // always reloads, after a wait-for-audit notice when an audit config for
                        // this entry is active and needAudit is 1.
                        if (model.getNeedConfig() == 1) {
                            getView().toast(getActivity().getString(R.string.compact_audit_need_config));
                            if (model.getNeedRefresh() == 1) {
                                loadFinancList();
                            }
                        } else {
                            if (hasAuditConfig(bean) && 1 == model.getNeedAudit()) {
                                getView().toast(getActivity().getString(R.string.compact_wait_audit));
                            }
                            loadFinancList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * For example, pfActual "1" with audit status "3" looks up key 11. The result is false when no
     * configs are loaded, when the key is absent, or when its configured value is 0.
     */
    public boolean hasAuditConfig(ProFianclistModel bean) {
        if (mAuditConfigModels == null || mAuditConfigModels.isEmpty()) {
            return false;
        }
        // audit type keys: 8/10 for should entries (10 when revoking), 9/11 for actual entries (11 when revoking)
        int auditType;
        if ("0".equals(bean.getPfActual())) {
            auditType = "3".equals(bean.getAuditStatus()) ? 10 : 8;
        } else {
            auditType = "3".equals(bean.getAuditStatus()) ? 11 : 9;
        }
        AuditConfigModel auditConfigModel = mAuditConfigModels.get(auditType);
        return auditConfigModel != null && !(auditConfigModel.getConfigured() == 0);
    }

    /**
     * A null model tells the editor to create an entry. Type "1" opens the actual editor and any
     * other type opens the should editor, each with the last computed edit flag.
     */
    @Override
    public void addNewGathering() {
        if (!isCompactSignScu()) {
            return;
        }
        if ("1".equals(finanacType)) {
            getView().navigateToAcyual(null, mDetailInfoModel.getDealId(), mDetailInfoModel.getDealType(), canEdite);
        } else {
            getView().navigateToShould(null, mDetailInfoModel.getDealId(), mDetailInfoModel.getDealType(), canEdite);
        }
    }

    /**
     * Same routing as addNewGathering, but the tapped entry is passed for editing.
     */
    @Override
    public void itemClick(ProFianclistModel proFianclistBean) {
        if (!isCompactSignScu()) {
            return;
        }
        if ("1".equals(finanacType)) {
            getView().navigateToAcyual(proFianclistBean, mDetailInfoModel.getDealId(), mDetailInfoModel.getDealType(), canEdite);
        } else {
            getView().navigateToShould(proFianclistBean, mDetailInfoModel.getDealId(), mDetailInfoModel.getDealType(), canEdite);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled: the list reloads and a ComapctStatusEvent
        // is posted to the default EventBus for other subscribers.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    loadFinancList();
                    EventBus.getDefault().post(new ComapctStatusEvent());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void refreshInfo(CompactDetailInfoModel compactDetailInfoModel, boolean isShowFinancJurisitiction, List<AuditConfigModel> auditConfigModels) {
        // The deal is replaced before any reload, so the load uses the new deal id and statuses.
        this.mDetailInfoModel = compactDetailInfoModel;
        // A null or empty list keeps the previous audit map.
        initAuditConfig(auditConfigModels);
        if (!isShowFinancJurisitiction) {
            loadFinancList();
        }
    }

    /**
     * Builds a map keyed by getAuditType; when two configs share a type, the later one stays. The
     * source and subscription run without a scheduler, so the field is set before this method
     * returns.
     */
    private void initAuditConfig(List<AuditConfigModel> auditConfigModels) {
        if (auditConfigModels == null || auditConfigModels.isEmpty()) {
            return;
        }
        Observable.fromIterable(auditConfigModels).toMap(new Function<AuditConfigModel, Integer>() {
            @Override
            public Integer apply(AuditConfigModel auditConfigModel) throws Exception {
                return auditConfigModel.getAuditType();
            }
        }).subscribe((integerAuditConfigModelMap, throwable) -> {
            // On error the callback gets a null map, which clears the field.
            mAuditConfigModels = integerAuditConfigModelMap;
        });
    }

    /**
     * Allows the action when the sign type is "0" or the contract status is "1"; otherwise it
     * shows a toast and returns false. The deal model must be non-null.
     */
    private boolean isCompactSignScu() {
        if (!"0".equals(mDetailInfoModel.getSignType()) && !"1".equals(mDetailInfoModel.getContractStatus())) {
            getView().toast("合同尚未签署，请签约完成后再操作");
            return false;
        }
        return true;
    }

}

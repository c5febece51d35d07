/*
 * Runs the entrust-management screen. initialize() starts four independent network loads plus a
 * permission check, and each load pushes its own results to the View. The loaded settings are
 * cached in entrustSetting; the brokerage getters and the region pickers read and update that
 * cache. Grabbing an order runs grabOrder, then getOrderInfo, then makeOrder, and switches to
 * createQueueFilter whenever the server reports a limit. The pending order is held in
 * oderInfoModel between those steps. Each request is bound to the view's lifecycle before it is
 * subscribed.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ModifyOrderBody;
import com.solvidor.datang.model.entity.AdminDeptModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.EntrustSettingModel;
import com.solvidor.datang.model.entity.MakeOrderModel;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.entity.OrderModel;
import com.solvidor.datang.model.entity.OrderSettingModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VipDialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EntrustManagePresenter extends BasePresenter<EntrustManageContract.View> implements EntrustManageContract.Presenter {

    private EntrustRepository mEntrustRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;

    /**
     * Null until getEntrustSetting succeeds; every reader checks for null first.
     */
    private EntrustSetting entrustSetting;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Created lazily by isRealVip on the first non-VIP check and reused afterwards.
     */
    private VipDialogUtils mVipDialogUtils;

    @Inject
    public EntrustManagePresenter(EntrustRepository entrustRepository,
                                  CommonRepository commonRepository,
                                  MemberRepository memberRepository,
                                  HouseRepository houseRepository) {
        this.mEntrustRepository = entrustRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
    }

    /**
     * The calls don't wait for each other, so their results can reach the view in any order.
     */
    @Override
    public void initialize() {
        getEntrustSetting();

        judgeCanSetting();

        getArchiveInfo();

        queryNewOrderList(true);

        getMyAttentionBuildList();
    }

    /**
     * Returns without querying whenever PhoneCompat.isFastDoubleClick(1000L) reports true.
     */
    public synchronized void queryNewOrderList(boolean startAnim) {
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }

        mEntrustRepository
                .queryNewOrderList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        super.onSuccess(orderModel);
                        // The field is overwritten on every success, even with an empty list, and
                        // is left unchanged on error.
                        orderItemModelList = orderModel.getOrderItemModelList();
                        if (Lists.notEmpty(orderItemModelList)) {
                            getView().showNewOrderInfo(orderItemModelList, startAnim);
                            getView().showNewOrder(true);
                        } else {
                            getView().showNewOrder(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh hides the panel only when no orders are held from an
                        // earlier query, so a list already on screen stays visible.
                        if (Lists.isEmpty(orderItemModelList)) {
                            getView().showNewOrder(false);
                        }
                    }
                });
    }

    @Override
    public void modifyRequirementNotify(final boolean isBuy, final boolean isChecked) {

        // Only the toggled field is set on the body, encoded as "1" for on and "0" for off.
        ModifyOrderBody body = new ModifyOrderBody();
        if (isBuy) {
            body.setBuyRequirementNotify(isChecked ? "1" : "0");
        } else {
            body.setRentRequirementNotify(isChecked ? "1" : "0");
        }
        mEntrustRepository.setOrderSetting(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);

                        if (isBuy) {
                            getView().setBuyRequirementNotify(isChecked);
                        } else {
                            getView().setRentRequirementNotify(isChecked);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the opposite of the requested value is pushed back, which
                        // returns the switch to its state before the toggle.
                        if (isBuy) {
                            getView().setBuyRequirementNotify(!isChecked);
                        } else {
                            getView().setRentRequirementNotify(!isChecked);
                        }
                    }
                });
    }

    @Override
    public void modifyRequirement(final boolean isBuy, final String value) {
        // value is sent as given, as the buy brokerage ratio or the rent brokerage; the result
        // isn't used beyond the base observer's handling.
        ModifyOrderBody body = new ModifyOrderBody();
        if (isBuy) {
            body.setBuyBrokerageRatio(value);
        } else {
            body.setRentBrokerage(value);
        }
        mEntrustRepository.setOrderSetting(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public Double getEntrustBuyMin() {
        // Settings hold the limits as strings, so each getter parses them with StringUtil and
        // returns 0 while nothing is loaded.
        return entrustSetting == null ? Double.valueOf(0.0) : StringUtil.parseDouble(entrustSetting.getSaleBrokerageRatioMin());
    }

    @Override
    public Double getEntrustBuySet() {
        return entrustSetting == null ? Double.valueOf(0.0) : StringUtil.parseDouble(entrustSetting.getSaleBrokerageRatioSet());
    }

    @Override
    public Double getEntrustBuyMax() {
        return entrustSetting == null ? Double.valueOf(0.0) : StringUtil.parseDouble(entrustSetting.getSaleBrokerageRatioMax());
    }

    @Override
    public Integer getEntrustRentMin() {
        return entrustSetting == null ? Integer.valueOf(0) : StringUtil.parseInteger(entrustSetting.getLeaseBrokerageMin());
    }

    @Override
    public Integer getEntrustRentMax() {
        return entrustSetting == null ? Integer.valueOf(0) : StringUtil.parseInteger(entrustSetting.getLeaseBrokerageMax());
    }

    @Override
    public void chooseRegionSection() {
        ArrayList<Integer> sectionList = new ArrayList<>();
        ArrayList<Integer> regionList = new ArrayList<>();

        // Ids are stored space-separated, for example "12 15" becomes [12, 15]; Integer.valueOf
        // throws NumberFormatException on any token that is not a number.
        if (entrustSetting != null && !TextUtils.isEmpty(entrustSetting.getServiceZoneIds())) {
            String[] sectionArray = entrustSetting.getServiceZoneIds().split(" ");
            for (int i = 0; i < sectionArray.length; i++) {
                sectionList.add(Integer.valueOf(sectionArray[i]));
            }
            // Regions are parsed only when zones exist; without zones both lists stay empty.
            if (!TextUtils.isEmpty(entrustSetting.getServiceReg())) {
                String[] regionArray = entrustSetting.getServiceReg().split(" ");
                for (int i = 0; i < regionArray.length; i++) {
                    regionList.add(Integer.valueOf(regionArray[i]));
                }
            }
            getView().jumpToChooseRegionSection(sectionList, regionList);
        } else {
            getView().jumpToChooseRegionSection(sectionList, regionList);
        }
    }

    @Override
    public void setRegionSectionNames(String regionIds, String sections) {
        // Calls made before settings have loaded are ignored, so nothing is cached or resolved.
        if (entrustSetting != null) {
            // The cache is updated first, so a later chooseRegionSection starts from the new
            // selection.
            entrustSetting.setServiceReg(regionIds);
            entrustSetting.setServiceZoneIds(sections);
            String[] sectionArray = null;
            String[] regionArray = null;
            // Both arrays stay null unless both strings are non-empty; the repository call is made
            // either way.
            if (!TextUtils.isEmpty(regionIds) && !TextUtils.isEmpty(sections)) {
                regionArray = regionIds.trim().split(" ");
                sectionArray = sections.trim().split(" ");
            }
            mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray)
                    .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
        }
    }

    @Override
    public void grabOrder(OrderItemModel orderItemModel) {
        mEntrustRepository.getOrderInfo(orderItemModel.getVipQueueId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OderInfoModel>() {
                    @Override
                    public void onSuccess(OderInfoModel oderInfoModel) {
                        super.onSuccess(oderInfoModel);
                        if (oderInfoModel != null) {
                            // The remaining count is kept for getRemainCount even when the order
                            // is then redirected to the queue filter.
                            mRemainCount = oderInfoModel.getRemainCount();
                            // 是否超过上限
                            if ("1".equals(oderInfoModel.getMaxLimitFlag())) {
                                createQueueFilter(oderInfoModel.getVipQueueId());
                                return;
                            }
                            // Goes through onMakeOrder so the same restriction checks in
                            // getOrderInfo apply to every order path.
                            onMakeOrder(oderInfoModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().restartAnim();
                    }
                });
    }

    @Override
    public void onMakeOrder(OderInfoModel oderInfoModel) {
        getOrderInfo(oderInfoModel);
    }

    @Override
    public boolean isRealVip() {
        boolean isVip = mCompanyParameterUtils.isRealVip();
        // 不是Vip
        if (!isVip) {
            if (mVipDialogUtils == null) {
                // Built on first use with the current activity, so isRealVip must run while the
                // presenter is attached.
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getContent(), PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getCancleBtnText());

            // The order animation resumes when the prompt is dismissed, whatever button closed it.
            mVipDialogUtils.setOnDialogDismiss(() -> getView().restartAnim());
        }
        return isVip;
    }

    /**
     * A null argument reuses the model already stored, so a deferred order can be retried without
     * fetching it again.
     */
    private void getOrderInfo(OderInfoModel oderInfoModel) {
        if (oderInfoModel != null) {
            this.oderInfoModel = oderInfoModel;
        }
        if (this.oderInfoModel == null) {
            return;
        }

        // 下单受限时先弹出解锁对话框
        if ("1".equals(this.oderInfoModel.getRecomLimitStatus()) || "2".equals(this.oderInfoModel.getRecomLimitStatus())) {
            getView().pauseAnim();
            getView().showDeblockingDialog(this.oderInfoModel);
            this.oderInfoModel = null;
            return;
        }

        // 是否超过上限
        if ("1".equals(this.oderInfoModel.getMaxLimitFlag())) {
            createQueueFilter(this.oderInfoModel.getVipQueueId());
            this.oderInfoModel = null;
            return;
        }

        // The id is captured before the request so the error path can still use it after the field
        // is cleared or replaced.
        String vipQueueId = this.oderInfoModel.getVipQueueId();
        getView().showProgressBar("请稍后", true);
        mEntrustRepository.makeOrder(vipQueueId, null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MakeOrderModel>() {
                    @Override
                    public void onSuccess(MakeOrderModel makeOrderModel) {
                        // Skips super.onSuccess and handles the result fully here: it removes the
                        // grabbed item, then opens its detail page using the returned push log id.
                        int pushLogId = makeOrderModel.getPushLogId();
                        getView().dismissProgressBar();
                        getView().toast("抢单成功");
                        getView().removeItem();
                        getView().jumpToEntrustDetail(pushLogId);
                        EntrustManagePresenter.this.oderInfoModel = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        // Restores the argument this call received, so a later call with null can
                        // retry the same order.
                        EntrustManagePresenter.this.oderInfoModel = oderInfoModel;

                        // Error code -40041 is handled as a reached limit and goes to the queue
                        // filter without the default error handling.
                        if (e instanceof BusinessException && -40041 == ((BusinessException) e).getErrorCode()) {
                            // 已经超过上限
                            createQueueFilter(vipQueueId);
                            return;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * On success the item leaves the list, the animation pauses and the failure dialog opens; on
     * error the animation restarts.
     */
    private void createQueueFilter(String vipQueueId) {
        mEntrustRepository.createQueueFilter(vipQueueId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().removeItem();
                        getView().pauseAnim();
                        getView().showOrderFailDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getView().restartAnim();
                    }
                });
    }

    private void judgeCanSetting() {
        // Settings stay editable when either isElite or isMarketing is true; forbidSet runs only
        // when both are false.
        if (!mCompanyParameterUtils.isElite()) {
            // 不是资深经纪人
            if (!mCompanyParameterUtils.isMarketing()) {
                // 不是营销专员
                getView().forbidSet();
            }
        }
    }


    public void getEntrustSetting() {

        mEntrustRepository
                .getEntrustSetting()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustSettingModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Shows the progress bar as the subscription starts; both outcomes dismiss
                        // it and reveal the content.
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EntrustSettingModel entrustSettingModel) {
                        getView().dismissProgressBar();

                        getView().showContent();

                        // Cached before settingInfo runs, so the getters and region pickers see
                        // the new values.
                        entrustSetting = entrustSettingModel.getEntrustSetting();
                        settingInfo(entrustSettingModel);
                        // The text watcher is attached only after setSettingInfo has filled the
                        // view.
                        getView().addTextWatcher();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();

                        getView().showContent();

                        super.onError(e);
                    }
                });
    }

    private void settingInfo(EntrustSettingModel entrustSettingModel) {
        // Returns early when either the model or its setting is null, leaving the region text
        // unchanged.
        if (entrustSettingModel == null || entrustSettingModel.getEntrustSetting() == null) {
            return;
        }
        EntrustSetting entrustSetting = entrustSettingModel.getEntrustSetting();
        getView().setSettingInfo(entrustSetting);
        String serviceReg = entrustSetting.getServiceReg();
        String serviceZoneIds = entrustSetting.getServiceZoneIds();
        // Names are resolved only when zone ids exist; regions are optional and stay null when
        // empty.
        if (!TextUtils.isEmpty(serviceZoneIds)) {
            String[] sectionArray = serviceZoneIds.trim().split(" ");
            String[] regionArray = null;
            if (!TextUtils.isEmpty(serviceReg)) {
                regionArray = serviceReg.trim().split(" ");
            }
            mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray)
                    .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
        }
    }

    /**
     * Builds text like "A（s1、s2）、B（s3）": region A with two sections produces "A", "（", "s1", then
     * "、s2）" for the last one; B then adds "、B", "（" and "s3）" because its single section is both
     * first and last. A region with no sections shows only its name.
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String regionName = regionModel.getRegionName();
            if (i == 0) {
                stringBuilder.append(regionName);
            } else {
                stringBuilder.append("、" + regionName);
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                if (j == 0) {
                    stringBuilder.append("（");
                }
                String sectionName = sectionList.get(j).getSectionName();
                if (j == 0) {
                    // A single section is both first and last, so it is closed here because the
                    // last-item branch below is never reached.
                    if (sectionList.size() == 1) {
                        sectionName += "）";
                    }
                } else if (j == sectionList.size() - 1) {
                    sectionName = "、" + sectionName + "）";
                } else {
                    sectionName = "、" + sectionName;
                }
                stringBuilder.append(sectionName);
            }
        }
        getView().setRegionSection(stringBuilder.toString());
    }

    /**
     * Two independent requests; the department name is shown only when the response carries a
     * dept.
     */
    private void getArchiveInfo() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    getView().showArchiveInfo(archiveModel);
                }, Throwable::printStackTrace);

        mCommonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(adminCompDeptModel -> {
                    AdminDeptModel dept = adminCompDeptModel.getAdminDept();
                    if (dept != null) {
                        getView().showDeptName(dept.getDeptCname());
                    }
                });
    }


    /**
     * Joins non-empty building names with "、", for example ["X", "Y"] gives "X、Y"; an empty list
     * hides the community row instead.
     */
    public void getMyAttentionBuildList() {
        mHouseRepository.getMyAttentionBuildList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(model -> {
                    List<ManageMyPlotModel> list = model.getBuildList();
                    if (Lists.notEmpty(list)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (ManageMyPlotModel plotModel : list) {
                            if (!TextUtils.isEmpty(plotModel.getBuildName())) {
                                stringBuilder
                                        .append(plotModel.getBuildName())
                                        .append(list.indexOf(plotModel) != list.size() - 1 ? "、" : "");
                            }
                        }

                        // Skips the view update when every building name is empty.
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            getView().showBuildListNames(stringBuilder.toString());
                        }
                    } else {
                        getView().hideCommunity();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Volatile because it is written in a network callback and read again on the next query's
     * error path.
     */
    private volatile List<OrderItemModel> orderItemModelList;
    /**
     * Order waiting to be placed; it is set and cleared by getOrderInfo and its makeOrder
     * callbacks.
     */
    private OderInfoModel oderInfoModel;
    /**
     * Last remainCount reported by grabOrder; it stays 0 until an order is fetched.
     */
    private int mRemainCount;

    /**
     * Reports one less than the stored count, for example a stored 3 returns 2, and returns -1
     * before any grab.
     */
    public int getRemainCount() {
        return mRemainCount - 1;
    }
}

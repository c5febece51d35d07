/*
 * Drives the entrust settings screen. On creation it registers with EventBus, loads the entrust
 * setting and the list of followed buildings, and pushes display text to the view. The loaded
 * EntrustSetting is kept in a field that later actions read. Until that load succeeds, choosing
 * regions opens with nothing selected, new region ids are not stored and the user guide does not
 * open. Each reminder or commission change sends a ModifyOrderBody through setOrderSetting, shows
 * progress while waiting and posts a BusinessEvent on success. A PlotEvent reloads the building
 * names until onDestroy unregisters the presenter.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ModifyOrderBody;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.EntrustSettingModel;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.model.entity.OrderSettingModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.event.BusinessEvent;
import com.solvidor.datang.model.event.PlotEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ActivityScope
public class EntrustSettingPresenter extends BasePresenter<EntrustSettingContract.View> implements EntrustSettingContract.Presenter {


    private EntrustRepository mEntrustRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * This is null until getEntrustSetting succeeds. setRegionSectionNames edits it in place, so a
     * later chooseRegionSection reopens with the new ids.
     */
    private EntrustSetting entrustSetting;
    private HouseRepository mHouseRepository;

    /**
     * This field is injected after construction, so the constructor must not read it. judgeCanMove
     * depends on it.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public EntrustSettingPresenter(EntrustRepository entrustRepository, CommonRepository
            commonRepository, MemberRepository memberRepository, HouseRepository houseRepository) {
        mEntrustRepository = entrustRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
    }


    /**
     * The loads below call getView() to bind to its lifecycle, so a view must already be attached
     * at this point. Registering here pairs with the unregister in onDestroy, and EventBus throws
     * if the same object registers twice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderValue() {
        EventBus.getDefault().register(this);
        getEntrustSetting();
        getMyAttentionBuildList();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The setting is stored before settingInfo and settingCommsision run, so anything they trigger
     * can already read the field. Errors go only to the base observer, and the field then stays
     * null.
     */
    private void getEntrustSetting() {
        mEntrustRepository.getEntrustSetting()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustSettingModel>() {
                    @Override
                    public void onSuccess(EntrustSettingModel entrustSettingModel) {
                        entrustSetting = entrustSettingModel.getEntrustSetting();
                        settingInfo(entrustSettingModel);
                        settingCommsision(entrustSettingModel.getEntrustSetting());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Once the login archive arrives, this sends it to the view together with the setting. Then,
     * only when section ids are set, it turns the space-separated region and section ids into
     * display names. The region ids may be empty, in which case a null region array is passed
     * along with the sections.
     */
    private void settingInfo(EntrustSettingModel entrustSettingModel) {
        if (entrustSettingModel != null && entrustSettingModel.getEntrustSetting() != null) {
            EntrustSetting entrustSetting = entrustSettingModel.getEntrustSetting();
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(archiveModel -> getView().setSettingInfo(entrustSetting, archiveModel), Throwable::printStackTrace);
            String reg = entrustSetting.getServiceReg();
            String sections = entrustSetting.getServiceZoneIds();
            if (!TextUtils.isEmpty(sections)) {
                // The ids are separated by single spaces, and trim keeps edge spaces from
                // producing empty entries. For example, " 12 15" gives ["12","15"] rather than
                // ["","12","15"].
                String[] sectionArray = sections.trim().split(" ");
                String[] regionArrray = null;
                if (!TextUtils.isEmpty(reg)) {
                    regionArrray = reg.trim().split(" ");
                }
                mCommonRepository.getRegionListByRegionIdAndSectionId(regionArrray, sectionArray)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(this::setRegionSectionName, Throwable::printStackTrace);


            }
        }
    }

    /**
     * When the setting says commission settings are shown, this writes the loaded rent brokerage
     * and sale brokerage ratio back through modifyRentRequirement and modifyBuyRequirement. Each
     * of those shows its own progress bar and posts a BusinessEvent on success.
     */
    private void settingCommsision(EntrustSetting entrustSetting) {
        if (entrustSetting != null && entrustSetting.isShowCommissionset()) {
            modifyRentRequirement(entrustSetting.getRentBrokerageSet());
            modifyBuyRequirement(entrustSetting.getSaleBrokerageRatioSet());
        }
    }

    /**
     * This also runs again on each PlotEvent. The view is updated only when at least one building
     * has a non-empty name. An empty list, or one with no names, makes no call to
     * showBuildListNames.
     */
    private void getMyAttentionBuildList() {
        mHouseRepository.getMyAttentionBuildList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(model -> {
                    List<ManageMyPlotModel> buildList = model.getBuildList();
                    if (Lists.notEmpty(buildList)) {
                        StringBuilder sb = new StringBuilder();
                        for (ManageMyPlotModel plotModel : buildList) {
                            if (!TextUtils.isEmpty(plotModel.getBuildName())) {
                                // Names are joined with "、", and the separator goes only between
                                // shown names. Entries with empty names are skipped.
                                if (sb.length() > 0) {
                                    sb.append("、");
                                }
                                sb.append(plotModel.getBuildName());
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            getView().showBuildListNames(sb.toString());
                        }
                    }

                }, Throwable::printStackTrace);

    }

    /**
     * Builds one display line from the region list. Regions are joined by "、", and each is
     * followed by its section names in full-width brackets, also joined by "、". For region A with
     * sections s1 and s2, and region B with s3, the result is A（s1、s2）、B（s3）. A region with no
     * sections adds only its name, and an empty list gives an empty string.
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        StringBuilder sectionName = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);

            String region = regionModel.getRegionName();
            if (i == 0) {
                sectionName.append(region);
            } else {
                sectionName.append("、" + region);
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                // The opening bracket goes before the first section and the closing one after the
                // last. For a single section, both brackets surround the same entry.
                if (j == 0) {
                    sectionName.append("（");
                }
                String section = sectionList.get(j).getSectionName();
                if (j == 0) {
                    if (sectionList.size() == 1) {
                        section = section += "）";
                    }
                } else {
                    if (j == sectionList.size() - 1) {
                        section = "、" + section + "）";
                    } else {
                        section = "、" + section;
                    }
                }
                sectionName.append(section);
            }
        }
        getView().setRegionSection(sectionName.toString());
    }


    @Override
    public void chooseRegionSection() {
        // Both lists stay empty when no setting has loaded or no sections are set, so the picker
        // opens with nothing selected.
        ArrayList<Integer> list = new ArrayList<>();
        ArrayList<Integer> regionsList = new ArrayList<>();
        if (entrustSetting == null || TextUtils.isEmpty(entrustSetting.getServiceZoneIds())) {
            getView().jumpToChooseRegionSection(list, regionsList);
        } else {
            // Trimmed as in settingInfo, and ids must be integers separated by single spaces, or
            // Integer.valueOf throws.
            String[] sectionArray = entrustSetting.getServiceZoneIds().trim().split(" ");
            for (int i = 0; i < sectionArray.length; i++) {
                list.add(Integer.valueOf(sectionArray[i]));
            }
            // the region ids may be missing while sections are set
            if (!TextUtils.isEmpty(entrustSetting.getServiceReg())) {
                String[] regionArray = entrustSetting.getServiceReg().trim().split(" ");
                for (int i = 0; i < regionArray.length; i++) {
                    regionsList.add(Integer.valueOf(regionArray[i]));
                }
            }
            getView().jumpToChooseRegionSection(list, regionsList);
        }
    }

    @Override
    public void setRegionSectionNames(String regionIds, String sectionIds) {
        // The new ids are stored locally only, once settings have loaded, and are not sent
        // to the server here.
        if (entrustSetting != null) {
            entrustSetting.setServiceReg(regionIds);
            entrustSetting.setServiceZoneIds(sectionIds);
        }
        String[] regionArray = null;
        String[] sectionArray = null;
        // Both id strings must be non-empty to be split. Otherwise both arrays stay null, and the
        // repository is queried with nulls.
        if (!TextUtils.isEmpty(regionIds) && !TextUtils.isEmpty(sectionIds)) {
            regionArray = regionIds.trim().split(" ");
            sectionArray = sectionIds.trim().split(" ");
        }
        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray)
                .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
    }

    /**
     * Sends "1" or "0" for the rent requirement reminder. The view is set to the requested state
     * only on success and set to the opposite on failure, so a switch the user already flipped
     * goes back.
     */
    @Override
    public void modifyRentRequirementNotify(boolean checked) {
        ModifyOrderBody modifyOrderBody = new ModifyOrderBody();
        modifyOrderBody.setRentRequirementNotify(checked ? "1" : "0");

        getView().showProgressBar("请稍后");
        mEntrustRepository.setOrderSetting(modifyOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().setRentRequirementNotify(checked);
                        getView().dismissProgressBar();
                        // This is posted only after the server accepted the change, so listeners
                        // never see an update that failed.
                        EventBus.getDefault().post(new BusinessEvent());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setRentRequirementNotify(!checked);
                        getView().dismissProgressBar();

                    }
                });
    }

    /**
     * Same flow as modifyRentRequirementNotify, but for the buy requirement reminder flag.
     */
    @Override
    public void modifySaleRequirementNotify(boolean checked) {
        ModifyOrderBody modifyOrderBody = new ModifyOrderBody();
        modifyOrderBody.setBuyRequirementNotify(checked ? "1" : "0");

        getView().showProgressBar("请稍后");
        mEntrustRepository.setOrderSetting(modifyOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().setBuyRequirementNotify(checked);
                        getView().dismissProgressBar();
                        EventBus.getDefault().post(new BusinessEvent());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setBuyRequirementNotify(!checked);
                        getView().dismissProgressBar();

                    }
                });
    }

    /**
     * Passes the value through unchanged and changes no view state beyond the progress bar. It is
     * also called from settingCommsision after the load.
     */
    @Override
    public void modifyRentRequirement(String rentBrokerage) {
        ModifyOrderBody modifyOrderBody = new ModifyOrderBody();
        modifyOrderBody.setRentBrokerage(rentBrokerage);
        getView().showProgressBar("请稍后");
        mEntrustRepository.setOrderSetting(modifyOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().dismissProgressBar();
                        EventBus.getDefault().post(new BusinessEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Same flow as modifyRentRequirement, for the sale brokerage ratio.
     */
    @Override
    public void modifyBuyRequirement(String buyBrokerageRatio) {
        ModifyOrderBody modifyOrderBody = new ModifyOrderBody();
        modifyOrderBody.setBuyBrokerageRatio(buyBrokerageRatio);
        getView().showProgressBar("请稍后");
        mEntrustRepository.setOrderSetting(modifyOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().dismissProgressBar();
                        EventBus.getDefault().post(new BusinessEvent());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Fetches the login archive on every call, so the VIP screen gets the current member data.
     * Errors are only printed.
     */
    @Override
    public void navigateToVip() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> getView().navigateToVip(archiveModel), Throwable::printStackTrace);
    }

    /**
     * Does nothing until the setting has loaded with a non-empty guide address.
     */
    @Override
    public void navigateToUserGuide() {
        if (entrustSetting != null && !TextUtils.isEmpty(entrustSetting.getUserGuide())) {
            getView().navigateToUserGuide(entrustSetting.getUserGuide());
        }
    }

    /**
     * Movement is forbidden only when the company is neither elite nor marketing. Being either one
     * is enough to allow it.
     */
    @Override
    public void judgeCanMove() {
        if (!mCompanyParameterUtils.isElite() && !mCompanyParameterUtils.isMarketing()) {
            getView().forbidMove();
        }
    }

    /**
     * EventBus calls this on the posting thread by default, and only while the presenter is
     * registered, between ON_CREATE and ON_DESTROY.
     */
    @Subscribe
    public void refreshPlot(PlotEvent event) {
        getMyAttentionBuildList();
    }

}

/*
 * Drives the region and section picker screen. On ON_CREATE it reads the preselected ids and mode
 * flags from the launching intent. It then loads the city's regions from CommonRepository and
 * passes them to the view. When the user confirms, modifyRegionSections joins the chosen ids and
 * names into space-separated strings. In single-choice mode, or when opened from the create-staff
 * flow, it only returns the ids. Otherwise it saves them through EntrustRepository and updates the
 * cached login archive.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ModifyRegionSectionBody;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.event.BusinessEvent;
import com.solvidor.datang.model.event.ImOrderEven;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 ：选择区域板块
 */
@ActivityScope
public class ChooseRegionSectionPresenter extends BasePresenter<ChooseRegionSectionContract.View> implements ChooseRegionSectionContract.Presenter {

    /**
     * 系统信息Repository
     */
    private CommonRepository mCommonRepository;

    /**
     * Used after a successful save to read and rewrite the stored login archive.
     */
    private MemberRepository mMemberRepository;

    /**
     * 是否单选
     */
    private boolean isSelectSingle = false;
    /**
     * One request body reused across saves; each save overwrites all five fields before sending.
     */
    private ModifyRegionSectionBody modifyRegionSectionBody = new ModifyRegionSectionBody();

    private EntrustRepository mEntrustRepository;
    /**
     * Set from the intent; when true, the selection is returned to the view without calling the
     * server, the same as single-choice mode.
     */
    private boolean isFromCreateStuff;

    @Inject
    public ChooseRegionSectionPresenter(CommonRepository commonRepository, EntrustRepository entrustRepository, MemberRepository memberRepository) {
        mCommonRepository = commonRepository;
        mEntrustRepository = entrustRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Runs once when the lifecycle owner is created, so the intent extras are read before the user
     * can confirm a choice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initSelectValue() {
        // Either list may be null when the extra is absent; both are handed to the view unchanged.
        ArrayList<Integer> chooseSectionList = getIntent().getIntegerArrayListExtra("chooseSectionList");
        ArrayList<Integer> chooseRegionList = getIntent().getIntegerArrayListExtra("chooseRegionList");
        isSelectSingle = getIntent().getBooleanExtra("choose_single", false);
        isFromCreateStuff = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_STUFF", false);
        // The request is bound to the view's lifecycle, so onSuccess is not delivered after the
        // screen is destroyed.
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                        super.onSuccess(cityRegSectionModel);
                        Gson gson = new Gson();
                        String s = gson.toJson(cityRegSectionModel.getRegList());

                        // Round-trips the region list through JSON so that Gson rebuilds it as
                        // List<RegionModel> for the view.
                        List<RegionModel> regionModelList = gson.fromJson(s, new TypeToken<List<RegionModel>>() {
                        }.getType());
                        getView().setRegionSectionInfo(regionModelList, chooseSectionList, chooseRegionList);
                    }
                });
        // Runs right after subscribing, without waiting for the region request, so the mode is set
        // before the data arrives.
        getView().setSelectSingle(isSelectSingle);
    }

    @Override
    public void modifyRegionSections(List<SectionModel> chooseSectionModelList, List<RegionModel> chooseRegionModelList) {
        // Builds every result string from the chosen sections first, then adds regions picked
        // without any section.
        StringBuffer regionNameSB = new StringBuffer();
        StringBuffer sectionNameSB = new StringBuffer();
        StringBuffer sectionIdSB = new StringBuffer();
        // Keeps region ids unique in first-seen order, because several chosen sections can share
        // one region.
        List<String> regionIdList = new ArrayList<>();
        for (int i = 0; i < chooseSectionModelList.size(); i++) {
            String regionId = chooseSectionModelList.get(i).getRegionId() + "";
            String regionName = chooseSectionModelList.get(i).getRegionName();
            if (!regionIdList.contains(regionId)) {
                regionIdList.add(regionId);
            }
            // A space goes before every region name except the first.
            if (!TextUtils.isEmpty(regionNameSB)) {
                regionNameSB.append(" ");
            }
            regionNameSB.append(regionName);

            String sectionName = chooseSectionModelList.get(i).getSectionName();
            // Section names and ids are space-separated, with no leading space on the first entry;
            // for example, sections 10, 11 and 12 give "10 11 12".
            if (i != 0) {
                sectionName = " " + sectionName;
            }
            sectionNameSB.append(sectionName);
            int sectionId = chooseSectionModelList.get(i).getSectionId();
            sectionIdSB.append(i == 0 ? sectionId : " " + sectionId);
        }


        // Adds regions chosen as a whole, which may have no selected section; a null list is
        // skipped.
        if (chooseRegionModelList != null) {
            for (RegionModel regionModel : chooseRegionModelList) {
                if (!regionIdList.contains(String.valueOf(regionModel.getRegionId()))) {
                    regionIdList.add(String.valueOf(regionModel.getRegionId()));
                }
                if (!regionNameSB.toString().contains(regionModel.getRegionName())) {
                    if (!TextUtils.isEmpty(regionNameSB)) {
                        regionNameSB.append(" ");
                    }
                    regionNameSB.append(regionModel.getRegionName());
                }
            }
        }

        // Joins the unique region ids, for example ["3", "5"] becomes "3 5"; an empty list yields
        // "".
        StringBuffer regionIdSB = new StringBuffer();
        if (regionIdList.size() > 0) {
            for (int i = 0; i < regionIdList.size(); i++) {
                regionIdSB.append(i == 0 ? regionIdList.get(i) : " " + regionIdList.get(i));
            }
        }
        // In these two modes no request is sent and the caller receives only the ids.
        if (isSelectSingle || isFromCreateStuff) {
            getView().setResult(regionIdSB.toString(), sectionIdSB.toString());
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(chooseSectionModelList, new TypeToken<List<RegionModel>>() {
            }.getType());
            // Renames every "regId" substring in the serialized JSON to "regionId"; replaceAll
            // treats the first argument as a regular expression.
            String replaceJson = json.replaceAll("regId", "regionId");
            modifyRegionSectionBody.setServiceRegIds(regionIdSB.toString());
            modifyRegionSectionBody.setServiceRegNames(regionNameSB.toString());
            modifyRegionSectionBody.setServiceSectionIds(sectionIdSB.toString());
            modifyRegionSectionBody.setServiceSectionNames(sectionNameSB.toString());
            modifyRegionSectionBody.setServiceRegSectionJson(replaceJson);
            // The progress bar is dismissed in both onComplete and onError.
            getView().showProgressBar("加载中");
            mEntrustRepository.setRegionSections(modifyRegionSectionBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            getView().toast("修改成功");
                            // Returns the same id strings that were just saved.
                            getView().setResult(regionIdSB.toString(), sectionIdSB.toString());
                            // Writes the new region and section ids into the stored login archive
                            // so later screens read the saved values.
                            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                    archiveModel.setServiceReg(regionIdSB.toString());
                                    archiveModel.setServiceZoneIds(sectionIdSB.toString());
                                mMemberRepository.saveLoginUser(archiveModel);
                            });
                            // Posts both events after a successful save so that subscribers
                            // elsewhere can react to the changed service area.
                            EventBus.getDefault().post(new ImOrderEven());
                            EventBus.getDefault().post(new BusinessEvent());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public boolean isSelectSingle() {
        return isSelectSingle;
    }

    /**
     * Exposes the create-staff flag read in initSelectValue.
     */
    public boolean isFromCreateStuff() {
        return isFromCreateStuff;
    }
}

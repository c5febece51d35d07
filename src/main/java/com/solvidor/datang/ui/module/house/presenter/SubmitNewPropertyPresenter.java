/*
 * Collects the fields of a new building into one shared ComBuildBody and submits it. The view's
 * callbacks fill the body piece by piece: address and converted coordinates, range value, and the
 * city, region and section ids resolved from the region lookup. submitProperty then adds the name
 * and the logged-in user's ids and sends the body. The range picker first offers ranges for the
 * user's city and falls back to ranges with city id 0 when none match. Each request is bound to
 * the view's lifecycle, and failures are printed or passed to the default observer.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ComBuildBody;
import com.solvidor.datang.model.entity.ComBuildModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CoordTransUtil;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SubmitNewPropertyPresenter extends BasePresenter<SubmitNewPropertyContract.View> implements SubmitNewPropertyContract.Presenter {

    private final CommonRepository mCommonRepository;
    private final HouseRepository mHouseRepository;
    private final MemberRepository mMemberRepository;
    /**
     * Shared request body: the setters and the region lookup write it and submitProperty sends it,
     * so values persist until submit and later calls overwrite earlier ones.
     */
    private ComBuildBody mBody = new ComBuildBody();
    private String mPropertyName;

    @Inject
    public SubmitNewPropertyPresenter(CommonRepository commonRepository, HouseRepository houseRepository, MemberRepository memberRepository) {
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // This name from the launching intent is only shown by the view; the submitted name comes
        // from submitProperty's argument.
        mPropertyName = getIntent().getStringExtra("new_property_name");
        getView().initView(mPropertyName);
    }

    @Override
    public void setRegionSectionNames(String regionIds, String sectionIds) {
        String[] regionArray = null;
        String[] sectionArray = null;
        // Both id strings must be non-empty or both arrays stay null; ids are split on single
        // spaces after trimming, so "12 15" gives ["12", "15"].
        if (!TextUtils.isEmpty(regionIds) && !TextUtils.isEmpty(sectionIds)) {
            regionArray = regionIds.trim().split(" ");
            sectionArray = sectionIds.trim().split(" ");
        }
        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray)
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
    }

    @Override
    public void onClickRang(String build_round_text) {

        // The dictionary query is nested in the archive subscription because its filter needs the
        // logged-in user's city id.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel ->
                        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_ROUND")
                                .toFlowable()
                                .flatMap(Flowable::fromIterable)
                                .filter(itemData -> itemData.getCityId() == archiveModel.getCityId())
                                .toList()
                                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                .subscribe(list -> {
                                    // An empty city list triggers the fallback query, so the
                                    // dialog opens with either the city's ranges or the unbound
                                    // ones.
                                    if (list.size() > 0) {
                                        getView().selectRangDailog("选择范围", build_round_text, list);
                                    } else {
                                        queryRoun(build_round_text);
                                    }
                                }, Throwable::printStackTrace)
                );

    }

    // Falls back to the ranges that are not bound to a city (cityId 0)
    private void queryRoun(String build_round_text) {
        // Runs the same dictionary query again but keeps only entries with city id 0; the dialog
        // is shown even when this list is empty too.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_ROUND")
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .filter(itemData -> itemData.getCityId() == 0)
                .toList()
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(list -> getView().selectRangDailog("选择范围", build_round_text, list), Throwable::printStackTrace);
    }


    @Override
    public void submitProperty(String property_name) {
       // The progress bar is shown before the archive lookup, and each success and failure branch
       // below hides it.
       getView().showProgressBar();
        mBody.setBuildName(property_name);
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
               .subscribe(archiveModel -> {
                   // User and department ids are set only when the archive carries correlation
                   // data; otherwise the body keeps whatever it held before.
                   if (archiveModel.getUserCorrelation() != null) {
                       UserCorrelationModel model = archiveModel.getUserCorrelation();
                       mBody.setUserId(model.getUserId());
                       mBody.setDeptId(model.getDeptId());
                   }

                   // The insert runs only after the archive arrives, so the user ids are already
                   // in the body when it is sent.
                   mHouseRepository.insertComBuild(mBody)
                           .compose(getView().getLifecycleProvider().bindToLifecycle())
                           .subscribe(new DefaultDisposableSingleObserver<ComBuildModel>() {
                               @Override
                               public void onSuccess(ComBuildModel comBuildModel) {
                                   getView().dismissProgressBar();
                                   getView().hintDailog();
                               }

                            @Override
                            public void onError(Throwable e) {
                                // Hides the progress bar before delegating to the default error
                                // handling.
                                getView().dismissProgressBar();
                                super.onError(e);
                            }
                        });

               }, e -> getView().dismissProgressBar());

    }

    @Override
    public void setBuildAddress(double lantitude, double longtitude, String address) {
        // CoordTransUtil.map_bd2tx returns a comma-separated pair; its first part becomes
        // positionX and its second part positionY.
        String[] split = CoordTransUtil.map_bd2tx(lantitude, longtitude).split(",");
        mBody.setPositionX(split[0]);
        mBody.setPositionY(split[1]);
        mBody.setBuildAddr(address);
    }

    /**
     * Changes only the address and leaves any stored coordinates as they are.
     */
    public void setAddress(String address) {
        mBody.setBuildAddr(address);
    }

    @Override
    public void setBuildRound(String byteText) {
        // Byte.valueOf accepts decimal text from -128 to 127; any other text throws
        // NumberFormatException here.
        mBody.setBuildRound(Byte.valueOf(byteText));
    }

    /**
     * Builds the display strings: region names are joined by "、", and when there is more than one
     * region the sections are grouped per region. For regions A with sections a1 and a2 and B with
     * b1, the result is "A、B" and "A(a1、a2)B(b1)".
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        StringBuilder regionBuilder = new StringBuilder();
        StringBuilder sectionBuilder = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            // These ids are overwritten on each pass, so after the loop the body holds the last
            // region's city and region ids and the last section id.
            mBody.setCityId(regionModel.getCityId());
            mBody.setBuildRegion(regionModel.getRegionId());
            String regionName = regionModel.getRegionName();
            regionBuilder.append(i == 0 ? regionName : "、" + regionName);
            if (regionModelList.size() > 1) {
                sectionBuilder.append(regionName + "(");
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int sectionIndex = 0; sectionIndex < sectionList.size(); sectionIndex++) {
                mBody.setSectionId(sectionList.get(sectionIndex).getSectionId());
                String sectionName = sectionList.get(sectionIndex).getSectionName();
                // The first section closes its bracket only when it is the region's sole section;
                // middle sections get only a separator, and the last gets a separator plus a
                // closing bracket when regions are grouped.
                if (sectionIndex == 0) {
                    sectionName = sectionList.size() == 1 && regionModelList.size() > 1 ? sectionName + ")" : sectionName;
                } else if (sectionIndex == sectionList.size() - 1) {
                    sectionName = "、" + sectionName + (regionModelList.size() > 1 ? ")" : "");
                } else {
                    sectionName = "、" + sectionName;
                }
                sectionBuilder.append(sectionName);
            }
        }
        getView().setRegionSection(regionBuilder.toString(), sectionBuilder.toString());
    }

}

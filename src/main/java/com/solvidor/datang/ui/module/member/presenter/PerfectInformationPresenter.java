/*
 * Drives a profile-completion screen. On create it reads the phone number, password and login
 * result from the launching intent. It then fetches and caches the regions of the archive's city
 * so the view can show a section picker, and turns the picked sections into display text plus
 * comma-joined region, section and section-name strings. On submit it checks the required fields
 * and copies the ids into the request body and the stored archive. It then runs the login-user
 * save, the profile upload and the IM login one after another, and both success and failure end in
 * delayed(), which always finishes by navigating home.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PerfectInformationPresenter extends BasePresenter<PerfectInformationContract.View> implements PerfectInformationContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Regions of the archive's city, filled by the first successful fetch; once non-empty it is
     * reused instead of querying the repository again.
     */
    private List<RegionModel> regList;
    private String mPhoneNumber;
    private String mPassWord;
    /**
     * Set only in initializationParameter; if the extra is missing it stays null, and both
     * getCityRegionInfo and clickBtnSubmit then return early.
     */
    private LoginResult loginResult;

    /**
     * All three are rebuilt together by setRegionSectionName and reset to null by
     * getCityRegionInfo; clickBtnSubmit treats an empty sectionId as no selection.
     */
    private String sectionId;//板块的id拼接逗号分隔开
    private String sectionName;//板块的名字 拼接逗号 分割开
    private String regionId;//区域的id 拼接用逗号分割开


    @Inject
    public PerfectInformationPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Runs on the ON_CREATE lifecycle event; the three keys must match the ones the launching
     * screen writes into the intent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        mPhoneNumber = getIntent().getStringExtra("intent_params_phone_number");
        mPassWord = getIntent().getStringExtra("intent_params_pass_word");
        loginResult = getIntent().getParcelableExtra("intent_params_login_result");
    }

    /**
     * 获取城市区域信息
     */
    @Override
    public void getCityRegionInfo() {
        // A missing login result or archive, or a city id of zero, leaves nothing to query, so no
        // dialog is shown.
        if (loginResult == null || loginResult.getArchive() == null) {
            return;
        }
        if (loginResult.getArchive().getCityId() == 0) {
            return;
        }
        // Opening the picker discards the previous selection, so until setChooseSections runs
        // again a submit fails the business-area check.
        regionId = null;
        sectionId = null;
        sectionName = null;
        // The region list is fetched once and bound to the view lifecycle; later calls reuse the
        // cached list.
        if (regList == null || regList.size() == 0) {
            mCommonRepository.cityRegSectionForCityId(loginResult.getArchive().getCityId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>() {
                @Override
                public void onSuccess(CityRegSectionModel cityRegSectionViewModel) {
                    regList = cityRegSectionViewModel.getRegList();
                    getView().showChooseSectionDialog(regList);
                }

                @Override
                public void onError(Throwable e) {
                    // Only the default error handling runs, and regList stays null, so the next
                    // call fetches again.
                    super.onError(e);
                }
            });
        } else {
            getView().showChooseSectionDialog(regList);
        }

    }

    @Override
    public void setChooseSections(List<SectionModel> chooseSectionList, List<RegionModel> currentRegList) {
        // Each region with matching sections gets one region copy holding all of them. For
        // example, choosing s1 and s2 in region A gives [A(s1, s2)]. An empty or null input yields
        // an empty list, which clears the stored ids.
        List<RegionModel> selectedReglist = new ArrayList<>();
        if (chooseSectionList != null && chooseSectionList.size() > 0 && currentRegList != null && currentRegList.size() > 0) {
            // Regions follow currentRegList order and sections keep chooseSectionList order, so
            // the joined strings follow both orders.
            for (RegionModel regionModel : currentRegList) {
                List<SectionModel> matchedSections = new ArrayList<>();
                for (SectionModel sectionModel : chooseSectionList) {
                    // Region ids are compared with ==; a chosen section whose region is not in
                    // currentRegList is dropped.
                    if (sectionModel.getRegionId() == regionModel.getRegionId()) {
                        matchedSections.add(sectionModel);
                    }
                }
                if (!matchedSections.isEmpty()) {
                    // A fresh RegionModel is built so the passed-in region keeps its full section
                    // list.
                    RegionModel newRegionModel = new RegionModel();
                    newRegionModel.setRegionId(regionModel.getRegionId());
                    newRegionModel.setRegionName(regionModel.getRegionName());
                    newRegionModel.setSectionList(matchedSections);
                    selectedReglist.add(newRegionModel);
                }
            }
        }
        setRegionSectionName(selectedReglist);
    }

    @Override
    public void clickBtnSubmit(String name, String nickname, String companyName, String sex) {
        // Checks stop at the first failure, so at most one toast appears: name, then company, then
        // a business area; nickname and sex are not checked.
        if (verificationEmptyData(name, "请输入您的真实姓名")) {
            return;
        }
        if (verificationEmptyData(companyName, "请填写公司名称")) {
            return;
        }
        if (loginResult == null) {
            return;
        }
        if (TextUtils.isEmpty(sectionId)) {
            getView().toast("请选择商圈");
            return;
        }
        UploadHeadPortraitBody body = new UploadHeadPortraitBody();
        body.setUserName(name);
        body.setNickName(nickname);
        body.setCompName(companyName);
        body.setUserSex(sex);
        body.setServiceZoneids(sectionId);
        body.setServiceZones(sectionName);
        body.setServiceRegIds(regionId);
        //本地档案中的id以空格分隔
        ArchiveModel archive = loginResult.getArchive();
        // Example: regionId "3,5" is stored in the archive as "3 5" while the body keeps "3,5".
        // The archive is edited before saveLoginUserForOperation is built with the same
        // loginResult.
        archive.setServiceReg(regionId.replace(",", " "));
        archive.setServiceZoneIds(sectionId.replace(",", " "));
        Completable loginCompletable = mMemberRepository.saveLoginUserForOperation(loginResult, mPhoneNumber, mPassWord);
        Completable uploadHeadPortrait = mMemberRepository.loadHeadPortraitUrl(body);
        Completable loginIm = mMemberRepository.loginIm(false);
        // concatMap subscribes to each Completable only after the previous one completes, so the
        // order is save login, upload body, IM login; an error stops the remaining steps and goes
        // to onError.
        Observable.just(loginCompletable, uploadHeadPortrait, loginIm)
                .concatMap(Completable::toObservable)
                .subscribe(new DefaultDisposableObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        delayed();

                    }

                    // Failure follows the same path as success: the progress bar is hidden, then
                    // delayed() runs, so the user still reaches home.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        delayed();
                    }
                });
    }

    /**
     * Starts the system-parameter load without waiting for it, then either navigates home at once
     * or first runs initializeCompanyOrganization and navigates home whether it completes or
     * fails.
     */
    private void delayed() {
        mCommonRepository.initAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<>());
        // A missing login result or archive, or a user edition of 2, skips organisation setup.
        if (loginResult ==null||loginResult.getArchive()==null||loginResult.getArchive().getUserEdition()==2){
            getView().navigateToHome();
            return;
        }
        mCommonRepository.initializeCompanyOrganization()
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().navigateToHome();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().navigateToHome();
                    }
                });
    }

    /**
     * 展示选择的区域城市信息
     *
     * @param chooseSectionRegList
     */
    private void setRegionSectionName(List<RegionModel> chooseSectionRegList) {
        // Example: region A with sections s1 and s2, then region B with s3, gives region text
        // "A、B" and section text "A(s1、s2)B(s3)", with no separator between region groups.
        StringBuilder regionName = new StringBuilder();
        StringBuilder sectionName = new StringBuilder();
        for (int i = 0; i < chooseSectionRegList.size(); i++) {
            RegionModel region = chooseSectionRegList.get(i);
            String name = region.getRegionName();
            regionName.append(i == 0 ? name : "、" + name);
            sectionName.append(name).append("(");
            List<SectionModel> sectionList = region.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                String section = sectionList.get(j).getSectionName();
                if (j == 0) {
                    // The first section closes the bracket only when it is the only one; later
                    // sections get a "、" prefix, and the last also gets ")".
                    section = sectionList.size() == 1 ? section + ")" : section;
                } else {
                    section = j == sectionList.size() - 1 ? "、" + section + ")" : "、" + section;
                }
                sectionName.append(section);
            }
        }
        // The view gets the display text before the id fields are recomputed below.
        getView().setRegionSection(regionName.toString(), sectionName.toString());

        // Example: A=3 with sections 10 and 11, plus B=5 with section 20, give regionId "3,5",
        // sectionId "10,11,20" and names "s1,s2,s3"; an empty list gives empty strings.
        List<String> ids = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        List<String> sectionNameList = new ArrayList<>();
        for (int k = 0; k < chooseSectionRegList.size(); k++) {
            ids.add(String.valueOf(chooseSectionRegList.get(k).getRegionId()));
            for (int z = 0; z < chooseSectionRegList.get(k).getSectionList().size(); z++) {
                sections.add(String.valueOf(chooseSectionRegList.get(k).getSectionList().get(z).getSectionId()));
                sectionNameList.add(chooseSectionRegList.get(k).getSectionList().get(z).getSectionName());
            }
        }

        regionId = TextUtils.join(",", ids);
        sectionId = TextUtils.join(",", sections);
        // The "this." prefix is needed because the local StringBuilder named sectionName shadows
        // the field.
        this.sectionName = TextUtils.join(",", sectionNameList);

    }

    /**
     * 空数据判断
     *
     * @param data
     * @param message
     * @return true则是数据为空给出提示，false则是数据不为空
     */
    public boolean verificationEmptyData(String data, String message) {
        boolean isEmpty = false;
        // Null or zero-length text counts as empty; a string of only spaces passes and shows no
        // toast.
        if (TextUtils.isEmpty(data)) {
            isEmpty = true;
            getView().toast(message);
        }
        return isEmpty;
    }

}

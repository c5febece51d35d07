/*
 * Collects the second registration step and submits it. Phone number, password and check code come
 * from the launching intent at creation. Choosing a city stores it and loads its regions. The
 * section pick then arrives in setChooseSections, which narrows the regions to the picked
 * sections; through setRegionSectionName it writes the display labels and the space-joined region
 * id, section id and section name strings. clickBtnSubmit validates the inputs in a fixed order
 * and sends all stored values in one RegisteredBody, so both earlier steps must have run.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.RegisteredBody;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.ProvinceCityModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegisteredNextPresenter extends BasePresenter<RegisteredNextContract.View>
        implements RegisteredNextContract.Presenter {

    private MemberRepository mMemberRepository;

    private CommonRepository mCommonRepository;

    private String mPhoneNumber;

    private String mPassWord;

    private String mCheckCode;

    /**
     * Space-separated values written only by setRegionSectionName and cleared by
     * getCityRegionInfo; clickBtnSubmit refuses to submit while sectionId or sectionName is empty.
     */
    private String regionId;

    private String sectionName;

    private String sectionId;

    /**
     * Replaced only on a non-null city choice; supplies the province and city ids for the
     * registration body.
     */
    private ProvinceCityModel.ProvinceBean.CityBean chooseCityBean;

    @Inject
    public RegisteredNextPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void getCityRegionInfo(ProvinceCityModel.ProvinceBean.CityBean value) {
        // These are cleared before the null check, so any new city choice, even a null one, drops
        // the earlier section pick and the user must choose sections again before submitting.
        regionId = null;
        sectionId = null;
        sectionName = null;
        if (value == null) {
            getView().toast("请选择城市");
        } else {
            chooseCityBean = value;
            mCommonRepository.cityRegSectionForCityId(chooseCityBean.getCityId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>() {
                        @Override
                        public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                            // Only the region list reaches the view, which shows it for picking.
                            List<RegionModel> regList = cityRegSectionModel.getRegList();
                            getView().showChooseSectionDialog(regList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        mPhoneNumber = getIntent().getStringExtra("intent_params_phone_number");
        mPassWord = getIntent().getStringExtra("intent_params_pass_word");
        mCheckCode = getIntent().getStringExtra("intent_params_check_code");
    }

    /**
     * 选择筛选的区域跟商圈
     * 此处会间接赋值regionId sectionId sectionName 字段
     *
     * @param sections 商圈
     * @param entity   选择任意商圈的区域
     */
    @Override
    public void setChooseSections(List<SectionModel> sections, List<RegionModel> entity) {
        // Ids are stored as strings and parsed back with Integer.valueOf on each comparison;
        // String.valueOf of an int always parses. With no picked sections, every region is
        // filtered out and an empty list arrives, which clears both labels and leaves the three id
        // fields empty.
        String[] sectionArray = new String[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            sectionArray[i] = String.valueOf(sections.get(i).getSectionId());
        }

        // No scheduler is set, so the whole chain runs on the calling thread and
        // setRegionSectionName has finished before this method returns. Example: picks 11 and 21
        // against region 1 (sections 11, 12), region 2 (section 21) and region 3 (section 31) keep
        // regions 1 and 2, and region 1 is cut down to section 11.
        Observable.fromIterable(entity).filter(regionModel -> {

            // A region passes if any one of its sections matches any picked id.
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (SectionModel sectionModel : sectionList) {
                for (String seciton : sectionArray) {
                    if (sectionModel.getSectionId() == Integer.valueOf(seciton).intValue()) {
                        return true;
                    }
                }
            }
            return false;
        }).doOnNext(regionModel -> {
            // Overwrites the section list on the region objects from the passed-in list, so the
            // caller's models keep the narrowed lists afterwards.
            List<SectionModel> sectionModelList = Observable.fromIterable(regionModel.getSectionList())
                    .filter(sectionModel -> {
                        for (String seciton : sectionArray) {
                            if (sectionModel.getSectionId() == Integer.valueOf(seciton).intValue()) {
                                return true;
                            }
                        }
                        return false;
                    }).toList().blockingGet();
            regionModel.setSectionList(sectionModelList);
        }).toList()
                .subscribe(this::setRegionSectionName);
    }

    /**
     * 注册
     * @param registeredNextName
     * @param socialNetworkingName
     * @param companyName
     * @param registeredNextGender
     */
    @Override
    public void clickBtnSubmit(String registeredNextName,
                               String socialNetworkingName,
                               String companyName,
                               String registeredNextGender) {
        // Checks run name, city, section, company in that order, and the first failure shows its
        // message and stops; gender and social networking name are sent unchecked.
        if (verificationEmptyData(registeredNextName, "请输入您的真实姓名")) {
            return;
        }
        if (chooseCityBean == null) {
            getView().toast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(sectionId) || TextUtils.isEmpty(sectionName)) {
            getView().toast("请选择商圈");
            return;
        }
        if (verificationEmptyData(companyName, "请填写公司名称")) {
            return;
        }
        // Region and section go in as the space-joined strings from setRegionSectionName, for
        // example region "1 2" and section "11 21".
        RegisteredBody registeredBody = new RegisteredBody(chooseCityBean.getProvinceId(),
                chooseCityBean.getCityId(),
                registeredNextName,
                regionId,
                sectionId,
                sectionName,
                registeredNextGender,
                mPhoneNumber,
                socialNetworkingName,
                companyName,
                mPassWord,
                mCheckCode);
        mMemberRepository.registered(registeredBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        // The progress bar appears when the subscription starts; onSuccess and
                        // onError both dismiss it.
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().registeredSuccess(mPhoneNumber);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 选择了区域跟商圈，设置区域跟商圈控件的text
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        // Builds two labels: region names joined by the enumeration comma, and each region
        // followed by its sections in parentheses, with nothing between regions. Example: A with
        // x, y and B with z gives "A、B" and "A(x、y)B(z)"; a region with no sections gives "A()".
        StringBuilder regionNameString = new StringBuilder();
        StringBuilder sectionNameString = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String region = regionModel.getRegionName();
            regionNameString.append(i == 0 ? region : "、" + region);
            sectionNameString.append(region).append("(");
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                String section = sectionList.get(j).getSectionName();
                // The first section closes the parenthesis only when it is the only one; each
                // later section gets a leading comma, and the last also closes the group.
                if (j == 0) {
                    if (sectionList.size() == 1) {
                        section = section + ")";
                    }
                } else {
                    if (j == (sectionList.size() - 1)) {
                        section = "、" + section + ")";
                    } else {
                        section = "、" + section;
                    }
                }
                sectionNameString.append(section);
            }
            if (sectionList.isEmpty()) {
                sectionNameString.append(")");
            }

        }
        getView().setRegionSection(regionNameString.toString(), sectionNameString.toString());

        // A second pass flattens ids and names. Regions 1 and 2 with sections 11, 12 and 21 give
        // regionId "1 2" and sectionId "11 12 21", with names joined the same way; an empty list
        // gives empty strings.
        List<String> regionIds = new ArrayList<>();
        List<String> sectionIds = new ArrayList<>();
        List<String> sectionNames = new ArrayList<>();
        for (int i = 0; i < regionModelList.size(); i++) {
            regionIds.add(String.valueOf(regionModelList.get(i).getRegionId()));
            for (int j = 0; j < regionModelList.get(i).getSectionList().size(); j++) {
                sectionIds.add(String.valueOf(regionModelList.get(i).getSectionList().get(j).getSectionId()));
                sectionNames.add(regionModelList.get(i).getSectionList().get(j).getSectionName());
            }
        }
        this.regionId = TextUtils.join(" ", regionIds);
        this.sectionId = TextUtils.join(" ", sectionIds);
        this.sectionName = TextUtils.join(" ", sectionNames);
    }

    /**
     * 校验空数据
     *
     * @param data
     */
    public boolean verificationEmptyData(String data, String hitnText) {

        // Null and empty both count as missing, while whitespace-only text passes; true is
        // returned only after the hint is shown, and callers stop on true.
        if (TextUtils.isEmpty(data)) {
            getView().toast(hitnText);
            return true;
        }
        return false;
    }

    /**
     * Returns the last non-null city choice, or null before any city is chosen.
     */
    public ProvinceCityModel.ProvinceBean.CityBean getChooseCityBean() {
        return chooseCityBean;
    }
}

/*
 * Pairs with RegisteredNextPresenter. getCityRegionInfo loads a city's regions and answers with
 * showChooseSectionDialog. setChooseSections turns the picked sections into labels sent through
 * setRegionSection. clickBtnSubmit ends in registeredSuccess with the phone number once
 * registration succeeds.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ProvinceCityModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.List;

public interface RegisteredNextContract {
    interface View extends BaseView {
        void showChooseSectionDialog(List<RegionModel> entity);

        void setRegionSection(String region,String section);

        void registeredSuccess(String phone);
    }

    interface Presenter extends IPresenter<View> {

        void getCityRegionInfo(ProvinceCityModel.ProvinceBean.CityBean value);

        void clickBtnSubmit(String registeredNextName,
                            String socialNetworkingName,
                            String companyName,
                            String registeredNextGender);

        /**
         * sections are the picked sections; entity is the region list they are matched against.
         */
        void setChooseSections(List<SectionModel> sections,List<RegionModel> entity);

    }
}

/*
 * Loads one rent appointment by the reservation id from the launching intent, then sends the view
 * its house summary, viewing day, tag list and button state. The ON_CREATE handler fetches the
 * record. Only when the record has house info does it keep it in mRentAppointmentModel and pass it
 * to analyze, which in turn calls setTag. The call, shift and house-detail actions all read that
 * stored model, so they do nothing until a load has succeeded. onActivityResult reports a finished
 * shift back to the view.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.RentAppointmentModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 租赁预约详情
 */

public class RentAppointmentPresenter extends BasePresenter<RentAppointmentContract.View> implements RentAppointmentContract.Presenter {

    private CustomerRepository mCustomerRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;
    private String reservationid;
    private RentAppointmentModel mRentAppointmentModel;

    /**
     * Dependencies arrive through constructor injection, and RentAppointmentPresenter_Factory
     * calls this constructor.
     */
    @Inject
    public RentAppointmentPresenter(CustomerRepository customerRepository, CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
        mCustomerRepository = customerRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initaliData() {
        // The id is kept in a field so the success callback can set the same id on the loaded
        // model.
        reservationid = getIntent().getStringExtra("reservationId");
        // bindToLifecycle ties the request to the view's lifecycle provider, so the subscription
        // ends with that lifecycle instead of outliving the screen.
        mCustomerRepository.getRentAppointment(reservationid)
                .compose(getView().<RentAppointmentModel>getLifecycleProvider().<RentAppointmentModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RentAppointmentModel>() {
                    @Override
                    public void onSuccess(RentAppointmentModel rentAppointmentModel) {
                        super.onSuccess(rentAppointmentModel);
                        // A null response, or one without house info, is dropped silently.
                        // mRentAppointmentModel then stays null and the later actions remain
                        // no-ops.
                        if (rentAppointmentModel != null && rentAppointmentModel.getHouseInfoModel() != null) {
                            mRentAppointmentModel = rentAppointmentModel;
                            // The house info is replaced with the output of
                            // DicConverter.convertVoCN before anything is shown, so analyze and
                            // setTag read the converted object.
                            mRentAppointmentModel.setHouseInfoModele(DicConverter.convertVoCN(rentAppointmentModel.getHouseInfoModel()));
                            mRentAppointmentModel.setReservationId(reservationid);
                            analyze(mRentAppointmentModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * The whole model goes to the view first, then the derived strings, the tags and the button
     * state.
     */
    private void analyze(RentAppointmentModel model) {
        getView().showView(model);
        // Worked example: region "R", 3 rooms, 2 halls, 1 toilet, acreage "89", floor 5 of 18
        // gives "R 3室2厅1卫 89㎡ 5/18". The %d slots need integer getters, or String.format throws.
        String houseInfo = String.format("%s %d室%d厅%d卫 %s㎡ %d/%d",
                model.getHouseInfoModel().getRegionName(),
                model.getHouseInfoModel().getHouseRoom(),
                model.getHouseInfoModel().getHouseHall(),
                model.getHouseInfoModel().getHouseToilet(),
                model.getHouseInfoModel().getHouseAcreage(),
                model.getHouseInfoModel().getHouseFloor(),
                model.getHouseInfoModel().getTotalFloors());
        String buildInfo = String.format("%s %s", model.getHouseInfoModel().getRegionName(), model.getHouseInfoModel().getBuildingName());
        getView().showHouseInfo(houseInfo, buildInfo);
        // Only the text before the first space of lookTime is shown, so "d t" shows "d". An empty
        // or null lookTime shows no time at all.
        if (!TextUtils.isEmpty(model.getLookTime())) {
            String[] time = model.getLookTime().split(" ");
            if (time != null && time.length > 0) {
                getView().showTime(time[0]);
            }
        }

        setTag(model.getHouseInfoModel());
        // Once the record is marked as transferred, the view is told to forbid its button.
        if (model.isTransferStatus()) {
            getView().forbidButton();
        }
    }

    /**
     * Builds the house tags in a fixed order. The cooperation ratio comes first. Then, only for
     * same-company public-selling houses, come status, key, level and plate type. Each non-blank
     * free-form tag comes last.
     */
    public void setTag(HouseInfoModel model) {
        // Counts the two flag tags that are shown through their own view calls rather than in the
        // list, so the value is 0 to 2. With both flags set it is 2, and showHouseTag receives
        // that count with the list.
        int delete_num = 0;
        if (model.isRealityHouseTag()) {
            getView().showRealiTag(true);
            delete_num++;
        }
        if (model.isPropertyDate()) {
            delete_num++;
            getView().showProperTag(true);
        }

        List<HouseTagModel> mHouseListTag = new ArrayList<>();
        if (model.isCityShareStatus()) {
            mHouseListTag.add(new HouseTagModel(model.getCooperateRatioText(), 0));
        }

        if (model.isTheSameCompanyAndPubSelling()) {
            //房源状态
            if (1 != model.getHouseStatusId()) {
                // A status tag is added for every status id except 1.
                mHouseListTag.add(new HouseTagModel(model.getHouseStatus(), 1));
            }
            //是否有钥匙
            if (model.isHaveTheKeyTag()) {
                mHouseListTag.add(new HouseTagModel("有钥匙", 2));
            }

            //房源等级
            if (!mCompanyParameterUtils.isElite()) {
                // Level tags depend on the company setting. When isElite() is false, levels 2 and
                // 3 are tagged; when it is true, only level 3 is. So level 2 gets a tag only for
                // non-elite companies.
                if (2 == model.getHouseLevel()
                        || 3 == model.getHouseLevel()) {

                    mHouseListTag.add(new HouseTagModel(model.getHouseLevelCn(), 2));
                }
            } else if (3 == model.getHouseLevel()) {

                mHouseListTag.add(new HouseTagModel(model.getHouseLevelCn(), 2));
            }

            // Plate tags appear only when isMarketing() is false. Plate type 1 adds "淘宝池", 3 adds
            // "公盘", and any other value adds nothing.
            if (!mCompanyParameterUtils.isMarketing()) {
                if (1 == model.getPlateTypeId()) {
                    mHouseListTag.add(new HouseTagModel("淘宝池", 1));
                } else if (3 == model.getPlateTypeId()) {
                    mHouseListTag.add(new HouseTagModel("公盘", 1));
                }
            }
        }

        // Blank entries are skipped, so a tag list of "" and "x" adds a single tag.
        if (model.getHouseTag() != null && model.getHouseTag().size() > 0) {
            for (String s : model.getHouseTag()) {
                if (!TextUtils.isEmpty(s)) {
                    mHouseListTag.add(new HouseTagModel(s, 4));

                }
            }
        }
        getView().showHouseTag(mHouseListTag, delete_num);
    }


    @Override
    public void callPhone() {
        // This guard makes the call a no-op before a successful load.
        if (mRentAppointmentModel != null && mRentAppointmentModel.getHouseInfoModel() != null) {
            // When there is no booking phone, the user gets a toast instead of a dial request.
            if (TextUtils.isEmpty(mRentAppointmentModel.getBookPhone())) {
                getView().toast("暂无电话");
            } else {
                getView().mobilePhone(mRentAppointmentModel.getBookPhone());
            }
        }
    }

    @Override
    public void shift() {
        if (mRentAppointmentModel != null && mRentAppointmentModel.getHouseInfoModel() != null) {
            getView().shiftSystem(mRentAppointmentModel, 4);
        }
    }

    @Override
    public void houseInfo() {
        if (mRentAppointmentModel != null && mRentAppointmentModel.getHouseInfoModel() != null) {
            getView().navigateToHouseDetail(mRentAppointmentModel.getHouseInfoModel().getHouseId(), 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, as is any request code other than 1. Only
        // that pair tells the view the shift succeeded.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 1:
                getView().shiftSuccess();
                break;
        }
    }
}

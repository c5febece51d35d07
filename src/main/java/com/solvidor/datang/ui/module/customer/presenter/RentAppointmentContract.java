/*
 * Declares the two sides of an appointment screen: View lists what the presenter may ask the
 * screen to show or do, and Presenter lists the actions the screen forwards, including activity
 * results.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.RentAppointmentModel;

import java.util.List;

public interface RentAppointmentContract {
    interface View extends BaseView {

        void showTime(String yueyanshijian);

        void forbidButton();

        void mobilePhone(String phone);

        void showHouseInfo(String juzhu, String chuzu);

        void showHouseTag(List<HouseTagModel> kanfang, int type);

        /**
         * 显示试勘状态
         */
        void showProperTag(boolean kanfangshikan);

        /**
         * 显示已见房源
         */
        void showRealiTag(boolean shifoujianguo);

        void showView(RentAppointmentModel rentAppointmentModel);

        void shiftSystem(RentAppointmentModel rentAppointmentModel, int shift_target);

        void shiftSuccess();

        void navigateToHouseDetail(int chuzuzufang, int houseId);
    }

    interface Presenter extends IPresenter<View> {
        void callPhone();

        void houseInfo();

        void shift();

        /**
         * Lets the screen pass its activity results straight through, with request code, result
         * code and data intent.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}

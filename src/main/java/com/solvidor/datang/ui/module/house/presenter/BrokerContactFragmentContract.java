/*
 * Defines the view and presenter pair for contacting a broker. The presenter receives the broker
 * and store info and handles the call and message clicks. The view shows the broker, the store and
 * the service hint, hides parts such as IM, itself or the trans plate, and routes to the system
 * phone with a number or to a P2P chat by accid.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.StoreInfoModel;

public interface BrokerContactFragmentContract {

    interface View extends BaseView {
        void showBrokerInfo(BrokerInfoModel brokerInfoModel, StoreInfoModel storeInfoModel, boolean org, boolean isBroker,
                            boolean isHint);

        void showStoreInfo(StoreInfoModel storeInfoModel);

        void showServiceHint(String config);

        void hiddenIM(boolean org);

        void hiddenSelf();

        void hiddenTransPlate();

        void navigateToSystemPhone(String phoneNumber);

        void navigateToP2Pchat(String accid);

        //修改文案
        void changeTransText(String content);

        void setLocalUrl(int accid);

        //段房通去币成功
        void transeDataSuccess(String content);
    }

    interface Presenter extends IPresenter<BrokerContactFragmentContract.View> {

        void onBrokerInfo(BrokerInfoModel brokerInfoModel, StoreInfoModel storeInfoModel, boolean isBroker);

        void onClickCallPhone(String phoneNumber);

        void onClickMessage();
    }
}

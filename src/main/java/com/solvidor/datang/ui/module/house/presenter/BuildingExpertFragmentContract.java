/*
 * Declares both sides of the building expert fragment. The presenter exposes requests for expert
 * info by building and city id, a bid ranking, room bean combos, an immediate offer, the gold
 * balance and a reservation click. The view exposes display callbacks for each kind of data, plus
 * error reporting, a dialog and a hide operation.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface BuildingExpertFragmentContract {
    interface View extends BaseView {
        void showExpertInfor(int mBuildId, ExpertVillageInforModel mExpertVillageInforModel,int dataCityId,int highPrice);

        void showErrorMessage(Throwable e);

        void showBidRankExpertVillage(GetBidRankExpertVillageModel getBidRankExpertVillageModel);

        void hideFragment();

        /**
         * The dialog's dependencies, CompanyParameterUtils and two repositories, are passed in as
         * arguments on this call.
         */
        void showExpertVillageDialog(CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository);

        void showRoomBeanCombo(List<RechargeBeanModel> mRechargeBeanModels);

        /**
         * The offer outcome arrives as a bare int; this contract does not define what its values
         * mean.
         */
        void offerPriceResult(int result);

        void showGoldBalance(UserAccountModel mAccountModel);
    }

    interface Presenter extends IPresenter<View> {
        void getExpertInfor(int mBuildId,int mDataCityId);

        void getBidRankExpertVillage(GetBidRankExpertVillageBody mGetBidRankExpertVillageBody);

        void onClickReservationSpecialist();

        void getRoomBeanCombo();

        void immediatelyOffer(SubmitExpertVillageBody mSubmitExpertVillageBody);

        void getGoldBalance();
    }
}

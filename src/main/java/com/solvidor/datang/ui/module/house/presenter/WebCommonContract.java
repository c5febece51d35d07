/*
 * Declares the view and presenter sides of a screen that runs script code handed to it through
 * loadCallBackJsUrl and offers native actions around it. Those actions include social and mini
 * program sharing, contact and organization pickers, earning and commission dialogs, and face
 * verification. The presenter takes requests such as user info lookups, cash back state checks and
 * scope choices, and answers through the view methods.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.CommissionReportRequestBody;
import com.solvidor.datang.model.body.EarningRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;

import java.util.ArrayList;
import java.util.List;

public interface WebCommonContract {

    interface View extends BaseView {

        /**
         * Takes the share target plus the title, summary, page url and logo, all as plain strings.
         */
        void normalShare(SocialShareMediaEnum socialShareMediaEnum, String title,String summary,String webPageUrl,String logo);

        void loadCallBackJsUrl(String jsCode);

        void navigateToZalentWebActivity(String url);

        void setSocialShareMediaEnumForSmallStore(SocialShareMediaEnum shareMedia);

        void generateQrCode(SmallStoreListModel model);

        /**
         * Passes, in one call, the title, the muted pool user ids, the user ids and the address
         * book models already selected.
         */
        void navigateToContact(String title, ArrayList<Integer> mutePoolUserIds, List<Integer> userIds, List<AddressBookListModel> currentAddressBookModels);

        void finish();

        void showFjdScopeDialog(int position, AddressBookListModel addressBookListModel);

        void navigateToCommonOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        void navigateToCommonOrgActivityForMuliteUser(CommonChooseOrgModel commonChooseOrgModel);

        /**
         * Takes the earning request body together with the utility objects the dialog is given,
         * all supplied by the caller.
         */
        void showEarningMoreDialog(EarningRequestBody bodyMain, CompanyParameterUtils companyParameterUtils, CompactUtils compactUtils);

        /**
         * Like the earning dialog, but it also receives two repositories and the common repository
         * from the caller.
         */
        void showCommissionMoreDialog(CommissionReportRequestBody bodyMain, CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository, WorkBenchRepository workBenchRepository, CompactUtils compactUtils, CommonRepository mCommonRepository);

        /**
         * Besides the callback, takes a config id, a merchant id and an encoded key as strings.
         */
        void startFace(FaceDiscernHelper.Callback callback, String mConfigId, String mMerchantId, String mEncodedKey);

        void shareArgen(String param);

        void shareMini(String miniProgramId, String description, String webPageUrl, String miniProgramName, String title, String type);
    }

    interface Presenter extends IPresenter<View> {

        void OnJsNavigateToZalent();

        void onCheckValue(AddressBookListModel addressBookListModel, String tag);

        void onSelectFjdScopeData(int position, AddressBookListModel addressBookListModel);

        /**
         * Receives the users picked, the muted user ids and the address book models in one call.
         */
        void onSelectUserBack(List<UsersListModel> usersList, List<Integer> muteUserIds, List<AddressBookListModel> addressBookListModels);

        void setSelectUsers(ArrayList<AddressBookListModel> arrayList, ArrayList<AddressBookListModel> currentAddressBookModels);

        void onShowFjdScopeDialog(String param1, String param2);

        void selectWorkRankScope(String version, String type);

        /**
         * Takes two lists of selected address book models plus the result Intent.
         */
        void updateCommChooseModel(ArrayList<AddressBookListModel> commonSelectMuteUserIds, ArrayList<AddressBookListModel> allCommonSelectMuteUserIds, Intent data);

        void onChooseCustOrHouse(String type);

        void getUserInfo(String userId, String compId);

        void getCashBackState(String configId, String orderNo);

        void brushFaceWithParam(String param, String tag);

    }

}

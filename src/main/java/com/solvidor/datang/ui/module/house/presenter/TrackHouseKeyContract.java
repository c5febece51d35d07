/*
 * Declares the contract between the house-key tracking screen and its presenter. View lists what
 * the presenter can push to the screen: key number, scope text, added or removed photos, loaded
 * key data, dialogs, navigation to organisation selection, hiding the department and closing.
 * Presenter lists the actions the screen forwards, and is bound to View through IPresenter<View>.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.HouseKeyModel;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

///////////////////////////////////////////////////////////////////////////
// 跟进钥匙接口
///////////////////////////////////////////////////////////////////////////

public interface TrackHouseKeyContract {
    interface View extends BaseView{
        void setKeyNum(String houseKeyModel);
        void setScopeText(String key);
        void addPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModels);
        void removePhoto(TrackPhotoInfoModel trackPhotoInfoModel);
        void onDataLoaded(HouseKeyModel houseKeyModel);
        void finishActivity();
        void showTrackDialog(HouseCustTrackModel houseCustTrackModel, String discoverlString);
        /**
         * The presenter hands its own repositories and an org helper to the view, so the view can
         * build the dialog without injecting them itself.
         */
        void showDialog(CommonRepository commonRepository, MemberRepository memberRepository, int i, NormalOrgUtils normalOrgUtils);
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);
        void hideDept();

    }

    interface Presenter extends IPresenter<View>{

        void showDeptDialog();

        void updateCommChooseModel(ArrayList<AddressBookListModel> mCommonChooseModel, ArrayList<AddressBookListModel> mCommonChooseModel1);

        /**
         * Receives the key number, the content text and the current photo list together, so the
         * presenter can submit from one call.
         */
        void onSureClick(String mKeyNum, String mPublicTrackReadContent, List<TrackPhotoInfoModel> mTrackPhotoInfoModels);

        void onClickDeletePhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        void setIds(int id);

        /**
         * Receives album picks as a list of Uris; the view learns of the result through addPhoto.
         */
        void onSelectPhotoFromAlbum(List<Uri> uriList);
    }
}

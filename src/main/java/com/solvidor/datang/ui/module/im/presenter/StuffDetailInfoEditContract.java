/*
 * Contract between the employee edit screen and its presenter. The presenter receives user actions
 * such as finishing the edit, deleting or adding a photo, choosing a political status and picking
 * photos from the album. The view shows the employee and selection dialogs and updates the file
 * list.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.EmployeeFileListModel;
import com.solvidor.datang.model.entity.EmployeeFileModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;

import java.util.List;

/**
 * 修改员工信息
 */

public interface StuffDetailInfoEditContract {

    interface Presenter extends IPresenter<View>{
        /**
         * Receives both the edited employee and the grouped files, so the files are submitted with
         * the employee data.
         */
        void onCompeleteClick(EmployeeInfoModel employeeInfoModel, List<EmployeeFileListModel> fileModels);

        void onClickDeletePhoto(EmployeeFileModel employeeFileModel);

        void onAddPhotoClick(EmployeeFileListModel model);

        void setPoliticsStatus( String politicsStatus);

        /**
         * Takes the URIs chosen in the system album, which the view opens through
         * navigateToSystemAlbum.
         */
        void onSelectPhotoFromAlbum(List<Uri> photoUriList);

    }

    interface View extends BaseView{
        void showEmployeeInfo(EmployeeInfoModel employeeInfoModel);

        void showMarigeDialog(List<String> marigesList, String selectMartialStatus);

        void onCompelete(EmployeeInfoModel employeeInfoModel);

        void showPoliticsStatusDialog(List<String> politicsStatusDialog, String selectedPoliticsStatus);

        void showSchoolDialog(List<String> schoolDialog, String selectedDioplomaName);

        /**
         * The argument is passed on as a limit when the album opens.
         */
        void navigateToSystemAlbum(int mMaxLettersCount);

        void flushAdapter(List<EmployeeFileListModel> fileModels);

        void removeFile(EmployeeFileModel employeeFileModel);

        void addPhoto(EmployeeFileListModel model);
    }
}

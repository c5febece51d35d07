/*
 * Pairs a view and a presenter for submitting an appeal made of a remark and photos. The view
 * declares what it can show: the system album, added and removed photos, and success with a phone
 * number and a take-look flag. The presenter declares the user actions it handles.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;

import java.util.List;

public interface HouseAuditAppealContract {

    /**
     * The view's photo callbacks use the same PhotoInfoModel type that the presenter's submit and
     * deletePhoto receive.
     */
    interface View extends BaseView {
        //选择系统相册照片
        void navigateToSystemAlbum(int requestFlag);

        //新增图片
        void addPhoto(List<PhotoInfoModel> list);

        //申诉成功
        void appealSuccess(String phone,boolean isTakeLookTask);

        //删除图片
        void removePhoto(PhotoInfoModel photoInfoModel);
    }

    /**
     * IPresenter<View> binds this presenter to the View declared in this contract.
     */
    interface Presenter extends IPresenter<View> {
        //选择图片之后，获取图片的url
        void onSelectPhotoFromAlbum(List<Uri> uris);

        //从照片库选择照片
        void onChoosePhotoFromAlbum(int requestFlag);
        //提交申诉内容
        void submit(String remark,  List<PhotoInfoModel> photoList);

        //删除图片
        void deletePhoto(PhotoInfoModel photoInfoModel);
    }
}

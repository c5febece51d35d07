/*
 * Declares the presenter and view pair for a house template selector. The presenter handles a
 * template click identified by page type, while the view shows featured poster data and opens a
 * template preview with a title, photos, an address, a type id and a page type.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseShareTemplateItemModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

public interface HouseTemplateSelectorContract {
    interface Presenter extends IPresenter<View> {
        /**
         * 模板点击事件
         */
        void onItemClick(int pageType);
    }

    interface View extends BaseView {
        /**
         * 展示精选海报数据
         */
        void showSharePosterData(List<HouseShareTemplateItemModel> sharePosterList);

        /**
         * 跳转到模板预览页
         */
        void navigateToTemplatePreviewActivity(String title, ArrayList<PhotoInfoModel> dataList,String address,int typeId,int pageType);

    }
}

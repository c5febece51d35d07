/*
 * Pairs the card-editing presenter with a view that holds the photo list, receives the login
 * archive and fetched card info, reports a finished save, and supplies the card model to be saved.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.MyCardInfoDetailModel;
import com.solvidor.datang.model.entity.MyCardInfoModel;

import java.util.ArrayList;

/**
 * 类功能: 编辑名片.
 */

public interface EditMyCardContract {

    interface Presenter extends IPresenter<View>{

    }

    interface View extends BaseView{

        ArrayList<MyCardInfoDetailModel> getDatas();

        void setDatas(ArrayList<MyCardInfoDetailModel> datas);

        void setUserInfo(ArchiveModel archiveModel);

        void saveSuccess();

        void setUserCardInfo(MyCardInfoModel myCardInfoModel);

        void resetAdapterData();

        /**
         * Read by saveCardInfo and sent as the body of the save request.
         */
        MyCardInfoModel getSelectModel();
    }
}

/*
 * Pairs a view that receives a CustFileModel to show as a list with a presenter that deletes a
 * file given its name, URL and type.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.CustFileModel;

public interface AnnexContract {
    interface View extends BaseView {
        /**
         * 显示列表
         * @param data
         */
        void setAdapterData(CustFileModel data);

    }

    interface Presenter extends IPresenter<View> {
        void deleteSeeReadConfirmation(String fileName, String fileUrl, int type);
    }
}

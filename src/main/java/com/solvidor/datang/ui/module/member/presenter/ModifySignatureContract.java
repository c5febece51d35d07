/*
 * Contract for editing the personal signature: the presenter takes the new signature text, and the
 * view is told when the change has been saved.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * 修改个性签名协议
 */
public interface ModifySignatureContract {

    //View
    interface View extends BaseView {

        /**
         * 更改个性签名成功
         */
        void toastModifySuccess();
    }

    //Presenter
    interface Presenter extends IPresenter<View> {

        /**
         * Sends the given text as the new signature; the view's toastModifySuccess is called only
         * after the change is stored.
         */
        void modifySignature(String signatureContent);
    }
}

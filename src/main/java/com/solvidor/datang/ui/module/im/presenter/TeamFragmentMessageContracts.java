/*
 * Pairs a presenter that handles an avatar click on an IM message with a view that opens a
 * member's info screen by account ID.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface TeamFragmentMessageContracts {

    interface Presenter extends IPresenter<View> {
        void avatarclicked(IMMessage imMessage);
    }

    interface View extends BaseView {
        void navigateMemberInfoActivity(String accountId);
    }

}

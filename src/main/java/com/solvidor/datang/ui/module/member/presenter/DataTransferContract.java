/*
 * Declares how a data transfer view and its presenter cooperate. The view exposes the reason text
 * and an int house-or-customer flag, and opens organization and user pickers for a request code.
 * It receives a DataTranslateBody through jumpNext when moving on.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;

import java.util.ArrayList;
import java.util.HashMap;

public interface DataTransferContract {
    interface View extends BaseView {

        /**
         * 获取理由编辑文字Text
         */
        String getReasonText();

        /**
         * 配置监听
         */
        void initListener();

        /**
         * 获取是客户还是房源
         */
        int getHouseOrCustomer();

        void goCommonChooseOrgActivityForOrg(CommonChooseOrgModel commonOrgBody, int requesCode);

        void jumpNext(DataTranslateBody dataTranslateBody);

        /**
         * Takes the fixed read-only user, the maximum number of picks, the already selected users,
         * a map from integer keys to display strings, the candidate user list, a title and two
         * flags.
         */
        void goSelectUserActivityForPerson(
                AddressBookListModel onlyReadUser, int max, ArrayList<AddressBookListModel> selectUser, HashMap<Integer, String> selectShowType,
                ArrayList<UsersListModel> usersList, String title, boolean appointEachOrgMan, boolean serviceBreak);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 下一步
         */
        void onNext();

        /**
         * 获取改组编辑文字Text
         */
        String getGourpText();


        /**
         * 跳转到选择组织架构
         */
        void goSelectTransferOrganization(int requesCode);
    }
}

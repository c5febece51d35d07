/*
 * Shows one department or store and the users under it, reading everything from the NormalOrgUtils
 * organization cache. On the ON_CREATE lifecycle event it reads the store id, title, share flag
 * and share content from the launching intent, sets the title, and then pushes the department
 * header and the user list to the view. The share flag also decides what a later user tap does: it
 * either opens a select dialog carrying the content or opens that user's profile. A phone tap
 * offers two call options, and onSelectedItem matches their labels to pick the call type.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description: 部门公司列表
 * <p>
 */
@ActivityScope
@Deprecated
public class IMDepListPresenter extends BasePresenter<IMDepListContract.View> implements IMDepListContract.Presenter {

    /**
     * Defaults to 0 when the intent lacks the extra, and both lookups key on it.
     */
    private int storeId;

    private String title;

    /**
     * False when the extra is absent; it is also passed to showUserList.
     */
    private boolean share;

    private String content;

    private CommonRepository mCommonRepository;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    public IMDepListPresenter(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        storeId = getIntent().getIntExtra("intent_params_store_id", 0);
        title = getIntent().getStringExtra("intent_params_title");
        share = getIntent().getBooleanExtra("intent_params_extra_share", false);
        content = getIntent().getStringExtra("intent_params_extra_content");
        getView().showTitle(title);
        // Runs after the fields above are set, because both lookups read storeId and the user list
        // also reads share.
        setUserListData();
    }


    private void setUserListData() {
        searchCompany(storeId);
        searchContract(storeId);
    }

    /**
     * 获取公司信息
     *
     * @param storeId
     */
    private void searchCompany(int storeId) {
        if (mNormalOrgUtils.getDeptMap() != null) {
            DeptsListModel todeptlist = mNormalOrgUtils.getDeptMap().get(storeId);
            // A department missing from the map still shows, as an empty model; only a null map
            // skips the call.
            getView().showShop(todeptlist == null ? new DeptsListModel() : todeptlist, "2");
        }

    }

    /**
     * 获取部门人员信息
     *
     * @param storeId
     */
    private void searchContract(int storeId) {
        List<UsersListModel> personnelList = mNormalOrgUtils.getUserListById(4, storeId, false);//查询部门下的人员
        // A null lookup result leaves the list view untouched.
        if (personnelList != null)
            getView().showUserList(personnelList, "userId", share);
    }

    @Override
    public void onClickPhone(UsersListModel selectItem) {
        List<IconMenuModel> phones = new ArrayList<>();
        IconMenuModel iconMenuModel = new IconMenuModel(R.drawable.icon_normal_call, "普通拨打");
        phones.add(iconMenuModel);

        iconMenuModel = new IconMenuModel(R.drawable.icon_net_call, "网络电话");
        phones.add(iconMenuModel);

        getView().showPhoneDialog(phones, selectItem);
    }

    @Override
    public void onSelectedItem(String selectItem, UsersListModel phoneModel) {
        // Matches the labels built in onClickPhone, so the two places must change together; any
        // other label does nothing.
        switch (selectItem) {
            case "普通拨打":
                getView().startNormalCall(phoneModel);
                break;
            case "网络电话":
                getView().starAvChat(String.valueOf(phoneModel.getArchiveId()));
                break;
        }
    }

    @Override
    public void onClickItem(UsersListModel data) {
        if (share) {
            getView().showSelectDialog(data, content);
        } else {
            getView().navigateToUserInfo(String.valueOf(data.getUserId()));
        }
    }
}

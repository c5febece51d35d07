/*
 * Lets the user pick one data scope from a list of options whose length grows with a permission
 * level read from the screen arguments. onCreate builds the fixed options and the widest allowed
 * option, then shows the starting choice. onSearchChange filters the users allowed under that
 * permission on a background scheduler. onCheck and onCheckCancel switch the single selection
 * between a tapped item and the widest option, and onSelectedClick hands the selection back to the
 * view. All the handlers read state that only onCreate sets up.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FjdScopePresenter extends BasePresenter<FjdScopeContract.View> implements FjdScopeContract.Presenter {

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    Gson mGson;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Options shown outside search. SELF is added first and wider scopes are inserted at index 0,
     * so the widest listed scope comes first. The widest allowed option itself is never added to
     * this list.
     */
    private List<AddressBookListModel> mDefaultList;

    /**
     * The search pool, filled from getFjdSelfTeamsByPermission in onCreate. It stays null when the
     * permission is 0, because onCreate returns early.
     */
    private List<AddressBookListModel> mHasPermissionUsers;

    private boolean mIsSearch = false;

    /**
     * Permission level from the arguments. 0 closes the screen, and 1, 2 and -1 each add wider
     * options. Any other value adds only SELF to the list.
     */
    private int mMaxPermission = 0;

    /**
     * The single current choice. It starts as the select_data argument, or as the widest option
     * when that argument is absent.
     */
    private AddressBookListModel mSelectedModel;

    /**
     * A Gson round-trip copy of the widest option, so onCheckCancel resets to an object separate
     * from the one first stored in mSelectedModel.
     */
    private AddressBookListModel mMaxScopeModel;

    @Inject
    public FjdScopePresenter(){

    }

    /**
     * 数据初始化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        // Runs at ON_CREATE. The arguments are read first, because every branch below depends on
        // the permission level and the preselected item.
        mMaxPermission = getArguments().getInt("permission", 0);

        mSelectedModel = getArguments().getParcelable("select_data");

        // Created before the zero check, so after dismissal onSearchChange still finds a non-null,
        // empty list and shows the empty message.
        mDefaultList = new ArrayList<>();

        // A permission of 0 offers no choice, so the screen is dismissed and the rest is skipped.
        // mHasPermissionUsers and mMaxScopeModel stay null.
        if (mMaxPermission == 0){
            getView().dismissSelf();
            return;
        }

        // Looks up the current user's record by user id. Every option built below carries this
        // same user.
        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());

        mDefaultList.add(createUser("SELF","本人",usersListModel));

        // The default type is replaced by the widest option's type in each recognised permission
        // branch. It is then compared with the selection to decide whether the widest option is
        // active.
        String mDefaultScope = "USER_TEAM";

        // Level 1: TEAM_LEVEL is the widest option, the list keeps only SELF, and the search view
        // is hidden.
        if (mMaxPermission == 1){
            getView().hideSearchView();
            AddressBookListModel addressBookListModel = createUser("TEAM_LEVEL", "本人团队", usersListModel);
            mMaxScopeModel = mGson.fromJson(mGson.toJson(addressBookListModel),AddressBookListModel.class);
            mDefaultScope = "TEAM_LEVEL";
            if (mSelectedModel == null){
                mSelectedModel = addressBookListModel;
            }
        }

        // Level 2: TEAM_LEVEL is inserted before SELF, giving the list [TEAM_LEVEL, SELF], and
        // TEAM becomes the widest option.
        if (mMaxPermission == 2){
            mDefaultList.add(0,createUser("TEAM_LEVEL", "本人团队", usersListModel));
            AddressBookListModel addressBookListModel = createUser("TEAM", "下级所有", usersListModel);
            mMaxScopeModel = mGson.fromJson(mGson.toJson(addressBookListModel),AddressBookListModel.class);
            mDefaultScope = "TEAM";
            if (mSelectedModel == null){
                mSelectedModel = addressBookListModel;
            }
        }

        // Level -1: two inserts at index 0 give [TEAM, TEAM_LEVEL, SELF], and COMAPNY, spelled as
        // stored, is the widest option.
        if (mMaxPermission == -1){
            mDefaultList.add(0,createUser("TEAM_LEVEL", "本人团队", usersListModel));
            mDefaultList.add(0,createUser("TEAM", "下级所有", usersListModel));
            AddressBookListModel addressBookListModel = createUser("COMAPNY", "全公司", usersListModel);
            mMaxScopeModel = mGson.fromJson(mGson.toJson(addressBookListModel),AddressBookListModel.class);
            mDefaultScope = "COMAPNY";
            if (mSelectedModel == null){
                mSelectedModel = addressBookListModel;
            }
        }

        // The second argument is true when the current choice is the widest option. For example,
        // level 2 with no select_data selects type TEAM, which equals mDefaultScope, so the
        // argument is true.
        getView().showSelectData(mSelectedModel, TextUtils.equals(mSelectedModel.getItemType(),mDefaultScope));

        mHasPermissionUsers = mNormalOrgUtils.getFjdSelfTeamsByPermission(mMaxPermission);

        // The list marks no item when the widest option is selected, because that option is not in
        // the list. Otherwise it marks the preselected item.
        getView().flushData(mDefaultList,TextUtils.equals(mSelectedModel.getItemType(),mDefaultScope)?null:mSelectedModel);
    }

    /**
     * Every option gets the user's id as its item id, so options of different types share one id
     * and differ only by type and name.
     */
    private AddressBookListModel createUser(String type, String localString, UsersListModel usersListModel) {
        AddressBookListModel addressBookListModel = new AddressBookListModel();
        addressBookListModel.setItemName(localString);
        addressBookListModel.setItemType(type);
        addressBookListModel.setItemId(usersListModel.getUserId());
        addressBookListModel.setUsersListModel(usersListModel);
        return addressBookListModel;
    }


    @Override
    public void onSearchChange(String content) {
        // Empty text, either null or "", leaves search mode and shows the default options, or the
        // empty message if there are none.
        if (TextUtils.isEmpty(content)){
            /* 不处于搜素状态*/
            mIsSearch = false;
            if (mDefaultList != null && !mDefaultList.isEmpty()){
                getView().flushData(mDefaultList,mSelectedModel);
            }else {
                getView().hideOrShowEmptyLayout("status_empty_data", "暂无团队");
            }
            return;
        }

        //进入搜索状态
        mIsSearch = true;

        // With no permitted users, the empty message is shown straight away.
        if (mHasPermissionUsers == null || mHasPermissionUsers.isEmpty()){
            getView().hideOrShowEmptyLayout("status_empty_data", "暂无团队");
        }

        // Filtering runs on the background scheduler and is bound to the view's lifecycle. It
        // keeps items whose name contains the text as a case-sensitive substring: for example, "A"
        // matches "AB" but not "ab".
        Observable.fromIterable(mHasPermissionUsers)
                .compose(ReactivexCompat.observableThreadSchedule())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .filter(addressBookListModel -> addressBookListModel.getItemName() != null && addressBookListModel.getItemName().contains(content) )
                .toList()
                .subscribe(list->{
                    // toList still emits an empty list when nothing matches, and that case shows
                    // the empty message.
                    if (list == null || list.isEmpty()){
                        getView().hideOrShowEmptyLayout("status_empty_data", "暂无团队");
                    }else {
                        getView().flushData(list,mSelectedModel);
                    }
                });
    }

    @Override
    public void onCheckCancel(AddressBookListModel tag) {
        // The tag argument is ignored and the choice resets to the widest option's copy. true
        // tells the view that the widest option is active.
        mSelectedModel = mMaxScopeModel;
        getView().showSelectData(mSelectedModel,true);
    }

    @Override
    public void onSelectedClick() {
        // Wraps the single selection in a one-item ArrayList, the type finishActivity takes.
        // Nothing happens when there is no selection.
        if (mSelectedModel != null){
            getView().finishActivity(new ArrayList<>(Collections.singleton(mSelectedModel)));
        }
    }


    @Override
    public void onCheck(AddressBookListModel tag) {
        // Any tapped item replaces the previous choice, so only one selection ever exists. false
        // marks it as not being the widest option.
        mSelectedModel = tag;
        getView().showSelectData(mSelectedModel,false);
    }


}

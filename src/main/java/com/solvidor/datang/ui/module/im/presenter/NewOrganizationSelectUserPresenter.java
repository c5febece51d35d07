/*
 * Presenter for a screen that picks members from the organization address book and searches it by
 * keyword. On ON_CREATE it reads the archive model and an optional title from the intent. It then
 * loads the user list at once and the organization list asynchronously into two cached lists.
 * searchByKey filters both caches into one list of users followed by organizations. A result with
 * request code 1 hands the chosen member back to the view, reinitializes the company organization
 * data, and on completion reloads both caches and refreshes the view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.model.NewOrgSearchModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc:通信录选择成员
 */

@ActivityScope
public class NewOrganizationSelectUserPresenter extends BasePresenter<NewOrganizationSelectUserContract.View> implements NewOrganizationSelectUserContract.Presenter {
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Set in initail before filterData runs, because filterData reads its user id to query
     * organizations.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Replaced wholesale on each filterData call; getUsersListByKey scans it directly.
     */
    private List<UsersListModel> mUsersListModels = new ArrayList<>();
    /**
     * Stays at its previous value (empty at first) until the asynchronous load succeeds, so early
     * searches can match users only.
     */
    private List<AddressBookListModel> mAddressBookListModelList = new ArrayList<>();
    @Inject
    public NewOrganizationSelectUserPresenter() {

    }

    /**
     * Runs once the lifecycle reaches ON_CREATE; the view and intent must be available by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initail() {
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        String title = getIntent().getStringExtra("title");
        // A null or empty title extra leaves the view's current title untouched.
        if (!TextUtils.isEmpty(title)) {
            getView().changeTitle(title);
        }
        filterData();
    }

    private void filterData() {
        // Loaded synchronously, so user matches are available before the organization list
        // arrives.
        mUsersListModels = mNormalOrgUtils.getUserListById(0, 0, false);
        // The result is bound to the view's lifecycle, so a finished screen does not receive it;
        // mArchiveModel must already be set here.
        mCacheOrganizationRepository.getAllNewOrganizationsModelByLevel(mArchiveModel.getUserCorrelation().getUserId(), 0, true, 0)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(newOrganizationModels -> mCacheOrganizationRepository.converToAddressBookListModel(newOrganizationModels))
                .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                    @Override
                    public void onSuccess(List<AddressBookListModel> addressBookListModels) {
                        super.onSuccess(addressBookListModels);
                        // On error the old list is kept, so searches keep using the last loaded
                        // organizations.
                        mAddressBookListModelList = addressBookListModels;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Clears the displayed list right away; nothing is shown until the user types a key.
        getView().showData(new ArrayList<>());
    }

    @Override
    public void searchByKey(Editable editable) {
        // Null or empty input clears the list instead of matching everything.
        if (TextUtils.isEmpty(editable)) {
            getView().showData(new ArrayList<>());
        } else {
            List<NewOrgSearchModel> mSearchDataBeans = getUsersListByKey(editable.toString());
            getView().showData(mSearchDataBeans);
        }
    }

    @Override
    public void clickItem(int fromType, UsersListModel model) {
        getView().navigateToImInfoActivity(String.valueOf(model.getUserId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; the result code is not checked.
        switch (requestCode) {
            case 1:
                UsersListModel usersListModel = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                // Falls back to status 0 when the extra is missing.
                int userStatus = data.getIntExtra("RESULT_MEMBER_STATUS", 0);
                getView().setResultData(usersListModel, userStatus);
                updateDatabase();
                break;
            default:
                break;
        }
    }

    private void updateDatabase() {
        // Only onComplete is overridden, so a failure falls to the default observer and the caches
        // are not reloaded.
        mCommonRepository.initializeCompanyOrganization()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // filterData runs before refresh so the view redraws with reloaded caches;
                        // it also resets the displayed list to empty.
                        filterData();
                        getView().refresh();
                    }
                });
    }

    /**
     * desc:根据某个字段的关键字查询所有用户列表
     * param key 搜索关键字
     */
    public List<NewOrgSearchModel> getUsersListByKey(String key) {
        // Users come first in the returned list, then matching organizations. Each group flags
        // only its first entry as header, so the view can draw one section header per group.
        List<NewOrgSearchModel> tempUsersListModelList = new ArrayList<>();
        for (UsersListModel usersListModel : mUsersListModels) {
            // Matches by substring on name or phone, once with the key as typed and once
            // upper-cased. For example, key "ab" becomes "AB", so a name "ABC" matches. The name
            // itself is not upper-cased, so key "Ab" finds neither "ab" nor "Ab".
            if ((usersListModel.getUserName() != null && usersListModel.getUserName().contains(key))
                    || (usersListModel.getUserPhoneNumber() != null && usersListModel.getUserPhoneNumber().contains(key))
                    || (usersListModel.getUserName() != null && usersListModel.getUserName().contains(transition(key)))
                    || (usersListModel.getUserPhoneNumber() != null && usersListModel.getUserPhoneNumber().contains(transition(key)))) {
                if (TextUtils.isEmpty(usersListModel.getNamePath())) {
                    // Fills the path lazily and stores it on the cached model, so later searches
                    // reuse it.
                    usersListModel.setNamePath(mCacheOrganizationRepository.getNewOrganizationsNamesPath(usersListModel.getOrganizationId()));
                }
                NewOrgSearchModel newOrgSearchModel = new NewOrgSearchModel();
                newOrgSearchModel.setUsersListModel(usersListModel);
                newOrgSearchModel.setItemType("1");
                if (tempUsersListModelList.isEmpty()) {
                    newOrgSearchModel.setHeader(true);
                }
                tempUsersListModelList.add(newOrgSearchModel);
            }
        }

        List<NewOrgSearchModel> orgList = new ArrayList<>();
        for (int i = 0; i < mAddressBookListModelList.size(); i++) {
            AddressBookListModel addressBookListModel = mAddressBookListModelList.get(i);
            if (((addressBookListModel.getItemName() != null && addressBookListModel.getItemName().contains(key))
                    || (addressBookListModel.getDeptTele() != null && addressBookListModel.getDeptTele().contains(key))
                    || (addressBookListModel.getItemName() != null && addressBookListModel.getItemName().contains(transition(key)))
                    || (addressBookListModel.getDeptTele() != null && addressBookListModel.getDeptTele().contains(transition(key))))
                    && !String.valueOf(0).equals(addressBookListModel.getItemType()) && !String.valueOf(-1).equals(addressBookListModel.getItemType())) {
                NewOrgSearchModel model = new NewOrgSearchModel();
                model.setAddressBookListModel(addressBookListModel);
                model.setItemType("2");
                if (orgList.isEmpty()) {
                    model.setHeader(true);
                }
                orgList.add(model);
            }
        }
        tempUsersListModelList.addAll(orgList);
        return tempUsersListModelList;
    }

    private String transition(String temp) {
        // Returns null or empty input unchanged; upper-casing uses the default locale.
        return !TextUtils.isEmpty(temp) ? temp.toUpperCase() : temp;
    }

}

/*
 * Presenter for a search screen limited to one category, chosen by a type code in the launching
 * intent: contacts, organisation units, teams or message history. On ON_CREATE it stores the type,
 * the initial keyword, the share flag and the share content, then passes the keyword back to the
 * view. Each later searchByKeyWord call dispatches on the stored type to a routine that filters
 * cached organisation data, the team list or the message history, and hands the matches to the
 * view with a hasValue flag. Tap handlers route to calls, team pages or share dialogs depending on
 * the share flag.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IMSearchByTypePresenter extends BasePresenter<IMSearchByTypeContract.View> implements IMSearchByTypeContract.Presenter {
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Search category code "1" to "4"; any other value makes searchByKeyWord do nothing.
     */
    private String searcheType;
    private String keyWord;
    /**
     * Share content passed on to share dialogs and company pages.
     */
    private String content;
    /**
     * When true, tapping a user opens the share dialog instead of the user page.
     */
    private boolean isShare;

    @Inject
    public IMSearchByTypePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        searcheType = getIntent().getStringExtra("intent_params_extra_type");
        keyWord = getIntent().getStringExtra("intent_params_extra_keyword");
        isShare = getIntent().getBooleanExtra("intent_params_extra_share", false);
        content = getIntent().getStringExtra("intent_params_extra_content");
        // The initial keyword may be null when the extra is absent.
        getView().setKey(keyWord);
    }

    @Override
    public void searchByKeyWord(String keyword) {
        // A missing type or an empty keyword clears the screen through showEmpty instead of
        // searching.
        if (TextUtils.isEmpty(searcheType) || TextUtils.isEmpty(keyword)) {
            getView().showEmpty();
            return;
        }

        // An unknown type matches no case and makes no view call.
        switch (searcheType) {
            case "1":
                searchContract(keyword);
                break;
            case "2":
                searchCompany(keyword);
                break;
            case "3":
                searchGroup(keyword);
                break;
            case "4":
                searchHistory(keyword);
                break;
        }
    }


    @Override
    public void onClickPhone(UsersListModel usersListModel) {
        // These two labels are also the switch keys in onSelectedItem, so both places must use
        // identical text.
        List<IconMenuModel> phones = new ArrayList<>();
        phones.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
        phones.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
        getView().showPhoneDialog(phones,usersListModel);
    }

    @Override
    public void onSelectedItem(String number, UsersListModel usersListModel) {
        // Any label other than the two built in onClickPhone is ignored.
        switch (number) {
            case "普通拨打":
                getView().startNormalCall(usersListModel);
                break;
            case "网络电话":
                // The network call is keyed on the archive id, not the user id.
                getView().starAvChat(String.valueOf(usersListModel.getArchiveId()));
                break;
        }
    }

    @Override
    public void OnClickUser(UsersListModel usersListModel) {
        if (isShare) {
            getView().showSelectDialog(usersListModel, content);
        }else {
            // Outside share mode the user id is passed to startTeamInfo.
            getView().startTeamInfo(String.valueOf(usersListModel.getUserId()));
        }
    }

    @Override
    public void OnClickCompany(AddressBookListModel addressBookListModel) {
        getView().startCompany(addressBookListModel, isShare, content);
    }

    @Override
    public void setResultData(Intent intent) {
        String contentId = intent.getStringExtra("request_result_data_id");
        // This local content shadows the field, so the stored share content is left unchanged.
        String content = intent.getStringExtra("request_result_data_content");
        getView().onBackPassParameter(contentId, content);
    }

    private void searchContract(final String keyword) {
        List<UsersListModel> listModels = new ArrayList<>();
        // Read once before the loop; it decides how each match gets its organisation labels.
        boolean isNew = mNormalOrgUtils.isNewOrganization();
        if (mNormalOrgUtils.getUserMap() != null) {
            // Only users whose company id equals the current user's company id can appear in the
            // results.
            int comId = mCompanyParameterUtils.getUserCorrelationModel().getCompId();
            for (Integer userid : mNormalOrgUtils.getUserMap().keySet()) {
                UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(userid);
                if (usersListModel != null && usersListModel.getComId() == comId) {
                    // A user matches when a non-empty name or phone number contains the keyword as
                    // typed or upper-cased, because && binds tighter than ||. For example, keyword
                    // "ab" matches "xAB1" through the upper-case form, but "Ab" matches neither
                    // form.
                    if (!TextUtils.isEmpty(usersListModel.getUserName()) && (usersListModel.getUserName().contains(keyword) || usersListModel.getUserName().contains(keyword.toUpperCase())) || !TextUtils.isEmpty(usersListModel.getUserPhoneNumber()) && (usersListModel.getUserPhoneNumber().contains(keyword) || usersListModel.getUserPhoneNumber().contains(keyword.toUpperCase()))) {
                        listModels.add(usersListModel);
                        // The model taken from the user map is changed in place. New-style
                        // organisations get a name path, and old-style ones get area, region,
                        // department and group names.
                        if (isNew){
                            // The path is filled only when empty, so a path computed earlier is
                            // reused.
                            if (TextUtils.isEmpty(usersListModel.getNamePath())){
                                usersListModel.setNamePath(mCacheOrganizationRepository.getNewOrganizationsNamesPath(usersListModel.getOrganizationId()));
                            }
                        }else {
                            setUserRegionName(usersListModel);
                        }
                    }
                }
            }
        }
        boolean hasValues = false;
        if (listModels.size() > 0) {
            hasValues = true;
        }
        // The list is delivered even when empty, with type "1" and the share flag.
        getView().showContract(listModels, hasValues, "1", isShare);
    }

    private void searchCompany(String keyword) {
        // New-style organisations are searched asynchronously through the repository; old-style
        // ones are searched synchronously over the cached department map.
        if(mNormalOrgUtils.isNewOrganization()){
            // bindToLifecycle ends the chain when the view's lifecycle ends.
            mCacheOrganizationRepository.getAllNewOrganizationsModelByLevel(mNormalOrgUtils.getSelfId(),0,true,0)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .map(newOrganizationsModels -> mCacheOrganizationRepository.converToAddressBookListModel(newOrganizationsModels))
                    .toObservable().flatMap(new Function<List<AddressBookListModel>, ObservableSource<AddressBookListModel>>() {
                @Override
                public ObservableSource<AddressBookListModel> apply(@NonNull List<AddressBookListModel> addressBookListModels) throws Exception {
                    return Observable.fromIterable(addressBookListModels);
                }
            }).filter(new Predicate<AddressBookListModel>() {
                @Override
                public boolean test(@NonNull AddressBookListModel addressBookListModel) throws Exception {
                    // Case-sensitive match on the item name, with no upper-case retry as in the
                    // contact search.
                    return !TextUtils.isEmpty(addressBookListModel.getItemName()) && addressBookListModel.getItemName().contains(keyword);
                }
            }).toList().subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                @Override
                public void onSuccess(List<AddressBookListModel> addressBookListModels) {
                    super.onSuccess(addressBookListModels);
                    boolean hasValues = false;
                    if (addressBookListModels != null && addressBookListModels.size() > 0) {
                        hasValues = true;
                    }
                    // Results reach the view with type "2" even when nothing matched.
                    getView().showCompany(addressBookListModels, hasValues, "2");
                }

                @Override
                public void onError(Throwable e) {
                    // A failure goes only to the base observer; the view gets no result.
                    super.onError(e);
                }
            });
        }else {
            List<AddressBookListModel> listModels = new ArrayList<>();
            if (mNormalOrgUtils.getDeptMap() != null) {
                for (Integer deptId : mNormalOrgUtils.getDeptMap().keySet()) {
                    DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(deptId);
                    if (deptsListModel != null && !TextUtils.isEmpty(deptsListModel.getDeptName()) && deptsListModel.getDeptName().contains(keyword)) {
                        // Each matching department becomes an address-book item built from its id
                        // and name.
                        listModels.add(new AddressBookListModel(deptsListModel.getDeptId(), deptsListModel.getDeptName(), "2", 0));
                    }
                }
            }
            boolean hasValues = false;
            if (listModels != null && listModels.size() > 0) {
                hasValues = true;
            }
            getView().showCompany(listModels, hasValues, "2");
        }
    }

    private void searchGroup(String keyword) {
        List<Team> groupList = new ArrayList<>();
        // The blocking query returns the team list on the calling thread.
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        boolean hasValues = false;
        if (teams != null && teams.size() > 0) {
            for (Team team : teams) {
                // Team names are matched case-sensitively.
                if (team.getName().contains(keyword)) {
                    groupList.add(team);
                }
            }
            if (groupList.size() > 0) {
                hasValues = true;
            }
        }
        // Called even when there are no teams, with an empty list and hasValue false.
        getView().showGroupView(groupList, hasValues, "3");
    }

    private void searchHistory(String keyword) {
        // Searches all message history up to the current time; Integer.MAX_VALUE as the limit puts
        // no practical cap on the count.
        NIMClient.getService(MsgService.class).searchAllMessageHistory(keyword,
                null, new Date().getTime(), Integer.MAX_VALUE).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                boolean hasValues = false;
                // Only a success code reaches the view; any other code makes no view call.
                if (code == ResponseCode.RES_SUCCESS) {
                    List<IMMessage> listModles = new ArrayList<>();
                    if (result != null && result.size() > 0) {
                        // The hits are copied into a new list, so the view gets its own list
                        // instance.
                        for (IMMessage imMessage : result) {
                            listModles.add(imMessage);
                        }
                        if (listModles.size() > 0) {
                            hasValues = true;
                        }
                    }
                    getView().showHistory(listModles, hasValues, "4");
                }
            }
        });
    }

    /**
     * Scans the cached area, region, department and group maps in turn and copies the name of each
     * entry whose id matches the user's. If several match, the last one seen wins, and with no
     * match the field keeps its value.
     */
    private void setUserRegionName(UsersListModel usersListModel) {
        for (AreaModel areaModel : mNormalOrgUtils.getAreaMap().values()) {
            if (areaModel.getAreaId() == usersListModel.getAreaId()) {
                usersListModel.setAreaName(areaModel.getAreaName());
            }
        }
        for (RegionListModel regionListModel : mNormalOrgUtils.getRegionMap().values()) {
            if (regionListModel.getRegId() == usersListModel.getRegionId()) {
                usersListModel.setRegionNmae(regionListModel.getRegName());
            }
        }
        for (DeptsListModel deptsListModel : mNormalOrgUtils.getDeptMap().values()) {
            if (deptsListModel.getDeptId() == usersListModel.getDeptId()) {
                usersListModel.setDeptName(deptsListModel.getDeptName());
            }
        }
        for (GroupModel groupModel : mNormalOrgUtils.getGroupMap().values()){
            if (groupModel.getGroupId() == usersListModel.getGroupId()){
                usersListModel.setGroupName(groupModel.getGroupName());
            }
        }
    }
}

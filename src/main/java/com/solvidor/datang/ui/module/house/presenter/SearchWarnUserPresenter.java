/*
 * Presenter for choosing warning recipients. On create it reads the preselected entries and the
 * self-selection flag from the launching intent, and it hands the selected users to the view.
 * searchUserList joins each cached user with its department and copies the department name into
 * the user. It keeps the users whose name contains the keyword and sends them to the view,
 * together with the current user's id and the flag read at creation.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchWarnUserPresenter extends BasePresenter<SearchWarnUserContract.View> implements SearchWarnUserContract.Presenter{

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private CommonRepository mCommonRepository;
    /**
     * Set in initail and read by flushUserData; a search before ON_CREATE would send the field
     * default false.
     */
    private boolean mCanChooseSelf;
    @Inject
    public SearchWarnUserPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail(){
        List<AddressBookListModel> list=getIntent().getParcelableArrayListExtra("selected_warn_user");
         // Defaults to true when the intent lacks the extra.
         mCanChooseSelf=getIntent().getBooleanExtra("INTENT_PARES_CAN_CHOOSE_SELF",true);
        if (list!=null){
            List<UsersListModel> data= new ArrayList();
            for (AddressBookListModel warnSetting : list){
                // Only entries typed "userId" are kept and others are skipped; a null list skips
                // the view call entirely.
                if ("userId".equals(warnSetting.getItemType())){
                    UsersListModel dataBean=new UsersListModel();
                    dataBean.setUserId(warnSetting.getItemId());
                    dataBean.setUserName(warnSetting.getItemName());
                    data.add(dataBean);
                }
            }
            getView().setSelectedList(data);
        }
    }

    @Override
    public void searchUserList(String name) {
        List<UsersListModel> usersListModels = new ArrayList<>();
        String keyword=name;
        // Copies the map values into new lists; a null map yields an empty list, so the loops run
        // zero times and the view gets an empty result.
        ArrayList<UsersListModel> arrayList = mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values());
        ArrayList<DeptsListModel> deptArrayList = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
        for (UsersListModel usersListModel : arrayList) {
            for (DeptsListModel deptsListModel : deptArrayList) {
                // The group name is written onto the cached user object itself, and a user whose
                // department is not found is never returned.
                if (usersListModel.getDeptId() == deptsListModel.getDeptId()) {
                    usersListModel.setGroupName(deptsListModel.getDeptName());
                    if(!(usersListModel.getUserName()==null)) {
                        if (usersListModel.getUserName().contains(keyword)) {
                            usersListModels.add(usersListModel);
                        }
                    }
                }
            }
        }

        if(usersListModels!=null){
            flushUserData(usersListModels);
        }
    }

    public  void flushUserData(List<UsersListModel> usersListModels){
        getView().setUserData(usersListModels,mCompanyParameterUtils.getUserCorrelationModel().getUserId(),mCanChooseSelf);
    }
}

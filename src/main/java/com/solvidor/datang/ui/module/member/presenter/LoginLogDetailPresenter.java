/*
 * Loads a user's login log page by page and moves the view between content, empty and error
 * states. initData reads the user info passed in the intent, shows name, role and photo, builds
 * the request body with the time range and user id, then asks the view to refresh. refreshData and
 * loadMoreData both go through getAppLoginLogs, which sets the page on the shared body, fetches
 * it, and merges the results into one list handed to the view. initData must run before either,
 * since it creates the body and the list.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.LoginLogRequestBody;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.model.entity.LoginLogModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.model.LoginLogPassModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoginLogDetailPresenter extends BasePresenter<LoginLogDetailContract.View> implements LoginLogDetailContract.Presenter {

    /**
     * Created in initData and reused for every page request; afterwards only its page offset
     * changes.
     */
    private LoginLogRequestBody body;

    private List<LoginLogItemModel> loginLogItemModels;

    private MemberRepository memberRepository;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private String mUserId = "";
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Page last requested. It steps back by one when a page brings nothing new or fails, so the
     * next load more asks for that page again.
     */
    private int currentPageOffset = 1;

    //姓名
    private String mUserName = "";
    //角色
    private String mUserPosition = "";
    //头像
    private String mUserPhoto = "";



    @Inject
    public LoginLogDetailPresenter(MemberRepository memberRepository) {
        this.memberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializeData(){
    }

    @Override
    public void initData() {
        // Without this extra the fields keep their empty-string defaults, so getUserId gives 0 and
        // the header text comes out empty.
        LoginLogPassModel passModel= (LoginLogPassModel) getIntent().getSerializableExtra("USERINFO");
        if(passModel!=null) {
            mUserId = passModel.getUserId();
            mStartTime = passModel.getStartTime();
            mEndTime = passModel.getEndTime();
            mUserName = passModel.getName();
            mUserPosition = passModel.getPosition();
            mUserPhoto = passModel.getPhoto();
        }
        // Role and photo come from the organization user map keyed by the numeric id, not from the
        // passed position and photo.
        getView().setUserInfo(mUserName,getUserRoleNameFromUserId(getUserId()),getUserPhoto(getUserId()));

        body=new LoginLogRequestBody();



        body.setStartTime(mStartTime);
        body.setEndTime(mEndTime);

        loginLogItemModels=new ArrayList<LoginLogItemModel>();
        body.setUserId(StringUtil.parseInteger(mUserId));
        getView().autoRefreshData();
    }

    @Override
    public void loadMoreData() {
        getAppLoginLogs(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getAppLoginLogs(1);

    }

    @Override
    public LoginLogRequestBody getRequestModel() {
        // Before initData this returns a new empty body on each call and does not store it.
        return body==null?new LoginLogRequestBody():body;
    }


    private void getAppLoginLogs(int pageOffset){
        // Set before the request so the callbacks below read the page being loaded.
        currentPageOffset =pageOffset ;
        body.setPageOffset(currentPageOffset);

        // bindToLifecycle ties the request to the view's lifecycle, so the callbacks are not
        // delivered after it ends.
        memberRepository.getAppLoginLogs(body, true )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LoginLogModel>(){
                    @Override
                    public void onSuccess(LoginLogModel model) {
                        super.onSuccess(model);
                        getView().stopRefreshOrLoadMore();
                        if(model==null){
                            getView().showEmptyView();
                            return;
                        }

                        // A first page replaces the list; later pages are appended to it.
                        if (currentPageOffset ==1){
                            loginLogItemModels.clear();
                        }
                        boolean hasData = false;
                        // A page whose items are all already in the list is not appended. An empty
                        // page also counts as nothing new, since containsAll of an empty list is
                        // true.
                        if(model.getList()!=null  && !loginLogItemModels.containsAll(model.getList())){
                            loginLogItemModels.addAll(model.getList());
                            hasData = true;
                        }
                        // Example: load more from page 2 asks for page 3; if page 3 adds nothing,
                        // the offset returns to 2. A refresh that adds nothing sets it to 0, so
                        // the next load more requests page 1.
                        if(!hasData&& currentPageOffset >= 1) {
                            currentPageOffset --;
                        }

                        if(loginLogItemModels.size()==0) {
                            getView().showEmptyView();
                        }
                        else {
                            getView().showData(loginLogItemModels);
                            getView().showContentView();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed load more keeps the shown items and only rewinds the page. The
                        // error view appears only when nothing has loaded.
                        if(currentPageOffset >= 1) {
                            currentPageOffset --;
                        }
                        if(loginLogItemModels.size() == 0){
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * 获取用户头像URL
     *
     * @return URL
     */
    private String getUserPhoto(int userId) {
        // A missing user or a null photo both give an empty string.
        UsersListModel mUsersListModel = mNormalOrgUtils.getUserMap().get(userId);
        String url = "";
        if (mUsersListModel != null) {
            url = mUsersListModel.getUserPhoto();
            url = (url == null) ? "" : url;
        }
        return url;
    }

    private String getUserRoleNameFromUserId(int userId) {
        UsersListModel mUsersListModel = mNormalOrgUtils.getUserMap().get(userId);
        String text = "";
        if (mUsersListModel != null) {
            // In new organization mode the label comes from the dictionary by organization id.
            // Otherwise the department name is used, or empty text when the department is unknown.
            if (mNormalOrgUtils.isNewOrganization()) {
                //直接显示部门信息
                text = DicConverter.getDicCnVal("NEW_ORG", String.valueOf(mUsersListModel.getOrganizationId()));
            } else {
                DeptsListModel departmentModel = mNormalOrgUtils.getDeptMap().get(mUsersListModel.getDeptId());
                text = departmentModel == null ? "" : departmentModel.getDeptCname();
            }
            //设置 岗位
            CompanyRoleModel companyRoleModel = mUsersListModel.getRoleInfo();
            if (companyRoleModel != null) {
                String roleName = companyRoleModel.getRoleName();
                if (roleName != null) {
                    // The role name is appended directly after the department or organization
                    // text.
                    text += roleName;
                } else {
                    text = "";
                }
            }
        }
        return text;
    }

    /**
     * A null or empty id maps to 0.
     */
    private int getUserId() {
        // Non-numeric text makes Integer.parseInt throw NumberFormatException.
        return mUserId == null || mUserId.isEmpty() ? 0 : Integer.parseInt(mUserId);
    }


}

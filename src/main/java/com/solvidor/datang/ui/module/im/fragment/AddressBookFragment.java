/*
 * Address-book screen that acts as the passive view for AddressBookPresenter. Clicks go to the
 * presenter, and the presenter calls back into the show, hide and navigate methods to fill the
 * header and open other screens. New-member and pending-task badges are updated from EventBus
 * events and from LiveDataBus "clear" signals. Views are bound in onCreateView and released in
 * onDestroyView, so view methods must only run while the view exists.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvidor.datang.CompanyLogoUtils;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.NewUserModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.model.event.NewTaskUserEvent;
import com.solvidor.datang.model.event.NewUserEvent;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.im.activity.ApplyNewUserActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationFrameworkActivity;
import com.solvidor.datang.ui.module.im.activity.TeamNewUserActivity;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;
import com.solvidor.datang.ui.module.im.presenter.AddressBookContract;
import com.solvidor.datang.ui.module.im.presenter.AddressBookPresenter;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.LiveDataBus;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录 Fragment
 *
 */
public class AddressBookFragment extends FrameFragment implements AddressBookContract.View {

    public static final String BROBOARD_COMPANY_PATH = "broboard_company_path";

    public static final String BROBOARD_UPDATE_LOGO = "broboard_update_logo";

    @Inject
    @Presenter
    AddressBookPresenter mPresenter;

    @BindView(R.id.image_company_logo)
    ImageView mImageCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_manager)
    TextView mTvManager;
    Unbinder unbinder;
    @BindView(R.id.tv_company_logo)
    TextView mTvCompanyLogo;
    @BindView(R.id.tv_team)
    TextView mTvTeam;
    @BindView(R.id.tv_my_team)
    TextView mTvMyTeam;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.view_new_user_red)
    View mViewNewUserRed;
    @BindView(R.id.tv_no_user)
    TextView mTvNoUser;
    @BindView(R.id.ll_new_user)
    View mLlNewUser;
    @BindView(R.id.linear_new_user_apply)
    LinearLayout mLinearNewUserApply;
    @BindView(R.id.tv_red_point)
    TextView mTvRedPoint;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_user_position)
    TextView mTvUserPosition;
    @BindView(R.id.tv_apply_store)
    TextView mTvApplyStore;

    public static AddressBookFragment newInstance() {
        AddressBookFragment fragment = new AddressBookFragment();
        return fragment;
    }

    /**
     * The EventBus subscription is tied to the view being created, and it is removed in
     * onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragmnet_address_book, container, false);
        unbinder = ButterKnife.bind(this, view);
        //EventBus 注册
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A clear signal from elsewhere is replayed as an empty event with zero unread, which
        // takes onNewUser's "no new member" branch and hides the red dot.
        LiveDataBus.get()
                .with("clear_unread_num", int.class)
                .observe(this, s -> onNewUser(new NewUserEvent(null, 0)));

        // Same idea for tasks: a zero-count event hides the red point and also makes the presenter
        // refresh.
        LiveDataBus.get()
                .with("clear_unread_num_user_task", int.class)
                .observe(this, s -> onUserTask(new NewTaskUserEvent(0)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The isRegistered guard lets this run safely after onDestroyView has already
        // unregistered, since unregistering twice would not be allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogo(CompanyLogoEvent companyLogoEvent) {
        mPresenter.updateCompLogo(companyLogoEvent);
    }

    @OnClick(R.id.tv_company_name)
    void onClickCompanyName() {
        mPresenter.onClickCompany();
    }

    @OnClick(R.id.tv_store_name)
    void onClickStoreName() {
        mPresenter.onClickStore();
    }

    @OnClick(R.id.ll_user_info)
    void onNewUserClick() {
        startActivity(new Intent(getActivity(), TeamNewUserActivity.class));
    }

    @OnClick(R.id.tv_team)
    void onAllTeamClick() {
        mPresenter.getWebUrl("ORGANIZATION_GROUP_MAP");
    }

    @OnClick(R.id.tv_my_team)
    void onMyTeamClick() {
        mPresenter.getWebUrl("USER_TREAM_URL");
    }

    @OnClick(R.id.linear_new_user_apply)
    public void taskNewUserApply() {
        startActivity(ApplyNewUserActivity.navitateToApplyNewUserActivity(getActivity()));
    }


    @Override
    public void showCompanyLogo(Uri logo, String deptName) {
        // A missing logo Uri is passed on as an empty string, so CompanyLogoUtils always gets a
        // non-null path.
        CompanyLogoUtils.showLogo(getActivity(), deptName, logo == null ? "" : logo.toString(), mImageCompanyLogo, mTvCompanyLogo);
    }

    @Override
    public void showCompanyLogoDefuat() {
        mImageCompanyLogo.setImageResource(R.drawable.icon_address_book_default);
    }

    @Override
    public void showOrHideTeamStructure(boolean isAdmin) {
        mTvTeam.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMyTeam() {
        // The my-team entry and the store-name line are shown as alternatives: this hides the
        // store name, and showStoreName hides my-team.
        mTvMyTeam.setVisibility(View.VISIBLE);
        hideStoreNameView();
    }

    @Override
    public void showNewUser(boolean isNewUser) {
        // Guarded because after unbind the bound field is null; the other view methods assume the
        // view is alive.
        if (mLlNewUser != null) {
            mLlNewUser.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void navigateToWebFullActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false));
    }

    @Override
    public void showTaskInfo(NewUserTaskModle.ListBean listBean) {
        // Makes the application card visible only once it has been filled, so it never shows stale
        // or empty text.
        mTvName.setText(listBean.getApplicantName());
        mTvUserPosition.setText(listBean.getApplicantRoleName());
        mTvApplyStore.setText(listBean.getApplicantOrganizationName());
        mLinearNewUserApply.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompanyName(String deptName) {
        mTvCompanyName.setText(deptName);
    }

    @Override
    public void showStoreName(String deptName) {
        if (mTvStoreName.getVisibility() == View.GONE) mTvStoreName.setVisibility(View.VISIBLE);
        mTvMyTeam.setVisibility(View.GONE);
        mTvStoreName.setText(deptName);
    }

    /**
     * Two manager entry points: this one opens a web page at the given URL, and the overload below
     * opens the organization screen with the manage-level model.
     */
    @Override
    public void showManager(String scopeUrl) {
        mTvManager.setVisibility(View.VISIBLE);
        mTvManager.setOnClickListener(view -> startActivity(WebActivity.navigateToWebActivity(getActivity(), scopeUrl)));
    }


    @Override
    public void showManager(OrganizationManageLevelModel manageLevelModel) {
        mTvManager.setVisibility(View.VISIBLE);
        mTvManager.setOnClickListener(view -> startActivity(OrganizationFrameworkActivity.getOrganizationFrameworkActivity(getActivity(), true, manageLevelModel)));
    }

    @Override
    public void hideStoreNameView() {
        mTvStoreName.setVisibility(View.GONE);
    }

    @Override
    public void navigateToCompanyList(String department) {
        startActivity(OrganizationFrameworkActivity.getOrganizationFrameworkActivity(getActivity(), false));
    }

    @Override
    public void navigateToUserList(String deptName, int deptId) {
        startActivity(AddressBookFrameworkActivity.navigateToFramework(getActivity(), deptName, deptId));
    }

    @Override
    public void navigateToUserList(DeptsListModel model) {
        startActivity(OrganizationFrameworkActivity.getOrganizationFrameworkActivity(getActivity(), model, false));
    }

    /**
     * Builds the new-member line. Empty or null list, or an unread count of 0 or less, shows the
     * placeholder with 9dp drawable padding. Otherwise names are joined with "、", but with exactly
     * one unread the loop breaks after the first name. "等" is appended when more than two are
     * unread. Example: unread 3 with names [A, B] gives "A、B等", and unread 1 with [A, B] gives
     * "A".
     */
    @Subscribe
    public void onNewUser(NewUserEvent newUserEvent) {
        List<NewUserModel> newUserModels = newUserEvent.getNewUserModel();
        if (newUserModels == null || newUserModels.isEmpty() || newUserEvent.getUnReadNum() <= 0) {
            mViewNewUserRed.setVisibility(View.GONE);
            mTvNoUser.setText("暂无新成员");
            mTvNoUser.setCompoundDrawablePadding(DensityUtil.dip2px(getActivity(), 9));
            return;
        }
        mViewNewUserRed.setVisibility(View.VISIBLE);
        // Wider padding is needed when the red dot is shown next to the text.
        mTvNoUser.setCompoundDrawablePadding(DensityUtil.dip2px(getActivity(), 15));
        StringBuilder sb = new StringBuilder();
        for (NewUserModel userModel : newUserModels) {
            if (!TextUtils.isEmpty(sb.toString())) {
                if (newUserEvent.getUnReadNum() > 1) {
                    sb.append("、");
                } else {
                    break;
                }
            }
            sb.append(userModel.getUserName());
        }
        if (newUserEvent.getUnReadNum() > 2) {
            sb.append("等");
        }
        mTvNoUser.setText(sb.toString());
    }

    @Subscribe
    public void onUserTask(NewTaskUserEvent newUserEvent) {
        // The badge follows only the event's count, and then the presenter is asked to reload the
        // task content.
        mTvRedPoint.setVisibility(newUserEvent.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
        mPresenter.refreshMsg();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbind so that no event can reach views whose fields have just been
        // cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }
}
